/*
 * Defines a GraphQL mutation for the Apollo runtime that passes one required trainingHistoryId to
 * deleteTrainingFeedback and reads back the returned record. The constructor or Builder wraps the
 * id in a Variables object. Variables exposes the id as a read-only map and through a marshaller
 * that writes it as a string input. After the request, responseFieldMapper supplies Data.Mapper,
 * which reads the nullable deleteTrainingFeedback object and hands each of its fields to
 * DeleteTrainingFeedback.Mapper. Both response classes are immutable once built, and they cache
 * their toString and hashCode after first use.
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

public final class DeleteTrainingFeedbackMutation implements Mutation<DeleteTrainingFeedbackMutation.Data, DeleteTrainingFeedbackMutation.Data, DeleteTrainingFeedbackMutation.Variables> {
  /**
   * The selection set must match DeleteTrainingFeedback.$responseFields: every field the mapper
   * reads, including __typename, is requested here in the same order.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteTrainingFeedback($trainingHistoryId: ID!) {\n"
      + "  deleteTrainingFeedback(trainingHistoryId: $trainingHistoryId) {\n"
      + "    __typename\n"
      + "    trainingHistoryId\n"
      + "    courseId\n"
      + "    videoId\n"
      + "    feedback\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * The document is identical to the definition because the mutation text contains no fragments
   * that would need to be appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance is used, so every mutation object reports the same operation name through
   * name().
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTrainingFeedback";
    }
  };

  private final DeleteTrainingFeedbackMutation.Variables variables;

  /**
   * The id is checked before Variables is built, so a missing id fails here with the message
   * "trainingHistoryId == null" rather than later during marshalling.
   */
  public DeleteTrainingFeedbackMutation(@Nonnull String trainingHistoryId) {
    Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
    variables = new DeleteTrainingFeedbackMutation.Variables(trainingHistoryId);
  }

  @Override
  public String operationId() {
    return "9ec410718b30abee772d7fdb64f8bba9e78ddaf402ebd40d857bcf0c44d2a417";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteTrainingFeedbackMutation.Data wrapData(DeleteTrainingFeedbackMutation.Data data) {
    return data;
  }

  @Override
  public DeleteTrainingFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTrainingFeedbackMutation.Data> responseFieldMapper() {
    return new DeleteTrainingFeedbackMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The setter accepts null despite its annotation, so the id is only validated when build is
   * called.
   */
  public static final class Builder {
    private @Nonnull String trainingHistoryId;

    Builder() {
    }

    public Builder trainingHistoryId(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      return this;
    }

    /**
     * If build is called without setting trainingHistoryId, it fails at this check; the
     * constructor then repeats the same check.
     */
    public DeleteTrainingFeedbackMutation build() {
      Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      return new DeleteTrainingFeedbackMutation(trainingHistoryId);
    }
  }

  /**
   * The id is held twice: once in the field used by the accessor and the marshaller, and once in
   * valueMap for map-based access.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String trainingHistoryId;

    /**
     * LinkedHashMap keeps keys in insertion order; the constructor adds exactly one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      this.valueMap.put("trainingHistoryId", trainingHistoryId);
    }

    public @Nonnull String trainingHistoryId() {
      return trainingHistoryId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables, although the view
      // still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key matches $trainingHistoryId in OPERATION_DEFINITION. The GraphQL type there is
          // ID!, and its value is written as a string.
          writer.writeString("trainingHistoryId", trainingHistoryId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * There is one response field, deleteTrainingFeedback. Its argument map {trainingHistoryId:
     * {kind: Variable, variableName: trainingHistoryId}} tells the runtime to take the argument
     * from the operation variable, and the true flag marks the field optional so a null result is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteTrainingFeedback", "deleteTrainingFeedback", new UnmodifiableMapBuilder<String, Object>(1)
        .put("trainingHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingHistoryId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This is null when the response carries null for the deleteTrainingFeedback field.
     */
    final @Nullable DeleteTrainingFeedback deleteTrainingFeedback;

    /**
     * These fields are volatile so a value cached by one thread is visible to others; threads that
     * race may each compute it, but they produce the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is valid and cannot itself mean "not
     * yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteTrainingFeedback deleteTrainingFeedback) {
      this.deleteTrainingFeedback = deleteTrainingFeedback;
    }

    public @Nullable DeleteTrainingFeedback deleteTrainingFeedback() {
      return this.deleteTrainingFeedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the object is null, a null marshaller is passed so the writer records null for
          // the field instead of nested values.
          writer.writeObject($responseFields[0], deleteTrainingFeedback != null ? deleteTrainingFeedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Caching is valid because the field is final; the nested object's own toString is
        // embedded in the result.
        $toString = "Data{"
          + "deleteTrainingFeedback=" + deleteTrainingFeedback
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
        // Two Data objects are equal when both hold null or when their nested objects are equal.
        return ((this.deleteTrainingFeedback == null) ? (that.deleteTrainingFeedback == null) : this.deleteTrainingFeedback.equals(that.deleteTrainingFeedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null deleteTrainingFeedback the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (deleteTrainingFeedback == null) ? 0 : deleteTrainingFeedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteTrainingFeedbackMutation.Data> {
      /**
       * The nested mapper is created once per Data.Mapper and reused on every map call.
       */
      final DeleteTrainingFeedback.Mapper deleteTrainingFeedbackFieldMapper = new DeleteTrainingFeedback.Mapper();

      @Override
      public DeleteTrainingFeedbackMutation.Data map(ResponseReader reader) {
        // The ObjectReader hands the reader for the nested object to the shared field mapper,
        // which builds the DeleteTrainingFeedback.
        final DeleteTrainingFeedback deleteTrainingFeedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteTrainingFeedback>() {
          @Override
          public DeleteTrainingFeedback read(ResponseReader reader) {
            return deleteTrainingFeedbackFieldMapper.map(reader);
          }
        });
        return new DeleteTrainingFeedbackMutation.Data(deleteTrainingFeedback);
      }
    }
  }

  public static class DeleteTrainingFeedback {
    /**
     * Marshaller and Mapper address these fields by index 0 to 5, so the order must not change.
     * courseId, videoId and feedback are optional ints, and createDateTime is the AWSDATETIME
     * custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trainingHistoryId", "trainingHistoryId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("feedback", "feedback", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String trainingHistoryId;

    final @Nullable Integer courseId;

    final @Nullable Integer videoId;

    final @Nullable Integer feedback;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteTrainingFeedback(@Nonnull String __typename, @Nonnull String trainingHistoryId,
        @Nullable Integer courseId, @Nullable Integer videoId, @Nullable Integer feedback,
        @Nonnull String createDateTime) {
      // __typename, trainingHistoryId and createDateTime are required and rejected here if null;
      // the three Integer fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingHistoryId = Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      this.courseId = courseId;
      this.videoId = videoId;
      this.feedback = feedback;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String trainingHistoryId() {
      return this.trainingHistoryId;
    }

    public @Nullable Integer courseId() {
      return this.courseId;
    }

    public @Nullable Integer videoId() {
      return this.videoId;
    }

    public @Nullable Integer feedback() {
      return this.feedback;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow the same index order as $responseFields and the mapper's reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], trainingHistoryId);
          writer.writeInt($responseFields[2], courseId);
          writer.writeInt($responseFields[3], videoId);
          writer.writeInt($responseFields[4], feedback);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // created at index 5.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteTrainingFeedback{"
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
      if (o instanceof DeleteTrainingFeedback) {
        DeleteTrainingFeedback that = (DeleteTrainingFeedback) o;
        // The three required fields are never null after construction, so they are compared
        // directly; the Integer fields use null-aware checks.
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
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with null
        // contributing 0 and int overflow wrapping. For example, the first step gives 1000003 ^
        // __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.trainingHistoryId.hashCode();
        h *= 1000003;
        h ^= (courseId == null) ? 0 : this.courseId.hashCode();
        h *= 1000003;
        h ^= (videoId == null) ? 0 : this.videoId.hashCode();
        h *= 1000003;
        h ^= (feedback == null) ? 0 : this.feedback.hashCode();
        h *= 1000003;
        h ^= this.createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteTrainingFeedback> {
      @Override
      public DeleteTrainingFeedback map(ResponseReader reader) {
        // Values are read by index from $responseFields. A null read for a required field makes
        // the constructor below throw.
        final String __typename = reader.readString($responseFields[0]);
        final String trainingHistoryId = reader.readString($responseFields[1]);
        final Integer courseId = reader.readInt($responseFields[2]);
        final Integer videoId = reader.readInt($responseFields[3]);
        final Integer feedback = reader.readInt($responseFields[4]);
        // readCustomType returns Object, so this cast needs the AWSDATETIME adapter to yield a
        // String; any other type fails here with ClassCastException.
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new DeleteTrainingFeedback(__typename, trainingHistoryId, courseId, videoId, feedback, createDateTime);
      }
    }
  }
}
