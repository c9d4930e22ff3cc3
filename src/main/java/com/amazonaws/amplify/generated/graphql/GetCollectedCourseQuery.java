/*
 * Defines a GraphQL query with no arguments that fetches one object holding a list of integer
 * course ids and two date-time strings, and maps the server response into immutable Java value
 * objects. A caller gets an instance from builder(), sends queryDocument() or operationId(), then
 * passes the response reader to responseFieldMapper(). Data.Mapper reads the top-level field and
 * hands the nested object to GetCollectedCourse.Mapper. Each value class lists its fields in a
 * static $responseFields array, and its mapper and marshaller both address fields by position in
 * that array. toString and hashCode results are cached in volatile fields after their first
 * computation.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class GetCollectedCourseQuery implements Query<GetCollectedCourseQuery.Data, GetCollectedCourseQuery.Data, Operation.Variables> {
  /**
   * The four names selected inside getCollectedCourse must stay in step with
   * GetCollectedCourse.$responseFields, where they sit at indices 0 to 3 in the same order.
   */
  public static final String OPERATION_DEFINITION = "query GetCollectedCourse {\n"
      + "  getCollectedCourse {\n"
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
      return "GetCollectedCourse";
    }
  };

  /**
   * The operation takes no arguments, so the shared empty variables object is returned for every
   * instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A fixed identifier string returned unchanged; it is not computed from the query text here.
    return "3f5ed3b0971d3e21752f4cf002ee1fba5d8ca99e19b38f7962a4e805ec5537d1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCollectedCourseQuery.Data wrapData(GetCollectedCourseQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCollectedCourseQuery.Data> responseFieldMapper() {
    return new GetCollectedCourseQuery.Data.Mapper();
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
     * Package-private, so code outside this package obtains a builder through builder().
     */
    Builder() {
    }

    public GetCollectedCourseQuery build() {
      return new GetCollectedCourseQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field is marked optional (true), so a null or absent getCollectedCourse
     * produces a Data holding null instead of an error.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCollectedCourse", "getCollectedCourse", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetCollectedCourse getCollectedCourse;

    /**
     * The cache fields are written without locking; a race only recomputes the same string or hash
     * from the same final fields.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetCollectedCourse getCollectedCourse) {
      this.getCollectedCourse = getCollectedCourse;
    }

    @Nullable
    public GetCollectedCourse getCollectedCourse() {
      return this.getCollectedCourse;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written with a null marshaller, which serializes the field as
          // null.
          writer.writeObject($responseFields[0], getCollectedCourse != null ? getCollectedCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and the same instance is returned afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "getCollectedCourse=" + getCollectedCourse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCollectedCourseQuery.Data) {
        GetCollectedCourseQuery.Data that = (GetCollectedCourseQuery.Data) o;
        return ((this.getCollectedCourse == null) ? (that.getCollectedCourse == null) : this.getCollectedCourse.equals(that.getCollectedCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null nested object the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (getCollectedCourse == null) ? 0 : getCollectedCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCollectedCourseQuery.Data> {
      final GetCollectedCourse.Mapper getCollectedCourseFieldMapper = new GetCollectedCourse.Mapper();

      @Override
      public GetCollectedCourseQuery.Data map(ResponseReader reader) {
        final GetCollectedCourse getCollectedCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCollectedCourse>() {
          @Override
          public GetCollectedCourse read(ResponseReader reader) {
            return getCollectedCourseFieldMapper.map(reader);
          }
        });
        return new GetCollectedCourseQuery.Data(getCollectedCourse);
      }
    }
  }

  public static class GetCollectedCourse {
    /**
     * Only modifyDateTime is optional (true); the other three are required (false). Both date-time
     * fields use the AWSDATETIME custom type, which the mapper reads back as String.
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

    public GetCollectedCourse(@Nonnull String __typename, @Nonnull List<Integer> courseIds,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // Each required field is rejected when null, with the given message, so an instance always
      // holds non-null __typename, courseIds and createDateTime.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.courseIds = Utils.checkNotNull(courseIds, "courseIds == null");
      // modifyDateTime is the only field allowed to be null and is stored without a check.
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<Integer> courseIds() {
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
          writer.writeList($responseFields[1], courseIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(@Nullable Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each list element is cast to Integer before being written as an int item.
              listItemWriter.writeInt((Integer) value);
            }
          });
          // The array is typed as ResponseField, so the date-time entries must be cast to
          // CustomTypeField before they can be written as custom scalars.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCollectedCourse{"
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
      if (o instanceof GetCollectedCourse) {
        GetCollectedCourse that = (GetCollectedCourse) o;
        // All four fields take part in equality; only modifyDateTime is compared null-safely,
        // because the constructor guarantees the others are non-null.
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
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, in declaration order; a null
        // modifyDateTime contributes 0. Changing the order or the multiplier changes every hash
        // value.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.courseIds.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= this.createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCollectedCourse> {
      @Override
      public GetCollectedCourse map(ResponseReader reader) {
        // Fields are read by the same indices the marshaller writes, so the reader and writer
        // agree on names and types.
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an int and boxed to Integer, in the order the items arrive.
        final List<Integer> courseIds = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        // The custom-type value is cast to String; a value of any other type would raise a
        // ClassCastException here.
        final String modifyDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Null checks happen in the constructor, so a response missing a required field fails
        // here, not later at the accessors.
        return new GetCollectedCourse(__typename, courseIds, modifyDateTime, createDateTime);
      }
    }
  }
}
