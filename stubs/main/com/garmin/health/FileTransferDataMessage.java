package com.garmin.health;

// Stand-in for the watch SDK type FileTransferDataMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// Another name for SendFileDataRequest, one chunk of file data (message 5004), sized by the channel's largest payload.
public class FileTransferDataMessage extends SendFileDataRequest {
    public FileTransferDataMessage(int maxPayloadSize) {
        super(maxPayloadSize);
    }
}
