/*
 * Month count for monthly analysis queries; the sole constant FIVE holds 5.
 */
package com.dorbelix.accountkit.data;

public enum NumberOfMonths {

    FIVE(5);

    private int value;

    NumberOfMonths(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
