/*
 * Sends a GraphQL mutation that takes no variables and asks the server to run
 * deleteCollectedCourse. It reads back the typename, the course id list and two AWSDateTime stamps
 * of the returned record. The mutation object supplies the fixed operation text, name and id,
 * along with a mapper. The client passes the response to Data.Mapper, which hands the nested
 * object to DeleteCollectedCourse.Mapper. Each value class has a marshaller that writes the same
 * fields back out in the same order. Both value classes are immutable and cache their toString and
 * hashCode results on first use.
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

public final class DeleteCollectedCourseMutation implements Mutation<DeleteCollectedCourseMutation.Data, DeleteCollectedCourseMutation.Data, Operation.Variables> {
  /**
   * The selection set lists the same four nested fields, in the same order, as
   * DeleteCollectedCourse.$responseFields, so changing the query means changing that array too.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteCollectedCourse {\n"
      + "  deleteCollectedCourse {\n"
      + "    __typename\n"
      + "    courseIds\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteCollectedCourse";
    }
  };

  /**
   * Uses the shared empty instance because the operation text declares no arguments; variables()
   * returns it unchanged.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return "41221365e47ac088e5723f4b4ae30391d24d639e80de55d23c6a185339c73ca0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteCollectedCourseMutation.Data wrapData(DeleteCollectedCourseMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteCollectedCourseMutation.Data> responseFieldMapper() {
    // A new mapper is built on each call; its only state is the nested field mapper it creates
    // when constructed.
    return new DeleteCollectedCourseMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * The constructor is package-private, so callers get a builder through builder(); build()
     * needs no inputs because the mutation has none.
     */
    Builder() {
    }

    public DeleteCollectedCourseMutation build() {
      return new DeleteCollectedCourseMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field is marked nullable, so a null deleteCollectedCourse in the response
     * maps to a null field instead of failing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteCollectedCourse", "deleteCollectedCourse", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteCollectedCourse deleteCollectedCourse;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values; the field they depend on is
     * final, so a race between threads only recomputes the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteCollectedCourse deleteCollectedCourse) {
      this.deleteCollectedCourse = deleteCollectedCourse;
    }

    @Nullable
    public DeleteCollectedCourse deleteCollectedCourse() {
      return this.deleteCollectedCourse;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the object when the field is absent; otherwise it delegates to the
          // nested marshaller so the child fields are written under this key.
          writer.writeObject($responseFields[0], deleteCollectedCourse != null ? deleteCollectedCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteCollectedCourse=" + deleteCollectedCourse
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
        return ((this.deleteCollectedCourse == null) ? (that.deleteCollectedCourse == null) : this.deleteCollectedCourse.equals(that.deleteCollectedCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the volatile flag is set, so a thread that sees the flag as
      // true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked case: with a null field, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (deleteCollectedCourse == null) ? 0 : deleteCollectedCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read that this mapper performs.
       */
      final DeleteCollectedCourse.Mapper deleteCollectedCourseFieldMapper = new DeleteCollectedCourse.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final DeleteCollectedCourse deleteCollectedCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteCollectedCourse>() {
          @Override
          public DeleteCollectedCourse read(ResponseReader reader) {
            // The reader passed in here is the one for the nested object, so the field mapper
            // resolves its fields relative to that object.
            return deleteCollectedCourseFieldMapper.map(reader);
          }
        });
        return new Data(deleteCollectedCourse);
      }
    }
  }

  public static class DeleteCollectedCourse {
    /**
     * The marshaller and mapper address these entries by index 0 to 3, so the order matters. The
     * boolean marks which fields may be null, and only modifyDateTime is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("courseIds", "courseIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final List<Integer> courseIds;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteCollectedCourse(@Nonnull String __typename, @Nonnull List<Integer> courseIds,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // The non-null fields are checked at construction, so a response missing __typename,
      // courseIds or createDateTime fails here with the named message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.courseIds = Utils.checkNotNull(courseIds, "courseIds == null");
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<Integer> courseIds() {
      // Returns the same list instance the constructor received.
      return this.courseIds;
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
          // Each element is written as an int; the cast matches the mapper below, which builds the
          // list from readInt values.
          writer.writeList($responseFields[1], courseIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeInt((Integer) value);
            }
          });
          // The casts rely on entries 2 and 3 having been built with forCustomType as AWSDATETIME
          // fields.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteCollectedCourse{"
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
      if (o instanceof DeleteCollectedCourse) {
        DeleteCollectedCourse that = (DeleteCollectedCourse) o;
        // All four fields must match. Two null modifyDateTime values count as equal, while a null
        // and a non-null value do not.
        return this.__typename.equals(that.__typename)
         && this.courseIds.equals(that.courseIds)
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field's hash, in declaration
        // order. A null modifyDateTime contributes 0, so only its position in the sequence still
        // affects the result.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteCollectedCourse> {
      @Override
      public DeleteCollectedCourse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an int and boxed into the Integer list.
        final List<Integer> courseIds = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        // Both date-time fields are read through their custom-type entries and stored as String.
        // The constructor then rejects a null createDateTime but accepts a null modifyDateTime.
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new DeleteCollectedCourse(__typename, courseIds, modifyDateTime, createDateTime);
      }
    }
  }
}
