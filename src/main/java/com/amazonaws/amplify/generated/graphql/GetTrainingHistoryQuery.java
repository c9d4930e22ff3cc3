/*
 * Defines one GraphQL query that fetches a single training-history record by its ID and turns the
 * response into immutable value objects. The query object holds a Variables instance built from
 * the ID, either directly through the constructor or through the Builder, and hands the client the
 * query text, a fixed operation id and a response mapper. On the way in, Data.Mapper reads the
 * top-level getTrainingHistory object and delegates to GetTrainingHistory.Mapper, which reads nine
 * fields by position from $responseFields. The marshallers write the same fields back in the same
 * order. Both value classes lazily cache their toString and hashCode.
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

public final class GetTrainingHistoryQuery implements Query<GetTrainingHistoryQuery.Data, GetTrainingHistoryQuery.Data, GetTrainingHistoryQuery.Variables> {
  /**
   * The text declares one required ID variable and selects nine fields; the selection must stay in
   * step with GetTrainingHistory.$responseFields, because the mapper reads exactly those names.
   */
  public static final String OPERATION_DEFINITION = "query GetTrainingHistory($trainingHistoryId: ID!) {\n"
      + "  getTrainingHistory(trainingHistoryId: $trainingHistoryId) {\n"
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
   * queryDocument returns this unchanged; the query uses no fragments, so nothing is appended to
   * the definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance; its name matches the operation name written in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTrainingHistory";
    }
  };

  private final GetTrainingHistoryQuery.Variables variables;

  /**
   * Rejects a null ID before Variables is built, so every query instance carries a non-null ID.
   */
  public GetTrainingHistoryQuery(@Nonnull String trainingHistoryId) {
    Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
    variables = new GetTrainingHistoryQuery.Variables(trainingHistoryId);
  }

  @Override
  public String operationId() {
    // Returned unchanged on every call; nothing in this class computes it from the query text.
    return "bfed06c8494d2a2fb68583819d2d932fcda4aabbf84f1a05a69153fd768fe6c7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetTrainingHistoryQuery.Data wrapData(GetTrainingHistoryQuery.Data data) {
    return data;
  }

  @Override
  public GetTrainingHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTrainingHistoryQuery.Data> responseFieldMapper() {
    // A fresh mapper per call is cheap, since it only holds one nested mapper.
    return new GetTrainingHistoryQuery.Data.Mapper();
  }

  /**
   * This is an alternative to the constructor; build applies the same null check before
   * constructing.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and filled once in the constructor; transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String trainingHistoryId;

    /**
     * Package-private, so callers reach it only through the query constructor, which has already
     * checked for null.
     */
    Variables(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      this.valueMap.put("trainingHistoryId", trainingHistoryId);
    }

    @Nonnull
    public String trainingHistoryId() {
      return trainingHistoryId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the ID as a plain string under the name the query text uses as
          // $trainingHistoryId.
          writer.writeString("trainingHistoryId", trainingHistoryId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field's argument map says that the argument trainingHistoryId takes its value
     * from the operation variable of the same name rather than a literal; the true flag marks the
     * field as nullable, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getTrainingHistory", "getTrainingHistory", new UnmodifiableMapBuilder<String, Object>(1)
        .put("trainingHistoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingHistoryId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetTrainingHistory getTrainingHistory;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * The flag is kept apart from $hashCode because 0 can be a real hash. The hash is written
     * before the flag and both are volatile, so a thread that sees true also sees the hash; racing
     * first calls just compute the same value twice.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetTrainingHistory getTrainingHistory) {
      this.getTrainingHistory = getTrainingHistory;
    }

    @Nullable
    public GetTrainingHistory getTrainingHistory() {
      return this.getTrainingHistory;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is absent, a null marshaller is passed, so the field is written
          // as null.
          writer.writeObject($responseFields[0], getTrainingHistory != null ? getTrainingHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The field is final, so the cached string never goes stale; a race may build it twice with
      // equal results.
      if ($toString == null) {
        $toString = "Data{"
          + "getTrainingHistory=" + getTrainingHistory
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
        return ((this.getTrainingHistory == null) ? (that.getTrainingHistory == null) : this.getTrainingHistory.equals(that.getTrainingHistory));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with a null nested object, h = 1 × 1000003 = 1000003, XOR 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getTrainingHistory == null) ? 0 : getTrainingHistory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is kept per Data.Mapper and reused for every read.
       */
      final GetTrainingHistory.Mapper getTrainingHistoryFieldMapper = new GetTrainingHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the field at position 0 and parses the nested object by delegating to the
        // GetTrainingHistory mapper.
        final GetTrainingHistory getTrainingHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTrainingHistory>() {
          @Override
          public GetTrainingHistory read(ResponseReader reader) {
            return getTrainingHistoryFieldMapper.map(reader);
          }
        });
        return new Data(getTrainingHistory);
      }
    }
  }

  public static class GetTrainingHistory {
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

    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingHistoryId;

    @Nonnull
    final String recordId;

    @Nullable
    final String imageUrl;

    @Nonnull
    final String name;

    /**
     * A primitive, so equals compares it with == and hashCode XORs the raw value without calling a
     * hashCode method.
     */
    final int recordType;

    @Nonnull
    final String dateTime;

    @Nullable
    final Integer trainingRate;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetTrainingHistory(@Nonnull String __typename, @Nonnull String trainingHistoryId,
        @Nonnull String recordId, @Nullable String imageUrl, @Nonnull String name,
        int recordType, @Nonnull String dateTime, @Nullable Integer trainingRate,
        @Nonnull String createDateTime) {
      // checkNotNull returns its argument, so each required field is checked and assigned in one
      // step. The nullable imageUrl and trainingRate are assigned without a check.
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String trainingHistoryId() {
      return this.trainingHistoryId;
    }

    @Nonnull
    public String recordId() {
      return this.recordId;
    }

    @Nullable
    public String imageUrl() {
      return this.imageUrl;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    public int recordType() {
      return this.recordType;
    }

    @Nonnull
    public String dateTime() {
      return this.dateTime;
    }

    @Nullable
    public Integer trainingRate() {
      return this.trainingRate;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order and indices mirror $responseFields exactly, so a written response can
          // be read back by Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingHistoryId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], recordId);
          writer.writeString($responseFields[3], imageUrl);
          writer.writeString($responseFields[4], name);
          writer.writeInt($responseFields[5], recordType);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], dateTime);
          // trainingRate may be null and is then written as null.
          writer.writeInt($responseFields[7], trainingRate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // Same lazy caching as Data.toString; all fields are final, so the cached text stays
      // correct.
      if ($toString == null) {
        $toString = "GetTrainingHistory{"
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
      if (o instanceof GetTrainingHistory) {
        GetTrainingHistory that = (GetTrainingHistory) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. The two nullable fields use null-safe comparisons, so two nulls count as
        // equal.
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
        // Each field folds in by multiplying h by 1000003 and then XOR-ing in the field's hash;
        // nulls contribute 0. The fields go in declaration order, so the same values always give
        // the same hash.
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

    public static final class Mapper implements ResponseFieldMapper<GetTrainingHistory> {
      @Override
      public GetTrainingHistory map(ResponseReader reader) {
        // Reads in the same positional order as the marshaller; each call picks the field by its
        // $responseFields entry.
        final String __typename = reader.readString($responseFields[0]);
        final String trainingHistoryId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String recordId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final int recordType = reader.readInt($responseFields[5]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Integer trainingRate = reader.readInt($responseFields[7]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // Passing the values to the constructor re-applies the null checks, so a missing required
        // field fails here.
        return new GetTrainingHistory(__typename, trainingHistoryId, recordId, imageUrl, name, recordType, dateTime, trainingRate, createDateTime);
      }
    }
  }

  /**
   * Holds the ID until build; the setter returns this so calls can be chained.
   */
  public static final class Builder {
    @Nonnull
    private String trainingHistoryId;

    Builder() {
    }

    /**
     * No null check here; it is deferred to build.
     */
    public Builder trainingHistoryId(@Nonnull String trainingHistoryId) {
      this.trainingHistoryId = trainingHistoryId;
      return this;
    }

    public GetTrainingHistoryQuery build() {
      // Fails both when the setter was never called and when it was given null.
      Utils.checkNotNull(trainingHistoryId, "trainingHistoryId == null");
      return new GetTrainingHistoryQuery(trainingHistoryId);
    }
  }
}
