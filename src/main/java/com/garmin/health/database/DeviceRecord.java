/*
 * Holds one stored device row as a read-only value: the constructor reads every column from a
 * cursor placed on a row, and toContentValues writes the same columns back under the same names,
 * so a record read from one row can be written back unchanged. NULL numeric columns become -1, an
 * unknown model name becomes null, and battery values are kept only as a pair. Two pairs of
 * getters return the same field, and the feature and logging map getters always return null.
 */
package com.garmin.health.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.garmin.health.DeviceModel;

public class DeviceRecord {

    private final String macAddress;
    private final String btFriendlyName;
    /**
     * Not final because it is assigned inside the try and again in the catch of the constructor.
     */
    private DeviceModel model;
    private byte[] gbleEdiv = null;
    private byte[] gbleRand = null;
    private byte[] gbleLtk = null;
    private final long unitId;
    private final int productNumber;
    private final int softwareVersion;
    private byte[] garminDeviceXml;
    private final String settings;
    /**
     * Boxed types so that a missing battery reading can be held as null.
     */
    private Integer batteryStatus;
    private Float batteryVoltage;
    private final String connectIqItems;

    /**
     * Reads the row the cursor currently points to, so the caller must already have moved the
     * cursor onto a row. Column indexes are looked up by name, so the column order of the query
     * does not matter.
     */
    public DeviceRecord(final Cursor cursor) {
        final int macAddressIdx = cursor.getColumnIndex("mac_address");
        final int btFriendlyNameIdx =
                cursor.getColumnIndex("bt_friendly_name");
        final int modelIdx = cursor.getColumnIndex("model");
        final int gbleEdivIdx = cursor.getColumnIndex("gble_ediv");
        final int gbleRandIdx = cursor.getColumnIndex("gble_rand");
        final int gbleLtkIdx = cursor.getColumnIndex("gble_ltk");
        final int unitIdIdx = cursor.getColumnIndex("unit_id");
        final int productNumberIdx = cursor.getColumnIndex("product_number");
        final int softwareVersionNumberIdx =
                cursor.getColumnIndex("software_version");
        final int garminDeviceXmlIdx =
                cursor.getColumnIndex("garmin_device_xml");
        final int settingsIdx = cursor.getColumnIndex("settings");
        final int batteryStatusIdx = cursor.getColumnIndex("battery_status");
        final int batteryVoltageIdx =
                cursor.getColumnIndex("battery_voltage");
        final int connectIqItemsIdx =
                cursor.getColumnIndex("connectiq_items");

        macAddress = cursor.isNull(macAddressIdx) ? null : cursor.getString(macAddressIdx);
        btFriendlyName =
                cursor.isNull(btFriendlyNameIdx) ? null : cursor.getString(btFriendlyNameIdx);

        // valueOf needs the exact enum name; a stored name that DeviceModel no longer has lands in
        // the catch and leaves model null instead of failing the whole row.
        final String modelString = cursor.getString(modelIdx);
        try {
            model = DeviceModel.valueOf(modelString);
        } catch (final IllegalArgumentException e) {
            model = null;
        }

        gbleEdiv = cursor.isNull(gbleEdivIdx) ? null : cursor.getBlob(gbleEdivIdx);
        gbleRand = cursor.isNull(gbleRandIdx) ? null : cursor.getBlob(gbleRandIdx);
        gbleLtk = cursor.isNull(gbleLtkIdx) ? null : cursor.getBlob(gbleLtkIdx);

        // The unit id, product number and software version columns all read as -1 when NULL, so
        // callers test for -1 rather than null.
        unitId = cursor.isNull(unitIdIdx) ? -1L : cursor.getLong(unitIdIdx); // Invalid ID of -1

        productNumber = cursor.isNull(productNumberIdx) ? -1 : cursor.getInt(productNumberIdx);

        softwareVersion = !cursor.isNull(softwareVersionNumberIdx) ?
                cursor.getInt(softwareVersionNumberIdx) : -1;

        garminDeviceXml = cursor.isNull(garminDeviceXmlIdx) ? null : cursor.getBlob(garminDeviceXmlIdx);

        settings = cursor.getString(settingsIdx);

        // Status and voltage are taken only when both are non-NULL; if either one is missing, both
        // fields stay null, so the getters return both values or neither.
        if (!cursor.isNull(batteryStatusIdx) && !cursor.isNull(batteryVoltageIdx)) {
            batteryStatus = cursor.getInt(batteryStatusIdx);
            batteryVoltage = cursor.getFloat(batteryVoltageIdx);
        }

        connectIqItems = cursor.getString(connectIqItemsIdx);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Integer getBatteryStatus() {
        return batteryStatus;
    }

    public Float getBatteryVoltage() {
        return batteryVoltage;
    }

    public String getConnectIqItems() {
        return connectIqItems;
    }

    public byte[] getGbleEdiv() {
        return gbleEdiv;
    }

    public String getBtFriendlyName() {
        return btFriendlyName;
    }

    public byte[] getGarminDeviceXml() {
        return garminDeviceXml;
    }

    /**
     * Uses the same column names the constructor reads and stores the model by its enum name so
     * valueOf can read it back. The -1 sentinels are written as -1, not NULL, while null battery
     * fields and null blobs are written as NULL.
     */
    public ContentValues toContentValues() {
        ContentValues deviceValues = new ContentValues();
        deviceValues.put("mac_address", macAddress);
        deviceValues.put("bt_friendly_name", btFriendlyName);
        deviceValues.put("model", model == null ? null : model.name());
        deviceValues.put("gble_ediv", gbleEdiv);
        deviceValues.put("gble_rand", gbleRand);
        deviceValues.put("gble_ltk", gbleLtk);
        deviceValues.put("unit_id", unitId);
        deviceValues.put("product_number", productNumber);
        deviceValues.put("software_version", softwareVersion);
        deviceValues.put("garmin_device_xml", garminDeviceXml);
        deviceValues.put("settings", settings);
        deviceValues.put("battery_status", batteryStatus);
        deviceValues.put("battery_voltage", batteryVoltage);
        deviceValues.put("connectiq_items", connectIqItems);
        return deviceValues;
    }

    public byte[] getGbleLtk() {
        return gbleLtk;
    }

    public DeviceModel getModel() {
        return model;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public byte[] getGbleRand() {
        return gbleRand;
    }

    public String getSettings() {
        return settings;
    }

    public int getSoftwareVersion() {
        return softwareVersion;
    }

    public long getUnitId() {
        return unitId;
    }

    /**
     * Returns the same field as getModel.
     */
    public DeviceModel getDeviceModel() { return model; }

    /**
     * Returns the same field as getBtFriendlyName.
     */
    public String getFriendlyName() { return btFriendlyName; }

    // The legacy table kept no feature or logging maps.
    public byte[] getFeatureMap() { return null; }

    /**
     * Like the feature map, this is always null for records built here.
     */
    public byte[] getLoggingMap() { return null; }
}
