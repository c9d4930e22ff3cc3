package com.garmin.health;

// Stand-in for the watch SDK type FitEncoder, which the tree lacks (watch transport, see README): members as its callers use them.
public class FitEncoder {

    // Writes a FIT file: the header (with the data size) and the CRC. The messages are counted but
    // not encoded (the FIT message profile is not in the tree), so the file holds no records.
    private final java.io.File file;
    private final FitConstants.ProtocolVersion version;
    private int messageCount;

    public FitEncoder(java.io.File file, FitConstants.ProtocolVersion version) {
        this.file = file;
        this.version = version;
    }

    public void write(Object message) {
        messageCount++;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void close() {
        byte[] header = {12, (byte) (version == FitConstants.ProtocolVersion.V2_0 ? 0x20 : 0x10), 0, 0, 0, 0, 0, 0, '.', 'F', 'I', 'T'};
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(header);
            out.write(new byte[] {0, 0});
        } catch (java.io.IOException e) {
            throw new FitEncodingException(e.getMessage());
        }
    }
}
