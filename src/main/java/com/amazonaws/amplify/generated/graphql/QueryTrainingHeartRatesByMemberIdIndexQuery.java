/*
 * Defines one GraphQL read operation for the Apollo Android runtime: the query text, its single
 * nullable nextToken variable, and immutable result types that the runtime fills from a response
 * and can write back out. Apollo sends nextToken through variables() and its marshaller, then
 * calls responseFieldMapper(). Data.Mapper reads the top-level object, its nested Mapper reads the
 * page fields, and each list element goes to Item.Mapper. Each result class keeps a static
 * $responseFields array that its mapper and marshaller both index by position. Result objects
 * cache their toString and hashCode lazily in volatile fields.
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
 * Apollo query for one page of the member's heart rates; the member comes from the caller's token and the
 * server's nextToken is passed back in to read the next page.
 */
public final class QueryTrainingHeartRatesByMemberIdIndexQuery implements Query<QueryTrainingHeartRatesByMemberIdIndexQuery.Data, QueryTrainingHeartRatesByMemberIdIndexQuery.Data, QueryTrainingHeartRatesByMemberIdIndexQuery.Variables> {
  /**
   * The selection set in this text must match the $responseFields arrays below field for field,
   * because the mappers read only the fields listed in those arrays. Change the query text and the
   * arrays, constructors, mappers and marshallers together.
   */
  public static final String OPERATION_DEFINITION = "query QueryTrainingHeartRatesByMemberIdIndex($nextToken: String) {\n"
      + "  queryTrainingHeartRatesByMemberIdIndex(nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      trainingMainId\n"
      + "      trainingHeartRateId\n"
      + "      order\n"
      + "      heartRate\n"
      + "      offsetInSeconds\n"
      + "      createDateTime\n"
      + "    }\n"
      + "    nextToken\n"
      + "    scannedCount\n"
      + "  }\n"
      + "}";

  /**
   * The same string as OPERATION_DEFINITION, exposed under the name that queryDocument() returns.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A shared instance whose name() is the operation name written after "query" in
   * OPERATION_DEFINITION; name() returns this one object for every query instance.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryTrainingHeartRatesByMemberIdIndex";
    }
  };

  /**
   * Set once in the constructor and never replaced, so each page token needs a new query instance.
   */
  private final QueryTrainingHeartRatesByMemberIdIndexQuery.Variables variables;

  /**
   * A null nextToken is passed through unchanged; Variables still records the key, with a null
   * value.
   */
  public QueryTrainingHeartRatesByMemberIdIndexQuery(@Nullable String nextToken) {
    variables = new QueryTrainingHeartRatesByMemberIdIndexQuery.Variables(nextToken);
  }

  @Override
  public String operationId() {
    // A fixed string that ignores the variables, so every instance of this query reports the same
    // id whatever nextToken it carries.
    return "1284c8a7daaee8fc91d23252a4bd6ad0b0cb9dd54f75639b01c4705ed69b5203";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public QueryTrainingHeartRatesByMemberIdIndexQuery.Data wrapData(QueryTrainingHeartRatesByMemberIdIndexQuery.Data data) {
    return data;
  }

  @Override
  public QueryTrainingHeartRatesByMemberIdIndexQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryTrainingHeartRatesByMemberIdIndexQuery.Data> responseFieldMapper() {
    // Builds a fresh mapper on each call; the mapper holds only its nested mapper, so instances
    // are cheap and independent.
    return new QueryTrainingHeartRatesByMemberIdIndexQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * An alternative to the constructor that lets nextToken be left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable builder: nextToken stays null unless nextToken(...) is called, and build() copies
   * the current value into a new query.
   */
  public static final class Builder {
    @Nullable
    private String nextToken;

    Builder() {
    }

    /**
     * Returns the same builder so calls can be chained; a later call overwrites an earlier value.
     */
    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    public QueryTrainingHeartRatesByMemberIdIndexQuery build() {
      return new QueryTrainingHeartRatesByMemberIdIndexQuery(nextToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order; it holds exactly one key, "nextToken", which is
     * present even when its value is null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final String nextToken;

    Variables(@Nullable String nextToken) {
      this.nextToken = nextToken;
      this.valueMap.put("nextToken", nextToken);
    }

    @Nullable
    public String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Collections.unmodifiableMap returns a read-only view over the live map rather than a copy,
      // so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Called by the runtime when it builds the request variables; the field name must equal
          // the $nextToken variable declared in OPERATION_DEFINITION.
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field, whose arguments map binds the nextToken argument to the operation variable of the
     * same name through the "kind": "Variable" entry. The true flag marks the field as optional,
     * which is why Data accepts a null child.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryTrainingHeartRatesByMemberIdIndex", "queryTrainingHeartRatesByMemberIdIndex", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex queryTrainingHeartRatesByMemberIdIndex;

    /**
     * Filled on the first toString() call and reused after that. Because every field it depends on
     * is final, a concurrent recomputation yields an equal string.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a computed hash of 0 is valid and cannot serve as an
     * "unset" marker.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex queryTrainingHeartRatesByMemberIdIndex) {
      this.queryTrainingHeartRatesByMemberIdIndex = queryTrainingHeartRatesByMemberIdIndex;
    }

    @Nullable
    public QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex queryTrainingHeartRatesByMemberIdIndex() {
      return this.queryTrainingHeartRatesByMemberIdIndex;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the child is null, a null marshaller is passed so the field is written as null
          // instead of being skipped.
          writer.writeObject($responseFields[0], queryTrainingHeartRatesByMemberIdIndex != null ? queryTrainingHeartRatesByMemberIdIndex.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queryTrainingHeartRatesByMemberIdIndex=" + queryTrainingHeartRatesByMemberIdIndex
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryTrainingHeartRatesByMemberIdIndexQuery.Data) {
        QueryTrainingHeartRatesByMemberIdIndexQuery.Data that = (QueryTrainingHeartRatesByMemberIdIndexQuery.Data) o;
        // Two Data objects are equal when both children are null or the children are equal by
        // value.
        return ((this.queryTrainingHeartRatesByMemberIdIndex == null) ? (that.queryTrainingHeartRatesByMemberIdIndex == null) : this.queryTrainingHeartRatesByMemberIdIndex.equals(that.queryTrainingHeartRatesByMemberIdIndex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeded with 1 and multiplied by 1000003 before the child hash is XORed in; with a null
        // child the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (queryTrainingHeartRatesByMemberIdIndex == null) ? 0 : queryTrainingHeartRatesByMemberIdIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryTrainingHeartRatesByMemberIdIndexQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every response this mapper reads.
       */
      final QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex.Mapper queryTrainingHeartRatesByMemberIdIndexFieldMapper = new QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex.Mapper();

      @Override
      public QueryTrainingHeartRatesByMemberIdIndexQuery.Data map(ResponseReader reader) {
        // The ObjectReader delegates to the nested mapper with a reader positioned inside the
        // object, so that mapper sees the four page fields and not the top-level field.
        final QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex queryTrainingHeartRatesByMemberIdIndex = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex>() {
          @Override
          public QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex read(ResponseReader reader) {
            return queryTrainingHeartRatesByMemberIdIndexFieldMapper.map(reader);
          }
        });
        return new QueryTrainingHeartRatesByMemberIdIndexQuery.Data(queryTrainingHeartRatesByMemberIdIndex);
      }
    }
  }

  public static class QueryTrainingHeartRatesByMemberIdIndex {
    /**
     * Positional field list used by both the mapper and the marshaller. __typename and
     * scannedCount are marked non-optional (false); items and nextToken are optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("scannedCount", "scannedCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final List<QueryTrainingHeartRatesByMemberIdIndexQuery.Item> items;

    @Nullable
    final String nextToken;

    /**
     * A primitive int, so this result type cannot represent a missing count; it defaults to
     * nothing and is always set by the constructor.
     */
    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryTrainingHeartRatesByMemberIdIndex(@Nonnull String __typename, @Nullable List<QueryTrainingHeartRatesByMemberIdIndexQuery.Item> items,
        @Nullable String nextToken, int scannedCount) {
      // Utils.checkNotNull rejects a null __typename with the given message; the other reference
      // fields may be null and are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
      this.scannedCount = scannedCount;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<QueryTrainingHeartRatesByMemberIdIndexQuery.Item> items() {
      return this.items;
    }

    @Nullable
    public String nextToken() {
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
          // The ListWriter is invoked for each element and casts it to Item so that Item's own
          // marshaller writes the element's fields.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((QueryTrainingHeartRatesByMemberIdIndexQuery.Item) value).marshaller());
            }
          });
          // Written even when null, so a final page shows nextToken as null rather than leaving
          // the field out.
          writer.writeString($responseFields[2], nextToken);
          writer.writeInt($responseFields[3], scannedCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QueryTrainingHeartRatesByMemberIdIndex{"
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
      if (o instanceof QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex) {
        QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex that = (QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex) o;
        // __typename is non-null by construction, so it is compared directly. items and nextToken
        // use null-aware comparisons, and scannedCount is compared as an int.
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
        // Each field is mixed in by multiplying by 1000003 and then XORing its hash, in
        // declaration order, so two objects whose values differ only in which field holds them
        // usually hash differently. scannedCount is XORed as its raw int value.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        h *= 1000003;
        h ^= scannedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex> {
      /**
       * Shared by every list element read through this mapper.
       */
      final QueryTrainingHeartRatesByMemberIdIndexQuery.Item.Mapper itemFieldMapper = new QueryTrainingHeartRatesByMemberIdIndexQuery.Item.Mapper();

      @Override
      public QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each element of items, the ListReader opens the element as an object and hands it to
        // itemFieldMapper, producing one Item per element in response order.
        final List<QueryTrainingHeartRatesByMemberIdIndexQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryTrainingHeartRatesByMemberIdIndexQuery.Item>() {
          @Override
          public QueryTrainingHeartRatesByMemberIdIndexQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryTrainingHeartRatesByMemberIdIndexQuery.Item>() {
              @Override
              public QueryTrainingHeartRatesByMemberIdIndexQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // Read as a non-optional int, matching the false flag on $responseFields[3] and the
        // primitive field it fills.
        final int scannedCount = reader.readInt($responseFields[3]);
        return new QueryTrainingHeartRatesByMemberIdIndexQuery.QueryTrainingHeartRatesByMemberIdIndex(__typename, items, nextToken, scannedCount);
      }
    }
  }

  public static class Item {
    /**
     * Every field here is non-optional. trainingMainId and trainingHeartRateId use CustomType.ID
     * and createDateTime uses CustomType.AWSDATETIME, yet all three are held as Strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingHeartRateId", "trainingHeartRateId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("heartRate", "heartRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offsetInSeconds", "offsetInSeconds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingMainId;

    @Nonnull
    final String trainingHeartRateId;

    final int order;

    final int heartRate;

    final int offsetInSeconds;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String trainingMainId,
        @Nonnull String trainingHeartRateId, int order, int heartRate, int offsetInSeconds,
        @Nonnull String createDateTime) {
      // Every reference field is checked for null, matching the non-optional flags in
      // $responseFields. The three int fields are primitives and need no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingMainId = Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      this.trainingHeartRateId = Utils.checkNotNull(trainingHeartRateId, "trainingHeartRateId == null");
      this.order = order;
      this.heartRate = heartRate;
      this.offsetInSeconds = offsetInSeconds;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String trainingMainId() {
      return this.trainingMainId;
    }

    @Nonnull
    public String trainingHeartRateId() {
      return this.trainingHeartRateId;
    }

    public int order() {
      return this.order;
    }

    public int heartRate() {
      return this.heartRate;
    }

    public int offsetInSeconds() {
      return this.offsetInSeconds;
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
          // The cast is needed because writeCustom takes a CustomTypeField, the subtype that
          // forCustomType produces; the index must point at a forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], trainingHeartRateId);
          writer.writeInt($responseFields[3], order);
          writer.writeInt($responseFields[4], heartRate);
          writer.writeInt($responseFields[5], offsetInSeconds);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "trainingMainId=" + trainingMainId + ", "
          + "trainingHeartRateId=" + trainingHeartRateId + ", "
          + "order=" + order + ", "
          + "heartRate=" + heartRate + ", "
          + "offsetInSeconds=" + offsetInSeconds + ", "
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
        // Compares all seven fields by value; the String fields are non-null by construction, so
        // equals is called on them without null guards.
        return this.__typename.equals(that.__typename)
         && this.trainingMainId.equals(that.trainingMainId)
         && this.trainingHeartRateId.equals(that.trainingHeartRateId)
         && this.order == that.order
         && this.heartRate == that.heartRate
         && this.offsetInSeconds == that.offsetInSeconds
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses the same multiply-then-XOR scheme as the other result types over all seven fields
        // in declaration order. The int fields order, heartRate and offsetInSeconds are XORed as
        // raw values.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingMainId.hashCode();
        h *= 1000003;
        h ^= trainingHeartRateId.hashCode();
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= heartRate;
        h *= 1000003;
        h ^= offsetInSeconds;
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is assigned to a String, so the value produced for CustomType.ID must be a
        // String or the assignment fails at runtime.
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingHeartRateId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int order = reader.readInt($responseFields[3]);
        final int heartRate = reader.readInt($responseFields[4]);
        final int offsetInSeconds = reader.readInt($responseFields[5]);
        // createDateTime is kept as the string produced for CustomType.AWSDATETIME and is not
        // parsed into a date object here.
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // The constructor arguments follow the order of $responseFields, which matches the order
        // used by the marshaller above.
        return new Item(__typename, trainingMainId, trainingHeartRateId, order, heartRate, offsetInSeconds, createDateTime);
      }
    }
  }
}
