/*
 * Wraps a byte array of metadata, kept by the reference passed in.
 */
package com.dorbelix.ble.model;

public class ImageIdentifyFFC1 {

    public byte[] metadata;

    public ImageIdentifyFFC1(byte[] metadata) {
        this.metadata = metadata;
    }
}
