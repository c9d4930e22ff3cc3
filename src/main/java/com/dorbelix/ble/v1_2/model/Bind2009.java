/*
 * Holds a byte array in the public field mac, stored as passed.
 */
package com.dorbelix.ble.v1_2.model;

public class Bind2009 {
    public byte[] mac;

    public Bind2009(byte[] mac) {
        this.mac = mac;
    }
}
