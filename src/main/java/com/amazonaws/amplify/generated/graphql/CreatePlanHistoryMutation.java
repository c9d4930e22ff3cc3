/*
 * Describes one GraphQL mutation that creates a plan history record and reads the stored record
 * back, for use with the Apollo client runtime. A caller builds the mutation through the
 * constructor or the Builder, which reject null required inputs and pack all sixteen inputs into
 * Variables. The runtime sends OPERATION_DEFINITION along with the values that the Variables
 * marshaller writes. The response is turned into objects by a chain of Mappers (Data, then
 * CreatePlanHistory, then DailySchedule, then Course and ExerciseFocuse), each reading fields by
 * index from its own $responseFields array. Each response class can write itself back out through
 * a marshaller that uses the same arrays and indices, and caches its toString and hashCode after
 * the first call.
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
import type.DailyScheduleInput;

/**
 * Ties the three generic slots of Mutation together: the response data type and the wrapped type
 * are both Data, so wrapData can hand its argument straight back, and Variables carries the
 * inputs.
 */
public final class CreatePlanHistoryMutation implements Mutation<CreatePlanHistoryMutation.Data, CreatePlanHistoryMutation.Data, CreatePlanHistoryMutation.Variables> {
  /**
   * The exact text sent to the server. A trailing ! on a variable marks it required, and the
   * constructor and Builder null checks cover exactly the non-primitive required variables
   * (planHistoryId, name, startDate, endDate, dailySchedules, archiveDateTime). The selection set
   * must stay in step with CreatePlanHistory.$responseFields, DailySchedule, Course and
   * ExerciseFocuse: adding or removing a field here without changing those arrays and their
   * Mappers leaves the parsed objects out of line with the response.
   */
  public static final String OPERATION_DEFINITION = "mutation CreatePlanHistory($planHistoryId: ID!, $planId: Int!, $isCompleted: Boolean!, $name: String!, $daysOfWeek: Int!, $imageUrl: String, $strength: Int!, $lengthInWeeks: Int!, $isEnableReminder: Boolean!, $reminderTimeInMinutes: Int, $startDate: AWSDate!, $endDate: AWSDate!, $totalTrainingTimeInSeconds: Int, $totalCalories: Int, $dailySchedules: [DailyScheduleInput!]!, $archiveDateTime: AWSDateTime!) {\n"
      + "  createPlanHistory(planHistoryId: $planHistoryId, planId: $planId, isCompleted: $isCompleted, name: $name, daysOfWeek: $daysOfWeek, imageUrl: $imageUrl, strength: $strength, lengthInWeeks: $lengthInWeeks, isEnableReminder: $isEnableReminder, reminderTimeInMinutes: $reminderTimeInMinutes, startDate: $startDate, endDate: $endDate, totalTrainingTimeInSeconds: $totalTrainingTimeInSeconds, totalCalories: $totalCalories, dailySchedules: $dailySchedules, archiveDateTime: $archiveDateTime) {\n"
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
   * Same string as OPERATION_DEFINITION; this mutation uses no fragments, so nothing is appended
   * before queryDocument returns it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, so every call to name() returns the same object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name written after the mutation keyword in OPERATION_DEFINITION.
      return "CreatePlanHistory";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the inputs of a built mutation cannot
   * change through this class.
   */
  private final CreatePlanHistoryMutation.Variables variables;

  /**
   * Takes all sixteen inputs in the order the variables are declared in OPERATION_DEFINITION.
   * Primitive parameters stand for the required Int! and Boolean! variables and cannot be null;
   * the four boxed or String parameters marked nullable map to the variables declared without !.
   */
  public CreatePlanHistoryMutation(@Nonnull String planHistoryId, int planId,
      boolean isCompleted, @Nonnull String name, int daysOfWeek, @Nullable String imageUrl,
      int strength, int lengthInWeeks, boolean isEnableReminder,
      @Nullable Integer reminderTimeInMinutes, @Nonnull String startDate, @Nonnull String endDate,
      @Nullable Integer totalTrainingTimeInSeconds, @Nullable Integer totalCalories,
      @Nonnull List<DailyScheduleInput> dailySchedules, @Nonnull String archiveDateTime) {
    // These six checks run before Variables is built, so a missing required value fails here with
    // the named message instead of during sending.
    Utils.checkNotNull(planHistoryId, "planHistoryId == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(startDate, "startDate == null");
    Utils.checkNotNull(endDate, "endDate == null");
    Utils.checkNotNull(dailySchedules, "dailySchedules == null");
    Utils.checkNotNull(archiveDateTime, "archiveDateTime == null");
    // Passes the arguments in the same positional order the Variables constructor expects;
    // swapping two int arguments, for example strength and lengthInWeeks, would compile but send
    // the wrong values.
    variables = new CreatePlanHistoryMutation.Variables(planHistoryId, planId, isCompleted, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, archiveDateTime);
  }

  /**
   * A fixed identifier the runtime can use in place of the full document text; it is a constant
   * and does not follow edits to OPERATION_DEFINITION.
   */
  @Override
  public String operationId() {
    return "4d4b08612db159baf4ab23c4fd00132a9292177c88597d4f398ec561b0a0c0e1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping, because Data is used both as the raw response type and as the type handed to
   * callers.
   */
  @Override
  public CreatePlanHistoryMutation.Data wrapData(CreatePlanHistoryMutation.Data data) {
    return data;
  }

  /**
   * Returns the same Variables instance built in the constructor on every call.
   */
  @Override
  public CreatePlanHistoryMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper per call; each Mapper builds its own nested child Mappers, so nothing is shared
   * between two parses.
   */
  @Override
  public ResponseFieldMapper<CreatePlanHistoryMutation.Data> responseFieldMapper() {
    return new CreatePlanHistoryMutation.Data.Mapper();
  }

  /**
   * Entry point for building the mutation field by field instead of through the long constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the shared OPERATION_NAME instance.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects inputs through chained setters in any order; build() then hands them to the mutation
   * constructor. Fields never set keep Java defaults: ints stay 0, booleans stay false, and
   * nullable references stay null, which build() accepts. Only the six non-primitive required
   * fields are checked.
   */
  public static final class Builder {
    /**
     * Required; build() fails if this is still null.
     */
    private @Nonnull String planHistoryId;

    private int planId;

    private boolean isCompleted;

    private @Nonnull String name;

    private int daysOfWeek;

    private @Nullable String imageUrl;

    private int strength;

    private int lengthInWeeks;

    private boolean isEnableReminder;

    /**
     * Optional; leaving it null sends a null value for the nullable Int variable.
     */
    private @Nullable Integer reminderTimeInMinutes;

    private @Nonnull String startDate;

    private @Nonnull String endDate;

    private @Nullable Integer totalTrainingTimeInSeconds;

    private @Nullable Integer totalCalories;

    /**
     * Required; build() rejects null, but an empty list is accepted and would send an empty array.
     */
    private @Nonnull List<DailyScheduleInput> dailySchedules;

    private @Nonnull String archiveDateTime;

    /**
     * Package-private, so outside code goes through CreatePlanHistoryMutation.builder().
     */
    Builder() {
    }

    /**
     * Each setter returns this so calls can be chained, and a later call for the same field
     * overwrites the earlier value.
     */
    public Builder planHistoryId(@Nonnull String planHistoryId) {
      this.planHistoryId = planHistoryId;
      return this;
    }

    public Builder planId(int planId) {
      this.planId = planId;
      return this;
    }

    public Builder isCompleted(boolean isCompleted) {
      this.isCompleted = isCompleted;
      return this;
    }

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Builder daysOfWeek(int daysOfWeek) {
      this.daysOfWeek = daysOfWeek;
      return this;
    }

    public Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder strength(int strength) {
      this.strength = strength;
      return this;
    }

    public Builder lengthInWeeks(int lengthInWeeks) {
      this.lengthInWeeks = lengthInWeeks;
      return this;
    }

    public Builder isEnableReminder(boolean isEnableReminder) {
      this.isEnableReminder = isEnableReminder;
      return this;
    }

    public Builder reminderTimeInMinutes(@Nullable Integer reminderTimeInMinutes) {
      this.reminderTimeInMinutes = reminderTimeInMinutes;
      return this;
    }

    public Builder startDate(@Nonnull String startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(@Nonnull String endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder totalTrainingTimeInSeconds(@Nullable Integer totalTrainingTimeInSeconds) {
      this.totalTrainingTimeInSeconds = totalTrainingTimeInSeconds;
      return this;
    }

    public Builder totalCalories(@Nullable Integer totalCalories) {
      this.totalCalories = totalCalories;
      return this;
    }

    public Builder dailySchedules(@Nonnull List<DailyScheduleInput> dailySchedules) {
      this.dailySchedules = dailySchedules;
      return this;
    }

    public Builder archiveDateTime(@Nonnull String archiveDateTime) {
      this.archiveDateTime = archiveDateTime;
      return this;
    }

    /**
     * Checks the same six required fields as the constructor, so a missing one fails with its
     * field name here; the constructor then repeats the checks.
     */
    public CreatePlanHistoryMutation build() {
      Utils.checkNotNull(planHistoryId, "planHistoryId == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(startDate, "startDate == null");
      Utils.checkNotNull(endDate, "endDate == null");
      Utils.checkNotNull(dailySchedules, "dailySchedules == null");
      Utils.checkNotNull(archiveDateTime, "archiveDateTime == null");
      // Argument order must match the constructor signature exactly; primitive fields never set
      // arrive as 0 or false.
      return new CreatePlanHistoryMutation(planHistoryId, planId, isCompleted, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, archiveDateTime);
    }
  }

  /**
   * Holds the input values twice: as typed final fields read by the marshaller and accessors, and
   * as a name-to-value map returned by valueMap(). Both are filled in the constructor and never
   * changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps entries in insertion order, which is the variable declaration order of
     * the constructor's puts. Being transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String planHistoryId;

    private final int planId;

    private final boolean isCompleted;

    private final @Nonnull String name;

    private final int daysOfWeek;

    private final @Nullable String imageUrl;

    private final int strength;

    private final int lengthInWeeks;

    private final boolean isEnableReminder;

    private final @Nullable Integer reminderTimeInMinutes;

    private final @Nonnull String startDate;

    private final @Nonnull String endDate;

    private final @Nullable Integer totalTrainingTimeInSeconds;

    private final @Nullable Integer totalCalories;

    private final @Nonnull List<DailyScheduleInput> dailySchedules;

    private final @Nonnull String archiveDateTime;

    /**
     * Package-private and unchecked; the outer constructor performs the null checks before calling
     * it.
     */
    Variables(@Nonnull String planHistoryId, int planId, boolean isCompleted, @Nonnull String name,
        int daysOfWeek, @Nullable String imageUrl, int strength, int lengthInWeeks,
        boolean isEnableReminder, @Nullable Integer reminderTimeInMinutes, @Nonnull String startDate,
        @Nonnull String endDate, @Nullable Integer totalTrainingTimeInSeconds,
        @Nullable Integer totalCalories, @Nonnull List<DailyScheduleInput> dailySchedules,
        @Nonnull String archiveDateTime) {
      this.planHistoryId = planHistoryId;
      this.planId = planId;
      this.isCompleted = isCompleted;
      this.name = name;
      this.daysOfWeek = daysOfWeek;
      this.imageUrl = imageUrl;
      this.strength = strength;
      this.lengthInWeeks = lengthInWeeks;
      this.isEnableReminder = isEnableReminder;
      this.reminderTimeInMinutes = reminderTimeInMinutes;
      this.startDate = startDate;
      this.endDate = endDate;
      this.totalTrainingTimeInSeconds = totalTrainingTimeInSeconds;
      this.totalCalories = totalCalories;
      this.dailySchedules = dailySchedules;
      this.archiveDateTime = archiveDateTime;
      // Every variable gets an entry, nullable ones included, so an unset imageUrl appears as a
      // key mapped to null rather than being absent. Primitives are boxed on insertion, for
      // example planId 5 becomes Integer 5.
      this.valueMap.put("planHistoryId", planHistoryId);
      this.valueMap.put("planId", planId);
      this.valueMap.put("isCompleted", isCompleted);
      this.valueMap.put("name", name);
      this.valueMap.put("daysOfWeek", daysOfWeek);
      this.valueMap.put("imageUrl", imageUrl);
      this.valueMap.put("strength", strength);
      this.valueMap.put("lengthInWeeks", lengthInWeeks);
      this.valueMap.put("isEnableReminder", isEnableReminder);
      this.valueMap.put("reminderTimeInMinutes", reminderTimeInMinutes);
      this.valueMap.put("startDate", startDate);
      this.valueMap.put("endDate", endDate);
      this.valueMap.put("totalTrainingTimeInSeconds", totalTrainingTimeInSeconds);
      this.valueMap.put("totalCalories", totalCalories);
      this.valueMap.put("dailySchedules", dailySchedules);
      this.valueMap.put("archiveDateTime", archiveDateTime);
    }

    /**
     * The accessors return the stored values directly; dailySchedules returns the same list
     * reference that was passed in.
     */
    public @Nonnull String planHistoryId() {
      return planHistoryId;
    }

    public int planId() {
      return planId;
    }

    public boolean isCompleted() {
      return isCompleted;
    }

    public @Nonnull String name() {
      return name;
    }

    public int daysOfWeek() {
      return daysOfWeek;
    }

    public @Nullable String imageUrl() {
      return imageUrl;
    }

    public int strength() {
      return strength;
    }

    public int lengthInWeeks() {
      return lengthInWeeks;
    }

    public boolean isEnableReminder() {
      return isEnableReminder;
    }

    public @Nullable Integer reminderTimeInMinutes() {
      return reminderTimeInMinutes;
    }

    public @Nonnull String startDate() {
      return startDate;
    }

    public @Nonnull String endDate() {
      return endDate;
    }

    public @Nullable Integer totalTrainingTimeInSeconds() {
      return totalTrainingTimeInSeconds;
    }

    public @Nullable Integer totalCalories() {
      return totalCalories;
    }

    public @Nonnull List<DailyScheduleInput> dailySchedules() {
      return dailySchedules;
    }

    public @Nonnull String archiveDateTime() {
      return archiveDateTime;
    }

    /**
     * Wraps the map in a read-only view on each call, so callers cannot add or remove variables;
     * the view still reflects the underlying map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables as the JSON input object sent with the operation. The writer is called
     * in declaration order, one call per variable, with the write method chosen by GraphQL type:
     * strings and custom scalars through writeString, Int through writeInt and Boolean through
     * writeBoolean.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // planHistoryId is an ID in the schema but is written as a plain string.
          writer.writeString("planHistoryId", planHistoryId);
          writer.writeInt("planId", planId);
          writer.writeBoolean("isCompleted", isCompleted);
          writer.writeString("name", name);
          writer.writeInt("daysOfWeek", daysOfWeek);
          writer.writeString("imageUrl", imageUrl);
          writer.writeInt("strength", strength);
          writer.writeInt("lengthInWeeks", lengthInWeeks);
          writer.writeBoolean("isEnableReminder", isEnableReminder);
          // The nullable Integer fields go through the same writeInt call as the primitive ones,
          // so a null value is passed on to the writer as null.
          writer.writeInt("reminderTimeInMinutes", reminderTimeInMinutes);
          // startDate and endDate are AWSDate variables written as plain strings, so their text
          // must already be in the form the server expects.
          writer.writeString("startDate", startDate);
          writer.writeString("endDate", endDate);
          writer.writeInt("totalTrainingTimeInSeconds", totalTrainingTimeInSeconds);
          writer.writeInt("totalCalories", totalCalories);
          // The list is written through a callback; the writer invokes it when it reaches this
          // field, and each element supplies its own marshaller.
          writer.writeList("dailySchedules", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Iterates in list order, so schedule order in the request matches the caller's
              // list; an empty list produces an empty array.
              for (DailyScheduleInput $item : dailySchedules) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Written last to match its position as the final declared variable.
          writer.writeString("archiveDateTime", archiveDateTime);
        }
      };
    }
  }

  /**
   * Root of the parsed response: a single nullable field holding the object returned by the
   * createPlanHistory mutation field.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The map lists the sixteen arguments, and each entry marks
     * its argument as a reference to the operation variable of the same name rather than a literal
     * value. The true flag makes the field nullable, which is why createPlanHistory may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createPlanHistory", "createPlanHistory", new UnmodifiableMapBuilder<String, Object>(16)
        .put("planHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "planHistoryId")
        .build())
        .put("strength", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "strength")
        .build())
        .put("endDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endDate")
        .build())
        .put("archiveDateTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "archiveDateTime")
        .build())
        .put("reminderTimeInMinutes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reminderTimeInMinutes")
        .build())
        .put("totalCalories", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "totalCalories")
        .build())
        .put("daysOfWeek", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "daysOfWeek")
        .build())
        .put("lengthInWeeks", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lengthInWeeks")
        .build())
        .put("imageUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageUrl")
        .build())
        .put("dailySchedules", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dailySchedules")
        .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("planId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "planId")
        .build())
        .put("isEnableReminder", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isEnableReminder")
        .build())
        .put("startDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startDate")
        .build())
        .put("totalTrainingTimeInSeconds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "totalTrainingTimeInSeconds")
        .build())
        .put("isCompleted", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isCompleted")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no createPlanHistory object.
     */
    final @Nullable CreatePlanHistory createPlanHistory;

    /**
     * Lazily built text for toString; volatile so a value written by one thread is seen by others.
     */
    private volatile String $toString;

    /**
     * Cached result of hashCode, valid only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a reader that sees true also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreatePlanHistory createPlanHistory) {
      this.createPlanHistory = createPlanHistory;
    }

    public @Nullable CreatePlanHistory createPlanHistory() {
      return this.createPlanHistory;
    }

    /**
     * Writes the data back through a ResponseWriter using the same field description used to read
     * it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the field is absent, so a null
          // createPlanHistory is written as a null object.
          writer.writeObject($responseFields[0], createPlanHistory != null ? createPlanHistory.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards; this is sound because createPlanHistory is
     * final.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createPlanHistory=" + createPlanHistory
          + "}";
      }

      return $toString;
    }

    /**
     * Two Data objects are equal when both hold null or their createPlanHistory objects are equal;
     * the class itself is not final, so subclasses pass the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.createPlanHistory == null) ? (that.createPlanHistory == null) : this.createPlanHistory.equals(that.createPlanHistory));
      }
      return false;
    }

    /**
     * Computed once and cached; the field is final so the cached value never goes stale.
     * Multiplying by 1000003 and XOR-ing in the field hash mixes the value, with int overflow
     * wrapping silently. Worked example: with createPlanHistory null, h = 1 * 1000003 = 1000003,
     * XOR 0 leaves 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createPlanHistory == null) ? 0 : createPlanHistory.hashCode();
        $hashCode = h;
        // Marked only after $hashCode holds the value; reversing these two lines could let another
        // thread read a stale zero.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point used by responseFieldMapper(); turns the response reader into a Data object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every map call.
       */
      final CreatePlanHistory.Mapper createPlanHistoryFieldMapper = new CreatePlanHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the callback only to parse the nested object, passing a reader
        // positioned inside it; the result may be null since the field is nullable.
        final CreatePlanHistory createPlanHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreatePlanHistory>() {
          @Override
          public CreatePlanHistory read(ResponseReader reader) {
            return createPlanHistoryFieldMapper.map(reader);
          }
        });
        // The Data constructor performs no null check, so a null result is kept as is.
        return new Data(createPlanHistory);
      }
    }
  }

  /**
   * One created plan history as returned by the server, holding nineteen fields in the order of
   * $responseFields.
   */
  public static class CreatePlanHistory {
    /**
     * Index positions here are used directly by the marshaller and Mapper below: for example,
     * index 11 is startDate and index 15 is dailySchedules. Inserting or reordering an entry
     * shifts every later index, so both places must change with it. The boolean after the null
     * argument marks the field nullable; in the response archiveDateTime is nullable even though
     * the input variable is required.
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

    /**
     * Object-typed fields marked Nonnull are checked in the constructor; the Nullable ones are
     * stored without a check.
     */
    final @Nonnull String __typename;

    final @Nonnull String planHistoryId;

    final int planId;

    final boolean isCompleted;

    final @Nonnull String name;

    final int daysOfWeek;

    final @Nullable String imageUrl;

    final int strength;

    final int lengthInWeeks;

    final boolean isEnableReminder;

    final @Nullable Integer reminderTimeInMinutes;

    final @Nonnull String startDate;

    final @Nonnull String endDate;

    final @Nullable Integer totalTrainingTimeInSeconds;

    final @Nullable Integer totalCalories;

    final @Nonnull List<DailySchedule> dailySchedules;

    /**
     * Nullable in the response even though the archiveDateTime input is required.
     */
    final @Nullable String archiveDateTime;

    final @Nullable String modifyDateTime;

    final @Nonnull String createDateTime;

    /**
     * Lazy caches shared by toString and hashCode, the same pattern as in Data.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Validates the seven non-null object fields with checkNotNull, which returns its argument so
     * check and assignment happen in one step. A response missing, for example, createDateTime
     * makes parsing fail here with "createDateTime == null".
     */
    public CreatePlanHistory(@Nonnull String __typename, @Nonnull String planHistoryId, int planId,
        boolean isCompleted, @Nonnull String name, int daysOfWeek, @Nullable String imageUrl,
        int strength, int lengthInWeeks, boolean isEnableReminder,
        @Nullable Integer reminderTimeInMinutes, @Nonnull String startDate, @Nonnull String endDate,
        @Nullable Integer totalTrainingTimeInSeconds, @Nullable Integer totalCalories,
        @Nonnull List<DailySchedule> dailySchedules, @Nullable String archiveDateTime,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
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
      // Only the list reference is checked; individual DailySchedule entries are not checked for
      // null here.
      this.dailySchedules = Utils.checkNotNull(dailySchedules, "dailySchedules == null");
      this.archiveDateTime = archiveDateTime;
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String planHistoryId() {
      return this.planHistoryId;
    }

    public int planId() {
      return this.planId;
    }

    public boolean isCompleted() {
      return this.isCompleted;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public int daysOfWeek() {
      return this.daysOfWeek;
    }

    public @Nullable String imageUrl() {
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

    public @Nullable Integer reminderTimeInMinutes() {
      return this.reminderTimeInMinutes;
    }

    public @Nonnull String startDate() {
      return this.startDate;
    }

    public @Nonnull String endDate() {
      return this.endDate;
    }

    public @Nullable Integer totalTrainingTimeInSeconds() {
      return this.totalTrainingTimeInSeconds;
    }

    public @Nullable Integer totalCalories() {
      return this.totalCalories;
    }

    public @Nonnull List<DailySchedule> dailySchedules() {
      return this.dailySchedules;
    }

    public @Nullable String archiveDateTime() {
      return this.archiveDateTime;
    }

    public @Nullable String modifyDateTime() {
      return this.modifyDateTime;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes all nineteen fields in index order. Custom scalars (ID, AWSDate, AWSDateTime) need
     * their ResponseField cast to CustomTypeField so the writer can apply the scalar type; plain
     * strings, ints and booleans use the typed write methods.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is only valid because index 1 was created with forCustomType; pointing this
          // at a forString entry would throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], planHistoryId);
          writer.writeInt($responseFields[2], planId);
          writer.writeBoolean($responseFields[3], isCompleted);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], daysOfWeek);
          writer.writeString($responseFields[6], imageUrl);
          writer.writeInt($responseFields[7], strength);
          writer.writeInt($responseFields[8], lengthInWeeks);
          writer.writeBoolean($responseFields[9], isEnableReminder);
          writer.writeInt($responseFields[10], reminderTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], endDate);
          writer.writeInt($responseFields[13], totalTrainingTimeInSeconds);
          writer.writeInt($responseFields[14], totalCalories);
          // The list callback receives each element as Object, so it casts back to DailySchedule
          // before asking for its marshaller.
          writer.writeList($responseFields[15], dailySchedules, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DailySchedule) value).marshaller());
            }
          });
          // Indices 16 to 18 are the three AWSDateTime fields; archiveDateTime and modifyDateTime
          // may be null.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], archiveDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[18], createDateTime);
        }
      };
    }

    /**
     * Built once from all nineteen fields; the list prints through its own toString, which in turn
     * uses DailySchedule.toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreatePlanHistory{"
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

    /**
     * Compares every field: non-null references with equals, nullable ones with a null-aware test,
     * primitives with ==. The list comparison depends on DailySchedule.equals, so two records with
     * equal schedules in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePlanHistory) {
        CreatePlanHistory that = (CreatePlanHistory) o;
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

    /**
     * Mixes all nineteen fields in the same order as equals, multiplying by 1000003 before each
     * XOR so field position affects the result. Equal objects therefore give equal hashes, and
     * null fields contribute 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= planHistoryId.hashCode();
        h *= 1000003;
        // An int field is XOR-ed in directly; for example planId 7 flips the low three bits of the
        // running value.
        h ^= planId;
        h *= 1000003;
        // Booleans go through Boolean.hashCode, giving 1231 for true and 1237 for false.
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

    /**
     * Reads one createPlanHistory object from the response by index into $responseFields and
     * builds the object through its checking constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<CreatePlanHistory> {
      /**
       * Reused for every schedule in the list and across calls to this Mapper.
       */
      final DailySchedule.Mapper dailyScheduleFieldMapper = new DailySchedule.Mapper();

      @Override
      public CreatePlanHistory map(ResponseReader reader) {
        // Each read uses the field description at the same index the marshaller writes to, so
        // reading and writing stay symmetric.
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
        // The nullable numeric fields are read into Integer so a null response value can be kept.
        final Integer reminderTimeInMinutes = reader.readInt($responseFields[10]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final Integer totalTrainingTimeInSeconds = reader.readInt($responseFields[13]);
        final Integer totalCalories = reader.readInt($responseFields[14]);
        // For each element, the list reader hands a per-item reader to the object callback, which
        // delegates to the shared DailySchedule mapper; the resulting list keeps the server's
        // order.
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
        // createDateTime is read as nullable like the other two timestamps, but the constructor
        // below rejects a null value.
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[18]);
        // Arguments follow the constructor order, which is the $responseFields index order.
        return new CreatePlanHistory(__typename, planHistoryId, planId, isCompleted, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, archiveDateTime, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * One day of a plan: a date, a completion flag, a required list of courses and an optional list
   * of exercise focuses.
   */
  public static class DailySchedule {
    /**
     * Index 3 (courses) is non-null and index 4 (exerciseFocuses) is nullable, which matches the
     * constructor's checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isCompleted", "isCompleted", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("courses", "courses", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("exerciseFocuses", "exerciseFocuses", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String date;

    final boolean isCompleted;

    final @Nonnull List<Course> courses;

    /**
     * May be null when the server sends no list; an empty list is a different, non-null value.
     */
    final @Nullable List<ExerciseFocuse> exerciseFocuses;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null typename, date and courses; exerciseFocuses is stored as given.
     */
    public DailySchedule(@Nonnull String __typename, @Nonnull String date, boolean isCompleted,
        @Nonnull List<Course> courses, @Nullable List<ExerciseFocuse> exerciseFocuses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.isCompleted = isCompleted;
      this.courses = Utils.checkNotNull(courses, "courses == null");
      this.exerciseFocuses = exerciseFocuses;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String date() {
      return this.date;
    }

    public boolean isCompleted() {
      return this.isCompleted;
    }

    public @Nonnull List<Course> courses() {
      return this.courses;
    }

    public @Nullable List<ExerciseFocuse> exerciseFocuses() {
      return this.exerciseFocuses;
    }

    /**
     * Writes the five fields in index order, delegating each list element to its own marshaller.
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
          // exerciseFocuses may be null here, and the null list is passed straight to writeList.
          writer.writeList($responseFields[4], exerciseFocuses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ExerciseFocuse) value).marshaller());
            }
          });
        }
      };
    }

    /**
     * Cached after the first call, like the other classes; list contents print through Course and
     * ExerciseFocuse toString.
     */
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

    /**
     * Both lists are compared element by element in order; a null exerciseFocuses equals only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailySchedule) {
        DailySchedule that = (DailySchedule) o;
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.isCompleted == that.isCompleted
         && this.courses.equals(that.courses)
         && ((this.exerciseFocuses == null) ? (that.exerciseFocuses == null) : this.exerciseFocuses.equals(that.exerciseFocuses));
      }
      return false;
    }

    /**
     * Same multiply-then-XOR scheme over five fields; a null exerciseFocuses contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * Holds one child mapper per nested list type, each reused for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<DailySchedule> {
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final ExerciseFocuse.Mapper exerciseFocuseFieldMapper = new ExerciseFocuse.Mapper();

      @Override
      public DailySchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean isCompleted = reader.readBoolean($responseFields[2]);
        // Courses are read in server order, each through the shared Course mapper.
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
        // Same pattern for the nullable list; the constructor below keeps a null result as null.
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
   * One course entry within a day: a required numeric courseId and an optional courseTrainingId of
   * the ID custom type.
   */
  public static class Course {
    /**
     * Index 2 is a custom ID field, which is why the marshaller and Mapper cast it to
     * CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("courseTrainingId", "courseTrainingId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final int courseId;

    final @Nullable String courseTrainingId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the typename is checked; courseId is primitive and courseTrainingId may be null.
     */
    public Course(@Nonnull String __typename, int courseId, @Nullable String courseTrainingId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.courseId = courseId;
      this.courseTrainingId = courseTrainingId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int courseId() {
      return this.courseId;
    }

    public @Nullable String courseTrainingId() {
      return this.courseTrainingId;
    }

    /**
     * Writes typename, courseId and courseTrainingId in index order; courseTrainingId is written
     * through writeCustom because it is an ID.
     */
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

    /**
     * Equal when typename and courseId match and both courseTrainingIds are null or equal.
     */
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

    /**
     * Worked example of the mixing: start at 1, multiply by 1000003, XOR the typename hash,
     * multiply again, XOR courseId, multiply again, then XOR the courseTrainingId hash or 0 when
     * it is null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * No nested objects, so it reads the three scalar fields directly without child mappers.
     */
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
   * One exercise focus entry within a day, holding only a typename and an integer id.
   */
  public static class ExerciseFocuse {
    /**
     * Both fields are non-null, so the class has no null-aware comparisons.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("exerciseFocusId", "exerciseFocusId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final int exerciseFocusId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The typename is checked; exerciseFocusId is primitive and needs no check.
     */
    public ExerciseFocuse(@Nonnull String __typename, int exerciseFocusId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exerciseFocusId = exerciseFocusId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int exerciseFocusId() {
      return this.exerciseFocusId;
    }

    /**
     * Writes the two fields in the same index order the Mapper reads them.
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

    /**
     * Equal when typename and exerciseFocusId both match.
     */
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

    /**
     * Worked example: h = 1 * 1000003 = 1000003, XOR the typename hash, multiply by 1000003 again,
     * then XOR exerciseFocusId; the result is cached after the first call.
     */
    @Override
    public int hashCode() {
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
     * Reads index 0 and index 1 and passes them to the checking constructor, so a missing typename
     * fails there.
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
