/*
 * Runs one GraphQL query that fetches a single training record by its id through the Apollo
 * runtime, and turns the JSON reply into immutable Java objects. A caller builds the query with
 * the constructor or the Builder, and the trainingMainId goes into Variables. Variables exposes
 * that value both as a map and as a marshaller that writes it as the query's input. The reply is
 * parsed by Data.Mapper, which hands the nested object to GetTrainingMain.Mapper to read seventeen
 * fields. Each static $responseFields array is indexed in step by the mapper that reads it and the
 * marshaller that writes it back, so its order must match theirs.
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

/**
 * Data serves as both the raw and the wrapped result type, because wrapData passes the parsed
 * value through unchanged.
 */
public final class GetTrainingMainQuery implements Query<GetTrainingMainQuery.Data, GetTrainingMainQuery.Data, GetTrainingMainQuery.Variables> {
  /**
   * The selection set lists the seventeen names that GetTrainingMain.$responseFields declares,
   * including __typename. A field added here also needs a ResponseField entry, a read in
   * GetTrainingMain.Mapper, a constructor argument and a marshaller write, or its value is never
   * read.
   */
  public static final String OPERATION_DEFINITION = "query GetTrainingMain($trainingMainId: ID!) {\n"
      + "  getTrainingMain(trainingMainId: $trainingMainId) {\n"
      + "    __typename\n"
      + "    trainingMainId\n"
      + "    memberDeviceMappingId\n"
      + "    videoId\n"
      + "    dateTime\n"
      + "    calories\n"
      + "    averageHeartRate\n"
      + "    trainingRate\n"
      + "    trainingTimeInSeconds\n"
      + "    isFinished\n"
      + "    fileLengthInSeconds\n"
      + "    imageUrl\n"
      + "    name\n"
      + "    strength\n"
      + "    channelImageUrl\n"
      + "    ordinalTrainingTimes\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the document sent is exactly the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance is returned by every name() call, and its string matches the operation
   * name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTrainingMain";
    }
  };

  private final GetTrainingMainQuery.Variables variables;

  /**
   * A null id fails here, before Variables exists, so Variables never has to check it; the same
   * Variables object is returned by every variables() call.
   */
  public GetTrainingMainQuery(@Nonnull String trainingMainId) {
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
    variables = new GetTrainingMainQuery.Variables(trainingMainId);
  }

  @Override
  public String operationId() {
    // The identifier is a fixed literal and is not computed from QUERY_DOCUMENT, so editing the
    // query text leaves this value unchanged.
    return "4fa8f00da63b1d80e96ef60ca676285befff8c725c297a10c5eacfec9f61010b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetTrainingMainQuery.Data wrapData(GetTrainingMainQuery.Data data) {
    return data;
  }

  @Override
  public GetTrainingMainQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTrainingMainQuery.Data> responseFieldMapper() {
    return new GetTrainingMainQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The null check is deferred to build(), so the id can be set at any point before building;
   * calling build() without ever setting it fails with the message "trainingMainId == null".
   */
  public static final class Builder {
    @Nonnull
    private String trainingMainId;

    Builder() {
    }

    /**
     * Null is accepted here without complaint and only rejected in build(); if this is called more
     * than once, the last value wins.
     */
    public Builder trainingMainId(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      return this;
    }

    /**
     * This check repeats the constructor's, so a missing id is reported before the query object is
     * created.
     */
    public GetTrainingMainQuery build() {
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      return new GetTrainingMainQuery(trainingMainId);
    }
  }

  /**
   * Holds the query's only input, trainingMainId, and offers it two ways: as a name-to-value map
   * and as a marshaller that writes the same value.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The map is filled once in the constructor and never changed afterwards; the LinkedHashMap
     * keeps the keys in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String trainingMainId;

    /**
     * There is no null check here; the GetTrainingMainQuery constructor has already rejected a
     * null id before it builds this object.
     */
    Variables(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      valueMap.put("trainingMainId", trainingMainId);
    }

    @Nonnull
    public String trainingMainId() {
      return trainingMainId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the private map cannot be changed through the value this
      // method returns.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The id is written as a plain string under the variable name that the definition declares
      // as $trainingMainId: ID!.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("trainingMainId", trainingMainId);
        }
      };
    }
  }

  /**
   * Root of the parsed reply; it holds only the getTrainingMain object, which is null when the
   * reply's value for it is null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single object field whose argument map binds trainingMainId to the query variable by name
     * rather than to a literal. The true flag marks the field as optional, which matches the
     * nullable getTrainingMain field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTrainingMain", "getTrainingMain", new UnmodifiableMapBuilder<String, Object>(1)
        .put("trainingMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingMainId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetTrainingMainQuery.GetTrainingMain getTrainingMain;

    /**
     * Caches the string built on the first toString call; it is volatile so other threads see the
     * stored value.
     */
    private volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * A separate flag is needed because zero can be a real hash result, so $hashCode == 0 cannot
     * mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetTrainingMainQuery.GetTrainingMain getTrainingMain) {
      this.getTrainingMain = getTrainingMain;
    }

    public @Nullable GetTrainingMainQuery.GetTrainingMain getTrainingMain() {
      return this.getTrainingMain;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When there is no object, null is written in place of a nested marshaller, so a null
          // field is never dereferenced.
          writer.writeObject($responseFields[0], getTrainingMain != null ? getTrainingMain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computing the string once is enough because the only field is final; two threads racing
      // here build the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "getTrainingMain=" + getTrainingMain
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTrainingMainQuery.Data) {
        GetTrainingMainQuery.Data that = (GetTrainingMainQuery.Data) o;
        // Two Data objects are equal when both fields are null, or when the nested objects are
        // equal.
        return ((this.getTrainingMain == null) ? (that.getTrainingMain == null) : this.getTrainingMain.equals(that.getTrainingMain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with getTrainingMain null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getTrainingMain == null) ? 0 : getTrainingMain.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTrainingMainQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map() call on that mapper.
       */
      final GetTrainingMainQuery.GetTrainingMain.Mapper getTrainingMainFieldMapper = new GetTrainingMainQuery.GetTrainingMain.Mapper();

      @Override
      public GetTrainingMainQuery.Data map(ResponseReader reader) {
        // Reading the nested object is delegated to getTrainingMainFieldMapper, which reads the
        // object's own seventeen fields.
        final GetTrainingMainQuery.GetTrainingMain getTrainingMain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTrainingMainQuery.GetTrainingMain>() {
          @Override
          public GetTrainingMainQuery.GetTrainingMain read(ResponseReader reader) {
            return getTrainingMainFieldMapper.map(reader);
          }
        });
        return new GetTrainingMainQuery.Data(getTrainingMain);
      }
    }
  }

  /**
   * Immutable value for the fetched training record; each field maps to one entry of
   * $responseFields.
   */
  public static class GetTrainingMain {
    /**
     * Index i here is the i-th value read by Mapper and written by marshaller(). Indices 0–8 and
     * 16 are required (the false flag), while 9–15 are optional (true). The ID and AWSDATETIME
     * custom types at indices 1, 4 and 16 are carried as strings.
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

    @Nonnull
    final String trainingMainId;

    /**
     * Required numeric fields use primitive int, while optional ones use boxed Integer so that
     * null can stand for a missing value.
     */
    final int memberDeviceMappingId;

    final int videoId;

    @Nonnull
    final String dateTime;

    final int calories;

    final int averageHeartRate;

    final int trainingRate;

    final int trainingTimeInSeconds;

    /**
     * Boxed so that a missing value stays null instead of turning into false.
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

    /**
     * Only the four required reference fields are null-checked: primitives cannot be null, and the
     * optional fields are stored exactly as given.
     */
    public GetTrainingMain(@Nonnull String __typename, @Nonnull String trainingMainId, int memberDeviceMappingId,
        int videoId, @Nonnull String dateTime, int calories, int averageHeartRate, int trainingRate,
        int trainingTimeInSeconds, @Nullable Boolean isFinished, @Nullable Integer fileLengthInSeconds,
        @Nullable String imageUrl, @Nullable String name, @Nullable Integer strength,
        @Nullable String channelImageUrl, @Nullable Integer ordinalTrainingTimes,
        @Nonnull String createDateTime) {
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

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String trainingMainId() {
      return this.trainingMainId;
    }

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    public int videoId() {
      return this.videoId;
    }

    public @Nonnull String dateTime() {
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

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Values are written in the same index order the Mapper reads them. The casts at indices 1, 4
     * and 16 work only because those entries were built with forCustomType; moving a plain field
     * into one of those slots makes the cast throw ClassCastException.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeInt($responseFields[3], videoId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], dateTime);
          writer.writeInt($responseFields[5], calories);
          writer.writeInt($responseFields[6], averageHeartRate);
          writer.writeInt($responseFields[7], trainingRate);
          writer.writeInt($responseFields[8], trainingTimeInSeconds);
          writer.writeBoolean($responseFields[9], isFinished);
          // This writeInt takes a boxed Integer, so a missing optional value is passed on as null.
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
      // Built once and cached, which is valid because every field is final; a null optional field
      // prints as "null".
      if ($toString == null) {
        $toString = "GetTrainingMain{"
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
      if (o instanceof GetTrainingMainQuery.GetTrainingMain) {
        GetTrainingMainQuery.GetTrainingMain that = (GetTrainingMainQuery.GetTrainingMain) o;
        // Required references use equals() directly, because the constructor guarantees they are
        // non-null. Primitives are compared with ==, and the optional fields use a null-aware
        // comparison in which two nulls count as equal.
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
      // For each of the seventeen fields in declaration order, h is multiplied by 1000003 and then
      // XORed with that field's hash. Int fields are XORed in directly, and a null field
      // contributes 0. The multiplication overflows and wraps silently, which is harmless for a
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: the first step gives h = 1 * 1000003 = 1000003, which is then XORed with
        // __typename.hashCode(); each later field repeats this on the running value.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true, false and null each
        // change h differently.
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

    public static final class Mapper implements ResponseFieldMapper<GetTrainingMainQuery.GetTrainingMain> {
      @Override
      public GetTrainingMainQuery.GetTrainingMain map(ResponseReader reader) {
        // Fields are read in index order; for the required int fields, a null returned by readInt
        // would throw NullPointerException when it is unboxed into the primitive local.
        final String __typename = reader.readString($responseFields[0]);
        // The ID value is kept as a String, not turned into any other type.
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final int videoId = reader.readInt($responseFields[3]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int calories = reader.readInt($responseFields[5]);
        final int averageHeartRate = reader.readInt($responseFields[6]);
        final int trainingRate = reader.readInt($responseFields[7]);
        final int trainingTimeInSeconds = reader.readInt($responseFields[8]);
        final Boolean isFinished = reader.readBoolean($responseFields[9]);
        final Integer fileLengthInSeconds = reader.readInt($responseFields[10]);
        final String imageUrl = reader.readString($responseFields[11]);
        final String name = reader.readString($responseFields[12]);
        final Integer strength = reader.readInt($responseFields[13]);
        final String channelImageUrl = reader.readString($responseFields[14]);
        final Integer ordinalTrainingTimes = reader.readInt($responseFields[15]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
        // Argument order must match the constructor's parameter order. The constructor rejects a
        // null __typename, trainingMainId, dateTime or createDateTime, so a reply missing any of
        // these fails here.
        return new GetTrainingMainQuery.GetTrainingMain(__typename, trainingMainId, memberDeviceMappingId,
            videoId, dateTime, calories, averageHeartRate, trainingRate, trainingTimeInSeconds, isFinished,
            fileLengthInSeconds, imageUrl, name, strength, channelImageUrl, ordinalTrainingTimes, createDateTime);
      }
    }
  }
}
