/*
 * Sends one GraphQL mutation carrying two string IDs and three integers, and turns the server's
 * reply into typed, immutable Java objects. The inputs come through the constructor or through
 * Builder; both reject null IDs and then store the values in Variables, whose marshaller and value
 * map supply the request variables. The reply is read by Data.Mapper, which hands the nested
 * object to CreateTrainingHeartRate.Mapper, and each result type has a marshaller that writes it
 * back out field by field. Data and CreateTrainingHeartRate cache their toString and hashCode
 * results after first use.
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

public final class CreateTrainingHeartRateMutation implements Mutation<CreateTrainingHeartRateMutation.Data, CreateTrainingHeartRateMutation.Data, CreateTrainingHeartRateMutation.Variables> {
  /**
   * All five variables are marked non-null with !, so every request must supply each of them. The
   * selected fields are the same seven, in the same order, that
   * CreateTrainingHeartRate.$responseFields declares, so a field added here is not read until a
   * matching entry and reader step are added there.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateTrainingHeartRate($trainingHeartRateId: ID!, $trainingMainId: ID!, $order: Int!, $heartRate: Int!, $offsetInSeconds: Int!) {\n"
      + "  createTrainingHeartRate(trainingHeartRateId: $trainingHeartRateId, trainingMainId: $trainingMainId, order: $order, heartRate: $heartRate, offsetInSeconds: $offsetInSeconds) {\n"
      + "    __typename\n"
      + "    trainingMainId\n"
      + "    trainingHeartRateId\n"
      + "    order\n"
      + "    heartRate\n"
      + "    offsetInSeconds\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared anonymous instance, so name() returns the same object on every call and every
   * instance.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTrainingHeartRate";
    }
  };

  /**
   * Set once in the constructor and never replaced; it is the only per-instance state of the
   * operation.
   */
  private final CreateTrainingHeartRateMutation.Variables variables;

  public CreateTrainingHeartRateMutation(@Nonnull String trainingHeartRateId,
      @Nonnull String trainingMainId, int order, int heartRate, int offsetInSeconds) {
    // The three ints are primitives and cannot be null, so only the two string IDs need checking,
    // and a null one fails here before any Variables object exists.
    Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
    variables = new CreateTrainingHeartRateMutation.Variables(trainingHeartRateId, trainingMainId, order, heartRate, offsetInSeconds);
  }

  @Override
  public String operationId() {
    // The same fixed string is returned by every instance, whatever its variables hold.
    return "3bc7895981a76a47744107a981c456e569c4dae933052724c5c5c961d1ecffdc";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateTrainingHeartRateMutation.Data wrapData(CreateTrainingHeartRateMutation.Data data) {
    return data;
  }

  @Override
  public CreateTrainingHeartRateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateTrainingHeartRateMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it builds its own child mapper for the nested object.
    return new CreateTrainingHeartRateMutation.Data.Mapper();
  }

  public static Builder builder() {
    // A new Builder starts with both IDs null and all three ints at 0.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Wraps the single top-level result field, which stays null when the reply carries no object for
   * it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTrainingHeartRate", "createTrainingHeartRate", new UnmodifiableMapBuilder<java.lang.String, Object>(5).put("heartRate", new UnmodifiableMapBuilder<java.lang.String, Object>(2).put("kind", "Variable").put("variableName", "heartRate").build()).put("trainingHeartRateId", new UnmodifiableMapBuilder<java.lang.String, Object>(2).put("kind", "Variable").put("variableName", "trainingHeartRateId").build()).put("offsetInSeconds", new UnmodifiableMapBuilder<java.lang.String, Object>(2).put("kind", "Variable").put("variableName", "offsetInSeconds").build()).put("trainingMainId", new UnmodifiableMapBuilder<java.lang.String, Object>(2).put("kind", "Variable").put("variableName", "trainingMainId").build()).put("order", new UnmodifiableMapBuilder<java.lang.String, Object>(2).put("kind", "Variable").put("variableName", "order").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CreateTrainingHeartRate createTrainingHeartRate;

    /**
     * Because every field this string is built from is final, the cached text never goes stale;
     * two threads racing on the first call just build the same string twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateTrainingHeartRate createTrainingHeartRate) {
      this.createTrainingHeartRate = createTrainingHeartRate;
    }

    @Nullable
    public CreateTrainingHeartRate createTrainingHeartRate() {
      return this.createTrainingHeartRate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, a null marshaller is passed, so the writer records the
          // field as null instead of calling into a missing object.
          writer.writeObject($responseFields[0], createTrainingHeartRate != null ? createTrainingHeartRate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createTrainingHeartRate=" + createTrainingHeartRate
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
        // Null-safe comparison: two Data objects that both hold null are equal.
        return ((this.createTrainingHeartRate == null) ? (that.createTrainingHeartRate == null) : this.createTrainingHeartRate.equals(that.createTrainingHeartRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h = 1 * 1000003 = 1000003, and XOR with 0 for a null field leaves
        // 1000003, the hash of every Data whose field is null.
        int h = 1;
        h *= 1000003;
        h ^= (createTrainingHeartRate == null) ? 0 : createTrainingHeartRate.hashCode();
        // The value is stored before the volatile flag is set, so a thread that reads the flag as
        // true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every map call.
       */
      final CreateTrainingHeartRate.Mapper createTrainingHeartRateFieldMapper = new CreateTrainingHeartRate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader placed on the nested object and passes it to the child
        // mapper.
        final CreateTrainingHeartRate createTrainingHeartRate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateTrainingHeartRate>() {
          @Override
          public CreateTrainingHeartRate read(ResponseReader reader) {
            return createTrainingHeartRateFieldMapper.map(reader);
          }
        });
        return new Data(createTrainingHeartRate);
      }
    }
  }

  public static class CreateTrainingHeartRate {
    /**
     * The marshaller and Mapper below address these entries by position 0 to 6, so reordering this
     * array silently swaps values between fields. The ID and AWSDATETIME custom types are carried
     * as Java Strings, and every entry is marked non-null by the false flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingHeartRateId", "trainingHeartRateId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("heartRate", "heartRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offsetInSeconds", "offsetInSeconds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingMainId;

    @Nonnull
    final String trainingHeartRateId;

    final int order;

    final int heartRate;

    final int offsetInSeconds;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateTrainingHeartRate(@Nonnull String __typename, @Nonnull String trainingMainId,
        @Nonnull String trainingHeartRateId, int order, int heartRate, int offsetInSeconds,
        @Nonnull String createDateTime) {
      // A reply that lacks any of the four string fields fails construction here, rather than
      // producing an object with a null field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingMainId = Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      this.trainingHeartRateId = Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
      this.order = order;
      this.heartRate = heartRate;
      this.offsetInSeconds = offsetInSeconds;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String trainingMainId() {
      return this.trainingMainId;
    }

    @Nonnull
    public String trainingHeartRateId() {
      return this.trainingHeartRateId;
    }

    public int order() {
      return this.order;
    }

    public int heartRate() {
      return this.heartRate;
    }

    public int offsetInSeconds() {
      return this.offsetInSeconds;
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
          // The cast holds because entries 1, 2 and 6 were built with forCustomType; changing any
          // of those entries to another kind breaks these casts.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], trainingHeartRateId);
          writer.writeInt($responseFields[3], order);
          writer.writeInt($responseFields[4], heartRate);
          writer.writeInt($responseFields[5], offsetInSeconds);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateTrainingHeartRate{"
          + "__typename=" + __typename + ", "
          + "trainingMainId=" + trainingMainId + ", "
          + "trainingHeartRateId=" + trainingHeartRateId + ", "
          + "order=" + order + ", "
          + "heartRate=" + heartRate + ", "
          + "offsetInSeconds=" + offsetInSeconds + ", "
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
      if (o instanceof CreateTrainingHeartRate) {
        CreateTrainingHeartRate that = (CreateTrainingHeartRate) o;
        // No null checks are needed, because the constructor guarantees that all four strings are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.trainingMainId.equals(that.trainingMainId)
         && this.trainingHeartRateId.equals(that.trainingHeartRateId)
         && this.order == that.order
         && this.heartRate == that.heartRate
         && this.offsetInSeconds == that.offsetInSeconds
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field, so the result depends
        // on field order; the int fields are XORed in directly, without calling hashCode.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingMainId.hashCode();
        h *= 1000003;
        h ^= trainingHeartRateId.hashCode();
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= heartRate;
        h *= 1000003;
        h ^= offsetInSeconds;
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateTrainingHeartRate> {
      @Override
      public CreateTrainingHeartRate map(ResponseReader reader) {
        // Reads the fields in the same index order as the marshaller writes them, then passes them
        // to the constructor, which rejects null strings.
        final String __typename = reader.readString($responseFields[0]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingHeartRateId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int order = reader.readInt($responseFields[3]);
        final int heartRate = reader.readInt($responseFields[4]);
        final int offsetInSeconds = reader.readInt($responseFields[5]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new CreateTrainingHeartRate(__typename, trainingMainId, trainingHeartRateId, order, heartRate, offsetInSeconds, createDateTime);
      }
    }
  }

  /**
   * Holds the five request inputs, both as typed fields and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String trainingHeartRateId;

    @Nonnull
    private final String trainingMainId;

    private final int order;

    private final int heartRate;

    private final int offsetInSeconds;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists the variables in the order they are
     * put below. The field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Unlike the mutation constructor, this does not check for null, so it depends on its caller
     * having done so.
     */
    Variables(@Nonnull String trainingHeartRateId, @Nonnull String trainingMainId, int order,
        int heartRate, int offsetInSeconds) {
      this.trainingHeartRateId = trainingHeartRateId;
      this.trainingMainId = trainingMainId;
      this.order = order;
      this.heartRate = heartRate;
      this.offsetInSeconds = offsetInSeconds;
      this.valueMap.put("trainingHeartRateId", trainingHeartRateId);
      this.valueMap.put("trainingMainId", trainingMainId);
      // The int values are autoboxed to Integer when stored in the map.
      this.valueMap.put("order", order);
      this.valueMap.put("heartRate", heartRate);
      this.valueMap.put("offsetInSeconds", offsetInSeconds);
    }

    @Nonnull
    public String trainingHeartRateId() {
      return trainingHeartRateId;
    }

    @Nonnull
    public String trainingMainId() {
      return trainingMainId;
    }

    public int order() {
      return order;
    }

    public int heartRate() {
      return heartRate;
    }

    public int offsetInSeconds() {
      return offsetInSeconds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables through it, though it
      // reads through to the same underlying map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both IDs are written with writeString. Each name written here must match a $ variable
          // in OPERATION_DEFINITION, or that argument has no value.
          writer.writeString("trainingHeartRateId", trainingHeartRateId);
          writer.writeString("trainingMainId", trainingMainId);
          writer.writeInt("order", order);
          writer.writeInt("heartRate", heartRate);
          writer.writeInt("offsetInSeconds", offsetInSeconds);
        }
      };
    }
  }

  /**
   * A mutable collector with no checks until build(); each setter returns this so calls can be
   * chained.
   */
  public static final class Builder {
    @Nonnull
    private String trainingHeartRateId;

    @Nonnull
    private String trainingMainId;

    /**
     * An int left unset stays 0 and is sent as 0 without any error.
     */
    private int order;

    private int heartRate;

    private int offsetInSeconds;

    Builder() {
    }

    public Builder trainingHeartRateId(@Nonnull String trainingHeartRateId) {
      this.trainingHeartRateId = trainingHeartRateId;
      return this;
    }

    public Builder trainingMainId(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      return this;
    }

    public Builder order(int order) {
      this.order = order;
      return this;
    }

    public Builder heartRate(int heartRate) {
      this.heartRate = heartRate;
      return this;
    }

    public Builder offsetInSeconds(int offsetInSeconds) {
      this.offsetInSeconds = offsetInSeconds;
      return this;
    }

    public CreateTrainingHeartRateMutation build() {
      // These checks repeat the ones in the constructor, so a Builder whose IDs were never set
      // fails here.
      Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      return new CreateTrainingHeartRateMutation(trainingHeartRateId, trainingMainId, order, heartRate, offsetInSeconds);
    }
  }
}
