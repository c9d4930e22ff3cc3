/*
 * Gives typed access to a sensor_profile record, message number 147, on top of FilterRequest. The
 * constants name each field number. The static block builds the shared SENSOR_PROFILE definition
 * once, recording for every field its base type code, two conversion numbers, units and value
 * type, plus manufacturer- or unit-keyed alternatives for five fields. Accessors pass a field
 * number, usually an element index, and an alternative selector to the inherited getters or to
 * setValue, converting enum fields with fromValue on reads and their value member on writes.
 * Selector 65535 reaches the plain field, while 0 and 1 pick the first or second alternative in
 * the order the static block added them.
 */
package com.garmin.health;

@SuppressWarnings("UnusedDeclaration")
public class SensorProfile extends FilterRequest {
   // Field numbers
   public static final int ANT_CHANNEL_ID = 0;
   /**
    * Each constant is the number used as the second SampleField argument below and as the first
    * argument of the accessors, so a constant and its definition have to change together.
    */
   public static final int ANT_CHANNEL_TYPE = 1;
   public static final int NAME = 2;
   public static final int ENABLED = 3;
   public static final int LOG = 4;
   public static final int AUTO_CRANK_LENGTH = 5;
   public static final int AUTO_WHEEL_CAL = 6;
   public static final int AUTO_POWER_ZERO = 7;
   public static final int SPEED_SOURCE = 8;
   public static final int CRANK_LENGTH = 9;
   public static final int CUSTOM_WHEELSIZE = 10;
   public static final int CAL_FACTOR = 11;
   public static final int ODOMETER_ROLLOVER = 12;
   public static final int ODOMETER = 13;
   public static final int VIRB_RECORDING_MODE = 14;
   public static final int REMOTE_ACTION_PRESS = 15;
   public static final int REMOTE_ACTION_PRESS_HOLD = 16;
   public static final int FRONT_GEAR_NUM = 17;
   public static final int FRONT_GEAR = 18;
   public static final int REAR_GEAR_NUM = 19;
   public static final int REAR_GEAR = 20;
   public static final int AUTO_WHEELSIZE = 21;
   /**
    * Numbering jumps from 21 to 24 here; 22 and 23 have neither a constant nor a definition.
    */
   public static final int AUTO_SDM_CAL = 24;
   public static final int GEAR_RATIO = 25;
   public static final int BIKE_WEIGHT = 26;
   public static final int REMOTE_ACTION_DOUBLE_PRESS = 27;
   public static final int REMOTE_ACTION_BUTTONS_PRESS = 28;
   public static final int REMOTE_ACTION_BUTTONS_PRESS_HOLD = 29;
   public static final int REMOTE_ACTION_BUTTONS_DOUBLE_PRESS = 30;
   public static final int PEAK_POWER_PHASE_PERCENTAGE = 31;
   public static final int PART_NUMBER = 32;
   /**
    * The stored manufacturer value chooses between the two product alternatives and is the only
    * key of the hrm_capabilities_supported alternative.
    */
   public static final int MANUFACTURER = 33;
   public static final int SOFTWARE_VERSION = 34;
   public static final int PRODUCT = 35;
   public static final int BIKE_LIGHT_NETWORK_CONFIG = 36;
   public static final int BIKE_LIGHT_TYPE = 37;
   public static final int BIKE_LIGHT_BEAM = 38;
   public static final int BIKE_LIGHT_MODE = 39;
   public static final int BIKE_LIGHT_SETTINGS = 40;
   public static final int BIKE_LIGHT_BEAM_FOCUS = 41;
   public static final int TE_PS_ENABLED = 42;
   public static final int CYCLING_DYNAMICS_ENABLED = 43;
   public static final int HRM_CAPABILITIES_SUPPORTED = 44;
   public static final int ADVANCED_SPEED_SOURCE = 45;
   public static final int ADVANCED_DISTANCE_SOURCE = 46;
   public static final int BIKE_LIGHT_RADAR_CAPABLE = 47;
   public static final int POWER_CALIBRATION_PROMPT = 48;
   public static final int BIKE_LIGHT_BEAM_INTENSITY = 49;
   public static final int BLE_ADDRESS = 50;
   public static final int SENSOR_TECH = 51;
   public static final int SENSOR_TYPE = 52;
   public static final int BLE_ADDR_TYPE = 53;
   public static final int SHIMANO_DI2_TONE_FREQUENCY = 54;
   public static final int CHAIN_WEIGHT = 55;
   public static final int CHAIN_LENGTH = 56;
   public static final int SPAN_LENGTH = 57;
   public static final int LOCATION = 58;
   public static final int EXD_PRODUCT_TYPE = 59;
   public static final int AUTO_SET_FRONT_GEARS = 60;
   public static final int AUTO_SET_REAR_GEARS = 61;
   public static final int HR_BEAT_EVENT_TYPE = 62;
   public static final int CLUB_TYPE = 63;
   public static final int CLUB_ID_UPPER = 64;
   public static final int CLUB_ID_LOWER = 65;
   public static final int RIDER_WEIGHT = 66;
   public static final int RIDER_HEIGHT = 67;
   public static final int AUTO_SENSOR_CONFIG = 68;
   public static final int CDA = 69;
   public static final int MAINTENANCE_DATE = 70;
   public static final int MAINTENANCE_ALERT = 71;
   public static final int TRANSITION_TIME_OFFSET = 72;
   public static final int SUPPORTED_SENSOR_TECH = 73;
   /**
    * pressure_units keys the alternatives of rated_pressure, reserve_pressure and volume: value 0
    * matches the PSI and CuFt entries, value 2 the Bar and L entries.
    */
   public static final int PRESSURE_UNITS = 74;
   public static final int RATED_PRESSURE = 75;
   public static final int RESERVE_PRESSURE = 76;
   public static final int VOLUME = 77;
   public static final int USED_FOR_GAS_RATE = 78;
   public static final int EXD_AUTO_SCROLL = 79;
   public static final int EXD_BRIGHTNESS = 80;
   public static final int EXD_OPERATIONAL_MODE = 81;
   /**
    * checksum, pad and message_index sit outside the 0–81 run but are ordinary entries in the same
    * definition list.
    */
   public static final int CHECKSUM = 252;
   public static final int PAD = 251;
   public static final int MESSAGE_INDEX = 254;


   /**
    * Built once when the class loads and shared by every use of the class; the fields.get calls in
    * the static block depend on the exact order of the addField calls before them.
    */
   protected static final FilterRequest SENSOR_PROFILE = new FilterRequest("sensor_profile", 147);

   // Field definitions; subfields are chosen by the value of manufacturer (33) or pressure_units (74)
   static {
      // message_index goes in first at position 0. So ant_channel_id (0) through auto_wheelsize
      // (21) sit one above their numbers, and after the skipped 22 and 23 each field sits one
      // below its number; for example product (35) lands at position 34.
      SENSOR_PROFILE.addField(new SampleField("message_index", 254, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.MESSAGE_INDEX));
      // SampleField takes name, field number, base type code, two conversion numbers that stay 1.0
      // and 0.0 for unconverted fields, units, a flag that is false throughout, and value type. By
      // the pairings in this block, code 2 goes with UINT8, 10 with UINT8Z, 132 with UINT16, 134
      // with UINT32, 7 with STRING and 13 with BYTE. Code 0 goes with BOOL and some enum types,
      // while REMOTE_ACTION and a few others use 2.
      SENSOR_PROFILE.addField(new SampleField("ant_channel_id", 0, 140, 1.0, 0.0, "", false, FieldTypes.FieldType.ANT_CHANNEL_ID));
      SENSOR_PROFILE.addField(new SampleField("ant_channel_type", 1, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.ANT_CHANNEL_TYPE));
      // Read by getName, which overrides the inherited method to return this field's string.
      SENSOR_PROFILE.addField(new SampleField("name", 2, 7, 1.0, 0.0, "", false, FieldTypes.FieldType.STRING));
      // Fields typed BOOL are exposed through Switch: getters map the stored short with
      // Switch.fromValue and setters store Switch.value.
      SENSOR_PROFILE.addField(new SampleField("enabled", 3, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("log", 4, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("auto_crank_length", 5, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("auto_wheel_cal", 6, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("auto_power_zero", 7, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("speed_source", 8, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      // crank_length is the only field with a non-zero offset (-110.0), paired with 2.0. Like
      // every field whose first conversion number is not 1.0, it is read and written as Float.
      SENSOR_PROFILE.addField(new SampleField("crank_length", 9, 2, 2.0, -110.0, "mm", false, FieldTypes.FieldType.UINT8));
      SENSOR_PROFILE.addField(new SampleField("custom_wheelsize", 10, 132, 1000.0, 0.0, "m", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("cal_factor", 11, 132, 10.0, 0.0, "%", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("odometer_rollover", 12, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
      // odometer pairs code 134 (UINT32) with conversion number 100.0, so getOdometer and
      // setOdometer go through getFloat and a Float setValue.
      SENSOR_PROFILE.addField(new SampleField("odometer", 13, 134, 100.0, 0.0, "m", false, FieldTypes.FieldType.UINT32));
      SENSOR_PROFILE.addField(new SampleField("virb_recording_mode", 14, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.VIDEO_RECORDING_MODE));
      SENSOR_PROFILE.addField(new SampleField("remote_action_press", 15, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.REMOTE_ACTION));
      SENSOR_PROFILE.addField(new SampleField("remote_action_press_hold", 16, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.REMOTE_ACTION));
      // front_gear and rear_gear are accessed per element and as whole arrays, while
      // front_gear_num and rear_gear_num are single values.
      SENSOR_PROFILE.addField(new SampleField("front_gear_num", 17, 10, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8Z));
      SENSOR_PROFILE.addField(new SampleField("front_gear", 18, 10, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8Z));
      SENSOR_PROFILE.addField(new SampleField("rear_gear_num", 19, 10, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8Z));
      SENSOR_PROFILE.addField(new SampleField("rear_gear", 20, 10, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8Z));
      SENSOR_PROFILE.addField(new SampleField("auto_wheelsize", 21, 132, 1000.0, 0.0, "m", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("auto_sdm_cal", 24, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("gear_ratio", 25, 132, 100.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("bike_weight", 26, 132, 10.0, 0.0, "kg", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("remote_action_double_press", 27, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.REMOTE_ACTION));
      SENSOR_PROFILE.addField(new SampleField("remote_action_buttons_press", 28, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.REMOTE_ACTION));
      SENSOR_PROFILE.addField(new SampleField("remote_action_buttons_press_hold", 29, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.REMOTE_ACTION));
      SENSOR_PROFILE.addField(new SampleField("remote_action_buttons_double_press", 30, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.REMOTE_ACTION));
      SENSOR_PROFILE.addField(new SampleField("peak_power_phase_percentage", 31, 2, 1.0, 0.0, "%", false, FieldTypes.FieldType.UINT8));
      SENSOR_PROFILE.addField(new SampleField("part_number", 32, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("manufacturer", 33, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.MANUFACTURER));
      SENSOR_PROFILE.addField(new SampleField("software_version", 34, 132, 100.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("product", 35, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
      // fields.get(34) reaches product by list position, not by its number 35, so inserting a
      // definition above this line would move these alternatives onto another field. Entry 0,
      // favero_product, applies when manufacturer (33) holds 263.
      SENSOR_PROFILE.fields.get(34).entries.add(new PayloadTemplate("favero_product", 132, 1.0, 0.0, ""));
      SENSOR_PROFILE.fields.get(34).entries.get(0).addFieldMatcher(33, 263L);
      // Entry 1, garmin_product, carries three matchers on manufacturer, for the values 1, 15 and
      // 13. Accessors name entries by this order: getFaveroProduct passes 0 and getGarminProduct
      // passes 1.
      SENSOR_PROFILE.fields.get(34).entries.add(new PayloadTemplate("garmin_product", 132, 1.0, 0.0, ""));
      SENSOR_PROFILE.fields.get(34).entries.get(1).addFieldMatcher(33, 1L);
      SENSOR_PROFILE.fields.get(34).entries.get(1).addFieldMatcher(33, 15L);
      SENSOR_PROFILE.fields.get(34).entries.get(1).addFieldMatcher(33, 13L);
      // bike_light_type, bike_light_beam and bike_light_mode are read per element and as enum
      // arrays below, while bike_light_settings (code 139) comes back as a plain Integer.
      SENSOR_PROFILE.addField(new SampleField("bike_light_network_config", 36, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BIKE_LIGHT_NETWORK_CONFIG_TYPE));
      SENSOR_PROFILE.addField(new SampleField("bike_light_type", 37, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BIKE_LIGHT_LIGHT_TYPE));
      SENSOR_PROFILE.addField(new SampleField("bike_light_beam", 38, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BIKE_LIGHT_BEAM_TYPE));
      SENSOR_PROFILE.addField(new SampleField("bike_light_mode", 39, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BIKE_LIGHT_MODE_TYPE));
      SENSOR_PROFILE.addField(new SampleField("bike_light_settings", 40, 139, 1.0, 0.0, "", false, FieldTypes.FieldType.BIKE_LIGHT_SETTINGS_BITS));
      SENSOR_PROFILE.addField(new SampleField("bike_light_beam_focus", 41, 2, 1.0, 0.0, "%", false, FieldTypes.FieldType.UINT8));
      SENSOR_PROFILE.addField(new SampleField("te_ps_enabled", 42, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("cycling_dynamics_enabled", 43, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("hrm_capabilities_supported", 44, 10, 1.0, 0.0, "", false, FieldTypes.FieldType.HRM_CAPABILITY_BITS));
      // Position 43 is hrm_capabilities_supported (44). Its single entry,
      // garmin_hrm_capabilities_supported, uses the same three manufacturer values as
      // garmin_product and is reached with selector 0.
      SENSOR_PROFILE.fields.get(43).entries.add(new PayloadTemplate("garmin_hrm_capabilities_supported", 10, 1.0, 0.0, ""));
      SENSOR_PROFILE.fields.get(43).entries.get(0).addFieldMatcher(33, 1L);
      SENSOR_PROFILE.fields.get(43).entries.get(0).addFieldMatcher(33, 15L);
      SENSOR_PROFILE.fields.get(43).entries.get(0).addFieldMatcher(33, 13L);
      // Both advanced source fields are mapped through SensorSourceUsage by their getters and
      // stored from SensorSourceUsage.value by their setters.
      SENSOR_PROFILE.addField(new SampleField("advanced_speed_source", 45, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SENSOR_SOURCE_USAGE));
      SENSOR_PROFILE.addField(new SampleField("advanced_distance_source", 46, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SENSOR_SOURCE_USAGE));
      SENSOR_PROFILE.addField(new SampleField("bike_light_radar_capable", 47, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("power_calibration_prompt", 48, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("bike_light_beam_intensity", 49, 2, 1.0, 0.0, "%", false, FieldTypes.FieldType.UINT8));
      // ble_address is defined with code 2 as UINT8, and its accessors read it by element index or
      // as a whole Short array.
      SENSOR_PROFILE.addField(new SampleField("ble_address", 50, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
      SENSOR_PROFILE.addField(new SampleField("sensor_tech", 51, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SENSOR_TECH_TYPE));
      SENSOR_PROFILE.addField(new SampleField("sensor_type", 52, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
      SENSOR_PROFILE.addField(new SampleField("ble_addr_type", 53, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
      SENSOR_PROFILE.addField(new SampleField("shimano_di2_tone_frequency", 54, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.TONE_FREQUENCY));
      SENSOR_PROFILE.addField(new SampleField("chain_weight", 55, 132, 1.0, 0.0, "g", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("chain_length", 56, 132, 1.0, 0.0, "mm", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("span_length", 57, 132, 1.0, 0.0, "mm", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("location", 58, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SENSOR_LOCATION));
      SENSOR_PROFILE.addField(new SampleField("exd_product_type", 59, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
      SENSOR_PROFILE.addField(new SampleField("auto_set_front_gears", 60, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("auto_set_rear_gears", 61, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("hr_beat_event_type", 62, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
      SENSOR_PROFILE.addField(new SampleField("club_type", 63, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.GOLF_CLUB));
      // club_id_upper and club_id_lower are separate UINT32 fields read and written as Long; no
      // accessor here combines them.
      SENSOR_PROFILE.addField(new SampleField("club_id_upper", 64, 134, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT32));
      SENSOR_PROFILE.addField(new SampleField("club_id_lower", 65, 134, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT32));
      SENSOR_PROFILE.addField(new SampleField("rider_weight", 66, 132, 100.0, 0.0, "kg", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("rider_height", 67, 132, 10.0, 0.0, "mm", false, FieldTypes.FieldType.UINT16));
      SENSOR_PROFILE.addField(new SampleField("auto_sensor_config", 68, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("cda", 69, 132, 1000.0, 0.0, "m^2", false, FieldTypes.FieldType.UINT16));
      // maintenance_date is a DATE_TIME with unit "s". setMaintenanceDate stores
      // DateTime.getSeconds(), and getMaintenanceDate hands the stored Long to toDateTime.
      SENSOR_PROFILE.addField(new SampleField("maintenance_date", 70, 134, 1.0, 0.0, "s", false, FieldTypes.FieldType.DATE_TIME));
      SENSOR_PROFILE.addField(new SampleField("maintenance_alert", 71, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("transition_time_offset", 72, 2, 1.0, 0.0, "s", false, FieldTypes.FieldType.UINT8));
      // supported_sensor_tech pairs code 139 with SENSOR_TECH_BITS and is returned as an Integer,
      // apart from the single sensor_tech enum at 51.
      SENSOR_PROFILE.addField(new SampleField("supported_sensor_tech", 73, 139, 1.0, 0.0, "", false, FieldTypes.FieldType.SENSOR_TECH_BITS));
      SENSOR_PROFILE.addField(new SampleField("pressure_units", 74, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.PRESSURE_MEASURE));
      SENSOR_PROFILE.addField(new SampleField("rated_pressure", 75, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
      // Position 74 is rated_pressure (75). Entry 0, rated_pressure_psi, is keyed to
      // pressure_units 0 and entry 1, rated_pressure_bar, to 2; no entry is keyed to 1.
      SENSOR_PROFILE.fields.get(74).entries.add(new PayloadTemplate("rated_pressure_psi", 132, 1.0, 0.0, "PSI"));
      SENSOR_PROFILE.fields.get(74).entries.get(0).addFieldMatcher(74, 0L);
      SENSOR_PROFILE.fields.get(74).entries.add(new PayloadTemplate("rated_pressure_bar", 132, 1.0, 0.0, "Bar"));
      SENSOR_PROFILE.fields.get(74).entries.get(1).addFieldMatcher(74, 2L);
      SENSOR_PROFILE.addField(new SampleField("reserve_pressure", 76, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
      // Same scheme at position 75 for reserve_pressure (76): PSI at entry 0, Bar at entry 1.
      SENSOR_PROFILE.fields.get(75).entries.add(new PayloadTemplate("reserve_pressure_psi", 132, 1.0, 0.0, "PSI"));
      SENSOR_PROFILE.fields.get(75).entries.get(0).addFieldMatcher(74, 0L);
      SENSOR_PROFILE.fields.get(75).entries.add(new PayloadTemplate("reserve_pressure_bar", 132, 1.0, 0.0, "Bar"));
      SENSOR_PROFILE.fields.get(75).entries.get(1).addFieldMatcher(74, 2L);
      SENSOR_PROFILE.addField(new SampleField("volume", 77, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
      // At position 76, the alternatives of volume (77) use conversion number 10.0 with CuFt or L,
      // unlike the plain field's 1.0. That is why getVolume returns Integer while getVolumeCuft
      // and getVolumeL return Float.
      SENSOR_PROFILE.fields.get(76).entries.add(new PayloadTemplate("volume_cuft", 132, 10.0, 0.0, "CuFt"));
      SENSOR_PROFILE.fields.get(76).entries.get(0).addFieldMatcher(74, 0L);
      SENSOR_PROFILE.fields.get(76).entries.add(new PayloadTemplate("volume_l", 132, 10.0, 0.0, "L"));
      SENSOR_PROFILE.fields.get(76).entries.get(1).addFieldMatcher(74, 2L);
      SENSOR_PROFILE.addField(new SampleField("used_for_gas_rate", 78, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("exd_auto_scroll", 79, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
      SENSOR_PROFILE.addField(new SampleField("exd_brightness", 80, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.EXD_BRIGHTNESS_TYPE));
      SENSOR_PROFILE.addField(new SampleField("exd_operational_mode", 81, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.EXD_OPERATIONAL_MODE_TYPE));
      // checksum and pad are added after the last fields.get call, so they shift no position used
      // above.
      SENSOR_PROFILE.addField(new SampleField("checksum", 252, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));
      SENSOR_PROFILE.addField(new SampleField("pad", 251, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
   }
   
   /**
    * Starts a record from the definition ProfileRegistry returns for number 147, the same number
    * SENSOR_PROFILE is created with.
    */
   public SensorProfile() {
      super(ProfileRegistry.getProfile(147));
   }

   /**
    * Reads every bike_light_mode element of the plain field and maps each through
    * BikeLightMode.fromValue, keeping order. The result always has raw's length, so zero stored
    * elements give a zero-length array.
    */
   public BikeLightMode[] getBikeLightModes() {
      Short[] raw = getShortArray(BIKE_LIGHT_MODE, 65535);
      BikeLightMode[] modes = new BikeLightMode[raw.length];
      for(int i = 0; i < raw.length; i++) {
         modes[i] = BikeLightMode.fromValue(raw[i]);
      }
      return modes;
   }

   /**
    * Returns getInteger's result unchanged, null included, since no conversion needs a value here.
    */
   public Integer getPartNumber() {
      return getInteger(PART_NUMBER, 0, 65535);
   }

   /**
    * The null test keeps fromValue from being called on an absent value, so a missing field reads
    * as null. Every enum getter in this class follows the same pattern.
    */
   public BikeLightNetworkConfig getBikeLightNetworkConfig() {
      Short value = getShort(BIKE_LIGHT_NETWORK_CONFIG, 0, 65535);
      if (value == null) return null;
      return BikeLightNetworkConfig.fromValue(value);
   }

   /**
    * A UINT8 percentage with conversion 1.0, so Short holds it.
    */
   public Short getPeakPowerPhasePercentage() {
      return getShort(PEAK_POWER_PHASE_PERCENTAGE, 0, 65535);
   }

   /**
    * subfield goes in the element-index slot, where single-valued getters pass 0, while 65535
    * still selects the plain field. For example, getBikeLightType(1) reads the second stored
    * element.
    */
   public BikeLightType getBikeLightType(int subfield) {
      Short value = getShort(BIKE_LIGHT_TYPE, subfield, 65535);
      if (value == null) return null;
      return BikeLightType.fromValue(value);
   }

   /**
    * Stored as BOOL but returned as Switch; an absent value reads as null.
    */
   public Switch getPowerCalibrationPrompt() {
      Short value = getShort(POWER_CALIBRATION_PROMPT, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   /**
    * Returns the code-139 bit set as one Integer; no bit is decoded here.
    */
   public Integer getBikeLightSettings() {
      return getInteger(BIKE_LIGHT_SETTINGS, 0, 65535);
   }

   /**
    * The returned unit's stored value is what the pressure-keyed alternatives match against, with
    * 0 and 2 being the keys the static block uses.
    */
   public PressureUnit getPressureUnits() {
      Short value = getShort(PRESSURE_UNITS, 0, 65535);
      if (value == null) return null;
      return PressureUnit.fromValue(value);
   }

   /**
    * Reads element subfield of front_gear; getFrontGears returns every element and getFrontGearRaw
    * a primitive int.
    */
   public Short getFrontGear(int subfield) {
      return getShort(FRONT_GEAR, subfield, 65535);
   }

   /**
    * Reads product through the plain definition, bypassing the manufacturer-keyed alternatives
    * that getFaveroProduct (0) and getGarminProduct (1) select.
    */
   public Integer getProduct() {
      return getInteger(PRODUCT, 0, 65535);
   }

   /**
    * Counterpart of getFrontGear for rear_gear, indexed the same way.
    */
   public Short getRearGear(int subfield) {
      return getShort(REAR_GEAR, subfield, 65535);
   }

   /**
    * Plain reading with no unit attached; getRatedPressurePsi and getRatedPressureBar read the
    * same field through entries 0 and 1.
    */
   public Integer getRatedPressure() {
      return getInteger(RATED_PRESSURE, 0, 65535);
   }

   /**
    * subfield is the element index into remote_action_buttons_double_press, returned raw rather
    * than as a REMOTE_ACTION enum.
    */
   public Short getRemoteActionButtonsDoublePress(int subfield) {
      return getShort(REMOTE_ACTION_BUTTONS_DOUBLE_PRESS, subfield, 65535);
   }

   /**
    * Selector 1 picks rated_pressure_bar, the entry keyed to pressure_units 2 and labelled "Bar";
    * this getter does not check pressure_units itself.
    */
   public Integer getRatedPressureBar() {
      return getInteger(RATED_PRESSURE, 0, 1);
   }

   public Short getRemoteActionButtonsPress(int subfield) {
      return getShort(REMOTE_ACTION_BUTTONS_PRESS, subfield, 65535);
   }

   /**
    * Selector 0 picks rated_pressure_psi, keyed to pressure_units 0; only the last argument
    * separates it from getRatedPressureBar.
    */
   public Integer getRatedPressurePsi() {
      return getInteger(RATED_PRESSURE, 0, 0);
   }

   /**
    * cal_factor has conversion number 10.0 and unit "%", hence Float.
    */
   public Float getCalFactor() {
      return getFloat(CAL_FACTOR, 0, 65535);
   }

   /**
    * Every rear_gear element of the plain field, in stored order.
    */
   public Short[] getRearGears() {
      return getShortArray(REAR_GEAR, 65535);
   }

   /**
    * cda uses conversion number 1000.0 with unit "m^2", so it comes back as Float.
    */
   public Float getCda() {
      return getFloat(CDA, 0, 65535);
   }

   public Short getRearGearNum() {
      return getShort(REAR_GEAR_NUM, 0, 65535);
   }

   public Integer getChainLength() {
      return getInteger(CHAIN_LENGTH, 0, 65535);
   }

   public Short[] getRemoteActionButtonsDoublePresses() {
      return getShortArray(REMOTE_ACTION_BUTTONS_DOUBLE_PRESS, 65535);
   }

   public Integer getChainWeight() {
      return getInteger(CHAIN_WEIGHT, 0, 65535);
   }

   public Short[] getRemoteActionButtonsPresses() {
      return getShortArray(REMOTE_ACTION_BUTTONS_PRESS, 65535);
   }

   /**
    * Reads field 252 as a Short; nothing in this class computes or checks it.
    */
   public Short getChecksum() {
      return getShort(CHECKSUM, 0, 65535);
   }

   public Short[] getRemoteActionButtonsPressHolds() {
      return getShortArray(REMOTE_ACTION_BUTTONS_PRESS_HOLD, 65535);
   }

   /**
    * Long is used because a UINT32 value can exceed Integer's range; club_id_upper is read the
    * same way.
    */
   public Long getClubIdLower() {
      return getLong(CLUB_ID_LOWER, 0, 65535);
   }

   public Short getRemoteActionDoublePress() {
      return getShort(REMOTE_ACTION_DOUBLE_PRESS, 0, 65535);
   }

   public Long getClubIdUpper() {
      return getLong(CLUB_ID_UPPER, 0, 65535);
   }

   public Short getRemoteActionPress() {
      return getShort(REMOTE_ACTION_PRESS, 0, 65535);
   }

   /**
    * Maps the stored golf-club code through ClubType.fromValue, null when absent.
    */
   public ClubType getClubType() {
      Short value = getShort(CLUB_TYPE, 0, 65535);
      if (value == null) return null;
      return ClubType.fromValue(value);
   }

   public Short getRemoteActionPressHold() {
      return getShort(REMOTE_ACTION_PRESS_HOLD, 0, 65535);
   }

   /**
    * Float because crank_length carries the 2.0 and -110.0 conversion numbers.
    */
   public Float getCrankLength() {
      return getFloat(CRANK_LENGTH, 0, 65535);
   }

   /**
    * Plain form of reserve_pressure; getReservePressurePsi and getReservePressureBar use entries 0
    * and 1.
    */
   public Integer getReservePressure() {
      return getInteger(RESERVE_PRESSURE, 0, 65535);
   }

   public Float getCustomWheelsize() {
      return getFloat(CUSTOM_WHEELSIZE, 0, 65535);
   }

   /**
    * Selector 1, the entry keyed to pressure_units 2.
    */
   public Integer getReservePressureBar() {
      return getInteger(RESERVE_PRESSURE, 0, 1);
   }

   public Switch getCyclingDynamicsEnabled() {
      Short value = getShort(CYCLING_DYNAMICS_ENABLED, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   /**
    * Selector 0, the entry keyed to pressure_units 0.
    */
   public Integer getReservePressurePsi() {
      return getInteger(RESERVE_PRESSURE, 0, 0);
   }

   public Switch getEnabled() {
      Short value = getShort(ENABLED, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public Float getRiderHeight() {
      return getFloat(RIDER_HEIGHT, 0, 65535);
   }

   public Switch getExdAutoScroll() {
      Short value = getShort(EXD_AUTO_SCROLL, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public Float getRiderWeight() {
      return getFloat(RIDER_WEIGHT, 0, 65535);
   }

   public ExdBrightness getExdBrightness() {
      Short value = getShort(EXD_BRIGHTNESS, 0, 65535);
      if (value == null) return null;
      return ExdBrightness.fromValue(value);
   }

   /**
    * Returns the single sensor_tech enum; the bit set of supported technologies is read by
    * getSupportedSensorTech instead.
    */
   public SensorTech getSensorTech() {
      Short value = getShort(SENSOR_TECH, 0, 65535);
      if (value == null) return null;
      return SensorTech.fromValue(value);
   }

   public ExdOperationalMode getExdOperationalMode() {
      Short value = getShort(EXD_OPERATIONAL_MODE, 0, 65535);
      if (value == null) return null;
      return ExdOperationalMode.fromValue(value);
   }

   public Short getSensorType() {
      return getShort(SENSOR_TYPE, 0, 65535);
   }

   public Short getExdProductType() {
      return getShort(EXD_PRODUCT_TYPE, 0, 65535);
   }

   /**
    * Maps field 54 through ShimanoTone.fromValue, null when absent.
    */
   public ShimanoTone getShimanoDi2ToneFrequency() {
      Short value = getShort(SHIMANO_DI2_TONE_FREQUENCY, 0, 65535);
      if (value == null) return null;
      return ShimanoTone.fromValue(value);
   }

   /**
    * Selector 0 reads through favero_product, whose matcher is manufacturer 263; this getter does
    * not test manufacturer itself.
    */
   public Integer getFaveroProduct() {
      return getInteger(PRODUCT, 0, 0);
   }

   /**
    * software_version has conversion number 100.0, so it is read as Float.
    */
   public Float getSoftwareVersion() {
      return getFloat(SOFTWARE_VERSION, 0, 65535);
   }

   public Short[] getFrontGears() {
      return getShortArray(FRONT_GEAR, 65535);
   }

   public Integer getSpanLength() {
      return getInteger(SPAN_LENGTH, 0, 65535);
   }

   /**
    * value.value is read before setValue runs, so a null Switch throws NullPointerException and
    * nothing is written; every enum setter in this class behaves the same way.
    */
   public void setAutoCrankLength(Switch autocranklength) {
      setValue(AUTO_CRANK_LENGTH, 0, Short.valueOf(autocranklength.value), 65535);
   }

   public Short getFrontGearNum() {
      return getShort(FRONT_GEAR_NUM, 0, 65535);
   }

   public Switch getSpeedSource() {
      Short value = getShort(SPEED_SOURCE, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   /**
    * Passed straight through as a Long; getAntChannelId reads it back with getLong.
    */
   public void setAntChannelId(Long value) {
      setValue(ANT_CHANNEL_ID, 0, value, 65535);
   }

   /**
    * Selector 0 reads through garmin_hrm_capabilities_supported, the entry keyed to manufacturer
    * 1, 15 or 13; getHrmCapabilities reads the plain field.
    */
   public Short getGarminHrmCapabilitiesSupported() {
      return getShort(HRM_CAPABILITIES_SUPPORTED, 0, 0);
   }

   public Integer getSupportedSensorTech() {
      return getInteger(SUPPORTED_SENSOR_TECH, 0, 65535);
   }

   /**
    * Takes the Float form, the same type getCalFactor returns.
    */
   public void setCalFactor(Float value) {
      setValue(CAL_FACTOR, 0, value, 65535);
   }

   /**
    * Selector 1 reads through garmin_product; like getFaveroProduct it does not test manufacturer.
    */
   public Integer getGarminProduct() {
      return getInteger(PRODUCT, 0, 1);
   }

   public Switch getTePsEnabled() {
      Short value = getShort(TE_PS_ENABLED, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   /**
    * Returns field 2 through getString, in place of the inherited getName.
    */
   @Override
   public String getName() {
      return getString(NAME, 0, 65535);
   }

   /**
    * gear_ratio has conversion number 100.0, hence Float.
    */
   public Float getGearRatio() {
      return getFloat(GEAR_RATIO, 0, 65535);
   }

   public Short getTransitionTimeOffset() {
      return getShort(TRANSITION_TIME_OFFSET, 0, 65535);
   }

   public void setCrankLength(Float value) {
      setValue(CRANK_LENGTH, 0, value, 65535);
   }

   public Short getHrBeatEventType() {
      return getShort(HR_BEAT_EVENT_TYPE, 0, 65535);
   }

   public Switch getUsedForGasRate() {
      Short value = getShort(USED_FOR_GAS_RATE, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public void setCustomWheelsize(Float value) {
      setValue(CUSTOM_WHEELSIZE, 0, value, 65535);
   }

   /**
    * Plain-field reading of hrm_capabilities_supported, paired with setHrmCapabilitiesSupported,
    * which also passes 65535.
    */
   public Short getHrmCapabilities() {
      return getShort(HRM_CAPABILITIES_SUPPORTED, 0, 65535);
   }

   public Short getVirbRecordingMode() {
      return getShort(VIRB_RECORDING_MODE, 0, 65535);
   }

   /**
    * message_index is UINT16 (code 132), so Integer carries it.
    */
   public void setMessageIndex(Integer value) {
      setValue(MESSAGE_INDEX, 0, value, 65535);
   }

   public SensorLocation getLocation() {
      Short value = getShort(LOCATION, 0, 65535);
      if (value == null) return null;
      return SensorLocation.fromValue(value);
   }

   public Integer getVolume() {
      return getInteger(VOLUME, 0, 65535);
   }

   public void setOdometer(Float value) {
      setValue(ODOMETER, 0, value, 65535);
   }

   public Switch getLog() {
      Short value = getShort(LOG, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   /**
    * Selector 0, the CuFt entry keyed to pressure_units 0. It is Float because that entry's
    * conversion number is 10.0.
    */
   public Float getVolumeCuft() {
      return getFloat(VOLUME, 0, 0);
   }

   public void setProduct(Integer value) {
      setValue(PRODUCT, 0, value, 65535);
   }

   public Switch getMaintenanceAlert() {
      Short value = getShort(MAINTENANCE_ALERT, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   /**
    * Selector 1, the L entry keyed to pressure_units 2, also Float for the same 10.0 conversion.
    */
   public Float getVolumeL() {
      return getFloat(VOLUME, 0, 1);
   }

   public Long getAntChannelId() {
      return getLong(ANT_CHANNEL_ID, 0, 65535);
   }

   /**
    * Whatever getLong returns, null included, is handed directly to toDateTime.
    */
   public DateTime getMaintenanceDate() {
      return toDateTime(getLong(MAINTENANCE_DATE, 0, 65535));
   }

   public Short getAntChannelType() {
      return getShort(ANT_CHANNEL_TYPE, 0, 65535);
   }

   /**
    * Returns the number the alternatives are matched against: 263 for favero_product; 1, 15 or 13
    * for the garmin entries.
    */
   public Integer getManufacturer() {
      return getInteger(MANUFACTURER, 0, 65535);
   }

   public void setName(String value) {
      setValue(NAME, 0, value, 65535);
   }

   public Integer getMessageIndex() {
      return getInteger(MESSAGE_INDEX, 0, 65535);
   }

   public Switch getAutoPowerZero() {
      Short value = getShort(AUTO_POWER_ZERO, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   /**
    * The two-argument getInt returns a primitive int, so unlike the boxed getters it cannot report
    * an absent field as null. 65535 again picks the plain field.
    */
   public int getBikeLightBeamRaw() {
      return getInt(BIKE_LIGHT_BEAM, 65535);
   }

   /**
    * Stores a raw Short with no REMOTE_ACTION enum conversion.
    */
   public void setRemoteActionPress(Short value) {
      setValue(REMOTE_ACTION_PRESS, 0, value, 65535);
   }

   public int getBikeLightBeamFocusRaw() {
      return getInt(BIKE_LIGHT_BEAM_FOCUS, 65535);
   }

   public void setSpeedSource(Switch value) {
      setValue(SPEED_SOURCE, 0, Short.valueOf(value.value), 65535);
   }

   public int getBikeLightBeamIntensityRaw() {
      return getInt(BIKE_LIGHT_BEAM_INTENSITY, 65535);
   }

   public void setTePsEnabled(Switch value) {
      setValue(TE_PS_ENABLED, 0, Short.valueOf(value.value), 65535);
   }

   public int getBikeLightModeRaw() {
      return getInt(BIKE_LIGHT_MODE, 65535);
   }

   public Switch getAutoSetRearGears() {
      Short value = getShort(AUTO_SET_REAR_GEARS, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public int getBikeLightTypeRaw() {
      return getInt(BIKE_LIGHT_TYPE, 65535);
   }

   public Switch getAutoWheelCal() {
      Short value = getShort(AUTO_WHEEL_CAL, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public int getBleAddressRaw() {
      return getInt(BLE_ADDRESS, 65535);
   }

   /**
    * Primitive-int reading of front_gear with no element index, unlike getFrontGear.
    */
   public int getFrontGearRaw() {
      return getInt(FRONT_GEAR, 65535);
   }

   public int getRearGearRaw() {
      return getInt(REAR_GEAR, 65535);
   }

   public int getRemoteActionButtonsDoublePressRaw() {
      return getInt(REMOTE_ACTION_BUTTONS_DOUBLE_PRESS, 65535);
   }

   public int getRemoteActionButtonsPressRaw() {
      return getInt(REMOTE_ACTION_BUTTONS_PRESS, 65535);
   }

   public Float getAutoWheelsize() {
      return getFloat(AUTO_WHEELSIZE, 0, 65535);
   }

   public int getRemoteActionButtonsPressHoldRaw() {
      return getInt(REMOTE_ACTION_BUTTONS_PRESS_HOLD, 65535);
   }

   /**
    * Same mapping as getBikeLightModes, through BikeLightBeamType.fromValue, with output length
    * equal to the stored element count.
    */
   public BikeLightBeamType[] getBikeLightBeams() {
      Short[] raw = getShortArray(BIKE_LIGHT_BEAM, 65535);
      BikeLightBeamType[] values = new BikeLightBeamType[raw.length];
      for(int i = 0; i < raw.length; i++) {
         values[i] = BikeLightBeamType.fromValue(raw[i]);
      }
      return values;
   }

   public Float getOdometer() {
      return getFloat(ODOMETER, 0, 65535);
   }

   /**
    * subfield is the element index; an absent element reads as null rather than reaching
    * fromValue.
    */
   public BikeLightBeamType getBikeLightBeam(int subfield) {
      Short value = getShort(BIKE_LIGHT_BEAM, subfield, 65535);
      if (value == null) return null;
      return BikeLightBeamType.fromValue(value);
   }

   public Short getOdometerRollover() {
      return getShort(ODOMETER_ROLLOVER, 0, 65535);
   }

   public Short getBikeLightBeamFocus(int subfield) {
      return getShort(BIKE_LIGHT_BEAM_FOCUS, subfield, 65535);
   }

   /**
    * pad is defined with code 13 and type BYTE, so getByte returns it as a Byte.
    */
   public Byte getPad() {
      return getByte(PAD, 0, 65535);
   }

   /**
    * Wraps an existing FilterRequest so the typed accessors read and write its values.
    */
   public SensorProfile(FilterRequest request) {
      super(request);
   }

   public Short getBleAddress(int subfield) {
      return getShort(BLE_ADDRESS, subfield, 65535);
   }

   /**
    * Maps every stored bike_light_type element through BikeLightType.fromValue, keeping order and
    * length.
    */
   public BikeLightType[] getBikeLightTypes() {
      Short[] raw = getShortArray(BIKE_LIGHT_TYPE, 65535);
      BikeLightType[] types = new BikeLightType[raw.length];
      for(int i = 0; i < raw.length; i++) {
         types[i] = BikeLightType.fromValue(raw[i]);
      }
      return types;
   }

   public Float getBikeWeight() {
      return getFloat(BIKE_WEIGHT, 0, 65535);
   }

   public Short getBleAddrType() {
      return getShort(BLE_ADDR_TYPE, 0, 65535);
   }

   /**
    * Returns all ble_address elements of the plain field, the whole-array form of getBleAddress.
    */
   public Short[] getBleAddresses() {
      return getShortArray(BLE_ADDRESS, 65535);
   }

   public Short getRemoteActionButtonsPressHold(int subfield) {
      return getShort(REMOTE_ACTION_BUTTONS_PRESS_HOLD, subfield, 65535);
   }

   public void setAutoWheelsize(Float value) {
      setValue(AUTO_WHEELSIZE, 0, value, 65535);
   }

   public void setAntChannelType(Short value) {
      setValue(ANT_CHANNEL_TYPE, 0, value, 65535);
   }

   public void setAutoSdmCal(Switch value) {
      setValue(AUTO_SDM_CAL, 0, Short.valueOf(value.value), 65535);
   }

   /**
    * Writes value at element position subfield of front_gear's plain field.
    */
   public void setFrontGear(int subfield, Short value) {
      setValue(FRONT_GEAR, subfield, value, 65535);
   }

   public void setRearGear(int subfield, Short value) {
      setValue(REAR_GEAR, subfield, value, 65535);
   }

   public void setFrontGearNum(Short value) {
      setValue(FRONT_GEAR_NUM, 0, value, 65535);
   }

   public void setAutoWheelCal(Switch value) {
      setValue(AUTO_WHEEL_CAL, 0, Short.valueOf(value.value), 65535);
   }

   public void setRemoteActionButtonsPressHold(int subfield, Short value) {
      setValue(REMOTE_ACTION_BUTTONS_PRESS_HOLD, subfield, value, 65535);
   }

   public void setCyclingDynamicsEnabled(Switch value) {
      setValue(CYCLING_DYNAMICS_ENABLED, 0, Short.valueOf(value.value), 65535);
   }

   public void setEnabled(Switch value) {
      setValue(ENABLED, 0, Short.valueOf(value.value), 65535);
   }

   public void setPeakPowerPhasePercentage(Short value) {
      setValue(PEAK_POWER_PHASE_PERCENTAGE, 0, value, 65535);
   }

   public void setLog(Switch value) {
      setValue(LOG, 0, Short.valueOf(value.value), 65535);
   }

   public Switch getAutoSdmCal() {
      Short value = getShort(AUTO_SDM_CAL, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public void setRemoteActionPressHold(Short value) {
      setValue(REMOTE_ACTION_PRESS_HOLD, 0, value, 65535);
   }

   public void setSensorType(Short value) {
      setValue(SENSOR_TYPE, 0, value, 65535);
   }

   public Short[] getBikeLightBeamIntensities() {
      return getShortArray(BIKE_LIGHT_BEAM_INTENSITY, 65535);
   }

   public void setBikeLightNetworkConfig(BikeLightNetworkConfig value) {
      setValue(BIKE_LIGHT_NETWORK_CONFIG, 0, Short.valueOf(value.value), 65535);
   }

   public void setAutoPowerZero(Switch value) {
      setValue(AUTO_POWER_ZERO, 0, Short.valueOf(value.value), 65535);
   }

   public void setBleAddress(int subfield, Short value) {
      setValue(BLE_ADDRESS, subfield, value, 65535);
   }

   /**
    * Writes product through entry 0. favero_product's matcher expects manufacturer 263, which this
    * setter does not write; setManufacturer does.
    */
   public void setFaveroProduct(Integer value) {
      setValue(PRODUCT, 0, value, 0);
   }

   /**
    * Writes product through entry 1, whose matchers accept manufacturer 1, 15 or 13; none of them
    * is written here.
    */
   public void setGarminProduct(Integer value) {
      setValue(PRODUCT, 0, value, 1);
   }

   public void setRemoteActionButtonsDoublePress(int subfield, Short value) {
      setValue(REMOTE_ACTION_BUTTONS_DOUBLE_PRESS, subfield, value, 65535);
   }

   public void setGearRatio(Float value) {
      setValue(GEAR_RATIO, 0, value, 65535);
   }

   public void setPartNumber(Integer value) {
      setValue(PART_NUMBER, 0, value, 65535);
   }

   public void setHrmCapabilitiesSupported(Short value) {
      setValue(HRM_CAPABILITIES_SUPPORTED, 0, value, 65535);
   }

   public void setOdometerRollover(Short value) {
      setValue(ODOMETER_ROLLOVER, 0, value, 65535);
   }

   public void setSoftwareVersion(Float value) {
      setValue(SOFTWARE_VERSION, 0, value, 65535);
   }

   public Switch getAutoCrankLength() {
      Short value = getShort(AUTO_CRANK_LENGTH, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public Switch getAutoSensorConfig() {
      Short value = getShort(AUTO_SENSOR_CONFIG, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public void setSpanLength(Integer value) {
      setValue(SPAN_LENGTH, 0, value, 65535);
   }

   /**
    * Stores BikeLightType.value at element position subfield; a null type throws before anything
    * is written.
    */
   public void setBikeLightType(int subfield, BikeLightType value) {
      setValue(BIKE_LIGHT_TYPE, subfield, Short.valueOf(value.value), 65535);
   }

   public void setBikeWeight(Float value) {
      setValue(BIKE_WEIGHT, 0, value, 65535);
   }

   public void setBleAddrType(Short value) {
      setValue(BLE_ADDR_TYPE, 0, value, 65535);
   }

   public void setClubIdUpper(Long value) {
      setValue(CLUB_ID_UPPER, 0, value, 65535);
   }

   public void setExdProductType(Short value) {
      setValue(EXD_PRODUCT_TYPE, 0, value, 65535);
   }

   public void setManufacturer(Integer value) {
      setValue(MANUFACTURER, 0, value, 65535);
   }

   public void setRemoteActionButtonsPress(int subfield, Short value) {
      setValue(REMOTE_ACTION_BUTTONS_PRESS, subfield, value, 65535);
   }

   public SensorSourceUsage getAdvancedDistanceSource() {
      Short value = getShort(ADVANCED_DISTANCE_SOURCE, 0, 65535);
      if (value == null) return null;
      return SensorSourceUsage.fromValue(value);
   }

   public SensorSourceUsage getAdvancedSpeedSource() {
      Short value = getShort(ADVANCED_SPEED_SOURCE, 0, 65535);
      if (value == null) return null;
      return SensorSourceUsage.fromValue(value);
   }

   public void setRiderWeight(Float value) {
      setValue(RIDER_WEIGHT, 0, value, 65535);
   }

   /**
    * Writes rated_pressure through entry 1. pressure_units is left unchanged, so callers set it to
    * the value 2 separately for the stored data to match that entry.
    */
   public void setRatedPressureBar(Integer value) {
      setValue(RATED_PRESSURE, 0, value, 1);
   }

   public Switch getAutoSetFrontGears() {
      Short value = getShort(AUTO_SET_FRONT_GEARS, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public Short getBikeLightBeamIntensity(int subfield) {
      return getShort(BIKE_LIGHT_BEAM_INTENSITY, subfield, 65535);
   }

   public void setBikeLightBeam(int subfield, BikeLightBeamType value) {
      setValue(BIKE_LIGHT_BEAM, subfield, Short.valueOf(value.value), 65535);
   }

   public void setAdvancedSpeedSource(SensorSourceUsage value) {
      setValue(ADVANCED_SPEED_SOURCE, 0, Short.valueOf(value.value), 65535);
   }

   public void setChainWeight(Integer value) {
      setValue(CHAIN_WEIGHT, 0, value, 65535);
   }

   public void setAutoSensorConfig(Switch value) {
      setValue(AUTO_SENSOR_CONFIG, 0, Short.valueOf(value.value), 65535);
   }

   public void setAutoSetFrontGears(Switch value) {
      setValue(AUTO_SET_FRONT_GEARS, 0, Short.valueOf(value.value), 65535);
   }

   public void setAutoSetRearGears(Switch value) {
      setValue(AUTO_SET_REAR_GEARS, 0, Short.valueOf(value.value), 65535);
   }

   /**
    * Writes hrm_capabilities_supported through entry 0, the manufacturer-keyed alternative, while
    * setHrmCapabilitiesSupported uses the plain field.
    */
   public void setGarminHrmCapabilitiesSupported(Short value) {
      setValue(HRM_CAPABILITIES_SUPPORTED, 0, value, 0);
   }

   public void setRatedPressure(Integer value) {
      setValue(RATED_PRESSURE, 0, value, 65535);
   }

   public void setExdAutoScroll(Switch value) {
      setValue(EXD_AUTO_SCROLL, 0, Short.valueOf(value.value), 65535);
   }

   public BikeLightMode getBikeLightMode(int subfield) {
      Short value = getShort(BIKE_LIGHT_MODE, subfield, 65535);
      if (value == null) return null;
      return BikeLightMode.fromValue(value);
   }

   public Switch getBikeLightRadarCapable() {
      Short value = getShort(BIKE_LIGHT_RADAR_CAPABLE, 0, 65535);
      if (value == null) return null;
      return Switch.fromValue(value);
   }

   public void setBikeLightMode(int subfield, BikeLightMode value) {
      setValue(BIKE_LIGHT_MODE, subfield, Short.valueOf(value.value), 65535);
   }

   public void setBikeLightBeamIntensity(int subfield, Short value) {
      setValue(BIKE_LIGHT_BEAM_INTENSITY, subfield, value, 65535);
   }

   public void setClubIdLower(Long value) {
      setValue(CLUB_ID_LOWER, 0, value, 65535);
   }

   public void setCda(Float value) {
      setValue(CDA, 0, value, 65535);
   }

   public void setRemoteActionDoublePress(Short value) {
      setValue(REMOTE_ACTION_DOUBLE_PRESS, 0, value, 65535);
   }

   public void setTransitionTimeOffset(Short value) {
      setValue(TRANSITION_TIME_OFFSET, 0, value, 65535);
   }

   public void setVirbRecordingMode(Short value) {
      setValue(VIRB_RECORDING_MODE, 0, value, 65535);
   }

   public Short[] getBikeLightBeamFocuses() {
      return getShortArray(BIKE_LIGHT_BEAM_FOCUS, 65535);
   }

   public void setBikeLightSettings(Integer value) {
      setValue(BIKE_LIGHT_SETTINGS, 0, value, 65535);
   }

   public void setChainLength(Integer value) {
      setValue(CHAIN_LENGTH, 0, value, 65535);
   }

   public void setChecksum(Short value) {
      setValue(CHECKSUM, 0, value, 65535);
   }

   public void setMaintenanceAlert(Switch value) {
      setValue(MAINTENANCE_ALERT, 0, Short.valueOf(value.value), 65535);
   }

   public void setPowerCalibrationPrompt(Switch value) {
      setValue(POWER_CALIBRATION_PROMPT, 0, Short.valueOf(value.value), 65535);
   }

   public void setSupportedSensorTech(Integer value) {
      setValue(SUPPORTED_SENSOR_TECH, 0, value, 65535);
   }

   public void setVolume(Integer value) {
      setValue(VOLUME, 0, value, 65535);
   }

   public void setBikeLightBeamFocus(int subfield, Short value) {
      setValue(BIKE_LIGHT_BEAM_FOCUS, subfield, value, 65535);
   }

   /**
    * Stores getSeconds() of the DateTime; a null argument throws NullPointerException before
    * setValue runs.
    */
   public void setMaintenanceDate(DateTime value) {
      setValue(MAINTENANCE_DATE, 0, value.getSeconds(), 65535);
   }

   public void setRearGearNum(Short value) {
      setValue(REAR_GEAR_NUM, 0, value, 65535);
   }

   public void setReservePressure(Integer value) {
      setValue(RESERVE_PRESSURE, 0, value, 65535);
   }

   /**
    * Entry 1 of reserve_pressure, keyed to pressure_units 2, which this setter does not write.
    */
   public void setReservePressureBar(Integer value) {
      setValue(RESERVE_PRESSURE, 0, value, 1);
   }

   /**
    * Entry 0 of reserve_pressure, keyed to pressure_units 0.
    */
   public void setReservePressurePsi(Integer value) {
      setValue(RESERVE_PRESSURE, 0, value, 0);
   }

   public void setUsedForGasRate(Switch value) {
      setValue(USED_FOR_GAS_RATE, 0, Short.valueOf(value.value), 65535);
   }

   public void setAdvancedDistanceSource(SensorSourceUsage value) {
      setValue(ADVANCED_DISTANCE_SOURCE, 0, Short.valueOf(value.value), 65535);
   }

   public void setBikeLightRadarCapable(Switch value) {
      setValue(BIKE_LIGHT_RADAR_CAPABLE, 0, Short.valueOf(value.value), 65535);
   }

   public void setRiderHeight(Float value) {
      setValue(RIDER_HEIGHT, 0, value, 65535);
   }

   /**
    * Entry 0 of rated_pressure, the PSI form keyed to pressure_units 0.
    */
   public void setRatedPressurePsi(Integer value) {
      setValue(RATED_PRESSURE, 0, value, 0);
   }

   /**
    * Takes a Float because the L entry's conversion number is 10.0, whereas setVolume takes an
    * Integer for the plain field.
    */
   public void setVolumeL(Float value) {
      setValue(VOLUME, 0, value, 1);
   }

   public void setSensorTech(SensorTech value) {
      setValue(SENSOR_TECH, 0, Short.valueOf(value.value), 65535);
   }

   public void setHrBeatEventType(Short value) {
      setValue(HR_BEAT_EVENT_TYPE, 0, value, 65535);
   }

   /**
    * Entry 0 of volume, the CuFt form keyed to pressure_units 0, also taken as Float.
    */
   public void setVolumeCuft(Float value) {
      setValue(VOLUME, 0, value, 0);
   }

   public void setShimanoDi2ToneFrequency(ShimanoTone value) {
      setValue(SHIMANO_DI2_TONE_FREQUENCY, 0, Short.valueOf(value.value), 65535);
   }

   public void setLocation(SensorLocation value) {
      setValue(LOCATION, 0, Short.valueOf(value.value), 65535);
   }

   public void setClubType(ClubType value) {
      setValue(CLUB_TYPE, 0, Short.valueOf(value.value), 65535);
   }

   /**
    * Changing this value changes which pressure and volume alternatives the stored data matches: 0
    * for PSI and CuFt, 2 for Bar and L.
    */
   public void setPressureUnits(PressureUnit value) {
      setValue(PRESSURE_UNITS, 0, Short.valueOf(value.value), 65535);
   }

   public void setExdBrightness(ExdBrightness value) {
      setValue(EXD_BRIGHTNESS, 0, Short.valueOf(value.value), 65535);
   }

   public void setExdOperationalMode(ExdOperationalMode value) {
      setValue(EXD_OPERATIONAL_MODE, 0, Short.valueOf(value.value), 65535);
   }

   /**
    * Writes field 251 as a Byte through the plain definition.
    */
   public void setPad(Byte value) {
      setValue(PAD, 0, value, 65535);
   }
}
