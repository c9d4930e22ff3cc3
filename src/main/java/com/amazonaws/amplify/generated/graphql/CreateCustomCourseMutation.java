/*
 * Describes one GraphQL mutation that creates a course record and turns the server's reply back
 * into Java objects through the Apollo Android API. Callers set the five arguments either through
 * the constructor or through Builder, and both paths end in an immutable Variables object. The
 * client sends QUERY_DOCUMENT with the values that Variables.marshaller writes. On reply,
 * Data.Mapper reads the single createCustomCourse object and delegates to
 * CreateCustomCourse.Mapper, which reads eight fields by position in its $responseFields array.
 * The marshallers write Data and CreateCustomCourse back out using the same field descriptors.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class CreateCustomCourseMutation implements Mutation<CreateCustomCourseMutation.Data, CreateCustomCourseMutation.Data, CreateCustomCourseMutation.Variables> {
  /**
   * The mutation text sent to the server. Its five $-variables must match the keys that Variables
   * puts in valueMap and writes in marshaller. The selection set must match the eight fields that
   * CreateCustomCourse reads. customCourseId, name and order are marked non-null (!), which is why
   * the two strings are null-checked in Java and order is a primitive double.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateCustomCourse($customCourseId: ID!, $name: String!, $order: Float!, $imageUrl: String, $videoIds: [Int]) {\n"
      + "  createCustomCourse(customCourseId: $customCourseId, name: $name, order: $order, imageUrl: $imageUrl, videoIds: $videoIds) {\n"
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

  /**
   * The document is the operation definition unchanged, with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single instance shared by every mutation object; name() returns this same object each time.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCustomCourse";
    }
  };

  private final CreateCustomCourseMutation.Variables variables;

  /**
   * Only the two strings are checked. order is a primitive and cannot be null, and imageUrl and
   * videoIds may be null and are passed through as null.
   */
  public CreateCustomCourseMutation(@Nonnull String customCourseId, @Nonnull String name,
      double order, @Nullable String imageUrl, @Nullable List<Integer> videoIds) {
    Utils.checkNotNull(customCourseId, "customCourseId == null");
    Utils.checkNotNull(name, "name == null");
    variables = new CreateCustomCourseMutation.Variables(customCourseId, name, order, imageUrl, videoIds);
  }

  @Override
  public String operationId() {
    // A fixed value returned for every instance regardless of the variables, so it identifies the
    // operation text rather than one call.
    return "4323c4d8193ba5f56c5141b5ab1448b090b6eadc5a70380de04b5ed82417e6b1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateCustomCourseMutation.Data wrapData(CreateCustomCourseMutation.Data data) {
    return data;
  }

  @Override
  public CreateCustomCourseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateCustomCourseMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor when arguments are set one at a time.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A mutable, chainable builder. The setters do no checks, so a missing customCourseId or name
   * fails only when build() is called. An unset order stays 0.0, and an unset imageUrl or videoIds
   * stays null.
   */
  public static final class Builder {
    @Nonnull private String customCourseId;

    @Nonnull private String name;

    private double order;

    @Nullable private String imageUrl;

    @Nullable private List<Integer> videoIds;

    Builder() {
    }

    public Builder customCourseId(@Nonnull String customCourseId) {
      this.customCourseId = customCourseId;
      return this;
    }

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Builder order(double order) {
      this.order = order;
      return this;
    }

    public Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder videoIds(@Nullable List<Integer> videoIds) {
      this.videoIds = videoIds;
      return this;
    }

    /**
     * Repeats the constructor's null checks, so an incomplete builder throws here with the same
     * messages.
     */
    public CreateCustomCourseMutation build() {
      Utils.checkNotNull(customCourseId, "customCourseId == null");
      Utils.checkNotNull(name, "name == null");
      return new CreateCustomCourseMutation(customCourseId, name, order, imageUrl, videoIds);
    }
  }

  /**
   * An immutable holder for the argument values, kept twice: as typed fields for the accessors and
   * marshaller, and in valueMap keyed by the GraphQL variable names.
   */
  public static final class Variables extends Operation.Variables {
    @Nonnull private final String customCourseId;

    @Nonnull private final String name;

    private final double order;

    @Nullable private final String imageUrl;

    @Nullable private final List<Integer> videoIds;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() iterates customCourseId, name, order,
     * imageUrl, videoIds. Because the map is transient, Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String customCourseId, @Nonnull String name, double order,
        @Nullable String imageUrl, @Nullable List<Integer> videoIds) {
      this.customCourseId = customCourseId;
      this.name = name;
      this.order = order;
      this.imageUrl = imageUrl;
      this.videoIds = videoIds;
      // A null imageUrl or videoIds is still stored as a key with a null value, so the map always
      // has five entries. order is boxed to a Double when stored.
      this.valueMap.put("customCourseId", customCourseId);
      this.valueMap.put("name", name);
      this.valueMap.put("order", order);
      this.valueMap.put("imageUrl", imageUrl);
      this.valueMap.put("videoIds", videoIds);
    }

    @Nonnull
    public String customCourseId() {
      return customCourseId;
    }

    @Nonnull
    public String name() {
      return name;
    }

    public double order() {
      return order;
    }

    @Nullable
    public String imageUrl() {
      return imageUrl;
    }

    @Nullable
    public List<Integer> videoIds() {
      return videoIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove entries. The videoIds value is the same
      // list reference the caller passed in.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under its GraphQL name with the writer method for its type. The
      // ID-typed customCourseId is written as a plain string, and order as a double.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("customCourseId", customCourseId);
          writer.writeString("name", name);
          writer.writeDouble("order", order);
          writer.writeString("imageUrl", imageUrl);
          // When videoIds is null, the list writer passed is null rather than one for an empty
          // list, so null and an empty list are written differently. Otherwise the elements are
          // written in list order through writeInt.
          writer.writeList("videoIds", videoIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final Integer $item : videoIds) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
      };
    }
  }

  /**
   * The root of the response, which holds one possibly null createCustomCourse object.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCustomCourse", "createCustomCourse", new UnmodifiableMapBuilder<String, Object>(5)
        .put("customCourseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "customCourseId")
        .build())
        .put("imageUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageUrl")
        .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("videoIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoIds")
        .build())
        .put("order", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable final CreateCustomCourse createCustomCourse;

    /**
     * The cached toString text and hash. Each is computed once from final fields, and volatile
     * makes a value stored by one thread visible to others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateCustomCourse createCustomCourse) {
      this.createCustomCourse = createCustomCourse;
    }

    @Nullable
    public CreateCustomCourse createCustomCourse() {
      return this.createCustomCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createCustomCourse passes a null marshaller, so the field is written as null
          // instead of as an object.
          writer.writeObject($responseFields[0], createCustomCourse != null ? createCustomCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCustomCourse=" + createCustomCourse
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
        return ((this.createCustomCourse == null) ? (that.createCustomCourse == null) : this.createCustomCourse.equals(that.createCustomCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and reused afterwards. $hashCode is assigned before the
      // volatile flag, so a thread that sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        // Example with a null createCustomCourse: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createCustomCourse == null) ? 0 : createCustomCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one CreateCustomCourse.Mapper and reuses it for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateCustomCourse.Mapper createCustomCourseFieldMapper = new CreateCustomCourse.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateCustomCourse createCustomCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCustomCourse>() {
          @Override
          public CreateCustomCourse read(ResponseReader reader) {
            // The nested mapper reads the fields inside the createCustomCourse object.
            return createCustomCourseFieldMapper.map(reader);
          }
        });
        return new Data(createCustomCourse);
      }
    }
  }

  /**
   * The created course as the server returns it, with the eight fields selected in
   * OPERATION_DEFINITION.
   */
  public static class CreateCustomCourse {
    /**
     * marshaller and Mapper both address fields by index, from 0 (__typename) to 7
     * (createDateTime), so inserting a field shifts every later index in both. The boolean marks a
     * field optional. imageUrl, videoIds and modifyDateTime are optional, exactly the fields the
     * constructor does not null-check. customCourseId and the two date-times are custom scalars
     * held as String.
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

    @Nonnull final String __typename;

    @Nonnull final String customCourseId;

    @Nonnull final String name;

    final double order;

    @Nullable final String imageUrl;

    @Nullable final List<Integer> videoIds;

    @Nullable final String modifyDateTime;

    @Nonnull final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws through Utils.checkNotNull if any of the four required strings is null, so a reply
     * that lacks one fails during mapping rather than on later access.
     */
    public CreateCustomCourse(@Nonnull String __typename, @Nonnull String customCourseId,
        @Nonnull String name, double order, @Nullable String imageUrl,
        @Nullable List<Integer> videoIds, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.customCourseId = Utils.checkNotNull(customCourseId, "customCourseId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.order = order;
      this.imageUrl = imageUrl;
      this.videoIds = videoIds;
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String customCourseId() {
      return this.customCourseId;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    public double order() {
      return this.order;
    }

    @Nullable
    public String imageUrl() {
      return this.imageUrl;
    }

    @Nullable
    public List<Integer> videoIds() {
      return this.videoIds;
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
          // The cast is needed because writeCustom takes a CustomTypeField. It holds because
          // indexes 1, 6 and 7 were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], customCourseId);
          writer.writeString($responseFields[2], name);
          writer.writeDouble($responseFields[3], order);
          writer.writeString($responseFields[4], imageUrl);
          // Each element arrives as an Object and is cast back to Integer before writeInt.
          writer.writeList($responseFields[5], videoIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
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
        $toString = "CreateCustomCourse{"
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
      if (o instanceof CreateCustomCourse) {
        CreateCustomCourse that = (CreateCustomCourse) o;
        // order is compared by bit pattern, as Double.equals does, so NaN equals NaN but 0.0 and
        // -0.0 differ. For the nullable fields, two nulls count as equal.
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
      // Before each field, h is multiplied by 1000003, then XORed with that field's hash, using 0
      // for a null optional field. Overflow simply wraps around. Double.valueOf(order).hashCode()
      // is derived from the same bits that equals compares, so equal objects hash alike.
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

    public static final class Mapper implements ResponseFieldMapper<CreateCustomCourse> {
      @Override
      public CreateCustomCourse map(ResponseReader reader) {
        // Reads in the same index order that marshaller writes. The casts on indexes 1, 6 and 7
        // rely on those entries being custom-type fields.
        final String __typename = reader.readString($responseFields[0]);
        final String customCourseId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final double order = reader.readDouble($responseFields[3]);
        final String imageUrl = reader.readString($responseFields[4]);
        // Each list item is read as an Int and collected in response order.
        final List<Integer> videoIds = reader.readList($responseFields[5], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // Construction applies the null checks to the four required fields.
        return new CreateCustomCourse(__typename, customCourseId, name, order, imageUrl, videoIds, modifyDateTime, createDateTime);
      }
    }
  }
}
