/*
 * Defines a GraphQL query that fetches one step record by its ID and turns the response into
 * immutable value objects. A caller creates the query through the constructor or the Builder, and
 * the ID is wrapped in Variables, which supply both a key/value map and a marshaller for the
 * request. When a response arrives, Data.Mapper reads the top-level getStep object and hands its
 * contents to GetStep.Mapper. Each class reads and writes by position in its own $responseFields
 * table, so the marshallers write the same fields, in the same order, that the mappers read. Data
 * and GetStep keep every field final, which lets them cache their toString text and hash code
 * after the first call.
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

public final class GetStepQuery implements Query<GetStepQuery.Data, GetStepQuery.Data, GetStepQuery.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT. The selection set names exactly the fields in
   * GetStep.$responseFields, so adding a field here also needs a matching table entry, constructor
   * argument, marshaller line and mapper line.
   */
  public static final String OPERATION_DEFINITION = "query GetStep($stepId: ID!) {\n"
      + "  getStep(stepId: $stepId) {\n"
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
   * This is the text that queryDocument() returns; its $stepId placeholder is filled from
   * Variables.valueMap under the key "stepId".
   */
  public static final String QUERY_DOCUMENT = "query GetStep($stepId: ID!) {\n"
      + "  getStep(stepId: $stepId) {\n"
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
   * One shared anonymous instance, returned by name() for every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetStep";
    }
  };

  private final GetStepQuery.Variables variables;

  public GetStepQuery(@Nonnull String stepId) {
    // Rejects a null ID here, before Variables is built, because Variables itself stores the value
    // without checking it.
    Utils.checkNotNull(stepId, "stepId == null");
    variables = new GetStepQuery.Variables(stepId);
  }

  @Override
  public String operationId() {
    // A fixed string returned as-is. It is not computed from QUERY_DOCUMENT at run time, so
    // editing the document leaves this value unchanged.
    return "4abc52feb4d68080620b06ec7c9b6a469129b3f36d3b9aee532c3e7212e9f804";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetStepQuery.Data wrapData(GetStepQuery.Data data) {
    // The interface's result type and data type are both Data, so no conversion is needed.
    return data;
  }

  @Override
  public GetStepQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetStepQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; each mapper creates its own GetStep.Mapper once and
    // reuses it.
    return new GetStepQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    @Nonnull
    private String stepId;

    Builder() {
    }

    public Builder stepId(@Nonnull String stepId) {
      this.stepId = stepId;
      return this;
    }

    public GetStepQuery build() {
      // Throws if stepId() was never called or was given null, so an incomplete builder cannot
      // produce a query.
      Utils.checkNotNull(stepId, "stepId == null");
      return new GetStepQuery(stepId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional entry (the true flag). Its argument map states that the server's stepId
     * argument takes its value from the variable named stepId, which matches the key Variables
     * puts in its map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getStep", "getStep", new UnmodifiableMapBuilder<String, Object>(1)
        .put("stepId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "stepId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetStep getStep;

    /**
     * Cache for toString; it stays null until the first call.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag, rather than testing $hashCode for 0, so that a computed hash of 0 is still
     * treated as cached.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetStep getStep) {
      this.getStep = getStep;
    }

    @Nullable
    public GetStep getStep() {
      return getStep;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getStep is written as a null object, mirroring the optional flag in
          // $responseFields.
          writer.writeObject($responseFields[0], getStep != null ? getStep.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string. Because getStep is final, they build
      // identical text.
      if ($toString == null) {
        $toString = "Data{"
          + "getStep=" + getStep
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
        // Two Data objects with no getStep are equal; otherwise equality is delegated to
        // GetStep.equals.
        return ((this.getStep == null) ? (that.getStep == null) : this.getStep.equals(that.getStep));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With getStep null, h becomes 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003 as the
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getStep == null) ? 0 : getStep.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode. Under volatile ordering, a thread that reads true
        // also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested getStep object that mapper reads.
       */
      final GetStep.Mapper getStepFieldMapper = new GetStep.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetStep getStep = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetStep>() {
          @Override
          public GetStep read(ResponseReader reader) {
            return getStepFieldMapper.map(reader);
          }
        });
        // Data accepts a null getStep because the field is declared optional.
        return new Data(getStep);
      }
    }
  }

  public static class GetStep {
    /**
     * The order of entries fixes the indices used by the marshaller and the mapper (0 is
     * __typename, 10 is createDateTime). Only modifyDateTime has the optional flag set to true.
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
     * The integer fields are primitives, so they can never hold null. The constructor takes them
     * unchecked.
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
     * The only field allowed to be null; equals, hashCode and the marshaller treat it specially.
     */
    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetStep(@Nonnull String __typename, @Nonnull String stepId,
        int memberDeviceMappingId, @Nonnull String date, int walkSteps, int runSteps,
        int walkTimeInMinutes, int runTimeInMinutes, int stepGoal, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      // Each required string is checked and assigned in one step. A missing __typename, stepId,
      // date or createDateTime fails construction with the named message.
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
          // writeCustom needs a CustomTypeField. The casts hold only because entries 1, 3, 9 and
          // 10 were created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], stepId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], date);
          writer.writeInt($responseFields[4], walkSteps);
          writer.writeInt($responseFields[5], runSteps);
          writer.writeInt($responseFields[6], walkTimeInMinutes);
          writer.writeInt($responseFields[7], runTimeInMinutes);
          writer.writeInt($responseFields[8], stepGoal);
          // May pass null, matching the optional flag on entry 9.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetStep{"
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
      if (o instanceof GetStep) {
        GetStep that = (GetStep) o;
        // Required strings are compared directly since the constructor guarantees they are
        // non-null. Integers use ==, and modifyDateTime uses a null-aware comparison.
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
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing. For example, after
        // __typename, h is 1000003 ^ __typename.hashCode(), so changing the field order changes
        // the result.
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
        // A null modifyDateTime contributes 0, just as a null getStep does in Data.hashCode.
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetStep> {
      @Override
      public GetStep map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Custom-type values are read as Object and cast to String; the same cast applies to date,
        // modifyDateTime and createDateTime.
        final String stepId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final String date = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int walkSteps = reader.readInt($responseFields[4]);
        final int runSteps = reader.readInt($responseFields[5]);
        final int walkTimeInMinutes = reader.readInt($responseFields[6]);
        final int runTimeInMinutes = reader.readInt($responseFields[7]);
        final int stepGoal = reader.readInt($responseFields[8]);
        final String modifyDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        // Arguments follow constructor order, not table order by name, and the constructor
        // re-checks the required strings.
        return new GetStep(__typename, stepId, memberDeviceMappingId, date, walkSteps, runSteps, walkTimeInMinutes, runTimeInMinutes, stepGoal, modifyDateTime, createDateTime);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Kept transient and insertion-ordered; it holds the same stepId as the field, put there once
     * in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String stepId;

    Variables(@Nonnull String stepId) {
      this.stepId = stepId;
      // The key must match both the $stepId name in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields.
      this.valueMap.put("stepId", stepId);
    }

    @Nonnull
    public String stepId() {
      return stepId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the ID as a plain string under the same "stepId" key used in valueMap.
          writer.writeString("stepId", stepId);
        }
      };
    }
  }
}
