/*
 * Sends the deleteRunningGeography GraphQL mutation through the Apollo client with two ID
 * variables and decodes the object the server returns. A caller builds the mutation with both IDs,
 * either through the constructor or the Builder, and the IDs are stored in a Variables object. The
 * client sends the query text with the marshalled variables, then runs Data.Mapper over the
 * response, which hands the nested object to DeleteRunningGeography.Mapper. Both result classes
 * are immutable and cache their string form and hash code in volatile fields after first use.
 * Reading and writing rely on each $responseFields array keeping the same index order as the
 * mapper and marshaller code.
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

public final class DeleteRunningGeographyMutation implements Mutation<DeleteRunningGeographyMutation.Data, DeleteRunningGeographyMutation.Data, DeleteRunningGeographyMutation.Variables> {
  /**
   * Query text sent to the server. The selected fields and their order must match
   * DeleteRunningGeography.$responseFields, and the two variable names must match the keys written
   * by Variables.
   */
  public static final String OPERATION_DEFINITION =
      "mutation DeleteRunningGeography($runningMainId: ID!, $runningGeographyId: ID!) {\n"
          + "  deleteRunningGeography(runningMainId: $runningMainId, runningGeographyId: $runningGeographyId) {\n"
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

  /**
   * Same string as the definition, and queryDocument returns this, so editing the definition
   * changes what is sent.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Single shared instance, so name() hands back the same object on every call.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteRunningGeography";
    }
  };

  /**
   * Set once in the constructor, so the mutation object is immutable and can be reused for
   * repeated sends.
   */
  private final DeleteRunningGeographyMutation.Variables variables;

  /**
   * Both IDs are checked here because the Variables constructor accepts them unchecked. A null for
   * either one throws before any Variables is built.
   */
  public DeleteRunningGeographyMutation(@Nonnull String runningMainId,
      @Nonnull String runningGeographyId) {
    Utils.checkNotNull(runningMainId, "runningMainId == null");
    Utils.checkNotNull(runningGeographyId, "runningGeographyId == null");
    variables = new DeleteRunningGeographyMutation.Variables(runningMainId, runningGeographyId);
  }

  @Override
  public String operationId() {
    // Fixed identifier string returned verbatim. It is not computed from the query text here, so
    // it does not follow edits to OPERATION_DEFINITION.
    return "625f419a22a4fa005fe1a4bad031253961835c4185b77f8e01794c0fcf2c1238";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteRunningGeographyMutation.Data wrapData(DeleteRunningGeographyMutation.Data data) {
    // Returns its argument unchanged because the result type and the wrapped type are the same
    // Data class.
    return data;
  }

  @Override
  public DeleteRunningGeographyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteRunningGeographyMutation.Data> responseFieldMapper() {
    // Creates a new mapper on each call; it holds only a nested mapper and no per-response state.
    return new DeleteRunningGeographyMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging for the two IDs that is not thread-safe. Each setter returns this so calls can
   * be chained, and a later call for the same field overwrites the earlier value.
   */
  public static final class Builder {
    private @Nonnull String runningMainId;

    private @Nonnull String runningGeographyId;

    /**
     * Package-private, so callers outside the package start from builder().
     */
    Builder() {
    }

    public Builder runningMainId(@Nonnull String runningMainId) {
      this.runningMainId = runningMainId;
      return this;
    }

    public Builder runningGeographyId(@Nonnull String runningGeographyId) {
      this.runningGeographyId = runningGeographyId;
      return this;
    }

    /**
     * The fields begin null despite their annotations, so leaving out either setter fails here
     * with the named message rather than later inside the client.
     */
    public DeleteRunningGeographyMutation build() {
      Utils.checkNotNull(runningMainId, "runningMainId == null");
      Utils.checkNotNull(runningGeographyId, "runningGeographyId == null");
      return new DeleteRunningGeographyMutation(runningMainId, runningGeographyId);
    }
  }

  /**
   * Top-level result holding the returned object, or null when the response field is null.
   */
  @SuppressWarnings("unused") public static class Data implements Operation.Data {
    /**
     * Single entry for the deleteRunningGeography field. Its two arguments are bound to the
     * operation variables of the same names, and the true flag marks the field nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteRunningGeography", "deleteRunningGeography", new UnmodifiableMapBuilder<String, Object>(2).put("runningGeographyId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "runningGeographyId").build()).put("runningMainId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "runningMainId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for this field, so callers must check before use.
     */
    final @Nullable DeleteRunningGeographyMutation.DeleteRunningGeography deleteRunningGeography;

    /**
     * Built lazily by toString. If two threads race, both build the same string, since it depends
     * only on immutable fields.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode. Because both fields are volatile, a thread that reads true here
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteRunningGeographyMutation.DeleteRunningGeography deleteRunningGeography) {
      this.deleteRunningGeography = deleteRunningGeography;
    }

    public @Nullable DeleteRunningGeographyMutation.DeleteRunningGeography deleteRunningGeography(
        ) {
      return this.deleteRunningGeography;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null record is written as a null object, which mirrors the nullable field
          // definition.
          writer.writeObject($responseFields[0], deleteRunningGeography != null ? deleteRunningGeography.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteRunningGeography=" + deleteRunningGeography
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteRunningGeographyMutation.Data) {
        DeleteRunningGeographyMutation.Data that = (DeleteRunningGeographyMutation.Data) o;
        // Two Data objects are equal when both records are null, or when the records are equal by
        // value.
        return ((this.deleteRunningGeography == null) ? (that.deleteRunningGeography == null) : this.deleteRunningGeography.equals(that.deleteRunningGeography));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null record the hash is 1 * 1000003 ^ 0 = 1000003. Otherwise it is 1000003 XOR the
      // record's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteRunningGeography == null) ? 0 : deleteRunningGeography.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteRunningGeographyMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final DeleteRunningGeographyMutation.DeleteRunningGeography.Mapper deleteRunningGeographyFieldMapper = new DeleteRunningGeographyMutation.DeleteRunningGeography.Mapper();

      @Override
      public DeleteRunningGeographyMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader turns the nested object into a record through the shared
        // field mapper. Whatever readObject returns is passed to Data as it is, null included.
        final DeleteRunningGeographyMutation.DeleteRunningGeography deleteRunningGeography = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteRunningGeographyMutation.DeleteRunningGeography>() {
          @Override
          public DeleteRunningGeographyMutation.DeleteRunningGeography read(ResponseReader reader) {
            return deleteRunningGeographyFieldMapper.map(reader);
          }
        });
        return new DeleteRunningGeographyMutation.Data(deleteRunningGeography);
      }
    }
  }

  /**
   * Immutable copy of the object the mutation returns. The constructor enforces that every
   * reference field is non-null.
   */
  public static class DeleteRunningGeography {
    /**
     * Index order is the contract: the marshaller writes and the mapper reads positions 0 to 8 in
     * this order. Positions 1, 2, 5 and 8 must stay custom-type fields because the code casts them
     * to CustomTypeField, and the false flag declares all nine non-nullable.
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
     * GraphQL type name of the returned object, present because the query selects __typename.
     */
    final @Nonnull String __typename;

    final @Nonnull String runningMainId;

    final @Nonnull String runningGeographyId;

    /**
     * Primitive, so it cannot hold a missing value, which matches the non-nullable field
     * definition.
     */
    final int lapsGroup;

    final int order;

    /**
     * Date and time.
     */
    final @Nonnull String dateTime;

    /**
     * Latitude.
     */
    final double latitude;

    /**
     * Longitude.
     */
    final double longitude;

    /**
     * Kept as the string produced for the AWSDATETIME custom scalar, like dateTime; this class
     * does no parsing.
     */
    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reference arguments are null-checked in declaration order, so the first null among them
     * decides the exception message. Primitives are stored without checks.
     */
    public DeleteRunningGeography(@Nonnull String __typename, @Nonnull String runningMainId,
        @Nonnull String runningGeographyId, int lapsGroup, int order, @Nonnull String dateTime,
        double latitude, double longitude, @Nonnull String createDateTime) {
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

    /**
     * Date and time.
     */
    public @Nonnull String dateTime() {
      return this.dateTime;
    }

    /**
     * Latitude.
     */
    public double latitude() {
      return this.latitude;
    }

    /**
     * Longitude.
     */
    public double longitude() {
      return this.longitude;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes all nine fields in $responseFields order, reusing those descriptors so names and
     * types stay aligned with the mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
      // Built once and then reused. Doubles use Java's default formatting, so a latitude of 35.5
      // appears as latitude=35.5.
      if ($toString == null) {
        $toString = "DeleteRunningGeography{"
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
      if (o instanceof DeleteRunningGeography) {
        DeleteRunningGeography that = (DeleteRunningGeography) o;
        // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ. This
        // keeps equals consistent with the Double hash codes used in hashCode.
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
        // Each step multiplies by 1000003 and XORs in the next field, so field order affects the
        // result. The int product may overflow and wrap, which does no harm to hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= runningMainId.hashCode();
        h *= 1000003;
        h ^= runningGeographyId.hashCode();
        h *= 1000003;
        // Integer fields are folded in directly as their own values.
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

    /**
     * Stateless: it reads the nine fields by position and passes them to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<DeleteRunningGeographyMutation.DeleteRunningGeography> {
      @Override
      public DeleteRunningGeographyMutation.DeleteRunningGeography map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom-scalar value is cast to String, so the ID adapter must yield a String or this
        // line throws ClassCastException.
        final String runningMainId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String runningGeographyId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int lapsGroup = reader.readInt($responseFields[3]);
        final int order = reader.readInt($responseFields[4]);
        final String dateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final double latitude = reader.readDouble($responseFields[6]);
        final double longitude = reader.readDouble($responseFields[7]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // A null from the reader for any reference field makes the constructor throw, so a
        // response that lacks a required field fails here.
        return new DeleteRunningGeographyMutation.DeleteRunningGeography(__typename, runningMainId, runningGeographyId, lapsGroup, order, dateTime, latitude, longitude, createDateTime);
      }
    }
  }

  /**
   * Holds the two operation variables both as typed fields and as an ordered map for the client.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String runningMainId;

    private final @Nonnull String runningGeographyId;

    /**
     * LinkedHashMap keeps runningMainId before runningGeographyId. Because the field is transient,
     * it is left out of Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Does no null checks of its own and relies on the enclosing mutation's constructor to reject
     * nulls.
     */
    Variables(@Nonnull String runningMainId, @Nonnull String runningGeographyId) {
      this.runningMainId = runningMainId;
      this.runningGeographyId = runningGeographyId;
      this.valueMap.put("runningMainId", runningMainId);
      this.valueMap.put("runningGeographyId", runningGeographyId);
    }

    public @Nonnull String runningMainId() {
      return runningMainId;
    }

    public @Nonnull String runningGeographyId() {
      return runningGeographyId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers cannot change the variables the mutation sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both IDs are written as plain strings under the same names as the $ variables in the
          // query text.
          writer.writeString("runningMainId", runningMainId);
          writer.writeString("runningGeographyId", runningGeographyId);
        }
      };
    }
  }
}
