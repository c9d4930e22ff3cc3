/*
 * Defines a GraphQL query that fetches one custom course by its id, and converts between typed
 * Java objects and the response. A caller supplies the id through the constructor or through
 * Builder, and the id is stored in a Variables instance. Variables exposes the id both as a
 * name-to-value map and through a marshaller that writes it as a string. To parse a response,
 * responseFieldMapper returns a Data.Mapper, which hands the nested object to
 * GetCustomCourse.Mapper. The marshallers on Data and GetCustomCourse write the same fields back
 * out, using the same field tables the mappers read from.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class GetCustomCourseQuery implements Query<GetCustomCourseQuery.Data, GetCustomCourseQuery.Data, GetCustomCourseQuery.Variables> {
  /**
   * Each field selected under getCustomCourse has a matching entry in
   * GetCustomCourse.$responseFields. A field added here is not read into Java unless it is also
   * added there, in the mapper and in the marshaller.
   */
  public static final String OPERATION_DEFINITION = "query GetCustomCourse($customCourseId: ID!) {\n"
      + "  getCustomCourse(customCourseId: $customCourseId) {\n"
      + "    __typename\n"
      + "    customCourseId\n"
      + "    name\n"
      + "    order\n"
      + "    imageUrl\n"
      + "    videoIds\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The returned name is the same as the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCustomCourse";
    }
  };

  private final GetCustomCourseQuery.Variables variables;

  /**
   * A null id is rejected here, before Variables is built, so every instance carries a non-null
   * id.
   */
  public GetCustomCourseQuery(@Nonnull String customCourseId) {
    Utils.checkNotNull(customCourseId, "customCourseId == null");
    variables = new GetCustomCourseQuery.Variables(customCourseId);
  }

  @Override
  public String operationId() {
    // The constant does not depend on the id, so every instance of this query returns the same
    // value.
    return "3856ebedccf028d2bd66fc39cdbe7022c1c7f9441ddb8956ccc148f4f4cf4ed8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCustomCourseQuery.Data wrapData(GetCustomCourseQuery.Data data) {
    return data;
  }

  @Override
  public GetCustomCourseQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCustomCourseQuery.Data> responseFieldMapper() {
    // A new mapper is created on each call, and it is the entry point for turning a response into
    // Data.
    return new GetCustomCourseQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the id until build is called; setting customCourseId again replaces the earlier value.
   */
  public static final class Builder {
    private @Nonnull String customCourseId;

    Builder() {
    }

    public Builder customCourseId(@Nonnull String customCourseId) {
      this.customCourseId = customCourseId;
      return this;
    }

    public GetCustomCourseQuery build() {
      // A builder whose customCourseId was never set, or was set to null, fails here rather than
      // producing a query without an id.
      Utils.checkNotNull(customCourseId, "customCourseId == null");
      return new GetCustomCourseQuery(customCourseId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String customCourseId;

    /**
     * Marked transient, so Java serialization skips it. Its only key is customCourseId, added by
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String customCourseId) {
      this.customCourseId = customCourseId;
      this.valueMap.put("customCourseId", customCourseId);
    }

    public @Nonnull String customCourseId() {
      return customCourseId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written as a plain string even though the query declares it as ID.
          writer.writeString("customCourseId", customCourseId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {

    /**
     * The single entry describes the nullable getCustomCourse object, whose customCourseId
     * argument is bound to the query variable of that name rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCustomCourse", "getCustomCourse", new UnmodifiableMapBuilder<String, Object>(1)
        .put("customCourseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "customCourseId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This is null whenever the response reader yields null for getCustomCourse, because the field
     * is declared optional.
     */
    final @Nullable GetCustomCourse getCustomCourse;

    /**
     * These fields cache toString and hashCode. Every value field is final, so a cached result
     * never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetCustomCourse getCustomCourse) {
      this.getCustomCourse = getCustomCourse;
    }

    public @Nullable GetCustomCourse getCustomCourse() {
      return this.getCustomCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When getCustomCourse is null, a null marshaller is passed so that the field is written
          // as null.
          writer.writeObject($responseFields[0], getCustomCourse != null ? getCustomCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built lazily. Two threads may both build it, but they produce the same text
      // from the same final fields.
      if ($toString == null) {
        $toString = "Data{"
          + "getCustomCourse=" + getCustomCourse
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
        // Two Data objects are equal when both nested objects are null, or when the nested objects
        // are equal.
        return ((this.getCustomCourse == null) ? (that.getCustomCourse == null) : this.getCustomCourse.equals(that.getCustomCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null nested object, h goes 1, then 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003, so the result is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCustomCourse == null) ? 0 : getCustomCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every call to map.
       */
      final GetCustomCourse.Mapper getCustomCourseFieldMapper = new GetCustomCourse.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the ObjectReader only for a non-null object, and the nested mapper
        // builds GetCustomCourse from it.
        final GetCustomCourse getCustomCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCustomCourse>() {
          @Override
          public GetCustomCourse read(ResponseReader reader) {
            return getCustomCourseFieldMapper.map(reader);
          }
        });
        return new Data(getCustomCourse);
      }
    }
  }

  public static class GetCustomCourse {
    /**
     * The marshaller and the mapper refer to these entries by array index, so the order here must
     * match both. The fourth argument marks a field as nullable; only imageUrl, videoIds and
     * modifyDateTime are nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("customCourseId", "customCourseId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("order", "order", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videoIds", "videoIds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String customCourseId;

    final @Nonnull String name;

    /**
     * A primitive double is used, so order is never null and equals compares its bit pattern.
     */
    final double order;

    final @Nullable String imageUrl;

    final @Nullable List<Integer> videoIds;

    /**
     * Both date-time fields are read as the AWSDATETIME custom type but stored as raw strings,
     * with no parsing.
     */
    final @Nullable String modifyDateTime;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetCustomCourse(@Nonnull String __typename, @Nonnull String customCourseId,
        @Nonnull String name, double order, @Nullable String imageUrl,
        @Nullable List<Integer> videoIds, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      // The four required strings are checked with checkNotNull, so an object missing any of them
      // is rejected at construction. The nullable fields and the primitive order are stored as
      // given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.customCourseId = Utils.checkNotNull(customCourseId, "customCourseId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.order = order;
      this.imageUrl = imageUrl;
      this.videoIds = videoIds;
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String customCourseId() {
      return this.customCourseId;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public double order() {
      return this.order;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable List<Integer> videoIds() {
      return this.videoIds;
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
          // The cast to CustomTypeField is needed because writeCustom requires that type. It holds
          // because entries 1, 6 and 7 were created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], customCourseId);
          writer.writeString($responseFields[2], name);
          writer.writeDouble($responseFields[3], order);
          writer.writeString($responseFields[4], imageUrl);
          writer.writeList($responseFields[5], videoIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each list element is cast to Integer, so an element of any other type throws
              // ClassCastException while writing.
              listItemWriter.writeInt((Integer) value);
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCustomCourse{"
          + "__typename=" + __typename + ", "
          + "customCourseId=" + customCourseId + ", "
          + "name=" + name + ", "
          + "order=" + order + ", "
          + "imageUrl=" + imageUrl + ", "
          + "videoIds=" + videoIds + ", "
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
      if (o instanceof GetCustomCourse) {
        GetCustomCourse that = (GetCustomCourse) o;
        // Comparing doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.equals and keeps equals consistent with hashCode.
        return this.__typename.equals(that.__typename)
         && this.customCourseId.equals(that.customCourseId)
         && this.name.equals(that.name)
         && Double.doubleToLongBits(this.order) == Double.doubleToLongBits(that.order)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.videoIds == null) ? (that.videoIds == null) : this.videoIds.equals(that.videoIds))
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XORing in that field's hash.
      // Null optional fields contribute 0, and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= customCourseId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(order).hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (videoIds == null) ? 0 : videoIds.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCustomCourse> {
      @Override
      public GetCustomCourse map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields. Each read uses the entry whose
        // name matches the value being read.
        final String __typename = reader.readString($responseFields[0]);
        final String customCourseId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final double order = reader.readDouble($responseFields[3]);
        final String imageUrl = reader.readString($responseFields[4]);
        // Each list item is read as an int.
        final List<Integer> videoIds = reader.readList($responseFields[5], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The constructor re-checks the required fields, so a response missing one of them fails
        // here rather than producing a partial object.
        return new GetCustomCourse(__typename, customCourseId, name, order, imageUrl, videoIds, modifyDateTime, createDateTime);
      }
    }
  }
}
