/*
 * Declares one GraphQL query with no variables that fetches the current in-progress plan, and maps
 * its response into immutable Java value objects. The outer class supplies the query text, a
 * constant operation id and name, empty variables, and the root mapper. Data.Mapper reads the
 * top-level field and passes the nested object to GetInProgressPlan.Mapper, which uses
 * DailySchedule.Mapper, which in turn uses Course.Mapper and ExerciseFocuse.Mapper. Each value
 * class keeps a static $responseFields table whose order must match both its Mapper's reads and
 * its marshaller's writes, so an object can be written back in the shape it was read. Every value
 * class also caches its toString text and hash code after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
 * Uses Data as both the raw and the wrapped result type, and keeps no state of its own besides the
 * shared empty variables, so every instance behaves the same.
 */
public final class GetInProgressPlanQuery implements Query<GetInProgressPlanQuery.Data, GetInProgressPlanQuery.Data, Operation.Variables> {
  /**
   * The selection set must name the same fields, with the same nesting, as the $responseFields
   * tables below. Adding a field means changing this text, the table, the class field, the
   * constructor, the Mapper and the marshaller together. Every object level asks for __typename,
   * which each value class stores as a required string.
   */
  public static final String OPERATION_DEFINITION = "query GetInProgressPlan {\n"
      + "  getInProgressPlan {\n"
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
   * The query uses no fragments, so the document sent is just the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One anonymous instance shared by every query object through name(); its string matches the
   * operation name in the definition above.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetInProgressPlan";
    }
  };

  /**
   * The query declares no variables, so each instance reports the library's empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns a constant identifier string that is the same for every instance of this query.
   */
  @Override
  public String operationId() {
    return "fe6e857bffcc98cc12d036fbaf15232de3e70c79875bdf34ca574a8119c156d3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the wrapped result type, so the response is returned unchanged.
   */
  @Override
  public GetInProgressPlanQuery.Data wrapData(GetInProgressPlanQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call. That mapper creates its nested mappers once and reuses
   * them for every nested object it reads.
   */
  @Override
  public ResponseFieldMapper<GetInProgressPlanQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The builder takes no inputs because the query has no variables, so build() and the public
   * constructor give equivalent objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public GetInProgressPlanQuery() {
  }

  /**
   * Its constructor is package-private, so outside code can only obtain a builder through
   * GetInProgressPlanQuery.builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetInProgressPlanQuery build() {
      return new GetInProgressPlanQuery();
    }
  }

  /**
   * Root of the response, holding only the top-level getInProgressPlan object, which may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getInProgressPlan", "getInProgressPlan", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetInProgressPlan getInProgressPlan;

    /**
     * Text built on the first toString call. It is volatile so a value stored by one thread is
     * seen by others, and the cache assumes the contents do not change after construction.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, so a thread that reads true also sees the stored
     * hash. A separate flag is needed because every int, 0 included, is a possible hash and none
     * can act as an empty marker.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null because the top-level field is optional.
     */
    public Data(@Nullable GetInProgressPlan getInProgressPlan) {
      this.getInProgressPlan = getInProgressPlan;
    }

    @Nullable
    public GetInProgressPlan getInProgressPlan() {
      return this.getInProgressPlan;
    }

    /**
     * Returns a new writer on each call. The writer captures this Data and writes the plan it
     * holds.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the plan's own marshaller, or writes null for the field when there is no
          // plan.
          writer.writeObject($responseFields[0], getInProgressPlan != null ? getInProgressPlan.marshaller() : null);
        }
      };
    }

    /**
     * Two threads racing here may both build the text; the later write wins, and both build from
     * the same fields.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getInProgressPlan=" + getInProgressPlan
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
        // Equal when both plans are null, or when the plans are equal under
        // GetInProgressPlan.equals, which compares every field.
        return ((this.getInProgressPlan == null) ? (that.getInProgressPlan == null) : this.getInProgressPlan.equals(that.getInProgressPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case with no plan: h starts at 1, becomes 1 * 1000003 = 1000003, and XOR with 0
        // leaves 1000003. So every Data without a plan hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getInProgressPlan == null) ? 0 : getInProgressPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every plan object this mapper reads.
       */
      final GetInProgressPlan.Mapper getInProgressPlanFieldMapper = new GetInProgressPlan.Mapper();

      /**
       * Reads the top-level field. The ObjectReader callback hands the nested reader to the plan
       * mapper, and the result, possibly null, is wrapped in a new Data.
       */
      @Override
      public Data map(ResponseReader reader) {
        final GetInProgressPlan getInProgressPlan = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetInProgressPlan>() {
          @Override
          public GetInProgressPlan read(ResponseReader reader) {
            return getInProgressPlanFieldMapper.map(reader);
          }
        });
        return new Data(getInProgressPlan);
      }
    }
  }

  /**
   * Immutable plan object: ids, a name, schedule settings, dates kept as strings, optional totals
   * and the list of daily schedules. Required numeric and boolean fields are primitives, while
   * optional numbers use Integer so they can hold null.
   */
  public static class GetInProgressPlan {
    /**
     * Seventeen entries, indexed 0 to 16, which marshaller() and Mapper.map() address by position.
     * Inserting or reordering an entry means updating every later index in both places. Entries of
     * the custom types ID, AWSDATE and AWSDATETIME are still held as plain strings in this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("planHistoryId", "planHistoryId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("planId", "planId", null, false, Collections.<ResponseField.Condition>emptyList()),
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
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String planHistoryId;

    final int planId;

    @Nonnull
    final String name;

    final int daysOfWeek;

    @Nullable
    final String imageUrl;

    final int strength;

    final int lengthInWeeks;

    final boolean isEnableReminder;

    /**
     * An Integer rather than an int, like the other optional numbers, because its table entry is
     * marked optional.
     */
    @Nullable
    final Integer reminderTimeInMinutes;

    /**
     * Dates and date-times keep their string form; nothing in this class parses or checks their
     * format.
     */
    @Nonnull
    final String startDate;

    @Nonnull
    final String endDate;

    @Nullable
    final Integer totalTrainingTimeInSeconds;

    @Nullable
    final Integer totalCalories;

    /**
     * Required list: the constructor rejects null, but an empty list is accepted.
     */
    @Nonnull
    final List<DailySchedule> dailySchedules;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    /**
     * Cached toString text; it works the same way as the cache in Data.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetInProgressPlan(@Nonnull String __typename, @Nonnull String planHistoryId,
        int planId, @Nonnull String name, int daysOfWeek, @Nullable String imageUrl,
        int strength, int lengthInWeeks, boolean isEnableReminder,
        @Nullable Integer reminderTimeInMinutes, @Nonnull String startDate,
        @Nonnull String endDate, @Nullable Integer totalTrainingTimeInSeconds,
        @Nullable Integer totalCalories, @Nonnull List<DailySchedule> dailySchedules,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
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
      // Keeps the caller's list reference as it is. equals, hashCode and the cached toString all
      // read this list, so changing its contents after construction would leave the cached values
      // stale.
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

    /**
     * Returns a writer that emits the fields in table order, each paired with its $responseFields
     * entry. Custom-type entries are cast to CustomTypeField because writeCustom requires that
     * type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], planHistoryId);
          writer.writeInt($responseFields[2], planId);
          writer.writeString($responseFields[3], name);
          writer.writeInt($responseFields[4], daysOfWeek);
          writer.writeString($responseFields[5], imageUrl);
          writer.writeInt($responseFields[6], strength);
          writer.writeInt($responseFields[7], lengthInWeeks);
          writer.writeBoolean($responseFields[8], isEnableReminder);
          writer.writeInt($responseFields[9], reminderTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], endDate);
          writer.writeInt($responseFields[12], totalTrainingTimeInSeconds);
          writer.writeInt($responseFields[13], totalCalories);
          // The list writer runs once for each element. It casts the element back to DailySchedule
          // and writes it with that element's own marshaller, which recurses into courses and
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

    /**
     * Built once and then cached. The dailySchedules part uses the list's toString, which calls
     * each DailySchedule's cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetInProgressPlan{"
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
      if (o instanceof GetInProgressPlan) {
        GetInProgressPlan that = (GetInProgressPlan) o;
        // Compares every field. Primitives use ==, required references use equals, and optional
        // references use a null-safe check in which two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.planHistoryId.equals(that.planHistoryId)
         && this.planId == that.planId
         && this.name.equals(that.name)
         && this.daysOfWeek == that.daysOfWeek
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && this.strength == that.strength
         && this.lengthInWeeks == that.lengthInWeeks
         && this.isEnableReminder == that.isEnableReminder
         && ((this.reminderTimeInMinutes == null) ? (that.reminderTimeInMinutes == null) : this.reminderTimeInMinutes.equals(that.reminderTimeInMinutes))
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && ((this.totalTrainingTimeInSeconds == null) ? (that.totalTrainingTimeInSeconds == null) : this.totalTrainingTimeInSeconds.equals(that.totalTrainingTimeInSeconds))
         && ((this.totalCalories == null) ? (that.totalCalories == null) : this.totalCalories.equals(that.totalCalories))
         && this.dailySchedules.equals(that.dailySchedules)
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the fields in declaration order. Before each field, h is multiplied by 1000003 and
        // then XORed with that field's hash: 0 for a null optional field, and the raw value for an
        // int. Overflow wraps silently, and swapping the order of two fields gives a different
        // result.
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
        // Boolean hashCode is 1231 for true and 1237 for false, so both states change h.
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
        // The list hash combines each DailySchedule's hash in order, so the same days in a
        // different order hash differently.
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

    /**
     * Reads one plan object field by field, then builds it through the checking constructor. A
     * null required string therefore surfaces as the constructor's exception.
     */
    public static final class Mapper implements ResponseFieldMapper<GetInProgressPlan> {
      /**
       * Reused for every element of dailySchedules in every plan this mapper reads.
       */
      final DailySchedule.Mapper dailyScheduleFieldMapper = new DailySchedule.Mapper();

      @Override
      public GetInProgressPlan map(ResponseReader reader) {
        // Reads go through indices 0 to 16, and each read method must suit its entry's kind. For
        // example, index 1 is a CustomTypeField, so it is read with readCustomType.
        final String __typename = reader.readString($responseFields[0]);
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int planId = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final int daysOfWeek = reader.readInt($responseFields[4]);
        final String imageUrl = reader.readString($responseFields[5]);
        final int strength = reader.readInt($responseFields[6]);
        final int lengthInWeeks = reader.readInt($responseFields[7]);
        final boolean isEnableReminder = reader.readBoolean($responseFields[8]);
        // The result is kept as an Integer, so a null from the reader is stored unchanged.
        final Integer reminderTimeInMinutes = reader.readInt($responseFields[9]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final Integer totalTrainingTimeInSeconds = reader.readInt($responseFields[12]);
        final Integer totalCalories = reader.readInt($responseFields[13]);
        // Each list item is read as an object and handed to the shared DailySchedule mapper, so
        // the built list keeps the response's order.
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
        // Arguments must follow the constructor's parameter order. Several neighbours share a type
        // (int or String), so a swap would still compile but store values in the wrong fields.
        return new GetInProgressPlan(__typename, planHistoryId, planId, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * One day of the plan: its date, a completion flag, a required list of courses and an optional
   * list of exercise focuses.
   */
  public static class DailySchedule {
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only the three required references. exerciseFocuses is kept as given, so callers must
     * handle both a null list and an empty one.
     */
    public DailySchedule(@Nonnull String __typename, @Nonnull String date, boolean isCompleted,
        @Nonnull List<Course> courses, @Nullable List<ExerciseFocuse> exerciseFocuses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.isCompleted = isCompleted;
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

    /**
     * Writes the five fields in table order. Both lists are written item by item through each
     * item's own marshaller.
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
              listItemWriter.writeObject(((Course) value).marshaller());
            }
          });
          // Follows the same pattern as courses, casting each element to ExerciseFocuse.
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
        // Only exerciseFocuses needs a null-safe comparison; the other references are checked in
        // the constructor and cannot be null.
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.isCompleted == that.isCompleted
         && this.courses.equals(that.courses)
         && ((this.exerciseFocuses == null) ? (that.exerciseFocuses == null) : this.exerciseFocuses.equals(that.exerciseFocuses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as in GetInProgressPlan. When exerciseFocuses is null, the last step XORs in
        // 0, so the result is exactly the value after the final multiplication by 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isCompleted).hashCode();
        h *= 1000003;
        h ^= courses.hashCode();
        h *= 1000003;
        h ^= (exerciseFocuses == null) ? 0 : exerciseFocuses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Course mapper and one ExerciseFocuse mapper, reused for the list items of every
     * day this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<DailySchedule> {
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final ExerciseFocuse.Mapper exerciseFocuseFieldMapper = new ExerciseFocuse.Mapper();

      @Override
      public DailySchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean isCompleted = reader.readBoolean($responseFields[2]);
        // Each course item is read as an object and mapped by the shared Course mapper, keeping
        // the response's order.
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
        // Read the same way as courses. The table marks this field optional, and the constructor
        // accepts a null list for it.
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
        // Construction checks __typename, date and courses; a null in any of them stops the whole
        // day from being built.
        return new DailySchedule(__typename, date, isCompleted, courses, exerciseFocuses);
      }
    }
  }

  /**
   * One course entry of a day: a required integer id and an optional string held under the ID
   * custom type.
   */
  public static class Course {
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked. courseId is a primitive, and courseTrainingId may be null.
     */
    public Course(@Nonnull String __typename, int courseId, @Nullable String courseTrainingId) {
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
          // courseTrainingId goes through writeCustom with its ID entry, whether or not it is
          // null.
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
        return this.__typename.equals(that.__typename)
         && this.courseId == that.courseId
         && ((this.courseTrainingId == null) ? (that.courseTrainingId == null) : this.courseTrainingId.equals(that.courseTrainingId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case with courseId 7 and no courseTrainingId: after the type-name step, h becomes
        // (h * 1000003) ^ 7, and then (h * 1000003) ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= courseId;
        h *= 1000003;
        h ^= (courseTrainingId == null) ? 0 : courseTrainingId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers because a course contains no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int courseId = reader.readInt($responseFields[1]);
        // Reads follow the table: index 0 as a string, 1 as an int and 2 as the ID custom type.
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Course(__typename, courseId, courseTrainingId);
      }
    }
  }

  /**
   * Smallest nested object: a type name plus one required integer id.
   */
  public static class ExerciseFocuse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("exerciseFocusId", "exerciseFocusId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    final int exerciseFocusId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null type name. The id is a primitive, so any int, including 0 or a negative
     * value, is accepted.
     */
    public ExerciseFocuse(@Nonnull String __typename, int exerciseFocusId) {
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
     * Writes the two fields in table order, using index 0 for the type name and index 1 for the
     * id.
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The id is XORed in directly, so an id of 0 leaves the value after the multiplication
        // unchanged.
        h ^= exerciseFocusId;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers; it reads two scalar fields and builds the object.
     */
    public static final class Mapper implements ResponseFieldMapper<ExerciseFocuse> {
      @Override
      public ExerciseFocuse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int exerciseFocusId = reader.readInt($responseFields[1]);
        return new ExerciseFocuse(__typename, exerciseFocusId);
      }
    }
  }
}
