/*
 * Builds one GraphQL query that fetches a single course training record by its courseTrainingId,
 * along with typed classes for the response. A caller creates the query through the constructor or
 * the Builder, and both store the id in Variables. queryDocument() and the Variables marshaller
 * supply what is sent. responseFieldMapper() turns the response back into objects: Data.Mapper
 * reads the top-level getCourseTraining object, whose Mapper reads its scalar fields and hands
 * each list entry to VideoTraining.Mapper. Each response class can also write itself back out
 * through marshaller() using the same $responseFields descriptors, so the order in those arrays,
 * the readers and the writers must stay aligned.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged.
 */
public final class GetCourseTrainingQuery implements Query<GetCourseTrainingQuery.Data, GetCourseTrainingQuery.Data, GetCourseTrainingQuery.Variables> {
  /**
   * Declares one required ID variable and asks for __typename at each object level, so responses
   * carry the values the constructors insist on. It lists the same fields, in the same order, as
   * GetCourseTraining.$responseFields and VideoTraining.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "query GetCourseTraining($courseTrainingId: ID!) {\n"
      + "  getCourseTraining(courseTrainingId: $courseTrainingId) {\n"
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
   * Nothing is appended to OPERATION_DEFINITION, so queryDocument() returns the operation text
   * alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance returned by name(); the returned name matches the operation name written
   * in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCourseTraining";
    }
  };

  /**
   * Set once in the constructor, so each query instance carries exactly one courseTrainingId for
   * its whole life.
   */
  private final GetCourseTrainingQuery.Variables variables;

  public GetCourseTrainingQuery(@Nonnull String courseTrainingId) {
    // Rejects null here with NullPointerException, because the Variables constructor does no check
    // of its own.
    Utils.checkNotNull(courseTrainingId, "courseTrainingId == null");
    variables = new GetCourseTrainingQuery.Variables(courseTrainingId);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string that does not depend on the variables, so every instance
    // reports the same value.
    return "13c3e2377bb1897d5b1cb9df6b8878502a678059fa50fc584c4a8f203c21f540";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCourseTrainingQuery.Data wrapData(GetCourseTrainingQuery.Data data) {
    // Identity, since the query's data type and wrapped type are both Data and no conversion is
    // needed.
    return data;
  }

  @Override
  public GetCourseTrainingQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCourseTrainingQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call, and each one creates its own nested
    // GetCourseTraining mapper.
    return new GetCourseTrainingQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper that collects the id before build(); courseTrainingId stays null until the
   * setter is called.
   */
  public static final class Builder {
    private @Nonnull String courseTrainingId;

    /**
     * Package-private, so outside code obtains a Builder through GetCourseTrainingQuery.builder().
     */
    Builder() {
    }

    /**
     * Returns this so calls can chain. Null is accepted here and is only rejected later in
     * build().
     */
    public Builder courseTrainingId(@Nonnull String courseTrainingId) {
      this.courseTrainingId = courseTrainingId;
      return this;
    }

    public GetCourseTrainingQuery build() {
      // Throws NullPointerException if courseTrainingId was never set or was set to null.
      Utils.checkNotNull(courseTrainingId, "courseTrainingId == null");
      return new GetCourseTrainingQuery(courseTrainingId);
    }
  }

  /**
   * Root of the response, holding the single getCourseTraining object. That object may be null
   * because its descriptor marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor for the top-level field. The argument map binds the courseTrainingId argument
     * to the query variable of the same name, and true marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCourseTraining", "getCourseTraining", new UnmodifiableMapBuilder<String, Object>(1)
        .put("courseTrainingId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseTrainingId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetCourseTrainingQuery.GetCourseTraining getCourseTraining;

    /**
     * Cached result of toString(), built on the first call and reused afterwards; this relies on
     * the object not changing after construction.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is itself a possible hash value, so $hashCode alone
     * cannot mark "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetCourseTrainingQuery.GetCourseTraining getCourseTraining) {
      this.getCourseTraining = getCourseTraining;
    }

    public @Nullable GetCourseTrainingQuery.GetCourseTraining getCourseTraining() {
      return this.getCourseTraining;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the whole object when it is absent; otherwise the nested marshaller
          // writes each of its own fields.
          writer.writeObject($responseFields[0], getCourseTraining != null ? getCourseTraining.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here at most build the same string twice; volatile makes the stored
      // reference visible to other threads.
      if ($toString == null) {
        $toString = "Data{"
          + "getCourseTraining=" + getCourseTraining
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCourseTrainingQuery.Data) {
        GetCourseTrainingQuery.Data that = (GetCourseTrainingQuery.Data) o;
        // Null-aware comparison, so two Data objects whose getCourseTraining are both null count
        // as equal.
        return ((this.getCourseTraining == null) ? (that.getCourseTraining == null) : this.getCourseTraining.equals(that.getCourseTraining));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in the field hash. With getCourseTraining
        // null the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getCourseTraining == null) ? 0 : getCourseTraining.hashCode();
        $hashCode = h;
        // Set only after $hashCode is stored. Because both fields are volatile, a thread that sees
        // the flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every map() call made through it.
       */
      final GetCourseTraining.Mapper getCourseTrainingFieldMapper = new GetCourseTraining.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the nested object to the ObjectReader, which
        // delegates to the GetCourseTraining mapper.
        final GetCourseTraining getCourseTraining = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCourseTraining>() {
          @Override
          public GetCourseTraining read(ResponseReader reader) {
            return getCourseTrainingFieldMapper.map(reader);
          }
        });
        return new Data(getCourseTraining);
      }
    }
  }

  /**
   * Immutable value for one course training record. Optional schema fields use boxed Integer or
   * nullable String, while required numbers and booleans are primitives.
   */
  public static class GetCourseTraining {
    /**
     * Order matters: map() and marshaller() address entries by index, and cast indices 1, 8, 12
     * and 13 to CustomTypeField. Inserting or moving an entry without updating both methods shifts
     * every later index. The fourth argument is the optional flag, and each false entry is either
     * null-checked in the constructor or held as a primitive.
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

    /**
     * ID custom type, carried here as a plain String.
     */
    final @Nonnull String courseTrainingId;

    final @Nullable String imageUrl;

    final @Nullable Integer courseId;

    final @Nonnull String name;

    final boolean isOfficial;

    final @Nullable Integer strength;

    final int courseLengthInSeconds;

    /**
     * AWSDATETIME custom type, kept as the raw String with no parsing in this class.
     */
    final @Nonnull String dateTime;

    final @Nullable Integer trainingRate;

    /**
     * Never null after construction, but it may be empty; its entries are VideoTraining objects
     * built by VideoTraining.Mapper.
     */
    final @Nonnull List<VideoTraining> videoTrainings;

    final @Nullable Integer ordinalTrainingTimes;

    final @Nullable String planHistoryId;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetCourseTraining(@Nonnull String __typename, @Nonnull String courseTrainingId,
        @Nullable String imageUrl, @Nullable Integer courseId, @Nonnull String name,
        boolean isOfficial, @Nullable Integer strength, int courseLengthInSeconds,
        @Nonnull String dateTime, @Nullable Integer trainingRate,
        @Nonnull List<VideoTraining> videoTrainings, @Nullable Integer ordinalTrainingTimes,
        @Nullable String planHistoryId, @Nonnull String createDateTime) {
      // Required references go through Utils.checkNotNull, which throws NullPointerException
      // carrying the given message. Nullable fields are stored exactly as passed.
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
      // The list reference is stored directly after the null check.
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
     * Writes the fields in $responseFields order. Custom-type entries need the cast because
     * writeCustom takes a CustomTypeField.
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
          // Each list element is written as a nested object through that element's own marshaller.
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
      if ($toString == null) {
        $toString = "GetCourseTraining{"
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
      if (o instanceof GetCourseTraining) {
        GetCourseTraining that = (GetCourseTraining) o;
        // Required references compare with equals directly, nullable ones treat two nulls as
        // equal, and primitives compare with ==.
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
      // Uses the same multiply-by-1000003-then-XOR scheme as Data, over all fourteen fields in
      // declaration order. Int fields are XORed in as their raw value, and the boolean goes
      // through Boolean.hashCode.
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
        h ^= Boolean.valueOf(isOfficial).hashCode();
        h *= 1000003;
        h ^= (strength == null) ? 0 : strength.hashCode();
        h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<GetCourseTraining> {
      /**
       * One instance is shared by every list element read through this mapper.
       */
      final VideoTraining.Mapper videoTrainingFieldMapper = new VideoTraining.Mapper();

      @Override
      public GetCourseTraining map(ResponseReader reader) {
        // Reads go in array order, one call per field, each using the descriptor at the matching
        // index.
        final String __typename = reader.readString($responseFields[0]);
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imageUrl = reader.readString($responseFields[2]);
        final Integer courseId = reader.readInt($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final boolean isOfficial = reader.readBoolean($responseFields[5]);
        final Integer strength = reader.readInt($responseFields[6]);
        // Held as a primitive int because the descriptor at index 7 is non-optional.
        final int courseLengthInSeconds = reader.readInt($responseFields[7]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Integer trainingRate = reader.readInt($responseFields[9]);
        // readList calls the ListReader once per element; each element is read as a nested object
        // and mapped by videoTrainingFieldMapper.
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
        // The constructor's null checks apply here, so a response lacking a required string or the
        // list fails with NullPointerException.
        return new GetCourseTraining(__typename, courseTrainingId, imageUrl, courseId, name, isOfficial, strength, courseLengthInSeconds, dateTime, trainingRate, videoTrainings, ordinalTrainingTimes, planHistoryId, createDateTime);
      }
    }
  }

  /**
   * One entry of videoTrainings. It follows the same pattern as GetCourseTraining with four
   * fields, and only trainingMainId is optional.
   */
  public static class VideoTraining {
    /**
     * Index 3 is cast to CustomTypeField in both map() and marshaller(), so it must stay a
     * custom-type entry at that position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoName", "videoName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Required in the descriptor array, so it is held as a primitive int.
     */
    final int videoId;

    final @Nonnull String videoName;

    final @Nullable String trainingMainId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public VideoTraining(@Nonnull String __typename, int videoId, @Nonnull String videoName,
        @Nullable String trainingMainId) {
      // Only the two strings are checked: videoId cannot be null, and trainingMainId is allowed to
      // be.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // For example, the first step gives h = 1 * 1000003 = 1000003 before XOR with the
        // __typename hash. videoId is later XORed in as its raw int value.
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

    public static final class Mapper implements ResponseFieldMapper<VideoTraining> {
      @Override
      public VideoTraining map(ResponseReader reader) {
        // The result depends only on the reader, so one Mapper instance can serve every list
        // element.
        final String __typename = reader.readString($responseFields[0]);
        final int videoId = reader.readInt($responseFields[1]);
        final String videoName = reader.readString($responseFields[2]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new VideoTraining(__typename, videoId, videoName, trainingMainId);
      }
    }
  }

  /**
   * Holds the query's one input value in two forms: a field for the accessor and marshaller, and
   * an ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String courseTrainingId;

    /**
     * LinkedHashMap keeps insertion order, and transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null check here; GetCourseTrainingQuery's constructor checks before calling this.
     */
    Variables(@Nonnull String courseTrainingId) {
      this.courseTrainingId = courseTrainingId;
      this.valueMap.put("courseTrainingId", courseTrainingId);
    }

    public @Nonnull String courseTrainingId() {
      return courseTrainingId;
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
          // The key must match the $courseTrainingId variable name in the query text and the
          // variableName in Data.$responseFields.
          writer.writeString("courseTrainingId", courseTrainingId);
        }
      };
    }
  }
}
