/*
 * Describes a paged GraphQL query for training score records and turns its JSON reply into
 * immutable Java objects. A query instance holds only a Variables object, built from the
 * constructor or the Builder; the client reads queryDocument, variables and name to send the
 * request. Parsing runs top down: Data.Mapper reads the root field and hands it to
 * QueryTrainingScoresByMemberIdIndex.Mapper, which reads the page wrapper and calls Item.Mapper
 * once for each list element. Each nested type keeps a $responseFields array, and its Mapper and
 * its marshaller both index into that array in the same order. A nextToken read from one reply can
 * be passed into a new query to ask for the following page.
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
 * Apollo query for one page of the member's scores; the member comes from the caller's token and the
 * server's nextToken is passed back in to read the next page.
 */
public final class QueryTrainingScoresByMemberIdIndexQuery implements Query<QueryTrainingScoresByMemberIdIndexQuery.Data, QueryTrainingScoresByMemberIdIndexQuery.Data, QueryTrainingScoresByMemberIdIndexQuery.Variables> {
  /**
   * This is the text sent to the server. It selects __typename at both object levels because both
   * Mappers read __typename first, and the page and Item constructors reject a null __typename.
   * The selected fields must stay in step with the $responseFields arrays below.
   */
  public static final String OPERATION_DEFINITION = "query QueryTrainingScoresByMemberIdIndex($nextToken: String) {\n"
      + "  queryTrainingScoresByMemberIdIndex(nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      trainingMainId\n"
      + "      trainingScoreId\n"
      + "      order\n"
      + "      score\n"
      + "      offsetInSeconds\n"
      + "      createDateTime\n"
      + "    }\n"
      + "    nextToken\n"
      + "    scannedCount\n"
      + "  }\n"
      + "}";

  /**
   * The operation uses no fragments, so the full document is just the operation text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * It is static and holds no state, so every query instance returns the same name object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryTrainingScoresByMemberIdIndex";
    }
  };

  /**
   * This is the only per-instance state, since everything else the client asks for is static. Two
   * instances of this query can therefore differ only by their nextToken.
   */
  private final QueryTrainingScoresByMemberIdIndexQuery.Variables variables;

  /**
   * A null nextToken is accepted and passed unchanged into Variables, which still records it as a
   * null entry.
   */
  public QueryTrainingScoresByMemberIdIndexQuery(@Nullable String nextToken) {
    variables = new QueryTrainingScoresByMemberIdIndexQuery.Variables(nextToken);
  }

  /**
   * This is a fixed string, returned unchanged by every instance whatever its variables hold.
   */
  @Override
  public String operationId() {
    return "a781718a48dd57e72825cdca3bd73b65a778476f4fe2e4d0c5532e9bcdfc4296";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so no conversion happens and the parsed
   * object is returned as is.
   */
  @Override
  public QueryTrainingScoresByMemberIdIndexQuery.Data wrapData(QueryTrainingScoresByMemberIdIndexQuery.Data data) {
    return data;
  }

  @Override
  public QueryTrainingScoresByMemberIdIndexQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Mapper. That Mapper creates its own page Mapper, which in turn holds
   * an Item Mapper, so the whole parsing chain is built here.
   */
  @Override
  public ResponseFieldMapper<QueryTrainingScoresByMemberIdIndexQuery.Data> responseFieldMapper() {
    return new QueryTrainingScoresByMemberIdIndexQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This is the alternative to the constructor. If the setter is never called, nextToken stays
   * null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Builder is mutable and performs no checks. build() can be called repeatedly, and each call
   * makes an independent query from the current nextToken.
   */
  public static final class Builder {
    @Nullable
    private String nextToken;

    /**
     * The constructor is package-private, so code outside this package gets a Builder only through
     * builder().
     */
    Builder() {
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    public QueryTrainingScoresByMemberIdIndexQuery build() {
      return new QueryTrainingScoresByMemberIdIndexQuery(nextToken);
    }
  }

  /**
   * Holds the values sent along with the query text. The key used in the value map and in the
   * marshaller must match the $nextToken name declared in the document.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order. The map is transient, so Java serialization
     * skips it, while the separate nextToken field keeps the value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final String nextToken;

    Variables(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // The key is put even when nextToken is null, so valueMap() always holds a nextToken entry,
      // with a null value in that case.
      this.valueMap.put("nextToken", nextToken);
    }

    @Nullable
    public String nextToken() {
      return nextToken;
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes nextToken under the same key used in valueMap and in the document's $nextToken
     * declaration.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Root of the parsed reply. Its single field is nullable, so a reply whose root field is null
   * still yields a Data object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's nextToken argument, marked kind Variable, to the query
     * variable named nextToken rather than to a literal value. The true flag marks the root field
     * as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryTrainingScoresByMemberIdIndex", "queryTrainingScoresByMemberIdIndex", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex queryTrainingScoresByMemberIdIndex;

    /**
     * These three volatile fields cache toString and hashCode. The cache holds because the wrapped
     * field is final and never reassigned.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex queryTrainingScoresByMemberIdIndex) {
      this.queryTrainingScoresByMemberIdIndex = queryTrainingScoresByMemberIdIndex;
    }

    @Nullable
    public QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex queryTrainingScoresByMemberIdIndex() {
      return this.queryTrainingScoresByMemberIdIndex;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the root object is absent, null is passed in place of a marshaller, so a null
          // root is written back as null.
          writer.writeObject($responseFields[0], queryTrainingScoresByMemberIdIndex != null ? queryTrainingScoresByMemberIdIndex.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and then reused. Two threads may both build it, but
      // they produce equal strings, so the race only costs extra work.
      if ($toString == null) {
        $toString = "Data{"
          + "queryTrainingScoresByMemberIdIndex=" + queryTrainingScoresByMemberIdIndex
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryTrainingScoresByMemberIdIndexQuery.Data) {
        QueryTrainingScoresByMemberIdIndexQuery.Data that = (QueryTrainingScoresByMemberIdIndexQuery.Data) o;
        // Two Data objects are equal when both roots are null or when the roots are equal by
        // value.
        return ((this.queryTrainingScoresByMemberIdIndex == null) ? (that.queryTrainingScoresByMemberIdIndex == null) : this.queryTrainingScoresByMemberIdIndex.equals(that.queryTrainingScoresByMemberIdIndex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, then XORed with the field's hash. A null
      // root gives 1 * 1000003 ^ 0 = 1000003. $hashCode is written before the flag, and both are
      // volatile, so a thread that sees the flag set also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryTrainingScoresByMemberIdIndex == null) ? 0 : queryTrainingScoresByMemberIdIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Mapper holds one nested page Mapper that is reused on every map call, and has no other
     * state.
     */
    public static final class Mapper implements ResponseFieldMapper<QueryTrainingScoresByMemberIdIndexQuery.Data> {
      final QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex.Mapper queryTrainingScoresByMemberIdIndexFieldMapper = new QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex.Mapper();

      @Override
      public QueryTrainingScoresByMemberIdIndexQuery.Data map(ResponseReader reader) {
        // Reading the root object is delegated to the shared page Mapper through an ObjectReader.
        // The result may be null, which the Data constructor accepts.
        final QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex queryTrainingScoresByMemberIdIndex = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex>() {
          @Override
          public QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex read(ResponseReader reader) {
            return queryTrainingScoresByMemberIdIndexFieldMapper.map(reader);
          }
        });
        return new QueryTrainingScoresByMemberIdIndexQuery.Data(queryTrainingScoresByMemberIdIndex);
      }
    }
  }

  /**
   * One page of results: the item list, the continuation token and the count the server reports.
   * items and nextToken may be null, while __typename and scannedCount are declared non-nullable.
   */
  public static class QueryTrainingScoresByMemberIdIndex {
    /**
     * The marshaller and the Mapper address these entries by index 0 to 3, so adding a field means
     * updating this array and both of them together.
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
    final List<QueryTrainingScoresByMemberIdIndexQuery.Item> items;

    @Nullable
    final String nextToken;

    /**
     * scannedCount is a primitive int. The Mapper unboxes the value it reads, so a null
     * scannedCount in the reply would throw NullPointerException while parsing.
     */
    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; Utils.checkNotNull throws NullPointerException with the given
     * message if it is null. The items list reference is stored exactly as passed.
     */
    public QueryTrainingScoresByMemberIdIndex(@Nonnull String __typename, @Nullable List<QueryTrainingScoresByMemberIdIndexQuery.Item> items,
        @Nullable String nextToken, int scannedCount) {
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
    public List<QueryTrainingScoresByMemberIdIndexQuery.Item> items() {
      return this.items;
    }

    @Nullable
    public String nextToken() {
      return this.nextToken;
    }

    public int scannedCount() {
      return this.scannedCount;
    }

    /**
     * Fields are written in $responseFields order. Each list element is cast back to Item and
     * written with its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter hands elements over as Object, so the cast depends on the list
              // holding only Item instances, as the field's declared type requires.
              listItemWriter.writeObject(((QueryTrainingScoresByMemberIdIndexQuery.Item) value).marshaller());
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
        $toString = "QueryTrainingScoresByMemberIdIndex{"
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
      if (o instanceof QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex) {
        QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex that = (QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex) o;
        // __typename is compared directly because the constructor rejects null, while items and
        // nextToken need null-safe checks. List equality compares elements pairwise in order using
        // Item.equals.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken))
         && this.scannedCount == that.scannedCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each round multiplies by 1000003 and then XORs in one field, and int overflow simply
      // wraps. scannedCount is XORed in as its raw value, so a count of 5 flips the low bits 101
      // of the running hash.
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

    /**
     * One Item Mapper is kept and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex> {
      final QueryTrainingScoresByMemberIdIndexQuery.Item.Mapper itemFieldMapper = new QueryTrainingScoresByMemberIdIndexQuery.Item.Mapper();

      @Override
      public QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex map(ResponseReader reader) {
        // Fields are read in declaration order, matching indices 0 to 3 of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per list element. Each element is read as an object and
        // passed to the shared Item Mapper.
        final List<QueryTrainingScoresByMemberIdIndexQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryTrainingScoresByMemberIdIndexQuery.Item>() {
          @Override
          public QueryTrainingScoresByMemberIdIndexQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryTrainingScoresByMemberIdIndexQuery.Item>() {
              @Override
              public QueryTrainingScoresByMemberIdIndexQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // readInt returns an Integer, and assigning it to an int unboxes it, so a null
        // scannedCount throws NullPointerException here.
        final int scannedCount = reader.readInt($responseFields[3]);
        return new QueryTrainingScoresByMemberIdIndexQuery.QueryTrainingScoresByMemberIdIndex(__typename, items, nextToken, scannedCount);
      }
    }
  }

  /**
   * One score record. trainingMainId and trainingScoreId are ID custom scalars and createDateTime
   * is an AWSDATETIME custom scalar, all three held as plain Strings.
   */
  public static class Item {
    /**
     * The marshaller and the Mapper both cast entries 1, 2 and 6 to CustomTypeField. Those entries
     * must therefore be made with forCustomType, because a plain forString entry would fail the
     * cast.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingScoreId", "trainingScoreId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offsetInSeconds", "offsetInSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingMainId;

    @Nonnull
    final String trainingScoreId;

    /**
     * order is a required primitive int, whereas score and offsetInSeconds are nullable Integers.
     */
    final int order;

    @Nullable
    final Integer score;

    @Nullable
    final Integer offsetInSeconds;

    @Nonnull
    final String createDateTime;

    /**
     * checkNotNull guards four reference fields: __typename, both IDs and createDateTime. score
     * and offsetInSeconds may be null, and order cannot be null because it is primitive.
     */
    public Item(@Nonnull String __typename, @Nonnull String trainingMainId,
        @Nonnull String trainingScoreId, int order, @Nullable Integer score,
        @Nullable Integer offsetInSeconds, @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingMainId = Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      this.trainingScoreId = Utils.checkNotNull(trainingScoreId, "trainingScoreId == null");
      this.order = order;
      this.score = score;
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
    public String trainingScoreId() {
      return this.trainingScoreId;
    }

    public int order() {
      return this.order;
    }

    @Nullable
    public Integer score() {
      return this.score;
    }

    @Nullable
    public Integer offsetInSeconds() {
      return this.offsetInSeconds;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * writeInt takes a boxed Integer, so a null score or offsetInSeconds is passed straight
     * through. The custom scalars are written through CustomTypeField casts that match the
     * forCustomType entries.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], trainingScoreId);
          writer.writeInt($responseFields[3], order);
          writer.writeInt($responseFields[4], score);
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
          + "trainingScoreId=" + trainingScoreId + ", "
          + "order=" + order + ", "
          + "score=" + score + ", "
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
      if (o instanceof QueryTrainingScoresByMemberIdIndexQuery.Item) {
        QueryTrainingScoresByMemberIdIndexQuery.Item that = (QueryTrainingScoresByMemberIdIndexQuery.Item) o;
        // Fields that the constructor guarantees non-null are compared directly. Only score and
        // offsetInSeconds need the null-safe form.
        return this.__typename.equals(that.__typename)
         && this.trainingMainId.equals(that.trainingMainId)
         && this.trainingScoreId.equals(that.trainingScoreId)
         && this.order == that.order
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && ((this.offsetInSeconds == null) ? (that.offsetInSeconds == null) : this.offsetInSeconds.equals(that.offsetInSeconds))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // There are seven rounds, one per field, in constructor order. A null score or
      // offsetInSeconds contributes 0, so an Item with a null score hashes as if the score's hash
      // were 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingMainId.hashCode();
        h *= 1000003;
        h ^= trainingScoreId.hashCode();
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (offsetInSeconds == null) ? 0 : offsetInSeconds.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Mapper holds no state, so the single instance kept by the page Mapper can read every
     * element.
     */
    public static final class Mapper implements ResponseFieldMapper<QueryTrainingScoresByMemberIdIndexQuery.Item> {
      @Override
      public QueryTrainingScoresByMemberIdIndexQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingScoreId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // All three ints are read with readInt, but only order is unboxed to an int. A null order
        // throws NullPointerException, while score and offsetInSeconds simply stay null.
        final int order = reader.readInt($responseFields[3]);
        final Integer score = reader.readInt($responseFields[4]);
        final Integer offsetInSeconds = reader.readInt($responseFields[5]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new QueryTrainingScoresByMemberIdIndexQuery.Item(__typename, trainingMainId, trainingScoreId, order, score, offsetInSeconds, createDateTime);
      }
    }
  }
}
