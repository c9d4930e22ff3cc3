/*
 * Gives a video two states, ENABLE and DISABLE, stored as "enable" and "disable". A Gson adapter
 * writes the string for a constant and resolves it back to the constant on read.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Video Status
 */
@JsonAdapter(DorbelixCommonModelEnumVideoStatus.Adapter.class)
public enum DorbelixCommonModelEnumVideoStatus {

    ENABLE("enable"),

    DISABLE("disable");

    private final String value;

    DorbelixCommonModelEnumVideoStatus(String value) {
        this.value = value;
    }

    /**
     * Scans both constants for an exact match: "disable" returns DISABLE, while "disabled" or
     * "Enable" return null, which callers must treat as an unknown status.
     */
    public static DorbelixCommonModelEnumVideoStatus fromValue(String value) {
        for (DorbelixCommonModelEnumVideoStatus b : DorbelixCommonModelEnumVideoStatus.values()) {
            if (String.valueOf(b.value).equals(value)) {
                return b;
            }
        }
        return null;
    }


    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumVideoStatus> {
        @Override
        public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumVideoStatus enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public DorbelixCommonModelEnumVideoStatus read(final JsonReader jsonReader) throws IOException {
            // Reads the token as a string and hands it to fromValue, so an unexpected status
            // arrives as null instead of stopping the parse.
            String value = jsonReader.nextString();
            return DorbelixCommonModelEnumVideoStatus.fromValue(String.valueOf(value));
        }
    }
}
