/*
 * Sends device setting changes over a message channel. Each public method builds a
 * SetDeviceSettingsRequest with the channel's maximum payload size, logs it at info level and
 * hands it to the channel. The three toggle setters send without a callback. synchronizeTime
 * stamps the request with the current wall-clock time and can wrap a caller's ResultCallback so
 * the outcome comes back. onStart and onStop do nothing, so the manager keeps no state beyond its
 * channel and logger.
 */
package com.garmin.health;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceSettingsStateManager implements StateManager {
  /**
   * Holds a settings request together with the listener meant to hear about it; both fields are
   * fixed at construction.
   */
  private static class PendingRequest {
    public final GpsStateListener callback;
    
    public final SetDeviceSettingsRequest request;
    
    public PendingRequest(SetDeviceSettingsRequest request, GpsStateListener callback) {
      this.request = request;
      this.callback = callback;
    }
  }
  
  public static final String CLASS_NAME = "com.garmin.health.w3";
  
  private final MessageChannel connection;
  
  private final Logger logger;
  
  public DeviceSettingsStateManager(MessageChannel connection) {
    this.connection = connection;
    // The logger tag joins a fixed label, this instance and the channel's name, so each connection
    // logs under its own tag.
    this.logger = LoggerFactory.getLogger(LogTagFactory.create("ProtobufStateManagerBase", this, connection.getName()));
  }
  
  @Override
  public String getName() {
    return CLASS_NAME;
  }
  
  @Override
  public void onStart() {}
  
  @Override
  public void onStop() {}
  
  public void setAutoUploadEnabled(boolean enabled) {
    // The setting index picks which device flag the boolean applies to, and the channel's maximum
    // payload size goes in with it.
    SetDeviceSettingsRequest setDeviceSettingsRequest = new SetDeviceSettingsRequest(SetDeviceSettingsRequest.SettingIndex.AUTO_UPLOAD_ENABLED, enabled, this.connection.getMaxPayloadSize());
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("setAutoUploadEnabled: Sending ");
    stringBuilder.append(setDeviceSettingsRequest.toString());
    logger.info(stringBuilder.toString());
    // No callback is passed, so this method gives the caller no way to learn whether the device
    // accepted the change.
    this.connection.sendMessage(setDeviceSettingsRequest, null);
  }
  
  public void setWeatherAlertsEnabled(boolean enabled) {
    SetDeviceSettingsRequest setDeviceSettingsRequest = new SetDeviceSettingsRequest(SetDeviceSettingsRequest.SettingIndex.WEATHER_ALERTS_ENABLED, enabled, this.connection.getMaxPayloadSize());
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("setWeatherAlertsEnabled: Sending ");
    stringBuilder.append(setDeviceSettingsRequest.toString());
    logger.info(stringBuilder.toString());
    this.connection.sendMessage(setDeviceSettingsRequest, null);
  }
  
  public void setWeatherConditionsEnabled(boolean enabled) {
    SetDeviceSettingsRequest setDeviceSettingsRequest = new SetDeviceSettingsRequest(SetDeviceSettingsRequest.SettingIndex.WEATHER_CONDITIONS_ENABLED, enabled, this.connection.getMaxPayloadSize());
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("setWeatherConditionsEnabled: Sending ");
    stringBuilder.append(setDeviceSettingsRequest.toString());
    logger.info(stringBuilder.toString());
    this.connection.sendMessage(setDeviceSettingsRequest, null);
  }
  
  public void synchronizeTime(ResultCallback callback) {
    // The time is read once here, in milliseconds since the epoch, so the value sent is the moment
    // the request was built, not when it leaves the channel.
    SetDeviceSettingsRequest setDeviceSettingsRequest = new SetDeviceSettingsRequest(System.currentTimeMillis(), this.connection.getMaxPayloadSize());
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("synchronizeTime: Sending ");
    stringBuilder.append(setDeviceSettingsRequest.toString());
    logger.info(stringBuilder.toString());
    ResultCallbackAdapter resultCallbackAdapter = null;
    // A null callback stays null rather than being wrapped, so callers may send without waiting
    // for a result.
    if (callback != null)
      resultCallbackAdapter = new ResultCallbackAdapter(callback); 
    this.connection.sendMessage(setDeviceSettingsRequest, resultCallbackAdapter);
  }
}
