/*
 * Encodes the UID and attributes given to the constructor, while parse only keeps the raw bytes
 * and leaves both fields unchanged; one 10-byte attribute gives getEncodedLength 5 + 3 + 10 = 18.
 */
package com.garmin.health;

// Stand-in for the watch SDK type GetNotificationAttributesResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class GetNotificationAttributesResponse extends AncsMessage {
    // Layout: command id (1), notification UID (4), then per attribute: id (1), length (2), value.
    private final long notificationUid;
    private final java.util.List<NotificationAttribute> attributes;

    public GetNotificationAttributesResponse(long notificationUid, java.util.List<NotificationAttribute> attributes) {
        super(BufferedMessage.CommandId.GetNotificationAttributes);
        this.notificationUid = notificationUid;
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
        writeUInt32(i, notificationUid);
        i += 4;
        for (NotificationAttribute attribute : attributes) {
            byte[] value = valueOf(attribute);
            writeUInt8(i++, (byte) attribute.getId().getValue());
            writeUInt16(i, value.length);
            i += 2;
            writeBytes(i, value, value.length);
            i += value.length;
        }
        return getBuffer();
    }

    @Override
    public int getEncodedLength() {
        int length = 5;
        for (NotificationAttribute attribute : attributes) {
            length += 3 + valueOf(attribute).length;
        }
        return length;
    }

    private static byte[] valueOf(NotificationAttribute attribute) {
        return attribute.getId() == BufferedMessage.NotificationAttributeId.Actions ? attribute.getActionsData(true) : attribute.getData();
    }
}
