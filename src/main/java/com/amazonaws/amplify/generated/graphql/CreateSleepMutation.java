/*
 * Describes one GraphQL mutation that creates a sleep record, and carries everything an Apollo
 * client needs to send it and read the reply. A caller builds an instance through the constructor
 * or the Builder, which null-check the three string arguments and freeze all six values in
 * Variables. The client sends QUERY_DOCUMENT with those values, which Variables.marshaller
 * serializes. The reply is parsed by Data.Mapper, which hands the nested createSleep object to
 * CreateSleep.Mapper; readers and marshallers reach fields by index in their class's
 * $responseFields array, so the array, reader and writer must keep the same order.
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

public final class CreateSleepMutation implements Mutation<CreateSleepMutation.Data, CreateSleepMutation.Data, CreateSleepMutation.Variables> {
  /**
   * The selection set lists __typename first and then the seven record fields, and
   * CreateSleep.$responseFields mirrors that list. Adding or removing a selected field means
   * editing this text, that array, the mapper and the marshaller together. ID and AWSDateTime
   * values travel as strings and Int values as ints.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateSleep($sleepId: ID!, $memberDeviceMappingId: Int!, $startDateTime: AWSDateTime!, $endDateTime: AWSDateTime!, $deepSleepTimeInMinutes: Int!, $lightSleepTimeInMinutes: Int!) {\n"
      + "  createSleep(sleepId: $sleepId, memberDeviceMappingId: $memberDeviceMappingId, startDateTime: $startDateTime, endDateTime: $endDateTime, deepSleepTimeInMinutes: $deepSleepTimeInMinutes, lightSleepTimeInMinutes: $lightSleepTimeInMinutes) {\n"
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
   * Same text as the definition; queryDocument returns this, so the full operation text is what
   * the client sends.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared name instance; name() returns it on every call.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateSleep";
    }
  };

  /**
   * Fixed at construction; every call to variables() returns this same object.
   */
  private final CreateSleepMutation.Variables variables;

  /**
   * Fails fast on a null string argument before any Variables object exists, so an instance never
   * holds a null required variable. The int arguments accept any value, including negative
   * minutes, with no range check here.
   */
  public CreateSleepMutation(@Nonnull String sleepId, int memberDeviceMappingId,
      @Nonnull String startDateTime, @Nonnull String endDateTime, int deepSleepTimeInMinutes,
      int lightSleepTimeInMinutes) {
    Utils.checkNotNull(sleepId, "sleepId == null");
    Utils.checkNotNull(startDateTime, "startDateTime == null");
    Utils.checkNotNull(endDateTime, "endDateTime == null");
    // Variables receives values that are already checked; it does no checks of its own.
    variables = new CreateSleepMutation.Variables(sleepId, memberDeviceMappingId, startDateTime, endDateTime, deepSleepTimeInMinutes, lightSleepTimeInMinutes);
  }

  @Override
  public String operationId() {
    return "745a2928befd32f38b0aa107e7c7c3bdf95bdcde137ceb05ad8c0fee58ea285d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateSleepMutation.Data wrapData(CreateSleepMutation.Data data) {
    return data;
  }

  @Override
  public CreateSleepMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateSleepMutation.Data> responseFieldMapper() {
    // A new mapper on each call, and each one owns its own CreateSleep.Mapper for the nested
    // object.
    return new CreateSleepMutation.Data.Mapper();
  }

  /**
   * Lets callers set variables by name instead of by constructor position.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the six variables in any order before build. An int setter that is never called
   * leaves its value at 0, while a string setter that is never called makes build fail.
   */
  public static final class Builder {
    private @Nonnull String sleepId;

    private int memberDeviceMappingId;

    private @Nonnull String startDateTime;

    private @Nonnull String endDateTime;

    private int deepSleepTimeInMinutes;

    private int lightSleepTimeInMinutes;

    /**
     * Package-private, so outside code starts from CreateSleepMutation.builder().
     */
    Builder() {
    }

    public Builder sleepId(@Nonnull String sleepId) {
      this.sleepId = sleepId;
      return this;
    }

    public Builder memberDeviceMappingId(int memberDeviceMappingId) {
      this.memberDeviceMappingId = memberDeviceMappingId;
      return this;
    }

    public Builder startDateTime(@Nonnull String startDateTime) {
      this.startDateTime = startDateTime;
      return this;
    }

    public Builder endDateTime(@Nonnull String endDateTime) {
      this.endDateTime = endDateTime;
      return this;
    }

    public Builder deepSleepTimeInMinutes(int deepSleepTimeInMinutes) {
      this.deepSleepTimeInMinutes = deepSleepTimeInMinutes;
      return this;
    }

    public Builder lightSleepTimeInMinutes(int lightSleepTimeInMinutes) {
      this.lightSleepTimeInMinutes = lightSleepTimeInMinutes;
      return this;
    }

    /**
     * Repeats the null checks so a missing string is reported here with its variable name; the
     * constructor checks again anyway.
     */
    public CreateSleepMutation build() {
      Utils.checkNotNull(sleepId, "sleepId == null");
      Utils.checkNotNull(startDateTime, "startDateTime == null");
      Utils.checkNotNull(endDateTime, "endDateTime == null");
      return new CreateSleepMutation(sleepId, memberDeviceMappingId, startDateTime, endDateTime, deepSleepTimeInMinutes, lightSleepTimeInMinutes);
    }
  }

  /**
   * Immutable holder of the six values sent with the mutation, kept twice: as typed fields for the
   * getters and the marshaller, and as a name-to-value map for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String sleepId;

    private final int memberDeviceMappingId;

    private final @Nonnull String startDateTime;

    private final @Nonnull String endDateTime;

    private final int deepSleepTimeInMinutes;

    private final int lightSleepTimeInMinutes;

    /**
     * Insertion-ordered, so valueMap lists the variables in constructor order; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String sleepId, int memberDeviceMappingId, @Nonnull String startDateTime,
        @Nonnull String endDateTime, int deepSleepTimeInMinutes, int lightSleepTimeInMinutes) {
      this.sleepId = sleepId;
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.startDateTime = startDateTime;
      this.endDateTime = endDateTime;
      this.deepSleepTimeInMinutes = deepSleepTimeInMinutes;
      this.lightSleepTimeInMinutes = lightSleepTimeInMinutes;
      valueMap.put("sleepId", sleepId);
      // The int is boxed to an Integer as it goes into the map.
      valueMap.put("memberDeviceMappingId", memberDeviceMappingId);
      valueMap.put("startDateTime", startDateTime);
      valueMap.put("endDateTime", endDateTime);
      valueMap.put("deepSleepTimeInMinutes", deepSleepTimeInMinutes);
      valueMap.put("lightSleepTimeInMinutes", lightSleepTimeInMinutes);
    }

    public @Nonnull String sleepId() {
      return sleepId;
    }

    public int memberDeviceMappingId() {
      return memberDeviceMappingId;
    }

    public @Nonnull String startDateTime() {
      return startDateTime;
    }

    public @Nonnull String endDateTime() {
      return endDateTime;
    }

    public int deepSleepTimeInMinutes() {
      return deepSleepTimeInMinutes;
    }

    public int lightSleepTimeInMinutes() {
      return lightSleepTimeInMinutes;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers can read the variables but not add or replace them, so the map
      // cannot drift from the typed fields.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under a name that must match a $-variable declared in
      // OPERATION_DEFINITION. The two date-times are written as plain strings, and the ints as
      // ints.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("sleepId", sleepId);
          writer.writeInt("memberDeviceMappingId", memberDeviceMappingId);
          writer.writeString("startDateTime", startDateTime);
          writer.writeString("endDateTime", endDateTime);
          writer.writeInt("deepSleepTimeInMinutes", deepSleepTimeInMinutes);
          writer.writeInt("lightSleepTimeInMinutes", lightSleepTimeInMinutes);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the single createSleep field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for the createSleep field. Its argument map binds each of the six arguments to the
     * operation variable of the same name, and the order inside the map does not matter. The true
     * flag marks the field optional, which matches the nullable createSleep.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createSleep", "createSleep", new UnmodifiableMapBuilder<String, Object>(6)
        .put("memberDeviceMappingId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberDeviceMappingId")
        .build())
        .put("startDateTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startDateTime")
        .build())
        .put("deepSleepTimeInMinutes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deepSleepTimeInMinutes")
        .build())
        .put("sleepId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sleepId")
        .build())
        .put("lightSleepTimeInMinutes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lightSleepTimeInMinutes")
        .build())
        .put("endDateTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endDateTime")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CreateSleep createSleep;

    /**
     * Lazily built cache for toString; it can be reused because createSleep is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark the cache as empty.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateSleep createSleep) {
      this.createSleep = createSleep;
    }

    public @Nullable CreateSleep createSleep() {
      return this.createSleep;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createSleep is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], createSleep != null ? createSleep.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but they produce equal results, and volatile makes
      // the stored one visible.
      if ($toString == null) {
        $toString = "Data{"
          + "createSleep=" + createSleep
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateSleepMutation.Data) {
        CreateSleepMutation.Data that = (CreateSleepMutation.Data) o;
        // Null-safe, so two Data objects that both have a null createSleep are equal.
        return (this.createSleep == null) ? (that.createSleep == null) : this.createSleep.equals(that.createSleep);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as CreateSleep.hashCode with a single field: for a null createSleep, h = 1 *
      // 1000003 = 1000003, then 1000003 ^ 0 = 1000003. The flag is written after $hashCode, so a
      // thread that reads true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createSleep == null) ? 0 : createSleep.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateSleepMutation.Data> {
      /**
       * Created once per Mapper and reused for the nested object on each map call.
       */
      final CreateSleep.Mapper createSleepFieldMapper = new CreateSleep.Mapper();

      @Override
      public CreateSleepMutation.Data map(ResponseReader reader) {
        // The object reader runs only when the reply holds a non-null createSleep; otherwise
        // createSleep stays null and Data carries null.
        final CreateSleep createSleep = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateSleep>() {
          @Override
          public CreateSleep read(ResponseReader reader) {
            return createSleepFieldMapper.map(reader);
          }
        });

        return new CreateSleepMutation.Data(createSleep);
      }
    }
  }

  /**
   * The record returned by the mutation: __typename, the six values that were sent, and
   * createDateTime.
   */
  public static class CreateSleep {
    /**
     * Index order here is a contract, because marshaller and Mapper use indexes 0 to 7 in exactly
     * this order, and inserting a field shifts every later index in both. All eight fields are
     * non-optional (false). The ID and AWSDateTime fields take the custom-type path with their
     * CustomType.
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

    public CreateSleep(@Nonnull String __typename, @Nonnull String sleepId, int memberDeviceMappingId,
        @Nonnull String startDateTime, @Nonnull String endDateTime, int deepSleepTimeInMinutes,
        int lightSleepTimeInMinutes, @Nonnull String createDateTime) {
      // Each string field is null-checked here, so a reply that lacks one of them fails during
      // mapping rather than later in a getter.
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
          writer.writeString($responseFields[0], __typename);
          // Custom-type fields need the CustomTypeField cast because writeCustom takes only that
          // subtype. The cast holds because indexes 1, 3, 4 and 7 were built with forCustomType.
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
        $toString = "CreateSleep{"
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
      if (o instanceof CreateSleep) {
        CreateSleep that = (CreateSleep) o;
        // Compares all eight fields. The string fields cannot be null after the constructor
        // checks, so equals is called on them directly.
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
      // Each step multiplies by 1000003 and then XORs one field in declaration order, so
      // reordering fields changes the result. Int fields are XORed directly, and int overflow
      // wraps by Java rules as part of the mixing. The flag is set after $hashCode for the same
      // visibility reason as in Data.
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

    public static final class Mapper implements ResponseFieldMapper<CreateSleep> {
      @Override
      public CreateSleep map(ResponseReader reader) {
        // Reads in the index order of $responseFields. The custom-type reads are taken as String,
        // so the client's handling of ID and AWSDateTime must yield strings.
        final String __typename = reader.readString($responseFields[0]);
        final String sleepId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String startDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String endDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int deepSleepTimeInMinutes = reader.readInt($responseFields[5]);
        final int lightSleepTimeInMinutes = reader.readInt($responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new CreateSleep(__typename, sleepId, memberDeviceMappingId, startDateTime, endDateTime, deepSleepTimeInMinutes, lightSleepTimeInMinutes, createDateTime);
      }
    }
  }
}
