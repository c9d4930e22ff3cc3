/*
 * Defines a GraphQL mutation that deletes one heart-rate record, chosen by a required heartRateId
 * variable, and reads back the deleted record's fields. Callers create it through the constructor
 * or the Builder, and both reject a null id. The id is held in Variables, which exposes it as a
 * map and writes it as a string input. When a response arrives, Data.Mapper reads the optional
 * deleteHeartRate object and passes it to DeleteHeartRate.Mapper, which reads six fields by their
 * position in $responseFields. Result objects are immutable, can write themselves back through
 * marshaller(), and cache toString and hashCode.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class DeleteHeartRateMutation implements Mutation<DeleteHeartRateMutation.Data, DeleteHeartRateMutation.Data, DeleteHeartRateMutation.Variables> {
  /**
   * $heartRateId: ID! declares the one required variable. Its name must agree with the key stored
   * in Variables.valueMap, the key written by Variables.marshaller, and the variableName in
   * Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteHeartRate($heartRateId: ID!) {\n"
      + "  deleteHeartRate(heartRateId: $heartRateId) {\n"
      + "    __typename\n"
      + "    heartRateId\n"
      + "    memberDeviceMappingId\n"
      + "    dateTime\n"
      + "    heartRate\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteHeartRate";
    }
  };

  private final Variables variables;

  /**
   * The null check runs before Variables is built, so a constructed mutation never holds a null
   * id.
   */
  public DeleteHeartRateMutation(@Nonnull String heartRateId) {
    Utils.checkNotNull(heartRateId, "heartRateId == null");
    variables = new Variables(heartRateId);
  }

  @Override
  public String operationId() {
    // Fixed identifier string, the same for every instance whatever heartRateId was supplied.
    return "dea58030c5399bacfbe7d8e4a1f194b8fbc38b5f0de6bf90008f6a666693726f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Stays null until heartRateId(...) is called; the setter accepts null, and the check is left
     * to build().
     */
    private @Nonnull String heartRateId;

    Builder() {
    }

    public Builder heartRateId(@Nonnull String heartRateId) {
      this.heartRateId = heartRateId;
      return this;
    }

    public DeleteHeartRateMutation build() {
      // Throws here with the given message if heartRateId was never set or was set to null.
      Utils.checkNotNull(heartRateId, "heartRateId == null");
      return new DeleteHeartRateMutation(heartRateId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String heartRateId;

    /**
     * Insertion-ordered map filled once in the constructor; transient keeps it out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String heartRateId) {
      this.heartRateId = heartRateId;
      this.valueMap.put("heartRateId", heartRateId);
    }

    public @Nonnull String heartRateId() {
      return heartRateId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view holding exactly one entry, heartRateId, so they cannot add or
      // remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id as a plain string under the same key used in valueMap.
          writer.writeString("heartRateId", heartRateId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteHeartRate", "deleteHeartRate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("heartRateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "heartRateId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable DeleteHeartRate deleteHeartRate;

    /**
     * Lazy caches; all other fields are final, so a cached value never goes stale, and two threads
     * that race both store identical results.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteHeartRate deleteHeartRate) {
      this.deleteHeartRate = deleteHeartRate;
    }

    public @Nullable DeleteHeartRate deleteHeartRate() {
      return this.deleteHeartRate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when deleteHeartRate is absent; otherwise it delegates to the
          // nested marshaller.
          writer.writeObject($responseFields[0], deleteHeartRate != null ? deleteHeartRate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteHeartRate=" + deleteHeartRate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both lack deleteHeartRate or when the nested objects are equal.
        return ((this.deleteHeartRate == null) ? (that.deleteHeartRate == null) : this.deleteHeartRate.equals(that.deleteHeartRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with deleteHeartRate null, h is 1 * 1000003 = 1000003, and XOR with 0 leaves it
      // unchanged. The flag, not a zero check, marks the cache as filled.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteHeartRate == null) ? 0 : deleteHeartRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper, created with this Data.Mapper and reused for every response it
       * maps.
       */
      final DeleteHeartRate.Mapper deleteHeartRateFieldMapper = new DeleteHeartRate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands the nested object's reader to DeleteHeartRate.Mapper, so
        // parsing moves one level down.
        final DeleteHeartRate deleteHeartRate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteHeartRate>() {
          @Override
          public DeleteHeartRate read(ResponseReader reader) {
            return deleteHeartRateFieldMapper.map(reader);
          }
        });
        return new Data(deleteHeartRate);
      }
    }
  }

  public static class DeleteHeartRate {
    /**
     * The marshaller and Mapper address these entries by index. Entries 1, 3 and 5 come from
     * forCustomType, so the casts to CustomTypeField hold; entries 2 and 4 are ints. All six are
     * non-optional, and reordering the array breaks both readers and writers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("heartRateId", "heartRateId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberDeviceMappingId", "memberDeviceMappingId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("heartRate", "heartRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String heartRateId;

    /**
     * Primitive int fields take no null check in the constructor; equals compares them with == and
     * hashCode XORs in their raw value.
     */
    final int memberDeviceMappingId;

    final @Nonnull String dateTime;

    final int heartRate;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteHeartRate(@Nonnull String __typename, @Nonnull String heartRateId,
        int memberDeviceMappingId, @Nonnull String dateTime, int heartRate,
        @Nonnull String createDateTime) {
      // A null type name, id, dateTime or createDateTime throws here with the given message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.heartRateId = Utils.checkNotNull(heartRateId, "heartRateId == null");
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      this.heartRate = heartRate;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String heartRateId() {
      return this.heartRateId;
    }

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    public @Nonnull String dateTime() {
      return this.dateTime;
    }

    public int heartRate() {
      return this.heartRate;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // These casts rely on entries 1, 3 and 5 being custom-type fields; the ints at 2 and 4
          // go through writeInt.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], heartRateId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], dateTime);
          writer.writeInt($responseFields[4], heartRate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteHeartRate{"
          + "__typename=" + __typename + ", "
          + "heartRateId=" + heartRateId + ", "
          + "memberDeviceMappingId=" + memberDeviceMappingId + ", "
          + "dateTime=" + dateTime + ", "
          + "heartRate=" + heartRate + ", "
          + "createDateTime=" + createDateTime
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteHeartRate) {
        DeleteHeartRate that = (DeleteHeartRate) o;
        // Every field takes part, with strings compared by equals and ints by ==; none of them can
        // be null, so no null checks are needed.
        return this.__typename.equals(that.__typename)
         && this.heartRateId.equals(that.heartRateId)
         && this.memberDeviceMappingId == that.memberDeviceMappingId
         && this.dateTime.equals(that.dateTime)
         && this.heartRate == that.heartRate
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field. The ints enter as their
        // own value, the same as Integer.hashCode; for example, a heartRate of 72 is XORed in
        // directly as 72. Overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= heartRateId.hashCode();
        h *= 1000003;
        h ^= memberDeviceMappingId;
        h *= 1000003;
        h ^= dateTime.hashCode();
        h *= 1000003;
        h ^= heartRate;
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteHeartRate> {
      @Override
      public DeleteHeartRate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String heartRateId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt returns a boxed Integer, and storing it in an int unboxes it, so a null from the
        // reader would throw NullPointerException here.
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String dateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int heartRate = reader.readInt($responseFields[4]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // The constructor checks the required strings again, so a missing type name, id or time
        // fails at this point.
        return new DeleteHeartRate(__typename, heartRateId, memberDeviceMappingId, dateTime, heartRate, createDateTime);
      }
    }
  }
}
