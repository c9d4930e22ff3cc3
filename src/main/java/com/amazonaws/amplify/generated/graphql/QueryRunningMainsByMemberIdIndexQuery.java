/*
 * Defines one paged GraphQL query for running records and converts between its JSON response and
 * typed Java objects through the Apollo runtime. A caller builds the query with an optional
 * nextToken, and Variables holds it both as a value map and as an input marshaller for the
 * request. On the response path, Data.Mapper reads the top-level object and hands it to
 * QueryRunningMainsByMemberIdIndex.Mapper, which reads the item list through Item.Mapper. Each
 * marshaller walks the same $responseFields array, in the same order, to write objects back out.
 * All three response classes hold final fields and cache their toString and hashCode after the
 * first call.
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
 * The first two type arguments are both Data, because wrapData hands back the parsed data without
 * wrapping it.
 */
public final class QueryRunningMainsByMemberIdIndexQuery implements Query<QueryRunningMainsByMemberIdIndexQuery.Data, QueryRunningMainsByMemberIdIndexQuery.Data, QueryRunningMainsByMemberIdIndexQuery.Variables> {
  /**
   * The query text sent to the server. Its selection set must name the same fields, with the same
   * nesting, as the $responseFields arrays below, because the mappers read only the fields those
   * arrays list. $nextToken is the only variable, and it is optional because its type is String
   * without a trailing !.
   */
  public static final String OPERATION_DEFINITION = "query QueryRunningMainsByMemberIdIndex($nextToken: String) {\n"
      + "  queryRunningMainsByMemberIdIndex(nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      runningMainId\n"
      + "      startDateTime\n"
      + "      totalTimeInSeconds\n"
      + "      distance\n"
      + "      calories\n"
      + "      averageHeartRate\n"
      + "      district\n"
      + "      modifyDateTime\n"
      + "      createDateTime\n"
      + "    }\n"
      + "    nextToken\n"
      + "    scannedCount\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, since the operation name never changes between query objects; name()
   * returns it.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryRunningMainsByMemberIdIndex";
    }
  };

  private final QueryRunningMainsByMemberIdIndexQuery.Variables variables;

  /**
   * Passing null leaves nextToken null, and Variables still stores it as a null entry rather than
   * dropping the key.
   */
  public QueryRunningMainsByMemberIdIndexQuery(@Nullable String nextToken) {
    variables = new QueryRunningMainsByMemberIdIndexQuery.Variables(nextToken);
  }

  @Override
  public String operationId() {
    // A fixed identifier, returned the same for every instance whatever the variables hold.
    return "b92460a65e289df6581f0cfca084e410c04fb1fba6730cf239675480dd16288c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public QueryRunningMainsByMemberIdIndexQuery.Data wrapData(QueryRunningMainsByMemberIdIndexQuery.Data data) {
    return data;
  }

  @Override
  public QueryRunningMainsByMemberIdIndexQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryRunningMainsByMemberIdIndexQuery.Data> responseFieldMapper() {
    return new QueryRunningMainsByMemberIdIndexQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The entry point for callers outside this package, since Builder's constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the optional token before building; a token that is never set stays null. A nextToken
   * read from an earlier QueryRunningMainsByMemberIdIndex result can be passed in here to issue a
   * further query.
   */
  public static final class Builder {
    @Nullable
    private String nextToken;

    Builder() {
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    public QueryRunningMainsByMemberIdIndexQuery build() {
      return new QueryRunningMainsByMemberIdIndexQuery(nextToken);
    }
  }

  /**
   * Holds the single query variable in two forms: a name-to-value map that callers can inspect,
   * and a marshaller that writes the variable into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order and accepts a null value. The field is transient, so it
     * is left out of Java serialization, while the final nextToken field still carries the value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final String nextToken;

    Variables(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // The value is stored even when it is null, so valueMap() always contains the nextToken key.
      this.valueMap.put("nextToken", nextToken);
    }

    @Nullable
    public String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the same name as the $nextToken variable in the query text; a null token
          // is passed through as null.
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * The root of the response. It wraps the single top-level field, which is null when the server
   * returns no object for it.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry, the top-level object field, marked optional by the true flag. Its nextToken
     * argument is bound to the operation variable of the same name rather than to a literal, so
     * the runtime resolves it from Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryRunningMainsByMemberIdIndex", "queryRunningMainsByMemberIdIndex", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex queryRunningMainsByMemberIdIndex;

    /**
     * These fields cache the results of toString and hashCode. They are volatile so that a value
     * written by one thread is visible to others; concurrent first calls may each compute it, but
     * they build it from the same final fields.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot tell a
     * computed value from one not yet computed.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex queryRunningMainsByMemberIdIndex) {
      this.queryRunningMainsByMemberIdIndex = queryRunningMainsByMemberIdIndex;
    }

    @Nullable
    public QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex queryRunningMainsByMemberIdIndex() {
      return this.queryRunningMainsByMemberIdIndex;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is absent, null is passed instead of a marshaller, so the writer
          // records an explicit null for the field.
          writer.writeObject($responseFields[0], queryRunningMainsByMemberIdIndex != null ? queryRunningMainsByMemberIdIndex.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards; the nested object's own
      // toString supplies its part.
      if ($toString == null) {
        $toString = "Data{"
          + "queryRunningMainsByMemberIdIndex=" + queryRunningMainsByMemberIdIndex
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryRunningMainsByMemberIdIndexQuery.Data) {
        QueryRunningMainsByMemberIdIndexQuery.Data that = (QueryRunningMainsByMemberIdIndexQuery.Data) o;
        // A null-aware comparison: two Data objects are equal when both fields are null, or when
        // the nested objects are equal.
        return ((this.queryRunningMainsByMemberIdIndex == null) ? (that.queryRunningMainsByMemberIdIndex == null) : this.queryRunningMainsByMemberIdIndex.equals(that.queryRunningMainsByMemberIdIndex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the nested hash. With a null nested
      // object the result is 1 * 1000003 ^ 0 = 1000003. The hash is written before the flag, so a
      // thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryRunningMainsByMemberIdIndex == null) ? 0 : queryRunningMainsByMemberIdIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryRunningMainsByMemberIdIndexQuery.Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex.Mapper queryRunningMainsByMemberIdIndexFieldMapper = new QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex.Mapper();

      @Override
      public QueryRunningMainsByMemberIdIndexQuery.Data map(ResponseReader reader) {
        // The anonymous reader is reached only when the response carries an object for this field;
        // otherwise null flows through to the Data constructor.
        final QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex queryRunningMainsByMemberIdIndex = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex>() {
          @Override
          public QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex read(
              ResponseReader reader) {
            return queryRunningMainsByMemberIdIndexFieldMapper.map(reader);
          }
        });
        return new QueryRunningMainsByMemberIdIndexQuery.Data(queryRunningMainsByMemberIdIndex);
      }
    }
  }

  /**
   * The paged result: a list of items, a token for further results, a scanned count, and the
   * required __typename.
   */
  public static class QueryRunningMainsByMemberIdIndex {
    /**
     * Indexes 0 to 3 are shared by the marshaller and the mapper, so reordering entries without
     * updating both sets of indexes mixes up the fields. The boolean flag marks items and
     * nextToken as optional, while __typename and scannedCount are required.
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
    final List<QueryRunningMainsByMemberIdIndexQuery.Item> items;

    @Nullable
    final String nextToken;

    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryRunningMainsByMemberIdIndex(@Nonnull String __typename,
        @Nullable List<QueryRunningMainsByMemberIdIndexQuery.Item> items, @Nullable String nextToken,
        int scannedCount) {
      // Only __typename is checked. items and nextToken may be null, and scannedCount, being an
      // int, cannot be.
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
    public List<QueryRunningMainsByMemberIdIndexQuery.Item> items() {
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
          // Each list element is cast back to Item and written through its own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((QueryRunningMainsByMemberIdIndexQuery.Item) value).marshaller());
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
        $toString = "QueryRunningMainsByMemberIdIndex{"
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
      if (o instanceof QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex) {
        QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex that = (QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex) o;
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken))
         && this.scannedCount == that.scannedCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order by multiplying and then XORing, so changing the
      // order changes the result. scannedCount is XORed in as its raw int value; for example, 5
      // flips only the lowest bits of the product.
      if (!$hashCodeMemoized) {
        int h = 1;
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

    public static final class Mapper implements ResponseFieldMapper<QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex> {
      /**
       * A single Item mapper is shared across all elements of the list.
       */
      final QueryRunningMainsByMemberIdIndexQuery.Item.Mapper itemFieldMapper = new QueryRunningMainsByMemberIdIndexQuery.Item.Mapper();

      @Override
      public QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex map(
          ResponseReader reader) {
        // Reads in $responseFields order, which matches the selection order in the query text.
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element, and each element is read as an object
        // through itemFieldMapper.
        final List<QueryRunningMainsByMemberIdIndexQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryRunningMainsByMemberIdIndexQuery.Item>() {
          @Override
          public QueryRunningMainsByMemberIdIndexQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryRunningMainsByMemberIdIndexQuery.Item>() {
              @Override
              public QueryRunningMainsByMemberIdIndexQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // readInt yields an Integer that is unboxed into int here, so the response must carry a
        // value: a null count would fail at this point. The field is declared required.
        final int scannedCount = reader.readInt($responseFields[3]);
        return new QueryRunningMainsByMemberIdIndexQuery.QueryRunningMainsByMemberIdIndex(__typename, items, nextToken, scannedCount);
      }
    }
  }

  /**
   * One running record. The ID and the three date-times arrive through custom-type fields and are
   * held as strings; the numeric measures and district are optional.
   */
  public static class Item {
    /**
     * The custom-type entries carry CustomType.ID or CustomType.AWSDATETIME, which tells the
     * runtime how to convert each value. Among them, only index 8, modifyDateTime, is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("runningMainId", "runningMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDateTime", "startDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalTimeInSeconds", "totalTimeInSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("calories", "calories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("averageHeartRate", "averageHeartRate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("district", "district", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String runningMainId;

    @Nonnull
    final String startDateTime;

    @Nullable
    final Integer totalTimeInSeconds;

    @Nullable
    final Integer distance;

    @Nullable
    final Integer calories;

    @Nullable
    final Integer averageHeartRate;

    @Nullable
    final String district;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String runningMainId,
        @Nonnull String startDateTime, @Nullable Integer totalTimeInSeconds,
        @Nullable Integer distance, @Nullable Integer calories,
        @Nullable Integer averageHeartRate, @Nullable String district,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // Required fields are checked in parameter order, so the first null one decides the error
      // message; optional fields are stored without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.runningMainId = Utils.checkNotNull(runningMainId, "runningMainId == null");
      this.startDateTime = Utils.checkNotNull(startDateTime, "startDateTime == null");
      this.totalTimeInSeconds = totalTimeInSeconds;
      this.distance = distance;
      this.calories = calories;
      this.averageHeartRate = averageHeartRate;
      this.district = district;
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String runningMainId() {
      return this.runningMainId;
    }

    @Nonnull
    public String startDateTime() {
      return this.startDateTime;
    }

    @Nullable
    public Integer totalTimeInSeconds() {
      return this.totalTimeInSeconds;
    }

    @Nullable
    public Integer distance() {
      return this.distance;
    }

    @Nullable
    public Integer calories() {
      return this.calories;
    }

    @Nullable
    public Integer averageHeartRate() {
      return this.averageHeartRate;
    }

    @Nullable
    public String district() {
      return this.district;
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
          // Custom-type entries must be cast to CustomTypeField because the array is typed as
          // ResponseField; writeCustom uses each entry's custom type to encode the string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], runningMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDateTime);
          // writeInt takes a boxed Integer, so a null measure is written as null rather than 0.
          writer.writeInt($responseFields[3], totalTimeInSeconds);
          writer.writeInt($responseFields[4], distance);
          writer.writeInt($responseFields[5], calories);
          writer.writeInt($responseFields[6], averageHeartRate);
          writer.writeString($responseFields[7], district);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "runningMainId=" + runningMainId + ", "
          + "startDateTime=" + startDateTime + ", "
          + "totalTimeInSeconds=" + totalTimeInSeconds + ", "
          + "distance=" + distance + ", "
          + "calories=" + calories + ", "
          + "averageHeartRate=" + averageHeartRate + ", "
          + "district=" + district + ", "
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
      if (o instanceof QueryRunningMainsByMemberIdIndexQuery.Item) {
        QueryRunningMainsByMemberIdIndexQuery.Item that = (QueryRunningMainsByMemberIdIndexQuery.Item) o;
        // Required fields are compared with equals directly, since the constructor guarantees they
        // are non-null; optional ones use the null-aware form.
        return this.__typename.equals(that.__typename)
         && this.runningMainId.equals(that.runningMainId)
         && this.startDateTime.equals(that.startDateTime)
         && ((this.totalTimeInSeconds == null) ? (that.totalTimeInSeconds == null) : this.totalTimeInSeconds.equals(that.totalTimeInSeconds))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.calories == null) ? (that.calories == null) : this.calories.equals(that.calories))
         && ((this.averageHeartRate == null) ? (that.averageHeartRate == null) : this.averageHeartRate.equals(that.averageHeartRate))
         && ((this.district == null) ? (that.district == null) : this.district.equals(that.district))
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR fold over all ten fields, in declaration order; each null
      // optional field contributes 0 before the next multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= runningMainId.hashCode();
        h *= 1000003;
        h ^= startDateTime.hashCode();
        h *= 1000003;
        h ^= (totalTimeInSeconds == null) ? 0 : totalTimeInSeconds.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (calories == null) ? 0 : calories.hashCode();
        h *= 1000003;
        h ^= (averageHeartRate == null) ? 0 : averageHeartRate.hashCode();
        h *= 1000003;
        h ^= (district == null) ? 0 : district.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryRunningMainsByMemberIdIndexQuery.Item> {
      @Override
      public QueryRunningMainsByMemberIdIndexQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the value according to the entry's custom type, and the result
        // is used here as a String. The required values then pass through the constructor's null
        // checks.
        final String runningMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String startDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer totalTimeInSeconds = reader.readInt($responseFields[3]);
        final Integer distance = reader.readInt($responseFields[4]);
        final Integer calories = reader.readInt($responseFields[5]);
        final Integer averageHeartRate = reader.readInt($responseFields[6]);
        final String district = reader.readString($responseFields[7]);
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        // Arguments must follow the constructor's parameter order. Several neighbouring parameters
        // share the type Integer or String, so swapping two of them would still compile and
        // silently store values in the wrong fields.
        return new QueryRunningMainsByMemberIdIndexQuery.Item(__typename, runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district, modifyDateTime, createDateTime);
      }
    }
  }
}
