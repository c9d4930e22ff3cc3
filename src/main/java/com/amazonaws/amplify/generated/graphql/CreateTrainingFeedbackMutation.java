/*
 * Builds and decodes one GraphQL mutation that records feedback for a training history entry.
 * Callers create the operation through the constructor or the Builder. Both reject a null
 * trainingHistoryId and then freeze the four arguments into Variables, which the Apollo runtime
 * sends along with queryDocument. When a reply arrives, responseFieldMapper supplies a
 * Data.Mapper. That mapper reads the single createTrainingFeedback object and hands its six scalar
 * fields to the nested CreateTrainingFeedback.Mapper. Data and CreateTrainingFeedback are
 * immutable and build their toString and hashCode lazily. They can be written back out through
 * marshallers that use the same ResponseField tables that drive reading.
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
 * Data serves as both the raw and the wrapped response type, so wrapData can return its argument
 * unchanged.
 */
public final class CreateTrainingFeedbackMutation implements Mutation<CreateTrainingFeedbackMutation.Data, CreateTrainingFeedbackMutation.Data, CreateTrainingFeedbackMutation.Variables> {
  /**
   * Only trainingHistoryId is declared non-null (ID!), so it is the one argument the constructor
   * and Builder refuse when null. The selection set lists the same six fields, in the same order,
   * as CreateTrainingFeedback.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateTrainingFeedback($trainingHistoryId: ID!, $courseId: Int, $videoId: Int, $feedback: Int) {\n"
      + "  createTrainingFeedback(trainingHistoryId: $trainingHistoryId, courseId: $courseId, videoId: $videoId, feedback: $feedback) {\n"
      + "    __typename\n"
      + "    trainingHistoryId\n"
      + "    courseId\n"
      + "    videoId\n"
      + "    feedback\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared name object, returned by name() for every instance whatever its variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTrainingFeedback";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() always returns the same
   * object.
   */
  private final CreateTrainingFeedbackMutation.Variables variables;

  public CreateTrainingFeedbackMutation(@Nonnull String trainingHistoryId, @Nullable Integer courseId,
      @Nullable Integer videoId, @Nullable Integer feedback) {
    // The check throws before Variables is built, so no mutation exists without an id. courseId,
    // videoId and feedback may each be null.
    Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
    variables = new CreateTrainingFeedbackMutation.Variables(trainingHistoryId, courseId, videoId, feedback);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier for every instance, independent of the variable values.
    return "c96d70022a1e4dbf5b096dd01dd769876bf21674cd3827777e3552c760a1dc6d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateTrainingFeedbackMutation.Data wrapData(CreateTrainingFeedbackMutation.Data data) {
    return data;
  }

  @Override
  public CreateTrainingFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateTrainingFeedbackMutation.Data> responseFieldMapper() {
    // A new mapper is returned on each call.
    return new CreateTrainingFeedbackMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class CreateTrainingFeedback {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trainingHistoryId", "trainingHistoryId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("feedback", "feedback", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingHistoryId;

    @Nullable
    final Integer courseId;

    @Nullable
    final Integer videoId;

    @Nullable
    final Integer feedback;

    @Nonnull
    final String createDateTime;

    /**
     * Lazily built cache. Every field is final, so a recomputed string is always equal to the
     * cached one.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A flag is kept apart from $hashCode because 0 is a valid hash value. Without it, an object
     * whose hash is 0 would be rehashed on every call.
     */
    private volatile boolean $hashCodeMemoized;

    public CreateTrainingFeedback(@Nonnull String __typename, @Nonnull String trainingHistoryId,
        @Nullable Integer courseId, @Nullable Integer videoId, @Nullable Integer feedback,
        @Nonnull String createDateTime) {
      // Null in any of the three required fields throws here. Because Mapper passes reader results
      // straight in, a response lacking one of them fails at this point rather than later.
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
     * The returned marshaller reads this object's fields at marshal time and writes them in the
     * same index order that Mapper reads them.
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
          // The cast only holds because entry 5 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateTrainingFeedback{"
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
      if (o instanceof CreateTrainingFeedback) {
        CreateTrainingFeedback that = (CreateTrainingFeedback) o;
        // The required fields are compared directly because the constructor guarantees they are
        // non-null. The optional Integers use null-aware comparison, so two objects that both lack
        // a courseId are equal.
        return this.__typename.equals(that.__typename)
         && this.trainingHistoryId.equals(that.trainingHistoryId)
         && (this.courseId == null ? that.courseId == null : this.courseId.equals(that.courseId))
         && (this.videoId == null ? that.videoId == null : this.videoId.equals(that.videoId))
         && (this.feedback == null ? that.feedback == null : this.feedback.equals(that.feedback))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then xors in one field's hash, with a null field
      // contributing 0. Fields therefore affect the result in order, and equal objects under
      // equals produce equal hashes.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateTrainingFeedback> {
      @Override
      public CreateTrainingFeedback map(ResponseReader reader) {
        // Reads occur in the same order and with the same indices as the marshaller's writes.
        final String __typename = reader.readString($responseFields[0]);
        final String trainingHistoryId = reader.readString($responseFields[1]);
        final Integer courseId = reader.readInt($responseFields[2]);
        final Integer videoId = reader.readInt($responseFields[3]);
        final Integer feedback = reader.readInt($responseFields[4]);
        // createDateTime is declared with the AWSDATETIME custom type but is read and kept as a
        // String.
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new CreateTrainingFeedback(__typename, trainingHistoryId, courseId, videoId, feedback, createDateTime);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional object field. Its four arguments are keyed by name, and each refers to the
     * operation variable of the same name rather than holding a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTrainingFeedback", "createTrainingFeedback", new UnmodifiableMapBuilder<String, Object>(4)
        .put("feedback", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "feedback")
          .build())
        .put("videoId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoId")
          .build())
        .put("trainingHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingHistoryId")
          .build())
        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable because the field above is optional. Data accepts a reply with no
     * createTrainingFeedback object.
     */
    @Nullable
    final CreateTrainingFeedback createTrainingFeedback;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateTrainingFeedback createTrainingFeedback) {
      this.createTrainingFeedback = createTrainingFeedback;
    }

    @Nullable
    public CreateTrainingFeedback createTrainingFeedback() {
      return this.createTrainingFeedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the object is absent, a null marshaller is passed instead of marshalling an empty
          // object.
          writer.writeObject($responseFields[0], createTrainingFeedback != null ? createTrainingFeedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createTrainingFeedback=" + createTrainingFeedback
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateTrainingFeedbackMutation.Data) {
        CreateTrainingFeedbackMutation.Data that = (CreateTrainingFeedbackMutation.Data) o;
        // Two Data instances that both lack the nested object are equal. Otherwise the comparison
        // falls through to CreateTrainingFeedback.equals.
        return (this.createTrainingFeedback == null) ? (that.createTrainingFeedback == null) : this.createTrainingFeedback.equals(that.createTrainingFeedback);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with createTrainingFeedback null: h = 1 × 1000003 = 1000003, then 1000003 ^ 0
      // = 1000003, which is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createTrainingFeedback == null) ? 0 : createTrainingFeedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateTrainingFeedbackMutation.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused by every map call made through it.
       */
      final CreateTrainingFeedback.Mapper createTrainingFeedbackFieldMapper = new CreateTrainingFeedback.Mapper();

      @Override
      public CreateTrainingFeedbackMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards to the nested mapper, so parsing of the inner
        // object's fields lives in one place.
        final CreateTrainingFeedback createTrainingFeedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateTrainingFeedback>() {
          @Override
          public CreateTrainingFeedback read(ResponseReader reader) {
            return createTrainingFeedbackFieldMapper.map(reader);
          }
        });
        return new CreateTrainingFeedbackMutation.Data(createTrainingFeedback);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order (trainingHistoryId, courseId, videoId, feedback). Null
     * arguments are still stored as entries, so all four keys are always present. transient
     * excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String trainingHistoryId;

    @Nullable
    private final Integer courseId;

    @Nullable
    private final Integer videoId;

    @Nullable
    private final Integer feedback;

    /**
     * Package-private, so outside this package the only way in is the mutation constructor, which
     * has already checked trainingHistoryId.
     */
    Variables(@Nonnull String trainingHistoryId, @Nullable Integer courseId, @Nullable Integer videoId,
        @Nullable Integer feedback) {
      this.trainingHistoryId = trainingHistoryId;
      this.courseId = courseId;
      this.videoId = videoId;
      this.feedback = feedback;
      this.valueMap.put("trainingHistoryId", trainingHistoryId);
      this.valueMap.put("courseId", courseId);
      this.valueMap.put("videoId", videoId);
      this.valueMap.put("feedback", feedback);
    }

    @Nonnull
    public String trainingHistoryId() {
      return trainingHistoryId;
    }

    @Nullable
    public Integer courseId() {
      return courseId;
    }

    @Nullable
    public Integer videoId() {
      return videoId;
    }

    @Nullable
    public Integer feedback() {
      return feedback;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, remove or replace arguments. The map is
      // only filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the four arguments in the same order as valueMap holds them.
          writer.writeString("trainingHistoryId", trainingHistoryId);
          writer.writeInt("courseId", courseId);
          writer.writeInt("videoId", videoId);
          writer.writeInt("feedback", feedback);
        }
      };
    }
  }

  /**
   * All four fields start null. Setters may be called in any order and repeated, and each call
   * simply overwrites the previous value.
   */
  public static final class Builder {
    @Nonnull
    private String trainingHistoryId;

    @Nullable
    private Integer courseId;

    @Nullable
    private Integer videoId;

    @Nullable
    private Integer feedback;

    Builder() {
    }

    public Builder trainingHistoryId(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      return this;
    }

    public Builder courseId(@Nullable Integer courseId) {
      this.courseId = courseId;
      return this;
    }

    public Builder videoId(@Nullable Integer videoId) {
      this.videoId = videoId;
      return this;
    }

    public Builder feedback(@Nullable Integer feedback) {
      this.feedback = feedback;
      return this;
    }

    public CreateTrainingFeedbackMutation build() {
      // A Builder whose trainingHistoryId was never set fails here. The builder is not reset
      // afterwards, so calling build again creates a new mutation from the same current values.
      Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      return new CreateTrainingFeedbackMutation(trainingHistoryId, courseId, videoId, feedback);
    }
  }
}
