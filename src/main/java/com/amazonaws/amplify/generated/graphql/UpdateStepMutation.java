/*
 * Describes one GraphQL mutation that updates a step record and turns the reply into immutable
 * value objects for the Apollo client runtime. A caller creates the operation through the
 * constructor or the Builder. Both require a step id and pack the six arguments into a Variables
 * object, which the runtime reads as a name-to-value map or writes out through its marshaller. The
 * runtime sends QUERY_DOCUMENT and then uses Data.Mapper, which passes the nested object to
 * UpdateStep.Mapper, to read the reply field by field in the order of the ResponseField tables.
 * Data and UpdateStep can also write themselves back out through their own marshallers, and they
 * cache their string form and hash code after first use.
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

public final class UpdateStepMutation implements Mutation<UpdateStepMutation.Data, UpdateStepMutation.Data, UpdateStepMutation.Variables> {
  /**
   * The text sent to the server. Only $stepId is required (ID!), and the five counts are optional
   * Ints. The eleven selected fields appear here in the same order as in
   * UpdateStep.$responseFields, and the two lists must stay in step because the mapper reads
   * exactly the fields that table names.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateStep($stepId: ID!, $walkSteps: Int, $runSteps: Int, $walkTimeInMinutes: Int, $runTimeInMinutes: Int, $stepGoal: Int) {\n"
      + "  updateStep(stepId: $stepId, walkSteps: $walkSteps, runSteps: $runSteps, walkTimeInMinutes: $walkTimeInMinutes, runTimeInMinutes: $runTimeInMinutes, stepGoal: $stepGoal) {\n"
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
   * No fragments are appended, so the document sent is the operation definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance. Its string matches the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateStep";
    }
  };

  /**
   * Fixed at construction. Every call to variables() returns this same instance.
   */
  private final UpdateStepMutation.Variables variables;

  public UpdateStepMutation(@Nonnull String stepId, @Nullable Integer walkSteps,
      @Nullable Integer runSteps, @Nullable Integer walkTimeInMinutes,
      @Nullable Integer runTimeInMinutes, @Nullable Integer stepGoal) {
    // Rejects a null step id before anything is stored, matching the ID! type of $stepId. The five
    // counts may be null.
    Utils.checkNotNull(stepId, "stepId == null");
    variables = new UpdateStepMutation.Variables(stepId, walkSteps, runSteps, walkTimeInMinutes, runTimeInMinutes, stepGoal);
  }

  @Override
  public String operationId() {
    // A constant identifier for this operation that is returned unchanged. It is not computed from
    // OPERATION_DEFINITION here, so editing the text does not change it.
    return "fb60387b18914b48e1d72f31c02303e7652e267c85aef6d324196b81359287bd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateStepMutation.Data wrapData(UpdateStepMutation.Data data) {
    // Data is both the raw and the wrapped type of this Mutation, so wrapping returns its argument
    // unchanged.
    return data;
  }

  @Override
  public UpdateStepMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateStepMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call, and each one holds its own UpdateStep.Mapper.
    return new UpdateStepMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects arguments one at a time. Every setter returns the same builder so calls can chain,
   * and nothing is checked until build().
   */
  public static final class Builder {
    /**
     * Left null until stepId(...) is called. build() is where its presence is enforced.
     */
    @Nonnull
    private String stepId;

    /**
     * Count fields that are never set stay null and are passed on as null variables.
     */
    @Nullable
    private Integer walkSteps;

    @Nullable
    private Integer runSteps;

    @Nullable
    private Integer walkTimeInMinutes;

    @Nullable
    private Integer runTimeInMinutes;

    @Nullable
    private Integer stepGoal;

    Builder() {
    }

    public Builder stepId(@Nonnull String stepId) {
      this.stepId = stepId;
      return this;
    }

    public Builder walkSteps(@Nullable Integer walkSteps) {
      this.walkSteps = walkSteps;
      return this;
    }

    public Builder runSteps(@Nullable Integer runSteps) {
      this.runSteps = runSteps;
      return this;
    }

    public Builder walkTimeInMinutes(@Nullable Integer walkTimeInMinutes) {
      this.walkTimeInMinutes = walkTimeInMinutes;
      return this;
    }

    public Builder runTimeInMinutes(@Nullable Integer runTimeInMinutes) {
      this.runTimeInMinutes = runTimeInMinutes;
      return this;
    }

    public Builder stepGoal(@Nullable Integer stepGoal) {
      this.stepGoal = stepGoal;
      return this;
    }

    /**
     * Example: builder().stepId("s1").walkSteps(1200).build() yields variables with stepId "s1",
     * walkSteps 1200 and the other four counts null. Leaving out stepId makes this check throw a
     * NullPointerException before any operation exists.
     */
    public UpdateStepMutation build() {
      Utils.checkNotNull(stepId, "stepId == null");
      return new UpdateStepMutation(stepId, walkSteps, runSteps, walkTimeInMinutes, runTimeInMinutes, stepGoal);
    }
  }

  /**
   * Immutable holder for the six arguments. It exposes them three ways: typed getters, a map view,
   * and a marshaller that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String stepId;

    @Nullable
    private final Integer walkSteps;

    @Nullable
    private final Integer runSteps;

    @Nullable
    private final Integer walkTimeInMinutes;

    @Nullable
    private final Integer runTimeInMinutes;

    @Nullable
    private final Integer stepGoal;

    /**
     * Insertion-ordered, so valueMap() lists the variables in declaration order. It is transient,
     * so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String stepId, @Nullable Integer walkSteps, @Nullable Integer runSteps,
        @Nullable Integer walkTimeInMinutes, @Nullable Integer runTimeInMinutes, @Nullable Integer stepGoal) {
      this.stepId = stepId;
      this.walkSteps = walkSteps;
      this.runSteps = runSteps;
      this.walkTimeInMinutes = walkTimeInMinutes;
      this.runTimeInMinutes = runTimeInMinutes;
      this.stepGoal = stepGoal;
      // Null values are stored too, so the map always holds all six keys. From the map alone, a
      // count that was never set looks the same as one set to null.
      this.valueMap.put("stepId", stepId);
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

    @Nullable
    public Integer walkSteps() {
      return walkSteps;
    }

    @Nullable
    public Integer runSteps() {
      return runSteps;
    }

    @Nullable
    public Integer walkTimeInMinutes() {
      return walkTimeInMinutes;
    }

    @Nullable
    public Integer runTimeInMinutes() {
      return runTimeInMinutes;
    }

    @Nullable
    public Integer stepGoal() {
      return stepGoal;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, not a copy. The map is only filled in the
      // constructor, so the view does not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each variable is written under the same name as the operation's $-parameter. The
          // nullable counts go to writeInt even when they are null, so the writer decides how a
          // null is encoded.
          writer.writeString("stepId", stepId);
          writer.writeInt("walkSteps", walkSteps);
          writer.writeInt("runSteps", runSteps);
          writer.writeInt("walkTimeInMinutes", walkTimeInMinutes);
          writer.writeInt("runTimeInMinutes", runTimeInMinutes);
          writer.writeInt("stepGoal", stepGoal);
        }
      };
    }
  }

  /**
   * Top-level response wrapper that holds the single updateStep object. The field may be null,
   * since the descriptor marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * A single field descriptor whose argument map ties each argument of updateStep to the
     * variable of the same name. The six entries are keyed by argument name, and the true flag
     * marks the object as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateStep", "updateStep", new UnmodifiableMapBuilder<String, Object>(6)
        .put("runSteps", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "runSteps")
        .build())
        .put("stepGoal", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "stepGoal")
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

    @Nullable
    final UpdateStep updateStep;

    /**
     * Caches for toString and hashCode. They are volatile so a value computed on one thread is
     * visible to others. Because every input field is final, two threads that race to compute a
     * value get the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateStep updateStep) {
      this.updateStep = updateStep;
    }

    @Nullable
    public UpdateStep updateStep() {
      return this.updateStep;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When updateStep is null, a null marshaller is written instead of calling into the
          // nested object.
          writer.writeObject($responseFields[0], updateStep != null ? updateStep.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateStep=" + updateStep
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
        // Two Data objects are equal when both hold null or their UpdateStep values are equal.
        return ((this.updateStep == null) ? (that.updateStep == null) : this.updateStep.equals(that.updateStep));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once. The separate flag marks the cache as filled, because a real hash can
      // legitimately be 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null updateStep the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (updateStep == null) ? 0 : updateStep.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call for the nested object.
       */
      final UpdateStep.Mapper updateStepFieldMapper = new UpdateStep.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands readObject an ObjectReader, which reads the nested object's own fields through
        // updateStepFieldMapper.
        final UpdateStep updateStep = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateStep>() {
          @Override
          public UpdateStep read(ResponseReader reader) {
            return updateStepFieldMapper.map(reader);
          }
        });
        return new Data(updateStep);
      }
    }
  }

  /**
   * Immutable copy of the updated record as the server returns it. It has eleven fields matching
   * the selection set, with Strings for the ID and date-time custom types and plain ints for the
   * counts.
   */
  public static class UpdateStep {
    /**
     * Order matters: the marshaller and the Mapper both address these entries by index 0 to 10, so
     * inserting or reordering an entry shifts every later index. Only modifyDateTime is marked
     * optional (true), and the other ten are required.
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

    /**
     * Primitive ints, so these counts cannot be null in this object even though the matching
     * mutation arguments are nullable.
     */
    final int memberDeviceMappingId;

    @Nonnull
    final String date;

    final int walkSteps;

    final int runSteps;

    final int walkTimeInMinutes;

    final int runTimeInMinutes;

    final int stepGoal;

    /**
     * The only nullable field. equals and hashCode handle its null case explicitly.
     */
    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateStep(@Nonnull String __typename, @Nonnull String stepId, int memberDeviceMappingId,
        @Nonnull String date, int walkSteps, int runSteps, int walkTimeInMinutes,
        int runTimeInMinutes, int stepGoal, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      // Each required reference field is checked here. A result missing one of these strings fails
      // at construction with a NullPointerException whose message names the field.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // stepId, date and both date-times go through writeCustom with their CustomTypeField
          // descriptors, so they are written as custom-type values rather than plain strings.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], stepId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], date);
          writer.writeInt($responseFields[4], walkSteps);
          writer.writeInt($responseFields[5], runSteps);
          writer.writeInt($responseFields[6], walkTimeInMinutes);
          writer.writeInt($responseFields[7], runTimeInMinutes);
          writer.writeInt($responseFields[8], stepGoal);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateStep{"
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
      if (o instanceof UpdateStep) {
        UpdateStep that = (UpdateStep) o;
        // Compares all eleven fields: the ints with ==, the strings with equals, and
        // modifyDateTime in a null-aware way because it alone may be null.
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
      // Uses the same multiply-then-xor step as Data.hashCode, repeated for each field in
      // declaration order. For example, the first step gives 1 * 1000003 ^ __typename.hashCode().
      // Overflow in the int multiplications simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= stepId.hashCode();
        h *= 1000003;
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
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateStep> {
      @Override
      public UpdateStep map(ResponseReader reader) {
        // Reads the fields in table order, index 0 through 10. Custom-type fields are read through
        // the cast CustomTypeField descriptor and assigned to String.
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
        // The arguments must follow the constructor's parameter order exactly. Several
        // neighbouring ints share a type, so swapping two of them would still compile but would
        // store the counts in the wrong fields.
        return new UpdateStep(__typename, stepId, memberDeviceMappingId, date, walkSteps, runSteps,
            walkTimeInMinutes, runTimeInMinutes, stepGoal, modifyDateTime, createDateTime);
      }
    }
  }
}
