/*
 * A subtype of BearerTokenEmptyException, so handlers catching that also catch this.
 */
package com.dorbelix.accountkit.webapi.exception;

public class RefreshTokenFailedException extends BearerTokenEmptyException {
    public RefreshTokenFailedException() {
        // Do nothing
    }
}
