/*
 * Defines a GraphQL query that fetches one running geography record using two ID variables,
 * together with the classes that carry its variables and parse its reply. Building the query,
 * directly or through Builder, requires both IDs to be non-null and stores them in Variables.
 * Variables writes them out as strings and also exposes them as an ordered read-only map. The
 * reply passes through responseFieldMapper: Data.Mapper reads one nullable object field and hands
 * its sub-reader to GetRunningGeography.Mapper, which reads nine fields by index from a static
 * ResponseField array. The matching marshallers use the same arrays to write objects back out, so
 * the query text, array, mapper, marshaller and constructor must all stay aligned. Both result
 * classes are immutable and compute toString and hashCode lazily, caching the result.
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

public final class GetRunningGeographyQuery implements Query<GetRunningGeographyQuery.Data, GetRunningGeographyQuery.Data, GetRunningGeographyQuery.Variables> {
  /**
   * Selects nine fields including __typename, which correspond one to one, in this order, to
   * GetRunningGeography.$responseFields. Adding or removing a field here needs matching edits to
   * that array, the mapper, the marshaller, the constructor, equals and hashCode.
   */
  public static final String OPERATION_DEFINITION = "query GetRunningGeography($runningMainId: ID!, $runningGeographyId: ID!) {\n"
      + "  getRunningGeography(runningMainId: $runningMainId, runningGeographyId: $runningGeographyId) {\n"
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
   * Alias of the operation text; queryDocument returns this, so both names always refer to the
   * same string.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared constant instance returned by name() for every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRunningGeography";
    }
  };

  private final GetRunningGeographyQuery.Variables variables;

  /**
   * Fails fast on a null ID, so no Variables object is ever built with a missing argument.
   */
  public GetRunningGeographyQuery(@Nonnull String runningMainId,
      @Nonnull String runningGeographyId) {
    Utils.checkNotNull(runningMainId, "runningMainId == null");
    Utils.checkNotNull(runningGeographyId, "runningGeographyId == null");
    variables = new GetRunningGeographyQuery.Variables(runningMainId, runningGeographyId);
  }

  @Override
  public String operationId() {
    // Constant identifier that is the same for every instance whatever the variables hold; it is
    // not derived from OPERATION_DEFINITION in this code.
    return "fa465b4cf0452fbcf76a331f6a33cee8e6710ce4e9cb63e1d228c277d5591526";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetRunningGeographyQuery.Data wrapData(GetRunningGeographyQuery.Data data) {
    return data;
  }

  @Override
  public GetRunningGeographyQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetRunningGeographyQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper owns its own nested GetRunningGeography
    // mapper.
    return new GetRunningGeographyQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both fields start as null and the setters accept anything, so a missing or null setter call
   * only fails when build runs its checks.
   */
  public static final class Builder {
    private @Nonnull String runningMainId;

    private @Nonnull String runningGeographyId;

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

    public GetRunningGeographyQuery build() {
      Utils.checkNotNull(runningMainId, "runningMainId == null");
      Utils.checkNotNull(runningGeographyId, "runningGeographyId == null");
      return new GetRunningGeographyQuery(runningMainId, runningGeographyId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String runningMainId;

    private final @Nonnull String runningGeographyId;

    /**
     * Insertion order keeps runningMainId before runningGeographyId in valueMap; transient
     * excludes the map from Java serialization, while the two final fields stay serializable.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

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
      // Read-only view of the internal map, so callers cannot add or change variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both IDs are written as plain strings even though the schema declares them as ID; the
          // names must match the $variable names in OPERATION_DEFINITION.
          writer.writeString("runningMainId", runningMainId);
          writer.writeString("runningGeographyId", runningGeographyId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single root field whose two arguments each point to a query variable by name ("kind"
     * Variable), resolved from Variables when the request is built. The true flag marks the field
     * optional, matching the nullable Data field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getRunningGeography", "getRunningGeography", new UnmodifiableMapBuilder<String, Object>(2)
        .put("runningGeographyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "runningGeographyId")
          .build())
        .put("runningMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "runningMainId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no record for the given pair of IDs.
     */
    final @Nullable GetRunningGeographyQuery.GetRunningGeography getRunningGeography;

    /**
     * These cache fields are volatile so a value computed by one thread is visible to others. Two
     * threads may compute the same value at once, which is harmless because the object is
     * immutable.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 can be a real hash value and therefore cannot mean "not
     * yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetRunningGeographyQuery.GetRunningGeography getRunningGeography) {
      this.getRunningGeography = getRunningGeography;
    }

    public @Nullable GetRunningGeographyQuery.GetRunningGeography getRunningGeography() {
      return this.getRunningGeography;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null when the record is absent; otherwise it delegates to the
          // nested object's own marshaller.
          writer.writeObject($responseFields[0], getRunningGeography != null ? getRunningGeography.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getRunningGeography=" + getRunningGeography
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetRunningGeographyQuery.Data) {
        GetRunningGeographyQuery.Data that = (GetRunningGeographyQuery.Data) o;
        // Null-safe comparison: two Data objects that both hold null are equal.
        return (this.getRunningGeography == null) ? (that.getRunningGeography == null) : this.getRunningGeography.equals(that.getRunningGeography);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null record h = 1 * 1000003 ^ 0 = 1000003; otherwise the nested
        // hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getRunningGeography == null) ? 0 : getRunningGeography.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetRunningGeographyQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final GetRunningGeographyQuery.GetRunningGeography.Mapper getRunningGeographyFieldMapper = new GetRunningGeographyQuery.GetRunningGeography.Mapper();

      @Override
      public GetRunningGeographyQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader delegates to the nested mapper with the sub-reader scoped to
        // the getRunningGeography object.
        final GetRunningGeographyQuery.GetRunningGeography getRunningGeography = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetRunningGeographyQuery.GetRunningGeography>() {
          @Override
          public GetRunningGeographyQuery.GetRunningGeography read(ResponseReader reader) {
            return getRunningGeographyFieldMapper.map(reader);
          }
        });
        return new GetRunningGeographyQuery.Data(getRunningGeography);
      }
    }
  }

  public static class GetRunningGeography {
    /**
     * None of the nine fields is optional (false). The ID and AWSDATETIME custom types are carried
     * as Strings. The mapper and marshaller refer to these entries by array index, so reordering
     * them shifts every read and write.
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

    final @Nonnull String __typename;

    final @Nonnull String runningMainId;

    final @Nonnull String runningGeographyId;

    final int lapsGroup;

    final int order;

    /**
     * Kept as the raw string from the reply and never parsed into a date type here; createDateTime
     * is handled the same way.
     */
    final @Nonnull String dateTime;

    /**
     * Primitive doubles cannot be null; a missing value would surface in the reader, not in this
     * class.
     */
    final double latitude;

    final double longitude;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws on any null String argument, so every String field of a constructed object is
     * non-null. equals and hashCode rely on that when they call methods on these fields without
     * null checks.
     */
    public GetRunningGeography(@Nonnull String __typename, @Nonnull String runningMainId,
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
          writer.writeString($responseFields[0], __typename);
          // The cast is valid because forCustomType builds a CustomTypeField; if this array entry
          // became a plain field, the cast would throw ClassCastException at write time.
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
        $toString = "GetRunningGeography{"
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
      if (o instanceof GetRunningGeographyQuery.GetRunningGeography) {
        GetRunningGeographyQuery.GetRunningGeography that = (GetRunningGeographyQuery.GetRunningGeography) o;
        // Doubles are compared by their bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, which hashCode uses, keeping equal objects' hashes equal.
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
        // Each step multiplies by 1000003, then XORs in the next field; int overflow wraps
        // silently. For example, after the first step h = 1000003 ^ __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= runningMainId.hashCode();
        h *= 1000003;
        h ^= runningGeographyId.hashCode();
        h *= 1000003;
        // The int fields are XORed in directly as their own hash values.
        h ^= lapsGroup;
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= dateTime.hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64-bit pattern into 32 bits as bits ^ (bits >>> 32).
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

    public static final class Mapper implements ResponseFieldMapper<GetRunningGeographyQuery.GetRunningGeography> {
      @Override
      public GetRunningGeographyQuery.GetRunningGeography map(ResponseReader reader) {
        // Fields are read in array order; a null returned for a required String reaches the
        // constructor and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final String runningMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String runningGeographyId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int lapsGroup = reader.readInt($responseFields[3]);
        final int order = reader.readInt($responseFields[4]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final double latitude = reader.readDouble($responseFields[6]);
        final double longitude = reader.readDouble($responseFields[7]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // The arguments must follow the constructor's parameter order. The four ID and date
        // Strings share one type, so swapping two of them would still compile but store the values
        // in the wrong fields.
        return new GetRunningGeographyQuery.GetRunningGeography(__typename, runningMainId, runningGeographyId, lapsGroup, order, dateTime, latitude, longitude, createDateTime);
      }
    }
  }
}
