/*
 * Week count for weekly analysis queries; only FIVE exists, holding 5.
 */
package com.dorbelix.accountkit.data;

public enum NumberOfWeeks {

    FIVE(5);

    private int value;

    NumberOfWeeks(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
