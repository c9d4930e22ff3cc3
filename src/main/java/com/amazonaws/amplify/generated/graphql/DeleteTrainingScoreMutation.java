/*
 * Builds and parses a GraphQL mutation that deletes one training score, identified by two ID
 * variables. Callers create it either with the constructor or with Builder, and both paths reject
 * null ids before the ids are packed into Variables, which expose them as an ordered map and write
 * them out as strings. When a response arrives, responseFieldMapper hands out Data.Mapper, which
 * reads the deleteTrainingScore object and delegates its fields to DeleteTrainingScore.Mapper. The
 * static $responseFields arrays drive both reading and the marshallers that write objects back, so
 * array indexes in mappers and marshallers must stay aligned with array order. Data and
 * DeleteTrainingScore cache their toString and hashCode lazily in volatile fields.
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

public final class DeleteTrainingScoreMutation implements Mutation<DeleteTrainingScoreMutation.Data, DeleteTrainingScoreMutation.Data, DeleteTrainingScoreMutation.Variables> {
  /**
   * Each field selected here has a matching entry in DeleteTrainingScore.$responseFields, so
   * adding a field means changing this text, that array, the mapper, the marshaller and the
   * constructor together.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteTrainingScore($trainingMainId: ID!, $trainingScoreId: ID!) {\n"
      + "  deleteTrainingScore(trainingMainId: $trainingMainId, trainingScoreId: $trainingScoreId) {\n"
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
   * Both constants hold the same text, and queryDocument returns this one.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The returned name matches the operation name written in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTrainingScore";
    }
  };

  private final DeleteTrainingScoreMutation.Variables variables;

  /**
   * These null checks run before Variables is built, because the Variables constructor does not
   * check its arguments itself.
   */
  public DeleteTrainingScoreMutation(@Nonnull String trainingMainId, @Nonnull String trainingScoreId) {
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
    Utils.checkNotNull(trainingScoreId, "trainingScoreId == null");
    variables = new DeleteTrainingScoreMutation.Variables(trainingMainId, trainingScoreId);
  }

  @Override
  public String operationId() {
    // A fixed identifier string, the same for every instance whatever the variable values are.
    return "65cc3873713736edfa152e5e41174e5091fe53621adc7967e1fcc973eb18c86a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteTrainingScoreMutation.Data wrapData(DeleteTrainingScoreMutation.Data data) {
    return data;
  }

  @Override
  public DeleteTrainingScoreMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTrainingScoreMutation.Data> responseFieldMapper() {
    return new DeleteTrainingScoreMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order of the LinkedHashMap keeps trainingMainId ahead of trainingScoreId, and
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String trainingMainId;

    @Nonnull
    private final String trainingScoreId;

    /**
     * Package-private and unchecked, so it relies on the null checks in the outer constructor and
     * in Builder.build.
     */
    Variables(@Nonnull String trainingMainId, @Nonnull String trainingScoreId) {
      this.trainingMainId = trainingMainId;
      this.trainingScoreId = trainingScoreId;
      this.valueMap.put("trainingMainId", trainingMainId);
      this.valueMap.put("trainingScoreId", trainingScoreId);
    }

    @Nonnull
    public String trainingMainId() {
      return trainingMainId;
    }

    @Nonnull
    public String trainingScoreId() {
      return trainingScoreId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the internal map, so any put attempt through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both ids go out through writeString even though the query declares them as ID.
          writer.writeString("trainingMainId", trainingMainId);
          writer.writeString("trainingScoreId", trainingScoreId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field is a nullable object (the true argument), whose two arguments are
     * bound by variable name to trainingMainId and trainingScoreId.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteTrainingScore", "deleteTrainingScore", new UnmodifiableMapBuilder<String, Object>(2)
        .put("trainingMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingMainId")
          .build())
        .put("trainingScoreId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingScoreId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteTrainingScore deleteTrainingScore;

    public Data(@Nullable DeleteTrainingScore deleteTrainingScore) {
      this.deleteTrainingScore = deleteTrainingScore;
    }

    @Nullable
    public DeleteTrainingScore deleteTrainingScore() {
      return this.deleteTrainingScore;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result writes null instead of calling into a child marshaller.
          writer.writeObject($responseFields[0], deleteTrainingScore != null ? deleteTrainingScore.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so the cached string never goes stale, and two threads racing here
      // just build the same value twice.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteTrainingScore=" + deleteTrainingScore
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
        // Two Data objects with null results compare equal.
        return ((this.deleteTrainingScore == null) ? (that.deleteTrainingScore == null) : this.deleteTrainingScore.equals(that.deleteTrainingScore));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 times 1000003 and XORs in the child hash, so a null result gives 1000003.
        h *= 1000003;
        h ^= (deleteTrainingScore == null) ? 0 : deleteTrainingScore.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is kept and reused for every map call on this mapper.
       */
      final DeleteTrainingScoreMutation.DeleteTrainingScore.Mapper deleteTrainingScoreFieldMapper = new DeleteTrainingScoreMutation.DeleteTrainingScore.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader turns the deleteTrainingScore object into a DeleteTrainingScore
        // through the shared child mapper.
        final DeleteTrainingScoreMutation.DeleteTrainingScore deleteTrainingScore = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteTrainingScoreMutation.DeleteTrainingScore>() {
          @Override
          public DeleteTrainingScoreMutation.DeleteTrainingScore read(ResponseReader reader) {
            return deleteTrainingScoreFieldMapper.map(reader);
          }
        });
        return new Data(deleteTrainingScore);
      }
    }
  }

  public static class DeleteTrainingScore {
    /**
     * Order matters, because mapper and marshaller address entries by index 0 to 6. Only score and
     * offsetInSeconds are marked nullable, and the ID and AWSDATETIME custom types are handled as
     * strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingScoreId", "trainingScoreId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offsetInSeconds", "offsetInSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingMainId;

    @Nonnull
    final String trainingScoreId;

    /**
     * A primitive int, matching the non-nullable order entry in $responseFields.
     */
    final int order;

    @Nullable
    final Integer score;

    @Nullable
    final Integer offsetInSeconds;

    @Nonnull
    final String createDateTime;

    /**
     * Typename, both ids and createDateTime throw on null, score and offsetInSeconds may be null,
     * and order, being primitive, cannot be null.
     */
    public DeleteTrainingScore(@Nonnull String __typename, @Nonnull String trainingMainId,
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The casts are needed because writeCustom takes a CustomTypeField, and each index must
          // match the field order in $responseFields.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], trainingScoreId);
          // writeInt takes an Integer, so order is autoboxed here while the nullable fields pass
          // through as they are.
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
        $toString = "DeleteTrainingScore{"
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
      if (o instanceof DeleteTrainingScore) {
        DeleteTrainingScore that = (DeleteTrainingScore) o;
        // Fields that the constructor null-checked are compared directly, while score and
        // offsetInSeconds use null-safe comparisons.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field. A null nullable field
        // contributes 0, and order contributes its raw int value, for example 3 for order 3.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingMainId.hashCode();
        h *= 1000003;
        h ^= trainingScoreId.hashCode();
        h *= 1000003;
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<DeleteTrainingScore> {
      @Override
      public DeleteTrainingScore map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast assumes the custom type handling yields a
        // String for ID and AWSDATETIME values.
        final String trainingMainId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingScoreId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // readInt returns an Integer, and unboxing it into int throws NullPointerException if the
        // response has no value for order.
        final int order = reader.readInt($responseFields[3]);
        final Integer score = reader.readInt($responseFields[4]);
        final Integer offsetInSeconds = reader.readInt($responseFields[5]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // The constructor rejects null typename, ids or createDateTime, so a response missing any
        // of them fails here rather than producing a partial object.
        return new DeleteTrainingScore(__typename, trainingMainId, trainingScoreId, order, score, offsetInSeconds, createDateTime);
      }
    }
  }

  /**
   * Fields start as null, and both setters must be called before build, or build throws.
   */
  public static final class Builder {
    @Nonnull
    private String trainingMainId;

    @Nonnull
    private String trainingScoreId;

    Builder() {
    }

    public Builder trainingMainId(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      return this;
    }

    public Builder trainingScoreId(@Nonnull String trainingScoreId) {
      this.trainingScoreId = trainingScoreId;
      return this;
    }

    /**
     * Checks both ids and throws before constructing, and the constructor then checks them again.
     */
    public DeleteTrainingScoreMutation build() {
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      Utils.checkNotNull(trainingScoreId, "trainingScoreId == null");
      return new DeleteTrainingScoreMutation(trainingMainId, trainingScoreId);
    }
  }
}
