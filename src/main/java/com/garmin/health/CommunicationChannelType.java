/*
 * Enumerates the channel types a device link can use, each optionally tied to a real-time
 * characteristic UUID and a service type. At class load, a bidirectional map is built from UUID to
 * service type for the constants that define both. withUuid and containsAnyOf test for
 * UUID-bearing channels, and hasMessageType looks a service type up through the map's inverse.
 * Instances cross process boundaries as a Parcelable by writing and reading the constant's name.
 */
package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.device.realtime.util.RealTimeUuidDefinition;
import com.google.common.collect.ImmutableBiMap;

import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

/**
 * {@code CommunicationChannelType} enumerates communication channel types.
 */

public enum CommunicationChannelType implements Parcelable {
  // connect iq
  CONNECT_IQ(null),

  // gfdi
  GFDI(ServiceType.GFDI),

  /**
   * NFC, GFDI and KEEP_ALIVE carry a service type but no UUID, so they never enter uuidToType or
   * withUuid; CONNECT_IQ and RAW_LINK carry neither.
   */
  NFC(ServiceType.NFC),

  // real-time characteristics
  REAL_TIME_HR(RealTimeUuidDefinition.REAL_TIME_HEART_RATE_CHARACTERISTIC_UUID, ServiceType.REAL_TIME_HR),
  REAL_TIME_STEPS(RealTimeUuidDefinition.REAL_TIME_STEPS_CHARACTERISTIC_UUID, ServiceType.REAL_TIME_STEPS),
  REAL_TIME_CALORIES(RealTimeUuidDefinition.REAL_TIME_CALORIES_CHARACTERISTIC_UUID, ServiceType.REAL_TIME_CALORIES),
  REAL_TIME_FLOORS(RealTimeUuidDefinition.REAL_TIME_FLOORS_CLIMBED_CHARACTERISTIC_UUID, ServiceType.REAL_TIME_FLOORS),
  REAL_TIME_INTENSITY(RealTimeUuidDefinition.REAL_TIME_INTENSITY_MINUTES_CHARACTERISTIC_UUID, ServiceType.REAL_TIME_INTENSITY),
  REAL_TIME_HRV(RealTimeUuidDefinition.REAL_TIME_HEART_RATE_VARIABILITY_UUID, ServiceType.REAL_TIME_HRV),
  REAL_TIME_STRESS(RealTimeUuidDefinition.REAL_TIME_STRESS_UUID, ServiceType.REAL_TIME_STRESS),
  REAL_TIME_ACCELEROMETER(RealTimeUuidDefinition.REAL_TIME_ACCELEROMETER_UUID, ServiceType.REAL_TIME_ACCELEROMETER),
  RAW_LINK(null),
  REAL_TIME_SPO2(RealTimeUuidDefinition.REAL_TIME_SPO2_UUID, ServiceType.REAL_TIME_SPO2),
  REAL_TIME_BODY_BATTERY(RealTimeUuidDefinition.REAL_TIME_BODY_BATTERY_UUID, ServiceType.REAL_TIME_BODY_BATTERY),
  REAL_TIME_RESPIRATION(RealTimeUuidDefinition.REAL_TIME_RESPIRATION_UUID, ServiceType.REAL_TIME_RESPIRATION),

  KEEP_ALIVE(ServiceType.KEEP_ALIVE);

  public final UUID uuid;

  public final ServiceType serviceType;

  // maps uuid->service type
  public final static ImmutableBiMap<java.util.UUID, ServiceType> uuidToType;
  static
  {
    // Guava's bimap builder rejects a repeated key or a repeated value when build runs, so two
    // constants sharing a UUID or a service type would make class initialization fail.
    ImmutableBiMap.Builder<java.util.UUID, ServiceType> builder = ImmutableBiMap.builder();
    for (CommunicationChannelType channelType : CommunicationChannelType.values()) {
      if (channelType.uuid != null && channelType.serviceType != null) {
        builder.put(channelType.uuid, channelType.serviceType);
      }
    }
    uuidToType = builder.build();
  }

  // helper to get an EnumSet containing all enums with a defined UUID
  public static Set<CommunicationChannelType> withUuid() {
    // A new EnumSet is built on each call, which lets containsAnyOf call retainAll on it without
    // touching shared state.
    EnumSet<CommunicationChannelType> set = EnumSet.noneOf(CommunicationChannelType.class);
    for (CommunicationChannelType channelType : EnumSet.allOf(CommunicationChannelType.class)) {
      if (channelType.uuid != null) {
        set.add(channelType);
      }
    }
    return set;
  }

  CommunicationChannelType(UUID uuid, ServiceType serviceType) {
    this.uuid = uuid;
    this.serviceType = serviceType;
  }

  CommunicationChannelType(ServiceType serviceType) {
    this(null, serviceType);
  }

  /**
   * For example, {GFDI, REAL_TIME_HR} leaves {REAL_TIME_HR} after the intersection and yields
   * true, while {GFDI, CONNECT_IQ} or null yields false.
   */
  public static boolean containsAnyOf(Set<CommunicationChannelType> channels) {
    if (channels == null) {
      return false;
    }
    Set<CommunicationChannelType> intersection = CommunicationChannelType.withUuid();
    intersection.retainAll(channels);
    return intersection.size() > 0;
  }

  public static boolean hasMessageType(ServiceType serviceType) {
    // Only service types of constants that have both a UUID and a service type are keys of the
    // inverse, so GFDI or NFC return false here.
    return (serviceType != null && uuidToType.inverse().containsKey(serviceType));
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(name());
  }

  public static final Creator<CommunicationChannelType> CREATOR = new Creator<CommunicationChannelType>() {
      @Override
      public CommunicationChannelType createFromParcel(Parcel source) {
          // valueOf throws IllegalArgumentException for a name no constant has, so renaming a
          // constant breaks parcels written under the old name.
          return CommunicationChannelType.valueOf(source.readString());
      }

      @Override
      public CommunicationChannelType[] newArray(int size) {
          return new CommunicationChannelType[size];
      }
  };
}
