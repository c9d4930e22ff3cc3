/*
 * Represents one GraphQL mutation for the Apollo client that sends a date and a list of course ids
 * and reads back one record. Callers build it with the constructor or the Builder, and the two
 * values are held in Variables, which both exposes them as a map and writes them as input fields.
 * The client sends the text from queryDocument together with those variables. The response is
 * parsed by Data.Mapper, which hands the nested object to CreateOrUpdateRecommendedCourse.Mapper.
 * Each mapper and marshaller reads or writes fields by their position in its class's
 * $responseFields array, so that order is shared state.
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

public final class CreateOrUpdateRecommendedCourseMutation implements Mutation<CreateOrUpdateRecommendedCourseMutation.Data, CreateOrUpdateRecommendedCourseMutation.Data, CreateOrUpdateRecommendedCourseMutation.Variables> {
  /**
   * The variable names $date and $courseIds must match the keys in Variables.valueMap and the
   * names written by Variables.marshaller. The selected fields must match the four entries of
   * CreateOrUpdateRecommendedCourse.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateOrUpdateRecommendedCourse($date: AWSDateTime!, $courseIds: [Int]!) {\n"
      + "  createOrUpdateRecommendedCourse(date: $date, courseIds: $courseIds) {\n"
      + "    __typename\n"
      + "    date\n"
      + "    courseIds\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The returned name matches the operation name written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateOrUpdateRecommendedCourse";
    }
  };

  private final CreateOrUpdateRecommendedCourseMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built. The list is stored by reference, so
   * later changes to the caller's list show up in variables() and in what is sent.
   */
  public CreateOrUpdateRecommendedCourseMutation(@Nonnull String date, @Nonnull List<Integer> courseIds) {
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(courseIds, "courseIds == null");
    variables = new CreateOrUpdateRecommendedCourseMutation.Variables(date, courseIds);
  }

  @Override
  public String operationId() {
    // This fixed string is returned as is and is not computed from OPERATION_DEFINITION anywhere
    // in this code.
    return "00bce05557dfb65c0816cb6a94f5119277ed8d89bce52350f92a1b5cbc7b9f20";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateOrUpdateRecommendedCourseMutation.Data wrapData(CreateOrUpdateRecommendedCourseMutation.Data data) {
    return data;
  }

  @Override
  public CreateOrUpdateRecommendedCourseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateOrUpdateRecommendedCourseMutation.Data> responseFieldMapper() {
    // Each call creates a new mapper, and with it a new nested
    // CreateOrUpdateRecommendedCourse.Mapper.
    return new CreateOrUpdateRecommendedCourseMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both fields start as null. build() rejects a missing value before the constructor checks it
   * again.
   */
  public static final class Builder {
    private @Nonnull String date;

    private @Nonnull List<Integer> courseIds;

    Builder() {
    }

    public Builder date(@Nonnull String date) {
      this.date = date;
      return this;
    }

    public Builder courseIds(@Nonnull List<Integer> courseIds) {
      this.courseIds = courseIds;
      return this;
    }

    public CreateOrUpdateRecommendedCourseMutation build() {
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(courseIds, "courseIds == null");
      return new CreateOrUpdateRecommendedCourseMutation(date, courseIds);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createOrUpdateRecommendedCourse", "createOrUpdateRecommendedCourse", new UnmodifiableMapBuilder<String, Object>(2)
        .put("date", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
        .put("courseIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseIds")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CreateOrUpdateRecommendedCourse createOrUpdateRecommendedCourse;

    /**
     * These caches are safe to fill lazily because every field they depend on is final. A race
     * between threads can only compute the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateOrUpdateRecommendedCourse createOrUpdateRecommendedCourse) {
      this.createOrUpdateRecommendedCourse = createOrUpdateRecommendedCourse;
    }

    public @Nullable CreateOrUpdateRecommendedCourse createOrUpdateRecommendedCourse() {
      return this.createOrUpdateRecommendedCourse;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the mutation result is absent, null is written in place of a nested marshaller.
          writer.writeObject($responseFields[0], createOrUpdateRecommendedCourse != null ? createOrUpdateRecommendedCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createOrUpdateRecommendedCourse=" + createOrUpdateRecommendedCourse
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
        return ((this.createOrUpdateRecommendedCourse == null) ? (that.createOrUpdateRecommendedCourse == null) : this.createOrUpdateRecommendedCourse.equals(that.createOrUpdateRecommendedCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, a null child gives h = 1 * 1000003 ^ 0 = 1000003. Otherwise the child's hash
      // is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createOrUpdateRecommendedCourse == null) ? 0 : createOrUpdateRecommendedCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateOrUpdateRecommendedCourse.Mapper createOrUpdateRecommendedCourseFieldMapper = new CreateOrUpdateRecommendedCourse.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader passes the nested reader to the shared field mapper, which builds the
        // record from index-based field reads.
        final CreateOrUpdateRecommendedCourse createOrUpdateRecommendedCourse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateOrUpdateRecommendedCourse>() {
          @Override
          public CreateOrUpdateRecommendedCourse read(ResponseReader reader) {
            return createOrUpdateRecommendedCourseFieldMapper.map(reader);
          }
        });
        return new Data(createOrUpdateRecommendedCourse);
      }
    }
  }

  public static class CreateOrUpdateRecommendedCourse {
    /**
     * The indices 0 to 3 are used directly by the marshaller and by the Mapper, so inserting or
     * reordering entries must be done in all three places. The false flag marks each field as
     * required, which matches the null checks in the constructor.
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

    public CreateOrUpdateRecommendedCourse(@Nonnull String __typename, @Nonnull String date,
        @Nonnull List<Integer> courseIds, @Nonnull String createDateTime) {
      // checkNotNull returns its argument, so each line checks and assigns at once. A missing
      // required value from the response fails here.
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
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // produced for indices 1 and 3.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeList($responseFields[2], courseIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each list element is written as an int, which mirrors the readInt call in the
              // Mapper.
              listItemWriter.writeInt(value);
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateOrUpdateRecommendedCourse{"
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
      if (o instanceof CreateOrUpdateRecommendedCourse) {
        CreateOrUpdateRecommendedCourse that = (CreateOrUpdateRecommendedCourse) o;
        // No null checks are needed because the constructor rejects null for all four fields.
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.courseIds.equals(that.courseIds)
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the four fields goes through the same step: multiply by 1000003, then XOR in that
      // field's hash. Field order therefore changes the result.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<CreateOrUpdateRecommendedCourse> {
      @Override
      public CreateOrUpdateRecommendedCourse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object. The cast assumes the value read for the AWSDATETIME type
        // is a String, which is how the field is declared.
        final String date = (String) reader.readCustomType(((ResponseField.CustomTypeField) $responseFields[1]));
        // Every list item is read as an Integer through the item reader.
        final List<Integer> courseIds = reader.readList($responseFields[2], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String createDateTime = (String) reader.readCustomType(((ResponseField.CustomTypeField) $responseFields[3]));
        return new CreateOrUpdateRecommendedCourse(__typename, date, courseIds, createDateTime);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String date;

    private final @Nonnull List<Integer> courseIds;

    /**
     * LinkedHashMap keeps the insertion order, date then courseIds. transient leaves the map out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String date, @Nonnull List<Integer> courseIds) {
      this.date = date;
      this.courseIds = courseIds;
      // The keys must equal the variable names in OPERATION_DEFINITION.
      this.valueMap.put("date", date);
      this.valueMap.put("courseIds", courseIds);
    }

    public @Nonnull String date() {
      return date;
    }

    public @Nonnull List<Integer> courseIds() {
      return courseIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map. The list inside it is the same object as the
      // courseIds field.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The date is sent as a plain string. The names written here must match the declared
          // variables $date and $courseIds.
          writer.writeString("date", date);
          writer.writeList("courseIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order, so their order is preserved in the request.
              for (Integer $item : courseIds) {
                listItemWriter.writeInt($item);
              }
            }
          });
        }
      };
    }
  }
}
