/*
 * Describes one GraphQL mutation for the Apollo client: it sends a single course training id and
 * receives back the deleted record with its nested list of video trainings. A caller creates the
 * operation through the constructor or the Builder, which wraps the id in Variables; the client
 * writes that id with the Variables marshaller and sends the query text. The reply is read by
 * Data.Mapper, which hands the nested object to DeleteCourseTraining.Mapper, which in turn uses
 * VideoTraining.Mapper once per list element. Each response class keeps a $responseFields table
 * whose index order its mapper and marshaller share, and caches its toString and hashCode results.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class DeleteCourseTrainingMutation implements Mutation<DeleteCourseTrainingMutation.Data, DeleteCourseTrainingMutation.Data, DeleteCourseTrainingMutation.Variables> {
  /**
   * Query text sent to the server. Its selection set must stay in step with the $responseFields
   * tables below, because the mappers read every selected field by index; adding or removing a
   * field here means editing both places.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteCourseTraining($courseTrainingId: ID!) {\n"
      + "  deleteCourseTraining(courseTrainingId: $courseTrainingId) {\n"
      + "    __typename\n"
      + "    courseTrainingId\n"
      + "    imageUrl\n"
      + "    courseId\n"
      + "    name\n"
      + "    isOfficial\n"
      + "    strength\n"
      + "    courseLengthInSeconds\n"
      + "    dateTime\n"
      + "    trainingRate\n"
      + "    videoTrainings {\n"
      + "      __typename\n"
      + "      videoId\n"
      + "      videoName\n"
      + "      trainingMainId\n"
      + "    }\n"
      + "    ordinalTrainingTimes\n"
      + "    planHistoryId\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * The document holds only this one operation with nothing appended, so both constants carry the
   * same text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared name object; name() returns this same instance for every mutation built from this
   * class.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteCourseTraining";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so an instance always sends the id it was
   * built with.
   */
  private final DeleteCourseTrainingMutation.Variables variables;

  /**
   * Rejects a null id at once, so Variables never holds null and its marshaller always has a value
   * to write.
   */
  public DeleteCourseTrainingMutation(@Nonnull String courseTrainingId) {
    Utils.checkNotNull(courseTrainingId, "courseTrainingId == null");
    variables = new DeleteCourseTrainingMutation.Variables(courseTrainingId);
  }

  /**
   * Returns a constant identifier for the operation; it does not depend on the id passed in, so
   * every instance reports the same value.
   */
  @Override
  public String operationId() {
    return "d45d06f1ab1d9f4fd73f447aaf4a2865d6a694e1cd92edd39062f5d1b1be8d0e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The mutation's raw and wrapped data types are both Data, so no conversion is needed and the
   * argument is returned unchanged.
   */
  @Override
  public DeleteCourseTrainingMutation.Data wrapData(DeleteCourseTrainingMutation.Data data) {
    return data;
  }

  @Override
  public DeleteCourseTrainingMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper is made on each call; it holds only a child mapper and no per-response state, so
   * a fresh one behaves the same as a reused one.
   */
  @Override
  public ResponseFieldMapper<DeleteCourseTrainingMutation.Data> responseFieldMapper() {
    return new DeleteCourseTrainingMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for the Builder, whose own constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Single-field builder; setting the id twice keeps only the last value.
   */
  public static final class Builder {
    /**
     * Starts as null despite the annotation; build() is where a missing value is caught.
     */
    private @Nonnull String courseTrainingId;

    Builder() {
    }

    public Builder courseTrainingId(@Nonnull String courseTrainingId) {
      this.courseTrainingId = courseTrainingId;
      return this;
    }

    /**
     * Fails with the given message if courseTrainingId(...) was never called or was given null;
     * the constructor then checks the value again.
     */
    public DeleteCourseTrainingMutation build() {
      Utils.checkNotNull(courseTrainingId, "courseTrainingId == null");
      return new DeleteCourseTrainingMutation(courseTrainingId);
    }
  }

  /**
   * Exposes the operation's one argument in two forms, valueMap() as a name-to-value map and
   * marshaller() as a writer callback, both under the key courseTrainingId.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String courseTrainingId;

    /**
     * Insertion-ordered map filled once in the constructor; it always holds the same id as the
     * courseTrainingId field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String courseTrainingId) {
      this.courseTrainingId = courseTrainingId;
      this.valueMap.put("courseTrainingId", courseTrainingId);
    }

    public @Nonnull String courseTrainingId() {
      return courseTrainingId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the id that the request sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the argument under the same name as the query's $courseTrainingId variable; a
      // different name would leave that variable unbound.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("courseTrainingId", courseTrainingId);
        }
      };
    }
  }

  /**
   * Root of the response, holding the single top-level field, which is null when the server
   * returns no object for it.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry: the deleteCourseTraining object field, whose courseTrainingId argument is given
     * as a reference to the variable of that name rather than as a literal; the true flag marks
     * the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteCourseTraining", "deleteCourseTraining", new UnmodifiableMapBuilder<String, Object>(1)
        .put("courseTrainingId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseTrainingId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no object; marshaller(), equals() and hashCode() all handle
     * that case.
     */
    final @Nullable DeleteCourseTraining deleteCourseTraining;

    /**
     * Caches for toString and hashCode. They are volatile so a value stored by one thread is
     * visible to others, and the only field is final, so each cache is built from a value that is
     * never reassigned.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash; it is set after $hashCode is stored, so
     * a thread that reads true also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteCourseTraining deleteCourseTraining) {
      this.deleteCourseTraining = deleteCourseTraining;
    }

    public @Nullable DeleteCourseTraining deleteCourseTraining() {
      return this.deleteCourseTraining;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the child is absent, so the field is still
          // written, with a null value.
          writer.writeObject($responseFields[0], deleteCourseTraining != null ? deleteCourseTraining.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; if two threads race here both build the same text, so the
      // extra work changes nothing.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCourseTraining=" + deleteCourseTraining
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when their children are both null or equal by
      // DeleteCourseTraining.equals; instanceof is also false for a null argument, which falls
      // through to false.
      if (o instanceof DeleteCourseTrainingMutation.Data) {
        DeleteCourseTrainingMutation.Data that = (DeleteCourseTrainingMutation.Data) o;
        return ((this.deleteCourseTraining == null) ? (that.deleteCourseTraining == null) : this.deleteCourseTraining.equals(that.deleteCourseTraining));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash scheme: start at 1, multiply by 1000003, then XOR in each field's hash, using 0 for
      // null. With a null child the result is 1 * 1000003 ^ 0 = 1000003. Int overflow in the
      // multiply wraps around silently, which does not matter for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteCourseTraining == null) ? 0 : deleteCourseTraining.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a response reader into Data; it is the mapper that responseFieldMapper() returns for
     * this operation.
     */
    public static final class Mapper implements ResponseFieldMapper<DeleteCourseTrainingMutation.Data> {
      /**
       * Created once per Mapper and reused each time a nested object is read.
       */
      final DeleteCourseTraining.Mapper deleteCourseTrainingFieldMapper = new DeleteCourseTraining.Mapper();

      @Override
      public DeleteCourseTrainingMutation.Data map(ResponseReader reader) {
        // Reads field 0 through a callback that hands the nested reader to the child mapper, which
        // then reads the record's own fields from it.
        final DeleteCourseTraining deleteCourseTraining = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteCourseTraining>() {
          @Override
          public DeleteCourseTraining read(ResponseReader reader) {
            return deleteCourseTrainingFieldMapper.map(reader);
          }
        });
        return new DeleteCourseTrainingMutation.Data(deleteCourseTraining);
      }
    }
  }

  /**
   * The deleted course training record as returned by the server. Of its fourteen values, six are
   * nullable, six are non-null references checked in the constructor, and two are primitives.
   */
  public static class DeleteCourseTraining {
    /**
     * Index order here is a contract: marshaller() writes and Mapper.map() reads each field by
     * position, so index 10 must stay videoTrainings and so on. The fourth argument of each
     * factory is the optional flag; imageUrl has true and may be null, while name has false. The
     * ID and AWSDATETIME values are custom scalars, held as Strings in this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("courseTrainingId", "courseTrainingId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isOfficial", "isOfficial", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("strength", "strength", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseLengthInSeconds", "courseLengthInSeconds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("trainingRate", "trainingRate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videoTrainings", "videoTrainings", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ordinalTrainingTimes", "ordinalTrainingTimes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("planHistoryId", "planHistoryId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String courseTrainingId;

    final @Nullable String imageUrl;

    final @Nullable Integer courseId;

    final @Nonnull String name;

    /**
     * Primitive because the schema field is non-null; it has no null state.
     */
    final boolean isOfficial;

    final @Nullable Integer strength;

    /**
     * Also primitive and non-null; equals compares it with == and hashCode mixes in its raw value.
     */
    final int courseLengthInSeconds;

    final @Nonnull String dateTime;

    final @Nullable Integer trainingRate;

    /**
     * Required but may be empty; each element is built by VideoTraining.Mapper.
     */
    final @Nonnull List<VideoTraining> videoTrainings;

    final @Nullable Integer ordinalTrainingTimes;

    final @Nullable String planHistoryId;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Parameter order matches $responseFields, and Mapper.map() passes its values in that same
     * order.
     */
    public DeleteCourseTraining(@Nonnull String __typename, @Nonnull String courseTrainingId,
        @Nullable String imageUrl, @Nullable Integer courseId, @Nonnull String name,
        boolean isOfficial, @Nullable Integer strength, int courseLengthInSeconds,
        @Nonnull String dateTime, @Nullable Integer trainingRate,
        @Nonnull List<VideoTraining> videoTrainings, @Nullable Integer ordinalTrainingTimes,
        @Nullable String planHistoryId, @Nonnull String createDateTime) {
      // Each non-null reference is checked here, so a response that lacks one of them fails at
      // construction rather than later, when the field is used.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.courseTrainingId = Utils.checkNotNull(courseTrainingId, "courseTrainingId == null");
      this.imageUrl = imageUrl;
      this.courseId = courseId;
      this.name = Utils.checkNotNull(name, "name == null");
      this.isOfficial = isOfficial;
      this.strength = strength;
      this.courseLengthInSeconds = courseLengthInSeconds;
      this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      this.trainingRate = trainingRate;
      this.videoTrainings = Utils.checkNotNull(videoTrainings, "videoTrainings == null");
      this.ordinalTrainingTimes = ordinalTrainingTimes;
      this.planHistoryId = planHistoryId;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String courseTrainingId() {
      return this.courseTrainingId;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable Integer courseId() {
      return this.courseId;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public boolean isOfficial() {
      return this.isOfficial;
    }

    public @Nullable Integer strength() {
      return this.strength;
    }

    public int courseLengthInSeconds() {
      return this.courseLengthInSeconds;
    }

    public @Nonnull String dateTime() {
      return this.dateTime;
    }

    public @Nullable Integer trainingRate() {
      return this.trainingRate;
    }

    public @Nonnull List<VideoTraining> videoTrainings() {
      return this.videoTrainings;
    }

    public @Nullable Integer ordinalTrainingTimes() {
      return this.ordinalTrainingTimes;
    }

    public @Nullable String planHistoryId() {
      return this.planHistoryId;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes the fourteen values back in index order, using writeCustom for the ID and AWSDATETIME
     * fields so their custom type entry goes with them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], courseTrainingId);
          writer.writeString($responseFields[2], imageUrl);
          writer.writeInt($responseFields[3], courseId);
          writer.writeString($responseFields[4], name);
          writer.writeBoolean($responseFields[5], isOfficial);
          writer.writeInt($responseFields[6], strength);
          writer.writeInt($responseFields[7], courseLengthInSeconds);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], dateTime);
          writer.writeInt($responseFields[9], trainingRate);
          // Each element is cast to VideoTraining and written as an object with its own
          // marshaller, so the list must hold only VideoTraining instances.
          writer.writeList($responseFields[10], videoTrainings, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((VideoTraining) value).marshaller());
            }
          });
          writer.writeInt($responseFields[11], ordinalTrainingTimes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], planHistoryId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached, the same way as Data.toString.
      if ($toString == null) {
        $toString = "DeleteCourseTraining{"
          + "__typename=" + __typename + ", "
          + "courseTrainingId=" + courseTrainingId + ", "
          + "imageUrl=" + imageUrl + ", "
          + "courseId=" + courseId + ", "
          + "name=" + name + ", "
          + "isOfficial=" + isOfficial + ", "
          + "strength=" + strength + ", "
          + "courseLengthInSeconds=" + courseLengthInSeconds + ", "
          + "dateTime=" + dateTime + ", "
          + "trainingRate=" + trainingRate + ", "
          + "videoTrainings=" + videoTrainings + ", "
          + "ordinalTrainingTimes=" + ordinalTrainingTimes + ", "
          + "planHistoryId=" + planHistoryId + ", "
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
      if (o instanceof DeleteCourseTraining) {
        DeleteCourseTraining that = (DeleteCourseTraining) o;
        // Non-null references are compared directly because the constructor rejects null for them;
        // nullable fields use a null-aware check, so two nulls count as equal. The list is
        // compared element by element through VideoTraining.equals.
        return this.__typename.equals(that.__typename)
         && this.courseTrainingId.equals(that.courseTrainingId)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.courseId == null) ? (that.courseId == null) : this.courseId.equals(that.courseId))
         && this.name.equals(that.name)
         && this.isOfficial == that.isOfficial
         && ((this.strength == null) ? (that.strength == null) : this.strength.equals(that.strength))
         && this.courseLengthInSeconds == that.courseLengthInSeconds
         && this.dateTime.equals(that.dateTime)
         && ((this.trainingRate == null) ? (that.trainingRate == null) : this.trainingRate.equals(that.trainingRate))
         && this.videoTrainings.equals(that.videoTrainings)
         && ((this.ordinalTrainingTimes == null) ? (that.ordinalTrainingTimes == null) : this.ordinalTrainingTimes.equals(that.ordinalTrainingTimes))
         && ((this.planHistoryId == null) ? (that.planHistoryId == null) : this.planHistoryId.equals(that.planHistoryId))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data, applied to all fourteen fields in declaration order
      // and over the same fields equals compares, so equal objects hash alike.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= courseTrainingId.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (courseId == null) ? 0 : courseId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Boxing gives the standard Boolean hash, 1231 for true and 1237 for false, rather than 1
        // or 0.
        h ^= Boolean.valueOf(isOfficial).hashCode();
        h *= 1000003;
        h ^= (strength == null) ? 0 : strength.hashCode();
        h *= 1000003;
        // The primitive is XORed in as is; a course of 90 seconds mixes in 90.
        h ^= courseLengthInSeconds;
        h *= 1000003;
        h ^= dateTime.hashCode();
        h *= 1000003;
        h ^= (trainingRate == null) ? 0 : trainingRate.hashCode();
        h *= 1000003;
        h ^= videoTrainings.hashCode();
        h *= 1000003;
        h ^= (ordinalTrainingTimes == null) ? 0 : ordinalTrainingTimes.hashCode();
        h *= 1000003;
        h ^= (planHistoryId == null) ? 0 : planHistoryId.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one DeleteCourseTraining from a reader positioned on the nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<DeleteCourseTraining> {
      /**
       * Shared by all list elements; VideoTraining.Mapper has no fields, so reusing it carries
       * nothing from one element to the next.
       */
      final VideoTraining.Mapper videoTrainingFieldMapper = new VideoTraining.Mapper();

      @Override
      public DeleteCourseTraining map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imageUrl = reader.readString($responseFields[2]);
        final Integer courseId = reader.readInt($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        // isOfficial and courseLengthInSeconds are read into primitives, matching their non-null
        // schema fields; the nullable ints stay boxed so that null can come through.
        final boolean isOfficial = reader.readBoolean($responseFields[5]);
        final Integer strength = reader.readInt($responseFields[6]);
        final int courseLengthInSeconds = reader.readInt($responseFields[7]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Integer trainingRate = reader.readInt($responseFields[9]);
        // For each list element, the item reader opens that element as an object and hands it to
        // the shared videoTrainingFieldMapper.
        final List<VideoTraining> videoTrainings = reader.readList($responseFields[10], new ResponseReader.ListReader<VideoTraining>() {
          @Override
          public VideoTraining read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VideoTraining>() {
              @Override
              public VideoTraining read(ResponseReader reader) {
                return videoTrainingFieldMapper.map(reader);
              }
            });
          }
        });
        final Integer ordinalTrainingTimes = reader.readInt($responseFields[11]);
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        // A null among the non-null values makes this constructor call fail, so a malformed
        // response yields no partly filled object.
        return new DeleteCourseTraining(__typename, courseTrainingId, imageUrl, courseId, name, isOfficial, strength, courseLengthInSeconds, dateTime, trainingRate, videoTrainings, ordinalTrainingTimes, planHistoryId, createDateTime);
      }
    }
  }

  /**
   * One entry of the videoTrainings list: a video id and name plus an optional trainingMainId.
   */
  public static class VideoTraining {
    /**
     * As in DeleteCourseTraining, marshaller() and Mapper.map() share this index order;
     * trainingMainId is the only optional entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoName", "videoName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final int videoId;

    final @Nonnull String videoName;

    final @Nullable String trainingMainId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * videoId is a primitive and cannot be null; __typename and videoName are checked here, while
     * trainingMainId may be null.
     */
    public VideoTraining(@Nonnull String __typename, int videoId, @Nonnull String videoName,
        @Nullable String trainingMainId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.videoId = videoId;
      this.videoName = Utils.checkNotNull(videoName, "videoName == null");
      this.trainingMainId = trainingMainId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int videoId() {
      return this.videoId;
    }

    public @Nonnull String videoName() {
      return this.videoName;
    }

    public @Nullable String trainingMainId() {
      return this.trainingMainId;
    }

    /**
     * Writes the four values in index order; trainingMainId goes through writeCustom as an ID.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], videoId);
          writer.writeString($responseFields[2], videoName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], trainingMainId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VideoTraining{"
          + "__typename=" + __typename + ", "
          + "videoId=" + videoId + ", "
          + "videoName=" + videoName + ", "
          + "trainingMainId=" + trainingMainId
          + "}";
      }
      return $toString;
    }

    /**
     * Equality over all four fields, with the same null-aware check for trainingMainId as the
     * parent class uses for its nullable fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VideoTraining) {
        VideoTraining that = (VideoTraining) o;
        return this.__typename.equals(that.__typename)
         && this.videoId == that.videoId
         && this.videoName.equals(that.videoName)
         && ((this.trainingMainId == null) ? (that.trainingMainId == null) : this.trainingMainId.equals(that.trainingMainId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme over four fields; videoId is XORed in as is, and a null trainingMainId
      // adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= videoId;
        h *= 1000003;
        h ^= videoName.hashCode();
        h *= 1000003;
        h ^= (trainingMainId == null) ? 0 : trainingMainId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads the four fields by index and builds a VideoTraining; the parent
     * mapper calls it once per list element.
     */
    public static final class Mapper implements ResponseFieldMapper<VideoTraining> {
      @Override
      public VideoTraining map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int videoId = reader.readInt($responseFields[1]);
        final String videoName = reader.readString($responseFields[2]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new VideoTraining(__typename, videoId, videoName, trainingMainId);
      }
    }
  }
}
