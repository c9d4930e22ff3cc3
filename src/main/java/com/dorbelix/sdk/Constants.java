/*
 * Holds one public string constant, KEY_VIDEO_ID, shared as a fixed key.
 */
package com.dorbelix.sdk;

public class Constants {

    public static final String KEY_VIDEO_ID = "key_video_Id";
}
