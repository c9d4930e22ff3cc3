/*
 * Builds a GraphQL mutation that takes no arguments and asks for a recommended-course record to be
 * deleted, and models the reply for the Apollo runtime. The runtime sends QUERY_DOCUMENT, then
 * parses the reply through responseFieldMapper(). Data.Mapper reads the single optional top-level
 * object and hands it to DeleteRecommendedCourse.Mapper, which reads four required fields. The
 * marshaller() methods write the same objects back out using the same $responseFields arrays, so
 * each array, its mapper and its marshaller must stay aligned by index. Both model classes are
 * immutable and cache their toString and hashCode results.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

public final class DeleteRecommendedCourseMutation implements Mutation<DeleteRecommendedCourseMutation.Data, DeleteRecommendedCourseMutation.Data, Operation.Variables> {
  /**
   * The selected field names must match the names in DeleteRecommendedCourse.$responseFields,
   * because the mapper reads the reply by those names. The mutation declares no variables, which
   * is why variables() is empty.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteRecommendedCourse {\n"
      + "  deleteRecommendedCourse {\n"
      + "    __typename\n"
      + "    date\n"
      + "    courseIds\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance is used for every call of name(); its text must match the operation name
   * in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteRecommendedCourse";
    }
  };

  /**
   * Every instance shares the library's empty variable set, since the operation text declares no
   * parameters.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns a fixed identifier string for the operation; it never depends on instance state.
    return "8feb1a44e3eca0aac401e46bc249c4f177b0860fb3604cc99d389f7b340100d2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteRecommendedCourseMutation.Data wrapData(DeleteRecommendedCourseMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteRecommendedCourseMutation.Data> responseFieldMapper() {
    // A new mapper is made on each call, and each one holds its own child mapper.
    return new DeleteRecommendedCourseMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to configure, so build() always yields an equivalent mutation; the
   * package-private constructor makes callers go through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public DeleteRecommendedCourseMutation build() {
      return new DeleteRecommendedCourseMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * There is only one entry, and the optional flag is true, so deleteRecommendedCourse may be
     * null in a valid reply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteRecommendedCourse", "deleteRecommendedCourse", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteRecommendedCourse deleteRecommendedCourse;

    /**
     * The cache fields are volatile so other threads see the stored values; threads racing on
     * first use may each compute the value, but the results are equal.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because zero is a valid hash and cannot mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteRecommendedCourse deleteRecommendedCourse) {
      this.deleteRecommendedCourse = deleteRecommendedCourse;
    }

    @Nullable
    public DeleteRecommendedCourse deleteRecommendedCourse() {
      return this.deleteRecommendedCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as an explicit null rather than being skipped.
          writer.writeObject($responseFields[0], deleteRecommendedCourse != null ? deleteRecommendedCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteRecommendedCourse=" + deleteRecommendedCourse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteRecommendedCourseMutation.Data) {
        DeleteRecommendedCourseMutation.Data that = (DeleteRecommendedCourseMutation.Data) o;
        // The comparison is null-safe because the only field is optional; two Data objects with
        // null children are equal.
        return ((this.deleteRecommendedCourse == null) ? (that.deleteRecommendedCourse == null) : this.deleteRecommendedCourse.equals(that.deleteRecommendedCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, a null child gives 1 * 1000003 ^ 0 = 1000003; otherwise the child's hash is
        // XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (deleteRecommendedCourse == null) ? 0 : deleteRecommendedCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteRecommendedCourseMutation.Data> {
      /**
       * The child mapper holds no state, so one instance is reused for every map call.
       */
      final DeleteRecommendedCourse.Mapper deleteRecommendedCourseFieldMapper = new DeleteRecommendedCourse.Mapper();

      @Override
      public DeleteRecommendedCourseMutation.Data map(ResponseReader reader) {
        // The field is read by its response name, and the child object is parsed with the shared
        // child mapper; Data accepts a null result.
        final DeleteRecommendedCourse deleteRecommendedCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteRecommendedCourse>() {
          @Override
          public DeleteRecommendedCourse read(ResponseReader reader) {
            return deleteRecommendedCourseFieldMapper.map(reader);
          }
        });
        return new DeleteRecommendedCourseMutation.Data(deleteRecommendedCourse);
      }
    }
  }

  public static class DeleteRecommendedCourse {
    /**
     * Position matters: the mapper and the marshaller address these entries as 0 to 3. Every entry
     * is non-optional. The two date-time entries use a custom scalar, but their values are held as
     * String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("courseIds", "courseIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String date;

    @Nonnull
    final List<Integer> courseIds;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteRecommendedCourse(@Nonnull String __typename, @Nonnull String date, @Nonnull List<Integer> courseIds, @Nonnull String createDateTime) {
      // Each argument is checked in turn, so a reply missing any field fails here with a message
      // naming the first null field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.courseIds = Utils.checkNotNull(courseIds, "courseIds == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String date() {
      return this.date;
    }

    @Nonnull
    public List<Integer> courseIds() {
      return this.courseIds;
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
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          // Each list item is cast to Integer and written as an int, matching the readInt used by
          // the mapper.
          writer.writeList($responseFields[2], courseIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeInt((Integer) value);
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteRecommendedCourse{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "courseIds=" + courseIds + ", "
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
      if (o instanceof DeleteRecommendedCourse) {
        DeleteRecommendedCourse that = (DeleteRecommendedCourse) o;
        // No null checks are needed because the constructor guarantees that all four fields are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.courseIds.equals(that.courseIds)
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The seed 1 is multiplied by 1000003 before each field's hash is XORed in, so fields with
        // the same values in a different order give different results.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= courseIds.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteRecommendedCourse> {
      @Override
      public DeleteRecommendedCourse map(ResponseReader reader) {
        // The fields are read in array order, using the same indices that the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<Integer> courseIds = reader.readList($responseFields[2], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Any field that the reply left null is rejected by the constructor's checks.
        return new DeleteRecommendedCourse(__typename, date, courseIds, createDateTime);
      }
    }
  }
}
