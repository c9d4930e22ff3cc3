/*
 * Same data as Bind2009, a MAC byte array, under a distinct type.
 */
package com.dorbelix.ble.model;

public class Login200A extends Bind2009 {

    public Login200A(byte[] mac) {
        super(mac);
    }
}
