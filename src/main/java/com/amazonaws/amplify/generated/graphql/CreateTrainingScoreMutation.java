/*
 * Defines one GraphQL mutation that creates a training score and maps the server's reply into Java
 * objects. Callers build the operation through the constructor or the Builder, which rejects null
 * IDs and packs the arguments into Variables. Variables exposes those arguments both as an ordered
 * name map and through an input marshaller. The Apollo runtime sends the operation text with those
 * variables, then uses Data.Mapper, which delegates to CreateTrainingScore.Mapper, to read the
 * response. Each response field is looked up by its index in a static $responseFields array, so
 * readers, marshallers and arrays must stay in step.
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

/**
 * Immutable once built: the only per-instance state is the Variables object, fixed in the
 * constructor. The same Data type serves as raw and wrapped result.
 */
public final class CreateTrainingScoreMutation implements Mutation<CreateTrainingScoreMutation.Data, CreateTrainingScoreMutation.Data, CreateTrainingScoreMutation.Variables> {
  /**
   * Every selected field here must have a matching entry in CreateTrainingScore.$responseFields,
   * or the mapper will read a field the server never sent.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateTrainingScore($trainingScoreId: ID!, $trainingMainId: ID!, $order: Int!, $score: Int, $offsetInSeconds: Int) {\n"
      + "  createTrainingScore(trainingScoreId: $trainingScoreId, trainingMainId: $trainingMainId, order: $order, score: $score, offsetInSeconds: $offsetInSeconds) {\n"
      + "    __typename\n"
      + "    trainingMainId\n"
      + "    trainingScoreId\n"
      + "    order\n"
      + "    score\n"
      + "    offsetInSeconds\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * Identical to OPERATION_DEFINITION, because the document holds no fragments to append.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every mutation object, since the name does not depend on the
   * variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTrainingScore";
    }
  };

  /**
   * Holds the arguments sent with the request; variables() returns this same object on every call.
   */
  private final CreateTrainingScoreMutation.Variables variables;

  /**
   * The two ID arguments are declared ID! in the operation text, so they are checked here; score
   * and offsetInSeconds may be null, and order is a primitive int that cannot be null.
   */
  public CreateTrainingScoreMutation(@Nonnull String trainingScoreId, @Nonnull String trainingMainId,
      int order, @Nullable Integer score, @Nullable Integer offsetInSeconds) {
    Utils.checkNotNull(trainingScoreId, "trainingScoreId == null");
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
    variables = new CreateTrainingScoreMutation.Variables(trainingScoreId, trainingMainId, order, score, offsetInSeconds);
  }

  /**
   * Returns a fixed identifier string for this exact operation text; it must change whenever
   * OPERATION_DEFINITION changes.
   */
  @Override
  public String operationId() {
    return "d2266d250cb1c597fe590cb1751de893743a1ef4159583ae3a4f83fffe7378c4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged, because the wrapped type and the raw data type are both Data.
   */
  @Override
  public CreateTrainingScoreMutation.Data wrapData(CreateTrainingScoreMutation.Data data) {
    return data;
  }

  @Override
  public CreateTrainingScoreMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is built on each call; it holds a nested mapper but no data from earlier
   * responses.
   */
  @Override
  public ResponseFieldMapper<CreateTrainingScoreMutation.Data> responseFieldMapper() {
    return new CreateTrainingScoreMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder fields start unset, so build() must still see both IDs set or it fails.
   */
  public static CreateTrainingScoreMutation.Builder builder() {
    return new CreateTrainingScoreMutation.Builder();
  }

  /**
   * Argument values are copied into final fields and into valueMap once, at construction, so the
   * two views cannot drift apart later.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the keys in the order they are put, so the map lists trainingScoreId,
     * trainingMainId, order, score, offsetInSeconds. It is transient and takes no part in Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String trainingScoreId;

    @Nonnull
    private final String trainingMainId;

    private final int order;

    @Nullable
    private final Integer score;

    @Nullable
    private final Integer offsetInSeconds;

    /**
     * Package-private, so outside code reaches it only through the mutation constructor, which has
     * already checked the IDs. Null score or offsetInSeconds values are still stored as map
     * entries with null values, so the key set is always the same five names.
     */
    Variables(@Nonnull String trainingScoreId, @Nonnull String trainingMainId, int order,
        @Nullable Integer score, @Nullable Integer offsetInSeconds) {
      this.trainingScoreId = trainingScoreId;
      this.trainingMainId = trainingMainId;
      this.order = order;
      this.score = score;
      this.offsetInSeconds = offsetInSeconds;
      this.valueMap.put("trainingScoreId", trainingScoreId);
      this.valueMap.put("trainingMainId", trainingMainId);
      this.valueMap.put("order", order);
      this.valueMap.put("score", score);
      this.valueMap.put("offsetInSeconds", offsetInSeconds);
    }

    @Nonnull
    public String trainingScoreId() {
      return trainingScoreId;
    }

    @Nonnull
    public String trainingMainId() {
      return trainingMainId;
    }

    public int order() {
      return order;
    }

    @Nullable
    public Integer score() {
      return score;
    }

    @Nullable
    public Integer offsetInSeconds() {
      return offsetInSeconds;
    }

    /**
     * Returns a read-only view over the internal map; callers cannot add or remove entries through
     * it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each argument under the variable name the operation text declares, in the same order
     * as valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("trainingScoreId", trainingScoreId);
          writer.writeString("trainingMainId", trainingMainId);
          writer.writeInt("order", order);
          // score and offsetInSeconds are passed as boxed Integers and may be null here, unlike
          // order, which is always a plain int.
          writer.writeInt("score", score);
          writer.writeInt("offsetInSeconds", offsetInSeconds);
        }
      };
    }
  }

  /**
   * Mutable and not synchronized; set fields in any order and call build() once all required
   * values are in.
   */
  public static final class Builder {
    @Nonnull
    private String trainingScoreId;

    @Nonnull
    private String trainingMainId;

    /**
     * Java gives an unset int field the value 0, so a builder that never calls order(...) sends
     * order 0 rather than failing.
     */
    private int order;

    @Nullable
    private Integer score;

    @Nullable
    private Integer offsetInSeconds;

    Builder() {
    }

    public Builder trainingScoreId(@Nonnull String trainingScoreId) {
      this.trainingScoreId = trainingScoreId;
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

    public Builder score(@Nullable Integer score) {
      this.score = score;
      return this;
    }

    public Builder offsetInSeconds(@Nullable Integer offsetInSeconds) {
      this.offsetInSeconds = offsetInSeconds;
      return this;
    }

    /**
     * The null checks repeat those in the mutation constructor so a missing ID fails at build time
     * with the field name in the message.
     */
    public CreateTrainingScoreMutation build() {
      Utils.checkNotNull(trainingScoreId, "trainingScoreId == null");
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      return new CreateTrainingScoreMutation(trainingScoreId, trainingMainId, order, score, offsetInSeconds);
    }
  }

  /**
   * Top-level response wrapper holding the single createTrainingScore result, which is null when
   * the server returns no object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties each server argument to a variable of the same name: an entry with
     * kind Variable and variableName order tells the runtime to take the value from the order
     * variable. The true flag marks the result object as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTrainingScore", "createTrainingScore", new UnmodifiableMapBuilder<String, Object>(5)
        .put("score", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "score")
        .build())
        .put("offsetInSeconds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offsetInSeconds")
        .build())
        .put("trainingMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingMainId")
        .build())
        .put("trainingScoreId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingScoreId")
        .build())
        .put("order", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Cache for hashCode and toString; fields are final, so a race between threads can only
     * compute the same value twice.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nullable
    final CreateTrainingScoreMutation.CreateTrainingScore createTrainingScore;

    public Data(@Nullable CreateTrainingScoreMutation.CreateTrainingScore createTrainingScore) {
      this.createTrainingScore = createTrainingScore;
    }

    @Nullable
    public CreateTrainingScoreMutation.CreateTrainingScore createTrainingScore() {
      return this.createTrainingScore;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling a marshaller on a missing
          // value.
          writer.writeObject($responseFields[0], createTrainingScore != null ? createTrainingScore.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; the text includes the nested object's own
      // toString.
      if ($toString == null) {
        $toString = "Data{"
          + "createTrainingScore=" + createTrainingScore
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both results are null or the results are equal field by
      // field.
      if (o instanceof CreateTrainingScoreMutation.Data) {
        CreateTrainingScoreMutation.Data that = (CreateTrainingScoreMutation.Data) o;
        return ((this.createTrainingScore == null) ? (that.createTrainingScore == null) : this.createTrainingScore.equals(that.createTrainingScore));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null result the hash is 1 * 1000003 XOR 0 = 1000003, and that value is cached after
      // the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createTrainingScore == null) ? 0 : createTrainingScore.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the response by passing the nested object reader to readObject, which calls it only
     * when an object is present.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateTrainingScoreMutation.Data> {
      /**
       * Kept as a field so one nested mapper serves every read made by this Data mapper.
       */
      final CreateTrainingScoreMutation.CreateTrainingScore.Mapper createTrainingScoreFieldMapper = new CreateTrainingScoreMutation.CreateTrainingScore.Mapper();

      @Override
      public CreateTrainingScoreMutation.Data map(ResponseReader reader) {
        // Index 0 is the only entry in Data.$responseFields; a null object in the response yields
        // a null createTrainingScore.
        final CreateTrainingScoreMutation.CreateTrainingScore createTrainingScore = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateTrainingScoreMutation.CreateTrainingScore>() {
          @Override
          public CreateTrainingScoreMutation.CreateTrainingScore read(ResponseReader reader) {
            return createTrainingScoreFieldMapper.map(reader);
          }
        });
        return new CreateTrainingScoreMutation.Data(createTrainingScore);
      }
    }
  }

  /**
   * Immutable value for the created score record as returned by the server, including the
   * server-set createDateTime.
   */
  public static class CreateTrainingScore {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingScoreId", "trainingScoreId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offsetInSeconds", "offsetInSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingMainId;

    @Nonnull
    final String trainingScoreId;

    /**
     * Plain int, so it always holds a value; the mapper must unbox it from the reader.
     */
    final int order;

    @Nullable
    final Integer score;

    @Nullable
    final Integer offsetInSeconds;

    @Nonnull
    final String createDateTime;

    /**
     * Each non-null field is passed through checkNotNull, which returns the value when present, so
     * a response missing one of them fails here rather than later.
     */
    public CreateTrainingScore(@Nonnull String __typename, @Nonnull String trainingMainId,
        @Nonnull String trainingScoreId, int order, @Nullable Integer score,
        @Nullable Integer offsetInSeconds, @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingMainId = Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      this.trainingScoreId = Utils.checkNotNull(trainingScoreId, "trainingScoreId == null");
      this.order = order;
      this.score = score;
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
    public String trainingScoreId() {
      return this.trainingScoreId;
    }

    public int order() {
      return this.order;
    }

    @Nullable
    public Integer score() {
      return this.score;
    }

    @Nullable
    public Integer offsetInSeconds() {
      return this.offsetInSeconds;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes every field back through the same $responseFields entries the mapper reads from; the
     * ID and date fields go through writeCustom because they are declared as custom types.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], trainingScoreId);
          writer.writeInt($responseFields[3], order);
          writer.writeInt($responseFields[4], score);
          writer.writeInt($responseFields[5], offsetInSeconds);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateTrainingScore{"
          + "__typename=" + __typename + ", "
          + "trainingMainId=" + trainingMainId + ", "
          + "trainingScoreId=" + trainingScoreId + ", "
          + "order=" + order + ", "
          + "score=" + score + ", "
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
      if (o instanceof CreateTrainingScoreMutation.CreateTrainingScore) {
        CreateTrainingScoreMutation.CreateTrainingScore that = (CreateTrainingScoreMutation.CreateTrainingScore) o;
        // Non-null fields are compared directly; score and offsetInSeconds use a null-aware
        // comparison so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.trainingMainId.equals(that.trainingMainId)
         && this.trainingScoreId.equals(that.trainingScoreId)
         && this.order == that.order
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && ((this.offsetInSeconds == null) ? (that.offsetInSeconds == null) : this.offsetInSeconds.equals(that.offsetInSeconds))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR over all seven fields in declaration order; nulls contribute 0, so the
      // result changes if fields are reordered.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingMainId.hashCode();
        h *= 1000003;
        h ^= trainingScoreId.hashCode();
        h *= 1000003;
        // The primitive order is mixed in as its own int value, for example order 3 XORs 3 into
        // the running hash.
        h ^= order;
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (offsetInSeconds == null) ? 0 : offsetInSeconds.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven fields by index and hands them to the constructor, which enforces the
     * non-null rules.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateTrainingScoreMutation.CreateTrainingScore> {
      @Override
      public CreateTrainingScoreMutation.CreateTrainingScore map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingScoreId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // readInt returns a boxed Integer; assigning it to an int unboxes it, so a null order
        // throws NullPointerException at this line.
        final int order = reader.readInt($responseFields[3]);
        final Integer score = reader.readInt($responseFields[4]);
        final Integer offsetInSeconds = reader.readInt($responseFields[5]);
        // The date-time custom type is kept as the raw String the reader produces, without parsing
        // into a date object.
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new CreateTrainingScoreMutation.CreateTrainingScore(__typename, trainingMainId, trainingScoreId, order, score, offsetInSeconds, createDateTime);
      }
    }
  }
}
