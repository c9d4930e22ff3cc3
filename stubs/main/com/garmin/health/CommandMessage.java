package com.garmin.health;

// Stand-in for the watch SDK type CommandMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class CommandMessage extends ByteArrayPayload {
    public CommandMessage() { super(); }
    public CommandMessage(byte[] bytes) { super(bytes); }

    // A command from a watch app, by its type code after the command marker, as CommandHandler dispatches them.
    public static ByteArrayPayload parseMessage(byte[] bytes) {
        switch (bytes.length > 1 ? bytes[1] : -1) {
            case 1: return new AppStatusResponse(bytes);
            case 2: return new ConnectionStatusMessage(bytes);
            case 3: return new DeviceOpenConnectionRequest(bytes);
            case 4: return new DeviceCloseConnectionRequest(bytes);
            case 5: return new ApplicationInfoMessage(bytes);
            case 6: return new OpenApplicationMessage(bytes);
            default: return new CommandMessage(bytes);
        }
    }
}
