package com.garmin.health;

import java.io.IOException;
import java.io.OutputStream;

// Stand-in for the watch SDK type DeveloperFieldDefinition, which the tree lacks (watch transport, see README): members as its callers use them.
// One developer field of a FIT definition message: field number, size, developer data index.
public class DeveloperFieldDefinition {
    private final int fieldNumber;
    private final int size;
    private final short developerDataIndex;

    public DeveloperFieldDefinition(RawDeveloperFieldDefinition raw) {
        this.fieldNumber = raw.fieldNumber;
        this.size = raw.size;
        this.developerDataIndex = (short) raw.developerDataIndex;
    }

    public int getFieldNumber() { return fieldNumber; }
    public int getSize() { return size; }
    public short getDeveloperDataIndex() { return developerDataIndex; }

    public void write(OutputStream stream) throws IOException {
        stream.write(fieldNumber);
        stream.write(size);
        stream.write(developerDataIndex);
    }
}
