package com.garmin.health;

import java.util.ArrayList;

// Stand-in for the watch SDK type FilterRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class FilterRequest {
    protected String name;
    protected int num;
    /** Fields in the order they were added. */
    protected ArrayList<SampleField> fields = new ArrayList<>();

    /** A message definition; it is registered under its number for ProfileRegistry.getProfile. */
    public FilterRequest(String name, int num) {
        this.name = name;
        this.num = num;
        ProfileRegistry.register(this);
    }

    /** A new message with copies of the source's fields; a null source gives an empty message. */
    public FilterRequest(FilterRequest request) {
        if (request == null) {
            this.name = "unknown";
            this.num = 0xFFFF;
            return;
        }
        this.name = request.name;
        this.num = request.num;
        for (SampleField field : request.fields) {
            fields.add(new SampleField(field));
        }
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public void addField(SampleField field) {
        fields.add(field);
    }

    /** The field with this field number, or null. */
    public SampleField getField(int num) {
        for (SampleField field : fields) {
            if (field.getChannel() == num) {
                return field;
            }
        }
        return null;
    }

    private Object get(int num, int index) {
        SampleField field = getField(num);
        return field == null ? null : field.getObject(index);
    }

    public void setValue(int num, int index, Object value, int subfield) {
        SampleField field = getField(num);
        if (field != null) {
            field.setObject(index, value);
        }
    }

    public Byte getByte(int num, int index, int subfield) {
        Object v = get(num, index);
        return v instanceof Number ? ((Number) v).byteValue() : null;
    }

    public Short getShort(int num, int index, int subfield) {
        Object v = get(num, index);
        return v instanceof Number ? ((Number) v).shortValue() : null;
    }

    public Integer getInteger(int num, int index, int subfield) {
        Object v = get(num, index);
        return v instanceof Number ? ((Number) v).intValue() : null;
    }

    public Long getLong(int num, int index, int subfield) {
        Object v = get(num, index);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    public Float getFloat(int num, int index, int subfield) {
        Object v = get(num, index);
        return v instanceof Number ? ((Number) v).floatValue() : null;
    }

    public String getString(int num, int index, int subfield) {
        Object v = get(num, index);
        return v == null ? null : v.toString();
    }

    /** Element 0 as a primitive int; 0 when there is none. */
    public int getInt(int num, int subfield) {
        Object v = get(num, 0);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    /** Every element of the field as Short, in order; empty when the field holds none. */
    public Short[] getShortArray(int num, int subfield) {
        SampleField field = getField(num);
        if (field == null) {
            return new Short[0];
        }
        Short[] out = new Short[field.getNumValues()];
        for (int i = 0; i < out.length; i++) {
            Object v = field.getObject(i);
            out[i] = v instanceof Number ? ((Number) v).shortValue() : null;
        }
        return out;
    }

    /** Seconds as stored in a date_time field, wrapped; null when absent. */
    protected DateTime toDateTime(Long seconds) {
        return seconds == null ? null : new DateTime(seconds);
    }

    // What a message definition also reads: the local message number and the developer fields.
    protected int localMessageNumber;
    protected ArrayList<RawDeveloperFieldDefinition> developerFields = new ArrayList<>();

    /** The local message number the message is defined and sent under (below 16). */
    public void setMessageIndex(int index) {
        localMessageNumber = index;
    }

    /** Copies of the message's fields, in order. */
    public java.util.List<MessageField> getFields() {
        java.util.List<MessageField> out = new ArrayList<>();
        for (SampleField field : fields) {
            out.add(new MessageField(field));
        }
        return out;
    }
}
