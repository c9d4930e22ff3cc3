/*
 * Formats the values of a record field as one quoted CSV cell. Switches select hex output for type
 * code 13, scaled numbers, and blanks for default values; they take effect on later formatField
 * calls. flush commits the file through the CsvRecordWriter.
 */
package com.garmin.health;

import com.garmin.health.FieldTypes.FieldType;

public class RecordCsvWriter {
    protected boolean includeHeader = false;
    protected boolean includeTimestamp = false;
    protected boolean includeChecksum = false;
    private boolean skipDefaults = false;
    private boolean hexBytes = false;
    private boolean scaleValues = false;
    protected CsvRecordWriter csvWriter;

    public RecordCsvWriter(String csvLocation) {
        csvWriter = new CsvRecordWriter(csvLocation);
    }

    public void flush() {
        csvWriter.commitFile();
    }

    public void enableScaling() {
        this.scaleValues = true;
    }

    public void enableHeader() {
        this.includeHeader = true;
    }

    public void enableTimestamp() {
        this.includeTimestamp = true;
    }

    public void enableChecksum() {
        this.includeChecksum = true;
    }

    public void enableSkipDefaults() {
        this.skipDefaults = true;
    }

    public void setHexBytes(boolean value) {
        this.hexBytes = value;
    }

    protected String formatField(FieldBase field, int index) {
        Object value = field.getValue(0, index);
        // A field that is not a SampleField is formatted as type ENUM.
        FieldType type;
        try {
            type = ((SampleField) field).getDataType();
        } catch (ClassCastException ex) {
            type = FieldType.ENUM;
        }
        // The first value is blank when null or, with skipDefaults on, equal to the default for
        // the field's type. Otherwise hex takes precedence over scaling, and scaling applies only
        // to types ordered after BOOL.
        String fieldString = value != null && (!this.skipDefaults || !value.equals(FitConstants.DEFAULT_VALUES.get(field.getType(index)))) ? (this.hexBytes && field.getType(index) == 13) ? String.format("%02x", value)
                : (this.scaleValues && type.ordinal() > FieldType.BOOL.ordinal()) ? DataTypes.formatValue(type, ((Number) value).longValue()) : value.toString() : "";
        // Later values are joined with "|", and a null one leaves an empty slot. skipDefaults
        // applies only to the first value.
        for (int i = 1; i < field.getValueCount(); i++) {
            fieldString += "|";
            Object fieldValue = field.getValue(i, index);
            if (fieldValue != null) {
                if (this.hexBytes && field.getType(index) == 13)
                    fieldString += String.format("%02x", fieldValue);
                else if (this.scaleValues && type.ordinal() > FieldType.BOOL.ordinal())
                    fieldString += DataTypes.formatValue(type, ((Number) fieldValue).longValue());
                else
                    fieldString += fieldValue.toString();
            }
        }
        // Inner quotes are doubled before wrapping, so values 1, null and 3 become 1||3 inside
        // quotes.
        fieldString = "\"" + fieldString.replaceAll("\"", "\"\"") + "\"";
        return fieldString;
    }

}
