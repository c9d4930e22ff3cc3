/*
 * Carries one GraphQL mutation that updates a custom course, from its arguments to the parsed
 * response. The constructor or Builder collects the arguments into an immutable Variables object,
 * whose marshaller writes them as request variables next to the mutation text. The response is
 * parsed by Data.Mapper, which hands the nested object to UpdateCustomCourse.Mapper. That mapper
 * reads fields by their position in UpdateCustomCourse.$responseFields, and the matching
 * marshallers write them back in the same positions. wrapData hands the parsed Data back
 * unchanged.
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

public final class UpdateCustomCourseMutation implements Mutation<UpdateCustomCourseMutation.Data, UpdateCustomCourseMutation.Data, UpdateCustomCourseMutation.Variables> {
  /**
   * The text sent to the server. It declares customCourseId, name and order as required and
   * imageUrl and videoIds as optional, and it selects the eight fields that
   * UpdateCustomCourse.$responseFields lists in the same order.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateCustomCourse($customCourseId: ID!, $name: String!, $order: Float!, $imageUrl: String, $videoIds: [Int]) {\n"
      + "  updateCustomCourse(customCourseId: $customCourseId, name: $name, order: $order, imageUrl: $imageUrl, videoIds: $videoIds) {\n"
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
   * The same string as OPERATION_DEFINITION, so queryDocument() sends exactly the mutation text
   * above.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "5ddfa46cabb7e01c50682fc79679eea567097d99b24e1431f21b7e25afd2afd0";

  /**
   * One shared instance, so name() returns the same object on every call; its name matches the
   * operation name in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCustomCourse";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * each call.
   */
  private final UpdateCustomCourseMutation.Variables variables;

  public UpdateCustomCourseMutation(@Nonnull String customCourseId, @Nonnull String name,
      double order, @Nullable String imageUrl, @Nullable List<Integer> videoIds) {
    // Only the two required strings are checked. order is a primitive and cannot be null, while
    // imageUrl and videoIds may be null and pass through as absent values.
    Utils.checkNotNull(customCourseId, "customCourseId == null");
    Utils.checkNotNull(name, "name == null");
    variables = new UpdateCustomCourseMutation.Variables(customCourseId, name, order, imageUrl, videoIds);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateCustomCourseMutation.Data wrapData(UpdateCustomCourseMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCustomCourseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateCustomCourseMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; that mapper holds its own nested
    // UpdateCustomCourse.Mapper.
    return new UpdateCustomCourseMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A mutable builder whose setters may be called in any order. Fields start as null or 0.0, so a
   * mutation built without calling order() sends order 0.0.
   */
  public static final class Builder {
    private @Nonnull String customCourseId;

    private @Nonnull String name;

    private double order;

    private @Nullable String imageUrl;

    private @Nullable List<Integer> videoIds;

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
     * Checking here makes a missing customCourseId or name fail at build() rather than later; the
     * constructor then repeats the same checks.
     */
    public UpdateCustomCourseMutation build() {
      Utils.checkNotNull(customCourseId, "customCourseId == null");
      Utils.checkNotNull(name, "name == null");
      return new UpdateCustomCourseMutation(customCourseId, name, order, imageUrl, videoIds);
    }
  }

  /**
   * Holds the arguments in two forms: typed fields for the accessors and marshaller, and a
   * name-keyed map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String customCourseId;

    private final @Nonnull String name;

    private final double order;

    private final @Nullable String imageUrl;

    private final @Nullable List<Integer> videoIds;

    /**
     * Keyed by the variable names used in OPERATION_DEFINITION. LinkedHashMap keeps insertion
     * order and accepts null values, so imageUrl and videoIds appear as keys even when null. Being
     * transient, the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String customCourseId, @Nonnull String name, double order,
        @Nullable String imageUrl, @Nullable List<Integer> videoIds) {
      this.customCourseId = customCourseId;
      this.name = name;
      this.order = order;
      this.imageUrl = imageUrl;
      this.videoIds = videoIds;
      this.valueMap.put("customCourseId", customCourseId);
      this.valueMap.put("name", name);
      this.valueMap.put("order", order);
      this.valueMap.put("imageUrl", imageUrl);
      this.valueMap.put("videoIds", videoIds);
    }

    public @Nonnull String customCourseId() {
      return customCourseId;
    }

    public @Nonnull String name() {
      return name;
    }

    public double order() {
      return order;
    }

    public @Nullable String imageUrl() {
      return imageUrl;
    }

    public @Nullable List<Integer> videoIds() {
      return videoIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The wrapper blocks changes to the map itself, but the videoIds entry is the same list
      // reference the caller passed in.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variables in declaration order. A null imageUrl is handed to writeString as
          // null.
          writer.writeString("customCourseId", customCourseId);
          writer.writeString("name", name);
          writer.writeDouble("order", order);
          writer.writeString("imageUrl", imageUrl);
          // When videoIds is null, writeList gets a null writer. Otherwise every element goes
          // through writeInt in list order, so [3, 7] is written as two ints.
          writer.writeList("videoIds", videoIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : videoIds) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field. Each argument maps to a kind "Variable" entry naming the
     * variable, so its value comes from Variables at request time rather than from a literal. The
     * true flag marks the field as optional, matching the nullable updateCustomCourse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCustomCourse", "updateCustomCourse", new UnmodifiableMapBuilder<String, Object>(5)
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

    final @Nullable UpdateCustomCourse updateCustomCourse;

    public Data(@Nullable UpdateCustomCourse updateCustomCourse) {
      this.updateCustomCourse = updateCustomCourse;
    }

    public @Nullable UpdateCustomCourse updateCustomCourse() {
      return updateCustomCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the object is absent, so the writer records null instead
          // of a nested object.
          writer.writeObject($responseFields[0], updateCustomCourse != null ? updateCustomCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached. The field it reads is final, so the string never changes.
      // Two threads racing here may both build it, but they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "updateCustomCourse=" + updateCustomCourse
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
        // Null-aware comparison, so two Data objects that both lack updateCustomCourse are equal.
        return ((this.updateCustomCourse == null) ? (that.updateCustomCourse == null) : this.updateCustomCourse.equals(that.updateCustomCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1, and multiplying by 1000003 gives 1000003, which is then
      // XORed with the field's hash. A null field contributes 0, so its Data hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCustomCourse == null) ? 0 : updateCustomCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final UpdateCustomCourse.Mapper updateCustomCourseFieldMapper = new UpdateCustomCourse.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader parses the object's own fields through UpdateCustomCourse.Mapper. The
        // result, null or not, goes straight into the Data constructor.
        final UpdateCustomCourse updateCustomCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCustomCourse>() {
          @Override
          public UpdateCustomCourse read(ResponseReader reader) {
            return updateCustomCourseFieldMapper.map(reader);
          }
        });
        return new Data(updateCustomCourse);
      }
    }

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Kept apart from $hashCode because any int, including 0, can be a real hash, so the value
     * alone cannot show whether it was computed.
     */
    private volatile boolean $hashCodeMemoized;
  }

  public static class UpdateCustomCourse {
    /**
     * Position in this array is the contract: the marshaller and Mapper use indices 0 to 7, so
     * inserting or reordering an entry means changing both. The boolean marks imageUrl, videoIds
     * and modifyDateTime as optional and the rest as required. The ID and AWSDATETIME custom-type
     * fields are held here as Strings.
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

    final double order;

    final @Nullable String imageUrl;

    final @Nullable List<Integer> videoIds;

    final @Nullable String modifyDateTime;

    final @Nonnull String createDateTime;

    public UpdateCustomCourse(@Nonnull String __typename, @Nonnull String customCourseId,
        @Nonnull String name, double order, @Nullable String imageUrl,
        @Nullable List<Integer> videoIds, @Nullable String modifyDateTime,
        @Nonnull String createDateTime) {
      // Because the required fields are checked here, a response from the Mapper that lacks any of
      // them fails construction instead of producing a partial object.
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
          // writeCustom takes a CustomTypeField. Index 1 was created with forCustomType, so the
          // cast holds; the same applies to indices 6 and 7.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], customCourseId);
          writer.writeString($responseFields[2], name);
          writer.writeDouble($responseFields[3], order);
          writer.writeString($responseFields[4], imageUrl);
          // videoIds is passed as is, null included. The ListWriter receives each element as
          // Object and casts it back to Integer before writeInt.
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
        $toString = "UpdateCustomCourse{"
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
      if (o instanceof UpdateCustomCourse) {
        UpdateCustomCourse that = (UpdateCustomCourse) o;
        // Comparing order through doubleToLongBits makes NaN equal NaN and keeps 0.0 and -0.0
        // distinct. This agrees with Double.hashCode, which hashCode uses.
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
        // For each field in declaration order, h is multiplied by 1000003 and then XORed with that
        // field's hash. Null optional fields contribute 0, and int overflow simply wraps as part
        // of the mixing.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateCustomCourse> {
      @Override
      public UpdateCustomCourse map(ResponseReader reader) {
        // Reads the fields in the same index order as $responseFields. customCourseId and both
        // date fields are read as custom types and come back as Strings.
        final String __typename = reader.readString($responseFields[0]);
        final String customCourseId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final double order = reader.readDouble($responseFields[3]);
        final String imageUrl = reader.readString($responseFields[4]);
        // Each list element is read as an Integer through readInt, in the order it appears in the
        // response.
        final List<Integer> videoIds = reader.readList($responseFields[5], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // Any null in a required field is rejected by the constructor's checks, so the mapper
        // itself does no validation.
        return new UpdateCustomCourse(__typename, customCourseId, name, order, imageUrl, videoIds, modifyDateTime, createDateTime);
      }
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;
  }
}
