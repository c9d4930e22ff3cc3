/*
 * Sends a list of integer course ids to the updateCollectedCourse GraphQL mutation and turns the
 * reply into typed objects. A caller builds the operation through the constructor or Builder,
 * which wraps the list in Variables. The Apollo client asks Variables for a marshaller to write
 * $courseIds and sends QUERY_DOCUMENT. It then parses the reply with Data.Mapper, which hands the
 * nested object to UpdateCollectedCourse.Mapper. Both response classes read and write fields by
 * position in their $responseFields arrays, and both compute hashCode and toString lazily and
 * cache them.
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

public final class UpdateCollectedCourseMutation implements Mutation<UpdateCollectedCourseMutation.Data, UpdateCollectedCourseMutation.Data, UpdateCollectedCourseMutation.Variables> {
  /**
   * The document declares $courseIds as a non-null list whose items may be null ([Int]!) and
   * selects four result fields. These names must match the ResponseField entries in
   * UpdateCollectedCourse, which are read by position.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateCollectedCourse($courseIds: [Int]!) {\n"
      + "  updateCollectedCourse(courseIds: $courseIds) {\n"
      + "    __typename\n"
      + "    courseIds\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this alias, so both constants yield the same text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One instance is shared by all mutations, and name() returns it; the string matches the
   * operation name in the document.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCollectedCourse";
    }
  };

  private final UpdateCollectedCourseMutation.Variables variables;

  /**
   * Rejects a null list up front. The list is kept by reference in Variables, so later changes by
   * the caller show up in the values sent.
   */
  public UpdateCollectedCourseMutation(@Nonnull List<Integer> courseIds) {
    Utils.checkNotNull(courseIds, "courseIds == null");
    variables = new UpdateCollectedCourseMutation.Variables(courseIds);
  }

  /**
   * A fixed identifier for this operation text, returned as is rather than computed from the
   * document at runtime.
   */
  @Override
  public String operationId() {
    return "332ea72a6463ec04c54ae27d39185c0aeff4f34b28fd5f86009b59574fc7f849";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type here, so the parsed response passes through
   * unchanged.
   */
  @Override
  public UpdateCollectedCourseMutation.Data wrapData(UpdateCollectedCourseMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCollectedCourseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateCollectedCourseMutation.Data> responseFieldMapper() {
    return new UpdateCollectedCourseMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * courseIds starts as null, so builder().build() without a call to courseIds fails in
   * checkNotNull.
   */
  public static final class Builder {
    @Nonnull
    private List<Integer> courseIds;

    Builder() {
    }

    public Builder courseIds(@Nonnull List<Integer> courseIds) {
      this.courseIds = courseIds;
      return this;
    }

    public UpdateCollectedCourseMutation build() {
      Utils.checkNotNull(courseIds, "courseIds == null");
      return new UpdateCollectedCourseMutation(courseIds);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value, filled once in the constructor. Because
     * it is transient, Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final List<Integer> courseIds;

    Variables(@Nonnull List<Integer> courseIds) {
      this.courseIds = courseIds;
      this.valueMap.put("courseIds", courseIds);
    }

    @Nonnull
    public List<Integer> courseIds() {
      return courseIds;
    }

    /**
     * Callers get a read-only view, so the map cannot be changed through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes courseIds under the name "courseIds" with one writeInt per element, in list order;
      // for an empty list the loop writes no items.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("courseIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final Integer $item : courseIds) {
                listItemWriter.writeInt($item);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the single response field: the object updateCollectedCourse, whose argument courseIds
     * is bound to the variable $courseIds. The true flag marks it optional, which matches the
     * nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCollectedCourse", "updateCollectedCourse", new UnmodifiableMapBuilder<String, Object>(1)
        .put("courseIds", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "courseIds")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * hashCode and toString are computed on first use and cached in these volatile fields. The
     * flag is separate from the value because a real hash can be 0.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nullable
    final UpdateCollectedCourseMutation.UpdateCollectedCourse updateCollectedCourse;

    public Data(@Nullable UpdateCollectedCourseMutation.UpdateCollectedCourse updateCollectedCourse) {
      this.updateCollectedCourse = updateCollectedCourse;
    }

    @Nullable
    public UpdateCollectedCourseMutation.UpdateCollectedCourse updateCollectedCourse() {
      return this.updateCollectedCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null, without calling its marshaller.
          writer.writeObject($responseFields[0], updateCollectedCourse != null ? updateCollectedCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCollectedCourse=" + updateCollectedCourse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCollectedCourseMutation.Data) {
        UpdateCollectedCourseMutation.Data that = (UpdateCollectedCourseMutation.Data) o;
        // Two Data objects are equal when both nested objects are null, or when
        // UpdateCollectedCourse.equals reports them equal.
        return ((this.updateCollectedCourse == null) ? (that.updateCollectedCourse == null) : this.updateCollectedCourse.equals(that.updateCollectedCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null nested object, h = (1 * 1000003) ^ 0 = 1000003; otherwise
        // the nested hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateCollectedCourse == null) ? 0 : updateCollectedCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCollectedCourseMutation.Data> {
      /**
       * Each Data.Mapper holds one nested mapper and reuses it on every call to map.
       */
      final UpdateCollectedCourseMutation.UpdateCollectedCourse.Mapper updateCollectedCourseFieldMapper = new UpdateCollectedCourseMutation.UpdateCollectedCourse.Mapper();

      @Override
      public UpdateCollectedCourseMutation.Data map(ResponseReader reader) {
        // readObject passes the nested reader to the ObjectReader below, which delegates to
        // UpdateCollectedCourse.Mapper. The Data constructor accepts a null result.
        final UpdateCollectedCourseMutation.UpdateCollectedCourse updateCollectedCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCollectedCourseMutation.UpdateCollectedCourse>() {
          @Override
          public UpdateCollectedCourseMutation.UpdateCollectedCourse read(ResponseReader reader) {
            return updateCollectedCourseFieldMapper.map(reader);
          }
        });
        return new UpdateCollectedCourseMutation.Data(updateCollectedCourse);
      }
    }
  }

  public static class UpdateCollectedCourse {
    /**
     * Order matters here: marshaller and Mapper pick entries by index 0 to 3, so reordering or
     * inserting entries shifts which field each one reads and writes. Only modifyDateTime is
     * flagged optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("courseIds", "courseIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Uses the same lazy caching as Data, covering all four fields.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    final String __typename;

    @Nonnull
    final List<Integer> courseIds;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    public UpdateCollectedCourse(@Nonnull String __typename, @Nonnull List<Integer> courseIds,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // Checks the three required fields. A response without __typename, courseIds or
      // createDateTime fails in this constructor, while modifyDateTime may stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.courseIds = Utils.checkNotNull(courseIds, "courseIds == null");
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 강좌 아이디 목록
     */
    @Nonnull
    public List<Integer> courseIds() {
      return this.courseIds;
    }

    /**
     * 수정된 시간
     */
    @Nullable
    public String modifyDateTime() {
      return this.modifyDateTime;
    }

    /**
     * 생성된 시간
     */
    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast back to Integer before writing, because the list writer receives
          // elements as Object.
          writer.writeList($responseFields[1], courseIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeInt((Integer) value);
            }
          });
          // Both date-times go through the custom-scalar path with the AWSDATETIME type from their
          // field definitions, although they are held as plain Strings.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCollectedCourse{"
          + "__typename=" + __typename + ", "
          + "courseIds=" + courseIds + ", "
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
      if (o instanceof UpdateCollectedCourseMutation.UpdateCollectedCourse) {
        UpdateCollectedCourseMutation.UpdateCollectedCourse that = (UpdateCollectedCourseMutation.UpdateCollectedCourse) o;
        // __typename, courseIds and createDateTime are dereferenced directly because the
        // constructor rejects null for them; only modifyDateTime needs a null check. List equality
        // compares elements in order.
        return (this.__typename.equals(that.__typename))
         && (this.courseIds.equals(that.courseIds))
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && (this.createDateTime.equals(that.createDateTime));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds in each field as h = (h * 1000003) ^ fieldHash, with int overflow wrapping, and a
        // null modifyDateTime adds 0. For example, starting from h = 1, one field with hash 5
        // gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= courseIds.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCollectedCourseMutation.UpdateCollectedCourse> {
      @Override
      public UpdateCollectedCourseMutation.UpdateCollectedCourse map(ResponseReader reader) {
        // Reads fields in the same index order as $responseFields, taking each list item as an
        // Int. The values go straight to the constructor, which enforces the non-null fields.
        final String __typename = reader.readString($responseFields[0]);
        final List<Integer> courseIds = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new UpdateCollectedCourseMutation.UpdateCollectedCourse(__typename, courseIds, modifyDateTime, createDateTime);
      }
    }
  }
}
