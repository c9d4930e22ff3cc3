/*
 * Defines a GraphQL mutation with no arguments for the Apollo client, along with immutable Java
 * models for the plan record its response returns. The client calls responseFieldMapper() to parse
 * a response: Data.Mapper reads the single root field and passes it to
 * DeleteInProgressPlan.Mapper, which reads each day through DailySchedule.Mapper, which in turn
 * reads the Course and ExerciseFocuse items. Each mapper and marshaller reads or writes fields by
 * index into its class's static $responseFields array, so that array's order, the selection order
 * in the query text, and the constructor's parameter order all have to match. Every model checks
 * its required references in the constructor and caches its toString and hashCode results in
 * volatile fields.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

/**
 * Data appears as both the raw and the wrapped type parameter, so wrapData has nothing to convert,
 * and Operation.Variables is used because the query text declares no variables.
 */
public final class DeleteInProgressPlanMutation implements Mutation<DeleteInProgressPlanMutation.Data, DeleteInProgressPlanMutation.Data, Operation.Variables> {
  /**
   * The selection set lists fields in the same order as the $responseFields arrays below; adding a
   * field here also needs a new array entry, a mapper read, a marshaller write, a constructor
   * parameter, and a field.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteInProgressPlan {\n"
      + "  deleteInProgressPlan {\n"
      + "    __typename\n"
      + "    planHistoryId\n"
      + "    planId\n"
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
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this text unchanged; no fragments are appended to the definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance is returned by name() for every mutation object; its string matches
   * the operation name in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteInProgressPlan";
    }
  };

  /**
   * The mutation text takes no arguments, so every instance shares the library's empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns a fixed identifier string that is the same for every instance, because nothing here
    // depends on instance state.
    return "c26761c1686d36cf026b4c7991ca5e9970c77794b66db81617246e3a36e4b656";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Returns its argument unchanged, since the raw and wrapped data types are both Data.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new mapper chain on each call; Data.Mapper creates the nested mappers it needs in
    // its own field initializers.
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
   * There are no variables to set, so build() takes no input; the package-private constructor
   * means code outside the package has to go through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public DeleteInProgressPlanMutation build() {
      return new DeleteInProgressPlanMutation();
    }
  }

  /**
   * Holds one day of the plan, consisting of a date, a completion flag, a required list of
   * courses, and an optional list of exercise focuses.
   */
  public static class DailySchedule {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isCompleted", "isCompleted", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("courses", "courses", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("exerciseFocuses", "exerciseFocuses", null, true, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    final String __typename;

    @Nonnull
    final String date;

    /**
     * A primitive, so a missing value cannot be stored here; the mapper's unboxing fails before
     * the constructor runs.
     */
    final boolean isCompleted;

    @Nonnull
    final List<Course> courses;

    @Nullable
    final List<ExerciseFocuse> exerciseFocuses;

    /**
     * Filled on the first toString() call. Because every field is final, two threads that race
     * both build the same text, so a repeated computation does no harm.
     */
    private volatile String $toString;

    /**
     * Only trusted after $hashCodeMemoized reads true, since hashCode() writes this value before
     * setting the flag.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DailySchedule(@Nonnull String __typename, @Nonnull String date, boolean isCompleted,
        @Nonnull List<Course> courses, @Nullable List<ExerciseFocuse> exerciseFocuses) {
      // Each required reference is checked here, and a null one throws a NullPointerException
      // carrying the given message, so a response missing __typename, date, or courses fails at
      // construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.isCompleted = isCompleted;
      this.courses = Utils.checkNotNull(courses, "courses == null");
      // Not checked, because the schema entry at index 4 is optional and null stands for an absent
      // list.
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

    /**
     * Writes the fields in array order. Each list element is serialized through that element's own
     * marshaller, so nested objects are written recursively.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeBoolean($responseFields[2], isCompleted);
          writer.writeList($responseFields[3], courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast assumes every element of courses is a Course, which holds for lists built
              // by Mapper.map.
              listItemWriter.writeObject(((Course) value).marshaller());
            }
          });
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
      // The text includes the lists, whose own toString calls reach each Course and ExerciseFocuse
      // element.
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
        // List.equals compares elements in order, so the same courses in a different order make
        // two days unequal. A null exerciseFocuses equals only another null.
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.isCompleted == that.isCompleted
         && this.courses.equals(that.courses)
         && (this.exerciseFocuses == null ? that.exerciseFocuses == null : this.exerciseFocuses.equals(that.exerciseFocuses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies the running value by 1000003 and then XORs in each field's hash, in field
        // order. A null exerciseFocuses adds 0, so it hashes the same as a list whose hash is 0.
        // Int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash.
        h ^= Boolean.valueOf(isCompleted).hashCode();
        h *= 1000003;
        h ^= courses.hashCode();
        h *= 1000003;
        h ^= (exerciseFocuses == null) ? 0 : exerciseFocuses.hashCode();
        // The hash is stored before the volatile flag is set. A thread that reads the flag as true
        // is therefore guaranteed to see the finished value rather than the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DailySchedule> {
      /**
       * Created once per DailySchedule.Mapper and reused for every list element, so a day with
       * many courses does not create a new mapper per item.
       */
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final ExerciseFocuse.Mapper exerciseFocuseFieldMapper = new ExerciseFocuse.Mapper();

      @Override
      public DailySchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readBoolean returns a Boolean, and unboxing it into a primitive throws a
        // NullPointerException when the response has no value for isCompleted.
        final boolean isCompleted = reader.readBoolean($responseFields[2]);
        // readList calls this reader once per element. Each element is an object, so readObject
        // hands a nested reader scoped to that element to the Course mapper.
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
        // Because exerciseFocuses is optional, this may return null when the response has no such
        // list; the constructor accepts null for it.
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
        // Arguments follow the constructor's parameter order, and the constructor's null checks
        // apply to the values read here.
        return new DailySchedule(__typename, date, isCompleted, courses, exerciseFocuses);
      }
    }
  }

  /**
   * One course entry of a day, with a required integer courseId and an optional courseTrainingId
   * read as an ID custom type.
   */
  public static class Course {
    /**
     * Index 2 is built with forCustomType, which is why the marshaller and mapper can cast it to
     * ResponseField.CustomTypeField; building it with another factory would make those casts throw
     * ClassCastException.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("courseId", "courseId", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("courseTrainingId", "courseTrainingId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    final String __typename;

    /**
     * Stored as a primitive, so the mapper's readInt unboxing throws if the response has no
     * courseId.
     */
    final int courseId;

    @Nullable
    final String courseTrainingId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Course(@Nonnull String __typename, int courseId, @Nullable String courseTrainingId) {
      // Only __typename is checked, because courseTrainingId is optional and courseId is a
      // primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.courseId = courseId;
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
          // The cast works because entry 2 was created by forCustomType; a null courseTrainingId
          // is passed to the writer as is.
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
        // A null courseTrainingId equals only another null, matching the null branch in hashCode.
        return this.__typename.equals(that.__typename)
         && this.courseId == that.courseId
         && (this.courseTrainingId == null ? that.courseTrainingId == null : this.courseTrainingId.equals(that.courseTrainingId));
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
        // The int is XORed in directly as its own hash. For example, courseId 7 flips the low
        // three bits of the running value.
        h ^= courseId;
        h *= 1000003;
        h ^= (courseTrainingId == null) ? 0 : courseTrainingId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, and assigning it to int unboxes it, so a missing courseId
        // throws a NullPointerException here.
        final int courseId = reader.readInt($responseFields[1]);
        // May be null, since entry 2 is optional, and the constructor stores it without a check.
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Course(__typename, courseId, courseTrainingId);
      }
    }
  }

  /**
   * Holds a single integer exerciseFocusId alongside __typename; the class keeps the trailing-e
   * spelling of its name.
   */
  public static class ExerciseFocuse {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("exerciseFocusId", "exerciseFocusId", null, false, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    final String __typename;

    final int exerciseFocusId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ExerciseFocuse(@Nonnull String __typename, int exerciseFocusId) {
      // Only __typename can be null-checked, because the ID is a primitive int.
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
        return this.__typename.equals(that.__typename)
         && this.exerciseFocusId == that.exerciseFocusId;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Trace: h = 1 becomes 1000003 after the first multiply, is XORed with
        // __typename.hashCode(), is multiplied by 1000003 again with wraparound, and finally is
        // XORed with exerciseFocusId.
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

    public static final class Mapper implements ResponseFieldMapper<ExerciseFocuse> {
      @Override
      public ExerciseFocuse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As in Course.Mapper, a missing exerciseFocusId is unboxed to int and throws a
        // NullPointerException.
        final int exerciseFocusId = reader.readInt($responseFields[1]);
        return new ExerciseFocuse(__typename, exerciseFocusId);
      }
    }
  }

  /**
   * The plan record returned at the mutation root, holding schedule settings, date range, totals,
   * timestamps, and a required list of daily schedules.
   */
  public static class DeleteInProgressPlan {
    /**
     * There are 17 entries, at indexes 0 to 16. Only imageUrl (5), reminderTimeInMinutes (9),
     * totalTrainingTimeInSeconds (12), totalCalories (13), and modifyDateTime (15) are marked
     * optional. The mapper and marshaller address every entry by index, so inserting one shifts
     * all later positions.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("planHistoryId", "planHistoryId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("planId", "planId", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("daysOfWeek", "daysOfWeek", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("strength", "strength", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("lengthInWeeks", "lengthInWeeks", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isEnableReminder", "isEnableReminder", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("reminderTimeInMinutes", "reminderTimeInMinutes", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalTrainingTimeInSeconds", "totalTrainingTimeInSeconds", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCalories", "totalCalories", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dailySchedules", "dailySchedules", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    final String __typename;

    @Nonnull
    final String planHistoryId;

    /**
     * Required ints are primitives, and optional ones (reminderTimeInMinutes,
     * totalTrainingTimeInSeconds, totalCalories) are Integer so they can hold null.
     */
    final int planId;

    @Nonnull
    final String name;

    final int daysOfWeek;

    @Nullable
    final String imageUrl;

    final int strength;

    final int lengthInWeeks;

    final boolean isEnableReminder;

    @Nullable
    final Integer reminderTimeInMinutes;

    /**
     * startDate, endDate, and the two date-time fields are custom-typed in the schema but held
     * here as strings.
     */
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
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Seven references are required and checked: __typename, planHistoryId, name, startDate,
     * endDate, dailySchedules, and createDateTime. Nullable references and primitives are stored
     * without checks.
     */
    public DeleteInProgressPlan(@Nonnull String __typename, @Nonnull String planHistoryId,
        int planId, @Nonnull String name, int daysOfWeek, @Nullable String imageUrl, int strength,
        int lengthInWeeks, boolean isEnableReminder, @Nullable Integer reminderTimeInMinutes,
        @Nonnull String startDate, @Nonnull String endDate,
        @Nullable Integer totalTrainingTimeInSeconds, @Nullable Integer totalCalories,
        @Nonnull List<DailySchedule> dailySchedules, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.planHistoryId = Utils.checkNotNull(planHistoryId, "planHistoryId == null");
      this.planId = planId;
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
          // Writes all 17 entries in index order. The casts at indexes 1, 10, 11, 15, and 16 match
          // the entries built with forCustomType.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], planHistoryId);
          writer.writeInt($responseFields[2], planId);
          writer.writeString($responseFields[3], name);
          writer.writeInt($responseFields[4], daysOfWeek);
          writer.writeString($responseFields[5], imageUrl);
          writer.writeInt($responseFields[6], strength);
          writer.writeInt($responseFields[7], lengthInWeeks);
          writer.writeBoolean($responseFields[8], isEnableReminder);
          // Passes the boxed Integer, so a null reminderTimeInMinutes reaches the writer as null
          // instead of failing on unboxing; indexes 12 and 13 behave the same way.
          writer.writeInt($responseFields[9], reminderTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], endDate);
          writer.writeInt($responseFields[12], totalTrainingTimeInSeconds);
          writer.writeInt($responseFields[13], totalCalories);
          // Each DailySchedule element writes itself, and through it its courses and exercise
          // focuses.
          writer.writeList($responseFields[14], dailySchedules, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DailySchedule) value).marshaller());
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached. The text includes the whole nested schedule list, so for a long
        // plan it can be large.
        $toString = "DeleteInProgressPlan{"
          + "__typename=" + __typename + ", "
          + "planHistoryId=" + planHistoryId + ", "
          + "planId=" + planId + ", "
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
      if (o instanceof DeleteInProgressPlan) {
        DeleteInProgressPlan that = (DeleteInProgressPlan) o;
        // Primitives are compared with ==, nullable fields through a null-aware check, and
        // dailySchedules through List.equals, which depends on order and recurses into every day.
        return this.__typename.equals(that.__typename)
         && this.planHistoryId.equals(that.planHistoryId)
         && this.planId == that.planId
         && this.name.equals(that.name)
         && this.daysOfWeek == that.daysOfWeek
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
         && this.strength == that.strength
         && this.lengthInWeeks == that.lengthInWeeks
         && this.isEnableReminder == that.isEnableReminder
         && (this.reminderTimeInMinutes == null ? that.reminderTimeInMinutes == null : this.reminderTimeInMinutes.equals(that.reminderTimeInMinutes))
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && (this.totalTrainingTimeInSeconds == null ? that.totalTrainingTimeInSeconds == null : this.totalTrainingTimeInSeconds.equals(that.totalTrainingTimeInSeconds))
         && (this.totalCalories == null ? that.totalCalories == null : this.totalCalories.equals(that.totalCalories))
         && this.dailySchedules.equals(that.dailySchedules)
         && (this.modifyDateTime == null ? that.modifyDateTime == null : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-then-XOR chain as the nested classes across all 17 fields. Null
        // optional fields contribute 0, and the list's hash covers every nested day and course.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= planHistoryId.hashCode();
        h *= 1000003;
        h ^= planId;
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
        h ^= (totalCalories == null) ? 0 : totalCalories.hashCode();
        h *= 1000003;
        h ^= dailySchedules.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteInProgressPlan> {
      /**
       * Created once with this mapper and reused for each element of dailySchedules.
       */
      final DailySchedule.Mapper dailyScheduleFieldMapper = new DailySchedule.Mapper();

      @Override
      public DeleteInProgressPlan map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // planId, daysOfWeek, strength, lengthInWeeks, and isEnableReminder are unboxed into
        // primitives, so any of them missing from the response throws a NullPointerException at
        // its assignment.
        final int planId = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final int daysOfWeek = reader.readInt($responseFields[4]);
        final String imageUrl = reader.readString($responseFields[5]);
        final int strength = reader.readInt($responseFields[6]);
        final int lengthInWeeks = reader.readInt($responseFields[7]);
        final boolean isEnableReminder = reader.readBoolean($responseFields[8]);
        // Kept as Integer, so an absent reminder time stays null; the same applies to the two
        // totals below.
        final Integer reminderTimeInMinutes = reader.readInt($responseFields[9]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final Integer totalTrainingTimeInSeconds = reader.readInt($responseFields[12]);
        final Integer totalCalories = reader.readInt($responseFields[13]);
        final List<DailySchedule> dailySchedules = reader.readList($responseFields[14], new ResponseReader.ListReader<DailySchedule>() {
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
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
        // Several parameters share a type (for example planId, daysOfWeek, strength, and
        // lengthInWeeks are all int), so the compiler would not catch swapped positions here, and
        // the order must follow the constructor exactly.
        return new DeleteInProgressPlan(__typename, planHistoryId, planId, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * The response root, holding a single nullable plan object; this is the type returned by both
   * the mapper and wrapData.
   */
  public static class Data implements Operation.Data {
    /**
     * The root field is marked optional, so a response with a null deleteInProgressPlan still maps
     * to a Data instance.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("deleteInProgressPlan", "deleteInProgressPlan", null, true, Collections.<ResponseField.Condition>emptyList())};

    @Nullable
    final DeleteInProgressPlan deleteInProgressPlan;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteInProgressPlan deleteInProgressPlan) {
      // No null check, because the field is optional.
      this.deleteInProgressPlan = deleteInProgressPlan;
    }

    @Nullable
    public DeleteInProgressPlan deleteInProgressPlan() {
      return this.deleteInProgressPlan;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null plan is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], deleteInProgressPlan != null ? deleteInProgressPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteInProgressPlan=" + deleteInProgressPlan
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
        // Two Data objects holding null plans are equal, and a null plan is never equal to a
        // non-null one.
        return (this.deleteInProgressPlan == null ? that.deleteInProgressPlan == null : this.deleteInProgressPlan.equals(that.deleteInProgressPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null plan, h = 1 times 1000003 gives 1000003, and XOR with 0 leaves
        // 1000003 as the cached hash.
        h ^= (deleteInProgressPlan == null) ? 0 : deleteInProgressPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * This is the first link of the mapper chain; creating it also creates the DailySchedule,
       * Course, and ExerciseFocuse mappers through each class's field initializers.
       */
      final DeleteInProgressPlan.Mapper deleteInProgressPlanFieldMapper = new DeleteInProgressPlan.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the plan mapper a reader scoped to the nested object.
        final DeleteInProgressPlan deleteInProgressPlan = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteInProgressPlan>() {
          @Override
          public DeleteInProgressPlan read(ResponseReader reader) {
            return deleteInProgressPlanFieldMapper.map(reader);
          }
        });
        return new Data(deleteInProgressPlan);
      }
    }
  }
}
