/*
 * Packages the arguments of the createCourseTraining GraphQL mutation and maps the reply into
 * typed, immutable Java objects. A caller builds an instance through the constructor or the
 * Builder. Required arguments are null-checked and stored in Variables, which exposes them as an
 * ordered map and also writes them one by one through an InputFieldMarshaller. Through the
 * Mutation interface, the client takes the query text, the variables and responseFieldMapper()
 * from this object. Data.Mapper reads the createCourseTraining object, and that object's mapper
 * reads each nested VideoTraining. In every response class, the $responseFields array, the Mapper
 * and the marshaller must list the same fields in the same order.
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
import type.VideoTrainingInput;

/**
 * Once constructed its only state is the final Variables instance, so an instance can be shared
 * and read at any time.
 */
public final class CreateCourseTrainingMutation implements Mutation<CreateCourseTrainingMutation.Data, CreateCourseTrainingMutation.Data, CreateCourseTrainingMutation.Variables> {
  /**
   * The query declares twelve variables. Six are marked non-null with !: courseTrainingId, name,
   * isOfficial, courseLengthInSeconds, dateTime and videoTrainings. The constructor and build()
   * null-check the four reference types among them, and the other two are Java primitives. The
   * selection set must match the $responseFields arrays of CreateCourseTraining and VideoTraining
   * field for field, because the mappers read by those descriptors.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateCourseTraining($courseTrainingId: ID!, $imageUrl: String, $courseId: Int, $name: String!, $isOfficial: Boolean!, $strength: Int, $courseLengthInSeconds: Int!, $dateTime: AWSDateTime!, $trainingRate: Int, $videoTrainings: [VideoTrainingInput!]!, $ordinalTrainingTimes: Int, $planHistoryId: ID) {\n"
      + "  createCourseTraining(courseTrainingId: $courseTrainingId, imageUrl: $imageUrl, courseId: $courseId, name: $name, isOfficial: $isOfficial, strength: $strength, courseLengthInSeconds: $courseLengthInSeconds, dateTime: $dateTime, trainingRate: $trainingRate, videoTrainings: $videoTrainings, ordinalTrainingTimes: $ordinalTrainingTimes, planHistoryId: $planHistoryId) {\n"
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
   * The same text under a second name; queryDocument() returns this constant.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance that name() returns for every mutation; its string must match the
   * operation name written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCourseTraining";
    }
  };

  /**
   * Holds every argument value; assigned once in the constructor and never replaced.
   */
  private final CreateCourseTrainingMutation.Variables variables;

  /**
   * Accepts null only for the optional arguments. A null in any of the four required reference
   * arguments throws here, before a Variables object exists.
   */
  public CreateCourseTrainingMutation(@Nonnull String courseTrainingId, @Nullable String imageUrl,
      @Nullable Integer courseId, @Nonnull String name, boolean isOfficial,
      @Nullable Integer strength, int courseLengthInSeconds, @Nonnull String dateTime,
      @Nullable Integer trainingRate, @Nonnull List<VideoTrainingInput> videoTrainings,
      @Nullable Integer ordinalTrainingTimes, @Nullable String planHistoryId) {
    Utils.checkNotNull(courseTrainingId, "courseTrainingId == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(dateTime, "dateTime == null");
    Utils.checkNotNull(videoTrainings, "videoTrainings == null");
    // The videoTrainings list is passed on without copying, so later changes to the caller's list
    // show in both variables() and the marshaller output.
    variables = new CreateCourseTrainingMutation.Variables(courseTrainingId, imageUrl, courseId, name, isOfficial, strength, courseLengthInSeconds, dateTime, trainingRate, videoTrainings, ordinalTrainingTimes, planHistoryId);
  }

  /**
   * Returns a fixed identifier string that does not depend on the variables, so every instance
   * reports the same value.
   */
  @Override
  public String operationId() {
    return "28b4f6d464a0a5776f07175d72a5469d882ad7538b494735f324affbe726dd48";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so the value passes through unchanged.
   */
  @Override
  public CreateCourseTrainingMutation.Data wrapData(CreateCourseTrainingMutation.Data data) {
    return data;
  }

  @Override
  public CreateCourseTrainingMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper with its own nested mappers; none of them keep state
   * between map calls.
   */
  @Override
  public ResponseFieldMapper<CreateCourseTrainingMutation.Data> responseFieldMapper() {
    return new CreateCourseTrainingMutation.Data.Mapper();
  }

  /**
   * Returns an empty Builder; build() throws unless all four required reference values have been
   * set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the arguments in two forms, filled together in the constructor: typed final fields for
   * the accessors and marshaller, and a name-keyed map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() iterates in the order the constructor
     * puts keys, which is the query's variable order. The map accepts null values, so an absent
     * optional argument still appears as a key mapped to null. Being transient, it is skipped by
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String courseTrainingId;

    private final @Nullable String imageUrl;

    private final @Nullable Integer courseId;

    private final @Nonnull String name;

    private final boolean isOfficial;

    private final @Nullable Integer strength;

    private final int courseLengthInSeconds;

    /**
     * Passed through as the String the caller supplied for the AWSDateTime variable; its format is
     * not checked in this class.
     */
    private final @Nonnull String dateTime;

    private final @Nullable Integer trainingRate;

    private final @Nonnull List<VideoTrainingInput> videoTrainings;

    private final @Nullable Integer ordinalTrainingTimes;

    private final @Nullable String planHistoryId;

    /**
     * Package-private, so code outside the package gets Variables only through the mutation's
     * constructor, which has already null-checked the required arguments; this constructor checks
     * nothing itself.
     */
    Variables(@Nonnull String courseTrainingId, @Nullable String imageUrl,
        @Nullable Integer courseId, @Nonnull String name, boolean isOfficial,
        @Nullable Integer strength, int courseLengthInSeconds, @Nonnull String dateTime,
        @Nullable Integer trainingRate, @Nonnull List<VideoTrainingInput> videoTrainings,
        @Nullable Integer ordinalTrainingTimes, @Nullable String planHistoryId) {
      this.courseTrainingId = courseTrainingId;
      this.imageUrl = imageUrl;
      this.courseId = courseId;
      this.name = name;
      this.isOfficial = isOfficial;
      this.strength = strength;
      this.courseLengthInSeconds = courseLengthInSeconds;
      this.dateTime = dateTime;
      this.trainingRate = trainingRate;
      this.videoTrainings = videoTrainings;
      this.ordinalTrainingTimes = ordinalTrainingTimes;
      this.planHistoryId = planHistoryId;
      // isOfficial and courseLengthInSeconds are autoboxed to Boolean and Integer here. Nullable
      // values are stored even when null, so the map always holds all twelve keys.
      valueMap.put("courseTrainingId", courseTrainingId);
      valueMap.put("imageUrl", imageUrl);
      valueMap.put("courseId", courseId);
      valueMap.put("name", name);
      valueMap.put("isOfficial", isOfficial);
      valueMap.put("strength", strength);
      valueMap.put("courseLengthInSeconds", courseLengthInSeconds);
      valueMap.put("dateTime", dateTime);
      valueMap.put("trainingRate", trainingRate);
      valueMap.put("videoTrainings", videoTrainings);
      valueMap.put("ordinalTrainingTimes", ordinalTrainingTimes);
      valueMap.put("planHistoryId", planHistoryId);
    }

    public @Nonnull String courseTrainingId() {
      return courseTrainingId;
    }

    public @Nullable String imageUrl() {
      return imageUrl;
    }

    public @Nullable Integer courseId() {
      return courseId;
    }

    public @Nonnull String name() {
      return name;
    }

    public boolean isOfficial() {
      return isOfficial;
    }

    public @Nullable Integer strength() {
      return strength;
    }

    public int courseLengthInSeconds() {
      return courseLengthInSeconds;
    }

    public @Nonnull String dateTime() {
      return dateTime;
    }

    public @Nullable Integer trainingRate() {
      return trainingRate;
    }

    public @Nonnull List<VideoTrainingInput> videoTrainings() {
      return videoTrainings;
    }

    public @Nullable Integer ordinalTrainingTimes() {
      return ordinalTrainingTimes;
    }

    public @Nullable String planHistoryId() {
      return planHistoryId;
    }

    /**
     * Returns a read-only view of the live map: writes through it throw
     * UnsupportedOperationException, and reads see the same entries as the field.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that writes the final fields in the query's declaration
     * order.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // courseTrainingId and planHistoryId are ID variables in the query but are written as
          // plain strings here.
          writer.writeString("courseTrainingId", courseTrainingId);
          writer.writeString("imageUrl", imageUrl);
          writer.writeInt("courseId", courseId);
          writer.writeString("name", name);
          writer.writeBoolean("isOfficial", isOfficial);
          writer.writeInt("strength", strength);
          // The primitive int is boxed to go through writeInt, the same call used for the nullable
          // Integer arguments.
          writer.writeInt("courseLengthInSeconds", courseLengthInSeconds);
          writer.writeString("dateTime", dateTime);
          writer.writeInt("trainingRate", trainingRate);
          // The ListWriter callback walks videoTrainings and lets each VideoTrainingInput write
          // itself through its own marshaller; for an empty list the loop writes no items.
          writer.writeList("videoTrainings", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (VideoTrainingInput $item : videoTrainings) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt("ordinalTrainingTimes", ordinalTrainingTimes);
          writer.writeString("planHistoryId", planHistoryId);
        }
      };
    }
  }

  /**
   * One item of the videoTrainings list in the server's reply. It is immutable, and equals,
   * hashCode and toString all use its four fields.
   */
  public static class VideoTraining {
    /**
     * Descriptors in read and write order. Mapper and marshaller index this array by position, so
     * entries 0 to 3 must stay in this order. The fourth constructor argument marks nullability,
     * and only trainingMainId is nullable, which matches the null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoName", "videoName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Primitive because the descriptor declares videoId non-null.
     */
    final int videoId;

    final @Nonnull String videoName;

    /**
     * Read as an ID custom type and held as a String.
     */
    final @Nullable String trainingMainId;

    /**
     * Cache for toString(), null until the first call; the fields are final, so the cached text
     * stays correct.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag lets a computed hash of 0 still be cached instead of being recomputed every
     * call. $hashCode is written before this volatile flag, so a thread that sees true also sees
     * the stored hash. Two racing threads may both compute it, getting the same result.
     */
    private volatile boolean $hashCodeMemoized;

    public VideoTraining(@Nonnull String __typename, int videoId, @Nonnull String videoName,
        @Nullable String trainingMainId) {
      // These checks let equals and hashCode dereference __typename and videoName without null
      // guards; trainingMainId stays nullable.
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
     * Writes the fields in $responseFields order. The cast of entry 3 works only because that
     * entry is built with forCustomType, so moving entries in the array would cause a
     * ClassCastException here.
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

    /**
     * Built on first call and reused; a race can build it twice, with equal text.
     */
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
     * Uses instanceof, so an instance of a subclass with equal fields also compares equal. Only
     * trainingMainId needs a null-safe comparison, because the other reference fields are non-null
     * by construction.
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

    /**
     * Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
     * null counting as 0; the int videoId is XORed in directly. The multiplications overflow and
     * wrap as normal Java int arithmetic. For example, the first step gives 1 * 1000003 = 1000003,
     * and __typename's hash is then XORed in.
     */
    @Override
    public int hashCode() {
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
     * Stateless, so one instance can map any number of list items.
     */
    public static final class Mapper implements ResponseFieldMapper<VideoTraining> {
      @Override
      public VideoTraining map(ResponseReader reader) {
        // Values are read in descriptor order and passed straight to the constructor, which throws
        // if __typename or videoName is null.
        final String __typename = reader.readString($responseFields[0]);
        // Stored into a primitive int, which relies on the descriptor marking videoId non-null.
        final int videoId = reader.readInt($responseFields[1]);
        final String videoName = reader.readString($responseFields[2]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new VideoTraining(__typename, videoId, videoName, trainingMainId);
      }
    }
  }

  /**
   * The createCourseTraining object from the reply. It holds the fields in the query's selection
   * set, including createDateTime, which has no matching argument, and the videos as VideoTraining
   * items.
   */
  public static class CreateCourseTraining {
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

    final boolean isOfficial;

    final @Nullable Integer strength;

    final int courseLengthInSeconds;

    /**
     * The AWSDateTime value is kept as the String read from the response; no parsing happens in
     * this class.
     */
    final @Nonnull String dateTime;

    final @Nullable Integer trainingRate;

    /**
     * Holds mapped VideoTraining items, not the VideoTrainingInput type used in Variables.
     */
    final @Nonnull List<VideoTraining> videoTrainings;

    final @Nullable Integer ordinalTrainingTimes;

    final @Nullable String planHistoryId;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Six reference fields are null-checked: __typename, courseTrainingId, name, dateTime,
     * videoTrainings and createDateTime. Any of them arriving null throws here. The other fields
     * are stored as given, and the list is kept without copying.
     */
    public CreateCourseTraining(@Nonnull String __typename, @Nonnull String courseTrainingId,
        @Nullable String imageUrl, @Nullable Integer courseId, @Nonnull String name,
        boolean isOfficial, @Nullable Integer strength, int courseLengthInSeconds,
        @Nonnull String dateTime, @Nullable Integer trainingRate,
        @Nonnull List<VideoTraining> videoTrainings, @Nullable Integer ordinalTrainingTimes,
        @Nullable String planHistoryId, @Nonnull String createDateTime) {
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
     * Mirrors the Mapper: it writes each field under its descriptor in index order, so the object
     * is written in the same shape it was read from.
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
          // Each list element is cast to VideoTraining and written through its own marshaller; an
          // element of another type would throw ClassCastException.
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

    /**
     * The list is rendered through List.toString, so nested items appear in their own cached
     * VideoTraining form.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCourseTraining{"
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

    /**
     * Compares all fourteen fields. Nullable ones use a null-safe check, and the list uses
     * List.equals, which compares the VideoTraining items pairwise and in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCourseTraining) {
        CreateCourseTraining that = (CreateCourseTraining) o;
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

    /**
     * Uses the same multiply-by-1000003-then-XOR scheme as VideoTraining. The boolean enters
     * through Boolean.hashCode, which is 1231 for true and 1237 for false. The list enters through
     * List.hashCode, which combines item hashes in order.
     */
    @Override
    public int hashCode() {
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

    /**
     * Holds one VideoTraining.Mapper and reuses it for every list item in every response this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCourseTraining> {
      final VideoTraining.Mapper videoTrainingFieldMapper = new VideoTraining.Mapper();

      @Override
      public CreateCourseTraining map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Custom scalar fields are read through readCustomType with the cast descriptor and kept
        // as String.
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imageUrl = reader.readString($responseFields[2]);
        final Integer courseId = reader.readInt($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final boolean isOfficial = reader.readBoolean($responseFields[5]);
        final Integer strength = reader.readInt($responseFields[6]);
        // Stored into a primitive int, which relies on the non-null descriptor for
        // courseLengthInSeconds.
        final int courseLengthInSeconds = reader.readInt($responseFields[7]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Integer trainingRate = reader.readInt($responseFields[9]);
        // The callbacks nest in three steps. The ListReader handles each list item, the
        // ObjectReader gives a reader over that item's fields, and the shared
        // videoTrainingFieldMapper builds a VideoTraining from it.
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
        // The constructor throws if any of the six required fields came back null.
        return new CreateCourseTraining(__typename, courseTrainingId, imageUrl, courseId, name, isOfficial, strength, courseLengthInSeconds, dateTime, trainingRate, videoTrainings, ordinalTrainingTimes, planHistoryId, createDateTime);
      }
    }
  }

  /**
   * Top-level result of the mutation; its single field holds the createCourseTraining object,
   * which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor for the root field. Its argument map has an entry for each of the twelve
     * arguments. Each entry is an inner map with kind Variable and a variableName, so the
     * argument's value comes from the variable of that name. The final true marks the field
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCourseTraining", "createCourseTraining", new UnmodifiableMapBuilder<String, Object>(12)
        .put("dateTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dateTime")
        .build())
        .put("ordinalTrainingTimes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ordinalTrainingTimes")
        .build())
        .put("planHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "planHistoryId")
        .build())
        .put("strength", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "strength")
        .build())
        .put("courseLengthInSeconds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseLengthInSeconds")
        .build())
        .put("imageUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageUrl")
        .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("trainingRate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingRate")
        .build())
        .put("courseTrainingId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseTrainingId")
        .build())
        .put("videoTrainings", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoTrainings")
        .build())
        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseId")
        .build())
        .put("isOfficial", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isOfficial")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CreateCourseTraining createCourseTraining;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check, because the descriptor declares the field nullable.
     */
    public Data(@Nullable CreateCourseTraining createCourseTraining) {
      this.createCourseTraining = createCourseTraining;
    }

    public @Nullable CreateCourseTraining createCourseTraining() {
      return this.createCourseTraining;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling marshaller() when createCourseTraining is absent.
          writer.writeObject($responseFields[0], createCourseTraining != null ? createCourseTraining.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCourseTraining=" + createCourseTraining
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCourseTrainingMutation.Data) {
        CreateCourseTrainingMutation.Data that = (CreateCourseTrainingMutation.Data) o;
        return ((this.createCourseTraining == null) ? (that.createCourseTraining == null) : this.createCourseTraining.equals(that.createCourseTraining));
      }
      return false;
    }

    /**
     * With a null createCourseTraining the hash is 1 * 1000003 XOR 0 = 1000003; otherwise the
     * nested object's hash is XORed into 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCourseTraining == null) ? 0 : createCourseTraining.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for the response: it reads the single root object and hands its fields to the
     * held CreateCourseTraining.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCourseTrainingMutation.Data> {
      final CreateCourseTraining.Mapper createCourseTrainingFieldMapper = new CreateCourseTraining.Mapper();

      @Override
      public CreateCourseTrainingMutation.Data map(ResponseReader reader) {
        final CreateCourseTraining createCourseTraining = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCourseTraining>() {
          @Override
          public CreateCourseTraining read(ResponseReader reader) {
            return createCourseTrainingFieldMapper.map(reader);
          }
        });
        return new CreateCourseTrainingMutation.Data(createCourseTraining);
      }
    }
  }

  /**
   * Fields start at Java defaults: references null, isOfficial false and courseLengthInSeconds 0.
   * An unset primitive is therefore sent as false or 0, while an unset required reference makes
   * build() throw.
   */
  public static final class Builder {
    private @Nonnull String courseTrainingId;

    private @Nullable String imageUrl;

    private @Nullable Integer courseId;

    private @Nonnull String name;

    private boolean isOfficial;

    private @Nullable Integer strength;

    private int courseLengthInSeconds;

    private @Nonnull String dateTime;

    private @Nullable Integer trainingRate;

    private @Nonnull List<VideoTrainingInput> videoTrainings;

    private @Nullable Integer ordinalTrainingTimes;

    private @Nullable String planHistoryId;

    /**
     * Package-private, so outside code gets a Builder through
     * CreateCourseTrainingMutation.builder().
     */
    Builder() {
    }

    /**
     * Each setter overwrites the previous value and returns this for chaining. No setter
     * validates, so a null is accepted here and caught only in build().
     */
    public Builder courseTrainingId(@Nonnull String courseTrainingId) {
      this.courseTrainingId = courseTrainingId;
      return this;
    }

    public Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder courseId(@Nullable Integer courseId) {
      this.courseId = courseId;
      return this;
    }

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Builder isOfficial(boolean isOfficial) {
      this.isOfficial = isOfficial;
      return this;
    }

    public Builder strength(@Nullable Integer strength) {
      this.strength = strength;
      return this;
    }

    public Builder courseLengthInSeconds(int courseLengthInSeconds) {
      this.courseLengthInSeconds = courseLengthInSeconds;
      return this;
    }

    public Builder dateTime(@Nonnull String dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    public Builder trainingRate(@Nullable Integer trainingRate) {
      this.trainingRate = trainingRate;
      return this;
    }

    /**
     * Stores the list reference as given; it is not copied here or in build().
     */
    public Builder videoTrainings(@Nonnull List<VideoTrainingInput> videoTrainings) {
      this.videoTrainings = videoTrainings;
      return this;
    }

    public Builder ordinalTrainingTimes(@Nullable Integer ordinalTrainingTimes) {
      this.ordinalTrainingTimes = ordinalTrainingTimes;
      return this;
    }

    public Builder planHistoryId(@Nullable String planHistoryId) {
      this.planHistoryId = planHistoryId;
      return this;
    }

    /**
     * Checks the four required reference fields with the same messages as the mutation
     * constructor, then passes every value to it. A Builder can be reused, and each build()
     * creates a new mutation from its current values.
     */
    public CreateCourseTrainingMutation build() {
      Utils.checkNotNull(courseTrainingId, "courseTrainingId == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(dateTime, "dateTime == null");
      Utils.checkNotNull(videoTrainings, "videoTrainings == null");
      return new CreateCourseTrainingMutation(courseTrainingId, imageUrl, courseId, name, isOfficial, strength, courseLengthInSeconds, dateTime, trainingRate, videoTrainings, ordinalTrainingTimes, planHistoryId);
    }
  }
}
