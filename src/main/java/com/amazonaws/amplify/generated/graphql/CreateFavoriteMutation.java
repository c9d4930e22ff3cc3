/*
 * Describes one GraphQL mutation that sends a list of integer video ids and reads back one record
 * holding a type name, the ids and two timestamps. A caller creates it through the constructor or
 * the Builder, and both wrap the ids in Variables. The client library then uses queryDocument,
 * variables and the Variables marshaller to send the request, and responseFieldMapper to turn the
 * reply into Data. Data.Mapper reads the single createFavorite object and passes it to
 * CreateFavorite.Mapper, which reads each field by its position in $responseFields. Data and
 * CreateFavorite have only final fields and cache their hash code and string form.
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

public final class CreateFavoriteMutation implements Mutation<CreateFavoriteMutation.Data, CreateFavoriteMutation.Data, CreateFavoriteMutation.Variables> {
  /**
   * Mutation text sent to the server; the fields selected inside createFavorite line up with
   * CreateFavorite.$responseFields, which the mapper reads from the reply.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateFavorite($videoIds: [Int]!) {\n"
      + "  createFavorite(videoIds: $videoIds) {\n"
      + "    __typename\n"
      + "    videoIds\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateFavorite";
    }
  };

  private final CreateFavoriteMutation.Variables variables;

  /**
   * Rejects a null list at once; the list is stored by reference in Variables, so later changes to
   * it change what is sent.
   */
  public CreateFavoriteMutation(@Nonnull List<Integer> videoIds) {
    Utils.checkNotNull(videoIds, "videoIds == null");
    variables = new CreateFavoriteMutation.Variables(videoIds);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation; it is the same for every instance whatever the
    // variables.
    return "2d8f0609e8f39a843b662f18ac6a26cb0c77a4e50a704794b501c6822bc11d94";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateFavoriteMutation.Data wrapData(CreateFavoriteMutation.Data data) {
    // The raw and wrapped result types are both Data, so no conversion is needed.
    return data;
  }

  @Override
  public CreateFavoriteMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateFavoriteMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; its only state is a nested mapper with no fields.
    return new CreateFavoriteMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class CreateFavorite {
    /**
     * The marshaller and Mapper both read these descriptors by index 0 to 3, so reordering the
     * array pairs values with the wrong names. Only modifyDateTime is marked optional (the boolean
     * argument is true); the other three are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videoIds", "videoIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final List<Integer> videoIds;

    @Nullable
    final String modifyDateTime;

    @Nonnull
    final String createDateTime;

    /**
     * Cached hash; two threads may both compute it, but the fields are final, so both get the same
     * value.
     */
    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    private volatile String toString;

    public CreateFavorite(@Nonnull String __typename, @Nonnull List<Integer> videoIds,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // Required fields are checked here, so a reply missing one fails in the constructor rather
      // than later in a caller.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.videoIds = Utils.checkNotNull(videoIds, "videoIds == null");
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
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
          // Each list item is written as an int, in list order.
          writer.writeList($responseFields[1], videoIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                listItemWriter.writeInt((Integer) value);
            }
          });
          // Both timestamps are written through their custom-type descriptors; modifyDateTime may
          // be written as null.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached; since every field is final the cached text cannot go stale.
      if (toString == null) {
        toString = "CreateFavorite{"
          + "__typename=" + __typename + ", "
          + "videoIds=" + videoIds + ", "
          + "modifyDateTime=" + modifyDateTime + ", "
          + "createDateTime=" + createDateTime
          + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateFavorite) {
        CreateFavorite that = (CreateFavorite) o;
        return this.__typename.equals(that.__typename)
         && this.videoIds.equals(that.videoIds)
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; a
        // null modifyDateTime contributes 0, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= videoIds.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        hashCode = h;
        // The flag is set after the value is stored, and both are volatile, so a thread that reads
        // true also sees the stored hash.
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateFavorite> {
      @Override
      public CreateFavorite map(ResponseReader reader) {
        // Fields are read in the same order as the descriptor array.
        final String __typename = reader.readString($responseFields[0]);
        final List<Integer> videoIds = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        // The custom-type result is cast to String; a null modifyDateTime passes through, while a
        // null createDateTime is rejected by the constructor.
        final String modifyDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new CreateFavorite(__typename, videoIds, modifyDateTime, createDateTime);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional field whose argument map tells the server to fill the createFavorite argument
     * videoIds from the operation variable of the same name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createFavorite", "createFavorite", new UnmodifiableMapBuilder<String, Object>(1)
        .put("videoIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoIds")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CreateFavorite createFavorite;

    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    private volatile String toString;

    public Data(@Nullable CreateFavorite createFavorite) {
      // Null is allowed here because the createFavorite field is declared optional.
      this.createFavorite = createFavorite;
    }

    @Nullable
    public CreateFavorite createFavorite() {
      return this.createFavorite;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createFavorite is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], createFavorite != null ? createFavorite.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "createFavorite=" + createFavorite
          + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values are equal when both hold null or their CreateFavorite values are equal.
        return (this.createFavorite == null) ? (that.createFavorite == null) : this.createFavorite.equals(that.createFavorite);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null createFavorite the result is 1 * 1000003 XOR 0 = 1000003.
        h ^= (createFavorite == null) ? 0 : createFavorite.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created with this Mapper and reused on every map call.
       */
      final CreateFavorite.Mapper createFavoriteFieldMapper = new CreateFavorite.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateFavorite createFavorite = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateFavorite>() {
          @Override
          public CreateFavorite read(ResponseReader reader) {
            return createFavoriteFieldMapper.map(reader);
          }
        });
        // The result may hold null when the reply has no createFavorite object.
        return new Data(createFavorite);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final List<Integer> videoIds;

    /**
     * Insertion-ordered and transient, so Java serialization skips it; it holds the same list
     * reference as the videoIds field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull List<Integer> videoIds) {
      // No null check here; the constructor of the mutation has already rejected a null list.
      this.videoIds = videoIds;
      this.valueMap.put("videoIds", videoIds);
    }

    @Nonnull
    public List<Integer> videoIds() {
      return videoIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("videoIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Variables.this reaches the enclosing instance's list from inside the anonymous
              // writer; items go out in list order.
              for (Integer videoIds$Item : Variables.this.videoIds) {
                listItemWriter.writeInt(videoIds$Item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * A builder class for CreateFavoriteMutation.
   */
  public static final class Builder {
    /**
     * Stays null until videoIds is called; build checks it.
     */
    @Nonnull
    private List<Integer> videoIds;

    Builder() {
    }

    /**
     * Returns this for chaining; a second call replaces the earlier list.
     */
    public Builder videoIds(@Nonnull List<Integer> videoIds) {
      this.videoIds = videoIds;
      return this;
    }

    public CreateFavoriteMutation build() {
      // Fails fast if videoIds was never set; the constructor then repeats the same check.
      Utils.checkNotNull(videoIds, "videoIds == null");
      return new CreateFavoriteMutation(videoIds);
    }
  }
}
