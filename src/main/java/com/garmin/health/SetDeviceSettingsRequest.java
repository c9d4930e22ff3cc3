package com.garmin.health;

import android.util.SparseArray;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

/**
 * BLE GFDI request to set device settings.
 *
 */
public class SetDeviceSettingsRequest extends BaseMessage2 {
  public static final int    MESSAGE_ID    = 5026;
  private static final int   VERSION       = 0x01;
  private static final int   SETTING_OFFSET = 0x04;
  private static final int   HEADER_LENGTH  = 5;
  private static final int   SETTING_START  = 5;
  /**
   * Same value as EPOCH_SECONDS. Unix seconds minus this give device time, e.g. Unix 631065600
   * becomes 0.
   */
  private static final int   GARMIN_EPOCH_SECONDS =  631065600;
  private static final long ONE_DAY_MILLIS = 86400000l;

  /**
   * Header length
   */
  private static final int ARRAY_HEADER_LENGTH = 7;

  private static final int PAYLOAD_LENGTH = 0x1c88;

  /**
   * Number of seconds between 12:00 AM, January 1, 1970 (Unix epoch, UTC) and 12:00 AM, December 31, 1989 (UTC).
   */
  private static final int EPOCH_SECONDS = 631065600;

  /**
   * Sets a device setting.
   *
   * @see BaseMessage
   */
  public SetDeviceSettingsRequest(BaseMessage2 m) {
    super(m);
  }

  /**
   * @param setupCount number of setting tuples included in this request
   */
  public void setSettingCount(byte setupCount) {
    // getSettings trusts this byte, so it must match the number of tuples written by setSettings,
    // which does not set it.
    data[SETTING_OFFSET] = setupCount;
  }

  /**
   * @return device name of the setting
   */
  public String getDeviceName() {
    // Returns the first DEVICE_NAME tuple decoded as UTF-8, or null if there is none.
    String name = null;
    Setting[] settings = getSettings();

    if (settings != null) {
      for (int i=0;i<settings.length;i++) {
        if (settings[i].settingIndex == SettingIndex.DEVICE_NAME.getValue()) {
          if (settings[i].valueBytes != null) {
            try {
              name = new String(settings[i].valueBytes, "UTF-8");
              break;
            } catch (UnsupportedEncodingException e) { }
          }
        }
      }
    }
    return name;
  }

  /**
   * @return devices setting tuple count
   */
  public byte getSettingCount() {
    return data[SETTING_OFFSET];
  }

  /**
   * @return device setting tuples in this message
   */
  public Setting[] getSettings() {
    // The count is read unsigned (0..255). Each tuple is an index byte, a size byte, then size
    // value bytes, e.g. size 4 takes 6 bytes.
    int settingCount = getSettingCount() & 0xFF;
    Setting[] gettingSettings = new Setting[settingCount];

    int setupOffset = SETTING_START;
    int parsed = 0;
    for                             (int i=0; i<settingCount; i++) {
      // Both header bytes must be present before the size byte can be read.
      if (setupOffset + 2 > data.length) {
        break;
      }
      int settingSize = (data[setupOffset+1] & 0xFF) + 2;
      // Parsing stops at the first tuple that runs past the data, keeping only the tuples before
      // it.
      if (setupOffset + settingSize > data.length) {
        break;
      }

      byte[] setting = new byte[settingSize];
      System.arraycopy(data,   setupOffset,
                       setting, 0,
                       setting.length);
      gettingSettings[i] = new Setting(setting);
      parsed++;

      setupOffset += setting.length;
    }
    // Trims the unfilled slots so callers never see null entries.
    if (parsed < settingCount) {
      return Arrays.copyOf(gettingSettings, parsed);
    }
    return gettingSettings;
  }

  /**
   * @see #getDeviceName()
   * @see #getSettingCount()
   * @see #getSettings()
   * @return string representation for debugging
   */
  @Override
  public String toString() {
    Setting[] settings = getSettings();
    StringBuilder sb= new StringBuilder();
    for (int i = 0;i<settings.length;i++) {
      sb.append(", setting index[").append(i).append("]: ")
                           .append(settings[i].settingIndex);
      String index = SettingIndex.fromValue(settings[i].settingIndex) != null ? SettingIndex.fromValue(settings[i].settingIndex).name() : "???";
      sb.append(" (")
        .append(index)
                           .append(")")
        .append(", setting value size[")
        .append(i)
        .append("]: ")
        .append(settings[i].valueSize);

      String value = settings[i].valueBytes == null ? Integer.toString(settings[i].intValue) : new String(settings[i].valueBytes);
      sb.append(", setting value[")
        .append(i)
        .append("]: ")
        .append(value)
      ;
    }
    // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
    return String.format(Locale.ENGLISH,
                         "[set device settings request]"
                         + " msg id: %1$d,"
                         + " length: %2$d,"
                         + " setting count: %3$d"
                         + sb.toString()
                         + ", crc: 0x%4$04x",
                         getId(),
                         getLength(),
                         getSettingCount(),
                         getCrc());
  }

  /**
   * @param deviceName the device name to be applied to the receiving GFDI device.
   * @param version message version
   */
  public SetDeviceSettingsRequest(String deviceName,
                                  int    version) {
    super(version);
    Setting[] settings = {
      new Setting( SettingIndex.DEVICE_NAME,  deviceName)
    };
    setId(MESSAGE_ID);
    // The count is set next to setSettings because setSettings writes the tuples and the length
    // only.
    setSettingCount( (byte) settings.length);
    setSettings(settings);
  }

  /**
   * @param settings array of zero or more device settings to apply to the receiving GFDI device
   */
  public void setSettings(Setting[] settings) {
    // Null or empty input leaves data and length unchanged. Tuples are packed back to back from
    // SETTING_START, and the length adds ARRAY_HEADER_LENGTH, e.g. one 6-byte int tuple gives 13.
    if (settings != null) {
      if (settings.length > 0) {
        int offset = SETTING_START;
        for           (int i=0; i<settings.length; i++) {
          byte[] setting = settings[i].toBytes();
          if (setting != null) {
            System.arraycopy(setting, 0,
                             data,    offset,
                             setting.length);
            offset += setting.length;
          }
        }
        setLength(offset - SETTING_START + ARRAY_HEADER_LENGTH);
      }
    }
  }

  /**
   * @param curTime the current time of the Android as a Garmin time to be applied to the receiving GFDI device
   * @param deltaTime the current DST offset  of the Android to be applied to the receiving GFDI device
   * @param zoneOffset the current TimeZone offset of the Android to be applied to the receiving GFDI device
   * @param version message version
   */
  public SetDeviceSettingsRequest(int curTime,
                                  int deltaTime,
                                  int zoneOffset,
                                  int version) {
    super(version);

    Setting[] settings = {
        new Setting( SettingIndex.CURRENT_TIME, curTime),
        new Setting( SettingIndex.DAYLIGHT_SAVINGS_TIME_OFFSET, deltaTime),
        new Setting( SettingIndex.TIME_ZONE_OFFSET, zoneOffset)
      };
    setId(MESSAGE_ID);
    setSettingCount( (byte) settings.length);
    setSettings(settings);
  }

  /**
   * @param timeInMillis the time to be applied to the receiving GFDI device; the current time is used if not positive
   * @param version message version
   */
  public SetDeviceSettingsRequest(long timeInMillis, int version) {
    super(version);

    TimeZone timeZone = TimeZone.getDefault();
    if (timeInMillis <= 0L) {
      timeInMillis = System.currentTimeMillis();
    }
    // 1,000,000,000,000 ms gives 1,000,000,000 s minus 631,065,600, which is 368,934,400.
    int curTime = (int) (timeInMillis / 1000L) - GARMIN_EPOCH_SECONDS;
    Setting currentTime = new Setting(SettingIndex.CURRENT_TIME, curTime);
    // Seconds of DST in effect at timeInMillis, otherwise 0. getOffset already includes DST, e.g.
    // UTC+1 in summer gives 3600 and 7200.
    int deltaTime = timeZone.inDaylightTime(new Date(timeInMillis)) ? timeZone.getDSTSavings() / 1000 : 0;
    Setting dstOffset = new Setting(SettingIndex.DAYLIGHT_SAVINGS_TIME_OFFSET, deltaTime);
    int zoneOffset = timeZone.getOffset(timeInMillis) / 1000;
    Setting timeZoneOffset = new Setting(SettingIndex.TIME_ZONE_OFFSET, zoneOffset);

    DateTimeZone dateTimeZone = TimeZoneUtil.toDateTimeZone(TimeZone.getDefault());
    // Transitions are searched from the current clock, not from timeInMillis.
    long currentTimeMillis = System.currentTimeMillis();
    long nextTransition = dateTimeZone.nextTransition(currentTimeMillis);
    Setting[] settings;
    // Joda returns the same instant when the zone has no further transitions, so fixed-offset
    // zones send only three settings.
    if (currentTimeMillis != nextTransition) {
      int dstEnd;
      int dstStart;
      // the transition after the next one is looked up a day later
      if (TimeZone.getDefault().inDaylightTime(new Date(nextTransition))) {
        dstStart = (int) (nextTransition / 1000L - GARMIN_EPOCH_SECONDS);
        dstEnd = (int) (dateTimeZone.nextTransition(nextTransition + ONE_DAY_MILLIS) / 1000L - GARMIN_EPOCH_SECONDS);
      } else {
        dstEnd = (int) (nextTransition / 1000L - GARMIN_EPOCH_SECONDS);
        dstStart = (int) (dateTimeZone.nextTransition(nextTransition + ONE_DAY_MILLIS) / 1000L - GARMIN_EPOCH_SECONDS);
      }
      // -1 means no override. Otherwise only the start or the end is replaced, not both.
      if (DstTransitionOverride.getTransitionTime() != -1L) {
        if (DstTransitionOverride.isStart()) {
          dstStart = (int) (DstTransitionOverride.getTransitionTime() / 1000L - GARMIN_EPOCH_SECONDS);
        } else {
          dstEnd = (int) (DstTransitionOverride.getTransitionTime() / 1000L - GARMIN_EPOCH_SECONDS);
        }
      }
      settings = new Setting[]{ currentTime, dstOffset, timeZoneOffset,
          new Setting(SettingIndex.NEXT_DAYLIGHT_SAVINGS_START, dstStart),
          new Setting(SettingIndex.NEXT_DAYLIGHT_SAVINGS_END, dstEnd) };
    } else {
      settings = new Setting[]{ currentTime, dstOffset, timeZoneOffset };
    }

    setId(MESSAGE_ID);
    setSettingCount((byte) settings.length);
    setSettings(settings);
  }

  /**
   * @param settingIndex the setting index to modify
   * @param booleanValue setting values indicating 'enabled' or 'disabled'
   * @param version message version
   */
  public SetDeviceSettingsRequest(SettingIndex settingIndex,
                                  boolean booleanValue,
                                  int version) {

    super(version);

    if (settingIndex == null) {
      throw new IllegalArgumentException("SettingIndex is NULL");
    }

    Setting[] settings = null;

    // Create a Settings list
    settings = new Setting[]{ new Setting(settingIndex, booleanValue) };
    setId(MESSAGE_ID);
    // SIZE_ONE is 1, matching the single tuple below.
    setSettingCount((byte) Setting.SIZE_ONE);
    setSettings(settings);
  }

  /**
   * Defines identifiers for the settings that can be updated with a {@link SetDeviceSettingsRequest}.
   */
  public enum SettingIndex {
    DEVICE_NAME(0),

    CURRENT_TIME(1),

    DAYLIGHT_SAVINGS_TIME_OFFSET(2),

    TIME_ZONE_OFFSET(3),

    NEXT_DAYLIGHT_SAVINGS_START(4),

    NEXT_DAYLIGHT_SAVINGS_END(5),

    /**
     * Enables / Disables automatic upload from the device
     */
    AUTO_UPLOAD_ENABLED(6),

    /**
     * Enables / Disables weather forecast from the device
     */
    WEATHER_CONDITIONS_ENABLED(7),

    /**
     * Enables / Disables weather alerts from the device
     */
    WEATHER_ALERTS_ENABLED(8);

    private final byte value;

    SettingIndex(int value) {
      this.value = (byte)value;
    }

    public byte getValue() {
      return value;
    }

    private static final SparseArray<SettingIndex> lookupByValue = new SparseArray<SettingIndex>(SettingIndex.values().length);
    static {
      for (SettingIndex settingIndex : SettingIndex.values()) {
        lookupByValue.put(settingIndex.value, settingIndex);
      }
    }
    /**
     * Returns null for values with no constant.
     */
    public static SettingIndex fromValue(byte value) {
      return lookupByValue.get(value);
    }
  }

  /**
   * Setting item
   */
  public final class Setting {

    /**
     * 0xFF marks an unset index or size until a constructor fills them.
     */
    public byte settingIndex = (byte) 0xFF;

    public byte valueSize    = (byte) 0xFF;

    public byte[] valueBytes = null; // may be null
    public int intValue = -1;
    public byte boolValue = (byte)-1;

    private static final int TYPE_FIXED = 0x01;
    private static final int TYPE_BYTES = 0x01;
    private static final int TYPE_NONE  = 0x00;

    private static final int SIZE_ONE = 0x01;
    private static final int SIZE_TWO = 0x02;

    /**
     * @param setting device setup packet to unpack
     */
    public Setting(byte[] setting) {
      if (setting != null) {
        if (setting.length > 1) {
          settingIndex = setting[0];
          valueSize = setting[1];

          if (settingIndex == SettingIndex.DEVICE_NAME.getValue()) {
            // The value length is clamped to the bytes actually present, so a size byte larger
            // than the tuple cannot overrun.
            valueBytes = new byte[Math.min(valueSize & 0xFF, setting.length - 2)];
            System.arraycopy(setting, 2, valueBytes, 0, valueBytes.length);
          } else if ((settingIndex == SettingIndex.AUTO_UPLOAD_ENABLED.getValue())         ||
                     (settingIndex == SettingIndex.WEATHER_CONDITIONS_ENABLED.getValue())  ||
                     (settingIndex == SettingIndex.WEATHER_ALERTS_ENABLED.getValue())) {
            if (setting.length > 2) {
              boolValue = setting[2];
            }
          } else if (setting.length > 5) {
            intValue = (int) ((((long) setting[2]) & 0xFF) |
            ((((long) setting[3]) << 8) & 0x0000FF00) |
            ((((long) setting[4]) << 16) & 0x00FF0000) |
            ((((long) setting[5]) << 24) & 0xFF000000)
            );

          }
        }
      }
    }

    @Override
    public String toString() {
      String valueStr = null;
      if (valueBytes != null) {
        try {
          valueStr = new String(valueBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) { }
      }

      return settingIndex + " " + valueSize + " " + valueStr + " " + intValue;
    }

    /**
     * @param index the settings identifier
     * @param setname device friendly name
     */
    public Setting(SettingIndex index, String setname) {
      settingIndex = (byte) index.getValue();
      if (setname != null) {
        valueBytes = setname.getBytes(Charset.forName("UTF-8"));
        // The size counts UTF-8 bytes, not characters, e.g. "é" is 2 bytes, and it must fit in one
        // byte.
        if (valueBytes.length > 0xFF) {
          throw new IllegalArgumentException("Device name is longer than 255 UTF-8 bytes");
        }
        valueSize  = (byte) valueBytes.length;
      } else {
        // A null name is sent as an empty value of size 0.
        valueBytes = new byte[0];
        valueSize = 0;
      }
    }

    /**
     * @param index the settings identifier
     * @param setVal the settings value
     */
    public Setting(SettingIndex index, int setVal) {
      settingIndex = (byte) index.getValue();
      // Int settings always carry four value bytes, written little-endian by toBytes.
      valueSize = (byte) 4;
      intValue = setVal;
    }

    /**
     * @param index the settings identifier
     * @param setVal integer version of boolean
     */
    public Setting(SettingIndex index, boolean setVal) {
      settingIndex  = (byte) index.getValue();
      valueSize     = (byte) TYPE_BYTES;
      // A boolean is sent as one value byte, 1 or 0.
      boolValue     = (setVal == true) ? (byte) 1 : (byte) 0;
    }

    /**
     * @return device setting information
     */
    private byte[] toBytes() {
      // Layout is index byte, size byte, then valueSize value bytes.
      byte[] packet = new byte[(valueSize & 0xFF) + 2]; // size of settingData and its size field
      packet[0] = (byte) settingIndex;
      packet[1] = valueSize;

      if (settingIndex == SettingIndex.DEVICE_NAME.getValue()) {
        System.arraycopy(valueBytes, 0, packet, 2, valueSize & 0xFF);
      } else if ((settingIndex == SettingIndex.AUTO_UPLOAD_ENABLED.getValue()) ||
                 (settingIndex == SettingIndex.WEATHER_CONDITIONS_ENABLED.getValue()) ||
                 (settingIndex == SettingIndex.WEATHER_ALERTS_ENABLED.getValue())) {
        packet[2] = boolValue;
      } else {
        // Little-endian, e.g. 0x12345678 becomes 78 56 34 12.
        packet[2] = (byte) (intValue);
        packet[3] = (byte) (intValue >> 8);
        packet[4] = (byte) (intValue >> 16);
        packet[5] = (byte) (intValue >> 24);
      }

      return packet;
    }
  }
}
