/*
 * Describes a GraphQL mutation that sends one plan-history ID to deletePlanHistory and turns the
 * returned record into immutable Java objects. The outer class holds the ID in a Variables object,
 * built either through the constructor or through Builder, and gives the Apollo client the
 * operation text, its name and a Data.Mapper. When a response is parsed, Data.Mapper reads the
 * deletePlanHistory object through DeletePlanHistory.Mapper, which reads a list of DailySchedule,
 * and each DailySchedule reads lists of Course and ExerciseFocuse. Every response class has a
 * static $responseFields array whose index positions are shared by its Mapper and its marshaller.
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

public final class DeletePlanHistoryMutation implements Mutation<DeletePlanHistoryMutation.Data, DeletePlanHistoryMutation.Data, DeletePlanHistoryMutation.Variables> {
  /**
   * The selection set must name every field listed in the $responseFields arrays below, because
   * the mappers read fields by those names. Adding a field means changing this text together with
   * the matching array, constructor, marshaller, Mapper, equals, hashCode and toString. The value
   * of the $planHistoryId variable, declared as ID!, comes from Variables under the same key.
   */
  public static final String OPERATION_DEFINITION = "mutation DeletePlanHistory($planHistoryId: ID!) {\n"
      + "  deletePlanHistory(planHistoryId: $planHistoryId) {\n"
      + "    __typename\n"
      + "    planHistoryId\n"
      + "    planId\n"
      + "    isCompleted\n"
      + "    name\n"
      + "    daysOfWeek\n"
      + "    imageUrl\n"
      + "    strength\n"
      + "    lengthInWeeks\n"
      + "    isEnableReminder\n"
      + "    reminderTimeInMinutes\n"
      + "    startDate\n"
      + "    endDate\n"
      + "    totalTrainingTimeInSeconds\n"
      + "    totalCalories\n"
      + "    dailySchedules {\n"
      + "      __typename\n"
      + "      date\n"
      + "      isCompleted\n"
      + "      courses {\n"
      + "        __typename\n"
      + "        courseId\n"
      + "        courseTrainingId\n"
      + "      }\n"
      + "      exerciseFocuses {\n"
      + "        __typename\n"
      + "        exerciseFocusId\n"
      + "      }\n"
      + "    }\n"
      + "    archiveDateTime\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the document sent is exactly the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance is returned by name(), and its string matches the operation name declared
   * in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeletePlanHistory";
    }
  };

  /**
   * Set once at construction and never changed; the mutation keeps no other per-request state, so
   * each instance is tied to one plan history ID.
   */
  private final DeletePlanHistoryMutation.Variables variables;

  /**
   * The null check happens here because the Variables constructor stores its argument without
   * checking. A null ID throws NullPointerException with the given message before any Variables
   * object is created.
   */
  public DeletePlanHistoryMutation(@Nonnull String planHistoryId) {
    Utils.checkNotNull(planHistoryId, "planHistoryId == null");
    variables = new DeletePlanHistoryMutation.Variables(planHistoryId);
  }

  @Override
  public String operationId() {
    // Returns the same constant on every call whatever the variables hold, so it names the
    // operation text rather than a particular request.
    return "2e82efa09605f97a4387bba20d4aac1f4564abcef814b2073ee710d8a7c59581";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeletePlanHistoryMutation.Data wrapData(DeletePlanHistoryMutation.Data data) {
    return data;
  }

  @Override
  public DeletePlanHistoryMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeletePlanHistoryMutation.Data> responseFieldMapper() {
    return new DeletePlanHistoryMutation.Data.Mapper();
  }

  /**
   * An alternative to the public constructor; Builder.build applies the same null check on
   * planHistoryId.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Immutable model of one item in a daily schedule's exerciseFocuses list; its Mapper builds it
   * from the response and its marshaller writes it back.
   */
  public static class ExerciseFocuse {
    /**
     * Index 0 is __typename and index 1 is exerciseFocusId; the marshaller and the Mapper find
     * fields only by these positions, so reordering the array changes what each of them reads and
     * writes. The false flag marks both fields as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("exerciseFocusId", "exerciseFocusId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    final int exerciseFocusId;

    public ExerciseFocuse(@Nonnull String __typename, int exerciseFocusId) {
      // Rejects null with NullPointerException; equals and hashCode call methods on __typename
      // directly and depend on this check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exerciseFocusId = exerciseFocusId;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int exerciseFocusId() {
      return this.exerciseFocusId;
    }

    /**
     * Returns a new marshaller on each call, bound to this object's fields, which writes them in
     * the same index order the Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], exerciseFocusId);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then cached. All fields are final, so the cached text always
      // matches them; two threads racing past the null check each compute the same string.
      if ($toString == null) {
        $toString = "ExerciseFocuse{"
          + "__typename=" + __typename + ", "
          + "exerciseFocusId=" + exerciseFocusId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExerciseFocuse) {
        ExerciseFocuse that = (ExerciseFocuse) o;
        return (this.__typename.equals(that.__typename))
         && (this.exerciseFocusId == that.exerciseFocusId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1 and mixes in each field by multiplying by 1000003 and XOR-ing in that
      // field's hash, letting int overflow wrap. For exerciseFocusId 5 the last step XORs the
      // product with 5. $hashCode is written before $hashCodeMemoized, so a thread that sees the
      // volatile flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exerciseFocusId;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * These fields cache toString and hashCode; volatile makes a value written by one thread
     * visible to other threads without locking.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<ExerciseFocuse> {
      @Override
      public ExerciseFocuse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt gives a boxed value that is unboxed into int here, so a null for this required
        // field throws NullPointerException during mapping.
        final int exerciseFocusId = reader.readInt($responseFields[1]);
        return new ExerciseFocuse(__typename, exerciseFocusId);
      }
    }
  }

  /**
   * Immutable model of one entry in a daily schedule's courses list; courseTrainingId is its only
   * field allowed to be null.
   */
  public static class Course {
    /**
     * Index 2 is an optional ID custom scalar that this class keeps as a String; as elsewhere, the
     * marshaller and the Mapper share these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("courseTrainingId", "courseTrainingId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    final int courseId;

    @Nullable
    final String courseTrainingId;

    public Course(@Nonnull String __typename, int courseId, @Nullable String courseTrainingId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.courseId = courseId;
      // courseTrainingId is stored without a null check, matching its optional flag in
      // $responseFields.
      this.courseTrainingId = courseTrainingId;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int courseId() {
      return this.courseId;
    }

    @Nullable
    public String courseTrainingId() {
      return this.courseTrainingId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], courseId);
          // The array is typed as ResponseField, so the cast to CustomTypeField is needed to call
          // writeCustom; the cast is valid because index 2 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], courseTrainingId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Course{"
          + "__typename=" + __typename + ", "
          + "courseId=" + courseId + ", "
          + "courseTrainingId=" + courseTrainingId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        // Required fields are compared with equals directly, which the constructor's null checks
        // allow. courseTrainingId uses the null-aware form, so two Courses that both lack it are
        // equal.
        return (this.__typename.equals(that.__typename))
         && (this.courseId == that.courseId)
         && ((this.courseTrainingId == null) ? (that.courseTrainingId == null) : this.courseTrainingId.equals(that.courseTrainingId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= courseId;
        h *= 1000003;
        // A null courseTrainingId adds 0 in the final XOR step, and equals still separates it from
        // a present ID.
        h ^= (courseTrainingId == null) ? 0 : courseTrainingId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int courseId = reader.readInt($responseFields[1]);
        // Uses the same cast as the marshaller; the scalar value is assigned to a String.
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Course(__typename, courseId, courseTrainingId);
      }
    }
  }

  /**
   * Immutable model of one day in a plan history. It holds a date, a completion flag, a required
   * list of Course and an optional list of ExerciseFocuse, and each nested item is built by its
   * own Mapper.
   */
  public static class DailySchedule {
    /**
     * date is an AWSDATE custom scalar kept as a String. courses is required and exerciseFocuses
     * is optional, and these flags match the null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isCompleted", "isCompleted", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("courses", "courses", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("exerciseFocuses", "exerciseFocuses", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String date;

    final boolean isCompleted;

    @Nonnull
    final List<Course> courses;

    @Nullable
    final List<ExerciseFocuse> exerciseFocuses;

    public DailySchedule(@Nonnull String __typename, @Nonnull String date, boolean isCompleted,
        @Nonnull List<Course> courses, @Nullable List<ExerciseFocuse> exerciseFocuses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.isCompleted = isCompleted;
      // courses must not be null, though an empty list passes; exerciseFocuses may be null.
      this.courses = Utils.checkNotNull(courses, "courses == null");
      this.exerciseFocuses = exerciseFocuses;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String date() {
      return this.date;
    }

    public boolean isCompleted() {
      return this.isCompleted;
    }

    @Nonnull
    public List<Course> courses() {
      return this.courses;
    }

    @Nullable
    public List<ExerciseFocuse> exerciseFocuses() {
      return this.exerciseFocuses;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeBoolean($responseFields[2], isCompleted);
          // Each element is written as a nested object by that element's own marshaller; the cast
          // to Course matches the element type of courses.
          writer.writeList($responseFields[3], courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Course) value).marshaller());
            }
          });
          // exerciseFocuses may be null here and is passed to writeList unchanged.
          writer.writeList($responseFields[4], exerciseFocuses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ExerciseFocuse) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DailySchedule{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "isCompleted=" + isCompleted + ", "
          + "courses=" + courses + ", "
          + "exerciseFocuses=" + exerciseFocuses
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailySchedule) {
        DailySchedule that = (DailySchedule) o;
        // List.equals compares element by element in order, so two schedules holding the same
        // courses in a different order are not equal. It relies on Course.equals and
        // ExerciseFocuse.equals.
        return (this.__typename.equals(that.__typename))
         && (this.date.equals(that.date))
         && (this.isCompleted == that.isCompleted)
         && (this.courses.equals(that.courses))
         && ((this.exerciseFocuses == null) ? (that.exerciseFocuses == null) : this.exerciseFocuses.equals(that.exerciseFocuses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the completion flag changes the
        // hash at this step either way.
        h ^= Boolean.valueOf(isCompleted).hashCode();
        h *= 1000003;
        // List.hashCode is computed from each element's hashCode, and each Course caches its own
        // hash, so later calls do less work.
        h ^= courses.hashCode();
        h *= 1000003;
        h ^= (exerciseFocuses == null) ? 0 : exerciseFocuses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<DailySchedule> {
      /**
       * One nested mapper of each kind is created with this Mapper and reused for every list item
       * it reads; they hold no per-item state.
       */
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final ExerciseFocuse.Mapper exerciseFocuseFieldMapper = new ExerciseFocuse.Mapper();

      @Override
      public DailySchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean isCompleted = reader.readBoolean($responseFields[2]);
        // Reads courses as a list and maps each element as a nested object through
        // courseFieldMapper; the constructor then rejects a null list.
        final List<Course> courses = reader.readList($responseFields[3], new ResponseReader.ListReader<Course>() {
          @Override
          public Course read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Course>() {
              @Override
              public Course read(ResponseReader reader) {
                return courseFieldMapper.map(reader);
              }
            });
          }
        });
        // Reads exerciseFocuses the same way; the constructor accepts a null list for this field.
        final List<ExerciseFocuse> exerciseFocuses = reader.readList($responseFields[4], new ResponseReader.ListReader<ExerciseFocuse>() {
          @Override
          public ExerciseFocuse read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ExerciseFocuse>() {
              @Override
              public ExerciseFocuse read(ResponseReader reader) {
                return exerciseFocuseFieldMapper.map(reader);
              }
            });
          }
        });
        return new DailySchedule(__typename, date, isCompleted, courses, exerciseFocuses);
      }
    }
  }

  /**
   * Immutable model of the plan history record returned by the mutation. Its 19 fields appear in
   * the same order in $responseFields, the constructor, the accessors, the marshaller, the Mapper,
   * equals, hashCode and toString.
   */
  public static class DeletePlanHistory {
    /**
     * Indices run from 0 to 18 in the order of the selection set in OPERATION_DEFINITION; for
     * example, index 15 is dailySchedules and index 18 is createDateTime. Six fields are flagged
     * optional: imageUrl, reminderTimeInMinutes, totalTrainingTimeInSeconds, totalCalories,
     * archiveDateTime and modifyDateTime.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("planHistoryId", "planHistoryId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("planId", "planId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isCompleted", "isCompleted", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("daysOfWeek", "daysOfWeek", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("strength", "strength", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lengthInWeeks", "lengthInWeeks", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isEnableReminder", "isEnableReminder", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reminderTimeInMinutes", "reminderTimeInMinutes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalTrainingTimeInSeconds", "totalTrainingTimeInSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCalories", "totalCalories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("dailySchedules", "dailySchedules", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("archiveDateTime", "archiveDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String planHistoryId;

    final int planId;

    final boolean isCompleted;

    @Nonnull
    final String name;

    final int daysOfWeek;

    @Nullable
    final String imageUrl;

    final int strength;

    final int lengthInWeeks;

    final boolean isEnableReminder;

    /**
     * Optional numbers use boxed Integer so they can hold null; required numbers use int.
     */
    @Nullable
    final Integer reminderTimeInMinutes;

    @Nonnull
    final String startDate;

    @Nonnull
    final String endDate;

    @Nullable
    final Integer totalTrainingTimeInSeconds;

    @Nullable
    final Integer totalCalories;

    @Nonnull
    final List<DailySchedule> dailySchedules;

    @Nullable
    final String archiveDateTime;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    public DeletePlanHistory(@Nonnull String __typename, @Nonnull String planHistoryId, int planId,
        boolean isCompleted, @Nonnull String name, int daysOfWeek, @Nullable String imageUrl,
        int strength, int lengthInWeeks, boolean isEnableReminder,
        @Nullable Integer reminderTimeInMinutes, @Nonnull String startDate,
        @Nonnull String endDate, @Nullable Integer totalTrainingTimeInSeconds,
        @Nullable Integer totalCalories, @Nonnull List<DailySchedule> dailySchedules,
        @Nullable String archiveDateTime, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.planHistoryId = Utils.checkNotNull(planHistoryId, "planHistoryId == null");
      this.planId = planId;
      this.isCompleted = isCompleted;
      this.name = Utils.checkNotNull(name, "name == null");
      this.daysOfWeek = daysOfWeek;
      this.imageUrl = imageUrl;
      this.strength = strength;
      this.lengthInWeeks = lengthInWeeks;
      this.isEnableReminder = isEnableReminder;
      this.reminderTimeInMinutes = reminderTimeInMinutes;
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.totalTrainingTimeInSeconds = totalTrainingTimeInSeconds;
      this.totalCalories = totalCalories;
      this.dailySchedules = Utils.checkNotNull(dailySchedules, "dailySchedules == null");
      this.archiveDateTime = archiveDateTime;
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String planHistoryId() {
      return this.planHistoryId;
    }

    public int planId() {
      return this.planId;
    }

    public boolean isCompleted() {
      return this.isCompleted;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    public int daysOfWeek() {
      return this.daysOfWeek;
    }

    @Nullable
    public String imageUrl() {
      return this.imageUrl;
    }

    public int strength() {
      return this.strength;
    }

    public int lengthInWeeks() {
      return this.lengthInWeeks;
    }

    public boolean isEnableReminder() {
      return this.isEnableReminder;
    }

    @Nullable
    public Integer reminderTimeInMinutes() {
      return this.reminderTimeInMinutes;
    }

    @Nonnull
    public String startDate() {
      return this.startDate;
    }

    @Nonnull
    public String endDate() {
      return this.endDate;
    }

    @Nullable
    public Integer totalTrainingTimeInSeconds() {
      return this.totalTrainingTimeInSeconds;
    }

    @Nullable
    public Integer totalCalories() {
      return this.totalCalories;
    }

    @Nonnull
    public List<DailySchedule> dailySchedules() {
      return this.dailySchedules;
    }

    @Nullable
    public String archiveDateTime() {
      return this.archiveDateTime;
    }

    @Nullable
    public String modifyDateTime() {
      return this.modifyDateTime;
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
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], planHistoryId);
          writer.writeInt($responseFields[2], planId);
          writer.writeBoolean($responseFields[3], isCompleted);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], daysOfWeek);
          writer.writeString($responseFields[6], imageUrl);
          writer.writeInt($responseFields[7], strength);
          writer.writeInt($responseFields[8], lengthInWeeks);
          writer.writeBoolean($responseFields[9], isEnableReminder);
          // writeInt takes the boxed Integer, so a null reminderTimeInMinutes is passed on to the
          // writer as null.
          writer.writeInt($responseFields[10], reminderTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], endDate);
          writer.writeInt($responseFields[13], totalTrainingTimeInSeconds);
          writer.writeInt($responseFields[14], totalCalories);
          // Each DailySchedule is written by its own marshaller, which in turn writes its courses
          // and exerciseFocuses lists, so one marshal call writes the whole nested tree.
          writer.writeList($responseFields[15], dailySchedules, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DailySchedule) value).marshaller());
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], archiveDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[18], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // The text includes dailySchedules, whose toString uses each DailySchedule's cached text
      // and, below that, the cached text of each Course and ExerciseFocuse.
      if ($toString == null) {
        $toString = "DeletePlanHistory{"
          + "__typename=" + __typename + ", "
          + "planHistoryId=" + planHistoryId + ", "
          + "planId=" + planId + ", "
          + "isCompleted=" + isCompleted + ", "
          + "name=" + name + ", "
          + "daysOfWeek=" + daysOfWeek + ", "
          + "imageUrl=" + imageUrl + ", "
          + "strength=" + strength + ", "
          + "lengthInWeeks=" + lengthInWeeks + ", "
          + "isEnableReminder=" + isEnableReminder + ", "
          + "reminderTimeInMinutes=" + reminderTimeInMinutes + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "totalTrainingTimeInSeconds=" + totalTrainingTimeInSeconds + ", "
          + "totalCalories=" + totalCalories + ", "
          + "dailySchedules=" + dailySchedules + ", "
          + "archiveDateTime=" + archiveDateTime + ", "
          + "modifyDateTime=" + modifyDateTime + ", "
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
      if (o instanceof DeletePlanHistory) {
        DeletePlanHistory that = (DeletePlanHistory) o;
        // Required fields are compared directly and nullable ones with the null-aware form. For
        // example, two records that both lack totalCalories are equal, while null and 0 are not.
        return (this.__typename.equals(that.__typename))
         && (this.planHistoryId.equals(that.planHistoryId))
         && (this.planId == that.planId)
         && (this.isCompleted == that.isCompleted)
         && (this.name.equals(that.name))
         && (this.daysOfWeek == that.daysOfWeek)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && (this.strength == that.strength)
         && (this.lengthInWeeks == that.lengthInWeeks)
         && (this.isEnableReminder == that.isEnableReminder)
         && ((this.reminderTimeInMinutes == null) ? (that.reminderTimeInMinutes == null) : this.reminderTimeInMinutes.equals(that.reminderTimeInMinutes))
         && (this.startDate.equals(that.startDate))
         && (this.endDate.equals(that.endDate))
         && ((this.totalTrainingTimeInSeconds == null) ? (that.totalTrainingTimeInSeconds == null) : this.totalTrainingTimeInSeconds.equals(that.totalTrainingTimeInSeconds))
         && ((this.totalCalories == null) ? (that.totalCalories == null) : this.totalCalories.equals(that.totalCalories))
         && (this.dailySchedules.equals(that.dailySchedules))
         && ((this.archiveDateTime == null) ? (that.archiveDateTime == null) : this.archiveDateTime.equals(that.archiveDateTime))
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && (this.createDateTime.equals(that.createDateTime));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= planHistoryId.hashCode();
        h *= 1000003;
        h ^= planId;
        h *= 1000003;
        h ^= Boolean.valueOf(isCompleted).hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= daysOfWeek;
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= strength;
        h *= 1000003;
        h ^= lengthInWeeks;
        h *= 1000003;
        h ^= Boolean.valueOf(isEnableReminder).hashCode();
        h *= 1000003;
        h ^= (reminderTimeInMinutes == null) ? 0 : reminderTimeInMinutes.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= (totalTrainingTimeInSeconds == null) ? 0 : totalTrainingTimeInSeconds.hashCode();
        h *= 1000003;
        // A null totalCalories and a value of 0 both XOR in 0 here, because Integer.hashCode of 0
        // is 0; equals still tells them apart.
        h ^= (totalCalories == null) ? 0 : totalCalories.hashCode();
        h *= 1000003;
        h ^= dailySchedules.hashCode();
        h *= 1000003;
        h ^= (archiveDateTime == null) ? 0 : archiveDateTime.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<DeletePlanHistory> {
      /**
       * Created once with this Mapper and reused for every schedule in the list.
       */
      final DailySchedule.Mapper dailyScheduleFieldMapper = new DailySchedule.Mapper();

      @Override
      public DeletePlanHistory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // planId, daysOfWeek, strength and lengthInWeeks are read as boxed values and unboxed into
        // int, and the two boolean reads are unboxed the same way. A null in any of these required
        // fields throws NullPointerException while mapping.
        final int planId = reader.readInt($responseFields[2]);
        final boolean isCompleted = reader.readBoolean($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final int daysOfWeek = reader.readInt($responseFields[5]);
        final String imageUrl = reader.readString($responseFields[6]);
        final int strength = reader.readInt($responseFields[7]);
        final int lengthInWeeks = reader.readInt($responseFields[8]);
        final boolean isEnableReminder = reader.readBoolean($responseFields[9]);
        // Assigned to an Integer, so a missing value stays null and goes to the nullable
        // constructor parameter; the two Integer reads below work the same way.
        final Integer reminderTimeInMinutes = reader.readInt($responseFields[10]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final Integer totalTrainingTimeInSeconds = reader.readInt($responseFields[13]);
        final Integer totalCalories = reader.readInt($responseFields[14]);
        // Reads the list one element at a time, passing each element to dailyScheduleFieldMapper
        // with a reader limited to that element's object.
        final List<DailySchedule> dailySchedules = reader.readList($responseFields[15], new ResponseReader.ListReader<DailySchedule>() {
          @Override
          public DailySchedule read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DailySchedule>() {
              @Override
              public DailySchedule read(ResponseReader reader) {
                return dailyScheduleFieldMapper.map(reader);
              }
            });
          }
        });
        final String archiveDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[18]);
        // The arguments must follow the constructor's parameter order. Neighbouring parameters
        // often share a type, such as runs of int or String, so a swapped pair would still compile
        // and put values in the wrong fields.
        return new DeletePlanHistory(__typename, planHistoryId, planId, isCompleted, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, archiveDateTime, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * Top-level response holding the single deletePlanHistory result, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the client to take planHistoryId from the operation variable of the
     * same name rather than from a literal; the true flag marks the result as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deletePlanHistory", "deletePlanHistory", new UnmodifiableMapBuilder<String, Object>(1)
        .put("planHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "planHistoryId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeletePlanHistory deletePlanHistory;

    public Data(@Nullable DeletePlanHistory deletePlanHistory) {
      this.deletePlanHistory = deletePlanHistory;
    }

    @Nullable
    public DeletePlanHistory deletePlanHistory() {
      return this.deletePlanHistory;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, with no marshaller called on it.
          writer.writeObject($responseFields[0], deletePlanHistory != null ? deletePlanHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deletePlanHistory=" + deletePlanHistory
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
        // Two Data objects that both hold null are equal; otherwise the comparison is left to
        // DeletePlanHistory.equals.
        return (this.deletePlanHistory == null) ? (that.deletePlanHistory == null) : this.deletePlanHistory.equals(that.deletePlanHistory);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null result, h becomes 1 * 1000003 XOR 0, so every Data without a result hashes
        // to 1000003.
        h ^= (deletePlanHistory == null) ? 0 : deletePlanHistory.hashCode();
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
       * Created once and reused for the single object read on each map call.
       */
      final DeletePlanHistory.Mapper deletePlanHistoryFieldMapper = new DeletePlanHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the nested mapper a reader limited to the deletePlanHistory object. The
        // result goes straight into Data, whose constructor accepts null.
        final DeletePlanHistory deletePlanHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeletePlanHistory>() {
          @Override
          public DeletePlanHistory read(ResponseReader reader) {
            return deletePlanHistoryFieldMapper.map(reader);
          }
        });
        return new Data(deletePlanHistory);
      }
    }
  }

  /**
   * Holds the single planHistoryId input, exposed both as a map and through a marshaller that
   * writes it under the name of the $planHistoryId variable.
   */
  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String planHistoryId;

    /**
     * LinkedHashMap keeps entries in insertion order, and transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and does not check for null; the outer constructor has already rejected a
     * null ID before calling it.
     */
    Variables(@Nonnull String planHistoryId) {
      this.planHistoryId = planHistoryId;
      this.valueMap.put("planHistoryId", planHistoryId);
    }

    @Nonnull
    public String planHistoryId() {
      return planHistoryId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; any attempt to modify it throws UnsupportedOperationException,
      // so outside code cannot change the stored variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the variable name in OPERATION_DEFINITION; the ID is written as a
          // plain string.
          writer.writeString("planHistoryId", planHistoryId);
        }
      };
    }
  }

  /**
   * Mutable holder for the single input. Calling planHistoryId again replaces the earlier value,
   * and each build call creates a new mutation.
   */
  public static final class Builder {
    @Nonnull
    private String planHistoryId;

    Builder() {
    }

    public Builder planHistoryId(@Nonnull String planHistoryId) {
      this.planHistoryId = planHistoryId;
      return this;
    }

    public DeletePlanHistoryMutation build() {
      // Throws NullPointerException if planHistoryId was never set; the constructor then repeats
      // the same check.
      Utils.checkNotNull(planHistoryId, "planHistoryId == null");
      return new DeletePlanHistoryMutation(planHistoryId);
    }
  }
}
