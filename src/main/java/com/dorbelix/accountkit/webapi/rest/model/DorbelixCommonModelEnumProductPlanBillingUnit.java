/*
 * Names the four billing units, from YEARLY down to DAILY, each bound to a lowercase word that
 * Gson uses in JSON through the nested adapter. Reading a word that is not in the list produces
 * null, not an error.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Billing unit of a product plan.
 */
@JsonAdapter(DorbelixCommonModelEnumProductPlanBillingUnit.Adapter.class)
public enum DorbelixCommonModelEnumProductPlanBillingUnit {
  
  YEARLY("yearly"),
  
  MONTHLY("monthly"),
  
  WEEKLY("weekly"),
  
  DAILY("daily");

  private final String value;

  DorbelixCommonModelEnumProductPlanBillingUnit(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DorbelixCommonModelEnumProductPlanBillingUnit fromValue(String text) {
    // Checks yearly, monthly, weekly and daily in that order: "weekly" matches on the third step,
    // while "Weekly" matches none and returns null.
    for (DorbelixCommonModelEnumProductPlanBillingUnit b : DorbelixCommonModelEnumProductPlanBillingUnit.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumProductPlanBillingUnit> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumProductPlanBillingUnit enumeration) throws IOException {
      // Emits getValue(), so MONTHLY is written as "monthly"; the constant must not be null.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumProductPlanBillingUnit read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumProductPlanBillingUnit.fromValue(String.valueOf(value));
    }
  }
}
