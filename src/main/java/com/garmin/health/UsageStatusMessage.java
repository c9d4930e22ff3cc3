/*
 * Reads usage status codes from a message body, one byte each, lying between a seven-byte header
 * and the message's last two bytes. Each byte maps to a UsageStatus constant.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.List;

public class UsageStatusMessage extends BaseMessage {

    private static final int HEADER_SIZE = 7;

    /**
     * Indexed by the raw byte, which works because each constant's value equals its ordinal.
     * Reordering the constants would change the mapping.
     */
    private static UsageStatus[] STATUS_VALUES = UsageStatus.values();

    public UsageStatusMessage(final BaseMessage2 other) {
        super(other);
    }

    public List<UsageStatus> getStatuses() {
        List<UsageStatus> list = new ArrayList<UsageStatus>();
        for (int i = HEADER_SIZE; i < (getLength() - 2); i++) {
            final byte idx = data[i];
            // Negative or out-of-range bytes are skipped rather than failing. A message length of
            // 9 or less yields an empty list.
            if (idx >= 0 && idx < STATUS_VALUES.length) {
                list.add(STATUS_VALUES[idx]);
            }
        }
        return list;
    }

    public enum UsageStatus {

        Ok(0),
        InvalidUsageType(1),
        InvalidValueForUsageType(2),
        FileNotAvailable(3);

        private byte value = 0;

        UsageStatus(final int val) {
            value = (byte) val;
        }

        public byte getValue() {
            return value;
        }
    }
}
