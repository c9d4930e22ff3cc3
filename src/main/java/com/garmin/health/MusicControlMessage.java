/*
 * Builds and reads a fixed-size music control message whose first data byte holds the command,
 * after the base message's length and id fields. The nested enum gives each command its wire
 * value, and a SparseArray turns values back into constants for toString. The command constructors
 * size the buffer to MESSAGE_LENGTH and then write id, command and length. The copy constructor
 * rebuilds the message from another message's id and payload.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Music control message.
 *
 */
public class MusicControlMessage extends BaseMessage2 {

    public enum MusicCommand {
        TOGGLE_PLAY_PAUSE(0x00),
        SKIP_TO_NEXT_ITEM(0x01),
        SKIP_TO_PREVIOUS_ITEM(0x02),
        VOLUME_UP(0x03),
        VOLUME_DOWN(0x04),
        PLAY(0x05),
        PAUSE(0x06),
        SKIP_FORWARD(0x07),
        SKIP_BACKWARDS(0x08);

        /**
         * Filled by the static block below after all constants exist. fromValue returns null for a
         * value that is not listed, such as 0x09.
         */
        private static final SparseArray<MusicCommand> lookupByValue = new SparseArray<MusicCommand>(values().length);

        private final int value;

        MusicCommand(int value) {
            this.value = value;
        }

        public byte toByte() {
            return (byte)value;
        }

        public static MusicCommand fromValue(int value) {
            return lookupByValue.get(value);
        }

        static {
            for (MusicCommand musicCommand : values()) {
                lookupByValue.put(musicCommand.value, musicCommand);
            }
        }
    }

    public static final int MESSAGE_ID = 5041;

    private static final int PROTOCOL_VERSION = 0x01;

    private static final int COMMAND_OFFSET = DATA_OFFSET + 0;
    private static final int SUBTYPE_OFFSET = COMMAND_OFFSET + 1;
    /**
     * Comes to 7 bytes: length at 0–1, id at 2–3, command at 4, and the CRC that getCrc and setCrc
     * place at length − 2, which is bytes 5–6.
     */
    private static final int MESSAGE_LENGTH = SUBTYPE_OFFSET + 2;

    /**
     * Constructs new instance of music control message.
     */
    public MusicControlMessage(MusicCommand command) {
        super(MESSAGE_LENGTH);
        setId(MESSAGE_ID);
        setCommand(command);
        setLength(MESSAGE_LENGTH);
    }

    /**
     * Constructs new instance of music control message from a raw command value.
     */
    public MusicControlMessage(byte command) {
        super(MESSAGE_LENGTH);
        setId(MESSAGE_ID);
        setCommand(command);
        setLength(MESSAGE_LENGTH);
    }

    public MusicControlMessage(BaseMessage2 msg) {
        super(msg);
    }

    private void setCommand(MusicCommand command) {
        if (command != null) {
            // Writes the ordinal, which for every constant here equals its value (0x00 to 0x08),
            // so the stored byte matches toByte(). A null command leaves the byte at 0.
            setCommand((byte) command.ordinal());
        }
    }

    private void setCommand(byte command) {
        this.data[COMMAND_OFFSET + 0] = command;
    }

    public byte getCommand() {
        return this.data[COMMAND_OFFSET + 0];
    }

    @Override public String toString() {
        // The signed byte is sign-extended, so a raw command above 0x7F becomes a negative key and
        // shows as null.
        MusicCommand command = MusicCommand.fromValue(getCommand());
        return String.format(Locale.getDefault(), "[music control] msg id: %1$d, length: %2$d, command: %3$d (%4$s), crc: 0x%5$04x", getId(), getLength(), getCommand(), command, getCrc());
    }
}
