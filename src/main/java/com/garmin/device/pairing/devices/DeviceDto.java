/*
 * Describes one product model from a JSON catalog entry: identifiers, names, links, country lists,
 * display order, categories and a large set of capability flags. fromJson and fromJsonArray build
 * instances, and createUnknownDevice builds a placeholder. The Parcel constructor and
 * writeToParcel copy an instance across processes in one fixed field order. Most getters return
 * stored values. A few derive their result: the product number from the part number, the display
 * name without a brand prefix, wellness from the category list, country availability and workout
 * scheduling.
 */
package com.garmin.device.pairing.devices;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.health.DeviceSummary;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sorts by product name through compareTo and serves as PairingDevice and DeviceSummary through
 * the overridden getters.
 */
public class DeviceDto implements Parcelable, Comparable<DeviceDto>, PairingDevice, DeviceSummary {
    /**
     * JSON field names read by fromJson; each constant names one key of a catalog entry.
     */
    private static final String COURSE_CAPABLE_KEY = "courseCapable";
    private static final String CUSTOM_INTENSITY_MINUTES_CAPABLE_KEY = "customIntensityMinutesCapable";
    private static final String CYCLING_WORKOUT_CAPABLE_KEY = "cyclingWorkoutCapable";
    private static final String DEVICE_EMBED_VIDEO_LINK_KEY = "deviceEmbedVideoLink";
    private static final String DEVICE_ID_KEY = "deviceId";
    private static final String DEVICE_VIDEO_PAGE_LINK_KEY = "deviceVideoPageLink";
    private static final String DISPLAY_NAME_KEY = "displayName";
    private static final String FLOORS_CLIMBED_GOAL_CAPABLE_KEY = "floorsClimbedGoalCapable";
    private static final String GCJ02_COURSE_CAPABLE_KEY = "gcj02CourseCapable";
    private static final String HYBRID_KEY = "hybrid";
    private static final String INTENSITY_MINUTES_GOAL_CAPABLE_KEY = "intensityMinutesGoalCapable";
    private static final String MIN_CUSTOM_INTENSITY_MINUTES_VERSION_KEY = "minCustomIntensityMinutesVersion";
    private static final String MODERATE_INTENSITY_MINUTES_GOAL_CAPABLE_KEY = "moderateIntensityMinutesGoalCapable";
    private static final String PRODUCT_DISPLAY_NAME_KEY = "productDisplayName";
    private static final String PRODUCT_SKU_KEY = "productSku";
    private static final String IMAGE_URL_KEY = "imageUrl";
    private static final String SCHEDULE_CAPABLE_KEY = "scheduleCapable";
    private static final String CUSTOM_WORKOUT_CAPABLE_KEY = "customWorkoutCapable";
    private static final String SWIM_WORKOUT_CAPABLE_KEY = "swimWorkoutCapable";
    private static final String RUNNING_WORKOUT_CAPABLE_KEY = "runningWorkoutCapable";
    private static final String ATP_WORKOUT_CAPABLE_KEY = "atpWorkoutCapable";
    private static final String STRENGTH_WORKOUT_CAPABLE_KEY = "strengthWorkoutCapable";
    private static final String CARDIO_WORKOUT_CAPABLE_KEY = "cardioWorkoutCapable";
    private static final String SEGMENT_CAPABLE_KEY = "segmentCapable";
    private static final String TRAINING_PLAN_CAPABLE_KEY = "trainingPlanCapable";
    private static final String WORKOUT_CAPABLE_KEY = "workoutCapable";
    private static final String WELLNESS_KEY = "wellness";
    private static final String BLUETOOTH_CLASSIC_DEVICE_KEY = "bluetoothClassicDevice";
    private static final String BLUETOOTH_LOW_ENERGY_DEVICE_KEY = "bluetoothLowEnergyDevice";
    private static final String DEVICE_CATEGORIES_KEY = "deviceCategories";
    private static final String DISPLAY_ORDER_KEY = "displayOrder";
    private static final String GOLF_DISPLAY_ORDER_KEY = "golfDisplayOrder";
    private static final String APPLICATION_KEY_KEY = "applicationKey";
    /**
     * Public, unlike the other key names, so code outside the class can refer to the partNumber
     * key.
     */
    public static final String PART_NUMBER_KEY = "partNumber";
    private static final String SUPPORTED_HR_ZONES_KEY = "supportedHrZones";
    private static final String INCLUDE_COUNTRIES_KEY = "includeCountries";
    private static final String EXCLUDE_COUNTRIES_KEY = "excludeCountries";
    private static final String PRIMARY_KEY = "primary";
    private static final String PRIMARY_ACTIVITY_TRACKER_INDICATOR_KEY = "primaryActivityTrackerIndicator";
    private static final String MIN_GCM_ANDROID_VERSION_KEY = "minGCMAndroidVersion";
    private static final String WIFI_KEY = "wifi";
    private static final String NFC_CAPABLE_KEY = "nfcCapable";
    private static final String SOLAR_PANEL_UTILIZATION_CAPABLE_KEY = "solarPanelUtilizationCapable";
    private static final String IS_PRIMARY_USER_KEY = "isPrimaryUser";
    private static final String HAS_SECONDARY_USERS_KEY = "hasSecondaryUsers";

    /**
     * deviceId keeps this value when the JSON carries no deviceId or only a JSON null.
     */
    public static final long UNSET_DEVICE_ID = -1L;
    /**
     * Placeholder that createUnknownDevice stores as part number and SKU; hasValidPartNumber
     * treats it as invalid.
     */
    private static final String UNSET_VALUE = "-1";

    /**
     * Rebuilds instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<DeviceDto> CREATOR
            = new Parcelable.Creator<DeviceDto>() {
        @Override
        public DeviceDto createFromParcel(Parcel in) {
            return new DeviceDto(in);
        }

        @Override
        public DeviceDto[] newArray(int size) {
            return new DeviceDto[size];
        }
    };
    private String applicationKey;
    /**
     * Raw catalog part number; getProductNumber derives its result from it and hasValidPartNumber
     * checks it.
     */
    private String partNumber;
    /**
     * Name as stored, after fromJson has dropped a leading "Garmin "; getProductDisplayName strips
     * further, and compareTo sorts on this raw value.
     */
    private String productName;
    private String productSku;
    private String imageUrl;
    private String deviceVideoPageLink;
    private String deviceEmbedVideoLink;
    /**
     * Read with optInt, so it is 0 when the JSON lacks the key.
     */
    private int minGcmAndroidVersion;
    /**
     * Country lists kept as raw text; isAvailableInCountry searches them by substring.
     */
    private String includeCountries;
    private String excludeCountries;
    private String displayName;
    private boolean wifiCapable;
    private boolean bluetoothClassicDevice;
    private boolean bluetoothLowEnergyDevice;
    /**
     * Copied from the JSON and the Parcel, but isWellnessDevice reads deviceCategories instead of
     * this flag.
     */
    private boolean wellness;
    private boolean primary;
    private boolean primaryUser;
    private boolean hasSecondaryUsers;
    private boolean segmentCapable;
    private boolean hybrid;
    private boolean intensityMinutesGoalCapable;
    private boolean moderateIntensityMinutesGoalCapable;
    private boolean customIntensityMinutesCapable;
    /**
     * Records whether the capability was stated at all, apart from its value in
     * customIntensityMinutesCapable.
     */
    private boolean customIntensityMinutesDeclared;
    private boolean floorsClimbedGoalCapable;
    private boolean gcj02CourseCapable;
    /**
     * Set only from whether the supportedHrZones array is non-empty; the zone values themselves
     * are not kept.
     */
    private boolean hasSupportedHrZones;
    private boolean workoutCapable;
    private boolean trainingPlanCapable;
    private boolean scheduleCapable;
    private boolean customWorkoutCapable;
    private boolean swimWorkoutCapable;
    private boolean runningWorkoutCapable;
    private boolean cyclingWorkoutCapable;
    private boolean atpWorkoutCapable;
    private boolean strengthWorkoutCapable;
    private boolean cardioWorkoutCapable;
    private boolean primaryActivityTrackerIndicator;
    private boolean solarPanelUtilizationCapable;
    private boolean courseCapable;
    private String minCustomIntensityMinutesVersion;
    private int displayOrder;
    private int golfDisplayOrder;
    /**
     * Null until fromJson, the Parcel or createUnknownDevice sets it.
     */
    private String[] deviceCategories;
    /**
     * Starts at UNSET_DEVICE_ID, so an instance built without an id reads -1.
     */
    private long deviceId = UNSET_DEVICE_ID;
    private boolean nfcCapable;

    /**
     * Returns null unless both the applicationKey and partNumber keys are present. Missing
     * optional keys fall back to the org.json defaults (false, 0, empty string). A missing or
     * non-array deviceCategories throws JSONException.
     */
    public static DeviceDto fromJson(JSONObject jsonObject) throws JSONException {
        DeviceDto deviceDto = new DeviceDto();
        if (jsonObject.has(APPLICATION_KEY_KEY) && jsonObject.has(PART_NUMBER_KEY)) {
            deviceDto.applicationKey = jsonObject.optString(APPLICATION_KEY_KEY);
            deviceDto.partNumber = jsonObject.optString(PART_NUMBER_KEY);
            // An entry without productDisplayName gets "???"; a leading "Garmin " is dropped once,
            // so "Garmin Venu 2" is stored as "Venu 2".
            String productDisplayName = jsonObject.optString(PRODUCT_DISPLAY_NAME_KEY, "???");
            if (productDisplayName.startsWith("Garmin ")) {
                deviceDto.setProductName(productDisplayName.replaceFirst("Garmin ", ""));
            } else {
                deviceDto.setProductName(productDisplayName);
            }
            // isNull is true both for an absent key and for JSON null, so getString runs only when
            // a value is there, and the field otherwise stays null.
            if (!jsonObject.isNull(PRODUCT_SKU_KEY)) {
                deviceDto.productSku = jsonObject.getString(PRODUCT_SKU_KEY);
            }
            if (!jsonObject.isNull(IMAGE_URL_KEY)) {
                deviceDto.setImageUrl(jsonObject.getString(IMAGE_URL_KEY));
            }
            if (!jsonObject.isNull(DEVICE_EMBED_VIDEO_LINK_KEY)) {
                deviceDto.deviceEmbedVideoLink = jsonObject.getString(DEVICE_EMBED_VIDEO_LINK_KEY);
            }
            if (!jsonObject.isNull(DEVICE_VIDEO_PAGE_LINK_KEY)) {
                deviceDto.deviceVideoPageLink = jsonObject.getString(DEVICE_VIDEO_PAGE_LINK_KEY);
            }
            // Absent boolean keys read as false through optBoolean.
            deviceDto.wifiCapable = jsonObject.optBoolean(WIFI_KEY);
            deviceDto.setBluetoothClassicDevice(jsonObject.optBoolean(BLUETOOTH_CLASSIC_DEVICE_KEY));
            deviceDto.setBluetoothLowEnergyDevice(jsonObject.optBoolean(BLUETOOTH_LOW_ENERGY_DEVICE_KEY));
            deviceDto.wellness = jsonObject.optBoolean(WELLNESS_KEY);
            deviceDto.primary = jsonObject.optBoolean(PRIMARY_KEY);
            deviceDto.setMinGcmAndroidVersion(jsonObject.optInt(MIN_GCM_ANDROID_VERSION_KEY));
            deviceDto.segmentCapable = jsonObject.optBoolean(SEGMENT_CAPABLE_KEY);
            deviceDto.hybrid = jsonObject.optBoolean(HYBRID_KEY);
            deviceDto.intensityMinutesGoalCapable = jsonObject.optBoolean(INTENSITY_MINUTES_GOAL_CAPABLE_KEY);
            deviceDto.floorsClimbedGoalCapable = jsonObject.optBoolean(FLOORS_CLIMBED_GOAL_CAPABLE_KEY);
            deviceDto.moderateIntensityMinutesGoalCapable = jsonObject.optBoolean(MODERATE_INTENSITY_MINUTES_GOAL_CAPABLE_KEY);
            // Absent display orders read as 0.
            deviceDto.displayOrder = jsonObject.optInt(DISPLAY_ORDER_KEY);
            deviceDto.golfDisplayOrder = jsonObject.optInt(GOLF_DISPLAY_ORDER_KEY);

            // Copied element by element, keeping the JSON order.
            JSONArray deviceCategoriesJSONArray = jsonObject.getJSONArray(DEVICE_CATEGORIES_KEY);
            deviceDto.deviceCategories = new String[deviceCategoriesJSONArray.length()];
            for (int i = 0; i < deviceCategoriesJSONArray.length(); ++i) {
                deviceDto.deviceCategories[i] = deviceCategoriesJSONArray.getString(i);
            }

            if (!jsonObject.isNull(INCLUDE_COUNTRIES_KEY)) {
                deviceDto.includeCountries = jsonObject.getString(INCLUDE_COUNTRIES_KEY);
            }
            if (!jsonObject.isNull(EXCLUDE_COUNTRIES_KEY)) {
                deviceDto.excludeCountries = jsonObject.getString(EXCLUDE_COUNTRIES_KEY);
            }
            // getLong throws JSONException if the value cannot be read as a number.
            if (!jsonObject.isNull(DEVICE_ID_KEY)) {
                deviceDto.deviceId = jsonObject.getLong(DEVICE_ID_KEY);
            }
            deviceDto.setGcj02CourseCapable(jsonObject.optBoolean(GCJ02_COURSE_CAPABLE_KEY));
            // An absent or non-array supportedHrZones gives null here and counts as no zones, as
            // does an empty array; [1,2] gives true.
            JSONArray supportedHrZonesJSONArray = jsonObject.optJSONArray(SUPPORTED_HR_ZONES_KEY);
            if (supportedHrZonesJSONArray != null) {
                deviceDto.hasSupportedHrZones = supportedHrZonesJSONArray.length() > 0;
            } else {
                deviceDto.hasSupportedHrZones = false;
            }
            deviceDto.setCourseCapable(jsonObject.optBoolean(COURSE_CAPABLE_KEY));
            deviceDto.workoutCapable = jsonObject.optBoolean(WORKOUT_CAPABLE_KEY);
            deviceDto.trainingPlanCapable = jsonObject.optBoolean(TRAINING_PLAN_CAPABLE_KEY);
            // Kept as given, with no brand prefix removed, and empty when the key is absent.
            deviceDto.displayName = jsonObject.optString(DISPLAY_NAME_KEY);
            deviceDto.scheduleCapable = jsonObject.optBoolean(SCHEDULE_CAPABLE_KEY);
            deviceDto.customWorkoutCapable = jsonObject.optBoolean(CUSTOM_WORKOUT_CAPABLE_KEY);
            deviceDto.swimWorkoutCapable = jsonObject.optBoolean(SWIM_WORKOUT_CAPABLE_KEY);
            deviceDto.runningWorkoutCapable = jsonObject.optBoolean(RUNNING_WORKOUT_CAPABLE_KEY);
            deviceDto.cyclingWorkoutCapable = jsonObject.optBoolean(CYCLING_WORKOUT_CAPABLE_KEY);
            deviceDto.atpWorkoutCapable = jsonObject.optBoolean(ATP_WORKOUT_CAPABLE_KEY);
            deviceDto.strengthWorkoutCapable = jsonObject.optBoolean(STRENGTH_WORKOUT_CAPABLE_KEY);
            deviceDto.cardioWorkoutCapable = jsonObject.optBoolean(CARDIO_WORKOUT_CAPABLE_KEY);
            deviceDto.customIntensityMinutesCapable = jsonObject.optBoolean(CUSTOM_INTENSITY_MINUTES_CAPABLE_KEY);
            // optString gives an empty string when the key is absent.
            deviceDto.minCustomIntensityMinutesVersion = jsonObject.optString(MIN_CUSTOM_INTENSITY_MINUTES_VERSION_KEY);
            // Tested on the raw key, so an explicit false still counts as declared, while an
            // absent key or JSON null does not.
            deviceDto.customIntensityMinutesDeclared = !jsonObject.isNull(CUSTOM_INTENSITY_MINUTES_CAPABLE_KEY);
            deviceDto.primaryActivityTrackerIndicator = jsonObject.optBoolean(PRIMARY_ACTIVITY_TRACKER_INDICATOR_KEY);
            deviceDto.nfcCapable = jsonObject.optBoolean(NFC_CAPABLE_KEY);
            deviceDto.solarPanelUtilizationCapable = jsonObject.optBoolean(SOLAR_PANEL_UTILIZATION_CAPABLE_KEY);
            // Unlike the other flags, primaryUser defaults to true when the key is absent.
            deviceDto.primaryUser = jsonObject.optBoolean(IS_PRIMARY_USER_KEY, true);
            deviceDto.hasSecondaryUsers = jsonObject.optBoolean(HAS_SECONDARY_USERS_KEY);
            return deviceDto;
        } else {
            return null;
        }
    }

    private void setFloorsClimbedGoalCapable(boolean floorsClimbedGoalCapable) {
        this.floorsClimbedGoalCapable = floorsClimbedGoalCapable;
    }

    private void setIntensityMinutesGoalCapable(boolean intensityMinutesGoalCapable) {
        this.intensityMinutesGoalCapable = intensityMinutesGoalCapable;
    }

    private void setModerateIntensityMinutesGoalCapable(boolean moderateIntensityMinutesGoalCapable) {
        this.moderateIntensityMinutesGoalCapable = moderateIntensityMinutesGoalCapable;
    }

    private void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public String getApplicationKey() {
        return this.applicationKey;
    }

    @Override
    public String getPartNumber() {
        return this.partNumber;
    }

    // Extracts the four characters following the first "-" and the character after it
    @Override
    public String getProductNumber() {
        // A four-character part number is returned unchanged. For "006-B1234-00" the first '-' is
        // at 3, so start 5 and end 9 give "1234". With no '-', indexOf gives -1 and start becomes
        // 1. Any part number too short for four characters, such as "-1", yields null through the
        // caught exception.
        String productNumber = null;
        if (this.partNumber != null) {
            if (this.partNumber.length() == 4) {
                productNumber = this.partNumber;
            } else {
                try {
                    int start = this.partNumber.indexOf("-", 0) + 2;
                    int end = start + 4;
                    productNumber = this.partNumber.substring(start, end);
                } catch (IndexOutOfBoundsException e) {
                    productNumber = null;
                }
            }
        }
        return productNumber;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Same value as getProductDisplayName.
     */
    @Override public String getModelName() { return getProductDisplayName(); }

    @Override
    public String getProductDisplayName() {
        String productDisplayName = this.productName;
        if (null == productDisplayName) {
            return null;
        }

        // Removes a 7-character "Garmin " or "GARMIN " prefix and trims what follows, so "GARMIN
        // fenix 7" becomes "fenix 7". fromJson strips only the "Garmin " form, so this also covers
        // the upper-case form and names from other sources.
        if (productDisplayName.startsWith("Garmin ") || productDisplayName.startsWith("GARMIN ")) {
            productDisplayName = productDisplayName.substring(7, productDisplayName.length()).trim();
        }

        return productDisplayName;
    }

    @Override
    public boolean isBluetoothClassicDevice() {
        return bluetoothClassicDevice;
    }

    @Override
    public boolean isWellnessDevice() {

        // Look for the wellness category among the device categories
        if (null != deviceCategories && deviceCategories.length > 0) {
            // Matched case-insensitively against the enum constant name, so "wellness" and
            // "WELLNESS" both count; a null or empty category array gives false.
            String wellnessDeviceCategory = DeviceCategory.WELLNESS.name();
            for (String deviceCategory : deviceCategories) {
                if (wellnessDeviceCategory.equalsIgnoreCase(deviceCategory)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean isBluetoothLowEnergyDevice() {
        return bluetoothLowEnergyDevice;
    }

    public String[] getDeviceCategories() {
        // Returns the internal array itself, so changes a caller makes to it show up in this
        // object.
        return deviceCategories;
    }

    /**
     * Joins the categories with "|" and no trailing separator, so {"A","B","C"} gives "A|B|C"; a
     * null or empty array gives "".
     */
    public String getDeviceCategoriesString() {
        StringBuilder deviceCategories = null;
        if (this.deviceCategories != null) {
            deviceCategories = new StringBuilder();
            int length = this.deviceCategories.length;
            int count = 0;

            for (String deviceCategory : this.deviceCategories) {
                deviceCategories.append(deviceCategory);
                count++;
                if (count < length) {
                    deviceCategories.append("|");
                }
            }
        }
        return null != deviceCategories ? deviceCategories.toString() : "";
    }

    public String getDeviceVideoEmbedLink() {
        return deviceEmbedVideoLink;
    }

    public String getDeviceVideoPageLink() {
        return deviceVideoPageLink;
    }

    public String getExcludeCountries() {
        return excludeCountries;
    }

    @Override
    public long getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getGolfDisplayOrder() {
        return golfDisplayOrder;
    }

    public String getIncludeCountries() {
        return includeCountries;
    }

    public String getMinCustomIntensityMinutesVersion() {
        return minCustomIntensityMinutesVersion;
    }

    public int getMinGcmAndroidVersion() {
        return minGcmAndroidVersion;
    }

    public String getProductSku() {
        return productSku;
    }

    public boolean hasSupportedHrZones() {
        return hasSupportedHrZones;
    }

    public boolean hasSecondaryUsers() {
        return hasSecondaryUsers;
    }

    public boolean hasValidPartNumber() {
        // False for null, for an empty string, or for the "-1" placeholder that
        // createUnknownDevice sets.
        return !TextUtils.isEmpty(partNumber) && !partNumber.equals(UNSET_VALUE);
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isPrimaryActivityTrackerIndicator() {
        return primaryActivityTrackerIndicator;
    }

    public boolean isPrimaryUser() {
        return primaryUser;
    }

    public boolean isWifiCapable() {
        return wifiCapable;
    }

    public boolean isCourseCapable() {
        return courseCapable;
    }

    public boolean isTrainingPlanCapable() {
        return trainingPlanCapable;
    }

    public boolean isSolarPanelUtilizationCapable() {
        return this.solarPanelUtilizationCapable;
    }

    public boolean isWorkoutCapable() {
        return this.workoutCapable;
    }

    /**
     * Needs scheduleCapable plus at least one of the eight workout flags: scheduleCapable with
     * only swimWorkoutCapable gives true, while any mix of flags without scheduleCapable gives
     * false.
     */
    public boolean isWorkoutSchedulable() {
        return this.scheduleCapable &&
                (
                        this.workoutCapable
                                || this.customWorkoutCapable
                                || this.swimWorkoutCapable
                                || this.runningWorkoutCapable
                                || this.cyclingWorkoutCapable
                                || this.atpWorkoutCapable
                                || this.strengthWorkoutCapable
                                || this.cardioWorkoutCapable
                );
    }

    public boolean isCustomIntensityMinutesCapable() {
        return customIntensityMinutesCapable;
    }

    @Override
    public String toString() {
        // Lists the raw fields for logging; the stored wellness flag appears next to the computed
        // isWellnessDevice result, and the two can differ.
        return "DeviceDTO:\n"
                + "deviceId:" + this.deviceId + "\n"
                + "applicationKey:" + (this.applicationKey == null ? "null" : this.applicationKey) + "\n"
                + "partNumber:" + (this.partNumber == null ? "null" : this.partNumber) + "\n"
                + "productDisplayName:" + (this.productName == null ? "null" : this.productName) + "\n"
                + "productSku:" + (this.productSku == null ? "null" : this.productSku) + "\n"
                + "imageUrl:" + (this.imageUrl == null ? "null" : this.imageUrl) + "\n"
                + "deviceEmbedVideoLink:" + (this.deviceEmbedVideoLink == null ? "null" : this.deviceEmbedVideoLink) + "\n"
                + "deviceVideoPageLink:" + (this.deviceVideoPageLink == null ? "null" : this.deviceVideoPageLink) + "\n"
                + "wifi:" + this.wifiCapable + "\n"
                + "bluetoothClassic:" + this.bluetoothClassicDevice + "\n"
                + "ble:" + this.bluetoothLowEnergyDevice + "\n"
                + "segmentCapable:" + this.segmentCapable + "\n"
                + "wellness (do not use!):" + this.wellness + "\n"
                + "isWellnessDevice():" + this.isWellnessDevice() + "\n"
                + "primary:" + this.primary + "\n"
                + "minGCMVersion:" + this.minGcmAndroidVersion + "\n"
                + "deviceCategories:" + (this.deviceCategories == null ? "null" : Arrays.toString(this.deviceCategories)) + "\n"
                + "includeCountries:" + (this.includeCountries == null ? "null" : this.includeCountries) + "\n"
                + "excludeCountries:" + (this.excludeCountries == null ? "null" : this.excludeCountries) + "\n"
                + "displayOrder:" + this.displayOrder + "\n"
                + "golfDisplayOrder:" + this.golfDisplayOrder + "\n"
                + "gcj02CourseCapable:" + this.gcj02CourseCapable + "\n"
                + "supportedHRZones:" + this.hasSupportedHrZones + "\n"
                + "activityCourseCapable:" + this.courseCapable + "\n"
                + "customIntensityMinutesCapable:" + this.customIntensityMinutesCapable + "\n"
                + "minCustomIntensityMinutesVersion:" + this.minCustomIntensityMinutesVersion + "\n"
                + "workoutCapable:" + this.workoutCapable + "\n"
                + "scheduleCapable:" + this.scheduleCapable + "\n"
                + "customWorkoutCapable:" + this.customWorkoutCapable + "\n"
                + "swimWorkoutCapable:" + this.swimWorkoutCapable + "\n"
                + "runningWorkoutCapable:" + this.runningWorkoutCapable + "\n"
                + "cyclingWorkoutCapable:" + this.cyclingWorkoutCapable + "\n"
                + "atpWorkoutCapable:" + this.atpWorkoutCapable + "\n"
                + "strengthWorkoutCapable:" + this.strengthWorkoutCapable + "\n"
                + "cardioWorkoutCapable:" + this.cardioWorkoutCapable + "\n"
                + "primaryActivityTrackerIndicator:" + this.primaryActivityTrackerIndicator + "\n"
                + "nfcCapable:" + this.nfcCapable + "\n"
                + "solarPanelUtilizationCapable:" + this.solarPanelUtilizationCapable + "\n"
                + "isPrimaryUser:" + this.isPrimaryUser() + "\n"
                + "hasSecondaryUsers:" + this.hasSecondaryUsers + "\n";
    }

    /**
     * Exclusion is checked first. With exclude "CN" and include "US,CA", "CN" gives false, "US"
     * gives true and "DE" gives false, while empty lists allow every code. Matching uses
     * String.contains on the whole text, so any substring of a list counts as a hit.
     */
    public boolean isAvailableInCountry(String countryCode) {

        // Check exclude first, if the product is excluded return false
        if (!TextUtils.isEmpty(excludeCountries)) {
            if (excludeCountries.contains(countryCode)) {
                return false;
            }
        }

        // Then check include, if there are no include countries it is available worldwide.
        if (!TextUtils.isEmpty(includeCountries)) {
            if (!includeCountries.contains(countryCode)) {
                return false;
            }
        }

        return true;
    }

    public boolean isCustomIntensityMinutesDeclared() {
        return this.customIntensityMinutesDeclared;
    }

    public boolean isFloorsClimbedGoalCapable() {
        return this.floorsClimbedGoalCapable;
    }

    public boolean isGcj02CourseCapable() {
        return gcj02CourseCapable;
    }

    public boolean isHybrid() {
        return this.hybrid;
    }

    public boolean isIntensityMinutesGoalCapable() {
        return this.intensityMinutesGoalCapable;
    }

    public boolean isModerateIntensityMinutesGoalCapable() {
        return this.moderateIntensityMinutesGoalCapable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and encoding must mirror the Parcel constructor: the strings, the minimum version
        // int, more strings, deviceId, categories, then booleans as 1 or 0 with the two display
        // orders at their fixed slots.
        dest.writeString(applicationKey);
        dest.writeString(partNumber);
        dest.writeString(productName);
        dest.writeString(productSku);
        dest.writeString(imageUrl);
        dest.writeString(deviceEmbedVideoLink);
        dest.writeString(deviceVideoPageLink);
        dest.writeInt(minGcmAndroidVersion);
        dest.writeString(includeCountries);
        dest.writeString(excludeCountries);
        dest.writeString(displayName);
        dest.writeLong(deviceId);
        // writeStringArray accepts a null array, and createStringArray on the read side turns it
        // back into null.
        dest.writeStringArray(deviceCategories);
        dest.writeString(minCustomIntensityMinutesVersion);
        dest.writeInt(wifiCapable ? 1 : 0);
        dest.writeInt(bluetoothClassicDevice ? 1 : 0);
        dest.writeInt(bluetoothLowEnergyDevice ? 1 : 0);
        dest.writeInt(wellness ? 1 : 0);
        dest.writeInt(primary ? 1 : 0);
        dest.writeInt(segmentCapable ? 1 : 0);
        dest.writeInt(hybrid ? 1 : 0);
        dest.writeInt(intensityMinutesGoalCapable ? 1 : 0);
        dest.writeInt(floorsClimbedGoalCapable ? 1 : 0);
        dest.writeInt(moderateIntensityMinutesGoalCapable ? 1 : 0);
        dest.writeInt(customIntensityMinutesCapable ? 1 : 0);
        dest.writeInt(customIntensityMinutesDeclared ? 1 : 0);
        dest.writeInt(displayOrder);
        dest.writeInt(golfDisplayOrder);
        dest.writeInt(gcj02CourseCapable ? 1 : 0);
        dest.writeInt(hasSupportedHrZones ? 1 : 0);
        dest.writeInt(courseCapable ? 1 : 0);
        dest.writeInt(workoutCapable ? 1 : 0);
        dest.writeInt(trainingPlanCapable ? 1 : 0);
        dest.writeInt(this.scheduleCapable ? 1 : 0);
        dest.writeInt(this.customWorkoutCapable ? 1 : 0);
        dest.writeInt(this.swimWorkoutCapable ? 1 : 0);
        dest.writeInt(this.runningWorkoutCapable ? 1 : 0);
        dest.writeInt(this.cyclingWorkoutCapable ? 1 : 0);
        dest.writeInt(this.atpWorkoutCapable ? 1 : 0);
        dest.writeInt(this.strengthWorkoutCapable ? 1 : 0);
        dest.writeInt(this.cardioWorkoutCapable ? 1 : 0);
        dest.writeInt(primaryActivityTrackerIndicator ? 1 : 0);
        dest.writeInt(solarPanelUtilizationCapable ? 1 : 0);
        dest.writeInt(primaryUser ? 1 : 0);
        dest.writeInt(hasSecondaryUsers ? 1 : 0);
        dest.writeInt(nfcCapable ? 1 : 0);
        // The nullable visible flag goes last: -1 for null, 1 for true, 0 for false.
        dest.writeInt(visible == null ? -1 : (visible ? 1 : 0));
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any nonzero int reads back
     * as true.
     */
    private DeviceDto(Parcel in) {
        this.applicationKey = in.readString();
        this.partNumber = in.readString();
        this.setProductName(in.readString());
        this.productSku = in.readString();
        this.setImageUrl(in.readString());
        this.deviceEmbedVideoLink = in.readString();
        this.deviceVideoPageLink = in.readString();
        this.setMinGcmAndroidVersion(in.readInt());
        this.includeCountries = in.readString();
        this.excludeCountries = in.readString();
        this.displayName = in.readString();
        this.deviceId = in.readLong();
        this.setDeviceCategories(in.createStringArray());
        this.minCustomIntensityMinutesVersion = in.readString();
        this.wifiCapable = in.readInt() != 0;
        this.setBluetoothClassicDevice(in.readInt() != 0);
        this.setBluetoothLowEnergyDevice(in.readInt() != 0);
        this.wellness = in.readInt() != 0;
        this.primary = in.readInt() != 0;
        this.segmentCapable = in.readInt() != 0;
        this.hybrid = in.readInt() != 0;
        this.setIntensityMinutesGoalCapable(in.readInt() != 0);
        this.setFloorsClimbedGoalCapable(in.readInt() != 0);
        this.setModerateIntensityMinutesGoalCapable(in.readInt() != 0);
        this.customIntensityMinutesCapable = in.readInt() != 0;
        this.customIntensityMinutesDeclared = in.readInt() != 0;
        this.displayOrder = in.readInt();
        this.golfDisplayOrder = in.readInt();
        this.setGcj02CourseCapable(in.readInt() != 0);
        this.hasSupportedHrZones = in.readInt() != 0;
        this.setCourseCapable(in.readInt() != 0);
        this.workoutCapable = in.readInt() != 0;
        this.trainingPlanCapable = in.readInt() != 0;
        this.scheduleCapable = in.readInt() != 0;
        this.customWorkoutCapable = in.readInt() != 0;
        this.swimWorkoutCapable = in.readInt() != 0;
        this.runningWorkoutCapable = in.readInt() != 0;
        this.cyclingWorkoutCapable = in.readInt() != 0;
        this.atpWorkoutCapable = in.readInt() != 0;
        this.strengthWorkoutCapable = in.readInt() != 0;
        this.cardioWorkoutCapable = in.readInt() != 0;
        this.primaryActivityTrackerIndicator = in.readInt() != 0;
        this.solarPanelUtilizationCapable = in.readInt() != 0;
        this.primaryUser = in.readInt() != 0;
        this.hasSecondaryUsers = in.readInt() != 0;
        this.nfcCapable = in.readInt() != 0;
        int visibleValue = in.readInt();
        // A negative value restores null, so an unset visible survives the round trip.
        this.visible = visibleValue < 0 ? null : visibleValue != 0;
    }

    /**
     * Leaves every field at its default: strings and categories null, flags false, deviceId -1.
     */
    public DeviceDto() {
    }

    public boolean isNfcCapable() {
        return nfcCapable;
    }

    public boolean isSegmentCapable() {
        return segmentCapable;
    }

    private void setBluetoothClassicDevice(boolean bluetoothClassicDevice) {
        this.bluetoothClassicDevice = bluetoothClassicDevice;
    }

    private void setBluetoothLowEnergyDevice(boolean bluetoothLowEnergyDevice) {
        this.bluetoothLowEnergyDevice = bluetoothLowEnergyDevice;
    }

    private void setDeviceCategories(String[] deviceCategories) {
        this.deviceCategories = deviceCategories;
    }

    @Override
    public void setDeviceId(long deviceId) {
        // Replaces any id read from the JSON or the Parcel.
        this.deviceId = deviceId;
    }

    /**
     * Both display orders can be changed after parsing, and both travel through the Parcel.
     */
    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setGolfDisplayOrder(int golfDisplayOrder) {
        this.golfDisplayOrder = golfDisplayOrder;
    }

    private void setImageUrl(String url) {
        this.imageUrl = url;
    }

    private void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    private void setMinGcmAndroidVersion(int minGcmAndroidVersion) {
        this.minGcmAndroidVersion = minGcmAndroidVersion;
    }

    public static DeviceDto[] fromJsonArray(JSONArray jsonArr) throws JSONException {
        // Fails as a whole: if any element lacks applicationKey or partNumber, the method returns
        // null rather than a partial array, and a non-object element throws JSONException.
        DeviceDto[] deviceDtos = new DeviceDto[jsonArr.length()];
        for (int i = 0; i < jsonArr.length(); i++) {
            DeviceDto dto = DeviceDto.fromJson(jsonArr.getJSONObject(i));
            if (dto == null) {
                return null;
            }
            deviceDtos[i] = dto;
        }
        return deviceDtos;
    }

    /**
     * Builds a placeholder for a product without catalog data. Part number and SKU are "-1", most
     * hardware flags are true and the only category is NOTFOUND_CATEGORY. As a result,
     * hasValidPartNumber is false, getProductNumber returns null and isWellnessDevice returns
     * false even though wellness is true.
     */
    public static DeviceDto createUnknownDevice(String applicationKey, String productDisplayName) {
        DeviceDto unknownDevice = new DeviceDto();
        unknownDevice.applicationKey = applicationKey;
        unknownDevice.partNumber = UNSET_VALUE;
        unknownDevice.setProductName(productDisplayName);
        unknownDevice.productSku = UNSET_VALUE;
        unknownDevice.setImageUrl(null);
        unknownDevice.deviceEmbedVideoLink = null;
        unknownDevice.deviceVideoPageLink = null;
        unknownDevice.wifiCapable = true;
        unknownDevice.setBluetoothClassicDevice(true);
        unknownDevice.setBluetoothLowEnergyDevice(true);
        unknownDevice.wellness = true;
        unknownDevice.primary = true;
        unknownDevice.setMinGcmAndroidVersion(99999);
        unknownDevice.setDeviceCategories(new String[]{DeviceCategory.NOTFOUND_CATEGORY.name()});
        unknownDevice.includeCountries = null;
        unknownDevice.excludeCountries = null;
        return unknownDevice;
    }

    /**
     * Public, so callers can override the parsed value afterwards.
     */
    public void setCourseCapable(boolean courseCapable) {
        this.courseCapable = courseCapable;
    }

    public void setGcj02CourseCapable(boolean gcj02CourseCapable) {
        this.gcj02CourseCapable = gcj02CourseCapable;
    }

    @Override
    public int compareTo(DeviceDto other) {
        // Orders by the stored productName, ignoring case with default-locale lower-casing, so
        // "Venu" sorts before "vivoactive"; any brand prefix still present takes part in the
        // comparison.
        return this.productName.toLowerCase().compareTo(other.productName.toLowerCase());
    }

    /**
     * Tri-state: null means never set; fromJson does not read it, so only setVisible and the
     * Parcel carry it.
     */
    private Boolean visible;

    /**
     * Returns null when never set, so a caller must check for null before unboxing.
     */
    public Boolean isVisible() { return visible; }

    /**
     * Accepts null to return the flag to its unset state.
     */
    public void setVisible(Boolean visible) { this.visible = visible; }
}
