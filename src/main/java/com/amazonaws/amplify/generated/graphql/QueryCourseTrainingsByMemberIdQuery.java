/*
 * Builds the GraphQL request for one page of course trainings and turns the JSON reply back into
 * immutable Java objects. The query object carries a Variables holding only nextToken. The Apollo
 * runtime sends OPERATION_DEFINITION with those variables, then calls responseFieldMapper() and
 * walks the reply top-down: Data.Mapper reads the single root field,
 * QueryCourseTrainingsByMemberId.Mapper reads the page with its items list, Item.Mapper reads each
 * item and VideoTraining.Mapper reads each nested video. Each level keeps a $responseFields array
 * whose index order its Mapper and its marshaller share, and each value class caches its toString
 * and hashCode after first use.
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
 * Apollo query for one page of the member's course trainings; the member comes from the caller's token and the
 * server's nextToken is passed back in to read the next page.
 */
public final class QueryCourseTrainingsByMemberIdQuery implements Query<QueryCourseTrainingsByMemberIdQuery.Data, QueryCourseTrainingsByMemberIdQuery.Data, QueryCourseTrainingsByMemberIdQuery.Variables> {
  /**
   * The selection set here must match the $responseFields arrays below. A field requested here but
   * absent from an array is never read, and an array entry with no field here makes its Mapper
   * read a missing value. __typename is requested at every object level because each value class
   * requires it to be non-null.
   */
  public static final String OPERATION_DEFINITION = "query QueryCourseTrainingsByMemberId($nextToken: String) {\n"
      + "  queryCourseTrainingsByMemberId(nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      courseTrainingId\n"
      + "      imageUrl\n"
      + "      courseId\n"
      + "      name\n"
      + "      isOfficial\n"
      + "      strength\n"
      + "      courseLengthInSeconds\n"
      + "      dateTime\n"
      + "      trainingRate\n"
      + "      videoTrainings {\n"
      + "        __typename\n"
      + "        videoId\n"
      + "        videoName\n"
      + "        trainingMainId\n"
      + "      }\n"
      + "      ordinalTrainingTimes\n"
      + "      planHistoryId\n"
      + "      createDateTime\n"
      + "    }\n"
      + "    nextToken\n"
      + "    scannedCount\n"
      + "  }\n"
      + "}";

  /**
   * Same string as OPERATION_DEFINITION; queryDocument() returns this one, so the text sent is
   * exactly the definition above with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance for every query object; name() hands it out, and it reports the fixed
   * operation name whatever the variables hold.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryCourseTrainingsByMemberId";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final QueryCourseTrainingsByMemberIdQuery.Variables variables;

  /**
   * A null nextToken is accepted and stored as-is; Variables keeps it as an explicit entry rather
   * than dropping it.
   */
  public QueryCourseTrainingsByMemberIdQuery(@Nullable String nextToken) {
    variables = new QueryCourseTrainingsByMemberIdQuery.Variables(nextToken);
  }

  @Override
  public String operationId() {
    // Fixed id string returned unchanged; nothing in this class derives it from the query text, so
    // editing OPERATION_DEFINITION leaves it as it is.
    return "6927324b3c5c0a5aee68e2f711e0fc84eb146459bbc009caa7b5ef9e09a04bb3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the parsed data type and the wrapped result type of this Query, so no
   * wrapping is needed and the same instance is returned.
   */
  @Override
  public QueryCourseTrainingsByMemberIdQuery.Data wrapData(QueryCourseTrainingsByMemberIdQuery.Data data) {
    return data;
  }

  @Override
  public QueryCourseTrainingsByMemberIdQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper per call; it builds its nested mappers in its own field initializers, so
   * no mapper instance is shared between calls.
   */
  @Override
  public ResponseFieldMapper<QueryCourseTrainingsByMemberIdQuery.Data> responseFieldMapper() {
    return new QueryCourseTrainingsByMemberIdQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; builder().build() with nothing set gives the same query as new
   * QueryCourseTrainingsByMemberIdQuery(null).
   */
  public static Builder builder() {
    return new Builder();
  }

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
     * Copies the builder's current nextToken into a new query, so later changes to the builder
     * don't affect queries already built.
     */
    public QueryCourseTrainingsByMemberIdQuery build() {
      return new QueryCourseTrainingsByMemberIdQuery(nextToken);
    }
  }

  /**
   * Holds the one input, nextToken, in two forms: the plain field used by marshaller() and a map
   * exposed through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order; transient excludes the map from default Java
     * serialization of the Variables object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final String nextToken;

    Variables(@Nullable String nextToken) {
      this.nextToken = nextToken;
      // The key is put even when nextToken is null, so valueMap() always has exactly one entry,
      // e.g. {nextToken=null} for a query built with no token.
      this.valueMap.put("nextToken", nextToken);
    }

    @Nullable
    public String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers trying to change it get
      // UnsupportedOperationException; the map itself is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Passes nextToken to writeString whether or not it is null; how a null is written is left
      // to the InputFieldWriter.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Root of the response: wraps the one top-level field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Binds the field's nextToken argument to the operation variable of the same name ({kind:
     * Variable, variableName: nextToken}) instead of a literal, so the value comes from Variables
     * at request time. The true flag marks the field optional, and the empty list means no
     * conditions apply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryCourseTrainingsByMemberId", "queryCourseTrainingsByMemberId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId queryCourseTrainingsByMemberId;

    /**
     * These three volatile fields cache toString and hashCode. The data field is final, so a race
     * between threads at worst computes the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId queryCourseTrainingsByMemberId) {
      this.queryCourseTrainingsByMemberId = queryCourseTrainingsByMemberId;
    }

    @Nullable
    public QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId queryCourseTrainingsByMemberId() {
      return this.queryCourseTrainingsByMemberId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root field is written as a null object instead of calling a marshaller, so
          // marshalling a Data that holds null does not throw.
          writer.writeObject($responseFields[0], queryCourseTrainingsByMemberId != null ? queryCourseTrainingsByMemberId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on the first call and then cached; the nested object's own toString supplies
      // the inner text.
      if ($toString == null) {
        $toString = "Data{"
          + "queryCourseTrainingsByMemberId=" + queryCourseTrainingsByMemberId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryCourseTrainingsByMemberIdQuery.Data) {
        QueryCourseTrainingsByMemberIdQuery.Data that = (QueryCourseTrainingsByMemberIdQuery.Data) o;
        // Null-safe: two Data objects whose root fields are both null are equal, and one null with
        // one non-null are not.
        return ((this.queryCourseTrainingsByMemberId == null) ? (that.queryCourseTrainingsByMemberId == null) : this.queryCourseTrainingsByMemberId.equals(that.queryCourseTrainingsByMemberId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Every class here uses the same scheme: start at 1, then for each field multiply by 1000003
      // and XOR in that field's hash, with null counting as 0. For a Data with a null root field
      // that gives 1 * 1000003 ^ 0 = 1000003. Overflow simply wraps in int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryCourseTrainingsByMemberId == null) ? 0 : queryCourseTrainingsByMemberId.hashCode();
        // The hash is stored before the flag is set, and both fields are volatile. A thread that
        // sees $hashCodeMemoized as true therefore also sees the stored hash, not the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryCourseTrainingsByMemberIdQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for the root field, since each map() call takes
       * all its input from the reader argument.
       */
      final QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId.Mapper queryCourseTrainingsByMemberIdFieldMapper = new QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId.Mapper();

      @Override
      public QueryCourseTrainingsByMemberIdQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader just forwards the nested reader to the shared field mapper;
        // the result may be null, which the Data constructor accepts.
        final QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId queryCourseTrainingsByMemberId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId>() {
          @Override
          public QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId read(ResponseReader reader) {
            return queryCourseTrainingsByMemberIdFieldMapper.map(reader);
          }
        });
        return new QueryCourseTrainingsByMemberIdQuery.Data(queryCourseTrainingsByMemberId);
      }
    }
  }

  /**
   * One page of results: the items, the token for the next page and the scannedCount the server
   * reports.
   */
  public static class QueryCourseTrainingsByMemberId {
    /**
     * Indices matter: marshaller() and Mapper.map() both address fields as [0] __typename, [1]
     * items, [2] nextToken and [3] scannedCount, so reordering this array without changing both
     * breaks them. items and nextToken are optional; __typename and scannedCount are not.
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
    final List<QueryCourseTrainingsByMemberIdQuery.Item> items;

    @Nullable
    final String nextToken;

    /**
     * Kept as a primitive int because the field is declared non-optional, so callers have no null
     * case to handle.
     */
    final int scannedCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public QueryCourseTrainingsByMemberId(@Nonnull String __typename, @Nullable List<QueryCourseTrainingsByMemberIdQuery.Item> items,
        @Nullable String nextToken, int scannedCount) {
      // Only __typename is checked, failing fast with the message "__typename == null"; a null
      // items list or nextToken is stored as given.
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
    public List<QueryCourseTrainingsByMemberIdQuery.Item> items() {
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
          // Each list element is cast back to Item and written through its own marshaller, so the
          // list must hold only Item objects.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((QueryCourseTrainingsByMemberIdQuery.Item) value).marshaller());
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
        $toString = "QueryCourseTrainingsByMemberId{"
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
      if (o instanceof QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId) {
        QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId that = (QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId) o;
        // __typename needs no null check because the constructor rejects null. items is compared
        // with List.equals, so element order and each Item's equals decide the result.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken))
         && this.scannedCount == that.scannedCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply-and-XOR. scannedCount is XORed in directly as an int, so a
      // scannedCount of 0 leaves h unchanged at the last step.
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

    public static final class Mapper implements ResponseFieldMapper<QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId> {
      final QueryCourseTrainingsByMemberIdQuery.Item.Mapper itemFieldMapper = new QueryCourseTrainingsByMemberIdQuery.Item.Mapper();

      @Override
      public QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and handed to the one shared itemFieldMapper; the
        // whole list may come back null because the field is optional.
        final List<QueryCourseTrainingsByMemberIdQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<QueryCourseTrainingsByMemberIdQuery.Item>() {
          @Override
          public QueryCourseTrainingsByMemberIdQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryCourseTrainingsByMemberIdQuery.Item>() {
              @Override
              public QueryCourseTrainingsByMemberIdQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // Assigned to a primitive int. If the reader yields null here, unboxing throws, so a reply
        // missing scannedCount fails mapping instead of giving 0.
        final int scannedCount = reader.readInt($responseFields[3]);
        return new QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId(__typename, items, nextToken, scannedCount);
      }
    }
  }

  /**
   * One course training in the page. Of its fourteen fields, six may be null, six are non-null
   * references checked in the constructor, and isOfficial and courseLengthInSeconds are
   * primitives.
   */
  public static class Item {
    /**
     * Entries built with forCustomType (indices 1, 8, 12 and 13) carry a CustomType and must be
     * cast to ResponseField.CustomTypeField when read or written. Their ID and AWSDATETIME values
     * are held as plain Strings in this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("courseTrainingId", "courseTrainingId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseId", "courseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isOfficial", "isOfficial", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("strength", "strength", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("courseLengthInSeconds", "courseLengthInSeconds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("trainingRate", "trainingRate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videoTrainings", "videoTrainings", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ordinalTrainingTimes", "ordinalTrainingTimes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("planHistoryId", "planHistoryId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String courseTrainingId;

    final @Nullable String imageUrl;

    final @Nullable Integer courseId;

    final @Nonnull String name;

    final boolean isOfficial;

    final @Nullable Integer strength;

    final int courseLengthInSeconds;

    final @Nonnull String dateTime;

    final @Nullable Integer trainingRate;

    /**
     * Unlike items on the page, this list is non-optional, so every item carries a list, possibly
     * an empty one.
     */
    final @Nonnull List<VideoTraining> videoTrainings;

    final @Nullable Integer ordinalTrainingTimes;

    final @Nullable String planHistoryId;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String courseTrainingId,
        @Nullable String imageUrl, @Nullable Integer courseId, @Nonnull String name,
        boolean isOfficial, @Nullable Integer strength, int courseLengthInSeconds,
        @Nonnull String dateTime, @Nullable Integer trainingRate,
        @Nonnull List<VideoTraining> videoTrainings, @Nullable Integer ordinalTrainingTimes,
        @Nullable String planHistoryId, @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.courseTrainingId = Utils.checkNotNull(courseTrainingId, "courseTrainingId == null");
      this.imageUrl = imageUrl;
      this.courseId = courseId;
      this.name = Utils.checkNotNull(name, "name == null");
      this.isOfficial = isOfficial;
      this.strength = strength;
      this.courseLengthInSeconds = courseLengthInSeconds;
      this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      this.trainingRate = trainingRate;
      // A null videoTrainings from the reply fails here with "videoTrainings == null" rather than
      // producing an item without a list.
      this.videoTrainings = Utils.checkNotNull(videoTrainings, "videoTrainings == null");
      this.ordinalTrainingTimes = ordinalTrainingTimes;
      this.planHistoryId = planHistoryId;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String courseTrainingId() {
      return this.courseTrainingId;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable Integer courseId() {
      return this.courseId;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public boolean isOfficial() {
      return this.isOfficial;
    }

    public @Nullable Integer strength() {
      return this.strength;
    }

    public int courseLengthInSeconds() {
      return this.courseLengthInSeconds;
    }

    public @Nonnull String dateTime() {
      return this.dateTime;
    }

    public @Nullable Integer trainingRate() {
      return this.trainingRate;
    }

    public @Nonnull List<VideoTraining> videoTrainings() {
      return this.videoTrainings;
    }

    public @Nullable Integer ordinalTrainingTimes() {
      return this.ordinalTrainingTimes;
    }

    public @Nullable String planHistoryId() {
      return this.planHistoryId;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], courseTrainingId);
          writer.writeString($responseFields[2], imageUrl);
          writer.writeInt($responseFields[3], courseId);
          writer.writeString($responseFields[4], name);
          writer.writeBoolean($responseFields[5], isOfficial);
          writer.writeInt($responseFields[6], strength);
          writer.writeInt($responseFields[7], courseLengthInSeconds);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], dateTime);
          writer.writeInt($responseFields[9], trainingRate);
          // Every element must be a VideoTraining; each one is written through its own marshaller,
          // in list order.
          writer.writeList($responseFields[10], videoTrainings, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((VideoTraining) value).marshaller());
            }
          });
          writer.writeInt($responseFields[11], ordinalTrainingTimes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], planHistoryId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "courseTrainingId=" + courseTrainingId + ", "
          + "imageUrl=" + imageUrl + ", "
          + "courseId=" + courseId + ", "
          + "name=" + name + ", "
          + "isOfficial=" + isOfficial + ", "
          + "strength=" + strength + ", "
          + "courseLengthInSeconds=" + courseLengthInSeconds + ", "
          + "dateTime=" + dateTime + ", "
          + "trainingRate=" + trainingRate + ", "
          + "videoTrainings=" + videoTrainings + ", "
          + "ordinalTrainingTimes=" + ordinalTrainingTimes + ", "
          + "planHistoryId=" + planHistoryId + ", "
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
        return this.__typename.equals(that.__typename)
         && this.courseTrainingId.equals(that.courseTrainingId)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.courseId == null) ? (that.courseId == null) : this.courseId.equals(that.courseId))
         && this.name.equals(that.name)
         && this.isOfficial == that.isOfficial
         && ((this.strength == null) ? (that.strength == null) : this.strength.equals(that.strength))
         && this.courseLengthInSeconds == that.courseLengthInSeconds
         && this.dateTime.equals(that.dateTime)
         && ((this.trainingRate == null) ? (that.trainingRate == null) : this.trainingRate.equals(that.trainingRate))
         && this.videoTrainings.equals(that.videoTrainings)
         && ((this.ordinalTrainingTimes == null) ? (that.ordinalTrainingTimes == null) : this.ordinalTrainingTimes.equals(that.ordinalTrainingTimes))
         && ((this.planHistoryId == null) ? (that.planHistoryId == null) : this.planHistoryId.equals(that.planHistoryId))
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
        h ^= courseTrainingId.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (courseId == null) ? 0 : courseId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so isOfficial changes the hash by
        // more than a single bit.
        h ^= Boolean.valueOf(isOfficial).hashCode();
        h *= 1000003;
        h ^= (strength == null) ? 0 : strength.hashCode();
        h *= 1000003;
        // Primitive int XORed in without hashing; e.g. a courseLengthInSeconds of 600 flips
        // exactly the bits set in 600 at this step.
        h ^= courseLengthInSeconds;
        h *= 1000003;
        h ^= dateTime.hashCode();
        h *= 1000003;
        h ^= (trainingRate == null) ? 0 : trainingRate.hashCode();
        h *= 1000003;
        h ^= videoTrainings.hashCode();
        h *= 1000003;
        h ^= (ordinalTrainingTimes == null) ? 0 : ordinalTrainingTimes.hashCode();
        h *= 1000003;
        h ^= (planHistoryId == null) ? 0 : planHistoryId.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * One VideoTraining.Mapper is shared by every element of every item this mapper reads.
       */
      final VideoTraining.Mapper videoTrainingFieldMapper = new VideoTraining.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType uses the CustomType.ID entry, and the result is taken as a String to
        // match the field's type.
        final String courseTrainingId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String imageUrl = reader.readString($responseFields[2]);
        final Integer courseId = reader.readInt($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final boolean isOfficial = reader.readBoolean($responseFields[5]);
        final Integer strength = reader.readInt($responseFields[6]);
        // Goes into a primitive int, so if the reader yields null for courseLengthInSeconds,
        // unboxing throws before the Item is built.
        final int courseLengthInSeconds = reader.readInt($responseFields[7]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Integer trainingRate = reader.readInt($responseFields[9]);
        // The nested list is read element by element, and the Item constructor then requires the
        // resulting list to be non-null.
        final List<VideoTraining> videoTrainings = reader.readList($responseFields[10], new ResponseReader.ListReader<VideoTraining>() {
          @Override
          public VideoTraining read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VideoTraining>() {
              @Override
              public VideoTraining read(ResponseReader reader) {
                return videoTrainingFieldMapper.map(reader);
              }
            });
          }
        });
        final Integer ordinalTrainingTimes = reader.readInt($responseFields[11]);
        final String planHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        return new Item(__typename, courseTrainingId, imageUrl, courseId, name, isOfficial, strength, courseLengthInSeconds, dateTime, trainingRate, videoTrainings, ordinalTrainingTimes, planHistoryId, createDateTime);
      }
    }
  }

  /**
   * One video inside a course training; only trainingMainId may be null.
   */
  public static class VideoTraining {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoName", "videoName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final int videoId;

    final @Nonnull String videoName;

    final @Nullable String trainingMainId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public VideoTraining(@Nonnull String __typename, int videoId, @Nonnull String videoName,
        @Nullable String trainingMainId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.videoId = videoId;
      this.videoName = Utils.checkNotNull(videoName, "videoName == null");
      this.trainingMainId = trainingMainId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int videoId() {
      return this.videoId;
    }

    public @Nonnull String videoName() {
      return this.videoName;
    }

    public @Nullable String trainingMainId() {
      return this.trainingMainId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], videoId);
          writer.writeString($responseFields[2], videoName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], trainingMainId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VideoTraining{"
          + "__typename=" + __typename + ", "
          + "videoId=" + videoId + ", "
          + "videoName=" + videoName + ", "
          + "trainingMainId=" + trainingMainId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VideoTraining) {
        VideoTraining that = (VideoTraining) o;
        return this.__typename.equals(that.__typename)
         && this.videoId == that.videoId
         && this.videoName.equals(that.videoName)
         && ((this.trainingMainId == null) ? (that.trainingMainId == null) : this.trainingMainId.equals(that.trainingMainId));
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
        // videoId is an int and is XORed in without hashing; e.g. videoId 7 flips only the low
        // three bits of h at that step.
        h ^= videoId;
        h *= 1000003;
        h ^= videoName.hashCode();
        h *= 1000003;
        h ^= (trainingMainId == null) ? 0 : trainingMainId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can map any number of videos; Item.Mapper keeps exactly one.
     */
    public static final class Mapper implements ResponseFieldMapper<VideoTraining> {
      @Override
      public VideoTraining map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int videoId = reader.readInt($responseFields[1]);
        final String videoName = reader.readString($responseFields[2]);
        // Read through the ID custom type; if the reader yields null, trainingMainId stays null,
        // which the constructor allows.
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new VideoTraining(__typename, videoId, videoName, trainingMainId);
      }
    }
  }
}
