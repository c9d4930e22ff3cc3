/*
 * Contract for reading and writing bracelet settings over a BLE helper. These cover alarms, sit
 * reminders, sleep times, units, body data, step goals, heart-rate tracking, hand and clock
 * format, call and SMS permissions, vibration and do-not-disturb. Results come back in one of
 * three ways, depending on the method: through an OnAppSettingBleManagerCallback, as an Rx Single
 * of the parsed message, or not at all for fire-and-forget setters.
 */
package com.dorbelix.ble;

import com.dorbelix.ble.v1_2.model.AlertClock2003;
import com.dorbelix.ble.v1_2.model.BodyData2001;
import com.dorbelix.ble.v1_3_nineaxis.model.DisturbSetting2004;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface IAppSettingBleManager {

  void setAppBleHelper(IBaseAppBleHelper appBleHelper);

  void notifyPhoneCall();

  /**
   * Fire-and-forget; notifySMSCompletable below is the variant that reports completion.
   */
  void notifySMS();

  Completable notifySMSCompletable();

  void getBraceletSetting(final OnAppSettingBleManagerCallback callback);

  /**
   * One method serves both cases: isAdd selects adding or editing, and the parsed alarm message is
   * returned.
   */
  Single<AlertClock2003> addOrEditAlarmClock(boolean isAdd, String time, int repeat, int alarmId);

  void getAlarmClockLongSit(final OnAppSettingBleManagerCallback callback);

  void deleteAlarmClock(int alarmId, final OnAppSettingBleManagerCallback callback);

  void enableAlarmClock(int alarmId, boolean enabled, final OnAppSettingBleManagerCallback callback);

  void setAlarmLongSit(Boolean enabled);

  void setSleepTime(int startHour, int startMinute, int endHour, int endMinute);

  void getSleepTime(final OnAppSettingBleManagerCallback callback);

  void getBraceletState(final OnAppSettingBleManagerCallback callback);

  void setMetric(boolean metric);

  Single<BodyData2001> setHeightWeight(int height, int weight);

  Single<BodyData2001> setStepGoal(int step, int kilometers);

  void setAutomaticHeartRateTracking(boolean enabled);

  void setLeftRightHand(int leftRightHand);

  void setTwelveHours(boolean enabled);

  void setPhoneCallPermit(boolean permitted);

  void setShortMessagePermit(boolean permitted);

  void vibrateBracelet();

  /**
   * Times are passed as strings. The same message type comes back from both set and get.
   */
  Single<DisturbSetting2004> setDisturb(boolean enabled, String beginTime, String endTime);

  Single<DisturbSetting2004> getDisturb();
}
