package com.garmin.health;

import java.io.IOException;
import java.io.OutputStream;

// Stand-in for the watch SDK type FieldDefinition, which the tree lacks (watch transport, see README): members as its callers use them.
// One field of a FIT definition message: field number, size in bytes, base type.
public class FieldDefinition {
    /** Bytes of one value of each FIT base type, by the base type's low five bits. */
    private static final int[] BASE_SIZES = {1, 1, 1, 2, 2, 4, 4, 1, 4, 8, 1, 2, 4, 1, 8, 8, 8};

    public int num;
    public int size;
    public int type;

    public FieldDefinition(int num, int size, int type) {
        this.num = num;
        this.size = size;
        this.type = type;
    }

    public FieldDefinition(SampleField field) {
        this.num = field.getChannel();
        this.type = field.getSourceType();
        int base = type & 0x1F;
        this.size = (base < BASE_SIZES.length ? BASE_SIZES[base] : 1) * Math.max(1, field.values.size());
    }

    public void write(OutputStream stream) throws IOException {
        stream.write(num);
        stream.write(size);
        stream.write(type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FieldDefinition)) return false;
        FieldDefinition other = (FieldDefinition) o;
        return num == other.num && size == other.size && type == other.type;
    }

    @Override
    public int hashCode() {
        return (num * 31 + size) * 31 + type;
    }
}
