/*
 * Sends the deleteTrainingHistory GraphQL mutation for a single training-history id through the
 * Apollo Android API and turns the server's answer into immutable value objects. A caller creates
 * the operation through the constructor or the Builder, and the id is stored in Variables, which
 * the client serialises as the only input. The client sends QUERY_DOCUMENT and parses the JSON
 * reply with the mapper from responseFieldMapper: Data.Mapper reads the deleteTrainingHistory
 * object and hands it to DeleteTrainingHistory.Mapper. The marshallers write the same fields back
 * out, in the order set by each $responseFields array.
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

public final class DeleteTrainingHistoryMutation implements Mutation<DeleteTrainingHistoryMutation.Data, DeleteTrainingHistoryMutation.Data, DeleteTrainingHistoryMutation.Variables> {
  /**
   * Same text as QUERY_DOCUMENT, and only QUERY_DOCUMENT is returned by queryDocument. The
   * selection set must match DeleteTrainingHistory.$responseFields, because the mapper reads the
   * reply by those response names.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteTrainingHistory($trainingHistoryId: ID!) {\n"
      + "  deleteTrainingHistory(trainingHistoryId: $trainingHistoryId) {\n"
      + "    __typename\n"
      + "    trainingHistoryId\n"
      + "    recordId\n"
      + "    imageUrl\n"
      + "    name\n"
      + "    recordType\n"
      + "    dateTime\n"
      + "    trainingRate\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "mutation DeleteTrainingHistory($trainingHistoryId: ID!) {\n"
      + "  deleteTrainingHistory(trainingHistoryId: $trainingHistoryId) {\n"
      + "    __typename\n"
      + "    trainingHistoryId\n"
      + "    recordId\n"
      + "    imageUrl\n"
      + "    name\n"
      + "    recordType\n"
      + "    dateTime\n"
      + "    trainingRate\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, since the name does not depend on the variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTrainingHistory";
    }
  };

  private final DeleteTrainingHistoryMutation.Variables variables;

  /**
   * Variables does no null check of its own, so this check and the one in Builder.build are what
   * keep a null id out of the request.
   */
  public DeleteTrainingHistoryMutation(@Nonnull String trainingHistoryId) {
    Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
    variables = new DeleteTrainingHistoryMutation.Variables(trainingHistoryId);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string that stays the same for every id passed in.
    return "f394dce40d18885f125478047bd8ad6556bf62416c44cc3964bf95e2b8863280";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping, because this operation uses Data for both its raw and its wrapped result
   * type.
   */
  @Override
  public DeleteTrainingHistoryMutation.Data wrapData(DeleteTrainingHistoryMutation.Data data) {
    return data;
  }

  @Override
  public DeleteTrainingHistoryMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTrainingHistoryMutation.Data> responseFieldMapper() {
    // A fresh mapper is made on each call, and it builds its own nested mapper for the returned
    // object.
    return new DeleteTrainingHistoryMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The setter accepts null. The id stays null until it is set, and build rejects a missing id
   * with the same checkNotNull guard the constructor uses.
   */
  public static final class Builder {
    private @Nonnull String trainingHistoryId;

    Builder() {
    }

    public Builder trainingHistoryId(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      return this;
    }

    public DeleteTrainingHistoryMutation build() {
      Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      return new DeleteTrainingHistoryMutation(trainingHistoryId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field passes its trainingHistoryId argument as a reference to the
     * $trainingHistoryId variable. It is marked nullable, so a reply with a null object still maps
     * to a Data holding null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteTrainingHistory", "deleteTrainingHistory", new UnmodifiableMapBuilder<String, Object>(1)
        .put("trainingHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingHistoryId")
        .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable DeleteTrainingHistory deleteTrainingHistory;

    /**
     * The volatile caches let concurrent callers see a finished value. Because the fields are
     * final, a race can only cause the same value to be computed twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteTrainingHistory deleteTrainingHistory) {
      this.deleteTrainingHistory = deleteTrainingHistory;
    }

    public @Nullable DeleteTrainingHistory deleteTrainingHistory() {
      return this.deleteTrainingHistory;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as an explicit null instead of calling a nested marshaller.
          writer.writeObject($responseFields[0], deleteTrainingHistory != null ? deleteTrainingHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteTrainingHistory=" + deleteTrainingHistory
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteTrainingHistoryMutation.Data) {
        DeleteTrainingHistoryMutation.Data that = (DeleteTrainingHistoryMutation.Data) o;
        // Null-safe comparison, so two Data objects that both hold null are equal.
        return (this.deleteTrainingHistory == null) ? (that.deleteTrainingHistory == null) : this.deleteTrainingHistory.equals(that.deleteTrainingHistory);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call. With a null object the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteTrainingHistory == null) ? 0 : deleteTrainingHistory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteTrainingHistoryMutation.Data> {
      /**
       * Created once per Data.Mapper and reused by the anonymous ObjectReader for each nested
       * read.
       */
      final DeleteTrainingHistory.Mapper deleteTrainingHistoryFieldMapper = new DeleteTrainingHistory.Mapper();

      @Override
      public DeleteTrainingHistoryMutation.Data map(ResponseReader reader) {
        final DeleteTrainingHistory deleteTrainingHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteTrainingHistory>() {
          @Override
          public DeleteTrainingHistory read(ResponseReader reader) {
            return deleteTrainingHistoryFieldMapper.map(reader);
          }
        });
        return new DeleteTrainingHistoryMutation.Data(deleteTrainingHistory);
      }
    }
  }

  public static class DeleteTrainingHistory {
    /**
     * The indexes 0 to 8 are shared with the marshaller and the mapper, so adding or reordering an
     * entry means changing both. Only imageUrl and trainingRate are marked nullable, and that
     * matches the constructor checks. The ID and AWSDATETIME custom types are carried as plain
     * Strings.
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

    /**
     * Primitive because the field is non-nullable; trainingRate is an Integer so that it can hold
     * null.
     */
    final int recordType;

    final @Nonnull String dateTime;

    final @Nullable Integer trainingRate;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteTrainingHistory(@Nonnull String __typename, @Nonnull String trainingHistoryId,
        @Nonnull String recordId, @Nullable String imageUrl, @Nonnull String name, int recordType,
        @Nonnull String dateTime, @Nullable Integer trainingRate, @Nonnull String createDateTime) {
      // Each non-nullable field is checked here. The mapper passes reader values through
      // unchanged, so a reply that omits one of them fails at this point, not later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingHistoryId = Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      this.recordId = Utils.checkNotNull(recordId, "recordId == null");
      // imageUrl and trainingRate are optional and are stored without a check.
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
          // The cast works only because the entry at this index was built with forCustomType.
          // Changing that entry's kind would make this cast throw.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingHistoryId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], recordId);
          writer.writeString($responseFields[3], imageUrl);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], recordType);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], dateTime);
          writer.writeInt($responseFields[7], trainingRate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The string is built once and cached, which is sound because every field is final.
        $toString = "DeleteTrainingHistory{"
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
      if (o instanceof DeleteTrainingHistory) {
        DeleteTrainingHistory that = (DeleteTrainingHistory) o;
        // All nine fields take part. The two nullable ones are compared null-safely, and
        // recordType is compared with == because it is a primitive.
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
      // For each field in declaration order, h is multiplied by 1000003 and then XORed with that
      // field's hash. A null field adds 0, and recordType is XORed in as its raw int value.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteTrainingHistory> {
      @Override
      public DeleteTrainingHistory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns the value as a String, matching how ID fields are stored here.
        final String trainingHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String recordId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        // The Integer from readInt is unboxed into an int, so a null recordType in the reply would
        // throw here. trainingRate below stays boxed and accepts null.
        final int recordType = reader.readInt($responseFields[5]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Integer trainingRate = reader.readInt($responseFields[7]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // The arguments follow the constructor's parameter order, which is the same as the
        // $responseFields order.
        return new DeleteTrainingHistory(__typename, trainingHistoryId, recordId, imageUrl, name, recordType, dateTime, trainingRate, createDateTime);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String trainingHistoryId;

    /**
     * Transient, and it holds exactly one entry. LinkedHashMap keeps insertion order, so valueMap
     * lists the variables in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      this.valueMap.put("trainingHistoryId", trainingHistoryId);
    }

    public @Nonnull String trainingHistoryId() {
      return trainingHistoryId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $trainingHistoryId variable name in the query document. The id
          // is written as a plain string even though the document declares it as ID!.
          writer.writeString("trainingHistoryId", trainingHistoryId);
        }
      };
    }
  }
}
