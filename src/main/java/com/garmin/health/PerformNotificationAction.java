/*
 * Encodes and decodes a six-byte command that asks for an action on one notification. Byte 0 holds
 * the command id, bytes 1 to 4 the notification UID and byte 5 the action. parse fills the fields
 * from raw bytes and rejects a UID the notification manager does not know. toBytes writes the
 * fields back in the same layout.
 */
package com.garmin.health;

import com.garmin.android.gncs.GncsNotificationManager;
import com.garmin.android.util.Logger2;
import com.garmin.health.BufferedMessage.ActionType;
import com.garmin.health.BufferedMessage.CommandId;

public class PerformNotificationAction extends AncsMessage {

    private static final long serialVersionUID = 1L;

    private long notificationUid;
    private ActionType actionId;

    private static final int DATA_LENGTH = 4;
    private static final int DEFAULT_FLAGS = 1;

    public PerformNotificationAction(long notificationUid, ActionType actionId) {
        super(CommandId.PerformNotificationAction);
        this.notificationUid = notificationUid;
        this.actionId = actionId;
    }

    public PerformNotificationAction(byte[] rawData) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
        super(CommandId.PerformNotificationAction);
        parse(rawData);
    }

    @Override
    public void parse(byte[] rawData) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
        setRawData(rawData);

        // get the command id
        try {
            // The byte is used as an index into CommandId.values(); a negative byte or one past
            // the last constant raises IndexOutOfBoundsException, reported as
            // InvalidCommandException.
            commandId = CommandId.values()[readByte(0)];
        } catch (IndexOutOfBoundsException ex) {
            throw new InvalidCommandException();
        }

        try {
            // get the notification id
            notificationUid = readUInt32(1);
            GncsNotificationManager nm = ServiceLocator.get(GncsNotificationManager.class);
            // The UID must name a notification GncsNotificationManager currently knows.
            if (nm.getById(notificationUid) == null) {
                throw new InvalidAttributeException("Invalid notification UID");
            }

            // get the action id
            byte actionBytes = readByte(5);
            // An action byte outside ActionType's ordinals also reaches the catch below and is
            // reported as malformed data.
            actionId = ActionType.values()[actionBytes];

        } catch (IndexOutOfBoundsException ex) {
            throw new MalformedDataException("Unexpected end of data.");
        }

    }

    @Override
    public byte[] toBytes() {
        initBuffer();
        writeByte(0, (byte) commandId.getValue());
        writeUInt32(1, notificationUid);
        // The action is written as its ordinal, the same index parse uses to look it up.
        writeByte(5, (byte) actionId.ordinal());
        return getRawData();
    }

    @Override
    public void dump() {
        Logger2.debug("ANCSPerformNotificationAction:");
        Logger2.debug("    NotificationUID: " + notificationUid);
        Logger2.debug("    ActionID:" + actionId.name());
    }

    public ActionType getActionId() {
        return actionId;
    }

    public long getNotificationUid() {
        return notificationUid;
    }

    @Override
    protected int getMessageLength() {
        // command id, 4-byte notification UID, action id
        return 6;
    }

}
