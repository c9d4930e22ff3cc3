package com.garmin.health;

// Stand-in for the watch SDK type FileTransferDataResponse, which the tree lacks (watch transport, see README): members as its callers use them.
// Another name for FileDataMessage, the file transfer data response (message 5004).
public class FileTransferDataResponse extends FileDataMessage {
    public FileTransferDataResponse() {
        super();
    }

    public FileTransferDataResponse(BaseMessage2 src) {
        super(src);
    }
}
