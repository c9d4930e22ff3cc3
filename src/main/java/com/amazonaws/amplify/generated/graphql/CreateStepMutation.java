/*
 * Describes one GraphQL mutation that sends eight step-record arguments and reads back the created
 * record. A caller builds it through the constructor or through Builder; both check the two string
 * arguments and pack all eight values into Variables. Variables exposes those values as an ordered
 * name-to-value map and also writes them to an InputFieldWriter. The response runs the other way:
 * Data.Mapper reads the top-level createStep object and hands the nested reader to
 * CreateStep.Mapper, which reads eleven fields by position into an immutable CreateStep. Data and
 * CreateStep can be written back out through their marshallers, and each caches its string form
 * and hash code after first use.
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
 * Uses Data as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class CreateStepMutation implements Mutation<CreateStepMutation.Data, CreateStepMutation.Data, CreateStepMutation.Variables> {
  /**
   * Declares eight required variables, marked by the trailing ! on each type. The selection lists
   * the same eleven fields, in the same order, as CreateStep.$responseFields, so adding a field
   * here also needs a matching entry, reader call and writer call there.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateStep($stepId: ID!, $memberDeviceMappingId: Int!, $date: AWSDateTime!, $walkSteps: Int!, $runSteps: Int!, $walkTimeInMinutes: Int!, $runTimeInMinutes: Int!, $stepGoal: Int!) {\n"
      + "  createStep(stepId: $stepId, memberDeviceMappingId: $memberDeviceMappingId, date: $date, walkSteps: $walkSteps, runSteps: $runSteps, walkTimeInMinutes: $walkTimeInMinutes, runTimeInMinutes: $runTimeInMinutes, stepGoal: $stepGoal) {\n"
      + "    __typename\n"
      + "    stepId\n"
      + "    memberDeviceMappingId\n"
      + "    date\n"
      + "    walkSteps\n"
      + "    runSteps\n"
      + "    walkTimeInMinutes\n"
      + "    runTimeInMinutes\n"
      + "    stepGoal\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same string as OPERATION_DEFINITION, and queryDocument returns this one.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance and returned by name(); its value matches the operation name in the
   * definition text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateStep";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * each call.
   */
  private final CreateStepMutation.Variables variables;

  /**
   * Only the two String arguments can be null, so only they are checked. The six int arguments
   * accept any value, including zero or negatives, with no range check.
   */
  public CreateStepMutation(@Nonnull String stepId, int memberDeviceMappingId,
      @Nonnull String date, int walkSteps, int runSteps, int walkTimeInMinutes,
      int runTimeInMinutes, int stepGoal) {
    // These checks run before Variables is built because the Variables constructor stores its
    // arguments without checking them.
    Utils.checkNotNull(stepId, "stepId == null");
    Utils.checkNotNull(date, "date == null");
    variables = new CreateStepMutation.Variables(stepId, memberDeviceMappingId, date, walkSteps, runSteps, walkTimeInMinutes, runTimeInMinutes, stepGoal);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier for every instance, whatever the variables hold.
    return "b887446716c78d1abe51bcdabb0b281f8472b82307577424b167ed30d3fd692b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateStepMutation.Data wrapData(CreateStepMutation.Data data) {
    return data;
  }

  @Override
  public CreateStepMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateStepMutation.Data> responseFieldMapper() {
    return new CreateStepMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A new Builder starts with null strings and zero ints, and its build applies the same null
   * checks as the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the eight argument values twice: as typed fields for the getters and the marshaller, and
   * as entries in valueMap.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists names in the order the constructor
     * puts them. Marking it transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String stepId;

    private final int memberDeviceMappingId;

    @Nonnull
    private final String date;

    private final int walkSteps;

    private final int runSteps;

    private final int walkTimeInMinutes;

    private final int runTimeInMinutes;

    private final int stepGoal;

    /**
     * Package-private and unchecked; the outer constructor has already rejected a null stepId or
     * date before calling it. The int values are boxed to Integer when they are put into the map.
     */
    Variables(@Nonnull String stepId, int memberDeviceMappingId, @Nonnull String date,
        int walkSteps, int runSteps, int walkTimeInMinutes, int runTimeInMinutes,
        int stepGoal) {
      this.stepId = stepId;
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.date = date;
      this.walkSteps = walkSteps;
      this.runSteps = runSteps;
      this.walkTimeInMinutes = walkTimeInMinutes;
      this.runTimeInMinutes = runTimeInMinutes;
      this.stepGoal = stepGoal;
      this.valueMap.put("stepId", stepId);
      this.valueMap.put("memberDeviceMappingId", memberDeviceMappingId);
      this.valueMap.put("date", date);
      this.valueMap.put("walkSteps", walkSteps);
      this.valueMap.put("runSteps", runSteps);
      this.valueMap.put("walkTimeInMinutes", walkTimeInMinutes);
      this.valueMap.put("runTimeInMinutes", runTimeInMinutes);
      this.valueMap.put("stepGoal", stepGoal);
    }

    @Nonnull
    public String stepId() {
      return stepId;
    }

    public int memberDeviceMappingId() {
      return memberDeviceMappingId;
    }

    @Nonnull
    public String date() {
      return date;
    }

    public int walkSteps() {
      return walkSteps;
    }

    public int runSteps() {
      return runSteps;
    }

    public int walkTimeInMinutes() {
      return walkTimeInMinutes;
    }

    public int runTimeInMinutes() {
      return runTimeInMinutes;
    }

    public int stepGoal() {
      return stepGoal;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, made anew on each call, so callers can read
      // entries but cannot add or remove them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same eight names and values as valueMap, but reads the fields rather than the
      // map. A new variable must therefore be added in the constructor, here and in the definition
      // text.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("stepId", stepId);
          writer.writeInt("memberDeviceMappingId", memberDeviceMappingId);
          writer.writeString("date", date);
          writer.writeInt("walkSteps", walkSteps);
          writer.writeInt("runSteps", runSteps);
          writer.writeInt("walkTimeInMinutes", walkTimeInMinutes);
          writer.writeInt("runTimeInMinutes", runTimeInMinutes);
          writer.writeInt("stepGoal", stepGoal);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry describes the top-level createStep field, and its argument map ties each of
     * the eight arguments, by name, to the variable of the same name. The true flag marks the
     * field as optional, matching the nullable createStep below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createStep", "createStep", new UnmodifiableMapBuilder<String, Object>(8)
        .put("date", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
          .build())
        .put("runSteps", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "runSteps")
          .build())
        .put("stepGoal", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "stepGoal")
          .build())
        .put("memberDeviceMappingId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberDeviceMappingId")
          .build())
        .put("runTimeInMinutes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "runTimeInMinutes")
          .build())
        .put("stepId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "stepId")
          .build())
        .put("walkTimeInMinutes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "walkTimeInMinutes")
          .build())
        .put("walkSteps", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "walkSteps")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no createStep object; the marshaller, equals and hashCode all
     * handle that case.
     */
    @Nullable
    final CreateStepMutation.CreateStep createStep;

    /**
     * Caches the string on first call. Because createStep is final and CreateStep keeps only final
     * fields, any threads that race to fill it compute the same value, and volatile makes the
     * stored value visible to other threads.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateStepMutation.CreateStep createStep) {
      this.createStep = createStep;
    }

    @Nullable
    public CreateStepMutation.CreateStep createStep() {
      return this.createStep;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createStep is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], createStep != null ? createStep.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createStep=" + createStep
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateStepMutation.Data) {
        CreateStepMutation.Data that = (CreateStepMutation.Data) o;
        // Compares null-safely, so two Data objects that both hold a null createStep are equal.
        return ((this.createStep == null) ? (that.createStep == null) : this.createStep.equals(that.createStep));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with a null createStep, h becomes 1 * 1000003 = 1000003, and XOR with 0
        // leaves 1000003.
        h *= 1000003;
        h ^= (createStep == null) ? 0 : createStep.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored, so a thread that sees the flag as true also
        // sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateStepMutation.Data> {
      /**
       * Created once per Mapper and reused on each map call.
       */
      final CreateStepMutation.CreateStep.Mapper createStepFieldMapper = new CreateStepMutation.CreateStep.Mapper();

      @Override
      public CreateStepMutation.Data map(ResponseReader reader) {
        // The nested object's fields are read by createStepFieldMapper through the reader passed
        // to read, which covers only that object.
        final CreateStepMutation.CreateStep createStep = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateStepMutation.CreateStep>() {
          @Override
          public CreateStepMutation.CreateStep read(ResponseReader reader) {
            return createStepFieldMapper.map(reader);
          }
        });
        return new CreateStepMutation.Data(createStep);
      }
    }
  }

  public static class CreateStep {
    /**
     * Index order matters here. The marshaller and the Mapper address these entries by position, 0
     * through 10. Entries 1, 3, 9 and 10 are custom-type fields that both sides cast to
     * CustomTypeField. Only modifyDateTime at index 9 is declared optional (true), and every other
     * entry is false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("stepId", "stepId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberDeviceMappingId", "memberDeviceMappingId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("walkSteps", "walkSteps", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("runSteps", "runSteps", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("walkTimeInMinutes", "walkTimeInMinutes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("runTimeInMinutes", "runTimeInMinutes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("stepGoal", "stepGoal", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String stepId;

    final int memberDeviceMappingId;

    @Nonnull
    final String date;

    final int walkSteps;

    final int runSteps;

    final int walkTimeInMinutes;

    final int runTimeInMinutes;

    final int stepGoal;

    /**
     * The only reference field allowed to be null; the constructor checks every other reference
     * field.
     */
    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateStep(@Nonnull String __typename, @Nonnull String stepId,
        int memberDeviceMappingId, @Nonnull String date, int walkSteps, int runSteps,
        int walkTimeInMinutes, int runTimeInMinutes, int stepGoal, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      // A missing required string fails here, throwing with a message that names the field. After
      // this, only modifyDateTime can be null in a built object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.stepId = Utils.checkNotNull(stepId, "stepId == null");
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.date = Utils.checkNotNull(date, "date == null");
      this.walkSteps = walkSteps;
      this.runSteps = runSteps;
      this.walkTimeInMinutes = walkTimeInMinutes;
      this.runTimeInMinutes = runTimeInMinutes;
      this.stepGoal = stepGoal;
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String stepId() {
      return this.stepId;
    }

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    @Nonnull
    public String date() {
      return this.date;
    }

    public int walkSteps() {
      return this.walkSteps;
    }

    public int runSteps() {
      return this.runSteps;
    }

    public int walkTimeInMinutes() {
      return this.walkTimeInMinutes;
    }

    public int runTimeInMinutes() {
      return this.runTimeInMinutes;
    }

    public int stepGoal() {
      return this.stepGoal;
    }

    @Nullable
    public String modifyDateTime() {
      return this.modifyDateTime;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Not an override, since CreateStep is not an Operation.Data. Data's marshaller calls this
     * method directly to write the nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and entries 1, 3, 9
          // and 10 were created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], stepId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], date);
          writer.writeInt($responseFields[4], walkSteps);
          writer.writeInt($responseFields[5], runSteps);
          writer.writeInt($responseFields[6], walkTimeInMinutes);
          writer.writeInt($responseFields[7], runTimeInMinutes);
          writer.writeInt($responseFields[8], stepGoal);
          // modifyDateTime may be null here and is passed on as it is.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once on first call and reused. Every field is final, so the cached text never goes
        // stale.
        $toString = "CreateStep{"
          + "__typename=" + __typename + ", "
          + "stepId=" + stepId + ", "
          + "memberDeviceMappingId=" + memberDeviceMappingId + ", "
          + "date=" + date + ", "
          + "walkSteps=" + walkSteps + ", "
          + "runSteps=" + runSteps + ", "
          + "walkTimeInMinutes=" + walkTimeInMinutes + ", "
          + "runTimeInMinutes=" + runTimeInMinutes + ", "
          + "stepGoal=" + stepGoal + ", "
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
      if (o instanceof CreateStepMutation.CreateStep) {
        CreateStepMutation.CreateStep that = (CreateStepMutation.CreateStep) o;
        // Only modifyDateTime needs a null-safe comparison. The other references were checked
        // non-null in the constructor, so calling equals on them cannot throw.
        return this.__typename.equals(that.__typename)
         && this.stepId.equals(that.stepId)
         && this.memberDeviceMappingId == that.memberDeviceMappingId
         && this.date.equals(that.date)
         && this.walkSteps == that.walkSteps
         && this.runSteps == that.runSteps
         && this.walkTimeInMinutes == that.walkTimeInMinutes
         && this.runTimeInMinutes == that.runTimeInMinutes
         && this.stepGoal == that.stepGoal
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds each field in declaration order by multiplying by 1000003 and XOR-ing in the next
        // value, with int overflow wrapping silently, so reordering fields changes the hash.
        // Worked example: the first step gives h = 1 * 1000003 = 1000003, which is then XOR-ed
        // with __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= stepId.hashCode();
        h *= 1000003;
        // Int fields are XOR-ed in directly, so a zero value leaves h unchanged for that step.
        h ^= memberDeviceMappingId;
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= walkSteps;
        h *= 1000003;
        h ^= runSteps;
        h *= 1000003;
        h ^= walkTimeInMinutes;
        h *= 1000003;
        h ^= runTimeInMinutes;
        h *= 1000003;
        h ^= stepGoal;
        h *= 1000003;
        // A null modifyDateTime contributes 0, which matches equals treating two nulls as equal.
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateStepMutation.CreateStep> {
      @Override
      public CreateStepMutation.CreateStep map(ResponseReader reader) {
        // Reads follow the same index order as the marshaller. A null string read for any field
        // except modifyDateTime is rejected by the constructor's checks.
        final String __typename = reader.readString($responseFields[0]);
        final String stepId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int walkSteps = reader.readInt($responseFields[4]);
        final int runSteps = reader.readInt($responseFields[5]);
        final int walkTimeInMinutes = reader.readInt($responseFields[6]);
        final int runTimeInMinutes = reader.readInt($responseFields[7]);
        final int stepGoal = reader.readInt($responseFields[8]);
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        return new CreateStepMutation.CreateStep(__typename, stepId, memberDeviceMappingId, date, walkSteps, runSteps, walkTimeInMinutes, runTimeInMinutes, stepGoal, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * Mutable, and nothing is checked until build. Setting the same field twice keeps the last
   * value.
   */
  public static final class Builder {
    @Nonnull
    private String stepId;

    /**
     * An unset int field stays 0 and is sent as 0, since build cannot tell an unset int from an
     * explicit zero.
     */
    private int memberDeviceMappingId;

    @Nonnull
    private String date;

    private int walkSteps;

    private int runSteps;

    private int walkTimeInMinutes;

    private int runTimeInMinutes;

    private int stepGoal;

    Builder() {
    }

    public Builder stepId(@Nonnull String stepId) {
      this.stepId = stepId;
      return this;
    }

    public Builder memberDeviceMappingId(int memberDeviceMappingId) {
      this.memberDeviceMappingId = memberDeviceMappingId;
      return this;
    }

    public Builder date(@Nonnull String date) {
      this.date = date;
      return this;
    }

    public Builder walkSteps(int walkSteps) {
      this.walkSteps = walkSteps;
      return this;
    }

    public Builder runSteps(int runSteps) {
      this.runSteps = runSteps;
      return this;
    }

    public Builder walkTimeInMinutes(int walkTimeInMinutes) {
      this.walkTimeInMinutes = walkTimeInMinutes;
      return this;
    }

    public Builder runTimeInMinutes(int runTimeInMinutes) {
      this.runTimeInMinutes = runTimeInMinutes;
      return this;
    }

    public Builder stepGoal(int stepGoal) {
      this.stepGoal = stepGoal;
      return this;
    }

    /**
     * Fails if stepId or date was never set or was set to null, and the mutation constructor then
     * repeats these same checks.
     */
    public CreateStepMutation build() {
      Utils.checkNotNull(stepId, "stepId == null");
      Utils.checkNotNull(date, "date == null");
      return new CreateStepMutation(stepId, memberDeviceMappingId, date, walkSteps, runSteps, walkTimeInMinutes, runTimeInMinutes, stepGoal);
    }
  }
}
