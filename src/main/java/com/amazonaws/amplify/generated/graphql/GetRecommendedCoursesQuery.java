/*
 * Defines a GraphQL query with no variables that asks for one optional object of recommended
 * courses, which holds a type name, a date, a list of integer course ids and a creation timestamp.
 * The client sends the text from queryDocument and parses the reply through responseFieldMapper.
 * Data.Mapper reads the top-level field and passes the nested object to
 * GetRecommendedCourses.Mapper, which reads four fields by their positions in $responseFields. The
 * marshaller methods use the same field arrays to write values back out. Both result classes are
 * immutable and cache their toString and hashCode results.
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

/**
 * Data is both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged.
 */
public final class GetRecommendedCoursesQuery implements Query<GetRecommendedCoursesQuery.Data, GetRecommendedCoursesQuery.Data, Operation.Variables> {
  /**
   * The selections here must match the $responseFields arrays below, since the mappers read
   * exactly those fields from the reply; __typename is requested so the required __typename field
   * can be filled.
   */
  public static final String QUERY_DOCUMENT = "query GetRecommendedCourses {\n" +
      "  getRecommendedCourses {\n" +
      "    __typename\n" +
      "    date\n" +
      "    courseIds\n" +
      "    createDateTime\n" +
      "  }\n" +
      "}";

  /**
   * Holds the same text as QUERY_DOCUMENT; queryDocument returns QUERY_DOCUMENT, not this
   * constant.
   */
  public static final String OPERATION_DEFINITION = "query GetRecommendedCourses {\n" +
      "  getRecommendedCourses {\n" +
      "    __typename\n" +
      "    date\n" +
      "    courseIds\n" +
      "    createDateTime\n" +
      "  }\n" +
      "}";

  /**
   * Held in a static field, so every instance returns the same OperationName object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRecommendedCourses";
    }
  };

  /**
   * The query takes no arguments, so each instance holds the library's shared empty variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A fixed identifier string, returned unchanged for every instance.
    return "35f538e490b1533d236e397d4b14a270cf154eeab463ebfffd366e9316e3a472";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Raw and wrapped data are the same type, so no conversion is done.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a new mapper; a mapper holds only its nested mapper and keeps no
    // per-response state.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Takes no settings because the query has no variables; build returns a new query with the empty
   * variables.
   */
  public static final class Builder {
    Builder() {
    }

    public GetRecommendedCoursesQuery build() {
      return new GetRecommendedCoursesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, with response key and field name both getRecommendedCourses, no arguments, marked
     * optional and unconditional; the mapper and the marshaller find it at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getRecommendedCourses", "getRecommendedCourses", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetRecommendedCourses getRecommendedCourses;

    /**
     * Filled on the first toString call; the fields are final, so two threads racing here build
     * the same string.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a thread that sees true through this volatile flag
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetRecommendedCourses getRecommendedCourses) {
      this.getRecommendedCourses = getRecommendedCourses;
    }

    public @Nullable GetRecommendedCourses getRecommendedCourses() {
      return this.getRecommendedCourses;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing object is written as null instead of calling marshaller on it.
          writer.writeObject($responseFields[0], getRecommendedCourses != null ? getRecommendedCourses.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getRecommendedCourses=" + getRecommendedCourses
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
        // Equal when both hold no object, or when both objects are equal.
        return ((this.getRecommendedCourses == null) ? (that.getRecommendedCourses == null) : this.getRecommendedCourses.equals(that.getRecommendedCourses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With no object, h ends as 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (getRecommendedCourses == null) ? 0 : getRecommendedCourses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetRecommendedCourses.Mapper getRecommendedCoursesFieldMapper = new GetRecommendedCourses.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the shared GetRecommendedCourses
        // mapper, which builds the object from its own fields.
        final GetRecommendedCourses getRecommendedCourses = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetRecommendedCourses>() {
          @Override
          public GetRecommendedCourses read(ResponseReader reader) {
            return getRecommendedCoursesFieldMapper.map(reader);
          }
        });
        return new Data(getRecommendedCourses);
      }
    }
  }

  public static class GetRecommendedCourses {
    /**
     * All four fields are marked required; date and createDateTime use the custom scalar type and
     * are held as strings. The mapper and the marshaller refer to these entries by index 0 to 3,
     * so any reordering must be matched there.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("courseIds", "courseIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String date;

    final @Nonnull List<Integer> courseIds;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetRecommendedCourses(@Nonnull String __typename, @Nonnull String date,
        @Nonnull List<Integer> courseIds, @Nonnull String createDateTime) {
      // Rejects null for every field, which lets equals, hashCode and the marshaller use the
      // fields without null checks; a missing field therefore throws here rather than later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.courseIds = Utils.checkNotNull(courseIds, "courseIds == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String date() {
      return this.date;
    }

    public @Nonnull List<Integer> courseIds() {
      return this.courseIds;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          // The ListWriter casts each element to Integer and writes it as an int item.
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
        $toString = "GetRecommendedCourses{"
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
      if (o instanceof GetRecommendedCourses) {
        GetRecommendedCourses that = (GetRecommendedCourses) o;
        // Equal only when all four fields are equal.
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
        // Each step multiplies by 1000003 and XORs in the next field's hash, so field order
        // changes the result; int overflow wraps without error. The first two steps give h =
        // 1000003 ^ __typename.hashCode().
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

    public static final class Mapper implements ResponseFieldMapper<GetRecommendedCourses> {
      @Override
      public GetRecommendedCourses map(ResponseReader reader) {
        // Fields are read in array order; a field absent from the reply reaches the constructor as
        // null, and checkNotNull then throws.
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The ListReader reads each item of courseIds as an int.
        final List<Integer> courseIds = reader.readList($responseFields[2], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        // Read through the same custom scalar type as date, so it is also held as a string.
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new GetRecommendedCourses(__typename, date, courseIds, createDateTime);
      }
    }
  }
}
