package com.garmin.health;

// Stand-in for the watch SDK type RawDeveloperFieldDefinition, which the tree lacks (watch transport, see README): members as its callers use them.
public class RawDeveloperFieldDefinition {
    // A developer field as a message names it: its number, size and developer data index.
    public final int fieldNumber;
    public final int size;
    public final int developerDataIndex;

    public RawDeveloperFieldDefinition(int fieldNumber, int size, int developerDataIndex) {
        this.fieldNumber = fieldNumber;
        this.size = size;
        this.developerDataIndex = developerDataIndex;
    }
}
