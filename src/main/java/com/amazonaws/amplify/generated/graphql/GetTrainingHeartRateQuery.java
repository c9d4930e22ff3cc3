/*
 * Defines a GraphQL query that fetches one heart-rate record, selected by two ID variables, and
 * turns the response into immutable Java objects. A caller creates the query through the
 * constructor or the Builder. Both paths null-check the two IDs and store them in Variables, which
 * the client then writes into the request next to queryDocument(). To parse the reply,
 * responseFieldMapper() supplies Data.Mapper, which reads the single top-level object and hands
 * its contents to GetTrainingHeartRate.Mapper. The marshallers write the same fields back in the
 * same index order that the mappers read them.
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

public final class GetTrainingHeartRateQuery implements Query<GetTrainingHeartRateQuery.Data, GetTrainingHeartRateQuery.Data, GetTrainingHeartRateQuery.Variables> {
  /**
   * This text is identical to QUERY_DOCUMENT, and queryDocument() returns QUERY_DOCUMENT. The $
   * variable names in the text must match the keys written by Variables and the argument map in
   * Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "query GetTrainingHeartRate($trainingMainId: ID!, $trainingHeartRateId: ID!) {\n"
      + "  getTrainingHeartRate(trainingMainId: $trainingMainId, trainingHeartRateId: $trainingHeartRateId) {\n"
      + "    __typename\n"
      + "    trainingMainId\n"
      + "    trainingHeartRateId\n"
      + "    order\n"
      + "    heartRate\n"
      + "    offsetInSeconds\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "query GetTrainingHeartRate($trainingMainId: ID!, $trainingHeartRateId: ID!) {\n"
      + "  getTrainingHeartRate(trainingMainId: $trainingMainId, trainingHeartRateId: $trainingHeartRateId) {\n"
      + "    __typename\n"
      + "    trainingMainId\n"
      + "    trainingHeartRateId\n"
      + "    order\n"
      + "    heartRate\n"
      + "    offsetInSeconds\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * One shared anonymous instance, returned by name(). It reports the same name that follows
   * "query" in the document text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTrainingHeartRate";
    }
  };

  private final GetTrainingHeartRateQuery.Variables variables;

  /**
   * Both IDs are checked before Variables is built, so a null fails here with the given message
   * and not later, when the request is written.
   */
  public GetTrainingHeartRateQuery(@Nonnull String trainingMainId,
      @Nonnull String trainingHeartRateId) {
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
    Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
    variables = new GetTrainingHeartRateQuery.Variables(trainingMainId, trainingHeartRateId);
  }

  @Override
  public String operationId() {
    // Returns a fixed string that does not depend on the variables, so every instance of this
    // query reports the same id.
    return "cb94d54943a154401f38d98aca5ca79380eb14f80258863f3d60b3c5067d8bd9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetTrainingHeartRateQuery.Data wrapData(GetTrainingHeartRateQuery.Data data) {
    return data;
  }

  @Override
  public GetTrainingHeartRateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTrainingHeartRateQuery.Data> responseFieldMapper() {
    // A new Mapper is created on each call. It holds only the nested field mapper and no state
    // from any one response.
    return new GetTrainingHeartRateQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both fields start as null and are only checked in build(), so the setters can be called in any
   * order, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    @Nonnull
    private String trainingMainId;

    @Nonnull
    private String trainingHeartRateId;

    Builder() {
    }

    public GetTrainingHeartRateQuery.Builder trainingMainId(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      return this;
    }

    public GetTrainingHeartRateQuery.Builder trainingHeartRateId(
        @Nonnull String trainingHeartRateId) {
      this.trainingHeartRateId = trainingHeartRateId;
      return this;
    }

    /**
     * Mirrors the constructor's checks, so an unset ID fails in build() with the same message.
     */
    public GetTrainingHeartRateQuery build() {
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
      return new GetTrainingHeartRateQuery(trainingMainId, trainingHeartRateId);
    }
  }

  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String trainingMainId;

    @Nonnull
    private final String trainingHeartRateId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists trainingMainId before
     * trainingHeartRateId. Because the field is transient, Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String trainingMainId, @Nonnull String trainingHeartRateId) {
      this.trainingMainId = trainingMainId;
      this.trainingHeartRateId = trainingHeartRateId;
      this.valueMap.put("trainingMainId", trainingMainId);
      this.valueMap.put("trainingHeartRateId", trainingHeartRateId);
    }

    @Nonnull
    public String trainingMainId() {
      return trainingMainId;
    }

    @Nonnull
    public String trainingHeartRateId() {
      return trainingHeartRateId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or replace
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes both IDs as strings under the names used by the $ variables in QUERY_DOCUMENT.
          // A mismatch there would leave the server without a value for that variable.
          writer.writeString("trainingMainId", trainingMainId);

          writer.writeString("trainingHeartRateId", trainingHeartRateId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTrainingHeartRate", "getTrainingHeartRate", new UnmodifiableMapBuilder<String, Object>(2)
        .put("trainingHeartRateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingHeartRateId")
        .build())
        .put("trainingMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingMainId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetTrainingHeartRate getTrainingHeartRate;

    /**
     * These caches are filled lazily. They are volatile so other threads see the stored values;
     * two threads may compute the same result at once, which is harmless because the inputs are
     * final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetTrainingHeartRate getTrainingHeartRate) {
      this.getTrainingHeartRate = getTrainingHeartRate;
    }

    @Nullable
    public GetTrainingHeartRate getTrainingHeartRate() {
      return this.getTrainingHeartRate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When no record was returned, a null marshaller is passed, so the writer emits the
          // field as null.
          writer.writeObject($responseFields[0], getTrainingHeartRate != null ? getTrainingHeartRate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused. A null record prints as
      // "Data{getTrainingHeartRate=null}".
      if ($toString == null) {
        $toString = "Data{"
          + "getTrainingHeartRate=" + getTrainingHeartRate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTrainingHeartRateQuery.Data) {
        GetTrainingHeartRateQuery.Data that = (GetTrainingHeartRateQuery.Data) o;
        // Two Data objects are equal when both records are null or the records are equal by
        // GetTrainingHeartRate.equals.
        return ((this.getTrainingHeartRate == null) ? (that.getTrainingHeartRate == null) : this.getTrainingHeartRate.equals(that.getTrainingHeartRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example for a null record: h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003. The
      // flag is set after $hashCode, so a reader that sees the flag also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getTrainingHeartRate == null) ? 0 : getTrainingHeartRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTrainingHeartRateQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every response it parses.
       */
      final GetTrainingHeartRateQuery.GetTrainingHeartRate.Mapper getTrainingHeartRateFieldMapper = new GetTrainingHeartRateQuery.GetTrainingHeartRate.Mapper();

      @Override
      public GetTrainingHeartRateQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to the shared inner mapper, so the
        // seven fields are parsed there.
        final GetTrainingHeartRateQuery.GetTrainingHeartRate getTrainingHeartRate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTrainingHeartRateQuery.GetTrainingHeartRate>() {
          @Override
          public GetTrainingHeartRateQuery.GetTrainingHeartRate read(ResponseReader reader) {
            return  Mapper.this.getTrainingHeartRateFieldMapper.map(reader);
          }
        });
        return new GetTrainingHeartRateQuery.Data(getTrainingHeartRate);
      }
    }
  }

  public static class GetTrainingHeartRate {
    /**
     * The marshaller and the Mapper rely on these indexes (0 to 6), so reordering entries breaks
     * both. The false flags mark every field as required. The three custom-type fields are carried
     * as Java Strings.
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

    /**
     * These three values are primitive ints, so they cannot be null and need no constructor check.
     */
    final int order;

    final int heartRate;

    final int offsetInSeconds;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetTrainingHeartRate(@Nonnull String __typename, @Nonnull String trainingMainId,
        @Nonnull String trainingHeartRateId, int order, int heartRate, int offsetInSeconds,
        @Nonnull String createDateTime) {
      // checkNotNull returns its argument, so each required string is checked and assigned in one
      // step, and a null fails construction.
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
          // These casts hold because indexes 1, 2 and 6 were created with forCustomType. The other
          // indexes are not custom-type fields and would fail the cast.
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
      // The string is built once from the final fields, for example
      // "GetTrainingHeartRate{__typename=..., order=3, heartRate=120, ...}".
      if ($toString == null) {
        $toString = "GetTrainingHeartRate{"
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
      if (o instanceof GetTrainingHeartRateQuery.GetTrainingHeartRate) {
        GetTrainingHeartRateQuery.GetTrainingHeartRate that = (GetTrainingHeartRateQuery.GetTrainingHeartRate) o;
        // The strings need no null guard because the constructor rejects null; the ints are
        // compared with ==.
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
      // Each field is folded in by multiplying by 1000003 and then applying XOR. Ints are XORed
      // directly. For example, after __typename, multiplying by 1000003 and then XOR with order=3
      // flips the low bits of h by 3.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<GetTrainingHeartRateQuery.GetTrainingHeartRate> {
      @Override
      public GetTrainingHeartRateQuery.GetTrainingHeartRate map(ResponseReader reader) {
        // Fields are read in the same index order as $responseFields, with custom types read as
        // Strings.
        final String __typename = reader.readString($responseFields[0]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingHeartRateId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int order = reader.readInt($responseFields[3]);
        final int heartRate = reader.readInt($responseFields[4]);
        final int offsetInSeconds = reader.readInt($responseFields[5]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // The constructor's null checks also apply to parsed values, so a response missing a
        // required string field fails here.
        return new GetTrainingHeartRateQuery.GetTrainingHeartRate(__typename, trainingMainId, trainingHeartRateId, order, heartRate, offsetInSeconds, createDateTime);
      }
    }
  }
}
