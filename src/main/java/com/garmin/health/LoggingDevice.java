/*
 * A device object that tracks which real-time data types and accelerometer rate apply to it and
 * starts logged-data downloads. On each change to CONNECTED it refreshes its supported types from
 * the real-time data manager by MAC address. Downloads go through the base class with a wrapper
 * listener that moves a caller's callbacks onto the Android main thread while still telling the
 * global sync listener.
 */
package com.garmin.health;

import android.os.Handler;
import android.os.Looper;

import com.garmin.device.pairing.devices.DeviceInfoDTO;
import com.garmin.device.realtime.AccelerometerSamplingRate;
import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.health.customlog.LoggingSyncListener;
import com.garmin.health.realtime.RealTimeDataManagerImpl;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * {@link Device} implementation with logged data download and real-time data support.
 */
public class LoggingDevice extends BaseDevice implements Device {

  private AccelerometerSamplingRate samplingRate = AccelerometerSamplingRate.TWENTY_FIVE_HERTZ;
  /**
   * Until the first CONNECTED state, every real-time type is reported as supported.
   */
  private Set<RealTimeDataType> supportedTypes = EnumSet.allOf(RealTimeDataType.class);

  public LoggingDevice(DeviceInfoDTO deviceInfoDTO) {
    super(deviceInfoDTO);
  }

  @Override
  public void setConnectionState(ConnectionState newConnectionState) {
    super.setConnectionState(newConnectionState);

    if (newConnectionState == ConnectionState.CONNECTED) {
      Set<RealTimeDataType> types = RealTimeDataManagerImpl
              .getInstance()
              .getEnabledDataTypes(this.macAddress);
      // An empty result is stored as null, so supportedRealTimeTypes then returns null rather than
      // an empty set.
      supportedTypes = types.isEmpty() ? null : types;

      final DeviceModel deviceModel = model();
      // The null check guards the remove below; on VIVOACTIVE_3 and VIVOACTIVE_3_MUSIC the
      // accelerometer type is taken out of the set the manager returned.
      if (supportedTypes != null
              && (deviceModel == DeviceModel.VIVOACTIVE_3 || deviceModel == DeviceModel.VIVOACTIVE_3_MUSIC)) {
        supportedTypes.remove(RealTimeDataType.ACCELEROMETER);
      }
    }
  }

  public AccelerometerSamplingRate getSamplingRate() {
    return samplingRate;
  }

  @Override
  public boolean samplingFrequency(AccelerometerSamplingRate samplingRate) {
    // Stores the rate for getSamplingRate and reports success unconditionally; nothing here sends
    // it to the device.
    this.samplingRate = samplingRate;
    return true;
  }

  @Override
  public Set<RealTimeDataType> supportedRealTimeTypes() {
      // Callers get a read-only view, so they cannot change the device's set, but the view still
      // reflects later changes to it.
      return supportedTypes == null ? null : Collections.unmodifiableSet(this.supportedTypes);
  }

  /**
   * Start a data log transfer session to the host device.
   */
  @Override
  public void downloadLoggedData() {
    // With no caller listener, the wrapper only forwards events to the global listener.
    super.syncDataLogging(new MainThreadSyncListener());
  }

  @Override
  public void downloadLoggedData(LoggingSyncListener listener) {
    super.syncDataLogging(new MainThreadSyncListener(listener));
  }

  /**
   * Wraps LoggingSyncListener callbacks in the main thread's Handler.
   */
  private static class MainThreadSyncListener implements LoggingSyncListener {

    private final LoggingSyncListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Leaves listener null; every callback then skips the main-thread post.
     */
    public MainThreadSyncListener() {
      this.listener = null;
    }

    public MainThreadSyncListener(LoggingSyncListener listener) {
      this.listener = listener;
    }

    /**
     * Called only from posted runnables that were queued after a null check on listener.
     */
    private void notifySyncStartedOnMain(final Device device) {
      listener.onSyncStarted(device);
    }

    private void notifySyncProgressOnMain(final Device device, final int progress) {
      listener.onSyncProgress(device, progress);
    }

    private void notifySyncCompleteOnMain(final Device device) {
      listener.onSyncComplete(device);
    }

    private void notifySyncFailedOnMain(final Device device, final Exception e) {
      listener.onSyncFailed(device, e);
    }

    @Override
    public void onServiceDisconnected() {
      // The caller's listener runs later on the main looper, while the global listener, if set,
      // runs at once on the thread that reported the event.
      if (listener != null) {
        mainHandler.post(listener::onServiceDisconnected);
      }

      if (GlobalSyncListeners.getListener() != null) {
        GlobalSyncListeners.getListener().onServiceDisconnected();
      }
    }

    @Override
    public void onSyncComplete(Device device) {
      if (listener != null) {
        mainHandler.post(() -> notifySyncCompleteOnMain(device));
      }

      if (GlobalSyncListeners.getListener() != null) {
        GlobalSyncListeners.getListener().onSyncComplete(device);
      }
    }

    @Override
    public void onSyncFailed(Device device, Exception e) {
      if (listener != null) {
        mainHandler.post(() -> notifySyncFailedOnMain(device, e));
      }

      if (GlobalSyncListeners.getListener() != null) {
        GlobalSyncListeners.getListener().onSyncFailed(device, e);
      }
    }

    @Override
    public void onSyncProgress(Device device, int progress) {
      if (listener != null) {
        mainHandler.post(() -> notifySyncProgressOnMain(device, progress));
      }

      if (GlobalSyncListeners.getListener() != null) {
        GlobalSyncListeners.getListener().onSyncProgress(device, progress);
      }
    };

    @Override
    public void onSyncStarted(Device device) {
      if (listener != null) {
        mainHandler.post(() -> notifySyncStartedOnMain(device));
      }

      if (GlobalSyncListeners.getListener() != null) {
        GlobalSyncListeners.getListener().onSyncStarted(device);
      }
    };
  }

  @Override
  public boolean isDownloadingLoggedData() {
    return super.hasActiveLogging();
  }
}
