/*
 * Defines an Apollo GraphQL mutation that deletes one custom course by its ID and turns the
 * server's reply into typed objects. A caller creates it through the constructor or through
 * Builder. Both reject a null customCourseId and wrap it in Variables, which supplies the
 * $customCourseId argument named in the query text. When a response arrives, responseFieldMapper
 * hands the reader a fresh Data.Mapper. That mapper reads the single nullable deleteCustomCourse
 * object and passes its fields to DeleteCustomCourse.Mapper, which reads them by position in that
 * class's $responseFields array. The marshallers write the fields back out by the same indexes, so
 * the query text, the arrays, the readers and the writers must change together.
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

public final class DeleteCustomCourseMutation implements Mutation<DeleteCustomCourseMutation.Data, DeleteCustomCourseMutation.Data, DeleteCustomCourseMutation.Variables> {
  /**
   * The selection set must name the same fields as DeleteCustomCourse.$responseFields, because the
   * reader looks values up by those response names. A field added here but not there is never
   * read, and one added there but not here is absent from the response.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteCustomCourse($customCourseId: ID!) {\n"
      + "  deleteCustomCourse(customCourseId: $customCourseId) {\n"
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
   * No fragments are appended, so the document sent is exactly the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, returned by name() for every mutation object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteCustomCourse";
    }
  };

  private final DeleteCustomCourseMutation.Variables variables;

  /**
   * The null check is made here so a missing ID fails when the operation is created, before
   * anything is sent.
   */
  public DeleteCustomCourseMutation(@Nonnull String customCourseId) {
    Utils.checkNotNull(customCourseId, "customCourseId == null");
    variables = new DeleteCustomCourseMutation.Variables(customCourseId);
  }

  @Override
  public String operationId() {
    // A fixed string returned unchanged for every instance, whatever its variables.
    return "d89628950280e70fad0b5270c26111cb3880b4aa5054bc7fdc492ca88dc75a43";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteCustomCourseMutation.Data wrapData(DeleteCustomCourseMutation.Data data) {
    return data;
  }

  @Override
  public DeleteCustomCourseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteCustomCourseMutation.Data> responseFieldMapper() {
    // Each call gets a new mapper, and each mapper holds its own nested DeleteCustomCourse.Mapper.
    return new DeleteCustomCourseMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * This stays null until customCourseId() is called, so a build() without that call fails its
     * null check.
     */
    private @Nonnull String customCourseId;

    /**
     * The constructor is package-private, so outside callers reach the builder through builder().
     */
    Builder() {
    }

    public Builder customCourseId(@Nonnull String customCourseId) {
      this.customCourseId = customCourseId;
      return this;
    }

    public DeleteCustomCourseMutation build() {
      Utils.checkNotNull(customCourseId, "customCourseId == null");
      return new DeleteCustomCourseMutation(customCourseId);
    }
  }

  /**
   * Immutable value holding the course fields of the response. The constructor null-checks the
   * required fields, while imageUrl, videoIds and modifyDateTime may be null, matching the true
   * optional flag on their ResponseField entries.
   */
  public static class DeleteCustomCourse {
    /**
     * Entries are addressed by position 0 to 7 in marshaller and Mapper, so inserting one shifts
     * every later index. Entries 1, 6 and 7 are built with forCustomType (ID and AWSDATETIME) and
     * are held as Strings here.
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

    @Nonnull
    final String __typename;

    @Nonnull
    final String customCourseId;

    @Nonnull
    final String name;

    /**
     * A primitive double has no null state, which matches its non-null ResponseField.
     */
    final double order;

    @Nullable
    final String imageUrl;

    /**
     * The response field is nullable, so null means the list was absent; each element is an
     * Integer read with readInt.
     */
    @Nullable
    final List<Integer> videoIds;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    /**
     * The cached toString text is built on first use; caching relies on the final fields never
     * being reassigned.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hashCode alone cannot show
     * whether it has been computed.
     */
    private volatile boolean $hashCodeMemoized;

    public DeleteCustomCourse(@Nonnull String __typename, @Nonnull String customCourseId,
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

    /**
     * The casts to CustomTypeField at indexes 1, 6 and 7 depend on those entries being built with
     * forCustomType. Another factory there would make the cast throw ClassCastException.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], customCourseId);
          writer.writeString($responseFields[2], name);
          writer.writeDouble($responseFields[3], order);
          writer.writeString($responseFields[4], imageUrl);
          // The ListWriter callback runs for each element, casting it to Integer and writing it as
          // an int.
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
      // Two threads racing here may both build the string; the results are equal, so either one
      // can be kept.
      if ($toString == null) {
        $toString = "DeleteCustomCourse{"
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
      if (o instanceof DeleteCustomCourse) {
        DeleteCustomCourse that = (DeleteCustomCourse) o;
        // order is compared by bit pattern, as Double.equals does, so NaN equals NaN while 0.0 and
        // -0.0 count as different. Optional fields are equal when both are null.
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
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, in the same
        // field order as equals; null optional fields contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= customCourseId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the same bits that equals compares, so equal objects
        // always hash alike.
        h ^= Double.valueOf(order).hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (videoIds == null) ? 0 : videoIds.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteCustomCourse> {
      @Override
      public DeleteCustomCourse map(ResponseReader reader) {
        // A null read for __typename, customCourseId, name or createDateTime reaches the
        // constructor, where checkNotNull rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String customCourseId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final double order = reader.readDouble($responseFields[3]);
        final String imageUrl = reader.readString($responseFields[4]);
        // The ListReader callback runs once for each element, reading it as an int.
        final List<Integer> videoIds = reader.readList($responseFields[5], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The constructor's arguments must stay in the same order as its parameters, because
        // several neighbouring ones share the type String.
        return new DeleteCustomCourse(__typename, customCourseId, name, order, imageUrl, videoIds, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * Top-level result of the operation. deleteCustomCourse is marked optional, so when the server
   * returns null for it, the accessor returns null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks customCourseId as kind Variable with variableName customCourseId. The
     * argument is therefore taken from the operation's variables by name, not from a literal
     * value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteCustomCourse", "deleteCustomCourse", new UnmodifiableMapBuilder<String, Object>(1)
        .put("customCourseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "customCourseId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteCustomCourse deleteCustomCourse;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteCustomCourse deleteCustomCourse) {
      this.deleteCustomCourse = deleteCustomCourse;
    }

    @Nullable
    public DeleteCustomCourse deleteCustomCourse() {
      return this.deleteCustomCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null course is passed on as a null marshaller, so marshaller() is never called on
          // null and a null object is written.
          writer.writeObject($responseFields[0], deleteCustomCourse != null ? deleteCustomCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCustomCourse=" + deleteCustomCourse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteCustomCourseMutation.Data) {
        DeleteCustomCourseMutation.Data that = (DeleteCustomCourseMutation.Data) o;
        return ((this.deleteCustomCourse == null) ? (that.deleteCustomCourse == null) : this.deleteCustomCourse.equals(that.deleteCustomCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with a null course, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (deleteCustomCourse == null) ? 0 : deleteCustomCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteCustomCourseMutation.Data> {
      /**
       * Created once per Data.Mapper and reused on every readObject call it makes.
       */
      final DeleteCustomCourseMutation.DeleteCustomCourse.Mapper deleteCustomCourseFieldMapper = new DeleteCustomCourseMutation.DeleteCustomCourse.Mapper();

      @Override
      public DeleteCustomCourseMutation.Data map(ResponseReader reader) {
        // The ObjectReader hands the nested object's reader to the shared course mapper. Whatever
        // readObject returns, a course or null, becomes the Data field.
        final DeleteCustomCourseMutation.DeleteCustomCourse deleteCustomCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteCustomCourseMutation.DeleteCustomCourse>() {
          @Override
          public DeleteCustomCourseMutation.DeleteCustomCourse read(ResponseReader reader) {
            return deleteCustomCourseFieldMapper.map(reader);
          }
        });
        return new DeleteCustomCourseMutation.Data(deleteCustomCourse);
      }
    }
  }

  /**
   * Carries the mutation's single argument in two forms: valueMap for lookup by name and
   * marshaller for writing the request variables.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String customCourseId;

    /**
     * LinkedHashMap keeps insertion order, and transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * There is no null check here because both public routes into this constructor check
     * customCourseId first.
     */
    Variables(@Nonnull String customCourseId) {
      this.customCourseId = customCourseId;
      this.valueMap.put("customCourseId", customCourseId);
    }

    public @Nonnull String customCourseId() {
      return customCourseId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The value is written as a plain string, which is how GraphQL sends an ID! argument.
          writer.writeString("customCourseId", customCourseId);
        }
      };
    }
  }
}
