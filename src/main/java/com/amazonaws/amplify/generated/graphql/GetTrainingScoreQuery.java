/*
 * Defines a GraphQL query that fetches one training score record by two IDs, along with the types
 * that carry its inputs and its result. A caller builds the query through the constructor or the
 * Builder; both reject null IDs and then store them in Variables, which exposes them as an ordered
 * map and writes them as string inputs. When a response arrives, Data.Mapper reads the single
 * nullable getTrainingScore object and hands its fields to GetTrainingScore.Mapper, which reads
 * seven values in the positions listed in $responseFields. The marshallers walk the same field
 * arrays in reverse to write a response back out. Result objects are immutable and cache their
 * toString and hashCode in volatile fields.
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

public final class GetTrainingScoreQuery implements Query<GetTrainingScoreQuery.Data, GetTrainingScoreQuery.Data, GetTrainingScoreQuery.Variables> {
  /**
   * The selection set here must name the same fields, in meaning, that
   * GetTrainingScore.$responseFields reads; a field read but not requested would come back absent.
   */
  public static final String OPERATION_DEFINITION = "query GetTrainingScore($trainingMainId: ID!, $trainingScoreId: ID!) {\n"
      + "  getTrainingScore(trainingMainId: $trainingMainId, trainingScoreId: $trainingScoreId) {\n"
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
   * No fragments are appended, so the document sent is exactly the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, so every query object reports the same operation name.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTrainingScore";
    }
  };

  private final GetTrainingScoreQuery.Variables variables;

  /**
   * Both IDs are checked before Variables is built, so any query created here carries two non-null
   * IDs.
   */
  public GetTrainingScoreQuery(@Nonnull String trainingMainId,
      @Nonnull String trainingScoreId) {
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
    Utils.checkNotNull(trainingScoreId, "trainingScoreId == null");
    variables = new Variables(trainingMainId, trainingScoreId);
  }

  @Override
  public String operationId() {
    // A constant string that is returned unchanged on every call for this operation.
    return "b70fa27a843f8314ab75482db35b332c71b9a3b074b2c68f16f6152195d52256";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetTrainingScoreQuery.Data wrapData(GetTrainingScoreQuery.Data data) {
    return data;
  }

  @Override
  public GetTrainingScoreQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTrainingScoreQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, and that mapper creates its own nested GetTrainingScore
    // mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The setters accept any value, including null; nulls are rejected only when build() runs.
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
     * A missing setter call leaves a field null and makes this throw before any query is created;
     * the constructor then repeats the same checks.
     */
    public GetTrainingScoreQuery build() {
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      Utils.checkNotNull(trainingScoreId, "trainingScoreId == null");
      return new GetTrainingScoreQuery(trainingMainId, trainingScoreId);
    }
  }

  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String trainingMainId;

    @Nonnull
    private final String trainingScoreId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists trainingMainId before
     * trainingScoreId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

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
      // Callers get a read-only view, so a write through the returned map throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both IDs are written as plain strings under the variable names declared in the
          // operation definition.
          writer.writeString("trainingMainId", trainingMainId);
          writer.writeString("trainingScoreId", trainingScoreId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single descriptor for the root field; each argument is bound to the query variable of the
     * same name, and the true flag marks the whole result as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTrainingScore", "getTrainingScore", new UnmodifiableMapBuilder<String, Object>(2)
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
    final GetTrainingScore getTrainingScore;

    /**
     * These caches are safe to fill lazily because getTrainingScore is final; two racing threads
     * can only compute the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetTrainingScore getTrainingScore) {
      this.getTrainingScore = getTrainingScore;
    }

    @Nullable
    public GetTrainingScore getTrainingScore() {
      return this.getTrainingScore;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling the nested marshaller.
          writer.writeObject($responseFields[0], getTrainingScore != null ? getTrainingScore.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getTrainingScore=" + getTrainingScore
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
        // The comparison is null-safe: two Data objects that both lack a result are equal.
        return ((this.getTrainingScore == null) ? (that.getTrainingScore == null) : this.getTrainingScore.equals(that.getTrainingScore));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used instead of testing $hashCode against 0, because 0 can be a real
      // hash. With a null result, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getTrainingScore == null) ? 0 : getTrainingScore.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final GetTrainingScore.Mapper getTrainingScoreFieldMapper = new GetTrainingScore.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only bridges the nested reader to the field mapper, which
        // reads the object's own fields.
        final GetTrainingScore getTrainingScore = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTrainingScore>() {
          @Override
          public GetTrainingScore read(ResponseReader reader) {
            return getTrainingScoreFieldMapper.map(reader);
          }
        });
        return new Data(getTrainingScore);
      }
    }
  }

  public static class GetTrainingScore {
    /**
     * The marshaller and the Mapper address these entries by position 0 to 6, so reordering this
     * array breaks both. Only score and offsetInSeconds are marked nullable; the two IDs and
     * createDateTime are custom types held as String.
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
     * The schema field is non-null, so a primitive int is used, while the nullable score and
     * offsetInSeconds are Integer.
     */
    final int order;

    @Nullable
    final Integer score;

    @Nullable
    final Integer offsetInSeconds;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the four reference fields that the schema marks non-null are checked; score and
     * offsetInSeconds may be null.
     */
    public GetTrainingScore(@Nonnull String __typename, @Nonnull String trainingMainId,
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
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType produced for this index.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], trainingScoreId);
          writer.writeInt($responseFields[3], order);
          // writeInt takes a boxed Integer, so a null score is written as null.
          writer.writeInt($responseFields[4], score);
          writer.writeInt($responseFields[5], offsetInSeconds);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetTrainingScore{"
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
      if (o instanceof GetTrainingScore) {
        GetTrainingScore that = (GetTrainingScore) o;
        // Required fields are compared directly, since the constructor forbids null for them; the
        // two nullable ones use null-safe checks.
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
      // Each step computes h = (h * 1000003) ^ fieldHash over the seven fields in declaration
      // order. int overflow wraps silently, which only mixes the bits further.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingMainId.hashCode();
        h *= 1000003;
        h ^= trainingScoreId.hashCode();
        h *= 1000003;
        // The int is XORed in directly, which matches Integer.hashCode for the same value.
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

    public static final class Mapper implements ResponseFieldMapper<GetTrainingScore> {
      @Override
      public GetTrainingScore map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingScoreId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // readInt returns an Integer that is unboxed here, so a null order in the response throws
        // NullPointerException at this line.
        final int order = reader.readInt($responseFields[3]);
        final Integer score = reader.readInt($responseFields[4]);
        final Integer offsetInSeconds = reader.readInt($responseFields[5]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // The constructor then throws if __typename, either ID or createDateTime was read as null.
        return new GetTrainingScore(__typename, trainingMainId, trainingScoreId, order, score, offsetInSeconds, createDateTime);
      }
    }
  }
}
