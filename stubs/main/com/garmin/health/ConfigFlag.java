/*
 * Device capability flags that cross Binder as their constant names: writeToParcel writes name(),
 * and CREATOR reads it back with valueOf, which throws IllegalArgumentException for an unknown
 * name.
 */
package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the watch SDK type ConfigFlag, which the tree lacks (watch transport, see README): members as its callers use them.
// A device capability or feature flag; sent across Binder by name.
public enum ConfigFlag implements Parcelable, Capability {
    ADVANCED_MUSIC_CONTROLS, AUDIO_PROMPT_CADENCE, AUDIO_PROMPT_HEART_RATE, AUDIO_PROMPT_LAP, AUDIO_PROMPT_NAVIGATION, AUDIO_PROMPT_PACE_SPEED, AUDIO_PROMPT_POWER, CONNECTIQ_APP_MANAGEMENT, CONNECTIQ_DATA_FIELD_DOWNLOAD, CONNECTIQ_HTTP, CONNECTIQ_SETTINGS, CONNECTIQ_WATCH_APP_DOWNLOAD, CONNECTIQ_WATCH_FACE_DOWNLOAD, CONNECTIQ_WIDGET_DOWNLOAD, COURSE_DOWNLOAD, CURRENT_TIME_REQUEST_SUPPORT, DEVICE_INITIATES_SYNC, EVENT_SHARING, EXPLICIT_ARCHIVE, FIND_MY_PHONE, FIND_MY_WATCH, GNCS, GOLF_COURSE_DOWNLOAD, GPS_EPHEMERIS_DOWNLOAD, HOST_INITIATED_SYNC_REQUESTS, INCIDENT_DETECTION, INSTANT_INPUT, LIVETRACK, LIVETRACK_AUTO_START, LIVETRACK_MESSAGING, OAUTH_CREDENTIALS, REQUEST_PAIR_FLOW, SEGMENTS, SPORT_CYCLING, SPORT_FITNESS_EQUIPMENT, SPORT_GENERIC, SPORT_RUNNING, SPORT_SWIMMING, SPORT_TRANSITION, STOP_SYNC_AFTER_SOFTWARE_UPDATE, SWING_SENSOR, SWING_SENSOR_REMOTE, SYNC, VIVOKID_JR_FIT_LINK, WEATHER_ALERTS, WEATHER_CONDITIONS, WORKOUT_DOWNLOAD;

    public static final Creator<ConfigFlag> CREATOR = new Creator<ConfigFlag>() {
        @Override
        public ConfigFlag createFromParcel(Parcel in) {
            return valueOf(in.readString());
        }

        @Override
        public ConfigFlag[] newArray(int size) {
            return new ConfigFlag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
