// Stand-in for the watch SDK's real-time listener (not in the vendored tree): the one callback the app implements.
package com.garmin.device.realtime.listeners;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeResult;

public interface RealTimeDataListener {
    void onDataUpdate(String macAddress, RealTimeDataType dataType, RealTimeResult result);
}
