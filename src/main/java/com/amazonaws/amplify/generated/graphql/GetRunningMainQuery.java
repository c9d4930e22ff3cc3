/*
 * Builds and parses a GraphQL query that fetches one running record by its id, using the Apollo
 * Android runtime types. A caller creates the query through the constructor or through Builder
 * with a non-null id. That id is stored in Variables, which exposes it as a value map and writes
 * it as the string input field runningMainId. The runtime sends queryDocument() with those
 * variables and parses the reply through Data.Mapper, which reads the getRunningMain object and
 * hands it to GetRunningMain.Mapper to read ten fields by position. The marshaller methods write
 * the same fields back in the same order, and Data and GetRunningMain are immutable values that
 * cache their toString and hashCode.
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
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class GetRunningMainQuery implements Query<GetRunningMainQuery.Data, GetRunningMainQuery.Data, GetRunningMainQuery.Variables> {
  /**
   * Query text with one required ID variable. It selects __typename and nine fields in the same
   * order as GetRunningMain.$responseFields, so a new field must also be added to that array, the
   * constructor, the Mapper and the marshaller.
   */
  public static final String OPERATION_DEFINITION = "query GetRunningMain($runningMainId: ID!) {\n"
      + "  getRunningMain(runningMainId: $runningMainId) {\n"
      + "    __typename\n"
      + "    runningMainId\n"
      + "    startDateTime\n"
      + "    totalTimeInSeconds\n"
      + "    distance\n"
      + "    calories\n"
      + "    averageHeartRate\n"
      + "    district\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same text as OPERATION_DEFINITION, and this is the copy that queryDocument() returns
   * to the runtime.
   */
  public static final String QUERY_DOCUMENT = "query GetRunningMain($runningMainId: ID!) {\n"
      + "  getRunningMain(runningMainId: $runningMainId) {\n"
      + "    __typename\n"
      + "    runningMainId\n"
      + "    startDateTime\n"
      + "    totalTimeInSeconds\n"
      + "    distance\n"
      + "    calories\n"
      + "    averageHeartRate\n"
      + "    district\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * One anonymous instance shared by every query object; name() returns it.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRunningMain";
    }
  };

  private final GetRunningMainQuery.Variables variables;

  /**
   * The null check here keeps Variables from ever holding a null id; Builder.build() ends up at
   * this same check.
   */
  public GetRunningMainQuery(@Nonnull String runningMainId) {
    Utils.checkNotNull(runningMainId, "runningMainId == null");
    variables = new GetRunningMainQuery.Variables(runningMainId);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned unchanged; it does not depend on the variables.
    return "4ca0bd07084d7c32160956f6caa36236faff7b5809090d5e1037c50439138ee0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetRunningMainQuery.Data wrapData(GetRunningMainQuery.Data data) {
    return data;
  }

  @Override
  public GetRunningMainQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetRunningMainQuery.Data> responseFieldMapper() {
    return new GetRunningMainQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single variable in two forms: the runningMainId field, which marshaller() reads, and
   * the map behind valueMap(), which is filled once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Being transient, this map is left out of Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String runningMainId;

    /**
     * Package-private. In this class it is called only from the GetRunningMainQuery constructor,
     * after the null check, and it stores the id under the same key that marshaller() writes.
     */
    Variables(@Nonnull String runningMainId) {
      this.runningMainId = runningMainId;
      this.valueMap.put("runningMainId", runningMainId);
    }

    @Nonnull
    public String runningMainId() {
      return runningMainId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name must match $runningMainId in the query text; the ID value is sent as a plain
          // string.
          writer.writeString("runningMainId", runningMainId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One root field, getRunningMain. Its argument map binds the argument runningMainId to the
     * variable of the same name, and the true flag marks the field nullable, so a reply without a
     * record still yields a Data whose getRunningMain is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getRunningMain", "getRunningMain", new UnmodifiableMapBuilder<String, Object>(1)
        .put("runningMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "runningMainId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply holds no object for the requested id.
     */
    @Nullable
    final GetRunningMain getRunningMain;

    /**
     * The cache fields are volatile so a value stored by one thread is seen by others; a race only
     * recomputes the same result, because every field they depend on is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetRunningMain getRunningMain) {
      this.getRunningMain = getRunningMain;
    }

    @Nullable
    public GetRunningMain getRunningMain() {
      return this.getRunningMain;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When there is no record, null is written in place of a nested marshaller.
          writer.writeObject($responseFields[0], getRunningMain != null ? getRunningMain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; a null record prints as "null" through string
      // concatenation.
      if ($toString == null) {
        $toString = "Data{"
          + "getRunningMain=" + getRunningMain
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetRunningMainQuery.Data) {
        GetRunningMainQuery.Data that = (GetRunningMainQuery.Data) o;
        return ((this.getRunningMain == null) ? (that.getRunningMain == null) : this.getRunningMain.equals(that.getRunningMain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because 0 can be a real hash. With a null record: h = 1 * 1000003
      // = 1000003, then XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getRunningMain == null) ? 0 : getRunningMain.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetRunningMainQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on it.
       */
      final GetRunningMainQuery.GetRunningMain.Mapper getRunningMainFieldMapper = new GetRunningMainQuery.GetRunningMain.Mapper();

      @Override
      public GetRunningMainQuery.Data map(ResponseReader reader) {
        // The nested reader is passed to getRunningMainFieldMapper. A null result is allowed
        // because the Data constructor accepts null.
        final GetRunningMainQuery.GetRunningMain getRunningMain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetRunningMainQuery.GetRunningMain>() {
          @Override
          public GetRunningMainQuery.GetRunningMain read(ResponseReader reader) {
            return getRunningMainFieldMapper.map(reader);
          }
        });
        return new GetRunningMainQuery.Data(getRunningMain);
      }
    }
  }

  public static class GetRunningMain {
    /**
     * Positions 0 to 9 follow the query text, and both marshaller() and Mapper index this array by
     * number, so reordering breaks both. The fourth argument marks a field nullable: __typename,
     * runningMainId, startDateTime and createDateTime are false, matching the checkNotNull calls
     * in the constructor. ID and AWSDATETIME custom types are carried as String here.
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

    /**
     * Kept as the raw string from the reply; nothing in this class parses it into a date.
     */
    @Nonnull
    final String startDateTime;

    /**
     * Integer rather than int, so null (absent) stays distinct from 0.
     */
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

    /**
     * Same lazy caching scheme as in Data.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetRunningMain(@Nonnull String __typename, @Nonnull String runningMainId,
        @Nonnull String startDateTime, @Nullable Integer totalTimeInSeconds,
        @Nullable Integer distance, @Nullable Integer calories,
        @Nullable Integer averageHeartRate, @Nullable String district,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // Only the four non-nullable fields are checked, and a null one fails with the given
      // message; the six nullable fields are stored exactly as passed.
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
          // The casts hold only because positions 1, 2, 8 and 9 were built with forCustomType;
          // changing the array without updating these indexes breaks the cast.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], runningMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDateTime);
          // Nullable Integer fields are passed as they are, including null.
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
        $toString = "GetRunningMain{"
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
      if (o instanceof GetRunningMainQuery.GetRunningMain) {
        GetRunningMainQuery.GetRunningMain that = (GetRunningMainQuery.GetRunningMain) o;
        // The non-nullable fields call equals directly, which is safe because the constructor
        // rejected nulls; each nullable field needs the null-aware comparison.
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
      // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int
      // overflow; a null nullable field contributes 0. The first step gives h = 1000003 ^
      // __typename.hashCode().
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

    public static final class Mapper implements ResponseFieldMapper<GetRunningMainQuery.GetRunningMain> {
      @Override
      public GetRunningMainQuery.GetRunningMain map(ResponseReader reader) {
        // Fields are read in array order. A null value for a non-nullable field reaches the
        // constructor and fails its checkNotNull.
        final String __typename = reader.readString($responseFields[0]);
        final String runningMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String startDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer totalTimeInSeconds = reader.readInt($responseFields[3]);
        final Integer distance = reader.readInt($responseFields[4]);
        final Integer calories = reader.readInt($responseFields[5]);
        final Integer averageHeartRate = reader.readInt($responseFields[6]);
        final String district = reader.readString($responseFields[7]);
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        return new GetRunningMainQuery.GetRunningMain(__typename, runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * Mutable and unchecked until build(), so an id that was never set is only detected there.
   */
  public static final class Builder {
    @Nonnull
    private String runningMainId;

    Builder() {
    }

    /**
     * Returns this so calls can be chained; calling it again replaces the earlier id.
     */
    public GetRunningMainQuery.Builder runningMainId(@Nonnull String runningMainId) {
      this.runningMainId = runningMainId;
      return this;
    }

    public GetRunningMainQuery build() {
      // Fails early with the same message the query constructor uses, before any query object is
      // created.
      Utils.checkNotNull(runningMainId, "runningMainId == null");
      return new GetRunningMainQuery(runningMainId);
    }
  }
}
