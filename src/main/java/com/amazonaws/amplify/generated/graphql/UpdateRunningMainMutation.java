/*
 * Defines a GraphQL mutation that sends new values for one run record to the updateRunningMain
 * field and reads back the updated record. Callers use either the public constructor or the
 * Builder, and both end in the constructor. It rejects a null runningMainId and freezes all seven
 * inputs into a Variables object, whose valueMap and marshaller expose them to the client. The
 * client sends queryDocument with those variables and then parses the reply through
 * responseFieldMapper. Data.Mapper reads the top-level object and hands it to
 * UpdateRunningMain.Mapper, which reads ten fields by their index in $responseFields. Data and
 * UpdateRunningMain hold only final fields and cache their toString and hashCode results.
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

public final class UpdateRunningMainMutation implements Mutation<UpdateRunningMainMutation.Data, UpdateRunningMainMutation.Data, UpdateRunningMainMutation.Variables> {
  /**
   * The text matches QUERY_DOCUMENT exactly, but queryDocument returns QUERY_DOCUMENT, so this
   * copy is never the one sent. Only $runningMainId is declared non-null (ID!), and every other
   * variable may be omitted or null.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateRunningMain($runningMainId: ID!, $startDateTime: AWSDateTime, $totalTimeInSeconds: Int, $distance: Int, $calories: Int, $averageHeartRate: Int, $district: String) {\n"
      + "  updateRunningMain(runningMainId: $runningMainId, startDateTime: $startDateTime, totalTimeInSeconds: $totalTimeInSeconds, distance: $distance, calories: $calories, averageHeartRate: $averageHeartRate, district: $district) {\n"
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
   * This is the text sent to the server. The selection set lists the same ten fields, in the same
   * order, as UpdateRunningMain.$responseFields, so adding or removing a field here also means
   * changing that array, the marshaller, the Mapper and the constructor together.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateRunningMain($runningMainId: ID!, $startDateTime: AWSDateTime, $totalTimeInSeconds: Int, $distance: Int, $calories: Int, $averageHeartRate: Int, $district: String) {\n"
      + "  updateRunningMain(runningMainId: $runningMainId, startDateTime: $startDateTime, totalTimeInSeconds: $totalTimeInSeconds, distance: $distance, calories: $calories, averageHeartRate: $averageHeartRate, district: $district) {\n"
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
   * A single shared instance, whose name matches the operation name written in the document text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateRunningMain";
    }
  };

  private final UpdateRunningMainMutation.Variables variables;

  /**
   * Only runningMainId is required. The other six arguments may be null and are passed through
   * unchanged into Variables.
   */
  public UpdateRunningMainMutation(@Nonnull String runningMainId, @Nullable String startDateTime,
      @Nullable Integer totalTimeInSeconds, @Nullable Integer distance,
      @Nullable Integer calories, @Nullable Integer averageHeartRate,
      @Nullable String district) {
    // This check is the only null guard on the inputs, because the Variables constructor does not
    // check anything itself.
    Utils.checkNotNull(runningMainId, "runningMainId == null");
    variables = new UpdateRunningMainMutation.Variables(runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district);
  }

  @Override
  public String operationId() {
    return "c17bf7e8f634da5f260a26822af7c7ed1cda9ebc46e123eee5e67bb6338c66d4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateRunningMainMutation.Data wrapData(UpdateRunningMainMutation.Data data) {
    return data;
  }

  @Override
  public UpdateRunningMainMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateRunningMainMutation.Data> responseFieldMapper() {
    return new UpdateRunningMainMutation.Data.Mapper();
  }

  /**
   * The builder is an alternative to the seven-argument constructor, and its build method ends in
   * that same constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The updated record returned by the server: ten fields parsed from the reply, plus marshalling,
   * equality and hashing over all of them.
   */
  public static class UpdateRunningMain {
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
     * These memo fields are volatile, so a cached value written by one thread is seen by others.
     * If two threads race, the value may be computed twice, but it comes out the same because
     * every field it reads is final.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    final String __typename;

    @Nonnull
    final String runningMainId;

    @Nonnull
    final String startDateTime;

    @Nullable
    final Integer totalTimeInSeconds;

    @Nullable
    final Integer distance;

    @Nullable
    final Integer calories;

    @Nullable
    final Integer averageHeartRate;

    @Nullable
    final String district;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    /**
     * The four required fields are checked here, so a reply missing any of them makes Mapper.map
     * fail at construction rather than yielding a partly filled object.
     */
    public UpdateRunningMain(@Nonnull String __typename, @Nonnull String runningMainId,
        @Nonnull String startDateTime, @Nullable Integer totalTimeInSeconds,
        @Nullable Integer distance, @Nullable Integer calories,
        @Nullable Integer averageHeartRate, @Nullable String district,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 운동의 고유키이다.
     */
    @Nonnull
    public String runningMainId() {
      return this.runningMainId;
    }

    /**
     * 운동을 시작한 날짜 및 시간이다.
     */
    @Nonnull
    public String startDateTime() {
      return this.startDateTime;
    }

    /**
     * 운동을 하는데 걸렸던 총 시간이다. 초 단위이다.
     */
    @Nullable
    public Integer totalTimeInSeconds() {
      return this.totalTimeInSeconds;
    }

    /**
     * 이동한 거리이다.
     */
    @Nullable
    public Integer distance() {
      return this.distance;
    }

    /**
     * 소모한 칼로리이다.
     */
    @Nullable
    public Integer calories() {
      return this.calories;
    }

    /**
     * 운동시간 동안의 심박수 평균이다.
     */
    @Nullable
    public Integer averageHeartRate() {
      return this.averageHeartRate;
    }

    /**
     * 운동을 한 지역의 구역명이 기록된다.
     */
    @Nullable
    public String district() {
      return this.district;
    }

    /**
     * 해당 레코드를 수정한 날짜 및 시간이다.
     */
    @Nullable
    public String modifyDateTime() {
      return this.modifyDateTime;
    }

    /**
     * 해당 레코드(데이터)가 생성된 날짜 및 시간이다.
     */
    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes the fields back using the same indexes as $responseFields. The four custom-scalar
     * fields (ID and AWSDateTime) go through writeCustom with a cast to CustomTypeField, and the
     * rest use the plain string and int writers.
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
      // The string is built once and cached. A concurrent first call may build it twice, with the
      // same result.
      if ($toString == null) {
        $toString = "UpdateRunningMain{"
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
      if (o instanceof UpdateRunningMain) {
        UpdateRunningMain that = (UpdateRunningMain) o;
        // The required fields are compared with equals directly, because the constructor
        // guarantees they are non-null. The six optional fields count two nulls as equal and a
        // null against a value as different.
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
      // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
      // in declaration order. A null field contributes 0. Int overflow simply wraps around, as
      // Java int arithmetic does. The fields hashed must stay the same as those compared in
      // equals.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<UpdateRunningMain> {
      @Override
      public UpdateRunningMain map(ResponseReader reader) {
        // Each value is read by its index in $responseFields, in the same order as the selection
        // set in QUERY_DOCUMENT.
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast assumes the adapter for ID and AWSDateTime
        // yields a String. Any other type would throw ClassCastException here.
        final String runningMainId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String startDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer totalTimeInSeconds = reader.readInt($responseFields[3]);
        final Integer distance = reader.readInt($responseFields[4]);
        final Integer calories = reader.readInt($responseFields[5]);
        final Integer averageHeartRate = reader.readInt($responseFields[6]);
        final String district = reader.readString($responseFields[7]);
        final String modifyDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        // Null values read for required fields reach the constructor's checkNotNull calls and
        // abort the mapping there.
        return new UpdateRunningMain(__typename, runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * The top-level response holding the single updateRunningMain result, which may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateRunningMain", "updateRunningMain", new UnmodifiableMapBuilder<String, Object>(7)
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

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nullable
    final UpdateRunningMain updateRunningMain;

    /**
     * Null is accepted here, so a reply without the object still produces a Data instance.
     */
    public Data(@Nullable UpdateRunningMain updateRunningMain) {
      this.updateRunningMain = updateRunningMain;
    }

    /**
     * 운동기록을 수정한다.
     */
    @Nullable
    public UpdateRunningMain updateRunningMain() {
      return this.updateRunningMain;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the result is absent, a null marshaller is passed so the field is written as null
          // instead of the method failing on a null dereference.
          writer.writeObject($responseFields[0], updateRunningMain != null ? updateRunningMain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is cached on first use. It embeds the nested object's own cached toString, or
      // "null" when no result is present.
      if ($toString == null) {
        $toString = "Data{"
          + "updateRunningMain=" + updateRunningMain
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both results are null or the nested results are equal.
      if (o instanceof UpdateRunningMainMutation.Data) {
        UpdateRunningMainMutation.Data that = (UpdateRunningMainMutation.Data) o;
        return ((this.updateRunningMain == null) ? (that.updateRunningMain == null) : this.updateRunningMain.equals(that.updateRunningMain));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null result, h = 1 * 1000003 ^ 0 = 1000003. Otherwise it is 1000003 XOR the nested
      // object's hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateRunningMain == null) ? 0 : updateRunningMain.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateRunningMainMutation.Data> {
      /**
       * A single nested mapper is created per Data.Mapper and reused for every response this
       * mapper reads.
       */
      final UpdateRunningMainMutation.UpdateRunningMain.Mapper updateRunningMainFieldMapper = new UpdateRunningMainMutation.UpdateRunningMain.Mapper();

      @Override
      public UpdateRunningMainMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader straight to the UpdateRunningMain
        // mapper, so all field-level parsing happens there.
        final UpdateRunningMainMutation.UpdateRunningMain updateRunningMain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateRunningMainMutation.UpdateRunningMain>() {
          @Override
          public UpdateRunningMainMutation.UpdateRunningMain read(ResponseReader reader) {
            return updateRunningMainFieldMapper.map(reader);
          }
        });
        return new UpdateRunningMainMutation.Data(updateRunningMain);
      }
    }
  }

  /**
   * Each input is stored twice: in final fields, used by the marshaller and the accessors, and in
   * valueMap, which is built once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists the keys from runningMainId to
     * district in the order the constructor adds them. transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final String runningMainId;

    @Nullable
    private final String startDateTime;

    @Nullable
    private final Integer totalTimeInSeconds;

    @Nullable
    private final Integer distance;

    @Nullable
    private final Integer calories;

    @Nullable
    private final Integer averageHeartRate;

    @Nullable
    private final String district;

    /**
     * This constructor is package-private and checks nothing, so it relies on the mutation
     * constructor having already rejected a null runningMainId.
     */
    Variables(@Nonnull String runningMainId, @Nullable String startDateTime,
        @Nullable Integer totalTimeInSeconds, @Nullable Integer distance,
        @Nullable Integer calories, @Nullable Integer averageHeartRate,
        @Nullable String district) {
      this.runningMainId = runningMainId;
      this.startDateTime = startDateTime;
      this.totalTimeInSeconds = totalTimeInSeconds;
      this.distance = distance;
      this.calories = calories;
      this.averageHeartRate = averageHeartRate;
      this.district = district;
      // Every key is added even when its value is null, which LinkedHashMap allows, so valueMap
      // always holds exactly seven entries.
      this.valueMap.put("runningMainId", runningMainId);
      this.valueMap.put("startDateTime", startDateTime);
      this.valueMap.put("totalTimeInSeconds", totalTimeInSeconds);
      this.valueMap.put("distance", distance);
      this.valueMap.put("calories", calories);
      this.valueMap.put("averageHeartRate", averageHeartRate);
      this.valueMap.put("district", district);
    }

    /**
     * 운동의 고유키이다.
     */
    @Nonnull
    public String runningMainId() {
      return runningMainId;
    }

    /**
     * 운동을 시작한 날짜 및 시간이다.
     */
    @Nullable
    public String startDateTime() {
      return startDateTime;
    }

    /**
     * 운동을 하는데 걸렸던 총 시간이다. 초 단위이다.
     */
    @Nullable
    public Integer totalTimeInSeconds() {
      return totalTimeInSeconds;
    }

    /**
     * 이동한 거리이다.
     */
    @Nullable
    public Integer distance() {
      return distance;
    }

    /**
     * 소모한 칼로리이다.
     */
    @Nullable
    public Integer calories() {
      return calories;
    }

    /**
     * 운동시간 동안의 심박수 평균이다.
     */
    @Nullable
    public Integer averageHeartRate() {
      return averageHeartRate;
    }

    /**
     * 운동을 한 지역의 구역명이 기록된다.
     */
    @Nullable
    public String district() {
      return district;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map. Because nothing changes the map after
      // construction, the view is effectively fixed.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The two custom-scalar variables are written with writeString, so their values go out
          // as the plain strings the caller supplied.
          writer.writeString("runningMainId", runningMainId);
          writer.writeString("startDateTime", startDateTime);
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
   * A mutable collector whose fields all start as null. The setters may be called in any order,
   * and calling one again overwrites the earlier value.
   */
  public static final class Builder {
    @Nonnull
    private String runningMainId;

    @Nullable
    private String startDateTime;

    @Nullable
    private Integer totalTimeInSeconds;

    @Nullable
    private Integer distance;

    @Nullable
    private Integer calories;

    @Nullable
    private Integer averageHeartRate;

    @Nullable
    private String district;

    /**
     * The constructor is package-private, so code outside this package gets a Builder through
     * UpdateRunningMainMutation.builder().
     */
    Builder() {
    }

    /**
     * 운동의 고유키이다.
     */
    public Builder runningMainId(@Nonnull String runningMainId) {
      this.runningMainId = runningMainId;
      return this;
    }

    /**
     * 운동을 시작한 날짜 및 시간이다.
     */
    public Builder startDateTime(@Nullable String startDateTime) {
      this.startDateTime = startDateTime;
      return this;
    }

    /**
     * 운동을 하는데 걸렸던 총 시간이다. 초 단위이다.
     */
    public Builder totalTimeInSeconds(@Nullable Integer totalTimeInSeconds) {
      this.totalTimeInSeconds = totalTimeInSeconds;
      return this;
    }

    /**
     * 이동한 거리이다.
     */
    public Builder distance(@Nullable Integer distance) {
      this.distance = distance;
      return this;
    }

    /**
     * 소모한 칼로리이다.
     */
    public Builder calories(@Nullable Integer calories) {
      this.calories = calories;
      return this;
    }

    /**
     * 운동시간 동안의 심박수 평균이다.
     */
    public Builder averageHeartRate(@Nullable Integer averageHeartRate) {
      this.averageHeartRate = averageHeartRate;
      return this;
    }

    /**
     * 운동을 한 지역의 구역명이 기록된다.
     */
    public Builder district(@Nullable String district) {
      this.district = district;
      return this;
    }

    /**
     * runningMainId is checked here and again in the mutation constructor. Each call builds a new
     * mutation from the builder's current values, so one builder can produce several mutations.
     */
    public UpdateRunningMainMutation build() {
      Utils.checkNotNull(runningMainId, "runningMainId == null");
      return new UpdateRunningMainMutation(runningMainId, startDateTime, totalTimeInSeconds, distance, calories, averageHeartRate, district);
    }
  }
}
