/*
 * Sends a GraphQL mutation that deletes one running record by its ID, and maps the server's reply
 * into Java objects through the Apollo client API. A caller creates the mutation with a non-null
 * runningMainId, either directly or through Builder, and the ID is stored in Variables. Variables
 * hands the ID to the client both as a read-only map and through a marshaller that writes it as a
 * string input. On reply, responseFieldMapper supplies Data.Mapper, which reads the single
 * deleteRunningMain object and hands its fields to DeleteRunningMain.Mapper. Data and
 * DeleteRunningMain are immutable values that can be written back out with their own marshallers,
 * and they cache their string form and hash code.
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

public final class DeleteRunningMainMutation implements Mutation<DeleteRunningMainMutation.Data, DeleteRunningMainMutation.Data, DeleteRunningMainMutation.Variables> {
  /**
   * The selection set here must match DeleteRunningMain.$responseFields name by name and in count.
   * A field added to this text without a matching ResponseField and constructor argument is never
   * read into the object.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteRunningMain($runningMainId: ID!) {\n"
      + "  deleteRunningMain(runningMainId: $runningMainId) {\n"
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
   * queryDocument returns this, so the text sent is exactly OPERATION_DEFINITION with nothing
   * appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance that name() returns for every mutation object; its name matches the
   * operation name in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteRunningMain";
    }
  };

  private final DeleteRunningMainMutation.Variables variables;

  /**
   * Fails with the checkNotNull message before any Variables is built, so no mutation object
   * exists without its one required variable.
   */
  public DeleteRunningMainMutation(@Nonnull String runningMainId) {
    Utils.checkNotNull(runningMainId, "runningMainId == null");
    variables = new DeleteRunningMainMutation.Variables(runningMainId);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned unchanged for every instance; the variable value plays no part
    // in it.
    return "314a1a9a902766ad57d5531a983f508e2aaa9bfe66ba7fb1d9a4a2973758d638";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteRunningMainMutation.Data wrapData(DeleteRunningMainMutation.Data data) {
    return data;
  }

  @Override
  public DeleteRunningMainMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteRunningMainMutation.Data> responseFieldMapper() {
    return new DeleteRunningMainMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unlike the constructor, the setter accepts null; the check waits until build.
   */
  public static final class Builder {
    private @Nonnull String runningMainId;

    Builder() {
    }

    /**
     * Returns this so calls chain, for example builder().runningMainId("abc").build().
     */
    public Builder runningMainId(@Nonnull String runningMainId) {
      this.runningMainId = runningMainId;
      return this;
    }

    /**
     * The check here makes a builder whose ID was never set fail with "runningMainId == null" at
     * build time.
     */
    public DeleteRunningMainMutation build() {
      Utils.checkNotNull(runningMainId, "runningMainId == null");
      return new DeleteRunningMainMutation(runningMainId);
    }
  }

  /**
   * Holds the ID twice: in the field that marshaller writes, and in valueMap under the key
   * "runningMainId". Both are set once in the constructor and never change.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String runningMainId;

    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps keys in insertion
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String runningMainId) {
      this.runningMainId = runningMainId;
      // The key must equal the $runningMainId variable name in OPERATION_DEFINITION without the
      // dollar sign.
      this.valueMap.put("runningMainId", runningMainId);
    }

    public @Nonnull String runningMainId() {
      return runningMainId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same ID that valueMap holds, as a string input under the variable's name.
          writer.writeString("runningMainId", runningMainId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable field, deleteRunningMain. Its runningMainId argument holds no literal value; it
     * is a reference of kind "Variable" to the operation variable of that name. Because the field
     * is nullable (true), a reply without the object yields a Data whose field is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteRunningMain", "deleteRunningMain", new UnmodifiableMapBuilder<String, Object>(1)
        .put("runningMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "runningMainId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carried no object for the deletion.
     */
    final @Nullable DeleteRunningMain deleteRunningMain;

    /**
     * Cached toString result. volatile makes a filled value visible to other threads; if two
     * threads race, both compute the same string.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash code and cannot mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteRunningMain deleteRunningMain) {
      this.deleteRunningMain = deleteRunningMain;
    }

    public @Nullable DeleteRunningMain deleteRunningMain() {
      return this.deleteRunningMain;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the object is absent, so the field is written
          // as null.
          writer.writeObject($responseFields[0], deleteRunningMain != null ? deleteRunningMain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching is sound because the only field is final and the object it refers to is itself
      // immutable.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteRunningMain=" + deleteRunningMain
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
        // Null-aware comparison, so two Data objects that both hold null are equal.
        return ((this.deleteRunningMain == null) ? (that.deleteRunningMain == null) : this.deleteRunningMain.equals(that.deleteRunningMain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as DeleteRunningMain.hashCode: start at 1, multiply by the prime 1000003,
        // then XOR in the field's hash, with null counting as 0. With a null field the result is 1
        // * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (deleteRunningMain == null) ? 0 : deleteRunningMain.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final DeleteRunningMain.Mapper deleteRunningMainFieldMapper = new DeleteRunningMain.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final DeleteRunningMain deleteRunningMain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteRunningMain>() {
          @Override
          public DeleteRunningMain read(ResponseReader reader) {
            return deleteRunningMainFieldMapper.map(reader);
          }
        });
        return new Data(deleteRunningMain);
      }
    }
  }

  /**
   * The deleted record as the server returns it. The constructor checks the four fields marked
   * non-null in $responseFields (__typename, runningMainId, startDateTime and createDateTime); the
   * other six may be null.
   */
  public static class DeleteRunningMain {
    /**
     * marshaller and Mapper address these entries by index 0 to 9, so reordering them means
     * changing both. The boolean argument marks nullability and is false for the four fields the
     * constructor requires. ID and date-time fields are custom types, but this class holds them as
     * Strings.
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

    final @Nonnull String __typename;

    final @Nonnull String runningMainId;

    final @Nonnull String startDateTime;

    final @Nullable Integer totalTimeInSeconds;

    final @Nullable Integer distance;

    final @Nullable Integer calories;

    final @Nullable Integer averageHeartRate;

    final @Nullable String district;

    final @Nullable String modifyDateTime;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteRunningMain(@Nonnull String __typename, @Nonnull String runningMainId,
        @Nonnull String startDateTime, @Nullable Integer totalTimeInSeconds,
        @Nullable Integer distance, @Nullable Integer calories,
        @Nullable Integer averageHeartRate, @Nullable String district,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // A required field missing from the reply makes checkNotNull fail with the given message, so
      // Mapper.map throws instead of building a partial object.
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

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String runningMainId() {
      return this.runningMainId;
    }

    public @Nonnull String startDateTime() {
      return this.startDateTime;
    }

    public @Nullable Integer totalTimeInSeconds() {
      return this.totalTimeInSeconds;
    }

    public @Nullable Integer distance() {
      return this.distance;
    }

    public @Nullable Integer calories() {
      return this.calories;
    }

    public @Nullable Integer averageHeartRate() {
      return this.averageHeartRate;
    }

    public @Nullable String district() {
      return this.district;
    }

    public @Nullable String modifyDateTime() {
      return this.modifyDateTime;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes all ten fields, each with the $responseFields entry of the same index. Custom-type
     * entries are cast to CustomTypeField because writeCustom takes that type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], runningMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDateTime);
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
        $toString = "DeleteRunningMain{"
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
      if (o instanceof DeleteRunningMain) {
        DeleteRunningMain that = (DeleteRunningMain) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null; nullable fields use the null-aware form.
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
      if (!$hashCodeMemoized) {
        // Traced: h = 1 * 1000003 = 1000003, then XOR with the __typename hash. Each later field
        // multiplies first, so field order changes the result. int overflow wraps around as Java
        // defines, and null fields contribute 0.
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
        // The hash is stored before the flag is set. With both fields volatile, a thread that sees
        // the flag as true also sees the stored hash, not an unset 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteRunningMain> {
      @Override
      public DeleteRunningMain map(ResponseReader reader) {
        // Reads field k with entry k, mirroring the order of the writes in marshaller().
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
        // Arguments follow the constructor's order; a required field that came back null makes the
        // constructor throw here.
        return new DeleteRunningMain(__typename, runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district, modifyDateTime, createDateTime);
      }
    }
  }
}
