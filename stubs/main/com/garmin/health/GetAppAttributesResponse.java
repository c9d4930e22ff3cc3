package com.garmin.health;

// Stand-in for the watch SDK type GetAppAttributesResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class GetAppAttributesResponse extends AncsMessage {
    // Layout: command id (1), app identifier (UTF-8, 0-terminated), then per attribute: id (1), length (2), value.
    private final byte[] appIdentifier;
    private final java.util.List<AppAttribute> attributes;

    public GetAppAttributesResponse(String appIdentifier, java.util.List<AppAttribute> attributes) {
        super(BufferedMessage.CommandId.GetAppAttributes);
        this.appIdentifier = appIdentifier == null ? new byte[0] : appIdentifier.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        this.attributes = attributes;
    }

    @Override
    public void parse(byte[] data) {
        setData(data);
    }

    @Override
    public byte[] encode() {
        allocateBuffer();
        int i = 0;
        writeUInt8(i++, (byte) commandId.getValue());
        writeBytes(i, appIdentifier, appIdentifier.length);
        i += appIdentifier.length;
        writeUInt8(i++, (byte) 0);
        for (AppAttribute attribute : attributes) {
            byte[] value = attribute.getData();
            writeUInt8(i++, (byte) attribute.getId().ordinal());
            writeUInt16(i, value.length);
            i += 2;
            writeBytes(i, value, value.length);
            i += value.length;
        }
        return getBuffer();
    }

    @Override
    public int getEncodedLength() {
        int length = 2 + appIdentifier.length;
        for (AppAttribute attribute : attributes) {
            length += 3 + attribute.getData().length;
        }
        return length;
    }
}
