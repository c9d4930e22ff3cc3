package com.garmin.health;

// Stand-in for the watch SDK type FieldBase, which the tree lacks (watch transport, see README): members as its callers use them.
public class FieldBase {

    /** The field's values; each value one element (components are not split here). */
    protected java.util.ArrayList<Object> values = new java.util.ArrayList<>();

    public FieldBase() {
    }

    /** A copy sharing nothing with the source but its values, copied; a null source gives an empty field. */
    public FieldBase(FieldBase field) {
        if (field != null) {
            values = new java.util.ArrayList<>(field.values);
        }
    }

    protected String getName() {
        return "";
    }

    protected Object findEntryByName(String name) {
        return null;
    }

    protected Object getEntry(int index) {
        return null;
    }

    protected double getOffset() {
        return 0.0;
    }

    protected double getScale() {
        return 1.0;
    }

    public int getSourceType() {
        return 0;
    }

    public String getUnits() {
        return "";
    }

    public int getValueCount() {
        return values.size();
    }

    public Object getValue() {
        return getValue(0, 0);
    }

    /** The value at index as a whole number; null past the end or when not a number. The component index is not split out here. */
    public Long getValue(int index, int componentIndex) {
        Object value = index < values.size() ? values.get(index) : null;
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    /** The FIT base type number of the component: 0 (enum) here. */
    public int getType(int componentIndex) {
        return 0;
    }

    public Double getDoubleValue() {
        Object value = values.isEmpty() ? null : values.get(0);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }
}
