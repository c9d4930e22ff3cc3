/*
 * Describes the GetHeartRate GraphQL query, which takes one required heartRateId, and converts its
 * response to and from typed objects with the Apollo API. A caller creates the query through the
 * constructor or through Builder. Both paths end in a Variables object that holds the id for the
 * request and for resolving the field argument. Data.Mapper reads the optional getHeartRate object
 * and hands it to GetHeartRate.Mapper, which reads six fields by index from $responseFields, and
 * the marshallers write them back in that same order. Response types are immutable and cache their
 * toString and hashCode on first use.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class GetHeartRateQuery implements Query<GetHeartRateQuery.Data, GetHeartRateQuery.Data, GetHeartRateQuery.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT. $heartRateId is declared ID!, so a value is required,
   * and the constructor enforces this with its null check.
   */
  public static final String OPERATION_DEFINITION = "query GetHeartRate($heartRateId: ID!) {\n"
      + "  getHeartRate(heartRateId: $heartRateId) {\n"
      + "    __typename\n"
      + "    heartRateId\n"
      + "    memberDeviceMappingId\n"
      + "    dateTime\n"
      + "    heartRate\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "query GetHeartRate($heartRateId: ID!) {\n"
      + "  getHeartRate(heartRateId: $heartRateId) {\n"
      + "    __typename\n"
      + "    heartRateId\n"
      + "    memberDeviceMappingId\n"
      + "    dateTime\n"
      + "    heartRate\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHeartRate";
    }
  };

  /**
   * Set once in the constructor, so a query never exists without an id.
   */
  private final Variables variables;

  public GetHeartRateQuery(@Nonnull String heartRateId) {
    // Fails fast on a null id before Variables is built, because the Variables constructor does no
    // check of its own.
    Utils.checkNotNull(heartRateId, "heartRateId == null");
    variables = new Variables(heartRateId);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation, the same whatever heartRateId holds.
    return "b23f33c0f4c275b44cac4faf84c2335c17e7f08effa1fa3e915d9e28da093e07";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetHeartRateQuery.Data wrapData(GetHeartRateQuery.Data data) {
    return data;
  }

  @Override
  public GetHeartRateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetHeartRateQuery.Data> responseFieldMapper() {
    // Each call creates a new mapper, and each mapper owns its own nested GetHeartRate.Mapper.
    return new GetHeartRateQuery.Data.Mapper();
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
     * Stays null until heartRateId(...) is called. The setter accepts null and leaves the check to
     * build().
     */
    @Nonnull
    private String heartRateId;

    Builder() {
    }

    public Builder heartRateId(@Nonnull String heartRateId) {
      this.heartRateId = heartRateId;
      return this;
    }

    public GetHeartRateQuery build() {
      // Calling build() without first setting heartRateId fails here, with the same message the
      // constructor uses.
      Utils.checkNotNull(heartRateId, "heartRateId == null");
      return new GetHeartRateQuery(heartRateId);
    }
  }

  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String heartRateId;

    /**
     * Keyed by the GraphQL variable name, and a LinkedHashMap keeps insertion order. It is
     * transient, so Java serialization of Variables leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String heartRateId) {
      this.heartRateId = heartRateId;
      // The key matches the $heartRateId variable declared in the query text.
      this.valueMap.put("heartRateId", heartRateId);
    }

    @Nonnull
    public String heartRateId() {
      return heartRateId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and any put through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string, even though the query declares the variable as ID.
          writer.writeString("heartRateId", heartRateId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The heartRateId argument of getHeartRate is stored as a reference to the operation variable
     * of the same name, marked kind Variable, rather than as a literal. It therefore resolves to
     * whatever id this query's Variables hold. The field is marked optional, so a null result is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getHeartRate", "getHeartRate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("heartRateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "heartRateId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetHeartRate getHeartRate;

    /**
     * Lazy caches that work the same way as those in GetHeartRate. The flag tells "not yet
     * computed" apart from a real hash of 0.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetHeartRate getHeartRate) {
      this.getHeartRate = getHeartRate;
    }

    @Nullable
    public GetHeartRate getHeartRate() {
      return this.getHeartRate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getHeartRate writes a null object rather than skipping the field.
          writer.writeObject($responseFields[0], getHeartRate != null ? getHeartRate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getHeartRate=" + getHeartRate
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
        // Equal when neither has a getHeartRate or when the two GetHeartRate values are equal.
        return ((this.getHeartRate == null) ? (that.getHeartRate == null) : this.getHeartRate.equals(that.getHeartRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With getHeartRate null the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the nested hash
      // is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getHeartRate == null) ? 0 : getHeartRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetHeartRate.Mapper getHeartRateFieldMapper = new GetHeartRate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only when the field holds an object, and otherwise getHeartRate
        // stays null.
        final GetHeartRate getHeartRate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetHeartRate>() {
          @Override
          public GetHeartRate read(ResponseReader reader) {
            return getHeartRateFieldMapper.map(reader);
          }
        });
        return new Data(getHeartRate);
      }
    }
  }

  public static class GetHeartRate {
    /**
     * marshal and map both use indices 0 to 5, so this order must stay in step with them. No entry
     * is optional. heartRateId uses the ID custom type and the two date fields use AWSDATETIME,
     * all held as strings, while memberDeviceMappingId and heartRate are plain ints.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("heartRateId", "heartRateId", null, false,CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberDeviceMappingId", "memberDeviceMappingId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false,CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("heartRate", "heartRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false,CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String heartRateId;

    /**
     * A primitive int, so it has no null state, and equality and hashing use the raw value.
     */
    final int memberDeviceMappingId;

    @Nonnull
    final String dateTime;

    final int heartRate;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The four string parameters are checked for null. The two int parameters need no check.
     */
    public GetHeartRate(@Nonnull String __typename, @Nonnull String heartRateId,
        int memberDeviceMappingId, @Nonnull String dateTime, int heartRate,
        @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.heartRateId = Utils.checkNotNull(heartRateId, "heartRateId == null");
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      this.heartRate = heartRate;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String heartRateId() {
      return this.heartRateId;
    }

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    @Nonnull
    public String dateTime() {
      return this.dateTime;
    }

    public int heartRate() {
      return this.heartRate;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // heartRateId goes through the ID custom type, the same field that map reads it from.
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
      // Built once from all six fields and reused on later calls, which is correct because every
      // field is final.
      if ($toString == null) {
        $toString = "GetHeartRate{"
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
      if (o instanceof GetHeartRate) {
        GetHeartRate that = (GetHeartRate) o;
        // All six fields must match. Ints are compared with == and strings with equals, with no
        // null checks needed because the constructor rejects null strings.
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
        // Uses the same multiply-then-XOR fold over six fields in declaration order, starting from
        // h = 1 * 1000003. The int fields are XORed in as they are, so a heartRate of 72
        // contributes 72 where a string field contributes its String.hashCode(). Overflow wraps
        // silently.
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

    public static final class Mapper implements ResponseFieldMapper<GetHeartRate> {
      @Override
      public GetHeartRate map(ResponseReader reader) {
        // Reads the fields in the index order of $responseFields. The constructor then rejects any
        // string field that came back null.
        final String __typename = reader.readString($responseFields[0]);
        final String heartRateId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Both ints go into primitive locals, matching their non-optional entries in
        // $responseFields.
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int heartRate = reader.readInt($responseFields[4]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new GetHeartRate(__typename, heartRateId, memberDeviceMappingId, dateTime, heartRate, createDateTime);
      }
    }
  }
}
