package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.GdiClientConfiguration;

import java.util.UUID;

/**
 * Public abstract API for a device virtualization client.
 */
public interface DeviceClient {

  /**
   * Returns true if the underlying device supports one of the services specified by the given
   * 'serviceUuid' and 'profileUuids' parameters.
   */
  boolean supportsServices(UUID serviceUuid, UUID[] profileUuids);

  /**
   * Interface to model generation of DeviceClient objects
   */
  interface DeviceClientFactory {

    DeviceClient create(Context context, GdiClientConfiguration deviceClientConfiguration, GattDevice connection);
  }

  /**
   * Shuts down the device client
   */
  void shutdown();
}
