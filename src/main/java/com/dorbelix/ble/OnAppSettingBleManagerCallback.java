/*
 * Receives results of the settings exchange: four info methods that each take a model object, plus
 * success and failure signals that carry no data.
 */
package com.dorbelix.ble;

import com.dorbelix.ble.v1_2.model.AlertClock2003;
import com.dorbelix.ble.v1_2.model.Setting2008;
import com.dorbelix.ble.v1_2.model.SleepingTime2004;
import com.dorbelix.ble.v1_2.model.State200B;

public interface OnAppSettingBleManagerCallback {

    void OnSettingInfo(Setting2008 value);

    void OnSettingSuccess();

    void OnSettingFail();

    void OnAlarmClockInfo(AlertClock2003 value);

    void OnSleepTimeInfo(SleepingTime2004 value);

    void OnStateInfo(State200B value);
}
