/*
 * Builds and decodes one GraphQL query that fetches a page of training history entries, taking
 * only an optional nextToken as input. The query object holds immutable Variables that marshal
 * that token. The Apollo runtime sends queryDocument() and parses the reply with Data.Mapper. That
 * mapper reads the root object, whose own Mapper reads the page fields and hands each element of
 * items to Item.Mapper. All response classes are immutable, compute toString and hashCode once,
 * and can be written back out by marshallers that walk their $responseFields arrays in the same
 * index order the mappers read them.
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
 * Apollo query for one page of the member's training histories; the member comes from the caller's token and the
 * server's nextToken is passed back in to read the next page.
 */
public final class QueryTrainingHistoriesByMemberIdQuery implements Query<QueryTrainingHistoriesByMemberIdQuery.Data, QueryTrainingHistoriesByMemberIdQuery.Data, QueryTrainingHistoriesByMemberIdQuery.Variables> {
  /**
   * Declares $nextToken as the only variable, and the field takes no other argument. The selected
   * fields and their nesting mirror the $responseFields arrays of Data,
   * QueryTrainingHistoriesByMemberId and Item.
   */
  public static final String OPERATION_DEFINITION = "query QueryTrainingHistoriesByMemberId($nextToken: String) {\n"
      + "  queryTrainingHistoriesByMemberId(nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      trainingHistoryId\n"
      + "      recordId\n"
      + "      imageUrl\n"
      + "      name\n"
      + "      recordType\n"
      + "      dateTime\n"
      + "      trainingRate\n"
      + "      createDateTime\n"
      + "    }\n"
      + "    nextToken\n"
      + "    scannedCount\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryTrainingHistoriesByMemberId";
    }
  };

  /**
   * Fixed at construction, so fetching another page means creating a new query with the nextToken
   * from the previous response.
   */
  private final QueryTrainingHistoriesByMemberIdQuery.Variables variables;

  /**
   * A null nextToken is accepted and stored as it is.
   */
  public QueryTrainingHistoriesByMemberIdQuery(@Nullable String nextToken) {
    variables = new QueryTrainingHistoriesByMemberIdQuery.Variables(nextToken);
  }

  @Override
  public String operationId() {
    // Returns the same fixed literal for every instance, whatever nextToken holds.
    return "05020d4084e9ea20dcb20f8111e59fee6067aab877a54779aa8295ca6c0e9b2a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public QueryTrainingHistoriesByMemberIdQuery.Data wrapData(QueryTrainingHistoriesByMemberIdQuery.Data data) {
    return data;
  }

  @Override
  public QueryTrainingHistoriesByMemberIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryTrainingHistoriesByMemberIdQuery.Data> responseFieldMapper() {
    return new QueryTrainingHistoriesByMemberIdQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only nextToken can be set, and build() performs no checks because no variable here is
   * required.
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

    public QueryTrainingHistoriesByMemberIdQuery build() {
      return new QueryTrainingHistoriesByMemberIdQuery(nextToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization
     * of the Variables object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final String nextToken;

    Variables(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // The key is stored even when the token is null, so valueMap() always contains nextToken.
      this.valueMap.put("nextToken", nextToken);
    }

    @Nullable
    public String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so the single entry cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain String, possibly null; there is no ID variable to write through a
          // custom type.
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map holds one entry, binding the field's nextToken argument to the $nextToken
     * variable. true marks the root object as nullable, and both mapper and marshaller reach it at
     * index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryTrainingHistoriesByMemberId", "queryTrainingHistoriesByMemberId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId queryTrainingHistoriesByMemberId;

    /**
     * Lazy cache for toString. The hash cache below is paired with a separate flag so that a
     * computed value of 0 still counts as cached.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId queryTrainingHistoriesByMemberId) {
      this.queryTrainingHistoriesByMemberId = queryTrainingHistoriesByMemberId;
    }

    @Nullable
    public QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId queryTrainingHistoriesByMemberId() {
      return this.queryTrainingHistoriesByMemberId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when there is no nested result, instead of dereferencing it.
          writer.writeObject($responseFields[0], queryTrainingHistoriesByMemberId != null ? queryTrainingHistoriesByMemberId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queryTrainingHistoriesByMemberId=" + queryTrainingHistoriesByMemberId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryTrainingHistoriesByMemberIdQuery.Data) {
        QueryTrainingHistoriesByMemberIdQuery.Data that = (QueryTrainingHistoriesByMemberIdQuery.Data) o;
        // Null-safe: two empty results are equal; otherwise the nested object's equals decides.
        return ((this.queryTrainingHistoriesByMemberId == null) ? (that.queryTrainingHistoriesByMemberId == null) : this.queryTrainingHistoriesByMemberId.equals(that.queryTrainingHistoriesByMemberId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if the nested object's hashCode is 7, then h = 1 * 1000003 = 1000003, and 1000003
      // ^ 7 flips the low bits 011 to 100, giving 1000004.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryTrainingHistoriesByMemberId == null) ? 0 : queryTrainingHistoriesByMemberId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryTrainingHistoriesByMemberIdQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call made through it.
       */
      final QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId.Mapper queryTrainingHistoriesByMemberIdFieldMapper = new QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId.Mapper();

      @Override
      public QueryTrainingHistoriesByMemberIdQuery.Data map(ResponseReader reader) {
        final QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId queryTrainingHistoriesByMemberId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId>() {
          @Override
          public QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId read(ResponseReader reader) {
            return queryTrainingHistoriesByMemberIdFieldMapper.map(reader);
          }
        });
        return new QueryTrainingHistoriesByMemberIdQuery.Data(queryTrainingHistoriesByMemberId);
      }
    }
  }

  /**
   * One page of histories: the type name, an optional items list, the token for the following page
   * and the scanned count.
   */
  public static class QueryTrainingHistoriesByMemberId {
    /**
     * Index order is shared by Mapper and marshaller. Only items and nextToken are nullable
     * (true); __typename and scannedCount are required.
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
    final List<QueryTrainingHistoriesByMemberIdQuery.Item> items;

    @Nullable
    final String nextToken;

    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryTrainingHistoriesByMemberId(@Nonnull String __typename, @Nullable List<QueryTrainingHistoriesByMemberIdQuery.Item> items,
        @Nullable String nextToken, int scannedCount) {
      // Rejects a null __typename; the other reference fields may be null and scannedCount is a
      // primitive.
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
    public List<QueryTrainingHistoriesByMemberIdQuery.Item> items() {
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
          // Each element is cast to this file's Item type and written through its own marshaller,
          // so a list holding anything else would throw ClassCastException here.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((QueryTrainingHistoriesByMemberIdQuery.Item) value).marshaller());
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
        $toString = "QueryTrainingHistoriesByMemberId{"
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
      if (o instanceof QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId) {
        QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId that = (QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId) o;
        // __typename needs no null check because of the constructor; items and nextToken are
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken))
         && this.scannedCount == that.scannedCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four multiply-then-XOR rounds, one per field in declaration order. A null items list or
      // nextToken contributes 0, and scannedCount contributes its raw value.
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

    public static final class Mapper implements ResponseFieldMapper<QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId> {
      /**
       * A single Item mapper, reused for every element of every list this mapper reads.
       */
      final QueryTrainingHistoriesByMemberIdQuery.Item.Mapper itemFieldMapper = new QueryTrainingHistoriesByMemberIdQuery.Item.Mapper();

      @Override
      public QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each list element, readObject opens the element and itemFieldMapper builds the Item
        // from it.
        final List<QueryTrainingHistoriesByMemberIdQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryTrainingHistoriesByMemberIdQuery.Item>() {
          @Override
          public QueryTrainingHistoriesByMemberIdQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryTrainingHistoriesByMemberIdQuery.Item>() {
              @Override
              public QueryTrainingHistoriesByMemberIdQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // The boxed value from readInt is unboxed into an int here, so a null scannedCount would
        // throw at this line.
        final int scannedCount = reader.readInt($responseFields[3]);
        return new QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId(__typename, items, nextToken, scannedCount);
      }
    }
  }

  /**
   * One training history entry, holding the nine fields selected in the query.
   */
  public static class Item {
    /**
     * imageUrl and trainingRate are the only nullable fields. Entries 1, 2, 6 and 8 are custom
     * types (two IDs and two AWSDATETIME values), which the casts in Mapper and marshaller depend
     * on.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingHistoryId", "trainingHistoryId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("recordId", "recordId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("recordType", "recordType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("trainingRate", "trainingRate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String trainingHistoryId;

    final @Nonnull String recordId;

    final @Nullable String imageUrl;

    final @Nonnull String name;

    final int recordType;

    final @Nonnull String dateTime;

    /**
     * A boxed Integer, unlike the primitive recordType, so a missing rate can be held as null.
     */
    final @Nullable Integer trainingRate;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String trainingHistoryId,
        @Nonnull String recordId, @Nullable String imageUrl, @Nonnull String name, int recordType,
        @Nonnull String dateTime, @Nullable Integer trainingRate,
        @Nonnull String createDateTime) {
      // All six String fields other than imageUrl are rejected when null, so a response missing
      // any of them fails while being mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingHistoryId = Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      this.recordId = Utils.checkNotNull(recordId, "recordId == null");
      this.imageUrl = imageUrl;
      this.name = Utils.checkNotNull(name, "name == null");
      this.recordType = recordType;
      this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      this.trainingRate = trainingRate;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String trainingHistoryId() {
      return this.trainingHistoryId;
    }

    public @Nonnull String recordId() {
      return this.recordId;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public int recordType() {
      return this.recordType;
    }

    public @Nonnull String dateTime() {
      return this.dateTime;
    }

    public @Nullable Integer trainingRate() {
      return this.trainingRate;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // These casts hold only because entries 1, 2, 6 and 8 were built with forCustomType;
          // moving an entry in $responseFields would make them throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingHistoryId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], recordId);
          writer.writeString($responseFields[3], imageUrl);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], recordType);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], dateTime);
          // trainingRate is passed as a boxed Integer, so a null rate reaches writeInt without
          // unboxing.
          writer.writeInt($responseFields[7], trainingRate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "trainingHistoryId=" + trainingHistoryId + ", "
          + "recordId=" + recordId + ", "
          + "imageUrl=" + imageUrl + ", "
          + "name=" + name + ", "
          + "recordType=" + recordType + ", "
          + "dateTime=" + dateTime + ", "
          + "trainingRate=" + trainingRate + ", "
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
        // imageUrl and trainingRate use the null-safe form because they may be null; every other
        // reference field is guaranteed non-null by the constructor.
        return this.__typename.equals(that.__typename)
         && this.trainingHistoryId.equals(that.trainingHistoryId)
         && this.recordId.equals(that.recordId)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && this.name.equals(that.name)
         && this.recordType == that.recordType
         && this.dateTime.equals(that.dateTime)
         && ((this.trainingRate == null) ? (that.trainingRate == null) : this.trainingRate.equals(that.trainingRate))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of multiplying by 1000003 and XOR-ing in each field's hash. A null imageUrl or
      // trainingRate adds 0, and since Integer.hashCode is the int value itself, a rate of 80 adds
      // 80.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingHistoryId.hashCode();
        h *= 1000003;
        h ^= recordId.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= recordType;
        h *= 1000003;
        h ^= dateTime.hashCode();
        h *= 1000003;
        h ^= (trainingRate == null) ? 0 : trainingRate.hashCode();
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
        final String trainingHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String recordId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        // recordType is unboxed from readInt's result, so a null value throws here.
        final int recordType = reader.readInt($responseFields[5]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // trainingRate stays boxed, so a null value passes through to the constructor.
        final Integer trainingRate = reader.readInt($responseFields[7]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new Item(__typename, trainingHistoryId, recordId, imageUrl, name, recordType, dateTime, trainingRate, createDateTime);
      }
    }
  }
}
