/*
 * A separate IOException subtype, unrelated to the bearer-token exceptions, with no message.
 */
package com.dorbelix.accountkit.webapi.exception;

import java.io.IOException;

public class ServerMaintenanceException extends IOException {
    public ServerMaintenanceException() {
        // Do nothing
    }
}
