/*
 * Creates or updates an in-progress plan through a GraphQL mutation run by the Apollo runtime, and
 * turns the plan sent back into immutable Java objects. A caller builds the operation with the
 * public constructor or with Builder. Both reject nulls for the required arguments and keep every
 * argument in one Variables object, whose marshaller writes each argument, and each
 * DailyScheduleInput item, as a request variable. On the way back, Data.Mapper reads the single
 * root field and hands it to CreateOrUpdateInProgressPlan.Mapper, which passes each daily schedule
 * to DailySchedule.Mapper and, below that, to Course.Mapper and ExerciseFocuse.Mapper. Every
 * response class can write itself back out in the same field order, and it caches its toString and
 * hashCode after their first computation.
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

public final class CreateOrUpdateInProgressPlanMutation implements Mutation<CreateOrUpdateInProgressPlanMutation.Data, CreateOrUpdateInProgressPlanMutation.Data, CreateOrUpdateInProgressPlanMutation.Variables> {
  /**
   * Request text sent to the server. Variables marked with ! match the arguments that the
   * constructor and build() reject when null; $imageUrl, $reminderTimeInMinutes,
   * $totalTrainingTimeInSeconds and $totalCalories have no ! and may be null. The mappers below
   * read the response only through the $responseFields arrays, so a field added to this selection
   * set is not read unless it is also added to the matching array, and to the class's constructor,
   * marshaller and Mapper.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateOrUpdateInProgressPlan($planHistoryId: ID!, $planId: Int!, $name: String!, $daysOfWeek: Int!, $imageUrl: String, $strength: Int!, $lengthInWeeks: Int!, $isEnableReminder: Boolean!, $reminderTimeInMinutes: Int, $startDate: AWSDate!, $endDate: AWSDate!, $totalTrainingTimeInSeconds: Int, $totalCalories: Int, $dailySchedules: [DailyScheduleInput!]!) {\n"
      + "  createOrUpdateInProgressPlan(planHistoryId: $planHistoryId, planId: $planId, name: $name, daysOfWeek: $daysOfWeek, imageUrl: $imageUrl, strength: $strength, lengthInWeeks: $lengthInWeeks, isEnableReminder: $isEnableReminder, reminderTimeInMinutes: $reminderTimeInMinutes, startDate: $startDate, endDate: $endDate, totalTrainingTimeInSeconds: $totalTrainingTimeInSeconds, totalCalories: $totalCalories, dailySchedules: $dailySchedules) {\n"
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
   * Same string under a second name; queryDocument() returns this one, so any change to
   * OPERATION_DEFINITION reaches the request automatically.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance, returned by name() on every call; its value must stay equal to the
   * operation name written after "mutation" in the definition above.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateOrUpdateInProgressPlan";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the arguments of an operation instance
   * cannot change after construction.
   */
  private final CreateOrUpdateInProgressPlanMutation.Variables variables;

  public CreateOrUpdateInProgressPlanMutation(@Nonnull String planHistoryId, int planId,
      @Nonnull String name, int daysOfWeek, @Nullable String imageUrl, int strength,
      int lengthInWeeks, boolean isEnableReminder, @Nullable Integer reminderTimeInMinutes,
      @Nonnull String startDate, @Nonnull String endDate,
      @Nullable Integer totalTrainingTimeInSeconds, @Nullable Integer totalCalories,
      @Nonnull List<DailyScheduleInput> dailySchedules) {
    // Only the five arguments that the definition marks as required are checked here. The nullable
    // String and Integer arguments may pass through as null, and the int and boolean ones cannot
    // be null at all.
    Utils.checkNotNull(planHistoryId, "planHistoryId == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(startDate, "startDate == null");
    Utils.checkNotNull(endDate, "endDate == null");
    Utils.checkNotNull(dailySchedules, "dailySchedules == null");
    // The list reference is handed on as is, with no copy made here or in Variables. Later changes
    // to the caller's list therefore show up when the variables are marshalled.
    variables = new CreateOrUpdateInProgressPlanMutation.Variables(planHistoryId, planId, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation. Nothing in this class derives it from
    // OPERATION_DEFINITION, so editing the definition does not change this value.
    return "7edebd44147f1900dbc9c36e45e6b7e1c513f408e1320dbdafc4581cc4d7457d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateOrUpdateInProgressPlanMutation.Data wrapData(CreateOrUpdateInProgressPlanMutation.Data data) {
    // The data type and the wrapped type are the same class, so the parsed value is returned
    // unchanged.
    return data;
  }

  @Override
  public CreateOrUpdateInProgressPlanMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateOrUpdateInProgressPlanMutation.Data> responseFieldMapper() {
    // A new mapper is made for each call. Each Data.Mapper creates its own nested mappers, so
    // separate parses share no mapper objects.
    return new CreateOrUpdateInProgressPlanMutation.Data.Mapper();
  }

  /**
   * Entry point for the fluent form; the Builder constructor is package-private, so callers
   * outside this package start here.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector of the fourteen arguments. Its setters store values without any checks, so a
   * missing required String or list only fails when build() is called. An int or boolean that is
   * never set keeps its Java default: if planId() is never called, the request sends planId 0, and
   * isEnableReminder goes out as false.
   */
  public static final class Builder {
    private @Nonnull String planHistoryId;

    private int planId;

    private @Nonnull String name;

    private int daysOfWeek;

    private @Nullable String imageUrl;

    private int strength;

    private int lengthInWeeks;

    private boolean isEnableReminder;

    private @Nullable Integer reminderTimeInMinutes;

    private @Nonnull String startDate;

    private @Nonnull String endDate;

    private @Nullable Integer totalTrainingTimeInSeconds;

    private @Nullable Integer totalCalories;

    private @Nonnull List<DailyScheduleInput> dailySchedules;

    /**
     * Package-private, so code outside the package can get a Builder only through builder().
     */
    Builder() {
    }

    /**
     * Stores the value without checking it; a null here is rejected later by build().
     */
    public Builder planHistoryId(@Nonnull String planHistoryId) {
      this.planHistoryId = planHistoryId;
      return this;
    }

    public Builder planId(int planId) {
      this.planId = planId;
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

    /**
     * Null is allowed and is passed on to the request as a null imageUrl.
     */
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

    /**
     * Null is allowed; the value is boxed Integer so that an unset reminder can be told apart from
     * 0.
     */
    public Builder reminderTimeInMinutes(@Nullable Integer reminderTimeInMinutes) {
      this.reminderTimeInMinutes = reminderTimeInMinutes;
      return this;
    }

    /**
     * Stored as given with no format check; the definition declares it as AWSDate, and the server
     * validates it.
     */
    public Builder startDate(@Nonnull String startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(@Nonnull String endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * Null is allowed here and for totalCalories, matching the Int type without ! in the
     * definition.
     */
    public Builder totalTrainingTimeInSeconds(@Nullable Integer totalTrainingTimeInSeconds) {
      this.totalTrainingTimeInSeconds = totalTrainingTimeInSeconds;
      return this;
    }

    public Builder totalCalories(@Nullable Integer totalCalories) {
      this.totalCalories = totalCalories;
      return this;
    }

    /**
     * Stores the caller's list reference. The items are marshalled only when the request is
     * written, so they must be set by then.
     */
    public Builder dailySchedules(@Nonnull List<DailyScheduleInput> dailySchedules) {
      this.dailySchedules = dailySchedules;
      return this;
    }

    /**
     * Repeats the constructor's five null checks with the same messages. A failure therefore names
     * the first missing argument, checked in the order planHistoryId, name, startDate, endDate,
     * dailySchedules.
     */
    public CreateOrUpdateInProgressPlanMutation build() {
      Utils.checkNotNull(planHistoryId, "planHistoryId == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(startDate, "startDate == null");
      Utils.checkNotNull(endDate, "endDate == null");
      Utils.checkNotNull(dailySchedules, "dailySchedules == null");
      return new CreateOrUpdateInProgressPlanMutation(planHistoryId, planId, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules);
    }
  }

  /**
   * Holds the arguments in two forms: as typed final fields, which the getters and the marshaller
   * use, and as a name-to-value map returned by valueMap(). The constructor fills both from the
   * same parameters, so the two stay equal.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists keys in the order of the
     * constructor's puts. Being transient, it is left out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String planHistoryId;

    private final int planId;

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

    /**
     * Package-private and unchecked. It relies on the operation's constructor having already
     * rejected nulls for the required arguments.
     */
    Variables(@Nonnull String planHistoryId, int planId, @Nonnull String name, int daysOfWeek,
        @Nullable String imageUrl, int strength, int lengthInWeeks, boolean isEnableReminder,
        @Nullable Integer reminderTimeInMinutes, @Nonnull String startDate,
        @Nonnull String endDate, @Nullable Integer totalTrainingTimeInSeconds,
        @Nullable Integer totalCalories, @Nonnull List<DailyScheduleInput> dailySchedules) {
      this.planHistoryId = planHistoryId;
      this.planId = planId;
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
      // Every key is put even when its value is null. For example, a null imageUrl gives an entry
      // "imageUrl" mapped to null rather than a missing key. The int and boolean arguments are
      // autoboxed on the way into the map.
      valueMap.put("planHistoryId", planHistoryId);
      valueMap.put("planId", planId);
      valueMap.put("name", name);
      valueMap.put("daysOfWeek", daysOfWeek);
      valueMap.put("imageUrl", imageUrl);
      valueMap.put("strength", strength);
      valueMap.put("lengthInWeeks", lengthInWeeks);
      valueMap.put("isEnableReminder", isEnableReminder);
      valueMap.put("reminderTimeInMinutes", reminderTimeInMinutes);
      valueMap.put("startDate", startDate);
      valueMap.put("endDate", endDate);
      valueMap.put("totalTrainingTimeInSeconds", totalTrainingTimeInSeconds);
      valueMap.put("totalCalories", totalCalories);
      valueMap.put("dailySchedules", dailySchedules);
    }

    public @Nonnull String planHistoryId() {
      return planHistoryId;
    }

    public int planId() {
      return planId;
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

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the backing map. Callers cannot add or remove entries, and since the
      // map is filled only in the constructor, the view is complete once the object exists.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the arguments in the same order as they are declared in the definition. Nullable
      // values are handed to the writer as they are, including null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("planHistoryId", planHistoryId);
          writer.writeInt("planId", planId);
          writer.writeString("name", name);
          writer.writeInt("daysOfWeek", daysOfWeek);
          writer.writeString("imageUrl", imageUrl);
          writer.writeInt("strength", strength);
          writer.writeInt("lengthInWeeks", lengthInWeeks);
          writer.writeBoolean("isEnableReminder", isEnableReminder);
          // reminderTimeInMinutes, and the two Integer fields after startDate and endDate, may be
          // null at this point, unlike the int fields written alongside them.
          writer.writeInt("reminderTimeInMinutes", reminderTimeInMinutes);
          writer.writeString("startDate", startDate);
          writer.writeString("endDate", endDate);
          writer.writeInt("totalTrainingTimeInSeconds", totalTrainingTimeInSeconds);
          writer.writeInt("totalCalories", totalCalories);
          // The list is written through a callback. The writer calls it and it walks
          // dailySchedules, so an empty list produces no items.
          writer.writeList("dailySchedules", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final DailyScheduleInput $item : dailySchedules) {
                // Each DailyScheduleInput writes itself through its own marshaller, so the fields
                // inside each item are decided by that class.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }
  }

  /**
   * Any type extending {@link Operation.Data} contains the result of a query or mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field of the response. Its argument map gives each of the 14 arguments an
     * entry of kind "Variable" naming the variable of the same name, so argument values are taken
     * from Variables rather than written into the field. The true flag marks the field as
     * optional, matching the nullable createOrUpdateInProgressPlan field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createOrUpdateInProgressPlan", "createOrUpdateInProgressPlan", new UnmodifiableMapBuilder<String, Object>(14)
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
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no object for the root field; the getter and the marshaller
     * both allow for that.
     */
    final @Nullable CreateOrUpdateInProgressPlan createOrUpdateInProgressPlan;

    /**
     * Lazily built text. It is volatile so that a value written by one thread is seen by others.
     * Two threads may both build it, but all fields are final, so they produce the same string.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. Testing $hashCode against 0 would
     * recompute the hash every time for an object whose hash is 0.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateOrUpdateInProgressPlan createOrUpdateInProgressPlan) {
      this.createOrUpdateInProgressPlan = createOrUpdateInProgressPlan;
    }

    public @Nullable CreateOrUpdateInProgressPlan createOrUpdateInProgressPlan() {
      return this.createOrUpdateInProgressPlan;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the root object is null, a null marshaller is passed for the field instead of
          // calling marshaller() on null.
          writer.writeObject($responseFields[0], createOrUpdateInProgressPlan != null ? createOrUpdateInProgressPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards, which works only because the field it prints is
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "createOrUpdateInProgressPlan=" + createOrUpdateInProgressPlan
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
        // Null-safe: two Data objects that both hold a null plan are equal, and one null with one
        // non-null is not.
        return ((this.createOrUpdateInProgressPlan == null) ? (that.createOrUpdateInProgressPlan == null) : this.createOrUpdateInProgressPlan.equals(that.createOrUpdateInProgressPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the nested classes: start at 1, and for each field multiply by 1000003 and
      // then XOR in that field's hash. With a null plan the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createOrUpdateInProgressPlan == null) ? 0 : createOrUpdateInProgressPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the response reader into a Data by reading the one root field.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object, so mapping allocates no new
       * nested mapper.
       */
      final CreateOrUpdateInProgressPlan.Mapper createOrUpdateInProgressPlanFieldMapper = new CreateOrUpdateInProgressPlan.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader receives a reader positioned on the nested object and hands
        // it to the plan mapper. The result may be null, consistent with the optional root field.
        final CreateOrUpdateInProgressPlan createOrUpdateInProgressPlan = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateOrUpdateInProgressPlan>() {
          @Override
          public CreateOrUpdateInProgressPlan read(ResponseReader reader) {
            return createOrUpdateInProgressPlanFieldMapper.map(reader);
          }
        });
        return new Data(createOrUpdateInProgressPlan);
      }
    }
  }

  /**
   * Immutable copy of the plan the mutation returns. It carries the request's fields plus
   * __typename, the daily schedules with their nested items, and the two server-side timestamps.
   */
  public static class CreateOrUpdateInProgressPlan {
    /**
     * The marshaller and the Mapper address these entries by position, 0 to 16, so their order
     * must stay aligned with both. The false or true argument marks a field as required or
     * nullable; the nullable ones are imageUrl, reminderTimeInMinutes, totalTrainingTimeInSeconds,
     * totalCalories and modifyDateTime. The custom-type entries (ID, AWSDATE, AWSDATETIME) are
     * held as Strings in this class.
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

    /**
     * The GraphQL type name the server reports. It is required, and it takes part in equals and
     * hashCode like any other field.
     */
    final @Nonnull String __typename;

    final @Nonnull String planHistoryId;

    final int planId;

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

    /**
     * Stored without copying. Equality and hashing rely on List.equals and List.hashCode over
     * DailySchedule objects.
     */
    final @Nonnull List<DailySchedule> dailySchedules;

    /**
     * modifyDateTime may be null, while createDateTime is required; the constructor checks only
     * the latter.
     */
    final @Nullable String modifyDateTime;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both the Mapper and direct callers go through this constructor. A response that lacks a
     * required field fails here with the matching "== null" message, not later when a getter is
     * used.
     */
    public CreateOrUpdateInProgressPlan(@Nonnull String __typename, @Nonnull String planHistoryId,
        int planId, @Nonnull String name, int daysOfWeek, @Nullable String imageUrl, int strength,
        int lengthInWeeks, boolean isEnableReminder, @Nullable Integer reminderTimeInMinutes,
        @Nonnull String startDate, @Nonnull String endDate,
        @Nullable Integer totalTrainingTimeInSeconds, @Nullable Integer totalCalories,
        @Nonnull List<DailySchedule> dailySchedules, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      // Each required reference field is checked and assigned in one step, using the value that
      // checkNotNull returns.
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

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String planHistoryId() {
      return this.planHistoryId;
    }

    public int planId() {
      return this.planId;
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

    public @Nullable String modifyDateTime() {
      return this.modifyDateTime;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes every field at the same index the Mapper reads it from. Fields with a custom type are
     * cast to CustomTypeField because writeCustom needs the scalar type that the entry carries.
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
          // The writer calls this back once for each list element and passes it as Object. The
          // cast holds because dailySchedules only ever holds DailySchedule objects.
          writer.writeList($responseFields[14], dailySchedules, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((DailySchedule) value).marshaller());
            }
          });
          // Nullable modifyDateTime is passed on as is. createDateTime, written next, is never
          // null after construction.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. The list's toString prints each DailySchedule through its own
      // cached toString.
      if ($toString == null) {
        $toString = "CreateOrUpdateInProgressPlan{"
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
      if (o instanceof CreateOrUpdateInProgressPlan) {
        CreateOrUpdateInProgressPlan that = (CreateOrUpdateInProgressPlan) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null; the five nullable ones use a null-safe check. dailySchedules is compared with
        // List.equals, which compares element by element in order using DailySchedule.equals.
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
        // For each field, multiply by 1000003 and then XOR in the field's hash. Int fields are
        // XORed in directly, and nullable fields add 0 when they are null. The int products
        // overflow and wrap by design; the order of fields matters, so reordering these steps
        // changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.planHistoryId.hashCode();
        h *= 1000003;
        h ^= this.planId;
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
        // The values 1231 and 1237 are those Boolean.hashCode uses, so this gives the same result
        // as the Boolean.valueOf form in DailySchedule.
        h ^= this.isEnableReminder ? 1231 : 1237;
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
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= this.createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in index order and passes them to the constructor, which enforces the
     * required ones.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateOrUpdateInProgressPlan> {
      /**
       * Created once per plan mapper and reused for every element of dailySchedules.
       */
      final DailySchedule.Mapper dailyScheduleFieldMapper = new DailySchedule.Mapper();

      @Override
      public CreateOrUpdateInProgressPlan map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Required ints are held as int and nullable ones as Integer, as in the field
        // declarations, so that only the nullable ones can reach the constructor as null.
        final int planId = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final int daysOfWeek = reader.readInt($responseFields[4]);
        final String imageUrl = reader.readString($responseFields[5]);
        final int strength = reader.readInt($responseFields[6]);
        final int lengthInWeeks = reader.readInt($responseFields[7]);
        final boolean isEnableReminder = reader.readBoolean($responseFields[8]);
        final Integer reminderTimeInMinutes = reader.readInt($responseFields[9]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final Integer totalTrainingTimeInSeconds = reader.readInt($responseFields[12]);
        final Integer totalCalories = reader.readInt($responseFields[13]);
        // The list reader is called once for each element. Each element is read as an object and
        // mapped by the shared dailyScheduleFieldMapper, and the list keeps the server's order.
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
        // Arguments are passed in constructor order, which differs from nothing above but must
        // stay matched to the constructor's parameter list if a field is added.
        return new CreateOrUpdateInProgressPlan(__typename, planHistoryId, planId, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * One day of the plan: its date, whether it is completed, its required list of courses and its
   * optional list of exercise focuses.
   */
  public static class DailySchedule {
    /**
     * Indices 0 to 4 are shared by the marshaller and the Mapper. courses is required (false) and
     * exerciseFocuses is nullable (true), which matches the constructor's checks.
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

    final @Nullable List<ExerciseFocuse> exerciseFocuses;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, date and courses are checked; exerciseFocuses may be null and is stored as
     * null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeBoolean($responseFields[2], isCompleted);
          // The writer calls this back once for each course, passing it as Object; the cast relies
          // on the list holding only Course objects.
          writer.writeList($responseFields[3], courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Course) value).marshaller());
            }
          });
          // exerciseFocuses may be null here; it is handed to writeList unchanged.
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
        // The nullable exerciseFocuses is compared null-safe, so a null list is not equal to an
        // empty one.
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
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.date.hashCode();
        h *= 1000003;
        // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false, the same numbers
        // that the plan class writes out literally.
        h ^= Boolean.valueOf(this.isCompleted).hashCode();
        h *= 1000003;
        h ^= this.courses.hashCode();
        h *= 1000003;
        // A null exerciseFocuses adds 0, while an empty list adds that list's own hash, so null
        // and empty are not confused in hashing.
        h ^= (exerciseFocuses == null) ? 0 : exerciseFocuses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each nested list type, created once and reused for every element of
     * every day mapped by this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<DailySchedule> {
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final ExerciseFocuse.Mapper exerciseFocuseFieldMapper = new ExerciseFocuse.Mapper();

      @Override
      public DailySchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean isCompleted = reader.readBoolean($responseFields[2]);
        // Called once per course entry. Each entry is read as an object and built by
        // courseFieldMapper, keeping the server's order.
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
        // Same pattern as courses, through exerciseFocuseFieldMapper. exerciseFocuses can come
        // back as null, which the constructor accepts.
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
   * One course in a daily schedule: a required int id and an optional ID-typed training id kept as
   * a String.
   */
  public static class Course {
    /**
     * Index 0 is __typename, 1 is courseId and 2 is courseTrainingId; the marshaller and the
     * Mapper use these positions. Only courseTrainingId is nullable.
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
     * courseTrainingId is not checked, so a course without a training id keeps null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], courseId);
          // courseTrainingId is written through writeCustom because its entry carries the ID
          // custom type; it may be null.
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
        // courseId is compared by value, and courseTrainingId null-safe: two courses that both
        // lack a training id are equal if their other fields match.
        return this.__typename.equals(that.__typename)
         && this.courseId == that.courseId
         && ((this.courseTrainingId == null) ? (that.courseTrainingId == null) : this.courseTrainingId.equals(that.courseTrainingId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR. courseId is XORed in directly, so two courses that
      // differ only in courseId, say 4 and 5, get hashes that differ only in the lowest bit.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.courseId;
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
        final int courseId = reader.readInt($responseFields[1]);
        // Read as a custom type, the same way it is written in the marshaller.
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Course(__typename, courseId, courseTrainingId);
      }
    }
  }

  /**
   * One exercise focus in a daily schedule: __typename and a required int id.
   */
  public static class ExerciseFocuse {
    /**
     * Index 0 is __typename and 1 is exerciseFocusId. Both are required, and the marshaller and
     * the Mapper use these positions.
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
     * Only __typename needs a check; exerciseFocusId is a primitive and cannot be null.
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
        // Both fields are required, so they are compared directly without null handling.
        return this.__typename.equals(that.__typename)
         && this.exerciseFocusId == that.exerciseFocusId;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is ((1 * 1000003 ^ T) * 1000003) ^ exerciseFocusId, where T is the hash of
      // __typename. With the same type name, ids 6 and 7 give hashes that differ only in the
      // lowest bit.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exerciseFocusId;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two fields at indices 0 and 1 and passes them to the constructor, which rejects a
     * null __typename.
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
