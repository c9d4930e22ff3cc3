/*
 * Defines one GraphQL read that asks the server for a page of training records. It sends a single
 * optional nextToken and gets back a list of items, a next token and a scanned count. A caller
 * builds the query through the constructor or Builder, which fixes the token into Variables.
 * Apollo then sends OPERATION_DEFINITION with those variables and, on the reply, calls
 * responseFieldMapper: Data.Mapper reads the top object, its Mapper reads the list, and
 * Item.Mapper reads each element. Each value class keeps a static $responseFields array whose
 * index order is shared by its Mapper and marshaller, and the immutable value objects cache their
 * string form and hash after first use.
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
 * Apollo query for one page of the member's training mains; the member comes from the caller's token and the
 * server's nextToken is passed back in to read the next page.
 */
public final class QueryTrainingMainsByMemberIdIndexQuery implements Query<QueryTrainingMainsByMemberIdIndexQuery.Data, QueryTrainingMainsByMemberIdIndexQuery.Data, QueryTrainingMainsByMemberIdIndexQuery.Variables> {
  /**
   * Query text sent to the server. Its selection set must match the $responseFields arrays below
   * field for field, because the mappers read fields by the names in those arrays. The single
   * variable is declared as a nullable String, which is why Variables accepts null.
   */
  public static final String OPERATION_DEFINITION = "query QueryTrainingMainsByMemberIdIndex($nextToken: String) {\n"
      + "  queryTrainingMainsByMemberIdIndex(nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      trainingMainId\n"
      + "      memberDeviceMappingId\n"
      + "      videoId\n"
      + "      dateTime\n"
      + "      calories\n"
      + "      averageHeartRate\n"
      + "      trainingRate\n"
      + "      trainingTimeInSeconds\n"
      + "      isFinished\n"
      + "      fileLengthInSeconds\n"
      + "      imageUrl\n"
      + "      name\n"
      + "      strength\n"
      + "      channelImageUrl\n"
      + "      ordinalTrainingTimes\n"
      + "      createDateTime\n"
      + "    }\n"
      + "    nextToken\n"
      + "    scannedCount\n"
      + "  }\n"
      + "}";

  /**
   * Both constants hold the same text, and queryDocument returns this one.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance, since the operation name does not depend on the variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryTrainingMainsByMemberIdIndex";
    }
  };

  /**
   * Fixed at construction and never reassigned, so asking for another page means building a new
   * query object.
   */
  private final QueryTrainingMainsByMemberIdIndexQuery.Variables variables;

  /**
   * Passing null sends the variable as null, which the operation text allows because $nextToken
   * has no non-null marker.
   */
  public QueryTrainingMainsByMemberIdIndexQuery(@Nullable String nextToken) {
    variables = new QueryTrainingMainsByMemberIdIndexQuery.Variables(nextToken);
  }

  @Override
  public String operationId() {
    // Returns a constant identifier string that does not vary with the variables, so every page
    // request of this query reports the same id.
    return "a5e90c3d735d743a552cb8a3d8c28027322234a120babe08dd62bdbe958dbca5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public QueryTrainingMainsByMemberIdIndexQuery.Data wrapData(QueryTrainingMainsByMemberIdIndexQuery.Data data) {
    return data;
  }

  @Override
  public QueryTrainingMainsByMemberIdIndexQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryTrainingMainsByMemberIdIndexQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds only the nested mapper for the top-level object,
    // and Apollo uses it to turn the reply into Data.
    return new QueryTrainingMainsByMemberIdIndexQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for building a query. The Builder constructor is package-private, so code outside
   * this package starts here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one optional argument before build; leaving nextToken unset builds a query whose
   * variable is null.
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

    /**
     * Each call creates a new query, so one Builder can produce several queries, for example after
     * changing nextToken between calls.
     */
    public QueryTrainingMainsByMemberIdIndexQuery build() {
      return new QueryTrainingMainsByMemberIdIndexQuery(nextToken);
    }
  }

  /**
   * Holds the query variable in two forms, the typed field for callers and valueMap for Apollo.
   * Both are filled from the same constructor argument, so they cannot diverge.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so it is left out of serialized state, and insertion-ordered. The key is added
     * even when the value is null, so valueMap always contains nextToken.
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
      // Wrapped read-only so callers cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variable into the request. The name written here must equal $nextToken in
      // OPERATION_DEFINITION without the dollar sign.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single top-level field, which may be null because
   * that field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells Apollo that the field's nextToken argument is bound to the operation
     * variable named nextToken rather than to a literal value. The true flag marks the field
     * optional, so a null object is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryTrainingMainsByMemberIdIndex", "queryTrainingMainsByMemberIdIndex", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex queryTrainingMainsByMemberIdIndex;

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is seen
     * by others, and because every data field is final, recomputing always gives the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex queryTrainingMainsByMemberIdIndex) {
      this.queryTrainingMainsByMemberIdIndex = queryTrainingMainsByMemberIdIndex;
    }

    @Nullable
    public QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex queryTrainingMainsByMemberIdIndex() {
      return this.queryTrainingMainsByMemberIdIndex;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when there is no object, so the writer records a
          // null field and no nested marshaller is called.
          writer.writeObject($responseFields[0], queryTrainingMainsByMemberIdIndex != null ? queryTrainingMainsByMemberIdIndex.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call and reused; the text embeds the nested object's own toString.
      if ($toString == null) {
        $toString = "Data{"
          + "queryTrainingMainsByMemberIdIndex=" + queryTrainingMainsByMemberIdIndex
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryTrainingMainsByMemberIdIndexQuery.Data) {
        QueryTrainingMainsByMemberIdIndexQuery.Data that = (QueryTrainingMainsByMemberIdIndexQuery.Data) o;
        // Null-aware comparison, so two Data objects that both lack the top-level object are
        // equal.
        return ((this.queryTrainingMainsByMemberIdIndex == null) ? (that.queryTrainingMainsByMemberIdIndex == null) : this.queryTrainingMainsByMemberIdIndex.equals(that.queryTrainingMainsByMemberIdIndex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null child, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, so every empty Data hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryTrainingMainsByMemberIdIndex == null) ? 0 : queryTrainingMainsByMemberIdIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryTrainingMainsByMemberIdIndexQuery.Data> {
      /**
       * Created once per Data.Mapper and reused each time the nested object is read.
       */
      final QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex.Mapper queryTrainingMainsByMemberIdIndexFieldMapper = new QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex.Mapper();

      @Override
      public QueryTrainingMainsByMemberIdIndexQuery.Data map(ResponseReader reader) {
        // The ObjectReader is handed a reader positioned inside the nested object and delegates to
        // the shared field mapper; a null field yields null here, which Data accepts.
        final QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex queryTrainingMainsByMemberIdIndex = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex>() {
          @Override
          public QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex read(ResponseReader reader) {
            return queryTrainingMainsByMemberIdIndexFieldMapper.map(reader);
          }
        });
        return new QueryTrainingMainsByMemberIdIndexQuery.Data(queryTrainingMainsByMemberIdIndex);
      }
    }
  }

  /**
   * One page of results: the typename, the optional item list, the token for the following page
   * and the scanned count.
   */
  public static class QueryTrainingMainsByMemberIdIndex {
    /**
     * Indexes 0 to 3 are used by both Mapper and marshaller, so order matters. __typename and
     * scannedCount are marked non-optional, while items and nextToken are optional.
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
    final List<QueryTrainingMainsByMemberIdIndexQuery.Item> items;

    @Nullable
    final String nextToken;

    /**
     * Primitive, so the reply must carry a value; the Mapper unboxes it.
     */
    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryTrainingMainsByMemberIdIndex(@Nonnull String __typename, @Nullable List<QueryTrainingMainsByMemberIdIndexQuery.Item> items,
        @Nullable String nextToken, int scannedCount) {
      // __typename is required, and a null here throws NullPointerException with the given
      // message. The other fields are stored as given, null included.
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
    public List<QueryTrainingMainsByMemberIdIndexQuery.Item> items() {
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
     * Writes the page in $responseFields order, so the output matches what Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer casts each element back to Item and nests that item's marshaller, so
          // the list must hold only Item objects.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((QueryTrainingMainsByMemberIdIndexQuery.Item) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextToken);
          writer.writeInt($responseFields[3], scannedCount);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call. items prints through List.toString, which calls each Item's
      // toString.
      if ($toString == null) {
        $toString = "QueryTrainingMainsByMemberIdIndex{"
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
      if (o instanceof QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex) {
        QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex that = (QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex) o;
        // Field-by-field comparison. items compare through List.equals, which walks the elements
        // in order using Item.equals, so two pages with equal items in the same order are equal.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken))
         && this.scannedCount == that.scannedCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR pattern as Data. Each field is folded in after multiplying
      // by 1000003, so field order changes the result. A null items or nextToken counts as 0, and
      // scannedCount is XORed in directly.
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

    public static final class Mapper implements ResponseFieldMapper<QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex> {
      /**
       * One Item mapper per page mapper, reused for every element of the list.
       */
      final QueryTrainingMainsByMemberIdIndexQuery.Item.Mapper itemFieldMapper = new QueryTrainingMainsByMemberIdIndexQuery.Item.Mapper();

      @Override
      public QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex map(ResponseReader reader) {
        // Reads fields in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // readList invokes the ListReader once per element. Each element is itself an object, so
        // it goes through readObject and the shared itemFieldMapper.
        final List<QueryTrainingMainsByMemberIdIndexQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryTrainingMainsByMemberIdIndexQuery.Item>() {
          @Override
          public QueryTrainingMainsByMemberIdIndexQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryTrainingMainsByMemberIdIndexQuery.Item>() {
              @Override
              public QueryTrainingMainsByMemberIdIndexQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // readInt returns an Integer that is unboxed into int here, so a null scannedCount in the
        // reply throws NullPointerException.
        final int scannedCount = reader.readInt($responseFields[3]);
        return new QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex(__typename, items, nextToken, scannedCount);
      }
    }
  }

  /**
   * One training record from the list. Required values are primitives or null-checked strings,
   * while optional ones are boxed types or strings that may be null.
   */
  public static class Item {
    /**
     * Seventeen descriptors, indexes 0 to 16. Each index is used by both the Mapper and the
     * marshaller, so inserting a field means updating both in step. trainingMainId, dateTime and
     * createDateTime are custom scalar types and go through the custom type path rather than plain
     * strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberDeviceMappingId", "memberDeviceMappingId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("calories", "calories", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("averageHeartRate", "averageHeartRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("trainingRate", "trainingRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("trainingTimeInSeconds", "trainingTimeInSeconds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFinished", "isFinished", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("fileLengthInSeconds", "fileLengthInSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("strength", "strength", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelImageUrl", "channelImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ordinalTrainingTimes", "ordinalTrainingTimes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * Holds the value of the ID custom scalar as a String.
     */
    @Nonnull
    final String trainingMainId;

    final int memberDeviceMappingId;

    final int videoId;

    /**
     * AWSDATETIME custom scalar kept as the raw string; this class does no date parsing.
     */
    @Nonnull
    final String dateTime;

    final int calories;

    final int averageHeartRate;

    final int trainingRate;

    final int trainingTimeInSeconds;

    /**
     * Boxed so that null, meaning no value in the reply, stays distinct from false.
     */
    @Nullable
    final Boolean isFinished;

    @Nullable
    final Integer fileLengthInSeconds;

    @Nullable
    final String imageUrl;

    @Nullable
    final String name;

    @Nullable
    final Integer strength;

    @Nullable
    final String channelImageUrl;

    @Nullable
    final Integer ordinalTrainingTimes;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String trainingMainId,
        int memberDeviceMappingId, int videoId, @Nonnull String dateTime, int calories,
        int averageHeartRate, int trainingRate, int trainingTimeInSeconds,
        @Nullable Boolean isFinished, @Nullable Integer fileLengthInSeconds,
        @Nullable String imageUrl, @Nullable String name, @Nullable Integer strength,
        @Nullable String channelImageUrl, @Nullable Integer ordinalTrainingTimes,
        @Nonnull String createDateTime) {
      // The four string fields checked here are required. The primitive ints cannot be null, and
      // the boxed values and optional strings are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingMainId = Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.videoId = videoId;
      this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      this.calories = calories;
      this.averageHeartRate = averageHeartRate;
      this.trainingRate = trainingRate;
      this.trainingTimeInSeconds = trainingTimeInSeconds;
      this.isFinished = isFinished;
      this.fileLengthInSeconds = fileLengthInSeconds;
      this.imageUrl = imageUrl;
      this.name = name;
      this.strength = strength;
      this.channelImageUrl = channelImageUrl;
      this.ordinalTrainingTimes = ordinalTrainingTimes;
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

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    public int videoId() {
      return this.videoId;
    }

    @Nonnull
    public String dateTime() {
      return this.dateTime;
    }

    public int calories() {
      return this.calories;
    }

    public int averageHeartRate() {
      return this.averageHeartRate;
    }

    public int trainingRate() {
      return this.trainingRate;
    }

    public int trainingTimeInSeconds() {
      return this.trainingTimeInSeconds;
    }

    public @Nullable Boolean isFinished() {
      return this.isFinished;
    }

    public @Nullable Integer fileLengthInSeconds() {
      return this.fileLengthInSeconds;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Integer strength() {
      return this.strength;
    }

    public @Nullable String channelImageUrl() {
      return this.channelImageUrl;
    }

    public @Nullable Integer ordinalTrainingTimes() {
      return this.ordinalTrainingTimes;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes all seventeen fields in index order, the reverse of what Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom scalar fields are written with writeCustom and the CustomTypeField cast,
          // matching how Mapper reads them. The cast holds because forCustomType builds that
          // subtype.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeInt($responseFields[3], videoId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], dateTime);
          writer.writeInt($responseFields[5], calories);
          writer.writeInt($responseFields[6], averageHeartRate);
          writer.writeInt($responseFields[7], trainingRate);
          writer.writeInt($responseFields[8], trainingTimeInSeconds);
          writer.writeBoolean($responseFields[9], isFinished);
          // writeInt takes the boxed Integer here, so an optional count that is null is passed
          // through as null.
          writer.writeInt($responseFields[10], fileLengthInSeconds);
          writer.writeString($responseFields[11], imageUrl);
          writer.writeString($responseFields[12], name);
          writer.writeInt($responseFields[13], strength);
          writer.writeString($responseFields[14], channelImageUrl);
          writer.writeInt($responseFields[15], ordinalTrainingTimes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "trainingMainId=" + trainingMainId + ", "
          + "memberDeviceMappingId=" + memberDeviceMappingId + ", "
          + "videoId=" + videoId + ", "
          + "dateTime=" + dateTime + ", "
          + "calories=" + calories + ", "
          + "averageHeartRate=" + averageHeartRate + ", "
          + "trainingRate=" + trainingRate + ", "
          + "trainingTimeInSeconds=" + trainingTimeInSeconds + ", "
          + "isFinished=" + isFinished + ", "
          + "fileLengthInSeconds=" + fileLengthInSeconds + ", "
          + "imageUrl=" + imageUrl + ", "
          + "name=" + name + ", "
          + "strength=" + strength + ", "
          + "channelImageUrl=" + channelImageUrl + ", "
          + "ordinalTrainingTimes=" + ordinalTrainingTimes + ", "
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
        // Required fields are compared directly because the constructor rejects null for them,
        // while optional ones use the null-aware form.
        return this.__typename.equals(that.__typename)
         && this.trainingMainId.equals(that.trainingMainId)
         && this.memberDeviceMappingId == that.memberDeviceMappingId
         && this.videoId == that.videoId
         && this.dateTime.equals(that.dateTime)
         && this.calories == that.calories
         && this.averageHeartRate == that.averageHeartRate
         && this.trainingRate == that.trainingRate
         && this.trainingTimeInSeconds == that.trainingTimeInSeconds
         && ((this.isFinished == null) ? (that.isFinished == null) : this.isFinished.equals(that.isFinished))
         && ((this.fileLengthInSeconds == null) ? (that.fileLengthInSeconds == null) : this.fileLengthInSeconds.equals(that.fileLengthInSeconds))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.strength == null) ? (that.strength == null) : this.strength.equals(that.strength))
         && ((this.channelImageUrl == null) ? (that.channelImageUrl == null) : this.channelImageUrl.equals(that.channelImageUrl))
         && ((this.ordinalTrainingTimes == null) ? (that.ordinalTrainingTimes == null) : this.ordinalTrainingTimes.equals(that.ordinalTrainingTimes))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seventeen rounds of multiplying by 1000003 and XORing in a field, with int overflow
      // wrapping. Primitive ints are XORed in as their own value. A Boolean contributes 1231 for
      // true or 1237 for false, and null optional values contribute 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingMainId.hashCode();
        h *= 1000003;
        h ^= memberDeviceMappingId;
        h *= 1000003;
        h ^= videoId;
        h *= 1000003;
        h ^= dateTime.hashCode();
        h *= 1000003;
        h ^= calories;
        h *= 1000003;
        h ^= averageHeartRate;
        h *= 1000003;
        h ^= trainingRate;
        h *= 1000003;
        h ^= trainingTimeInSeconds;
        h *= 1000003;
        h ^= (isFinished == null) ? 0 : isFinished.hashCode();
        h *= 1000003;
        h ^= (fileLengthInSeconds == null) ? 0 : fileLengthInSeconds.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (strength == null) ? 0 : strength.hashCode();
        h *= 1000003;
        h ^= (channelImageUrl == null) ? 0 : channelImageUrl.hashCode();
        h *= 1000003;
        h ^= (ordinalTrainingTimes == null) ? 0 : ordinalTrainingTimes.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no nested mapper, unlike the other mappers, because Item has no object fields to read.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The generic result of readCustomType is taken as a String here, so the value produced
        // for this custom type has to be a String.
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Required ints: the Integer from readInt is unboxed here, so a missing value throws
        // NullPointerException.
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final int videoId = reader.readInt($responseFields[3]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int calories = reader.readInt($responseFields[5]);
        final int averageHeartRate = reader.readInt($responseFields[6]);
        final int trainingRate = reader.readInt($responseFields[7]);
        final int trainingTimeInSeconds = reader.readInt($responseFields[8]);
        // Optional values stay boxed, so a null in the reply passes through to the constructor
        // unchanged.
        final Boolean isFinished = reader.readBoolean($responseFields[9]);
        final Integer fileLengthInSeconds = reader.readInt($responseFields[10]);
        final String imageUrl = reader.readString($responseFields[11]);
        final String name = reader.readString($responseFields[12]);
        final Integer strength = reader.readInt($responseFields[13]);
        final String channelImageUrl = reader.readString($responseFields[14]);
        final Integer ordinalTrainingTimes = reader.readInt($responseFields[15]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
        return new Item(__typename, trainingMainId, memberDeviceMappingId, videoId, dateTime, calories, averageHeartRate, trainingRate, trainingTimeInSeconds, isFinished, fileLengthInSeconds, imageUrl, name, strength, channelImageUrl, ordinalTrainingTimes, createDateTime);
      }
    }
  }
}
