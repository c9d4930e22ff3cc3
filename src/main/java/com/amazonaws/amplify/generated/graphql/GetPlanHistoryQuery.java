/*
 * Defines a GraphQL query that fetches one plan history record by its planHistoryId and maps the
 * JSON response into immutable Java objects. The query object holds its Variables, built either by
 * the constructor or by Builder, and gives the operation text, name and variables to the Apollo
 * runtime. When a response arrives, the runtime calls responseFieldMapper(), and Data.Mapper reads
 * the top-level getPlanHistory object. That object reads a list of DailySchedule entries, and each
 * entry reads its own Course and ExerciseFocuse lists. Each response class pairs a static
 * $responseFields table with a Mapper for reading and a marshaller() for writing, and both walk
 * that table by fixed index.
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

public final class GetPlanHistoryQuery implements Query<GetPlanHistoryQuery.Data, GetPlanHistoryQuery.Data, GetPlanHistoryQuery.Variables> {
  /**
   * Text sent to the server. The selection set must stay in step with the $responseFields tables
   * below. Every field listed under getPlanHistory, dailySchedules, courses and exerciseFocuses
   * has a matching ResponseField entry, and __typename is requested at each of the four levels,
   * which fills the required __typename field in every response class.
   */
  public static final String OPERATION_DEFINITION = "query GetPlanHistory($planHistoryId: ID!) {\n"
      + "  getPlanHistory(planHistoryId: $planHistoryId) {\n"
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
   * Returned by queryDocument(); it is the operation text alone, with nothing appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance. name() returns this single object, whose name matches the operation
   * name declared in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPlanHistory";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() returns the same instance for
   * the life of the query.
   */
  private final GetPlanHistoryQuery.Variables variables;

  /**
   * planHistoryId is checked here before Variables is built, because the Variables constructor
   * stores the value without a check of its own. The value fills the ID! variable declared in the
   * query text.
   */
  public GetPlanHistoryQuery(@Nonnull String planHistoryId) {
    Utils.checkNotNull(planHistoryId, "planHistoryId == null");
    variables = new GetPlanHistoryQuery.Variables(planHistoryId);
  }

  @Override
  public String operationId() {
    // A constant, the same for every instance whatever planHistoryId is. Two queries built with
    // different IDs differ only in their variables.
    return "2413750640e9f6acf64c7f6cdfd76c9fa0e0519d407d02b983f1ef9214a83a3d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPlanHistoryQuery.Data wrapData(GetPlanHistoryQuery.Data data) {
    return data;
  }

  @Override
  public GetPlanHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPlanHistoryQuery.Data> responseFieldMapper() {
    return new GetPlanHistoryQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor. Builder.build() performs the same null check before it calls
   * the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Immutable view of the getPlanHistory object in the response. Required strings and lists are
   * non-null after construction, and non-null GraphQL ints and booleans are held as primitives.
   * Nullable values use Integer or String, so an absent value is stored as null.
   */
  public static class GetPlanHistory {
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

    /**
     * Parameters come in the same order as $responseFields, and Mapper.map passes its values in
     * that order.
     */
    public GetPlanHistory(@Nonnull String __typename, @Nonnull String planHistoryId, int planId,
        boolean isCompleted, @Nonnull String name, int daysOfWeek, @Nullable String imageUrl,
        int strength, int lengthInWeeks, boolean isEnableReminder,
        @Nullable Integer reminderTimeInMinutes, @Nonnull String startDate,
        @Nonnull String endDate, @Nullable Integer totalTrainingTimeInSeconds,
        @Nullable Integer totalCalories, @Nonnull List<DailySchedule> dailySchedules,
        @Nullable String archiveDateTime, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      // Each @Nonnull field goes through Utils.checkNotNull with a message naming the field, and
      // the value it returns is what gets stored. Nullable fields and primitives are assigned as
      // given.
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
      // Only the list reference is checked. Its elements are not checked, and an empty list is
      // accepted. The list is stored by reference as passed.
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

    /**
     * Plan ID
     */
    public int planId() {
      return this.planId;
    }

    /**
     * Flag to set if plan is completed
     */
    public boolean isCompleted() {
      return this.isCompleted;
    }

    /**
     * Plan Name
     */
    @Nonnull
    public String name() {
      return this.name;
    }

    public int daysOfWeek() {
      return this.daysOfWeek;
    }

    /**
     * Image URL for the plan
     */
    @Nullable
    public String imageUrl() {
      return this.imageUrl;
    }

    public int strength() {
      return this.strength;
    }

    /**
     * The number of weeks of the plan
     */
    public int lengthInWeeks() {
      return this.lengthInWeeks;
    }

    /**
     * Flag to enable reminder
     */
    public boolean isEnableReminder() {
      return this.isEnableReminder;
    }

    /**
     * Reminder time, in minutes
     */
    @Nullable
    public Integer reminderTimeInMinutes() {
      return this.reminderTimeInMinutes;
    }

    /**
     * The first day when the plan starts
     */
    @Nonnull
    public String startDate() {
      return this.startDate;
    }

    /**
     * The last day when the plan finishes
     */
    @Nonnull
    public String endDate() {
      return this.endDate;
    }

    /**
     * Total training time in seconds
     */
    @Nullable
    public Integer totalTrainingTimeInSeconds() {
      return this.totalTrainingTimeInSeconds;
    }

    /**
     * Total calories
     */
    @Nullable
    public Integer totalCalories() {
      return this.totalCalories;
    }

    /**
     * Course and exercise focus for a certain date in the plan
     */
    @Nonnull
    public List<DailySchedule> dailySchedules() {
      return this.dailySchedules;
    }

    /**
     * Archive date time
     */
    @Nullable
    public String archiveDateTime() {
      return this.archiveDateTime;
    }

    /**
     * Modification date time
     */
    @Nullable
    public String modifyDateTime() {
      return this.modifyDateTime;
    }

    /**
     * Create time for the plan
     */
    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Returns a new marshaller that writes the fields in $responseFields order. Custom-typed
     * values (the ID, the dates and the date-times, all held as Strings) are written through
     * writeCustom with the entry cast to CustomTypeField, so those entries must stay forCustomType
     * or the cast fails.
     */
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
          // imageUrl may be null here. It is passed to writeString as is, and its entry is marked
          // optional.
          writer.writeString($responseFields[6], imageUrl);
          writer.writeInt($responseFields[7], strength);
          writer.writeInt($responseFields[8], lengthInWeeks);
          writer.writeBoolean($responseFields[9], isEnableReminder);
          // reminderTimeInMinutes is an Integer that may be null. It is passed to writeInt
          // unchanged, unlike the primitive planId written above.
          writer.writeInt($responseFields[10], reminderTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], endDate);
          writer.writeInt($responseFields[13], totalTrainingTimeInSeconds);
          writer.writeInt($responseFields[14], totalCalories);
          // Each list element is cast to DailySchedule and written through its own marshaller, so
          // writing recurses into the courses and exerciseFocuses lists of every schedule.
          writer.writeList($responseFields[15], dailySchedules, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DailySchedule) value).marshaller());
            }
          });
          // archiveDateTime and modifyDateTime may be null. createDateTime went through the
          // constructor's null check.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], archiveDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[18], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached in the volatile $toString. Every field is final, so the
      // cached text keeps describing the same field references. A null nullable field prints as
      // the word null through string concatenation.
      if ($toString == null) {
        $toString = "GetPlanHistory{"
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
      if (o instanceof GetPlanHistory) {
        GetPlanHistory that = (GetPlanHistory) o;
        // Required fields are compared with equals directly, since the constructor checked them
        // for null. Nullable fields use a ternary in which two nulls count as equal.
        // dailySchedules is compared with List.equals, which compares the DailySchedule elements
        // in order.
        return this.__typename.equals(that.__typename)
         && this.planHistoryId.equals(that.planHistoryId)
         && this.planId == that.planId
         && this.isCompleted == that.isCompleted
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
         && ((this.archiveDateTime == null) ? (that.archiveDateTime == null) : this.archiveDateTime.equals(that.archiveDateTime))
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then memoized. Starting from h = 1, each step multiplies h by 1000003
      // and XORs in the next field's hash, with int overflow wrapping silently. Null fields add 0,
      // and booleans use Boolean.hashCode. For example, the first step gives 1 × 1000003 = 1000003
      // before the hash of __typename is XORed in. The same 19 fields as in equals are used, so
      // equal objects get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.planHistoryId.hashCode();
        h *= 1000003;
        h ^= this.planId;
        h *= 1000003;
        h ^= Boolean.valueOf(this.isCompleted).hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.daysOfWeek;
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= this.strength;
        h *= 1000003;
        h ^= this.lengthInWeeks;
        h *= 1000003;
        h ^= Boolean.valueOf(this.isEnableReminder).hashCode();
        h *= 1000003;
        h ^= (reminderTimeInMinutes == null) ? 0 : reminderTimeInMinutes.hashCode();
        h *= 1000003;
        h ^= this.startDate.hashCode();
        h *= 1000003;
        h ^= this.endDate.hashCode();
        h *= 1000003;
        h ^= (totalTrainingTimeInSeconds == null) ? 0 : totalTrainingTimeInSeconds.hashCode();
        h *= 1000003;
        h ^= (totalCalories == null) ? 0 : totalCalories.hashCode();
        h *= 1000003;
        h ^= this.dailySchedules.hashCode();
        h *= 1000003;
        h ^= (archiveDateTime == null) ? 0 : archiveDateTime.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= this.createDateTime.hashCode();
        // $hash is written before $hashCodeMemoized is set. Both are volatile, so a thread that
        // reads the flag as true also sees the stored hash.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Cache for toString(); it stays null until the first call.
     */
    private volatile String $toString;

    /**
     * Holds the cached hash. A separate flag is needed because 0 is a valid hash and cannot serve
     * as the "not yet computed" marker.
     */
    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one getPlanHistory object, taking values by the same indices the marshaller writes.
     * The DailySchedule.Mapper below is created once per Mapper and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPlanHistory> {
      final DailySchedule.Mapper dailyScheduleFieldMapper = new DailySchedule.Mapper();

      @Override
      public GetPlanHistory map(ResponseReader reader) {
        // Values are read into locals in $responseFields order and then passed to the constructor,
        // whose checks apply to the required ones.
        final String __typename = reader.readString($responseFields[0]);
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int planId = reader.readInt($responseFields[2]);
        final boolean isCompleted = reader.readBoolean($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final int daysOfWeek = reader.readInt($responseFields[5]);
        final String imageUrl = reader.readString($responseFields[6]);
        final int strength = reader.readInt($responseFields[7]);
        final int lengthInWeeks = reader.readInt($responseFields[8]);
        final boolean isEnableReminder = reader.readBoolean($responseFields[9]);
        final Integer reminderTimeInMinutes = reader.readInt($responseFields[10]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final Integer totalTrainingTimeInSeconds = reader.readInt($responseFields[13]);
        final Integer totalCalories = reader.readInt($responseFields[14]);
        // readList calls this ListReader once per element. Each element is read as a nested object
        // and handed to dailyScheduleFieldMapper.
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
        // The argument order must match the constructor's parameter order. Several neighbouring
        // parameters share a type, such as strength and lengthInWeeks as ints or startDate and
        // endDate as Strings, so a swap would compile and silently mix up values.
        return new GetPlanHistory(__typename, planHistoryId, planId, isCompleted, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, archiveDateTime, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * Represents an exercise focuse
   */
  public static class ExerciseFocuse {
    /**
     * Two required entries: __typename at index 0 and exerciseFocusId at index 1. The Mapper and
     * the marshaller read and write by these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("exerciseFocusId", "exerciseFocusId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    final int exerciseFocusId;

    /**
     * Only __typename is checked, since exerciseFocusId is a primitive and cannot be null.
     */
    public ExerciseFocuse(@Nonnull String __typename, int exerciseFocusId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exerciseFocusId = exerciseFocusId;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Exercise focus ID
     */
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
      // Same multiply-and-XOR scheme as GetPlanHistory.hashCode, over two fields. If
      // exerciseFocusId is 5, the last step XORs 5 into the previous h × 1000003, which flips the
      // low bits of that product.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exerciseFocusId;
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    /**
     * Holds no state. It builds a new ExerciseFocuse from the two values read.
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

  /**
   * Represents a course
   */
  public static class Course {
    /**
     * courseTrainingId is the only optional entry. It is read and written as the custom ID type
     * but held as a String that may be null.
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

    /**
     * courseTrainingId is stored without a check. equals and hashCode handle its null case
     * separately.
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

    /**
     * The ID of the course
     */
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
      // A null courseTrainingId contributes 0. A Course whose training ID hashes to 0 would share
      // a hash with one whose training ID is null, but equals still tells the two apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.courseId;
        h *= 1000003;
        h ^= (courseTrainingId == null) ? 0 : courseTrainingId.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int courseId = reader.readInt($responseFields[1]);
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Course(__typename, courseId, courseTrainingId);
      }
    }
  }

  /**
   * Represents the daily schedule.
   */
  public static class DailySchedule {
    /**
     * courses at index 3 is a required list, while exerciseFocuses at index 4 is optional. The
     * constructor enforces the same split.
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
      // courses must be non-null but may be empty. exerciseFocuses may be null, and in equals and
      // hashCode null differs from an empty list: a null list hashes to 0, while an empty list
      // hashes to 1.
      this.courses = Utils.checkNotNull(courses, "courses == null");
      this.exerciseFocuses = exerciseFocuses;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Date of coursing and exercise focuses
     */
    @Nonnull
    public String date() {
      return this.date;
    }

    /**
     * Flag set to true if daily schedule is completed
     */
    public boolean isCompleted() {
      return this.isCompleted;
    }

    /**
     * The courses
     */
    @Nonnull
    public List<Course> courses() {
      return this.courses;
    }

    /**
     * Exercise focuses if any
     */
    @Nullable
    public List<ExerciseFocuse> exerciseFocuses() {
      return this.exerciseFocuses;
    }

    /**
     * Writes both lists through per-element marshallers. exerciseFocuses is passed to writeList
     * even when it is null.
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
        // Same null-aware pattern as GetPlanHistory.equals. Both lists compare their elements in
        // order, so the same courses in a different order are not equal.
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
      // Same multiply-and-XOR scheme over five fields. List hashes fold in each element's memoized
      // hash in order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.date.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.isCompleted).hashCode();
        h *= 1000003;
        h ^= this.courses.hashCode();
        h *= 1000003;
        h ^= (exerciseFocuses == null) ? 0 : exerciseFocuses.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    /**
     * Holds one Course.Mapper and one ExerciseFocuse.Mapper. Both are reused for every element of
     * the two lists, within one map call and across calls on this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<DailySchedule> {
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final ExerciseFocuse.Mapper exerciseFocuseFieldMapper = new ExerciseFocuse.Mapper();

      @Override
      public DailySchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean isCompleted = reader.readBoolean($responseFields[2]);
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
        // Read the same way as courses. Because this field is optional, the constructor also
        // accepts a null result here.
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
        // The argument order matches the DailySchedule constructor: type name, date, completion
        // flag, courses, then exercise focuses.
        return new DailySchedule(__typename, date, isCompleted, courses, exerciseFocuses);
      }
    }
  }

  /**
   * Top-level response holder. Through Query's type parameters it serves as both the raw and the
   * wrapped data type.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry carries the argument map for getPlanHistory. The argument planHistoryId is
     * given with kind Variable and variableName planHistoryId, which binds it to the
     * $planHistoryId variable in the query text rather than to a literal. The entry is optional,
     * so the field may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getPlanHistory", "getPlanHistory", new UnmodifiableMapBuilder<String, Object>(1)
        .put("planHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "planHistoryId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetPlanHistory getPlanHistory;

    /**
     * A null getPlanHistory is accepted and stored as is.
     */
    public Data(@Nullable GetPlanHistory getPlanHistory) {
      this.getPlanHistory = getPlanHistory;
    }

    /**
     * The requested plan history
     */
    @Nullable
    public GetPlanHistory getPlanHistory() {
      return this.getPlanHistory;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getPlanHistory is written as a null object instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], getPlanHistory != null ? getPlanHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getPlanHistory=" + getPlanHistory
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
        return ((this.getPlanHistory == null) ? (that.getPlanHistory == null) : this.getPlanHistory.equals(that.getPlanHistory));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // When getPlanHistory is null the hash is 1 × 1000003 XOR 0 = 1000003. Otherwise the nested
      // memoized GetPlanHistory hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getPlanHistory == null) ? 0 : getPlanHistory.hashCode();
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
       * Kept for the life of this Mapper and used for the one top-level field that map reads.
       */
      final GetPlanHistory.Mapper getPlanHistoryFieldMapper = new GetPlanHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetPlanHistory getPlanHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPlanHistory>() {
          @Override
          public GetPlanHistory read(ResponseReader reader) {
            return getPlanHistoryFieldMapper.map(reader);
          }
        });
        return new Data(getPlanHistory);
      }
    }
  }

  /**
   * Holds the single planHistoryId variable in two forms: the field, which the marshaller uses,
   * and valueMap, which valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order. It holds exactly one entry, put in by the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String planHistoryId;

    /**
     * Package-private, so callers reach it through GetPlanHistoryQuery's constructor or through
     * Builder, and both perform the null check this constructor skips.
     */
    Variables(@Nonnull String planHistoryId) {
      this.planHistoryId = planHistoryId;
      this.valueMap.put("planHistoryId", planHistoryId);
    }

    @Nonnull
    public String planHistoryId() {
      return planHistoryId;
    }

    /**
     * Wraps the map in a read-only view on each call, so callers cannot change the stored entry
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // planHistoryId is declared ID! in the query text but is written here as a plain string
          // value under the variable's name.
          writer.writeString("planHistoryId", planHistoryId);
        }
      };
    }
  }

  /**
   * Mutable helper. planHistoryId stays null until it is set, and build() checks for that case.
   */
  public static final class Builder {
    @Nonnull
    private String planHistoryId;

    Builder() {
    }

    /**
     * Returns this for chaining. A later call replaces the earlier value.
     */
    public Builder planHistoryId(@Nonnull String planHistoryId) {
      this.planHistoryId = planHistoryId;
      return this;
    }

    public GetPlanHistoryQuery build() {
      // Calling build() without ever setting planHistoryId fails this check before any query is
      // created.
      Utils.checkNotNull(planHistoryId, "planHistoryId == null");
      return new GetPlanHistoryQuery(planHistoryId);
    }
  }
}
