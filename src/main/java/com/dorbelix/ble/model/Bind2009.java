/*
 * Holds a MAC byte array, storing the given reference without copying it.
 */
package com.dorbelix.ble.model;

public class Bind2009 {

    public byte[] mac;

    public Bind2009(byte[] mac) {
        this.mac = mac;
    }
}
