/*
 * Builds the GraphQL request for one page of training feedback and maps the JSON reply into
 * immutable value objects. Its only input is nextToken, which Variables holds and binds to the
 * root field's argument. The Apollo runtime sends OPERATION_DEFINITION, then uses Data.Mapper,
 * which delegates to QueryTrainingFeedbackByMemberId.Mapper for the page and to Item.Mapper for
 * each feedback entry. Each class's $responseFields array fixes the field indices that its Mapper
 * reads and its marshaller writes, and each value class caches its toString and hashCode on first
 * use.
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
 * Apollo query for one page of the member's training feedback; the member comes from the caller's token and the
 * server's nextToken is passed back in to read the next page.
 */
public final class QueryTrainingFeedbackByMemberIdQuery implements Query<QueryTrainingFeedbackByMemberIdQuery.Data, QueryTrainingFeedbackByMemberIdQuery.Data, QueryTrainingFeedbackByMemberIdQuery.Variables> {
  /**
   * Each field selected here has a matching $responseFields entry at the same level. Items carry
   * no nested objects, so mapping goes only three levels deep: Data, page and Item.
   */
  public static final String OPERATION_DEFINITION = "query QueryTrainingFeedbackByMemberId($nextToken: String) {\n"
      + "  queryTrainingFeedbackByMemberId(nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      trainingHistoryId\n"
      + "      courseId\n"
      + "      videoId\n"
      + "      feedback\n"
      + "      createDateTime\n"
      + "    }\n"
      + "    nextToken\n"
      + "    scannedCount\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance; name() always returns this object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryTrainingFeedbackByMemberId";
    }
  };

  private final QueryTrainingFeedbackByMemberIdQuery.Variables variables;

  /**
   * nextToken may be null; Variables keeps it as an explicit entry either way.
   */
  public QueryTrainingFeedbackByMemberIdQuery(@Nullable String nextToken) {
    variables = new QueryTrainingFeedbackByMemberIdQuery.Variables(nextToken);
  }

  @Override
  public String operationId() {
    // Fixed id string returned unchanged; it is not computed from QUERY_DOCUMENT here, so editing
    // the query text leaves it as it is.
    return "1ddf745607fda20b4adb477cf57a6164cc89c0e25c51713e9f9936f95ab0d6dc";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the data type and the wrapped type of this Query, so the parsed object is
   * returned as the result itself.
   */
  @Override
  public QueryTrainingFeedbackByMemberIdQuery.Data wrapData(QueryTrainingFeedbackByMemberIdQuery.Data data) {
    return data;
  }

  @Override
  public QueryTrainingFeedbackByMemberIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryTrainingFeedbackByMemberIdQuery.Data> responseFieldMapper() {
    // A new mapper per call, each building its own nested mappers.
    return new QueryTrainingFeedbackByMemberIdQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * When nothing is set, nextToken stays null, so builder().build() has the same effect as new
   * QueryTrainingFeedbackByMemberIdQuery(null).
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

    public QueryTrainingFeedbackByMemberIdQuery build() {
      return new QueryTrainingFeedbackByMemberIdQuery(nextToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final String nextToken;

    Variables(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // Put even when null, so valueMap() always holds the single nextToken key.
      this.valueMap.put("nextToken", nextToken);
    }

    @Nullable
    public String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; the backing map is written only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // nextToken goes to writeString whether or not it is null.
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The root field's nextToken argument refers to the operation variable named nextToken, so its
     * value is taken from Variables. The field itself is marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryTrainingFeedbackByMemberId", "queryTrainingFeedbackByMemberId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId queryTrainingFeedbackByMemberId;

    /**
     * Cache fields for toString and hashCode; the data field is final, so recomputing after a race
     * yields the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId queryTrainingFeedbackByMemberId) {
      this.queryTrainingFeedbackByMemberId = queryTrainingFeedbackByMemberId;
    }

    @Nullable
    public QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId queryTrainingFeedbackByMemberId() {
      return this.queryTrainingFeedbackByMemberId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root is written as a null object, with no marshaller called.
          writer.writeObject($responseFields[0], queryTrainingFeedbackByMemberId != null ? queryTrainingFeedbackByMemberId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queryTrainingFeedbackByMemberId=" + queryTrainingFeedbackByMemberId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryTrainingFeedbackByMemberIdQuery.Data) {
        QueryTrainingFeedbackByMemberIdQuery.Data that = (QueryTrainingFeedbackByMemberIdQuery.Data) o;
        // Two Data objects whose root fields are both null count as equal.
        return ((this.queryTrainingFeedbackByMemberId == null) ? (that.queryTrainingFeedbackByMemberId == null) : this.queryTrainingFeedbackByMemberId.equals(that.queryTrainingFeedbackByMemberId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null root, h = 1 * 1000003 ^ 0 = 1000003; otherwise the page's own hash is XORed
        // into 1000003.
        h ^= (queryTrainingFeedbackByMemberId == null) ? 0 : queryTrainingFeedbackByMemberId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryTrainingFeedbackByMemberIdQuery.Data> {
      /**
       * Built once per Data.Mapper and reused on each map() call, since it keeps no per-reply
       * state.
       */
      final QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId.Mapper queryTrainingFeedbackByMemberIdFieldMapper = new QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId.Mapper();

      @Override
      public QueryTrainingFeedbackByMemberIdQuery.Data map(ResponseReader reader) {
        final QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId queryTrainingFeedbackByMemberId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId>() {
          @Override
          public QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId read(ResponseReader reader) {
            return queryTrainingFeedbackByMemberIdFieldMapper.map(reader);
          }
        });
        return new QueryTrainingFeedbackByMemberIdQuery.Data(queryTrainingFeedbackByMemberId);
      }
    }
  }

  public static class QueryTrainingFeedbackByMemberId {
    /**
     * Fixed index layout: [0] __typename, [1] items, [2] nextToken, [3] scannedCount. Mapper and
     * marshaller both depend on it, so the array cannot be reordered alone.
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
    final List<QueryTrainingFeedbackByMemberIdQuery.Item> items;

    @Nullable
    final String nextToken;

    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryTrainingFeedbackByMemberId(@Nonnull String __typename, @Nullable List<QueryTrainingFeedbackByMemberIdQuery.Item> items,
        @Nullable String nextToken, int scannedCount) {
      // Rejects a null __typename; items and nextToken are stored as given, null included.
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
    public List<QueryTrainingFeedbackByMemberIdQuery.Item> items() {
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
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Elements are cast to Item, so the list must contain only this class's Item
              // objects.
              listItemWriter.writeObject(((QueryTrainingFeedbackByMemberIdQuery.Item) value).marshaller());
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
        // Cached on the first call; the items list's own toString renders each Item in order.
        $toString = "QueryTrainingFeedbackByMemberId{"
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
      if (o instanceof QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId) {
        QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId that = (QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId) o;
        // List.equals compares items in order, so the same feedback in a different order is not
        // equal.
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
        // scannedCount is XORed in raw; two pages differing only in scannedCount 1 versus 3 differ
        // in bit 1 at this step.
        h ^= scannedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId> {
      /**
       * One Item.Mapper is shared across every element of the list.
       */
      final QueryTrainingFeedbackByMemberIdQuery.Item.Mapper itemFieldMapper = new QueryTrainingFeedbackByMemberIdQuery.Item.Mapper();

      @Override
      public QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object through the shared itemFieldMapper; the list itself
        // may be null.
        final List<QueryTrainingFeedbackByMemberIdQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryTrainingFeedbackByMemberIdQuery.Item>() {
          @Override
          public QueryTrainingFeedbackByMemberIdQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryTrainingFeedbackByMemberIdQuery.Item>() {
              @Override
              public QueryTrainingFeedbackByMemberIdQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // Goes into a primitive int, so a null here would throw on unboxing.
        final int scannedCount = reader.readInt($responseFields[3]);
        return new QueryTrainingFeedbackByMemberIdQuery.QueryTrainingFeedbackByMemberId(__typename, items, nextToken, scannedCount);
      }
    }
  }

  /**
   * One feedback record: trainingHistoryId and createDateTime are required, while courseId,
   * videoId and feedback are boxed Integers that may be null.
   */
  public static class Item {
    /**
     * trainingHistoryId is declared with forString and read with readString. Only createDateTime
     * (index 5) is a custom type and needs the CustomTypeField cast.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trainingHistoryId", "trainingHistoryId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("feedback", "feedback", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingHistoryId;

    @Nullable
    final Integer courseId;

    @Nullable
    final Integer videoId;

    @Nullable
    final Integer feedback;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String trainingHistoryId,
        @Nullable Integer courseId, @Nullable Integer videoId, @Nullable Integer feedback,
        @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null trainingHistoryId or createDateTime fails here with its named message; the three
      // Integers are stored as given.
      this.trainingHistoryId = Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      this.courseId = courseId;
      this.videoId = videoId;
      this.feedback = feedback;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String trainingHistoryId() {
      return this.trainingHistoryId;
    }

    @Nullable
    public Integer courseId() {
      return this.courseId;
    }

    @Nullable
    public Integer videoId() {
      return this.videoId;
    }

    @Nullable
    public Integer feedback() {
      return this.feedback;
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
          writer.writeString($responseFields[1], trainingHistoryId);
          writer.writeInt($responseFields[2], courseId);
          writer.writeInt($responseFields[3], videoId);
          writer.writeInt($responseFields[4], feedback);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "trainingHistoryId=" + trainingHistoryId + ", "
          + "courseId=" + courseId + ", "
          + "videoId=" + videoId + ", "
          + "feedback=" + feedback + ", "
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
        // Nullable Integers compare by value through equals, not ==; e.g. courseId null on both
        // sides matches, while null against 5 does not.
        return this.__typename.equals(that.__typename)
         && this.trainingHistoryId.equals(that.trainingHistoryId)
         && (this.courseId == null ? that.courseId == null : this.courseId.equals(that.courseId))
         && (this.videoId == null ? that.videoId == null : this.videoId.equals(that.videoId))
         && (this.feedback == null ? that.feedback == null : this.feedback.equals(that.feedback))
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
        h ^= trainingHistoryId.hashCode();
        h *= 1000003;
        h ^= (courseId == null) ? 0 : courseId.hashCode();
        h *= 1000003;
        h ^= (videoId == null) ? 0 : videoId.hashCode();
        h *= 1000003;
        // A null feedback contributes 0 here, so a null feedback and a feedback of 0 hash alike at
        // this step, though equals still tells them apart.
        h ^= (feedback == null) ? 0 : feedback.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Reads the six fields in index order and builds the Item; the constructor's checks reject a
       * reply that lacks a required string.
       */
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String trainingHistoryId = reader.readString($responseFields[1]);
        final Integer courseId = reader.readInt($responseFields[2]);
        final Integer videoId = reader.readInt($responseFields[3]);
        final Integer feedback = reader.readInt($responseFields[4]);
        // createDateTime is read through the AWSDATETIME custom type and kept as a String.
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new Item(__typename, trainingHistoryId, courseId, videoId, feedback, createDateTime);
      }
    }
  }
}
