/*
 * Builds a GraphQL mutation that deletes one training record by its id, and maps the server's
 * reply into immutable value objects. A caller creates the operation through the constructor or
 * the Builder, and both paths store the id in a Variables object. Through the Apollo API, the
 * client reads the query document and variables and gets a mapper from responseFieldMapper.
 * Data.Mapper reads the single deleteTrainingMain object field and hands its reader to
 * DeleteTrainingMain.Mapper. That mapper reads seventeen fields by their position in
 * $responseFields, and the marshallers write them back in the same order.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class DeleteTrainingMainMutation implements Mutation<DeleteTrainingMainMutation.Data, DeleteTrainingMainMutation.Data, DeleteTrainingMainMutation.Variables> {
  /**
   * The selection set lists seventeen fields in the same order as
   * DeleteTrainingMain.$responseFields. Adding or removing a field here also means changing that
   * array, the constructor, the mapper, the marshaller, equals, hashCode and toString.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteTrainingMain($trainingMainId: ID!) {\n"
      + "  deleteTrainingMain(trainingMainId: $trainingMainId) {\n"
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
   * queryDocument returns this value, so it is the exact text sent as the mutation.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance whose name matches the operation name written after the mutation keyword
   * in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTrainingMain";
    }
  };

  /**
   * Holds the only input of the operation, and it is fixed once the object is constructed.
   */
  private final DeleteTrainingMainMutation.Variables variables;

  public DeleteTrainingMainMutation(@Nonnull String trainingMainId) {
    // Builder.build runs the same check, so both ways of creating the operation treat a missing id
    // the same way.
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      variables = new DeleteTrainingMainMutation.Variables(trainingMainId);
  }

  @Override
  public String operationId() {
    // A fixed string that is not computed from OPERATION_DEFINITION at run time, so editing the
    // document text leaves this value unchanged.
    return "2616e599a67ff67c721e6b459b99a869b692d02c7c2b1327a1d7055f8afe8401";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteTrainingMainMutation.Data wrapData(DeleteTrainingMainMutation.Data data) {
    // Data is used for both the raw and the wrapped type parameters, so the mapped response is
    // returned as it is.
    return data;
  }

  @Override
  public DeleteTrainingMainMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTrainingMainMutation.Data> responseFieldMapper() {
    // A new mapper is returned on each call, and each one creates its own nested
    // DeleteTrainingMain.Mapper.
    return new DeleteTrainingMainMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A mutable helper that holds the id until build is called. Calling the setter again replaces
   * the earlier value, and build checks the id at the end, so forgetting the setter is caught
   * there.
   */
  public static final class Builder {
    private @Nonnull String trainingMainId;

    Builder() {
    }

    public Builder trainingMainId(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      return this;
    }

    public DeleteTrainingMainMutation build() {
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      return new DeleteTrainingMainMutation(trainingMainId);
    }
  }

  /**
   * Keeps the id both as a typed field and as a map entry. The map key "trainingMainId" must match
   * the $trainingMainId variable declared in OPERATION_DEFINITION.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization
     * while the id field stays in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String trainingMainId;

    Variables(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      this.valueMap.put("trainingMainId", trainingMainId);
    }

    public @Nonnull String trainingMainId() {
      return trainingMainId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the map that this instance keeps.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id as a plain string under the same variable name that valueMap uses.
          writer.writeString("trainingMainId", trainingMainId);
        }
      };
    }
  }

  /**
   * AppSync GraphQLの削除用ミューテーションのレスポンス用クラス。<br>
   * 結果はnullの場合があるので、null許容すること。
   */
  public static class Data implements Operation.Data {
    /**
     * The single top-level field. Its argument map binds the trainingMainId argument to the
     * operation variable of the same name (kind "Variable"), and the true flag marks the field
     * optional, matching the nullable deleteTrainingMain field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteTrainingMain", "deleteTrainingMain", new UnmodifiableMapBuilder<String, Object>(1)
        .put("trainingMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingMainId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * 削除されたトレーニング情報。
     */
    final @Nullable DeleteTrainingMain deleteTrainingMain;

    /**
     * Cache for toString. The object never changes, so two threads that race here build the same
     * string.
     */
    private volatile String $toString;

    /**
     * Cache for hashCode, which is valid only after $hashCodeMemoized is set.
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode, so with both fields volatile, a thread that sees true also sees the
     * stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteTrainingMain deleteTrainingMain) {
      this.deleteTrainingMain = deleteTrainingMain;
    }

    public @Nullable DeleteTrainingMain deleteTrainingMain() {
      return this.deleteTrainingMain;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the inner object is null, the field is written as null instead of calling a
          // marshaller on it.
          writer.writeObject($responseFields[0], deleteTrainingMain != null ? deleteTrainingMain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteTrainingMain=" + deleteTrainingMain
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison, so two Data objects that both have no deleted record are equal.
        return ((this.deleteTrainingMain == null) ? (that.deleteTrainingMain == null) : this.deleteTrainingMain.equals(that.deleteTrainingMain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null inner object, h is 1 * 1000003 ^ 0, which is 1000003.
        h ^= (deleteTrainingMain == null) ? 0 : deleteTrainingMain.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on it.
       */
      final DeleteTrainingMain.Mapper deleteTrainingMainFieldMapper = new DeleteTrainingMain.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to the inner mapper. The stored
        // result can be null because the field is optional.
        final DeleteTrainingMain deleteTrainingMain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteTrainingMain>() {
          @Override
          public DeleteTrainingMain read(ResponseReader reader) {
            return deleteTrainingMainFieldMapper.map(reader);
          }
        });
        return new Data(deleteTrainingMain);
      }
    }
  }

  /**
   * AppSync GraphQLの削除用ミューテーションのレスポンス情報。
   */
  public static class DeleteTrainingMain {
    /**
     * Reading and writing are done by index into this array: index 0 is __typename and index 16 is
     * createDateTime. The first nine entries and the last one are marked required (false), and
     * indexes 9 to 15 are optional (true), matching the Java field types below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("trainingMainId", "trainingMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("memberDeviceMappingId", "memberDeviceMappingId", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("videoId", "videoId", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("calories", "calories", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("averageHeartRate", "averageHeartRate", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("trainingRate", "trainingRate", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("trainingTimeInSeconds", "trainingTimeInSeconds", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forBoolean("isFinished", "isFinished", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("fileLengthInSeconds", "fileLengthInSeconds", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("strength", "strength", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("channelImageUrl", "channelImageUrl", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("ordinalTrainingTimes", "ordinalTrainingTimes", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required values are set once in the constructor and never change afterwards.
     */
    final @Nonnull String __typename;

    final @Nonnull String trainingMainId;

    /**
     * Required Int fields use primitive int, while the optional ones below use Integer so they can
     * hold null.
     */
    final int memberDeviceMappingId;

    final int videoId;

    /**
     * Declared as CustomType.AWSDATETIME but kept as a String, as is createDateTime.
     */
    final @Nonnull String dateTime;

    final int calories;

    final int averageHeartRate;

    final int trainingRate;

    final int trainingTimeInSeconds;

    final @Nullable Boolean isFinished;

    final @Nullable Integer fileLengthInSeconds;

    final @Nullable String imageUrl;

    final @Nullable String name;

    final @Nullable Integer strength;

    final @Nullable String channelImageUrl;

    final @Nullable Integer ordinalTrainingTimes;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the four required String parameters are null-checked here. Primitives cannot be null,
     * and the nullable parameters are stored as given.
     */
    public DeleteTrainingMain(@Nonnull String __typename, @Nonnull String trainingMainId, int memberDeviceMappingId, int videoId, @Nonnull String dateTime, int calories, int averageHeartRate, int trainingRate, int trainingTimeInSeconds, @Nullable Boolean isFinished, @Nullable Integer fileLengthInSeconds, @Nullable String imageUrl, @Nullable String name, @Nullable Integer strength, @Nullable String channelImageUrl, @Nullable Integer ordinalTrainingTimes, @Nonnull String createDateTime) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom-type fields need the cast to CustomTypeField for writeCustom. This only works
          // because indexes 1, 4 and 16 were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeInt($responseFields[3], videoId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], dateTime);
          writer.writeInt($responseFields[5], calories);
          writer.writeInt($responseFields[6], averageHeartRate);
          writer.writeInt($responseFields[7], trainingRate);
          writer.writeInt($responseFields[8], trainingTimeInSeconds);
          writer.writeBoolean($responseFields[9], isFinished);
          // writeInt takes the nullable Integer, so an absent value is written as null.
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
        $toString = "DeleteTrainingMain{"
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
      if (o instanceof DeleteTrainingMain) {
        DeleteTrainingMain that = (DeleteTrainingMain) o;
        // Required strings are compared with equals directly because the constructor rejects null
        // for them. The nullable fields use the null-aware form.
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
      if (!$hashCodeMemoized) {
        // Each field in turn multiplies the running value by 1000003 and then XORs in that field's
        // hash, so the order of fields changes the result. Int fields are XORed in directly: with
        // h equal to 7 and calories equal to 5, the step gives 7 * 1000003 ^ 5.
        int h = 1;
        h *= 1000003;
        // __typename, trainingMainId, dateTime and createDateTime are never null after
        // construction, so their hashCode is called without a check.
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
        // A null optional field adds 0, so two objects that differ only in which optional fields
        // are null can still collide.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteTrainingMain> {
      @Override
      public DeleteTrainingMain map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes that the value read for CustomType.ID is a String. Any other type would
        // throw ClassCastException here.
        final String trainingMainId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt returns an Integer, and assigning it to int unboxes it. So these required fields
        // must be present in the response.
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final int videoId = reader.readInt($responseFields[3]);
        final String dateTime = (String)reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int calories = reader.readInt($responseFields[5]);
        final int averageHeartRate = reader.readInt($responseFields[6]);
        final int trainingRate = reader.readInt($responseFields[7]);
        final int trainingTimeInSeconds = reader.readInt($responseFields[8]);
        final Boolean isFinished = reader.readBoolean($responseFields[9]);
        // Kept as an Integer with no unboxing, so a missing optional value stays null.
        final Integer fileLengthInSeconds = reader.readInt($responseFields[10]);
        final String imageUrl = reader.readString($responseFields[11]);
        final String name = reader.readString($responseFields[12]);
        final Integer strength = reader.readInt($responseFields[13]);
        final String channelImageUrl = reader.readString($responseFields[14]);
        final Integer ordinalTrainingTimes = reader.readInt($responseFields[15]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
        // The arguments follow the constructor's parameter order, which matches the
        // $responseFields order.
        return new DeleteTrainingMain(__typename, trainingMainId, memberDeviceMappingId, videoId, dateTime, calories, averageHeartRate, trainingRate, trainingTimeInSeconds, isFinished, fileLengthInSeconds, imageUrl, name, strength, channelImageUrl, ordinalTrainingTimes, createDateTime);
      }
    }
  }
}
