/*
 * Reuses Bind2009 unchanged; the constructor only passes the mac bytes up.
 */
package com.dorbelix.ble.v1_2.model;

public class Login200A extends Bind2009 {

    public Login200A(byte[] mac) {
        super(mac);
    }
}
