/*
 * Defines a GraphQL mutation that deletes one heart-rate record, chosen by a training main id and
 * a heart-rate id, and maps the server's reply into typed objects. A caller builds the operation
 * through the constructor or the Builder. Both paths reject a null id and store the pair in
 * Variables, which offers the ids as a map or through a marshaller. On a response, Data.Mapper
 * reads the single top-level field and hands its contents to DeleteTrainingHeartRate.Mapper, which
 * reads seven fields by their index in that class's $responseFields array; the marshallers write
 * them back in the same index order. Data and DeleteTrainingHeartRate are immutable and build
 * their toString and hashCode results lazily.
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

public final class DeleteTrainingHeartRateMutation implements Mutation<DeleteTrainingHeartRateMutation.Data, DeleteTrainingHeartRateMutation.Data, DeleteTrainingHeartRateMutation.Variables> {
  /**
   * Argument names here must match the keys written by Variables, and every selected field needs a
   * matching entry in DeleteTrainingHeartRate.$responseFields plus a read in its Mapper, or the
   * value is never read.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteTrainingHeartRate($trainingMainId: ID!, $trainingHeartRateId: ID!) {\n"
      + "  deleteTrainingHeartRate(trainingMainId: $trainingMainId, trainingHeartRateId: $trainingHeartRateId) {\n"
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
   * Same text under a second name; queryDocument returns this constant.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance returned by name(); its string matches the operation name in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTrainingHeartRate";
    }
  };

  private final DeleteTrainingHeartRateMutation.Variables variables;

  /**
   * Both ids are checked before Variables is built, so every Variables created here holds two
   * non-null ids.
   */
  public DeleteTrainingHeartRateMutation(@Nonnull String trainingMainId,
      @Nonnull String trainingHeartRateId) {
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
    Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
    variables = new DeleteTrainingHeartRateMutation.Variables(trainingMainId, trainingHeartRateId);
  }

  @Override
  public String operationId() {
    // Fixed literal returned as is and not derived from QUERY_DOCUMENT, so editing the query text
    // leaves it unchanged.
    return "a9e6c5b40ee77b920aceda535f60c27724428240fba187163a0fe6c2336303d6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteTrainingHeartRateMutation.Data wrapData(DeleteTrainingHeartRateMutation.Data data) {
    return data;
  }

  @Override
  public DeleteTrainingHeartRateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTrainingHeartRateMutation.Data> responseFieldMapper() {
    return new DeleteTrainingHeartRateMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters store values without checks, so a missing or null id only fails in build(); the
   * constructor then applies the same checks a second time.
   */
  public static final class Builder {
    private @Nonnull String trainingMainId;

    private @Nonnull String trainingHeartRateId;

    Builder() {
    }

    public DeleteTrainingHeartRateMutation.Builder trainingMainId(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      return this;
    }

    public DeleteTrainingHeartRateMutation.Builder trainingHeartRateId(@Nonnull String trainingHeartRateId) {
      this.trainingHeartRateId = trainingHeartRateId;
      return this;
    }

    public DeleteTrainingHeartRateMutation build() {
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
      return new DeleteTrainingHeartRateMutation(trainingMainId, trainingHeartRateId);
    }
  }

  /**
   * Holds the two ids both as fields and as an insertion-ordered map, and the two must agree
   * because valueMap and marshaller each read their own copy.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String trainingMainId;

    private final @Nonnull String trainingHeartRateId;

    /**
     * Marked transient, so it is left out of Java serialization; LinkedHashMap keeps
     * trainingMainId ahead of trainingHeartRateId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String trainingMainId, @Nonnull String trainingHeartRateId) {
      this.trainingMainId = trainingMainId;
      this.trainingHeartRateId = trainingHeartRateId;
      valueMap.put("trainingMainId", trainingMainId);
      valueMap.put("trainingHeartRateId", trainingHeartRateId);
    }

    public @Nonnull String trainingMainId() {
      return trainingMainId;
    }

    public @Nonnull String trainingHeartRateId() {
      return trainingHeartRateId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove keys.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both ids as strings, in the same order as valueMap, under the names of the
      // $-variables declared in OPERATION_DEFINITION.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("trainingMainId", trainingMainId);
          writer.writeString("trainingHeartRateId", trainingHeartRateId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field; its arguments bind to the operation variables by name,
     * and the true flag marks the field optional, which matches the nullable
     * deleteTrainingHeartRate field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteTrainingHeartRate", "deleteTrainingHeartRate", new UnmodifiableMapBuilder<String, Object>(2)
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

    final @Nullable DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate deleteTrainingHeartRate;

    /**
     * Caches for toString and hashCode; volatile makes a value stored by one thread visible to
     * others, and two threads that race both compute the same result because every input field is
     * final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Needed as a separate flag because 0 can be a real hash value and so cannot mean "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate deleteTrainingHeartRate) {
      this.deleteTrainingHeartRate = deleteTrainingHeartRate;
    }

    public @Nullable DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate deleteTrainingHeartRate(
        ) {
      return this.deleteTrainingHeartRate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null rather than calling marshaller() on it.
          writer.writeObject($responseFields[0], deleteTrainingHeartRate != null ? deleteTrainingHeartRate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once, so the text of the nested object is captured on the first call.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteTrainingHeartRate=" + deleteTrainingHeartRate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteTrainingHeartRateMutation.Data) {
        DeleteTrainingHeartRateMutation.Data that = (DeleteTrainingHeartRateMutation.Data) o;
        // Null-aware comparison, so two Data objects that both hold a null result are equal.
        return ((this.deleteTrainingHeartRate == null) ? (that.deleteTrainingHeartRate == null) : this.deleteTrainingHeartRate.equals(that.deleteTrainingHeartRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null result, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (deleteTrainingHeartRate == null) ? 0 : deleteTrainingHeartRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteTrainingHeartRateMutation.Data> {
      /**
       * One nested mapper, reused by every call to map.
       */
      final DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate.Mapper deleteTrainingHeartRateFieldMapper = new DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate.Mapper();

      @Override
      public DeleteTrainingHeartRateMutation.Data map(ResponseReader reader) {
        // The anonymous reader hands the sub-reader for the nested object to the field mapper, so
        // nested parsing stays in DeleteTrainingHeartRate.Mapper.
        final DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate deleteTrainingHeartRate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate>() {
          @Override
          public DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate read(ResponseReader reader) {
            return deleteTrainingHeartRateFieldMapper.map(reader);
          }
        });
        return new DeleteTrainingHeartRateMutation.Data(deleteTrainingHeartRate);
      }
    }
  }

  public static class DeleteTrainingHeartRate {
    /**
     * The position of each entry is the index used by marshaller and Mapper: 0 is __typename, 1
     * and 2 are the ID fields, 3 to 5 are the ints, and 6 is createDateTime. Every entry is marked
     * non-optional.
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

    final @Nonnull String __typename;

    final @Nonnull String trainingMainId;

    final @Nonnull String trainingHeartRateId;

    /**
     * Primitive int, so this field has no null state, unlike the String fields beside it.
     */
    final int order;

    final int heartRate;

    final int offsetInSeconds;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteTrainingHeartRate(@Nonnull String __typename, @Nonnull String trainingMainId,
        @Nonnull String trainingHeartRateId, int order, int heartRate, int offsetInSeconds,
        @Nonnull String createDateTime) {
      // Only the reference fields are null-checked; the three ints cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingMainId = Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      this.trainingHeartRateId = Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
      this.order = order;
      this.heartRate = heartRate;
      this.offsetInSeconds = offsetInSeconds;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String trainingMainId() {
      return this.trainingMainId;
    }

    public @Nonnull String trainingHeartRateId() {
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

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The casts hold because entries 1, 2 and 6 were built with forCustomType; passing any
          // other index would fail the cast.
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
        $toString = "DeleteTrainingHeartRate{"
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
      if (o instanceof DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate) {
        DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate that = (DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate) o;
        // All seven fields take part, and the String fields are compared without null guards
        // because the constructor has already rejected nulls.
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
        // Each field is folded in by multiplying by 1000003 and then XOR-ing it in, so the field
        // order changes the result; the int fields are XOR-ed in directly. Example: the first step
        // gives 1 * 1000003 = 1000003, which is then XOR-ed with __typename.hashCode().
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

    public static final class Mapper implements ResponseFieldMapper<DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate> {
      @Override
      public DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate map(ResponseReader reader) {
        // Reads use the same indexes as the marshaller, so reordering $responseFields needs
        // matching changes in both places.
        final String __typename = reader.readString($responseFields[0]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingHeartRateId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int order = reader.readInt($responseFields[3]);
        final int heartRate = reader.readInt($responseFields[4]);
        final int offsetInSeconds = reader.readInt($responseFields[5]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // A null read for any String field makes this constructor throw, so an incomplete record
        // is never built.
        return new DeleteTrainingHeartRateMutation.DeleteTrainingHeartRate(__typename, trainingMainId, trainingHeartRateId, order, heartRate, offsetInSeconds, createDateTime);
      }
    }
  }
}
