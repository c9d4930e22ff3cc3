/*
 * Sends the deleteStep GraphQL mutation for one stepId and decodes the returned step record. The
 * caller supplies stepId through the constructor or the Builder, and it is kept in Variables,
 * which exposes it both as a map and as a marshaller that writes the $stepId input. The client
 * sends OPERATION_DEFINITION and then hands the response to Data.Mapper, which reads the
 * deleteStep object and passes its fields to DeleteStep.Mapper. Data and DeleteStep are immutable
 * value holders, and their marshallers write the same fields back out in the order they were read.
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

public final class DeleteStepMutation implements Mutation<DeleteStepMutation.Data, DeleteStepMutation.Data, DeleteStepMutation.Variables> {
  /**
   * The selection set must match DeleteStep.$responseFields field for field; the mapper reads only
   * the listed fields, so a field added here without a matching entry there is never read.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteStep($stepId: ID!) {\n"
      + "  deleteStep(stepId: $stepId) {\n"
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
   * queryDocument() returns this constant, so the text sent is exactly the single operation above.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance that name() returns for every mutation object; its name matches the
   * operation name inside the definition string.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteStep";
    }
  };

  private final DeleteStepMutation.Variables variables;

  /**
   * A null stepId is rejected before it is wrapped, so every instance carries non-null variables.
   */
  public DeleteStepMutation(@Nonnull String stepId) {
    Utils.checkNotNull(stepId, "stepId == null");
    variables = new DeleteStepMutation.Variables(stepId);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation, returned unchanged on every call and independent of
    // the variables.
    return "e8b4955b47de7a8e59e93b2bf891ac556e7fd5e06d70cc74e7d601862a671b6b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteStepMutation.Data wrapData(DeleteStepMutation.Data data) {
    return data;
  }

  @Override
  public DeleteStepMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteStepMutation.Data> responseFieldMapper() {
    // A new Mapper is returned on each call, and each one holds its own DeleteStep.Mapper.
    return new DeleteStepMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable holder for stepId; the field stays null until stepId(...) is called, and build() fails
   * on that null.
   */
  public static final class Builder {
    private @Nonnull String stepId;

    Builder() {
    }

    /**
     * The value is stored without a check, so a null passed here only surfaces when build() runs.
     */
    public Builder stepId(@Nonnull String stepId) {
      this.stepId = stepId;
      return this;
    }

    public DeleteStepMutation build() {
      // This is checked here and again in the constructor; calling build() with no stepId set
      // fails at this line.
      Utils.checkNotNull(stepId, "stepId == null");
      return new DeleteStepMutation(stepId);
    }
  }

  /**
   * Holds the single $stepId input in two forms: a map for valueMap() and a marshaller that writes
   * it into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, this map is filled once in the constructor and is only
     * exposed through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String stepId;

    /**
     * Package-private; only the mutation constructor creates it, after its null check.
     */
    Variables(@Nonnull String stepId) {
      this.stepId = stepId;
      this.valueMap.put("stepId", stepId);
    }

    public @Nonnull String stepId() {
      return stepId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove entries in the stored map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string although the schema type is ID!, matching how the value is
          // stored.
          writer.writeString("stepId", stepId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field, deleteStep. Its stepId argument is bound to the $stepId
     * variable rather than a literal, and the field is marked optional (true), so a null result is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteStep", "deleteStep", new UnmodifiableMapBuilder<String, Object>(1)
        .put("stepId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "stepId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carried no object for deleteStep.
     */
    final @Nullable DeleteStep deleteStep;

    /**
     * Caches for toString() and hashCode(); the fields they are built from are final, so a cached
     * value never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteStep deleteStep) {
      this.deleteStep = deleteStep;
    }

    public @Nullable DeleteStep deleteStep() {
      return this.deleteStep;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Null is passed instead of a marshaller when deleteStep is null, so the field is
          // written as null.
          writer.writeObject($responseFields[0], deleteStep != null ? deleteStep.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused; two threads may both build it, but they
      // produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteStep=" + deleteStep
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
        // The comparison is null-aware, so two Data objects whose deleteStep is null are equal.
        return (this.deleteStep == null) ? (that.deleteStep == null) : this.deleteStep.equals(that.deleteStep);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the volatile flag is set, so a reader that sees the flag as
      // true also sees the computed value. Example: with deleteStep null, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteStep == null) ? 0 : deleteStep.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final DeleteStep.Mapper deleteStepFieldMapper = new DeleteStep.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only when an object is present for deleteStep; a null field yields
        // a null deleteStep.
        final DeleteStep deleteStep = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteStep>() {
          @Override
          public DeleteStep read(ResponseReader reader) {
            return deleteStepFieldMapper.map(reader);
          }
        });
        return new Data(deleteStep);
      }
    }
  }

  public static class DeleteStep {
    /**
     * Positions matter: the marshaller and the mapper both index this array by number, so
     * reordering entries means updating both. Only modifyDateTime (index 9) is optional. stepId,
     * date, modifyDateTime and createDateTime are custom scalars carried as strings.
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

    final @Nonnull String __typename;

    final @Nonnull String stepId;

    final int memberDeviceMappingId;

    final @Nonnull String date;

    final int walkSteps;

    final int runSteps;

    final int walkTimeInMinutes;

    final int runTimeInMinutes;

    final int stepGoal;

    final @Nullable String modifyDateTime;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Four strings are null-checked; modifyDateTime may be null, and the int fields need no check.
     */
    public DeleteStep(@Nonnull String __typename, @Nonnull String stepId, int memberDeviceMappingId,
        @Nonnull String date, int walkSteps, int runSteps, int walkTimeInMinutes,
        int runTimeInMinutes, int stepGoal, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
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

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String stepId() {
      return this.stepId;
    }

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    public @Nonnull String date() {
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

    public @Nullable String modifyDateTime() {
      return this.modifyDateTime;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField; index 1 is declared
          // with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], stepId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], date);
          writer.writeInt($responseFields[4], walkSteps);
          writer.writeInt($responseFields[5], runSteps);
          writer.writeInt($responseFields[6], walkTimeInMinutes);
          writer.writeInt($responseFields[7], runTimeInMinutes);
          writer.writeInt($responseFields[8], stepGoal);
          // modifyDateTime may be null here, as the one nullable custom field.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteStep{"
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
      if (o instanceof DeleteStep) {
        DeleteStep that = (DeleteStep) o;
        // Every field is compared; only modifyDateTime needs a null-aware comparison, because the
        // constructor rejects null for the other strings.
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
        // Each field is folded in by multiplying by 1000003 and then XOR-ing, and int overflow
        // wraps silently. Example: starting from h = 1, the first step gives h = 1000003 ^
        // __typename.hashCode().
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
        // A null modifyDateTime contributes 0.
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteStep> {
      @Override
      public DeleteStep map(ResponseReader reader) {
        // Fields are read in the same index order the marshaller writes them; a null in any
        // required string makes the constructor below fail.
        final String __typename = reader.readString($responseFields[0]);
        final String stepId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int walkSteps = reader.readInt($responseFields[4]);
        final int runSteps = reader.readInt($responseFields[5]);
        final int walkTimeInMinutes = reader.readInt($responseFields[6]);
        final int runTimeInMinutes = reader.readInt($responseFields[7]);
        final int stepGoal = reader.readInt($responseFields[8]);
        // The only read that may return null without failing the constructor.
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        return new DeleteStep(__typename, stepId, memberDeviceMappingId, date, walkSteps, runSteps,
          walkTimeInMinutes, runTimeInMinutes, stepGoal, modifyDateTime, createDateTime);
      }
    }
  }
}
