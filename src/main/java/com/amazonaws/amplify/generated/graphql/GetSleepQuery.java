/*
 * Describes one GraphQL query that fetches a single sleep record by its sleepId and maps the
 * response into immutable Java objects for the Apollo client. A caller creates the query through
 * the constructor or the Builder, and both store the id in a Variables object. Variables exposes
 * the id as a value map and as a marshaller. responseFieldMapper returns a Data.Mapper, which
 * reads the top-level getSleep object and hands it to GetSleep.Mapper field by field. The
 * $responseFields arrays describe the response shape, and the mappers read by them while the
 * marshallers write by them. Data and GetSleep lazily cache toString and hashCode in volatile
 * fields.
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

public final class GetSleepQuery implements Query<GetSleepQuery.Data, GetSleepQuery.Data, GetSleepQuery.Variables> {
  /**
   * The fields selected under getSleep are the ones GetSleep reads by index, so adding, removing
   * or renaming a field here means changing GetSleep.$responseFields, its fields, mapper,
   * marshaller, equals and hashCode to match.
   */
  public static final String OPERATION_DEFINITION = "query GetSleep($sleepId: ID!) {\n"
      + "  getSleep(sleepId: $sleepId) {\n"
      + "    __typename\n"
      + "    sleepId\n"
      + "    memberDeviceMappingId\n"
      + "    startDateTime\n"
      + "    endDateTime\n"
      + "    deepSleepTimeInMinutes\n"
      + "    lightSleepTimeInMinutes\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * The document contains only this one operation and no fragments, so it is the operation
   * definition unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance serves every query object, since the name is fixed and does not
   * depend on the variables.
   */
  private static final  OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSleep";
    }
  };

  /**
   * Set once in the constructor, so one query object always asks for the same sleepId.
   */
  private final GetSleepQuery.Variables variables;

  /**
   * Rejects a null id at construction, so variables() never holds a null sleepId.
   */
  public GetSleepQuery(@Nonnull String sleepId) {
    Utils.checkNotNull(sleepId, "sleepId == null");
    variables = new GetSleepQuery.Variables(sleepId);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier for every instance, whatever sleepId the query carries.
    return "70890ee9d4849143fe3dce980270761bd487443b0a596e6809020bc9c9f48143";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query declares Data as both its raw and its wrapped result type, so the data passes
   * through unchanged.
   */
  @Override
  public GetSleepQuery.Data wrapData(GetSleepQuery.Data data) {
    return data;
  }

  @Override
  public GetSleepQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call, and each mapper builds its own GetSleep.Mapper.
   */
  @Override
  public ResponseFieldMapper<GetSleepQuery.Data> responseFieldMapper() {
    return new GetSleepQuery.Data.Mapper();
  }

  /**
   * The Builder is the step-by-step alternative to the constructor and ends in the same
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable and unsynchronized, so each builder should stay with a single thread until build is
   * called.
   */
  public static final class Builder {
    private @Nonnull String sleepId;

    Builder() {
    }

    public Builder sleepId(@Nonnull String sleepId) {
      this.sleepId = sleepId;
      return this;
    }

    /**
     * Fails with the message "sleepId == null" when sleepId was never set or was set to null,
     * before any query object exists.
     */
    public GetSleepQuery build() {
      Utils.checkNotNull(sleepId, "sleepId == null");
      return new GetSleepQuery(sleepId);
    }
  }

  /**
   * Holds the single $sleepId argument in two forms, as an ordered map for valueMap and as a
   * writer call for marshaller, and both are filled from the same final field.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps variables in insertion order, and transient leaves it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String sleepId;

    Variables(@Nonnull String sleepId) {
      this.sleepId = sleepId;
      // The key must match the $sleepId variable name in OPERATION_DEFINITION without the dollar
      // sign.
      this.valueMap.put("sleepId", sleepId);
    }

    public @Nonnull String sleepId() {
      return sleepId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored id cannot be swapped out through the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID is written as a plain string under the same variable name.
          writer.writeString("sleepId", sleepId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one top-level field getSleep takes its sleepId argument from the query variable of the
     * same name rather than from a literal. The true flag marks the field as optional, so a
     * response may carry null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getSleep", "getSleep", new UnmodifiableMapBuilder<String, Object>(1)
        .put("sleepId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sleepId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no record for the id, so callers must check before use.
     */
    final @Nullable GetSleep getSleep;

    /**
     * Filled on the first toString call. Two threads racing can each build the string once, which
     * only repeats work because the result is the same.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetSleep getSleep) {
      this.getSleep = getSleep;
    }

    public @Nullable GetSleep getSleep() {
      return this.getSleep;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when there is no record, so the writer records getSleep as
          // null instead of failing on a missing object.
          writer.writeObject($responseFields[0], getSleep != null ? getSleep.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getSleep=" + getSleep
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
        // Two Data objects are equal when both lack a record, or when their records compare equal
        // field by field.
        return ((this.getSleep == null) ? (that.getSleep == null) : this.getSleep.equals(that.getSleep));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with getSleep null, h becomes 1 * 1000003 = 1000003, then XOR with 0
      // leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getSleep == null) ? 0 : getSleep.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every getSleep object it reads.
       */
      final GetSleep.Mapper getSleepFieldMapper = new GetSleep.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader with a reader positioned on the nested getSleep
        // object, and that object is then mapped with the GetSleep field list.
        final GetSleep getSleep = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetSleep>() {
          @Override
          public GetSleep read(ResponseReader reader) {
            return getSleepFieldMapper.map(reader);
          }
        });
        return new Data(getSleep);
      }
    }
  }

  public static class GetSleep {
    /**
     * The array order is a contract: the marshaller and the mapper both reach fields by the
     * indexes 0 to 7. The false flags mark every field as non-null. ID and the date-time fields
     * are custom scalars that this class keeps as String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sleepId", "sleepId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberDeviceMappingId", "memberDeviceMappingId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDateTime", "startDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endDateTime", "endDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("deepSleepTimeInMinutes", "deepSleepTimeInMinutes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lightSleepTimeInMinutes", "lightSleepTimeInMinutes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String sleepId;

    final int memberDeviceMappingId;

    final @Nonnull String startDateTime;

    final @Nonnull String endDateTime;

    final int deepSleepTimeInMinutes;

    final int lightSleepTimeInMinutes;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetSleep(@Nonnull String __typename, @Nonnull String sleepId,
        int memberDeviceMappingId, @Nonnull String startDateTime, @Nonnull String endDateTime,
        int deepSleepTimeInMinutes, int lightSleepTimeInMinutes,
        @Nonnull String createDateTime) {
      // Every String field is checked here, so equals and hashCode can later call methods on them
      // without null tests.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sleepId = Utils.checkNotNull(sleepId, "sleepId == null");
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.startDateTime = Utils.checkNotNull(startDateTime, "startDateTime == null");
      this.endDateTime = Utils.checkNotNull(endDateTime, "endDateTime == null");
      this.deepSleepTimeInMinutes = deepSleepTimeInMinutes;
      this.lightSleepTimeInMinutes = lightSleepTimeInMinutes;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String sleepId() {
      return this.sleepId;
    }

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    public @Nonnull String startDateTime() {
      return this.startDateTime;
    }

    public @Nonnull String endDateTime() {
      return this.endDateTime;
    }

    public int deepSleepTimeInMinutes() {
      return this.deepSleepTimeInMinutes;
    }

    public int lightSleepTimeInMinutes() {
      return this.lightSleepTimeInMinutes;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order and at the same indexes the mapper reads them.
          // Custom-scalar fields need the CustomTypeField cast, which holds because those entries
          // were built with forCustomType.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], sleepId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], startDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], endDateTime);
          writer.writeInt($responseFields[5], deepSleepTimeInMinutes);
          writer.writeInt($responseFields[6], lightSleepTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSleep{"
          + "__typename=" + __typename + ", "
          + "sleepId=" + sleepId + ", "
          + "memberDeviceMappingId=" + memberDeviceMappingId + ", "
          + "startDateTime=" + startDateTime + ", "
          + "endDateTime=" + endDateTime + ", "
          + "deepSleepTimeInMinutes=" + deepSleepTimeInMinutes + ", "
          + "lightSleepTimeInMinutes=" + lightSleepTimeInMinutes + ", "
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
      if (o instanceof GetSleep) {
        GetSleep that = (GetSleep) o;
        // No null checks are needed because the constructor has already rejected null strings. The
        // int fields are compared by value.
        return this.__typename.equals(that.__typename)
         && this.sleepId.equals(that.sleepId)
         && this.memberDeviceMappingId == that.memberDeviceMappingId
         && this.startDateTime.equals(that.startDateTime)
         && this.endDateTime.equals(that.endDateTime)
         && this.deepSleepTimeInMinutes == that.deepSleepTimeInMinutes
         && this.lightSleepTimeInMinutes == that.lightSleepTimeInMinutes
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field in turn multiplies the running hash by 1000003 and XORs in the field's hash.
      // Int fields are XORed directly as their own value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sleepId.hashCode();
        h *= 1000003;
        h ^= memberDeviceMappingId;
        h *= 1000003;
        h ^= startDateTime.hashCode();
        h *= 1000003;
        h ^= endDateTime.hashCode();
        h *= 1000003;
        h ^= deepSleepTimeInMinutes;
        h *= 1000003;
        h ^= lightSleepTimeInMinutes;
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSleep> {
      @Override
      public GetSleep map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom scalars arrive as String, matching how the fields are stored.
        final String sleepId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String startDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String endDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int deepSleepTimeInMinutes = reader.readInt($responseFields[5]);
        final int lightSleepTimeInMinutes = reader.readInt($responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The constructor fails on any String field the reader returned as null, so a response
        // that breaks the non-null schema stops here instead of yielding a partial record.
        return new GetSleep(__typename, sleepId, memberDeviceMappingId, startDateTime, endDateTime, deepSleepTimeInMinutes, lightSleepTimeInMinutes, createDateTime);
      }
    }
  }
}
