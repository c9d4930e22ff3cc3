/*
 * Maps payment methods to the lowercase strings used in JSON, and the nested Gson adapter writes
 * each constant as its string and reads a string back through fromValue.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Payment Method
 */
@JsonAdapter(DorbelixCommonModelEnumPaymentMethod.Adapter.class)
public enum DorbelixCommonModelEnumPaymentMethod {

    STRIPE("stripe"),

    IAP("iap"),

    WX_PAY("wx-pay");

    private final String value;

    DorbelixCommonModelEnumPaymentMethod(String value) {
        this.value = value;
    }

    /**
     * Linear scan comparing each stored string exactly, so "iap" gives IAP, while "IAP", an
     * unknown string or null gives null rather than an exception.
     */
    public static DorbelixCommonModelEnumPaymentMethod fromValue(String value) {
        for (DorbelixCommonModelEnumPaymentMethod b : DorbelixCommonModelEnumPaymentMethod.values()) {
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
        // Prints the wire string rather than the constant name, e.g. WX_PAY prints as wx-pay.
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumPaymentMethod> {
        @Override
        public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumPaymentMethod enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public DorbelixCommonModelEnumPaymentMethod read(final JsonReader jsonReader) throws IOException {
            // nextString throws IllegalStateException on a JSON null token; a string not in the
            // list reads as a null field.
            String value = jsonReader.nextString();
            return DorbelixCommonModelEnumPaymentMethod.fromValue(String.valueOf(value));
        }
    }
}
