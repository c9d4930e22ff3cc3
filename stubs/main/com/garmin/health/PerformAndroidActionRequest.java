package com.garmin.health;

// Stand-in for the watch SDK type PerformAndroidActionRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class PerformAndroidActionRequest extends AncsMessage {
    // Layout: command id (1), notification UID (4), action id (1), then the reply text (UTF-8) if any.
    private long notificationUid;
    private int actionId;
    private String textReply;

    public PerformAndroidActionRequest(byte[] data) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
        super(BufferedMessage.CommandId.PerformAndroidAction);
        parse(data);
    }

    @Override
    public void parse(byte[] data) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
        setData(data);
        try {
            if (readUInt8(0) != BufferedMessage.CommandId.PerformAndroidAction.getValue()) {
                throw new InvalidCommandException("Not a perform Android action command.");
            }
            notificationUid = readUInt32(1);
            actionId = readUInt8(5);
            textReply = getLength() > 6 ? new String(readBytes(6, getLength() - 6), java.nio.charset.StandardCharsets.UTF_8) : null;
        } catch (IndexOutOfBoundsException e) {
            throw new MalformedDataException("Unexpected end of data.");
        }
    }

    public long getNotificationUid() {
        return notificationUid;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTextReply() {
        return textReply;
    }
}
