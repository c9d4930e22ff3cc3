/*
 * Declares a GraphQL query that takes no arguments, plus the immutable classes that hold its
 * response, using the Apollo runtime API. The operation object supplies the query text, a constant
 * operation id and empty variables. responseFieldMapper gives the client a Data.Mapper, which
 * reads the root object and passes control down through QueryInProgressPlanByMemberId, Item,
 * DailySchedule, Course and ExerciseFocuse; each parent Mapper holds one instance of each child
 * Mapper. In the other direction, the value classes offer marshallers that write their fields
 * through a ResponseWriter, nesting the child marshallers. In every class the $responseFields
 * array is the shared contract: mappers read and marshallers write by index into it, so the array
 * order, the constructor parameters and the marshal steps must stay aligned.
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
 * Data is both the raw result type and the wrapped result type, which is why wrapData can return
 * its argument unchanged. The query declares no variables, so the plain Operation.Variables type
 * is enough.
 */
public final class QueryInProgressPlanByMemberIdQuery implements Query<QueryInProgressPlanByMemberIdQuery.Data, QueryInProgressPlanByMemberIdQuery.Data, Operation.Variables> {
  /**
   * Text sent to the server. Its selection set must match the $responseFields arrays below field
   * for field, because the mappers read only the names listed there. A field added here but not
   * added to the matching array, mapper, constructor and marshaller is never read into an object.
   */
  public static final String OPERATION_DEFINITION = "query QueryInProgressPlanByMemberId {\n"
      + "  queryInProgressPlanByMemberId {\n"
      + "    __typename\n"
      + "    item {\n"
      + "      __typename\n"
      + "      planHistoryId\n"
      + "      planId\n"
      + "      name\n"
      + "      daysOfWeek\n"
      + "      imageUrl\n"
      + "      strength\n"
      + "      lengthInWeeks\n"
      + "      isEnableReminder\n"
      + "      reminderTimeInMinutes\n"
      + "      startDate\n"
      + "      endDate\n"
      + "      totalTrainingTimeInSeconds\n"
      + "      totalCalories\n"
      + "      dailySchedules {\n"
      + "        __typename\n"
      + "        date\n"
      + "        isCompleted\n"
      + "        courses {\n"
      + "          __typename\n"
      + "          courseId\n"
      + "          courseTrainingId\n"
      + "        }\n"
      + "        exerciseFocuses {\n"
      + "          __typename\n"
      + "          exerciseFocusId\n"
      + "        }\n"
      + "      }\n"
      + "      modifyDateTime\n"
      + "      createDateTime\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Same string, exposed under the name the runtime asks for through queryDocument().
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Built once and shared by every instance. The returned name matches the one that follows the
   * query keyword in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryInProgressPlanByMemberId";
    }
  };

  /**
   * The query declares no variables, so every instance reports the library's shared empty set
   * instead of building its own.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Constant identifier returned unchanged for every instance. Nothing here derives it from
    // OPERATION_DEFINITION, so editing the query text does not update it.
    return "d2f5355bd21d158079553d32da50a67d9850d9298597641f7923505aa06b3d15";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public QueryInProgressPlanByMemberIdQuery.Data wrapData(QueryInProgressPlanByMemberIdQuery.Data data) {
    // Identity function, because the data type and the wrapped type are both Data.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryInProgressPlanByMemberIdQuery.Data> responseFieldMapper() {
    // Each call builds a new mapper tree, since the field initializers of each Mapper create fresh
    // child mappers; separate parses therefore share no mapper instances.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Carries no state, so every build() returns an equivalent query. Its constructor is
   * package-private, so code outside this package gets a Builder only from builder().
   */
  public static final class Builder {
    Builder() {
    }

    public QueryInProgressPlanByMemberIdQuery build() {
      return new QueryInProgressPlanByMemberIdQuery();
    }
  }

  /**
   * Root of the response. It holds one top-level field, which the field table marks optional, so a
   * Data whose field is null is a valid result.
   */
  public static class Data implements Operation.Data {
    /**
     * The boolean argument true marks the field optional. The mapper and the marshaller both
     * address this field as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryInProgressPlanByMemberId", "queryInProgressPlanByMemberId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryInProgressPlanByMemberId queryInProgressPlanByMemberId;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. Volatile lets other threads
     * see a value once it is written. Because the fields they derive from are final, a race
     * between threads only computes the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Needs its own flag because 0 is a legal hash code and so cannot mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryInProgressPlanByMemberId queryInProgressPlanByMemberId) {
      this.queryInProgressPlanByMemberId = queryInProgressPlanByMemberId;
    }

    @Nullable
    public QueryInProgressPlanByMemberId queryInProgressPlanByMemberId() {
      return this.queryInProgressPlanByMemberId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null rather than calling marshaller() on it, which would
          // throw a NullPointerException.
          writer.writeObject($responseFields[0], queryInProgressPlanByMemberId != null ? queryInProgressPlanByMemberId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The nested object's toString runs only on
      // that first call.
      if ($toString == null) {
        $toString = "Data{"
          + "queryInProgressPlanByMemberId=" + queryInProgressPlanByMemberId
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
        // Null-safe comparison, so two Data instances whose root fields are both null are equal.
        return (this.queryInProgressPlanByMemberId == null) ? (that.queryInProgressPlanByMemberId == null) : this.queryInProgressPlanByMemberId.equals(that.queryInProgressPlanByMemberId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case with a null root: h = 1 * 1000003 = 1000003; XOR with 0 leaves 1000003, which
      // is cached and returned by every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryInProgressPlanByMemberId == null) ? 0 : queryInProgressPlanByMemberId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on that instance.
       */
      final QueryInProgressPlanByMemberId.Mapper queryInProgressPlanByMemberIdFieldMapper = new QueryInProgressPlanByMemberId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested object and hands it to the child
        // mapper, so the child sees only its own fields.
        final QueryInProgressPlanByMemberId queryInProgressPlanByMemberId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryInProgressPlanByMemberId>() {
          @Override
          public QueryInProgressPlanByMemberId read(ResponseReader reader) {
            return queryInProgressPlanByMemberIdFieldMapper.map(reader);
          }
        });
        return new Data(queryInProgressPlanByMemberId);
      }
    }
  }

  /**
   * Top-level result object: a required type name plus an optional item, filled by the mapper from
   * the two entries of $responseFields in order.
   */
  public static class QueryInProgressPlanByMemberId {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("item", "item", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final Item item;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryInProgressPlanByMemberId(@Nonnull String __typename, @Nullable Item item) {
      // Rejects a null type name with the given message, so a response without __typename fails
      // here rather than later in equals or hashCode.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.item = item;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Item item() {
      return this.item;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Null-guarded for the same reason as in Data: item is optional and may legitimately be
          // absent.
          writer.writeObject($responseFields[1], item != null ? item.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QueryInProgressPlanByMemberId{"
          + "__typename=" + __typename + ", "
          + "item=" + item
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryInProgressPlanByMemberId) {
        QueryInProgressPlanByMemberId that = (QueryInProgressPlanByMemberId) o;
        // __typename is compared directly because the constructor guarantees it is non-null; item
        // uses the null-safe form.
        return this.__typename.equals(that.__typename)
         && (this.item == null ? that.item == null : this.item.equals(that.item));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in each field in declaration order by multiplying by 1000003 and then XOR-ing the
      // field's hash. Swapping two field values therefore usually changes the result, and a null
      // item contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (item == null) ? 0 : item.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryInProgressPlanByMemberId> {
      /**
       * Reused for every item this mapper reads.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public QueryInProgressPlanByMemberId map(ResponseReader reader) {
        // readString returns whatever the response holds; a null here is caught by the
        // constructor's check instead of being stored.
        final String __typename = reader.readString($responseFields[0]);
        final Item item = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Item>() {
          @Override
          public Item read(ResponseReader reader) {
            return itemFieldMapper.map(reader);
          }
        });
        return new QueryInProgressPlanByMemberId(__typename, item);
      }
    }
  }

  /**
   * Main payload, with seventeen fields. The optional ones (imageUrl, reminderTimeInMinutes,
   * totalTrainingTimeInSeconds, totalCalories, modifyDateTime) use nullable references or boxed
   * Integer, while required numbers and flags are primitives.
   */
  public static class Item {
    /**
     * Index order here is what the mapper reads and the marshaller writes. The entries built with
     * forCustomType, at indexes 1, 10, 11, 15 and 16, are later cast to CustomTypeField, so moving
     * one of them would make those casts throw ClassCastException.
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

    /**
     * Custom scalar of type ID, held as a String with no further interpretation.
     */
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

    @Nullable
    final Integer reminderTimeInMinutes;

    /**
     * Custom AWSDATE scalar kept in its String form; no date parsing happens in this class.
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
     * Required list. The constructor rejects null but stores the reference as passed, so an empty
     * list is accepted.
     */
    @Nonnull
    final List<DailySchedule> dailySchedules;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String planHistoryId, int planId,
        @Nonnull String name, int daysOfWeek, @Nullable String imageUrl, int strength,
        int lengthInWeeks, boolean isEnableReminder, @Nullable Integer reminderTimeInMinutes,
        @Nonnull String startDate, @Nonnull String endDate,
        @Nullable Integer totalTrainingTimeInSeconds, @Nullable Integer totalCalories,
        @Nonnull List<DailySchedule> dailySchedules, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      // Only the required reference fields are checked. Primitives cannot be null, and optional
      // fields are stored as they arrive.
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
      // Rejects a missing schedule list at construction, so equals and hashCode can call
      // dailySchedules methods without a null check.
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
          writer.writeString($responseFields[0], __typename);
          // writeCustom takes a CustomTypeField, so the cast is needed. It holds only because
          // index 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], planHistoryId);
          writer.writeInt($responseFields[2], planId);
          writer.writeString($responseFields[3], name);
          writer.writeInt($responseFields[4], daysOfWeek);
          writer.writeString($responseFields[5], imageUrl);
          writer.writeInt($responseFields[6], strength);
          writer.writeInt($responseFields[7], lengthInWeeks);
          writer.writeBoolean($responseFields[8], isEnableReminder);
          // The nullable Integer is passed straight through, so an absent reminder time is written
          // as null.
          writer.writeInt($responseFields[9], reminderTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], endDate);
          writer.writeInt($responseFields[12], totalTrainingTimeInSeconds);
          writer.writeInt($responseFields[13], totalCalories);
          // Each element is written by its own marshaller. The ListWriter receives elements typed
          // as Object, hence the cast to DailySchedule.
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
      // Includes the whole dailySchedules list, so the first call also builds and caches the
      // string of every DailySchedule, Course and ExerciseFocuse inside it.
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
        // Primitives compare with ==, required references with equals, and optional references
        // null-safely. dailySchedules uses List.equals, which compares elements pairwise in order
        // through DailySchedule.equals.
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= planHistoryId.hashCode();
        h *= 1000003;
        // int fields are XOR-ed in as their own value; for example, planId 5 flips bits 0 and 2 of
        // the running hash.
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
        // Boolean hashes are 1231 for true and 1237 for false, so the flag always alters the
        // running value, and the two states give different results.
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
        // List.hashCode combines the element hashes in order, so reordering the schedule changes
        // the item's hash.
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

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Reused for every schedule element of every item this mapper reads.
       */
      final DailySchedule.Mapper dailyScheduleFieldMapper = new DailySchedule.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic and the target here is String, so whatever the reader produces
        // for this ID scalar must be a String or the assignment throws ClassCastException.
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt yields an Integer, and assigning it to int unboxes it. A null planId in the
        // response therefore throws NullPointerException here, before the constructor is reached.
        final int planId = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final int daysOfWeek = reader.readInt($responseFields[4]);
        final String imageUrl = reader.readString($responseFields[5]);
        final int strength = reader.readInt($responseFields[6]);
        final int lengthInWeeks = reader.readInt($responseFields[7]);
        final boolean isEnableReminder = reader.readBoolean($responseFields[8]);
        // Kept boxed so that a null in the response stays null instead of failing at unboxing.
        final Integer reminderTimeInMinutes = reader.readInt($responseFields[9]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final Integer totalTrainingTimeInSeconds = reader.readInt($responseFields[12]);
        final Integer totalCalories = reader.readInt($responseFields[13]);
        // Each list element is read through listItemReader.readObject, which gives the schedule
        // mapper a reader scoped to that element; elements come back in response order.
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
        // Argument order must match the constructor's parameter list exactly. Neighbouring
        // parameters share types (int, String, Integer), so a swap would still compile and would
        // silently put values in the wrong fields.
        return new Item(__typename, planHistoryId, planId, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * One dated entry in an item's schedule: a required date, a completion flag, a required courses
   * list and an optional exerciseFocuses list.
   */
  public static class DailySchedule {
    /**
     * courses is marked required and exerciseFocuses optional; the constructor checks follow the
     * same split.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DailySchedule(@Nonnull String __typename, @Nonnull String date, boolean isCompleted,
        @Nonnull List<Course> courses, @Nullable List<ExerciseFocuse> exerciseFocuses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.isCompleted = isCompleted;
      // courses must be non-null but may be empty. exerciseFocuses may be null, and null counts as
      // different from an empty list in both equals and hashCode.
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
          // The cast relies on index 1 having been built with forCustomType for the AWSDATE
          // scalar.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeBoolean($responseFields[2], isCompleted);
          writer.writeList($responseFields[3], courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Course) value).marshaller());
            }
          });
          // exerciseFocuses is passed to the writer even when it is null, leaving the writer to
          // record the absent list.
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
        // courses uses List.equals directly because it is never null; exerciseFocuses needs the
        // null-safe form.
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
        // A null list contributes 0, while an empty list contributes 1 (the List hash of no
        // elements), so the two cases hash differently.
        h ^= (exerciseFocuses == null) ? 0 : exerciseFocuses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DailySchedule> {
      /**
       * Both child mappers are created once per DailySchedule.Mapper and shared across all
       * schedule elements it reads.
       */
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final ExerciseFocuse.Mapper exerciseFocuseFieldMapper = new ExerciseFocuse.Mapper();

      @Override
      public DailySchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readBoolean returns a Boolean that is unboxed here, so a null isCompleted throws
        // NullPointerException at this line.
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
        // Same per-element pattern as courses. The constructor accepts the null this field may
        // produce, because exerciseFocuses is optional.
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
        // Parameter order is type name, date, flag, courses, exerciseFocuses; the two lists have
        // different element types, so swapping them would not compile.
        return new DailySchedule(__typename, date, isCompleted, courses, exerciseFocuses);
      }
    }
  }

  /**
   * A course reference inside a day: a required numeric courseId and an optional courseTrainingId,
   * held as an ID string.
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
     * Only __typename is checked; courseTrainingId may be null, matching its optional flag in the
     * field table.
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
          // writeCustom receives courseTrainingId as-is, including null. The cast relies on index
          // 2 being a custom-type field.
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
        // The optional courseTrainingId is compared null-safely, so two courses that differ only
        // in whether it is null are not equal.
        return this.__typename.equals(that.__typename)
         && this.courseId == that.courseId
         && (this.courseTrainingId == null ? that.courseTrainingId == null : this.courseTrainingId.equals(that.courseTrainingId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with courseTrainingId null, the last step XORs with 0, so the cached hash
      // equals the value after courseId is folded in.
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
     * Leaf mapper with no child mappers, so a single instance keeps no state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int courseId = reader.readInt($responseFields[1]);
        // courseTrainingId is optional, so a null from the reader goes to the constructor
        // unchanged.
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Course(__typename, courseId, courseTrainingId);
      }
    }
  }

  /**
   * Smallest node: a type name and an integer id, read and written in that same index order.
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
        // Both fields are always present, so no null-safe comparison is needed here.
        return this.__typename.equals(that.__typename)
         && this.exerciseFocusId == that.exerciseFocusId;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case with __typename "A" (String hash 65) and exerciseFocusId 0: h = 1000003; XOR
      // 65 gives 999938; multiplying by 1000003 wraps in int arithmetic to -786380154; XOR 0
      // leaves -786380154.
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

    public static final class Mapper implements ResponseFieldMapper<ExerciseFocuse> {
      @Override
      public ExerciseFocuse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Integer from readInt is unboxed here, so a null exerciseFocusId throws
        // NullPointerException at this line.
        final int exerciseFocusId = reader.readInt($responseFields[1]);
        return new ExerciseFocuse(__typename, exerciseFocusId);
      }
    }
  }
}
