/*
 * Day count for daily analysis queries; its only constant, SEVEN, carries 7.
 */
package com.dorbelix.accountkit.data;

public enum NumberOfDays {

    SEVEN(7);

    private int value;

    NumberOfDays(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
