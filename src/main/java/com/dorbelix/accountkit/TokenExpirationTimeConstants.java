/*
 * Two durations in seconds for token refresh: a 172800-second (48-hour) refresh window and a
 * 60-second request timeout.
 */
package com.dorbelix.accountkit;

public enum TokenExpirationTimeConstants {
    UPPER_BOUND_EXPIRATION_TIME(172800)

    ,LOWER_BOUND_EXPIRATION_TIME(60)
    ;

    private int value;

    TokenExpirationTimeConstants(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
