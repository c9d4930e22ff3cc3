/*
 * Describes a paged GraphQL query for the score records of one trainingMainId and parses the reply
 * into immutable Java objects. A query instance holds a single Variables object carrying the
 * required trainingMainId and the optional nextToken; it is created directly or through the
 * Builder, which refuses a null trainingMainId. When the reply arrives, Data.Mapper reads the root
 * field, the page Mapper reads the list, token and count, and Item.Mapper turns each list element
 * into an Item. The $responseFields array of each nested type fixes the index order that both its
 * Mapper and its marshaller use. A nextToken taken from one reply can be passed into a new query
 * to request the next page.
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
 * Apollo query for one page of the scores of one training main; the server's nextToken is passed
 * back in to read the next page.
 */
public final class QueryTrainingScoresByTrainingMainIdQuery implements Query<QueryTrainingScoresByTrainingMainIdQuery.Data, QueryTrainingScoresByTrainingMainIdQuery.Data, QueryTrainingScoresByTrainingMainIdQuery.Variables> {
  /**
   * The document declares $trainingMainId as a required ID and $nextToken as an optional String.
   * Variables must supply both names, and the selection set must stay in step with the
   * $responseFields arrays.
   */
  public static final String OPERATION_DEFINITION = "query QueryTrainingScoresByTrainingMainId($trainingMainId: ID!, $nextToken: String) {\n"
      + "  queryTrainingScoresByTrainingMainId(trainingMainId: $trainingMainId, nextToken: $nextToken) {\n"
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
   * The operation contains no fragments, so the full document equals the operation text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * It is static and stateless, so every instance of this query returns the same name object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryTrainingScoresByTrainingMainId";
    }
  };

  /**
   * This is the only per-instance state, so two instances differ only by the trainingMainId and
   * nextToken they carry.
   */
  private final QueryTrainingScoresByTrainingMainIdQuery.Variables variables;

  /**
   * The arguments are stored without a null check. Builder.build() is the path that rejects a null
   * trainingMainId.
   */
  public QueryTrainingScoresByTrainingMainIdQuery(@Nonnull String trainingMainId, @Nullable String nextToken) {
    variables = new QueryTrainingScoresByTrainingMainIdQuery.Variables(trainingMainId, nextToken);
  }

  /**
   * This is a fixed string, returned unchanged by every instance whatever its variables hold.
   */
  @Override
  public String operationId() {
    return "20c0fee14ef5d1753986a9987a94b5eb932d2c8d4e385d7e4de071feff636711";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped result type, so the parsed object is returned
   * unchanged.
   */
  @Override
  public QueryTrainingScoresByTrainingMainIdQuery.Data wrapData(QueryTrainingScoresByTrainingMainIdQuery.Data data) {
    return data;
  }

  @Override
  public QueryTrainingScoresByTrainingMainIdQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh parsing chain: a Data Mapper, its page Mapper and that Mapper's Item
   * Mapper.
   */
  @Override
  public ResponseFieldMapper<QueryTrainingScoresByTrainingMainIdQuery.Data> responseFieldMapper() {
    return new QueryTrainingScoresByTrainingMainIdQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Builder is mutable and collects both variables. build() can be called more than once, and
   * each call creates an independent query.
   */
  public static final class Builder {
    @Nonnull
    private String trainingMainId;

    @Nullable
    private String nextToken;

    /**
     * The constructor is package-private, so code outside this package reaches it only through
     * builder().
     */
    Builder() {
    }

    public Builder trainingMainId(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      return this;
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    /**
     * checkNotNull throws NullPointerException with the message "trainingMainId == null" if the
     * setter was never called or was given null. nextToken may stay null.
     */
    public QueryTrainingScoresByTrainingMainIdQuery build() {
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      return new QueryTrainingScoresByTrainingMainIdQuery(trainingMainId, nextToken);
    }
  }

  /**
   * Holds the values sent with the document. Its keys must match the $trainingMainId and
   * $nextToken names the document declares.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps trainingMainId ahead of nextToken in iteration order. The map is
     * transient, so Java serialization skips it, while the final fields keep the values.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String trainingMainId;

    @Nullable
    private final String nextToken;

    Variables(@Nonnull String trainingMainId, @Nullable String nextToken) {
      this.trainingMainId = trainingMainId;
      this.nextToken = nextToken;
      // Both keys are inserted, in the order the document declares them. nextToken is inserted
      // even when it is null, so valueMap() always holds two entries.
      this.valueMap.put("trainingMainId", trainingMainId);
      this.valueMap.put("nextToken", nextToken);
    }

    @Nonnull
    public String trainingMainId() {
      return trainingMainId;
    }

    @Nullable
    public String nextToken() {
      return nextToken;
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot change which variables are
     * sent.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * trainingMainId is written with writeCustom and CustomType.ID, matching the ID type declared
     * in the document, while nextToken is written as a plain string.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("trainingMainId", CustomType.ID, trainingMainId);
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Root of the parsed reply. Its single field is nullable, so a reply whose root is null still
   * produces a Data object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map has two entries, each of kind Variable, that bind the field's
     * trainingMainId and nextToken arguments to the query variables of the same names. The true
     * flag marks the root field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryTrainingScoresByTrainingMainId", "queryTrainingScoresByTrainingMainId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("trainingMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingMainId")
        .build())
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId queryTrainingScoresByTrainingMainId;

    /**
     * These volatile fields cache toString and hashCode. The cache stays valid because the wrapped
     * field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId queryTrainingScoresByTrainingMainId) {
      this.queryTrainingScoresByTrainingMainId = queryTrainingScoresByTrainingMainId;
    }

    @Nullable
    public QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId queryTrainingScoresByTrainingMainId() {
      return this.queryTrainingScoresByTrainingMainId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the root object is absent, null is written in place of a marshaller, so a null
          // root is written back as null.
          writer.writeObject($responseFields[0], queryTrainingScoresByTrainingMainId != null ? queryTrainingScoresByTrainingMainId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused. Concurrent first calls may each build it, but they
      // produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "queryTrainingScoresByTrainingMainId=" + queryTrainingScoresByTrainingMainId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryTrainingScoresByTrainingMainIdQuery.Data) {
        QueryTrainingScoresByTrainingMainIdQuery.Data that = (QueryTrainingScoresByTrainingMainIdQuery.Data) o;
        // Equal when both roots are null or when the roots are equal by value.
        return ((this.queryTrainingScoresByTrainingMainId == null) ? (that.queryTrainingScoresByTrainingMainId == null) : this.queryTrainingScoresByTrainingMainId.equals(that.queryTrainingScoresByTrainingMainId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, then XORed with the root's hash. A null
      // root yields 1000003. The value is stored before the volatile flag is set, so a reader that
      // sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryTrainingScoresByTrainingMainId == null) ? 0 : queryTrainingScoresByTrainingMainId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Mapper reuses one page Mapper on every map call and has no other state.
     */
    public static final class Mapper implements ResponseFieldMapper<QueryTrainingScoresByTrainingMainIdQuery.Data> {
      final QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId.Mapper queryTrainingScoresByTrainingMainIdFieldMapper = new QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId.Mapper();

      @Override
      public QueryTrainingScoresByTrainingMainIdQuery.Data map(ResponseReader reader) {
        // Reading is delegated to the shared page Mapper through an ObjectReader. The result may
        // be null, which the Data constructor accepts.
        final QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId queryTrainingScoresByTrainingMainId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId>() {
          @Override
          public QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId read(ResponseReader reader) {
            return queryTrainingScoresByTrainingMainIdFieldMapper.map(reader);
          }
        });
        return new QueryTrainingScoresByTrainingMainIdQuery.Data(queryTrainingScoresByTrainingMainId);
      }
    }
  }

  /**
   * One page of score records with its continuation token and the server's count. items and
   * nextToken may be null, while __typename and scannedCount are declared non-nullable.
   */
  public static class QueryTrainingScoresByTrainingMainId {
    /**
     * The marshaller and the Mapper address these entries by index 0 to 3. Reordering or adding
     * entries requires updating both.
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
    final List<QueryTrainingScoresByTrainingMainIdQuery.Item> items;

    @Nullable
    final String nextToken;

    /**
     * scannedCount is a primitive int filled by unboxing the value the Mapper reads. A null in the
     * reply throws NullPointerException while parsing.
     */
    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, and checkNotNull throws NullPointerException with the given
     * message if it is null. The items reference is stored exactly as passed.
     */
    public QueryTrainingScoresByTrainingMainId(@Nonnull String __typename, @Nullable List<QueryTrainingScoresByTrainingMainIdQuery.Item> items,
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
    public List<QueryTrainingScoresByTrainingMainIdQuery.Item> items() {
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
     * Fields are written in $responseFields order. Each list element is cast to Item and written
     * through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter passes each element as Object. This cast relies on the list holding
              // only Item instances, as the field's declared type requires.
              listItemWriter.writeObject(((QueryTrainingScoresByTrainingMainIdQuery.Item) value).marshaller());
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
        $toString = "QueryTrainingScoresByTrainingMainId{"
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
      if (o instanceof QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId) {
        QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId that = (QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId) o;
        // __typename is compared directly because the constructor rejects null, while items and
        // nextToken use null-safe checks. List equality compares elements pairwise in order.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken))
         && this.scannedCount == that.scannedCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // There are four rounds, each multiplying by 1000003 and XORing in one field, and int
      // overflow wraps. scannedCount enters as its raw value, so a count of 3 flips the two lowest
      // bits of the running hash.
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
     * Keeps one Item Mapper and reuses it for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId> {
      final QueryTrainingScoresByTrainingMainIdQuery.Item.Mapper itemFieldMapper = new QueryTrainingScoresByTrainingMainIdQuery.Item.Mapper();

      @Override
      public QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId map(ResponseReader reader) {
        // Fields are read in the order of indices 0 to 3, matching the array above.
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader runs once per element. Each element is read as an object and passed to
        // the shared Item Mapper.
        final List<QueryTrainingScoresByTrainingMainIdQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryTrainingScoresByTrainingMainIdQuery.Item>() {
          @Override
          public QueryTrainingScoresByTrainingMainIdQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryTrainingScoresByTrainingMainIdQuery.Item>() {
              @Override
              public QueryTrainingScoresByTrainingMainIdQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // readInt yields an Integer that is unboxed into an int here, so a null scannedCount
        // throws NullPointerException.
        final int scannedCount = reader.readInt($responseFields[3]);
        return new QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId(__typename, items, nextToken, scannedCount);
      }
    }
  }

  /**
   * One score record. The two IDs use the ID custom scalar and createDateTime uses AWSDATETIME,
   * and all three are held as plain Strings.
   */
  public static class Item {
    /**
     * Entries 1, 2 and 6 are cast to CustomTypeField by both the marshaller and the Mapper. They
     * must remain forCustomType entries, or those casts fail.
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
     * order is required and primitive, while score and offsetInSeconds are nullable Integers.
     */
    final int order;

    @Nullable
    final Integer score;

    @Nullable
    final Integer offsetInSeconds;

    @Nonnull
    final String createDateTime;

    /**
     * Four reference fields pass through checkNotNull: __typename, trainingMainId, trainingScoreId
     * and createDateTime. A null in any of them throws NullPointerException with the matching
     * message.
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
     * writeInt accepts a boxed Integer, so a null score or offsetInSeconds is written as is. The
     * custom scalars go through CustomTypeField casts that match the forCustomType entries.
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
      if (o instanceof QueryTrainingScoresByTrainingMainIdQuery.Item) {
        QueryTrainingScoresByTrainingMainIdQuery.Item that = (QueryTrainingScoresByTrainingMainIdQuery.Item) o;
        // Fields that the constructor guarantees non-null are compared directly. Only score and
        // offsetInSeconds need null-safe comparison.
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
      // There are seven rounds in constructor order, and each nullable Integer contributes 0 when
      // null. Two Items differing only by score null versus a score whose hash is 0 therefore get
      // the same hash, while equals still tells them apart.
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
     * The Mapper has no fields, so the single instance held by the page Mapper can read every list
     * element.
     */
    public static final class Mapper implements ResponseFieldMapper<QueryTrainingScoresByTrainingMainIdQuery.Item> {
      @Override
      public QueryTrainingScoresByTrainingMainIdQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String trainingScoreId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // order, score and offsetInSeconds are all read with readInt, but only order is unboxed. A
        // null order throws NullPointerException, while the other two may stay null.
        final int order = reader.readInt($responseFields[3]);
        final Integer score = reader.readInt($responseFields[4]);
        final Integer offsetInSeconds = reader.readInt($responseFields[5]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new QueryTrainingScoresByTrainingMainIdQuery.Item(__typename, trainingMainId, trainingScoreId, order, score, offsetInSeconds, createDateTime);
      }
    }
  }
}
