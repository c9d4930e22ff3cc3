package com.garmin.health;

import java.util.ArrayList;

// Stand-in for the watch SDK type FieldBase, which the tree lacks (watch transport, see README): members as its callers use them.
public abstract class FieldBase {
    /** The field's values, element by element, as they were set. */
    protected ArrayList<Object> values = new ArrayList<>();

    protected FieldBase() {
    }

    /** A copy holds its own list of the same values; a null source gives an empty field. */
    protected FieldBase(FieldBase field) {
        if (field != null) {
            this.values = new ArrayList<>(field.values);
        }
    }

    protected abstract PayloadTemplate getEntry(int index);

    protected abstract String getName();

    protected abstract PayloadTemplate findEntryByName(String name);

    protected abstract double getOffset();

    protected abstract double getScale();

    public abstract int getSourceType();

    public abstract String getUnits();

    public int getNumValues() {
        return values.size();
    }

    /** Value at index as a whole number, or null when there is none or it is not a number. */
    public Long getValue(int index, int subfield) {
        Object value = getObject(index);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public Object getObject(int index) {
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    public void setObject(int index, Object value) {
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
    }

    public int getValueCount() {
        return getNumValues();
    }

    public Object getValue() {
        return getObject(0);
    }

    /** The FIT base type number of the value at index: 0 (enum) here. */
    public int getType(int index) {
        return 0;
    }

    public Double getDoubleValue() {
        Object value = getObject(0);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }
}
