/*
 * Defines one GraphQL query that fetches a single training feedback record by its training history
 * ID, using the Apollo API types. A caller builds the query through the constructor or the
 * Builder, and either path wraps the required ID in Variables. The query text, the Variables
 * marshaller and responseFieldMapper supply what is needed to send the request and read the reply.
 * Data.Mapper reads the single nullable getTrainingFeedback object and hands its fields to
 * GetTrainingFeedback.Mapper, which reads them by position in its $responseFields array. The
 * marshallers write the same fields back out by those same array positions.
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

public final class GetTrainingFeedbackQuery implements Query<GetTrainingFeedbackQuery.Data, GetTrainingFeedbackQuery.Data, GetTrainingFeedbackQuery.Variables> {
  /**
   * The query text declares one required ID variable and selects six fields, and these names must
   * match the response names in GetTrainingFeedback.$responseFields, because the mapper reads each
   * field by that name.
   */
  public static final String OPERATION_DEFINITION = "query GetTrainingFeedback($trainingHistoryId: ID!) {\n"
      + "  getTrainingFeedback(trainingHistoryId: $trainingHistoryId) {\n"
      + "    __typename\n"
      + "    trainingHistoryId\n"
      + "    courseId\n"
      + "    videoId\n"
      + "    feedback\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this value, which is the operation text unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance whose name matches the operation name in the query text, and name()
   * returns it for every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTrainingFeedback";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null ID at construction with the given message, so every query carries a non-null
   * variable value.
   */
  public GetTrainingFeedbackQuery(@Nonnull String trainingHistoryId) {
    Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
    variables = new GetTrainingFeedbackQuery.Variables(trainingHistoryId);
  }

  @Override
  public String operationId() {
    // A fixed string returned for every instance, whatever the variable value.
    return "5cefd1f0f899a2696238dc33f64e5b0ac64805530b69261cd4c8498994551c80";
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
    // Makes a new mapper on each call, and that mapper builds its nested
    // GetTrainingFeedback.Mapper once, as a field.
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
   * The setter does no checking, so a null or never-set ID fails only when build() runs, and the
   * constructor then checks it again.
   */
  public static final class Builder {
    @Nonnull private String trainingHistoryId;

    Builder() {
    }

    public Builder trainingHistoryId(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      return this;
    }

    public GetTrainingFeedbackQuery build() {
      Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      return new GetTrainingFeedbackQuery(trainingHistoryId);
    }
  }

  /**
   * An immutable view of one getTrainingFeedback object: __typename, trainingHistoryId and
   * createDateTime must be non-null, while courseId, videoId and feedback may be null when the
   * response holds null for them.
   */
  public static class GetTrainingFeedback {
    /**
     * Position in this array is the contract shared by Mapper.map and marshaller(), running from
     * __typename at index 0 to createDateTime at index 5. The boolean argument marks a field
     * optional, and only the three Int fields are optional, matching the nullable fields below.
     * createDateTime is declared with the AWSDATETIME custom type but kept as a String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trainingHistoryId", "trainingHistoryId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("feedback", "feedback", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull final String __typename;

    @Nonnull final String trainingHistoryId;

    @Nullable final Integer courseId;

    @Nullable final Integer videoId;

    @Nullable final Integer feedback;

    @Nonnull final String createDateTime;

    public GetTrainingFeedback(@Nonnull String __typename, @Nonnull String trainingHistoryId,
        @Nullable Integer courseId, @Nullable Integer videoId, @Nullable Integer feedback,
        @Nonnull String createDateTime) {
      // Only the three non-optional fields are null-checked, and the Integers are stored as given,
      // null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingHistoryId = Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      this.courseId = courseId;
      this.videoId = videoId;
      this.feedback = feedback;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String trainingHistoryId() {
      return this.trainingHistoryId;
    }

    @Nullable
    public Integer courseId() {
      return this.courseId;
    }

    @Nullable
    public Integer videoId() {
      return this.videoId;
    }

    @Nullable
    public Integer feedback() {
      return this.feedback;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes the fields in array order, with writeInt receiving each possibly-null Integer as is.
     * Index 5 is cast to CustomTypeField because it was built with forCustomType.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], trainingHistoryId);
          writer.writeInt($responseFields[2], courseId);
          writer.writeInt($responseFields[3], videoId);
          writer.writeInt($responseFields[4], feedback);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached in a volatile field. Two threads may both build it, but the fields
      // are final, so both produce equal strings.
      if ($toString == null) {
        $toString = "GetTrainingFeedback{"
          + "__typename=" + __typename + ", "
          + "trainingHistoryId=" + trainingHistoryId + ", "
          + "courseId=" + courseId + ", "
          + "videoId=" + videoId + ", "
          + "feedback=" + feedback + ", "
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
      if (o instanceof GetTrainingFeedback) {
        GetTrainingFeedback that = (GetTrainingFeedback) o;
        // The three nullable Integers count as equal when both are null, and the non-null fields
        // call equals directly, relying on the constructor's checks.
        return this.__typename.equals(that.__typename)
         && this.trainingHistoryId.equals(that.trainingHistoryId)
         && ((this.courseId == null) ? (that.courseId == null) : this.courseId.equals(that.courseId))
         && ((this.videoId == null) ? (that.videoId == null) : this.videoId.equals(that.videoId))
         && ((this.feedback == null) ? (that.feedback == null) : this.feedback.equals(that.feedback))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and then memoized. Starting from 1, each step multiplies by
      // 1000003 and XORs in one field's hash, using 0 for a null Integer. Multiplication overflow
      // wraps silently under Java int arithmetic. For example, if every field hash were 0, h would
      // be 1000003 raised to the sixth power, wrapped to an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingHistoryId.hashCode();
        h *= 1000003;
        h ^= (courseId == null) ? 0 : courseId.hashCode();
        h *= 1000003;
        h ^= (videoId == null) ? 0 : videoId.hashCode();
        h *= 1000003;
        h ^= (feedback == null) ? 0 : feedback.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        // $hash is written before the volatile flag is set, so a thread that reads
        // $hashCodeMemoized as true also sees the stored hash.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Cache fields for toString and hashCode that take no part in equals.
     */
    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetTrainingFeedback> {
      @Override
      public GetTrainingFeedback map(ResponseReader reader) {
        // Reads follow array order, and the non-optional values go to the constructor, which
        // throws if any of them is null.
        final String __typename = reader.readString($responseFields[0]);
        final String trainingHistoryId = reader.readString($responseFields[1]);
        final Integer courseId = reader.readInt($responseFields[2]);
        final Integer videoId = reader.readInt($responseFields[3]);
        final Integer feedback = reader.readInt($responseFields[4]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new GetTrainingFeedback(__typename, trainingHistoryId, courseId, videoId, feedback, createDateTime);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one optional field whose argument map binds trainingHistoryId to the query variable of
     * that name (kind Variable) rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTrainingFeedback", "getTrainingFeedback", new UnmodifiableMapBuilder<String, Object>(1)
        .put("trainingHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingHistoryId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds null for getTrainingFeedback.
     */
    @Nullable final GetTrainingFeedback getTrainingFeedback;

    public Data(@Nullable GetTrainingFeedback getTrainingFeedback) {
      this.getTrainingFeedback = getTrainingFeedback;
    }

    @Nullable
    public GetTrainingFeedback getTrainingFeedback() {
      return this.getTrainingFeedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], getTrainingFeedback != null ? getTrainingFeedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getTrainingFeedback=" + getTrainingFeedback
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
        return ((this.getTrainingFeedback == null) ? (that.getTrainingFeedback == null) : this.getTrainingFeedback.equals(that.getTrainingFeedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same memoized scheme as GetTrainingFeedback.hashCode, with one field, so a null
      // object gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getTrainingFeedback == null) ? 0 : getTrainingFeedback.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper holding no state, reused for every map call.
       */
      final GetTrainingFeedback.Mapper getTrainingFeedbackFieldMapper = new GetTrainingFeedback.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader delegates to GetTrainingFeedback.Mapper, so nested parsing follows that
        // class's field array.
        final GetTrainingFeedback getTrainingFeedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTrainingFeedback>() {
          @Override
          public GetTrainingFeedback read(ResponseReader reader) {
            return getTrainingFeedbackFieldMapper.map(reader);
          }
        });
        return new Data(getTrainingFeedback);
      }
    }
  }

  /**
   * Holds the single query variable both as a field and in an insertion-ordered map. The map is
   * transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull private final String trainingHistoryId;

    Variables(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      // The map key must match the $trainingHistoryId name declared in the query text.
      this.valueMap.put("trainingHistoryId", trainingHistoryId);
    }

    @Nonnull
    public String trainingHistoryId() {
      return trainingHistoryId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and the backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the name the query declares, while null is rejected earlier
          // by the query constructor, not here.
          writer.writeString("trainingHistoryId", trainingHistoryId);
        }
      };
    }
  }
}
