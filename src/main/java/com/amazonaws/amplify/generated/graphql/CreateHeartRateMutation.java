/*
 * Builds a GraphQL mutation that creates one heart-rate record and turns the server's reply back
 * into Java objects. Callers supply four values, through the constructor or through Builder, and
 * the constructor rejects null strings before wrapping them in Variables. Variables exposes the
 * values both as an ordered map and as a marshaller that writes them to an InputFieldWriter. On
 * the reply, responseFieldMapper hands back a Data.Mapper, which passes the nested createHeartRate
 * object to CreateHeartRate.Mapper; that mapper reads each field by its position in
 * $responseFields. Data and CreateHeartRate are immutable and compute their toString and hashCode
 * lazily, caching the results in volatile fields.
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

public final class CreateHeartRateMutation implements Mutation<CreateHeartRateMutation.Data, CreateHeartRateMutation.Data, CreateHeartRateMutation.Variables> {
  /**
   * Query text sent for every call. Its variable names must match the keys used in
   * Variables.valueMap, in the Variables marshaller and in the argument map of
   * Data.$responseFields. The selected fields must match, in order, the array in
   * CreateHeartRate.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateHeartRate($heartRateId: ID!, $memberDeviceMappingId: Int!, $dateTime: AWSDateTime!, $heartRate: Int!) {\n"
      + "  createHeartRate(heartRateId: $heartRateId, memberDeviceMappingId: $memberDeviceMappingId, dateTime: $dateTime, heartRate: $heartRate) {\n"
      + "    __typename\n"
      + "    heartRateId\n"
      + "    memberDeviceMappingId\n"
      + "    dateTime\n"
      + "    heartRate\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance for all mutations. The returned name equals the operation name declared in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateHeartRate";
    }
  };

  private final CreateHeartRateMutation.Variables variables;

  /**
   * Only the two strings are checked, since the int parameters cannot be null. Because of this
   * check, every Variables instance holds non-null strings.
   */
  public CreateHeartRateMutation(@Nonnull String heartRateId, int memberDeviceMappingId,
      @Nonnull String dateTime, int heartRate) {
    Utils.checkNotNull(heartRateId, "heartRateId == null");
    Utils.checkNotNull(dateTime, "dateTime == null");
    variables = new CreateHeartRateMutation.Variables(heartRateId, memberDeviceMappingId, dateTime, heartRate);
  }

  @Override
  public String operationId() {
    // Constant identifier returned unchanged for every instance, whatever the variables hold.
    return "2c25a36ae758eca6a5023bc1a54e5791a05ce50578a01a82ebcab07ca6e648a5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateHeartRateMutation.Data wrapData(CreateHeartRateMutation.Data data) {
    // Identity mapping, because this operation uses Data both as its raw data type and as its
    // wrapped type.
    return data;
  }

  @Override
  public CreateHeartRateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateHeartRateMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, and each mapper builds its own nested CreateHeartRate
    // mapper.
    return new CreateHeartRateMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization skips it. A LinkedHashMap keeps insertion order, so
     * iteration always gives heartRateId, memberDeviceMappingId, dateTime, heartRate. It is filled
     * only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String heartRateId;

    private final int memberDeviceMappingId;

    @Nonnull
    private final String dateTime;

    private final int heartRate;

    /**
     * Package-private, so outside code reaches it only through the outer constructor, which has
     * already rejected null strings. The two ints are boxed to Integer when they are stored in
     * valueMap.
     */
    Variables(@Nonnull String heartRateId, int memberDeviceMappingId, @Nonnull String dateTime,
        int heartRate) {
      this.heartRateId = heartRateId;
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.dateTime = dateTime;
      this.heartRate = heartRate;
      this.valueMap.put("heartRateId", heartRateId);
      this.valueMap.put("memberDeviceMappingId", memberDeviceMappingId);
      this.valueMap.put("dateTime", dateTime);
      this.valueMap.put("heartRate", heartRate);
    }

    @Nonnull
    public String heartRateId() {
      return heartRateId;
    }

    public int memberDeviceMappingId() {
      return memberDeviceMappingId;
    }

    @Nonnull
    public String dateTime() {
      return dateTime;
    }

    public int heartRate() {
      return heartRate;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the same map, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same four values in valueMap order. heartRateId and dateTime are declared ID!
      // and AWSDateTime! in the query but are written as plain strings. The two Int! values go
      // through writeInt.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("heartRateId", heartRateId);
          writer.writeInt("memberDeviceMappingId", memberDeviceMappingId);
          writer.writeString("dateTime", dateTime);
          writer.writeInt("heartRate", heartRate);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable object field (the true flag). Each argument points to a variable by name
     * rather than holding a literal, so the value is resolved from this operation's Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createHeartRate", "createHeartRate", new UnmodifiableMapBuilder<String, Object>(4)
        .put("dateTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dateTime")
          .build())
        .put("memberDeviceMappingId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberDeviceMappingId")
          .build())
        .put("heartRateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "heartRateId")
          .build())
        .put("heartRate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "heartRate")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CreateHeartRateMutation.CreateHeartRate createHeartRate;

    /**
     * Lazily built cache. Two threads racing may each build the string, but the result is
     * identical because the only field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Separate flag, because any int, including 0, can be a real hash, so $hashCode alone cannot
     * mark "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateHeartRateMutation.CreateHeartRate createHeartRate) {
      this.createHeartRate = createHeartRate;
    }

    /**
     * Add a new HeartRate item
     */
    public @Nullable CreateHeartRateMutation.CreateHeartRate createHeartRate() {
      return this.createHeartRate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the object is absent, a null marshaller is passed, so the writer records a null
          // field instead of failing.
          writer.writeObject($responseFields[0], createHeartRate != null ? createHeartRate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createHeartRate=" + createHeartRate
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
        // Null-safe comparison: two Data objects that both lack createHeartRate are equal.
        return ((this.createHeartRate == null) ? (that.createHeartRate == null) : this.createHeartRate.equals(that.createHeartRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Seed step. With createHeartRate null the hash is 1 * 1000003 XOR 0 = 1000003; otherwise
        // the nested hash is XORed in.
        h *= 1000003;
        h ^= (createHeartRate == null) ? 0 : createHeartRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateHeartRateMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final CreateHeartRateMutation.CreateHeartRate.Mapper createHeartRateFieldMapper = new CreateHeartRateMutation.CreateHeartRate.Mapper();

      @Override
      public CreateHeartRateMutation.Data map(ResponseReader reader) {
        // The ObjectReader delegates to the nested mapper. The result may be null, which Data
        // accepts because its field is nullable.
        final CreateHeartRateMutation.CreateHeartRate createHeartRate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateHeartRateMutation.CreateHeartRate>() {
          @Override
          public CreateHeartRateMutation.CreateHeartRate read(ResponseReader reader) {
            return createHeartRateFieldMapper.map(reader);
          }
        });
        return new CreateHeartRateMutation.Data(createHeartRate);
      }
    }
  }

  public static class CreateHeartRate {
    /**
     * Order matters: the marshaller and Mapper below address fields by index 0 to 5, with
     * __typename at 0. heartRateId, dateTime and createDateTime are custom scalars (ID,
     * AWSDateTime) carried as String. Every field is marked non-optional (the false flag).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("heartRateId", "heartRateId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberDeviceMappingId", "memberDeviceMappingId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("heartRate", "heartRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String heartRateId;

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
     * The four strings are checked here, so equals and hashCode can call methods on them without
     * null guards. A missing string in a reply therefore fails at construction.
     */
    public CreateHeartRate(@Nonnull String __typename, @Nonnull String heartRateId,
        int memberDeviceMappingId, @Nonnull String dateTime, int heartRate,
        @Nonnull String createDateTime) {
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

    /**
     * Date and time of the heart rate measurement
     */
    public @Nonnull String dateTime() {
      return this.dateTime;
    }

    /**
     * Heart rate
     */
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
          // The cast is needed because writeCustom takes a CustomTypeField, which is the type
          // forCustomType built at index 1. The same applies to indexes 3 and 5.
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
        $toString = "CreateHeartRate{"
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
      if (o instanceof CreateHeartRate) {
        CreateHeartRate that = (CreateHeartRate) o;
        // Compares all six fields, including __typename. Ints are compared with ==, strings with
        // equals.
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
      // Each step multiplies by 1000003 and then XORs in the next field. The ints are XORed
      // directly, so heartRate 72 flips the bits of 72 in the running value. The field order here
      // fixes the resulting number.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<CreateHeartRateMutation.CreateHeartRate> {
      @Override
      public CreateHeartRateMutation.CreateHeartRate map(ResponseReader reader) {
        // Reads in array order. Custom types come back as String, matching the generic target of
        // each assignment. A null returned for a required field makes the constructor below fail.
        final String __typename = reader.readString($responseFields[0]);
        final String heartRateId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int heartRate = reader.readInt($responseFields[4]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new CreateHeartRateMutation.CreateHeartRate(__typename, heartRateId, memberDeviceMappingId, dateTime, heartRate, createDateTime);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts null, like dateTime, until its setter is called. The int fields default to 0 if never
     * set.
     */
    @Nonnull
    private String heartRateId;

    private int memberDeviceMappingId;

    @Nonnull
    private String dateTime;

    private int heartRate;

    Builder() {
    }

    /**
     * Setters store values without checking them and return this for chaining. Validation happens
     * only in build.
     */
    public Builder heartRateId(@Nonnull String heartRateId) {
      this.heartRateId = heartRateId;
      return this;
    }

    public Builder memberDeviceMappingId(int memberDeviceMappingId) {
      this.memberDeviceMappingId = memberDeviceMappingId;
      return this;
    }

    public Builder dateTime(@Nonnull String dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    public Builder heartRate(int heartRate) {
      this.heartRate = heartRate;
      return this;
    }

    public CreateHeartRateMutation build() {
      // Checks here too, because either string may never have been set. The constructor then
      // repeats the same checks before creating Variables.
      Utils.checkNotNull(heartRateId, "heartRateId == null");
      Utils.checkNotNull(dateTime, "dateTime == null");
      return new CreateHeartRateMutation(heartRateId, memberDeviceMappingId, dateTime, heartRate);
    }
  }
}
