/*
 * Wraps an int status code; the four constants name codes 0 to 3, but the constructor accepts any
 * int.
 */
package com.dorbelix.ble.model;

public class ImageStatusFFC4 {

    public static final int OAD_SUCCESS = 0;
    public static final int OAD_CRC_ERR = 1;
    public static final int OAD_FLASH_ERR = 2;
    public static final int OAD_BUFFER_OFL = 3;

    public int statusCode;

    public ImageStatusFFC4(int statusCode) {
        this.statusCode = statusCode;
    }
}
