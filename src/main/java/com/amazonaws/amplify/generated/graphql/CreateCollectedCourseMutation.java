/*
 * Describes one GraphQL mutation for an Apollo Android client: it carries a non-null list of
 * integer course ids as its only variable and maps the server's reply into immutable value
 * objects. A caller creates the operation through the constructor or Builder, both of which wrap
 * the list in Variables; the client then sends queryDocument() and uses the Variables marshaller
 * to write the ids as an Int list. On reply, responseFieldMapper() supplies Data.Mapper, which
 * reads the nullable createCollectedCourse object and hands it to CreateCollectedCourse.Mapper for
 * its four fields. wrapData returns Data unchanged, so Data is also the operation's final result
 * type.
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

public final class CreateCollectedCourseMutation implements Mutation<CreateCollectedCourseMutation.Data, CreateCollectedCourseMutation.Data, CreateCollectedCourseMutation.Variables> {
    /**
     * Holds the same text as QUERY_DOCUMENT and as the string that queryDocument() returns, so any
     * edit to the operation has to be made in all three places to keep them matching.
     */
    public static final String OPERATION_DEFINITION = "mutation CreateCollectedCourse($courseIds: [Int]!) {\n  createCollectedCourse(courseIds: $courseIds) {\n    __typename\n    courseIds\n    modifyDateTime\n    createDateTime\n  }\n}";
    public static final String QUERY_DOCUMENT = "mutation CreateCollectedCourse($courseIds: [Int]!) {\n  createCollectedCourse(courseIds: $courseIds) {\n    __typename\n    courseIds\n    modifyDateTime\n    createDateTime\n  }\n}";
    /**
     * One shared instance, returned by name(); its value matches the operation name written in the
     * document text.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateCollectedCourse";
        }
    };
    /**
     * Set once in the constructor and the only per-instance state of the operation.
     */
    private final Variables variables;

    public static class CreateCollectedCourse {
        @Nonnull
        final String __typename;
        @Nonnull
        final String createDateTime;
        @Nonnull
        final List<Integer> courseIds;
        @Nullable
        final String modifyDateTime;
        /**
         * The array order fixes the indices that the marshaller and Mapper use: 0 __typename, 1
         * courseIds, 2 modifyDateTime, 3 createDateTime. Only modifyDateTime is flagged optional,
         * and both timestamps use the AWSDATETIME custom type but are held as String.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("courseIds", "courseIds", null, false, Collections.emptyList()), ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.emptyList()), ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.emptyList())};
        /**
         * Lazily filled caches for toString and hashCode; hashCode has a separate flag because 0
         * is a valid hash and cannot mean "not yet computed".
         */
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Every field except modifyDateTime is checked with Utils.checkNotNull, which fails with
         * the given message on null. The parameter order follows the $responseFields order, not
         * the order the fields are declared in.
         */
        public CreateCollectedCourse(@Nonnull String __typename, @Nonnull List<Integer> courseIds, @Nullable String modifyDateTime, @Nonnull String createDateTime) {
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
                public void marshal(ResponseWriter responseWriter) {
                    // Fields are written back in index order, and each index must match the value
                    // written with it.
                    responseWriter.writeString(CreateCollectedCourse.$responseFields[0], CreateCollectedCourse.this.__typename);
                    responseWriter.writeList(CreateCollectedCourse.$responseFields[1], CreateCollectedCourse.this.courseIds, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object obj, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast relies on every list element being an Integer, as the field
                            // type declares.
                            listItemWriter.writeInt((Integer) obj);
                        }
                    });
                    // The timestamps go through writeCustom, so the field from the shared array is
                    // cast to CustomTypeField, which holds because those entries were built with
                    // forCustomType.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) CreateCollectedCourse.$responseFields[2], CreateCollectedCourse.this.modifyDateTime);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) CreateCollectedCourse.$responseFields[3], CreateCollectedCourse.this.createDateTime);
                }
            };
        }

        public String toString() {
            // Built on the first call and reused after that.
            if (this.$toString == null) {
                this.$toString = "CreateCollectedCourse{__typename=" + this.__typename + ", courseIds=" + this.courseIds + ", modifyDateTime=" + this.modifyDateTime + ", createDateTime=" + this.createDateTime + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CreateCollectedCourse) {
                CreateCollectedCourse createCollectedCourse = (CreateCollectedCourse) obj;
                String modifyDateTime = this.modifyDateTime;
                // modifyDateTime is compared with null in mind: two nulls are equal, while a null
                // and a non-null value differ; the other fields cannot be null after the
                // constructor, so they are compared directly.
                return this.__typename.equals(createCollectedCourse.__typename) && this.courseIds.equals(createCollectedCourse.courseIds) && (modifyDateTime != null ? modifyDateTime.equals(createCollectedCourse.modifyDateTime) : createCollectedCourse.modifyDateTime == null) && this.createDateTime.equals(createCollectedCourse.createDateTime);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                String modifyDateTime = this.modifyDateTime;
                // Combines the fields in the order __typename, courseIds, modifyDateTime,
                // createDateTime, each step an XOR followed by a multiply by 1000003; a null
                // modifyDateTime contributes 0, which matches how equals treats two nulls as
                // equal.
                int hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.courseIds.hashCode()) * 1000003) ^ (modifyDateTime == null ? 0 : modifyDateTime.hashCode())) * 1000003;
                this.$hashCode = hashCode ^ this.createDateTime.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CreateCollectedCourse> {
            @Override
            public CreateCollectedCourse map(ResponseReader responseReader) {
                // Values are read by index 0 to 3 and passed to the constructor by position, so a
                // missing required value shows up as that constructor's checkNotNull failure.
                String readString = responseReader.readString(CreateCollectedCourse.$responseFields[0]);
                List<Integer> readList = responseReader.readList(CreateCollectedCourse.$responseFields[1], new ResponseReader.ListReader<Integer>() {
                    @Override
                    public Integer read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readInt();
                    }
                });
                return new CreateCollectedCourse(readString, readList, (String) responseReader.readCustomType((ResponseField.CustomTypeField) CreateCollectedCourse.$responseFields[2]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) CreateCollectedCourse.$responseFields[3]));
            }
        }
    }

    public CreateCollectedCourseMutation(@Nonnull List<Integer> courseIds) {
        // Rejects a null list here, with the message "courseIds == null", so the failure happens
        // before Variables is built rather than later during marshalling.
        Utils.checkNotNull(courseIds, "courseIds == null");
        this.variables = new Variables(courseIds);
    }

    @Override
    public String operationId() {
        // Fixed identifier for this exact document text; it is kept alongside the text itself.
        return "6a5a2314b40348cd8549aae6bae685d77c9c43a72328f7c69772b82f3cb35c96";
    }

    @Override
    public String queryDocument() {
        return "mutation CreateCollectedCourse($courseIds: [Int]!) {\n  createCollectedCourse(courseIds: $courseIds) {\n    __typename\n    courseIds\n    modifyDateTime\n    createDateTime\n  }\n}";
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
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
     * The field starts as null until courseIds() is called; build() rejects a missing list before
     * the constructor, which checks it again.
     */
    public static final class Builder {
        @Nonnull
        private List<Integer> courseIds;

        Builder() {
        }

        public Builder courseIds(@Nonnull List<Integer> courseIds) {
            // The given list reference is kept as it is and later becomes the value stored in
            // Variables.
            this.courseIds = courseIds;
            return this;
        }

        public CreateCollectedCourseMutation build() {
            Utils.checkNotNull(this.courseIds, "courseIds == null");
            return new CreateCollectedCourseMutation(this.courseIds);
        }
    }

    /**
     * Holds the ids twice: as a field for the marshaller and under the key "courseIds" in an
     * insertion-ordered map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient, so Java serialization leaves it out.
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
            return this.courseIds;
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the live map, so callers cannot add or remove variables through
            // it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Walks the courseIds field at marshal time and writes each element as an int;
                    // an empty list is written as an empty list.
                    inputFieldWriter.writeList("courseIds", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (Integer num : Variables.this.courseIds) {
                                listItemWriter.writeInt(num);
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * Top-level response holding the single optional createCollectedCourse result.
     */
    public static class Data implements Operation.Data {
        @Nullable
        final CreateCollectedCourse createCollectedCourse;
        /**
         * The argument map tells the reader that the field's courseIds argument is bound to the
         * operation variable named courseIds; the true flag marks the field as optional.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("createCollectedCourse", "createCollectedCourse", new UnmodifiableMapBuilder(1).put("courseIds", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseIds").build()).build(), true, Collections.emptyList())};
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable CreateCollectedCourse createCollectedCourse) {
            this.createCollectedCourse = createCollectedCourse;
        }

        @Nullable
        public CreateCollectedCourse createCollectedCourse() {
            return this.createCollectedCourse;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // When there is no result, a null marshaller is passed so that the field is
                    // written as null instead of as an object.
                    responseWriter.writeObject(Data.$responseFields[0], Data.this.createCollectedCourse != null ? Data.this.createCollectedCourse.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{createCollectedCourse=" + this.createCollectedCourse + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                CreateCollectedCourse createCollectedCourse = this.createCollectedCourse;
                CreateCollectedCourse otherCreateCollectedCourse = ((Data) obj).createCollectedCourse;
                // Two Data objects with null results compare equal; otherwise the comparison falls
                // to CreateCollectedCourse.equals.
                return createCollectedCourse == null ? otherCreateCollectedCourse == null : createCollectedCourse.equals(otherCreateCollectedCourse);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                CreateCollectedCourse createCollectedCourse = this.createCollectedCourse;
                // Example: a null createCollectedCourse gives 1000003 ^ 0 = 1000003, and otherwise
                // the nested object's cached hash is XORed in.
                this.$hashCode = 1000003 ^ (createCollectedCourse == null ? 0 : createCollectedCourse.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call.
             */
            final CreateCollectedCourse.Mapper createCollectedCourseFieldMapper = new CreateCollectedCourse.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                return new Data(responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<CreateCollectedCourse>() {
                    @Override
                    public CreateCollectedCourse read(ResponseReader objectReader) {
                        // objectReader is the reader handed to this callback for the
                        // createCollectedCourse object, and the nested mapper reads that object's
                        // fields from it.
                        return Mapper.this.createCollectedCourseFieldMapper.map(objectReader);
                    }
                }));
            }
        }
    }
}
