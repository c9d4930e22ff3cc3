/*
 * Describes a GraphQL mutation that creates a record from a required ID and AWSDateTime start
 * time, plus optional integer totals and a district string, and reads the created record back. A
 * caller builds the operation through the constructor or Builder, which packs the inputs into a
 * Variables object. Variables exposes them both as an ordered name-to-value map and as an input
 * marshaller. The response is parsed by Data.Mapper, which hands the nested object to
 * CreateRunningMain.Mapper. Each class's static $responseFields array is shared by its mapper and
 * marshaller, which address entries by fixed index, so the array order and those indices must
 * change together.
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

/**
 * One immutable operation instance bound to one set of variables; Data is used both as the parsed
 * type and as the wrapped result type, so no conversion step exists between them.
 */
public final class CreateRunningMainMutation implements Mutation<CreateRunningMainMutation.Data, CreateRunningMainMutation.Data, CreateRunningMainMutation.Variables> {
  /**
   * Request text with seven declared variables; only runningMainId and startDateTime are non-null
   * (ID! and AWSDateTime!), and the selection set lists the ten fields that
   * CreateRunningMain.$responseFields reads, in the same order.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateRunningMain($runningMainId: ID!, $startDateTime: AWSDateTime!, $totalTimeInSeconds: Int, $distance: Int, $calories: Int, $averageHeartRate: Int, $district: String) {\n"
      + "  createRunningMain(runningMainId: $runningMainId, startDateTime: $startDateTime, totalTimeInSeconds: $totalTimeInSeconds, distance: $distance, calories: $calories, averageHeartRate: $averageHeartRate, district: $district) {\n"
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
   * Holds the same text as OPERATION_DEFINITION, and queryDocument() returns this copy, so an edit
   * to the request text has to be made in both strings to keep them in agreement.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateRunningMain($runningMainId: ID!, $startDateTime: AWSDateTime!, $totalTimeInSeconds: Int, $distance: Int, $calories: Int, $averageHeartRate: Int, $district: String) {\n"
      + "  createRunningMain(runningMainId: $runningMainId, startDateTime: $startDateTime, totalTimeInSeconds: $totalTimeInSeconds, distance: $distance, calories: $calories, averageHeartRate: $averageHeartRate, district: $district) {\n"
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
   * Shared by every instance because the operation name is fixed; name() returns this single
   * object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateRunningMain";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final CreateRunningMainMutation.Variables variables;

  /**
   * The last five parameters may be null and are passed through as null, which leaves those inputs
   * as null entries in the variables.
   */
  public CreateRunningMainMutation(@Nonnull String runningMainId, @Nonnull String startDateTime,
      @Nullable Integer totalTimeInSeconds, @Nullable Integer distance,
      @Nullable Integer calories, @Nullable Integer averageHeartRate, @Nullable String district) {
    // Both required inputs are checked here before any object is built, so a missing ID or start
    // time fails at construction rather than when the request is sent.
    Utils.checkNotNull(runningMainId, "runningMainId == null");
    Utils.checkNotNull(startDateTime, "startDateTime == null");
    variables = new CreateRunningMainMutation.Variables(runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string that does not depend on the variables, so every instance
    // of this operation reports the same id.
    return "af204bb9a93d064945c64ceadcca30eb5b1c4f0732402b755994e4a32b7caee2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Because the raw and wrapped data types are the same class, the parsed object is returned as
   * is.
   */
  @Override
  public CreateRunningMainMutation.Data wrapData(CreateRunningMainMutation.Data data) {
    return data;
  }

  @Override
  public CreateRunningMainMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateRunningMainMutation.Data> responseFieldMapper() {
    // A new mapper is created on each call; it holds no state except its nested field mapper.
    return new CreateRunningMainMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns an empty builder; build() must see runningMainId and startDateTime set or it fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects inputs in any order through chained setters that return this builder; later calls to
   * the same setter overwrite earlier values.
   */
  public static final class Builder {
    /**
     * Starts as null despite the annotation; build() enforces that it has been set.
     */
    private @Nonnull String runningMainId;

    private @Nonnull String startDateTime;

    private @Nullable Integer totalTimeInSeconds;

    private @Nullable Integer distance;

    private @Nullable Integer calories;

    private @Nullable Integer averageHeartRate;

    private @Nullable String district;

    Builder() {
    }

    public Builder runningMainId(@Nonnull String runningMainId) {
      this.runningMainId = runningMainId;
      return this;
    }

    public Builder startDateTime(@Nonnull String startDateTime) {
      this.startDateTime = startDateTime;
      return this;
    }

    public Builder totalTimeInSeconds(@Nullable Integer totalTimeInSeconds) {
      this.totalTimeInSeconds = totalTimeInSeconds;
      return this;
    }

    public Builder distance(@Nullable Integer distance) {
      this.distance = distance;
      return this;
    }

    public Builder calories(@Nullable Integer calories) {
      this.calories = calories;
      return this;
    }

    public Builder averageHeartRate(@Nullable Integer averageHeartRate) {
      this.averageHeartRate = averageHeartRate;
      return this;
    }

    public Builder district(@Nullable String district) {
      this.district = district;
      return this;
    }

    /**
     * Checks the two required fields and then calls the public constructor, which repeats the same
     * checks. Optional fields that were never set are passed as null.
     */
    public CreateRunningMainMutation build() {
      Utils.checkNotNull(runningMainId, "runningMainId == null");
      Utils.checkNotNull(startDateTime, "startDateTime == null");
      return new CreateRunningMainMutation(runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district);
    }
  }

  /**
   * Immutable snapshot of the seven inputs. Each value is held both as a typed field and as an
   * entry in valueMap, and the two copies are filled together in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String runningMainId;

    private final @Nonnull String startDateTime;

    private final @Nullable Integer totalTimeInSeconds;

    private final @Nullable Integer distance;

    private final @Nullable Integer calories;

    private final @Nullable Integer averageHeartRate;

    private final @Nullable String district;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order they
     * are put in the constructor. Being transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String runningMainId, @Nonnull String startDateTime,
        @Nullable Integer totalTimeInSeconds, @Nullable Integer distance,
        @Nullable Integer calories, @Nullable Integer averageHeartRate, @Nullable String district) {
      this.runningMainId = runningMainId;
      this.startDateTime = startDateTime;
      this.totalTimeInSeconds = totalTimeInSeconds;
      this.distance = distance;
      this.calories = calories;
      this.averageHeartRate = averageHeartRate;
      this.district = district;
      // Every key is put even when its value is null, so the map always has seven entries and an
      // omitted optional input appears as a null value rather than a missing key.
      this.valueMap.put("runningMainId", runningMainId);
      this.valueMap.put("startDateTime", startDateTime);
      this.valueMap.put("totalTimeInSeconds", totalTimeInSeconds);
      this.valueMap.put("distance", distance);
      this.valueMap.put("calories", calories);
      this.valueMap.put("averageHeartRate", averageHeartRate);
      this.valueMap.put("district", district);
    }

    public @Nonnull String runningMainId() {
      return runningMainId;
    }

    public @Nonnull String startDateTime() {
      return startDateTime;
    }

    public @Nullable Integer totalTimeInSeconds() {
      return totalTimeInSeconds;
    }

    public @Nullable Integer distance() {
      return distance;
    }

    public @Nullable Integer calories() {
      return calories;
    }

    public @Nullable Integer averageHeartRate() {
      return averageHeartRate;
    }

    public @Nullable String district() {
      return district;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only wrapper around the internal map, so they cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads this object's final fields. Writing the same
      // seven names in the same order as valueMap keeps the two representations in line.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID and AWSDateTime inputs are written as plain strings because the Variables
          // fields hold them as String.
          writer.writeString("runningMainId", runningMainId);
          writer.writeString("startDateTime", startDateTime);
          // The optional integers are passed through as boxed values, so a null here reaches the
          // writer as null instead of being replaced by zero.
          writer.writeInt("totalTimeInSeconds", totalTimeInSeconds);
          writer.writeInt("distance", distance);
          writer.writeInt("calories", calories);
          writer.writeInt("averageHeartRate", averageHeartRate);
          writer.writeString("district", district);
        }
      };
    }
  }

  /**
   * Root of the response: it holds the single createRunningMain object, which may be null.
   */
  public static class Data implements Operation.Data  {
    /**
     * One object field with seven arguments. Each argument is a two-entry map of kind Variable and
     * a variableName that points at the operation variable of the same name. The argument order
     * here does not follow the order of the declaration. The true flag marks the field as
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createRunningMain", "createRunningMain", new UnmodifiableMapBuilder<String, Object>(7)
        .put("startDateTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startDateTime")
        .build())
        .put("distance", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "distance")
        .build())
        .put("totalTimeInSeconds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "totalTimeInSeconds")
        .build())
        .put("district", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "district")
        .build())
        .put("calories", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "calories")
        .build())
        .put("averageHeartRate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "averageHeartRate")
        .build())
        .put("runningMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "runningMainId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stays null when the response carries no object for this field; marshaller, equals and
     * hashCode each handle that case.
     */
    @Nullable final CreateRunningMain createRunningMain;

    /**
     * Lazily built cache; being volatile, a string built in one thread is seen by others. Two
     * threads racing to fill it build equal strings, so the result is the same.
     */
    private volatile String $toString;

    /**
     * Written before $hashCodeMemoized is set. Since both are volatile, a reader that sees the
     * flag as true also sees the stored hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateRunningMain createRunningMain) {
      this.createRunningMain = createRunningMain;
    }

    public @Nullable CreateRunningMain createRunningMain() {
      return this.createRunningMain;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null, so a marshaller is only requested from an object
          // that exists.
          writer.writeObject($responseFields[0], createRunningMain != null ? createRunningMain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; the fields are final, so the cached text never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "createRunningMain=" + createRunningMain
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both hold null or their nested objects are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.createRunningMain == null) ? (that.createRunningMain == null) : this.createRunningMain.equals(that.createRunningMain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused; this is valid because every input field is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked case: with a null object, h goes 1, then 1 * 1000003 = 1000003, then 1000003 ^ 0
        // = 1000003, so every empty Data hashes to 1000003.
        h ^= (createRunningMain == null) ? 0 : createRunningMain.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a response reader into Data by reading the one root field through $responseFields[0].
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call, since CreateRunningMain.Mapper
       * holds no state.
       */
      final CreateRunningMain.Mapper createRunningMainFieldMapper = new CreateRunningMain.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader is handed an ObjectReader callback. For the nested object, that callback
        // passes the nested reader on to the field mapper, which builds the CreateRunningMain.
        final CreateRunningMain createRunningMain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateRunningMain>() {
          @Override
          public CreateRunningMain read(ResponseReader reader) {
            return createRunningMainFieldMapper.map(reader);
          }
        });
        return new Data(createRunningMain);
      }
    }
  }

  /**
   * Immutable record returned by the mutation; its ten fields match the selection set in the
   * request text.
   */
  public static class CreateRunningMain {
    /**
     * Index order is a contract: the marshaller writes positions 0 to 9 and the mapper reads
     * positions 0 to 9 against this array. The false flags on __typename, runningMainId,
     * startDateTime and createDateTime mark the four non-null fields, matching the null checks in
     * the constructor.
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

    /**
     * Holds the GraphQL type name from the response; it takes part in equals and hashCode like
     * every other field.
     */
    @Nonnull final String __typename;

    @Nonnull final String runningMainId;

    @Nonnull final String startDateTime;

    @Nullable final Integer totalTimeInSeconds;

    @Nullable final Integer distance;

    @Nullable final Integer calories;

    @Nullable final Integer averageHeartRate;

    @Nullable final String district;

    /**
     * Nullable while createDateTime is not; the mapper reads both as strings through the
     * AWSDATETIME custom type.
     */
    @Nullable final String modifyDateTime;

    /**
     * Required: if the response lacks it, the constructor rejects the object even though the other
     * fields were read.
     */
    @Nonnull final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateRunningMain(@Nonnull String __typename, @Nonnull String runningMainId,
        @Nonnull String startDateTime, @Nullable Integer totalTimeInSeconds,
        @Nullable Integer distance, @Nullable Integer calories, @Nullable Integer averageHeartRate,
        @Nullable String district, @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // Each checkNotNull returns its argument, so validation and assignment happen in one step.
      // The first null among the four required fields stops construction with a message naming
      // that field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.runningMainId = Utils.checkNotNull(runningMainId, "runningMainId == null");
      this.startDateTime = Utils.checkNotNull(startDateTime, "startDateTime == null");
      // Optional fields are stored without checks, so null passes straight through to the
      // accessors.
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

    /**
     * Date and Time updated (ISO 8601)
     */
    public @Nullable String modifyDateTime() {
      return this.modifyDateTime;
    }

    /**
     * Date and Time created (ISO 8601)
     */
    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes all ten fields back in $responseFields order. This mirrors Mapper, so a mapped object
     * can be written out with the same field layout.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes the custom-type field subtype, and
          // forCustomType created this entry (index 1, CustomType.ID).
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], runningMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDateTime);
          writer.writeInt($responseFields[3], totalTimeInSeconds);
          writer.writeInt($responseFields[4], distance);
          writer.writeInt($responseFields[5], calories);
          writer.writeInt($responseFields[6], averageHeartRate);
          writer.writeString($responseFields[7], district);
          // Index 8 is the nullable modifyDateTime, so a null value is written as a null custom
          // field.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first use, like Data.toString. It lists every field in declaration order, and
      // null optionals print as the word null.
      if ($toString == null) {
        $toString = "CreateRunningMain{"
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
      if (o instanceof CreateRunningMain) {
        CreateRunningMain that = (CreateRunningMain) o;
        // The four required fields are compared directly because the constructor guarantees they
        // are non-null. Each optional field is null-safe: two nulls count as equal, while a null
        // and a value do not.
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
      // Memoized as in Data; recomputing would give the same value, since all fields are final.
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 used for
        // a null optional. The result depends on field order, so swapping two field values changes
        // the hash.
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

    /**
     * Reads one nested object by index from $responseFields and builds it with the ten-argument
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateRunningMain> {
      @Override
      public CreateRunningMain map(ResponseReader reader) {
        // The reads follow array order 0 to 9. The four custom-type entries are cast to
        // CustomTypeField so readCustomType can resolve them, and each yields a String.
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
        // If any required field came back null, this constructor call fails instead of producing a
        // partly filled object.
        return new CreateRunningMain(__typename, runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district, modifyDateTime, createDateTime);
      }
    }
  }
}
