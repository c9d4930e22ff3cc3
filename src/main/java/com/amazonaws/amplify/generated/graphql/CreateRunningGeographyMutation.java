/*
 * Represents one GraphQL mutation that sends seven variables to create a running geography record
 * and turns the server's createRunningGeography object back into typed Java values. Callers get an
 * instance from the constructor or from Builder; both reject null string arguments and store the
 * values in a Variables object, which writes them out through its InputFieldMarshaller when the
 * request is sent. For the response, responseFieldMapper hands back a Data.Mapper, which reads the
 * one top-level field and passes the nested object to CreateRunningGeography.Mapper. That mapper
 * reads nine fields by position in its $responseFields table. Data and CreateRunningGeography are
 * immutable holders that cache their toString and hashCode results after first use.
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

public final class CreateRunningGeographyMutation implements Mutation<CreateRunningGeographyMutation.Data, CreateRunningGeographyMutation.Data, CreateRunningGeographyMutation.Variables> {
  /**
   * Every variable name here must match a key written by Variables.marshaller and bound in the
   * Data.$responseFields argument map. The selection must also list all nine fields, because
   * CreateRunningGeography.Mapper reads each one and its constructor rejects null strings.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateRunningGeography($runningGeographyId: ID!, $runningMainId: ID!, $lapsGroup: Int!, $order: Int!, $dateTime: AWSDateTime!, $latitude: Float!, $longitude: Float!) {\n"
      + "  createRunningGeography(runningGeographyId: $runningGeographyId, runningMainId: $runningMainId, lapsGroup: $lapsGroup, order: $order, dateTime: $dateTime, latitude: $latitude, longitude: $longitude) {\n"
      + "    __typename\n"
      + "    runningMainId\n"
      + "    runningGeographyId\n"
      + "    lapsGroup\n"
      + "    order\n"
      + "    dateTime\n"
      + "    latitude\n"
      + "    longitude\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared constant returned by name() for every instance, whatever variables that instance
   * carries.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateRunningGeography";
    }
  };

  private final CreateRunningGeographyMutation.Variables variables;

  /**
   * Only the three strings are checked, and a null throws before any Variables object exists. The
   * ints and doubles have no range check, so a negative lapsGroup, a latitude above 90 or a NaN
   * longitude all pass through unchanged.
   */
  public CreateRunningGeographyMutation(@Nonnull String runningGeographyId,
      @Nonnull String runningMainId, int lapsGroup, int order, @Nonnull String dateTime, double latitude,
      double longitude) {
    Utils.checkNotNull(runningGeographyId, "runningGeographyId == null");
    Utils.checkNotNull(runningMainId, "runningMainId == null");
    Utils.checkNotNull(dateTime, "dateTime == null");
    variables = new CreateRunningGeographyMutation.Variables(runningGeographyId, runningMainId, lapsGroup, order, dateTime, latitude, longitude);
  }

  @Override
  public String operationId() {
    // A fixed string that does not depend on the variables, so two instances with different
    // arguments report the same id.
    return "0dc5717d232dc3046fd5b0f0a0e6a42838a2dda2188d2ab7074d2bac4ac0ef79";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateRunningGeographyMutation.Data wrapData(CreateRunningGeographyMutation.Data data) {
    return data;
  }

  @Override
  public CreateRunningGeographyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateRunningGeographyMutation.Data> responseFieldMapper() {
    return new CreateRunningGeographyMutation.Data.Mapper();
  }

  /**
   * Returns an empty Builder. Nothing is validated until build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered copy of the seven variables, with primitives boxed; for example, lapsGroup
     * 3 is stored as an Integer and latitude 35.5 as a Double. It is transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String runningGeographyId;

    private final @Nonnull String runningMainId;

    private final int lapsGroup;

    private final int order;

    private final @Nonnull String dateTime;

    private final double latitude;

    private final double longitude;

    /**
     * Package-private, so outside this file it is reached only through the outer constructor,
     * which has already rejected null strings. The order of the put calls below sets the iteration
     * order of valueMap().
     */
    Variables(@Nonnull String runningGeographyId, @Nonnull String runningMainId, int lapsGroup,
        int order, @Nonnull String dateTime, double latitude, double longitude) {
      this.runningGeographyId = runningGeographyId;
      this.runningMainId = runningMainId;
      this.lapsGroup = lapsGroup;
      this.order = order;
      this.dateTime = dateTime;
      this.latitude = latitude;
      this.longitude = longitude;
      this.valueMap.put("runningGeographyId", runningGeographyId);
      this.valueMap.put("runningMainId", runningMainId);
      this.valueMap.put("lapsGroup", lapsGroup);
      this.valueMap.put("order", order);
      this.valueMap.put("dateTime", dateTime);
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
    }

    public @Nonnull String runningGeographyId() {
      return runningGeographyId;
    }

    public @Nonnull String runningMainId() {
      return runningMainId;
    }

    public int lapsGroup() {
      return lapsGroup;
    }

    public int order() {
      return order;
    }

    public @Nonnull String dateTime() {
      return dateTime;
    }

    public double latitude() {
      return latitude;
    }

    public double longitude() {
      return longitude;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add, remove or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under its GraphQL name. dateTime is written as a plain string even
      // though the operation declares it AWSDateTime!, so the caller must pass text in a form the
      // server accepts.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("runningGeographyId", runningGeographyId);
          writer.writeString("runningMainId", runningMainId);
          writer.writeInt("lapsGroup", lapsGroup);
          writer.writeInt("order", order);
          writer.writeString("dateTime", dateTime);
          writer.writeDouble("latitude", latitude);
          writer.writeDouble("longitude", longitude);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry describing the top-level field. Each argument is bound to the variable of the same
     * name through a kind of Variable. The true flag marks the field as optional, which is why
     * createRunningGeography below is nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createRunningGeography", "createRunningGeography", new UnmodifiableMapBuilder<java.lang.String, Object>(7)
        .put("dateTime", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dateTime")
        .build())
        .put("lapsGroup", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lapsGroup")
        .build())
        .put("latitude", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "latitude")
        .build())
        .put("runningGeographyId", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "runningGeographyId")
        .build())
        .put("runningMainId", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "runningMainId")
        .build())
        .put("order", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order")
        .build())
        .put("longitude", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "longitude")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for createRunningGeography. Callers must check it before
     * reading the nested values.
     */
    final @Nullable CreateRunningGeography createRunningGeography;

    /**
     * The three caches are volatile so a value written by one thread is visible to others. If two
     * threads race, both compute the same result, so the outcome does not change.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateRunningGeography createRunningGeography) {
      this.createRunningGeography = createRunningGeography;
    }

    public @Nullable CreateRunningGeography createRunningGeography() {
      return this.createRunningGeography;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object rather than skipped, so the field keeps its
          // place in the output.
          writer.writeObject($responseFields[0], createRunningGeography != null ? createRunningGeography.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createRunningGeography=" + createRunningGeography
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
        // Null-safe: two Data objects that both hold null are equal, and one null against one
        // non-null is not.
        return (this.createRunningGeography == null) ? (that.createRunningGeography == null) : this.createRunningGeography.equals(that.createRunningGeography);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used instead of testing $hashCode for zero, so a hash that happens to
      // be 0 is still cached. With a null child the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createRunningGeography == null) ? 0 : createRunningGeography.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper, created with this Mapper and reused on every map call. It keeps no
       * per-call state.
       */
      final CreateRunningGeography.Mapper createRunningGeographyFieldMapper = new CreateRunningGeography.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateRunningGeography createRunningGeography = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateRunningGeography>() {
          @Override
          public CreateRunningGeography read(ResponseReader reader) {
            return createRunningGeographyFieldMapper.map(reader);
          }
        });
        return new Data(createRunningGeography);
      }
    }
  }

  public static class CreateRunningGeography {
    /**
     * Position matters: marshaller and Mapper use indexes 0 to 8 of this table and cast entries 1,
     * 2, 5 and 8 to CustomTypeField. Any reordering or insertion here must be mirrored in both, or
     * the wrong values land in the wrong fields. Every entry is marked non-optional by the false
     * flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("runningMainId", "runningMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("runningGeographyId", "runningGeographyId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lapsGroup", "lapsGroup", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The ID and AWSDateTime values are all held as String, so no parsing or format checking
     * happens in this class.
     */
    final @Nonnull String __typename;

    final @Nonnull String runningMainId;

    final @Nonnull String runningGeographyId;

    final int lapsGroup;

    final int order;

    final @Nonnull String dateTime;

    final double latitude;

    final double longitude;

    /**
     * createDateTime comes only from the response and is not one of the mutation's input
     * variables.
     */
    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateRunningGeography(@Nonnull String __typename, @Nonnull String runningMainId,
        @Nonnull String runningGeographyId, int lapsGroup, int order, @Nonnull String dateTime,
        double latitude, double longitude, @Nonnull String createDateTime) {
      // The constructor throws on any null string, so a response missing one of these values fails
      // while mapping instead of yielding a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.runningMainId = Utils.checkNotNull(runningMainId, "runningMainId == null");
      this.runningGeographyId = Utils.checkNotNull(runningGeographyId, "runningGeographyId == null");
      this.lapsGroup = lapsGroup;
      this.order = order;
      this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      this.latitude = latitude;
      this.longitude = longitude;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String runningMainId() {
      return this.runningMainId;
    }

    public @Nonnull String runningGeographyId() {
      return this.runningGeographyId;
    }

    public int lapsGroup() {
      return this.lapsGroup;
    }

    public int order() {
      return this.order;
    }

    public @Nonnull String dateTime() {
      return this.dateTime;
    }

    public double latitude() {
      return this.latitude;
    }

    public double longitude() {
      return this.longitude;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows the table and the same order Mapper.map reads in, so a
          // marshalled object can be read back field by field.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], runningMainId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], runningGeographyId);
          writer.writeInt($responseFields[3], lapsGroup);
          writer.writeInt($responseFields[4], order);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], dateTime);
          writer.writeDouble($responseFields[6], latitude);
          writer.writeDouble($responseFields[7], longitude);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The string is built once and cached. Since every field is final, the cached text cannot
        // go stale.
        $toString = "CreateRunningGeography{"
          + "__typename=" + __typename + ", "
          + "runningMainId=" + runningMainId + ", "
          + "runningGeographyId=" + runningGeographyId + ", "
          + "lapsGroup=" + lapsGroup + ", "
          + "order=" + order + ", "
          + "dateTime=" + dateTime + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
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
      if (o instanceof CreateRunningGeography) {
        CreateRunningGeography that = (CreateRunningGeography) o;
        // Doubles are compared by their bits, so NaN equals NaN while 0.0 and -0.0 differ. This
        // agrees with Double.hashCode in hashCode(), so equal objects always get equal hashes.
        return this.__typename.equals(that.__typename)
         && this.runningMainId.equals(that.runningMainId)
         && this.runningGeographyId.equals(that.runningGeographyId)
         && this.lapsGroup == that.lapsGroup
         && this.order == that.order
         && this.dateTime.equals(that.dateTime)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, and int overflow
        // simply wraps. For example, after __typename the value is 1000003 ^
        // __typename.hashCode(), and that result is multiplied again before runningMainId is mixed
        // in.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= runningMainId.hashCode();
        h *= 1000003;
        h ^= runningGeographyId.hashCode();
        h *= 1000003;
        h ^= lapsGroup;
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= dateTime.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateRunningGeography> {
      @Override
      public CreateRunningGeography map(ResponseReader reader) {
        // Reads the fields in table order. The values of the custom types ID and AWSDateTime are
        // assigned to String. If a string value comes back null, the constructor call below
        // throws.
        final String __typename = reader.readString($responseFields[0]);
        final String runningMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String runningGeographyId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int lapsGroup = reader.readInt($responseFields[3]);
        final int order = reader.readInt($responseFields[4]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final double latitude = reader.readDouble($responseFields[6]);
        final double longitude = reader.readDouble($responseFields[7]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new CreateRunningGeography(__typename, runningMainId, runningGeographyId, lapsGroup, order, dateTime, latitude, longitude, createDateTime);
      }
    }
  }

  /**
   * Mutable and not thread-safe. The string fields start as null and the numbers as 0, so an unset
   * lapsGroup, order, latitude or longitude is silently sent as zero.
   */
  public static final class Builder {
    private @Nonnull String runningGeographyId;

    private @Nonnull String runningMainId;

    private int lapsGroup;

    private int order;

    private @Nonnull String dateTime;

    private double latitude;

    private double longitude;

    Builder() {
    }

    /**
     * Setters store the value without checks and return this for chaining. Calling one twice keeps
     * only the last value.
     */
    public Builder runningGeographyId(@Nonnull String runningGeographyId) {
      this.runningGeographyId = runningGeographyId;
      return this;
    }

    public Builder runningMainId(@Nonnull String runningMainId) {
      this.runningMainId = runningMainId;
      return this;
    }

    public Builder lapsGroup(int lapsGroup) {
      this.lapsGroup = lapsGroup;
      return this;
    }

    public Builder order(int order) {
      this.order = order;
      return this;
    }

    public Builder dateTime(@Nonnull String dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    public Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    public CreateRunningGeographyMutation build() {
      // These checks repeat the constructor's, so a missing string setter call throws here, before
      // any mutation object is created.
      Utils.checkNotNull(runningGeographyId, "runningGeographyId == null");
      Utils.checkNotNull(runningMainId, "runningMainId == null");
      Utils.checkNotNull(dateTime, "dateTime == null");
      return new CreateRunningGeographyMutation(runningGeographyId, runningMainId, lapsGroup, order, dateTime, latitude, longitude);
    }
  }
}
