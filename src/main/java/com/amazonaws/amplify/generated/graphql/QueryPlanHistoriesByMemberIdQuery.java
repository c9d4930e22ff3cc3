/*
 * Defines a paginated GraphQL query over plan histories for the Apollo Android runtime, together
 * with immutable response models and the code that reads and writes them. A caller builds the
 * query with an optional nextToken, which Variables keeps both as a field and in an ordered map
 * and writes out through its marshaller. When a response arrives, Data.Mapper reads the root
 * object and hands off, level by level, to the QueryPlanHistoriesByMemberId, Item, DailySchedule,
 * Course and ExerciseFocuse mappers, each reading fields by index from its own $responseFields
 * array. Each model's marshaller walks the same array in the same order to write the object back,
 * and each model caches its toString and hashCode after the first call.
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
 * Ties together the query text, operation name, variables and root mapper; Data is both the raw
 * and the wrapped result type, so mapped data needs no further conversion before it reaches the
 * caller.
 */
public final class QueryPlanHistoriesByMemberIdQuery implements Query<QueryPlanHistoriesByMemberIdQuery.Data, QueryPlanHistoriesByMemberIdQuery.Data, QueryPlanHistoriesByMemberIdQuery.Variables> {
  /**
   * The selection set here must line up with the $responseFields arrays below, level by level.
   * Adding a field means adding it in this text and also in the matching array, field,
   * constructor, mapper and marshaller, at the same index. __typename is selected at every level
   * because each model reads it first and its constructor rejects a null value.
   */
  public static final String OPERATION_DEFINITION = "query QueryPlanHistoriesByMemberId($nextToken: String) {\n"
      + "  queryPlanHistoriesByMemberId(nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      planHistoryId\n"
      + "      planId\n"
      + "      isCompleted\n"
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
      + "      archiveDateTime\n"
      + "      modifyDateTime\n"
      + "      createDateTime\n"
      + "    }\n"
      + "    nextToken\n"
      + "    scannedCount\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same text as OPERATION_DEFINITION because the operation uses no fragments;
   * queryDocument returns this constant.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Built once and shared by every instance through name(), so the reported name never depends on
   * the variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryPlanHistoriesByMemberId";
    }
  };

  /**
   * Assigned once in the constructor; building directly and building through Builder both end up
   * here.
   */
  private final QueryPlanHistoriesByMemberIdQuery.Variables variables;

  /**
   * A null nextToken is accepted and is still recorded in the variables map under its key.
   */
  public QueryPlanHistoriesByMemberIdQuery(@Nullable String nextToken) {
    variables = new QueryPlanHistoriesByMemberIdQuery.Variables(nextToken);
  }

  @Override
  public String operationId() {
    // Returns a constant identifier string that does not depend on the variables, so every
    // instance of this query reports the same value.
    return "d5714fcbdd3f1a449027bd37928078af483cd11788556fed466991c0086cb727";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public QueryPlanHistoriesByMemberIdQuery.Data wrapData(QueryPlanHistoriesByMemberIdQuery.Data data) {
    // Returns the argument unchanged, because the raw and wrapped data types of this query are
    // both Data.
    return data;
  }

  @Override
  public QueryPlanHistoriesByMemberIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryPlanHistoriesByMemberIdQuery.Data> responseFieldMapper() {
    // Returns a new root mapper on each call; that mapper creates its child mappers once and
    // reuses them for every nested object it reads.
    return new QueryPlanHistoriesByMemberIdQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Starts as null, so build() called without nextToken() produces a query whose token is null.
     */
    private @Nullable String nextToken;

    /**
     * Package-private, so code outside this package gets a Builder through the static builder()
     * method.
     */
    Builder() {
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // Returns the same builder for chaining; calling this twice keeps only the last value.
      return this;
    }

    public QueryPlanHistoriesByMemberIdQuery build() {
      return new QueryPlanHistoriesByMemberIdQuery(nextToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap() lists keys in the order the constructor adds them;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable String nextToken;

    Variables(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // The key is stored even when the token is null, so the map always holds exactly one entry,
      // nextToken, which may map to null.
      this.valueMap.put("nextToken", nextToken);
    }

    public @Nullable String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view on each call; callers cannot add or remove entries
      // through the view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the token under the name the operation declares as $nextToken; a missing token
          // is passed to the writer as null.
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field is nullable, as the true flag marks. Its nextToken argument is bound
     * by a kind/variableName map to the variable named nextToken, not to a literal value, so the
     * value sent comes from Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryPlanHistoriesByMemberId", "queryPlanHistoriesByMemberId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds no object for the root field; marshaller, toString, equals and
     * hashCode each handle that case.
     */
    final @Nullable QueryPlanHistoriesByMemberId queryPlanHistoriesByMemberId;

    /**
     * Built on the first toString call and reused afterwards; volatile lets one thread see a
     * string cached by another, and threads that race simply build the same text.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written only after $hashCode, so a thread that reads true through this volatile flag also
     * sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryPlanHistoriesByMemberId queryPlanHistoriesByMemberId) {
      this.queryPlanHistoriesByMemberId = queryPlanHistoriesByMemberId;
    }

    public @Nullable QueryPlanHistoriesByMemberId queryPlanHistoriesByMemberId() {
      return this.queryPlanHistoriesByMemberId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the child is absent, the writer gets null in place of a marshaller instead of a
          // call on a null reference.
          writer.writeObject($responseFields[0], queryPlanHistoriesByMemberId != null ? queryPlanHistoriesByMemberId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queryPlanHistoriesByMemberId=" + queryPlanHistoriesByMemberId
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
        // Null-aware comparison: two Data objects with null children are equal; otherwise the
        // nested object's equals decides.
        return ((this.queryPlanHistoriesByMemberId == null) ? (that.queryPlanHistoriesByMemberId == null) : this.queryPlanHistoriesByMemberId.equals(that.queryPlanHistoriesByMemberId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each model hashes the same way: start at 1, then for each field multiply by 1000003 and
      // XOR in that field's hash, with int overflow wrapping silently. Here, a null child gives 1
      // * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryPlanHistoriesByMemberId == null) ? 0 : queryPlanHistoriesByMemberId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call, so mapping repeated responses
       * allocates no new child mapper.
       */
      final QueryPlanHistoriesByMemberId.Mapper queryPlanHistoriesByMemberIdFieldMapper = new QueryPlanHistoriesByMemberId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous object reader passes the nested reader to the shared child mapper, and the
        // result, which may be null, goes straight into the new Data.
        final QueryPlanHistoriesByMemberId queryPlanHistoriesByMemberId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryPlanHistoriesByMemberId>() {
          @Override
          public QueryPlanHistoriesByMemberId read(ResponseReader reader) {
            return queryPlanHistoriesByMemberIdFieldMapper.map(reader);
          }
        });
        return new Data(queryPlanHistoriesByMemberId);
      }
    }
  }

  /**
   * One page of results for the root field: the list of items, a token for the following request
   * and a scanned count.
   */
  public static class QueryPlanHistoriesByMemberId {
    /**
     * Indices 0 to 3 are shared by the marshaller and the mapper, so reordering entries without
     * updating both code paths shifts every field. items and nextToken are nullable; __typename
     * and scannedCount are not.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("scannedCount", "scannedCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable List<Item> items;

    final @Nullable String nextToken;

    /**
     * Primitive, so absence cannot be represented; the mapper unboxes the value read from the
     * response, which throws NullPointerException if the response has none.
     */
    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryPlanHistoriesByMemberId(@Nonnull String __typename, @Nullable List<Item> items,
        @Nullable String nextToken, int scannedCount) {
      // Only __typename is null-checked; the nullable list and token are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored by reference, not copied into a new list.
      this.items = items;
      this.nextToken = nextToken;
      this.scannedCount = scannedCount;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Item> items() {
      return this.items;
    }

    public @Nullable String nextToken() {
      return this.nextToken;
    }

    public int scannedCount() {
      return this.scannedCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The callback receives each list element as Object, casts it to Item and writes it with
          // that item's own marshaller; an element of any other type would fail the cast.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextToken);
          writer.writeInt($responseFields[3], scannedCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QueryPlanHistoriesByMemberId{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextToken=" + nextToken + ", "
          + "scannedCount=" + scannedCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryPlanHistoriesByMemberId) {
        QueryPlanHistoriesByMemberId that = (QueryPlanHistoriesByMemberId) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // nullable fields use null-aware checks and scannedCount uses ==.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken))
         && this.scannedCount == that.scannedCount;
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
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        h *= 1000003;
        // The int is XORed in directly, which matches its Integer hash; a count of 0 leaves the
        // product unchanged.
        h ^= scannedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryPlanHistoriesByMemberId> {
      /**
       * One Item mapper is shared by every element of the items list across all map calls.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public QueryPlanHistoriesByMemberId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read through an object reader that delegates to the shared Item
        // mapper; the resulting list may be null because the field is declared nullable.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // readInt yields a boxed value that is unboxed into the primitive here, so a missing count
        // throws at this line rather than in the constructor.
        final int scannedCount = reader.readInt($responseFields[3]);
        // Values are read in array order and passed by position; the constructor then rejects a
        // null __typename.
        return new QueryPlanHistoriesByMemberId(__typename, items, nextToken, scannedCount);
      }
    }
  }

  /**
   * One plan history entry with its daily schedule. Six of its nineteen fields are declared
   * nullable and held as boxed Integer or String; the other fields are either primitives or
   * references checked for null in the constructor.
   */
  public static class Item {
    /**
     * Custom-type entries tagged ID, AWSDATE or AWSDATETIME are held here as String, and each use
     * casts the entry to ResponseField.CustomTypeField before reading or writing it.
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

    final @Nonnull String __typename;

    /**
     * Read through the ID custom type and kept as a String; the constructor rejects null.
     */
    final @Nonnull String planHistoryId;

    final int planId;

    final boolean isCompleted;

    final @Nonnull String name;

    final int daysOfWeek;

    final @Nullable String imageUrl;

    final int strength;

    final int lengthInWeeks;

    final boolean isEnableReminder;

    /**
     * Boxed so a missing reminder time can be null; equals and hashCode treat null separately, and
     * null contributes 0 to the hash.
     */
    final @Nullable Integer reminderTimeInMinutes;

    final @Nonnull String startDate;

    final @Nonnull String endDate;

    final @Nullable Integer totalTrainingTimeInSeconds;

    final @Nullable Integer totalCalories;

    /**
     * Required by the constructor, but it may be empty; each element is a DailySchedule with its
     * own cached hash.
     */
    final @Nonnull List<DailySchedule> dailySchedules;

    final @Nullable String archiveDateTime;

    final @Nullable String modifyDateTime;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String planHistoryId, int planId,
        boolean isCompleted, @Nonnull String name, int daysOfWeek, @Nullable String imageUrl,
        int strength, int lengthInWeeks, boolean isEnableReminder,
        @Nullable Integer reminderTimeInMinutes, @Nonnull String startDate, @Nonnull String endDate,
        @Nullable Integer totalTrainingTimeInSeconds, @Nullable Integer totalCalories,
        @Nonnull List<DailySchedule> dailySchedules, @Nullable String archiveDateTime,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // The seven non-null reference fields are checked in parameter order, so the first null
      // among __typename, planHistoryId, name, startDate, endDate, dailySchedules and
      // createDateTime throws with that field's name before the remaining ones are assigned.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom fields need the CustomTypeField cast because writeCustom takes that subtype;
          // the index must point to an entry built with forCustomType, or the cast fails.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], planHistoryId);
          writer.writeInt($responseFields[2], planId);
          writer.writeBoolean($responseFields[3], isCompleted);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], daysOfWeek);
          writer.writeString($responseFields[6], imageUrl);
          writer.writeInt($responseFields[7], strength);
          writer.writeInt($responseFields[8], lengthInWeeks);
          writer.writeBoolean($responseFields[9], isEnableReminder);
          // writeInt takes the boxed value, so a null reminder time is passed through as null
          // instead of being unboxed.
          writer.writeInt($responseFields[10], reminderTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], endDate);
          writer.writeInt($responseFields[13], totalTrainingTimeInSeconds);
          writer.writeInt($responseFields[14], totalCalories);
          // Each schedule is written through its own marshaller, which in turn writes its courses
          // and exercise focuses, so one call writes the whole nested tree.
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
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
        // Every field takes part in equality: primitives use ==, required references use equals
        // directly, and the six nullable fields use null-aware checks.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= planHistoryId.hashCode();
        h *= 1000003;
        h ^= planId;
        h *= 1000003;
        // A boolean hashes through Boolean, giving 1231 for true and 1237 for false, so the two
        // states give different values before the next multiply.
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
        // The list hash combines the element hashes, and each DailySchedule memoizes its own, so
        // later Item hashes reuse those cached values.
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

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * One DailySchedule mapper is shared across every schedule of every item this mapper reads.
       */
      final DailySchedule.Mapper dailyScheduleFieldMapper = new DailySchedule.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns the type the call site expects, here String, for the ID custom
        // field.
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Unboxed into a primitive, so a missing planId throws here; the same holds for the other
        // int and boolean reads below.
        final int planId = reader.readInt($responseFields[2]);
        final boolean isCompleted = reader.readBoolean($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final int daysOfWeek = reader.readInt($responseFields[5]);
        final String imageUrl = reader.readString($responseFields[6]);
        final int strength = reader.readInt($responseFields[7]);
        final int lengthInWeeks = reader.readInt($responseFields[8]);
        final boolean isEnableReminder = reader.readBoolean($responseFields[9]);
        // Kept boxed, unlike planId, so a missing reminder time stays null;
        // totalTrainingTimeInSeconds and totalCalories below follow the same rule.
        final Integer reminderTimeInMinutes = reader.readInt($responseFields[10]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final Integer totalTrainingTimeInSeconds = reader.readInt($responseFields[13]);
        final Integer totalCalories = reader.readInt($responseFields[14]);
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
        // Arguments are positional, so swapping two values of the same type, such as strength and
        // lengthInWeeks, would compile and silently put each value in the other field.
        return new Item(__typename, planHistoryId, planId, isCompleted, name, daysOfWeek, imageUrl, strength, lengthInWeeks, isEnableReminder, reminderTimeInMinutes, startDate, endDate, totalTrainingTimeInSeconds, totalCalories, dailySchedules, archiveDateTime, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * One day of a plan history: its date, a completion flag, a required list of courses and an
   * optional list of exercise focuses.
   */
  public static class DailySchedule {
    /**
     * courses is declared non-null and exerciseFocuses nullable; the constructor checks only the
     * former.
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
     * May be null, unlike courses; marshaller, equals and hashCode all allow for that.
     */
    final @Nullable List<ExerciseFocuse> exerciseFocuses;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DailySchedule(@Nonnull String __typename, @Nonnull String date, boolean isCompleted,
        @Nonnull List<Course> courses, @Nullable List<ExerciseFocuse> exerciseFocuses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The date arrives through the AWSDATE custom type as a String and must be non-null.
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
          // Each course is cast and written with its own marshaller; the list itself is required.
          writer.writeList($responseFields[3], courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Course) value).marshaller());
            }
          });
          // Passed to the writer even when null, so a missing focus list reaches the output as
          // null.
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
        // The two lists are compared with List.equals, which compares elements in order, so the
        // same courses in a different order make two schedules unequal.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        // For isCompleted true the step is h = (h * 1000003) ^ 1231, and for false it XORs 1237
        // instead.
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

    public static final class Mapper implements ResponseFieldMapper<DailySchedule> {
      /**
       * Course and ExerciseFocuse mappers are made once per DailySchedule mapper and reused for
       * every element of both lists.
       */
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final ExerciseFocuse.Mapper exerciseFocuseFieldMapper = new ExerciseFocuse.Mapper();

      @Override
      public DailySchedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean isCompleted = reader.readBoolean($responseFields[2]);
        // Each course element goes through an object reader to the shared Course mapper; the
        // constructor later rejects a null list.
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
        // The focus list may come back null; it is handed to the constructor unchanged.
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
   * A course reference within a day: a required integer courseId and an optional courseTrainingId
   * held as a String.
   */
  public static class Course {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("courseTrainingId", "courseTrainingId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final int courseId;

    /**
     * Nullable ID-typed value; null contributes 0 to the hash and is compared null-aware in
     * equals.
     */
    final @Nullable String courseTrainingId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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
          // Written through the custom-type path, so the entry at index 2 must stay a
          // CustomTypeField.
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= courseId;
        h *= 1000003;
        // With a null courseTrainingId the final XOR adds 0, so the hash is just the product from
        // the previous step.
        h ^= (courseTrainingId == null) ? 0 : courseTrainingId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested objects, so it holds no child mappers and keeps no state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into an int, so a missing courseId throws here before the constructor runs.
        final int courseId = reader.readInt($responseFields[1]);
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Course(__typename, courseId, courseTrainingId);
      }
    }
  }

  /**
   * An exercise focus reference holding only its type name and an integer id.
   */
  public static class ExerciseFocuse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("exerciseFocusId", "exerciseFocusId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final int exerciseFocusId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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
        // Equal only when both the type name and the id match; objects of other classes are never
        // equal.
        return this.__typename.equals(that.__typename)
         && this.exerciseFocusId == that.exerciseFocusId;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h = 1 * 1000003 = 1000003, XOR in the type name's hash, multiply by 1000003
      // again, then XOR in the id; an id of 0 leaves that last product unchanged.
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
     * Stateless like the Course mapper; it reads two fields by index and builds the object, and
     * the constructor rejects a null type name.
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
