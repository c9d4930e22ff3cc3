package com.garmin.health;

import java.util.ArrayList;

/**
 * Contains, for one specific payload type, all the information needed to decode the payload.
 *
 */
public class PayloadTemplate {
    /**
     * Defines the conditions under which this particular template applies to a given payload.
     *
     */
    private class FieldMatcher {
        private int fieldId;
        private long expectedValue;

        protected FieldMatcher(int fieldId, long expectedValue) {
            this.fieldId = fieldId;
            this.expectedValue = expectedValue;
        }

        /**
         * Extract the field from the payload and compare it to the expected value.
         *
         * @param payload Payload to test.
         * @return True if this matcher matches the payload.
         */
        protected boolean matches(FilterRequest payload) {
            // A missing field or a null value never matches.
            FieldBase field = payload.getField(fieldId);
            if (field != null) {
                Long fieldValue = field.getValue(0, 0xFFFF);
                if (fieldValue != null) {
                    // fieldValue is unboxed, so this compares numeric values rather than
                    // references.
                    if (fieldValue == expectedValue) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    protected String name;
    protected int version;
    protected double scale;
    protected double offset;
    protected String units;
    protected ArrayList<TemplateEntry> entries;
    private ArrayList<FieldMatcher> fieldMatchers;

    protected PayloadTemplate(String name, int version, double scale, double offset, String units) {
        // name and units must be non-null, because new String throws NullPointerException on null.
        this.name = new String(name);
        this.version = version;
        this.scale = scale;
        this.offset = offset;
        this.units = new String(units);
        this.fieldMatchers = new ArrayList<FieldMatcher>();
        this.entries = new ArrayList<TemplateEntry>();
    }
    /**
     * A null source gives defaults: scale 1.0, offset 0.0, empty units, no matchers, no entries.
     * Otherwise the matcher and entry lists are shared with rhs, so adding to either copy changes
     * both.
     */
    protected PayloadTemplate(PayloadTemplate rhs) {
        if (rhs == null) {
            this.name = "unknown";
            this.version = 0;
            this.scale = 1.0;
            this.offset = 0.0;
            this.units = "";
            this.fieldMatchers = new ArrayList<FieldMatcher>();
            this.entries = new ArrayList<TemplateEntry>();
        } else {
            this.name = new String(rhs.name);
            this.version = rhs.version;
            this.scale = rhs.scale;
            this.offset = rhs.offset;
            this.units = new String(rhs.units);
            this.fieldMatchers = rhs.fieldMatchers;
            this.entries = rhs.entries;
        }
    }

    /**
     *
     * @return The name of this payload type.
     */
    protected String getName() {
        return name;
    }

    /**
     *
     * @return The version number for this payload.
     */
    protected int getVersion() {
        return version;
    }

    /**
     *
     * @return The physical units of the payload.
     */
    protected String getUnits() {
        return units;
    }

    /**
     * Add an entry for recognizing this payload.
     *
     * @param fieldId Field ID to test.
     * @param expectedValue Expected value for the field.
     */
    protected void addFieldMatcher(int fieldId, long expectedValue) {
        fieldMatchers.add(new FieldMatcher(fieldId, expectedValue));
    }

    /**
     * Add an entry to this template.
     *
     * @param entry Entry to be added.
     */
    protected void addEntry(TemplateEntry entry) {
        entries.add(entry);
    }

    public boolean matches(FilterRequest payload) {
        // One matching matcher is enough. A template with no matchers never matches.
        for(FieldMatcher matcher : this.fieldMatchers) {
            if(matcher.matches(payload)) {
                return true;
            }
        }
        return false;
    }
}
