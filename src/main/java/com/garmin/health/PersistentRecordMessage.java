/*
 * Encodes and decodes a list of NotificationAction records in a count-prefixed byte layout. Each
 * record is an id byte, a flags byte, a title length byte and that many title bytes. Titles are
 * clipped to maxValueLength bytes when written, and computeSize must agree byte for byte with what
 * serialize writes.
 */
package com.garmin.health;

import com.garmin.android.gncs.persistence.NotificationAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersistentRecordMessage extends BufferedMessage implements Serializable {

    /**
     * Bit 0 marks the primary action. Bits 1 and 2 set the style, and bit 3 marks the action as
     * enabled.
     */
    private final static int FLAG_VALUE_1A = 1 << 0;
    private final static int FLAG_VALUE_1B = 1 << 0;
    private final static int FLAG_VALUE_1C = 1 << 0;
    private final static int FLAG_VALUE_1D = 1 << 0;
    private final static int FLAG_POSITIVE = 1 << 1;
    private final static int FLAG_NEGATIVE = 1 << 2;
    private final static int FLAG_ENABLED = 1 << 3;

    private int maxValueLength = 0;

    private List<NotificationAction> entries;

    /**
     * A list within maxEntries is kept as the caller's own list, while a longer one is cut to its
     * first maxEntries items in a new list.
     */
    public PersistentRecordMessage(int maxValueLength, int maxEntries, List<NotificationAction> entries) {
        this.maxValueLength = maxValueLength;
        if (entries.size() <= maxEntries) {
            this.entries = entries;
        } else {
            this.entries = new ArrayList<>();
            for (int i = 0; i < maxEntries; i++) {
                this.entries.add(entries.get(i));
            }
        }
    }

    /**
     * Parsing stops quietly, keeping the records read so far, when fewer than 3 bytes remain or a
     * title length runs past the end. Example: [1, 7, 0x0B, 2, 'O', 'K'] gives id 7, title "OK",
     * primary, POSITIVE and enabled.
     */
    @Override
    public void parseData(byte[] b) throws MalformedDataException, InvalidAttributeException, InvalidCommandException {

        setData(b);
        entries = new ArrayList<>();

        int char_pos = 0;
        int sizeOfTitle;
        byte[] encodedTitle = null;

        if (b.length == 0) {
            return;
        }

        byte numberOfRecords = b[char_pos++];
        while (char_pos < b.length) {
            if (b.length - char_pos < 3) {
                break;
            }
            byte notificationId = b[char_pos++];
            int flags = b[char_pos++];
            // The length is masked with 0xFF, so a byte read as negative still gives a title
            // length from 0 to 255.
            sizeOfTitle = b[char_pos++] & 0xFF;
            if (sizeOfTitle > b.length - char_pos) {
                break;
            }
            encodedTitle = null;
            if (sizeOfTitle > 0) {
                encodedTitle = readBytes(char_pos, sizeOfTitle);
                char_pos += sizeOfTitle;
            }

            NotificationAction.ActionStyle style = NotificationAction.ActionStyle.NEUTRAL;

            // POSITIVE is checked first, so when both style bits are set the action is POSITIVE.
            if ((flags & FLAG_POSITIVE) != 0) {
                style = NotificationAction.ActionStyle.POSITIVE;
            } else if ((flags & FLAG_NEGATIVE) != 0) {
                style = NotificationAction.ActionStyle.NEGATIVE;
            }
            boolean enabled = (flags & FLAG_ENABLED) != 0;

            NotificationAction entry = new NotificationAction(notificationId,
                    encodedTitle != null ? new String(encodedTitle) : "",
                    (flags & FLAG_VALUE_1A) != 0,
                    style,
                    enabled);
            entries.add(entry);
        }
    }


    @Override
    public byte[] serialize() {
        reset();
        int char_pos = 0;

        // The count is written as a single byte, so it only round-trips for up to 255 entries.
        writeByte(char_pos++, (byte) entries.size());

        for (NotificationAction entry : entries) {
            writeByte(char_pos++, (byte) entry.id);

            int flags = 0;
            if (entry.primary) {
                flags |= FLAG_VALUE_1A;
            }

            switch (entry.style) {
                case NEUTRAL: {
                    break;
                }
                case POSITIVE:
                    flags |= FLAG_POSITIVE;
                    break;
                case NEGATIVE:
                    flags |= FLAG_NEGATIVE;
                    break;
            }
            if (entry.enabled) {
                flags |= FLAG_ENABLED;
            }

            writeByte(char_pos++, (byte) flags);

            byte[] encodedTitle = entry.title.getBytes();
            // The clipped length is written as one byte, followed by exactly that many title
            // bytes.
            int sizeOfTitle = (encodedTitle.length > maxValueLength) ? maxValueLength : encodedTitle.length;
            writeByte(char_pos++, (byte) sizeOfTitle);
            writeBytes(char_pos, encodedTitle, sizeOfTitle);
            char_pos += sizeOfTitle;
        }
        return getData();
    }

    /**
     * Example: titles of 5 and 7 bytes with maxValueLength 6 give 1 + (5 + 3) + (6 + 3) = 18
     * bytes.
     */
    @Override
    protected int computeSize() {
        int payloadLength_bytes = 1;
        for (NotificationAction entry : entries) {

            byte[] encodedTitle = entry.title.getBytes();

            int sizeOfTitle = (encodedTitle.length > maxValueLength) ? maxValueLength : encodedTitle.length;

            payloadLength_bytes += sizeOfTitle + 3; //Title + flags + length + id
        }
        return payloadLength_bytes;
    }

    public List<NotificationAction> getEntries() {
        // Returns a copy, so callers cannot change the message's own list through it.
        return new ArrayList<>(entries);
    }

    /**
     * Parse errors are printed and not rethrown, so the object is still built when parsing fails.
     */
    public PersistentRecordMessage(byte[] b) {
        try {
            parseData(b);
        } catch (MalformedDataException e) {
            e.printStackTrace();
        } catch (InvalidAttributeException e) {
            e.printStackTrace();
        } catch (InvalidCommandException e) {
            e.printStackTrace();
        }
    }
}
