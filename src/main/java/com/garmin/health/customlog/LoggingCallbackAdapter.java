/*
 * No-op callback base; subclasses override only the events they need.
 */
package com.garmin.health.customlog;

import com.garmin.health.database.dtos.HeartRateVariabilityLog;

public class LoggingCallbackAdapter {
    public void onLoggingComplete() {

    }

    public void onHrvLog(HeartRateVariabilityLog hrvLog) {

    }
}
