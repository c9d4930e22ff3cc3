/*
 * Defines a GraphQL mutation for the Apollo client that creates one training history record and
 * turns the server's reply into typed objects. Callers build it with the constructor or with
 * Builder, and both reject null for the four required string arguments. The arguments live in
 * Variables, which exposes them as an ordered map and writes them out through an
 * InputFieldMarshaller. After the client sends QUERY_DOCUMENT with those variables,
 * responseFieldMapper() supplies Data.Mapper, which reads the single createTrainingHistory object
 * and hands its nine fields to CreateTrainingHistory.Mapper. Data and CreateTrainingHistory are
 * immutable and cache their toString and hashCode results after first use.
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

public final class CreateTrainingHistoryMutation implements Mutation<CreateTrainingHistoryMutation.Data, CreateTrainingHistoryMutation.Data, CreateTrainingHistoryMutation.Variables> {
  /**
   * Mutation text sent to the server. Variables marked with ! are the ones the constructor
   * null-checks, and $imageUrl and $trainingRate are the nullable ones. The selection set lists
   * the same nine fields, in the same order, that CreateTrainingHistory.$responseFields reads.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateTrainingHistory($trainingHistoryId: ID!, $recordId: ID!, $imageUrl: String, $name: String!, $recordType: Int!, $dateTime: AWSDateTime!, $trainingRate: Int) {\n"
      + "  createTrainingHistory(trainingHistoryId: $trainingHistoryId, recordId: $recordId, imageUrl: $imageUrl, name: $name, recordType: $recordType, dateTime: $dateTime, trainingRate: $trainingRate) {\n"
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

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance, returned by name() for every mutation object. Its string must match the
   * operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTrainingHistory";
    }
  };

  private final CreateTrainingHistoryMutation.Variables variables;

  /**
   * Each Utils.checkNotNull fails with its message when a required argument is null, before
   * Variables is built. recordType is a primitive and cannot be null. imageUrl and trainingRate
   * may be null and are then sent as null variables.
   */
  public CreateTrainingHistoryMutation(@Nonnull String trainingHistoryId, @Nonnull String recordId,
      @Nullable String imageUrl, @Nonnull String name, int recordType, @Nonnull String dateTime,
      @Nullable Integer trainingRate) {
    Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
    Utils.checkNotNull(recordId, "recordId == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(dateTime, "dateTime == null");
    variables = new CreateTrainingHistoryMutation.Variables(trainingHistoryId, recordId, imageUrl, name, recordType, dateTime, trainingRate);
  }

  @Override
  public String operationId() {
    // Returns a constant that depends on nothing in the instance, so every mutation of this class
    // reports the same identifier whatever its variables.
    return "ea2b9ffc1cecf4f54f38f3261f78e444ac5b688da271b33747c513ae91190b6a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateTrainingHistoryMutation.Data wrapData(CreateTrainingHistoryMutation.Data data) {
    return data;
  }

  @Override
  public CreateTrainingHistoryMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateTrainingHistoryMutation.Data> responseFieldMapper() {
    // A new mapper is returned on each call. Its only field is the nested mapper, so it keeps no
    // state between responses.
    return new CreateTrainingHistoryMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging for the constructor arguments. Setters accept anything, including null, and
   * required fields are checked only in build(). recordType is a primitive int, so if its setter
   * is never called it stays 0 and build() does not object.
   */
  public static final class Builder {
    private @Nonnull String trainingHistoryId;

    private @Nonnull String recordId;

    private @Nullable String imageUrl;

    private @Nonnull String name;

    private int recordType;

    private @Nonnull String dateTime;

    private @Nullable Integer trainingRate;

    Builder() {
    }

    public Builder trainingHistoryId(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      return this;
    }

    public Builder recordId(@Nonnull String recordId) {
      this.recordId = recordId;
      return this;
    }

    public Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Builder recordType(int recordType) {
      this.recordType = recordType;
      return this;
    }

    public Builder dateTime(@Nonnull String dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    public Builder trainingRate(@Nullable Integer trainingRate) {
      this.trainingRate = trainingRate;
      return this;
    }

    /**
     * These checks repeat the constructor's own, so a missing required value fails here with the
     * same message, whichever path is used.
     */
    public CreateTrainingHistoryMutation build() {
      Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      Utils.checkNotNull(recordId, "recordId == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(dateTime, "dateTime == null");
      return new CreateTrainingHistoryMutation(trainingHistoryId, recordId, imageUrl, name, recordType, dateTime, trainingRate);
    }
  }

  /**
   * Immutable holder for the seven arguments. The package-private constructor means only the
   * mutation's constructor creates it.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String trainingHistoryId;

    private final @Nonnull String recordId;

    private final @Nullable String imageUrl;

    private final @Nonnull String name;

    private final int recordType;

    private final @Nonnull String dateTime;

    private final @Nullable Integer trainingRate;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() yields keys in the order put in the
     * constructor. The field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String trainingHistoryId, @Nonnull String recordId, @Nullable String imageUrl,
        @Nonnull String name, int recordType, @Nonnull String dateTime,
        @Nullable Integer trainingRate) {
      this.trainingHistoryId = trainingHistoryId;
      this.recordId = recordId;
      this.imageUrl = imageUrl;
      this.name = name;
      this.recordType = recordType;
      this.dateTime = dateTime;
      this.trainingRate = trainingRate;
      // Keys must equal the $-variable names in OPERATION_DEFINITION without the dollar sign. A
      // null imageUrl or trainingRate is still stored as a key with a null value, not left out.
      this.valueMap.put("trainingHistoryId", trainingHistoryId);
      this.valueMap.put("recordId", recordId);
      this.valueMap.put("imageUrl", imageUrl);
      this.valueMap.put("name", name);
      this.valueMap.put("recordType", recordType);
      this.valueMap.put("dateTime", dateTime);
      this.valueMap.put("trainingRate", trainingRate);
    }

    public @Nonnull String trainingHistoryId() {
      return trainingHistoryId;
    }

    public @Nonnull String recordId() {
      return recordId;
    }

    public @Nullable String imageUrl() {
      return imageUrl;
    }

    public @Nonnull String name() {
      return name;
    }

    public int recordType() {
      return recordType;
    }

    public @Nonnull String dateTime() {
      return dateTime;
    }

    public @Nullable Integer trainingRate() {
      return trainingRate;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the backing map and cannot add or change entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes each variable under its GraphQL name, in the same order as valueMap. The ID and
          // AWSDateTime arguments are held as plain strings and are written with writeString.
          writer.writeString("trainingHistoryId", trainingHistoryId);
          writer.writeString("recordId", recordId);
          writer.writeString("imageUrl", imageUrl);
          writer.writeString("name", name);
          writer.writeInt("recordType", recordType);
          writer.writeString("dateTime", dateTime);
          writer.writeInt("trainingRate", trainingRate);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single object field read from the response. Its argument map ties each server argument
     * to the operation variable of the same name, with kind "Variable" rather than a literal
     * value. The map is keyed by name, so the put order does not need to match the declaration
     * order. The true flag marks the field as optional, matching the nullable
     * createTrainingHistory field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTrainingHistory", "createTrainingHistory", new UnmodifiableMapBuilder<String, Object>(7)
        .put("recordId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "recordId")
        .build())
        .put("dateTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dateTime")
        .build())
        .put("recordType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "recordType")
        .build())
        .put("imageUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageUrl")
        .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("trainingRate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingRate")
        .build())
        .put("trainingHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingHistoryId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the createTrainingHistory field.
     */
    final @Nullable CreateTrainingHistory createTrainingHistory;

    /**
     * Lazily filled caches. They are volatile so a value written by one thread is seen by others,
     * and since the fields are final, a recomputation gives the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a real hash of 0 would otherwise look the same as "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateTrainingHistory createTrainingHistory) {
      this.createTrainingHistory = createTrainingHistory;
    }

    public @Nullable CreateTrainingHistory createTrainingHistory() {
      return this.createTrainingHistory;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When there is no created object, a null marshaller is passed so the writer records the
          // field as null.
          writer.writeObject($responseFields[0], createTrainingHistory != null ? createTrainingHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createTrainingHistory=" + createTrainingHistory
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateTrainingHistoryMutation.Data) {
        CreateTrainingHistoryMutation.Data that = (CreateTrainingHistoryMutation.Data) o;
        // Null-aware comparison: two Data objects that both lack a created record are equal.
        return ((this.createTrainingHistory == null) ? (that.createTrainingHistory == null) : this.createTrainingHistory.equals(that.createTrainingHistory));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null createTrainingHistory the result is 1 * 1000003 = 1000003, XOR 0, which is
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createTrainingHistory == null) ? 0 : createTrainingHistory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateTrainingHistoryMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final CreateTrainingHistory.Mapper createTrainingHistoryFieldMapper = new CreateTrainingHistory.Mapper();

      @Override
      public CreateTrainingHistoryMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader adapts the nested mapper to the reader's callback interface
        // for the object's sub-fields.
        final CreateTrainingHistory createTrainingHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateTrainingHistory>() {
          @Override
          public CreateTrainingHistory read(ResponseReader reader) {
            return createTrainingHistoryFieldMapper.map(reader);
          }
        });
        return new CreateTrainingHistoryMutation.Data(createTrainingHistory);
      }
    }
  }

  /**
   * One created training history record as returned by the server, immutable once built.
   */
  public static class CreateTrainingHistory {
    /**
     * The index order here is shared by marshaller() and Mapper.map(), from 0 for __typename to 8
     * for createDateTime. Reordering entries means updating both. IDs and date-times are declared
     * through CustomType but held as String. The optional flag is true only for imageUrl and
     * trainingRate, the two nullable fields.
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

    final @Nullable Integer trainingRate;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for the seven required reference fields. imageUrl and trainingRate are stored
     * as given, including null.
     */
    public CreateTrainingHistory(@Nonnull String __typename, @Nonnull String trainingHistoryId,
        @Nonnull String recordId, @Nullable String imageUrl, @Nonnull String name, int recordType,
        @Nonnull String dateTime, @Nullable Integer trainingRate,
        @Nonnull String createDateTime) {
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
          // writeCustom needs a CustomTypeField. The cast holds because indexes 1, 2, 6 and 8 were
          // created with forCustomType.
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
      // Built on first call from all nine fields and reused afterwards, which is valid because
      // every field is final.
      if ($toString == null) {
        $toString = "CreateTrainingHistory{"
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
      if (o instanceof CreateTrainingHistory) {
        CreateTrainingHistory that = (CreateTrainingHistory) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. imageUrl and trainingRate use a null-aware comparison. recordType is compared
        // as a primitive.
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
      if (!$hashCodeMemoized) {
        // For each of the nine fields, in declaration order, the hash is multiplied by 1000003 and
        // then XORed with that field's hash. Null optionals count as 0 and recordType is XORed as
        // its raw int. int overflow wraps silently. The first step turns h = 1 into 1000003 before
        // XORing __typename's hash.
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

    public static final class Mapper implements ResponseFieldMapper<CreateTrainingHistory> {
      @Override
      public CreateTrainingHistory map(ResponseReader reader) {
        // Each field is read by the index of its $responseFields entry. The results go to the
        // constructor, which rejects a null for any required field.
        final String __typename = reader.readString($responseFields[0]);
        final String trainingHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String recordId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final int recordType = reader.readInt($responseFields[5]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Kept as a boxed Integer so an absent rate stays null instead of becoming 0.
        final Integer trainingRate = reader.readInt($responseFields[7]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new CreateTrainingHistory(__typename, trainingHistoryId, recordId, imageUrl, name, recordType, dateTime, trainingRate, createDateTime);
      }
    }
  }
}
