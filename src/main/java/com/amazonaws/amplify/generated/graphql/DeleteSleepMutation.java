/*
 * Defines a GraphQL mutation that deletes one sleep record by its ID and turns the server's reply
 * into typed Java objects. A caller creates the operation with a sleep ID, either through the
 * constructor or through the Builder. The ID is stored in Variables, which exposes it as the
 * $sleepId value both as a map and through a marshaller. After the client sends QUERY_DOCUMENT
 * with those variables, responseFieldMapper reads the reply. Data.Mapper reads the deleteSleep
 * object and passes it to DeleteSleep.Mapper, which reads the fields in the order of
 * DeleteSleep.$responseFields. The marshallers on Data and DeleteSleep write the same fields back
 * out in that same order, and both value classes cache their toString and hashCode results.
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

public final class DeleteSleepMutation implements Mutation<DeleteSleepMutation.Data, DeleteSleepMutation.Data, DeleteSleepMutation.Variables> {
  /**
   * The fields selected under deleteSleep are the ones DeleteSleep.$responseFields reads, so
   * adding or removing one here means changing that array, the constructor, the Mapper and the
   * marshaller together.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteSleep($sleepId: ID!) {\n"
      + "  deleteSleep(sleepId: $sleepId) {\n"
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

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance is returned by name() on every mutation object; its string matches the
   * operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteSleep";
    }
  };

  private final DeleteSleepMutation.Variables variables;

  /**
   * A null ID is rejected here, before Variables is built, so Variables never holds null when
   * created through this path.
   */
  public DeleteSleepMutation(@Nonnull String sleepId) {
    Utils.checkNotNull(sleepId, "sleepId == null");
    variables = new DeleteSleepMutation.Variables(sleepId);
  }

  @Override
  public String operationId() {
    // A fixed string that is the same for every instance, whatever sleepId was passed.
    return "fb6c0d220a44bba0c0b069b101d8571bcc8459ce5a75c750b83b669340ebdb7e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteSleepMutation.Data wrapData(DeleteSleepMutation.Data data) {
    return data;
  }

  @Override
  public DeleteSleepMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteSleepMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper is returned on each call, and each one carries its own
    // DeleteSleep.Mapper.
    return new DeleteSleepMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the deleted sleep record as the server returned it; the ID and the three date-time
   * values are kept as strings, and the minute counts and mapping ID as ints.
   */
  public static class DeleteSleep {
    /**
     * The marshaller and the Mapper address these entries by position 0 to 7, so reordering them
     * without changing both would pair values with the wrong fields. Every entry is marked
     * non-null by its false argument, and the ID and AWSDATETIME entries are custom scalar types.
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

    @Nonnull
    final String __typename;

    @Nonnull
    final String sleepId;

    final int memberDeviceMappingId;

    @Nonnull
    final String startDateTime;

    @Nonnull
    final String endDateTime;

    final int deepSleepTimeInMinutes;

    final int lightSleepTimeInMinutes;

    @Nonnull
    final String createDateTime;

    /**
     * Lazily filled caches that are volatile so other threads see the stored value; if two threads
     * race, each computes the same result from the final fields.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark the value as not yet
     * computed.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * The int fields cannot be null, so only the strings are checked, and a null string fails here
     * instead of later in equals or hashCode.
     */
    public DeleteSleep(@Nonnull String __typename, @Nonnull String sleepId,
        int memberDeviceMappingId, @Nonnull String startDateTime, @Nonnull String endDateTime,
        int deepSleepTimeInMinutes, int lightSleepTimeInMinutes, @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sleepId = Utils.checkNotNull(sleepId, "sleepId == null");
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.startDateTime = Utils.checkNotNull(startDateTime, "startDateTime == null");
      this.endDateTime = Utils.checkNotNull(endDateTime, "endDateTime == null");
      this.deepSleepTimeInMinutes = deepSleepTimeInMinutes;
      this.lightSleepTimeInMinutes = lightSleepTimeInMinutes;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String sleepId() {
      return this.sleepId;
    }

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    @Nonnull
    public String startDateTime() {
      return this.startDateTime;
    }

    @Nonnull
    public String endDateTime() {
      return this.endDateTime;
    }

    public int deepSleepTimeInMinutes() {
      return this.deepSleepTimeInMinutes;
    }

    public int lightSleepTimeInMinutes() {
      return this.lightSleepTimeInMinutes;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes in the same order as Mapper reads. The cast is needed because writeCustom takes a
     * CustomTypeField, while the array is typed as plain ResponseField.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], DeleteSleep.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], DeleteSleep.this.sleepId);
          writer.writeInt($responseFields[2], DeleteSleep.this.memberDeviceMappingId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], DeleteSleep.this.startDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], DeleteSleep.this.endDateTime);
          writer.writeInt($responseFields[5], DeleteSleep.this.deepSleepTimeInMinutes);
          writer.writeInt($responseFields[6], DeleteSleep.this.lightSleepTimeInMinutes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], DeleteSleep.this.createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // All fields are final, so once built the cached string never goes stale.
        $toString = "DeleteSleep{"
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
      if (o instanceof DeleteSleep) {
        DeleteSleep that = (DeleteSleep) o;
        // Strings are compared with equals and ints with ==; all eight fields must match.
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
      if (!$hashCodeMemoized) {
        // For each field, h is multiplied by 1000003 and then XORed with the field's hash, and int
        // fields are XORed as they are. For example, a first field hashing to 5 gives 1 * 1000003
        // ^ 5 = 1000006. Overflow in the multiplication wraps around as int arithmetic.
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
        // The hash is stored before the flag is set, so a thread that sees the flag as true also
        // sees the value, because both writes are volatile.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteSleep> {
      @Override
      public DeleteSleep map(ResponseReader reader) {
        // Reads follow the $responseFields order. readCustomType returns Object, so the value is
        // cast to String, and a non-String value would throw ClassCastException here.
        final String __typename = reader.readString($responseFields[0]);
        final String sleepId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String startDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String endDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int deepSleepTimeInMinutes = reader.readInt($responseFields[5]);
        final int lightSleepTimeInMinutes = reader.readInt($responseFields[6]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new DeleteSleep(__typename, sleepId, memberDeviceMappingId, startDateTime, endDateTime, deepSleepTimeInMinutes, lightSleepTimeInMinutes, createDateTime);
      }
    }
  }

  /**
   * Top-level result of the mutation. Its single field, deleteSleep, is nullable, as the true
   * argument in the field definition states.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that deleteSleep's sleepId argument comes from the variable named
     * sleepId, which matches $sleepId in the operation text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteSleep", "deleteSleep", new UnmodifiableMapBuilder<String, Object>(1)
        .put("sleepId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sleepId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteSleep deleteSleep;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteSleep deleteSleep) {
      this.deleteSleep = deleteSleep;
    }

    @Nullable
    public DeleteSleep deleteSleep() {
      return this.deleteSleep;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null record is written as a null object, so marshaller() is never called on null.
          writer.writeObject($responseFields[0], Data.this.deleteSleep != null ? Data.this.deleteSleep.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteSleep=" + deleteSleep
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
        // Two Data objects whose deleteSleep is null are equal, and a null record never equals a
        // non-null one.
        return (this.deleteSleep == null) ? (that.deleteSleep == null) : this.deleteSleep.equals(that.deleteSleep);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null record contributes 0, so Data(null) hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (deleteSleep == null) ? 0 : deleteSleep.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One DeleteSleep.Mapper is reused for every map call made on this Data.Mapper.
       */
      final DeleteSleep.Mapper deleteSleepFieldMapper = new DeleteSleep.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested fields are parsed by delegating to deleteSleepFieldMapper; because the field
        // is nullable, the result may be null and is passed to Data as it is.
        final DeleteSleep deleteSleep = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSleep>() {
          @Override
          public DeleteSleep read(ResponseReader reader) {
            return deleteSleepFieldMapper.map(reader);
          }
        });
        return new Data(deleteSleep);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the variables in insertion order. Being transient, it is left out of
     * Java serialization, and valueMap() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String sleepId;

    /**
     * This constructor does no null check of its own and relies on the mutation constructor having
     * checked the ID first.
     */
    Variables(@Nonnull String sleepId) {
      this.sleepId = sleepId;
      this.valueMap.put("sleepId", sleepId);
    }

    @Nonnull
    public String sleepId() {
      return sleepId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a string under the name that matches $sleepId, even though the document
          // declares the variable as ID!.
          writer.writeString("sleepId", sleepId);
        }
      };
    }
  }

  /**
   * sleepId may be set any number of times, and the last value wins. It may stay null until
   * build() is called.
   */
  public static final class Builder {
    @Nonnull
    private String sleepId;

    Builder() {
    }

    public Builder sleepId(@Nonnull String sleepId) {
      this.sleepId = sleepId;
      return this;
    }

    public DeleteSleepMutation build() {
      // Fails if sleepId was never set or was set to null; the mutation constructor then checks
      // the same value again.
      Utils.checkNotNull(sleepId, "sleepId == null");
      return new DeleteSleepMutation(sleepId);
    }
  }
}
