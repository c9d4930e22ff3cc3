/*
 * A checked IOException subtype that carries no message or cause.
 */
package com.dorbelix.accountkit.webapi.exception;

import java.io.IOException;

public class BearerTokenEmptyException extends IOException {
    public BearerTokenEmptyException() {
        // Do nothing
    }
}
