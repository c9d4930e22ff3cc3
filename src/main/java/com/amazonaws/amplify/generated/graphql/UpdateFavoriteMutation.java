/*
 * Describes one GraphQL mutation that sends a required list of integer video ids and reads back an
 * updateFavorite object holding a type name, the id list and two date-time values. A caller builds
 * the mutation through the constructor or Builder, and either way the list ends up in Variables.
 * The Apollo client takes the query text, operation id and variables from the mutation, then uses
 * responseFieldMapper to turn the reply into Data holding an UpdateFavorite. Data and
 * UpdateFavorite each keep a static $responseFields table that their Mapper (reading) and
 * marshaller (writing) both index, so reading and writing cover the same fields in the same order.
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

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData hands back its
 * argument unchanged.
 */
public final class UpdateFavoriteMutation implements Mutation<UpdateFavoriteMutation.Data, UpdateFavoriteMutation.Data, UpdateFavoriteMutation.Variables> {
  /**
   * The fields selected under updateFavorite here are the same four that
   * UpdateFavorite.$responseFields reads, in the same order.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateFavorite($videoIds: [Int]!) {\n"
      + "  updateFavorite(videoIds: $videoIds) {\n"
      + "    __typename\n"
      + "    videoIds\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * The operation carries no fragments, so the full document is the definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance, returned by name() for every mutation of this class.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateFavorite";
    }
  };

  private final UpdateFavoriteMutation.Variables variables;

  /**
   * A null list is rejected here, before Variables is built, because the Variables constructor
   * does not check its argument.
   */
  public UpdateFavoriteMutation(@Nonnull List<Integer> videoIds) {
    Utils.checkNotNull(videoIds, "videoIds == null");
    variables = new UpdateFavoriteMutation.Variables(videoIds);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned as is; it is not computed from QUERY_DOCUMENT at runtime.
    return "9d0026878e54b031acbebb5316b0b1834bd375dcee22af4f3923eab29a037f86";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateFavoriteMutation.Data wrapData(UpdateFavoriteMutation.Data data) {
    return data;
  }

  @Override
  public UpdateFavoriteMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateFavoriteMutation.Data> responseFieldMapper() {
    // Returns a new Mapper on each call, and each Mapper holds its own nested UpdateFavorite
    // mapper.
    return new UpdateFavoriteMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single nullable field (the true flag). Its videoIds argument is bound to the
     * operation variable of that name rather than to a literal, so the value comes from Variables
     * when the request is sent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateFavorite", "updateFavorite", new UnmodifiableMapBuilder<String, Object>(1)
        .put("videoIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoIds")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final UpdateFavorite updateFavorite;

    /**
     * Cached toString text, built on the first call and reused afterwards; reuse stays accurate
     * because every field it prints is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Records that $hashCode has been filled, so an object whose real hash is 0 is not rehashed on
     * every call.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateFavorite updateFavorite) {
      this.updateFavorite = updateFavorite;
    }

    @Nullable
    public UpdateFavorite updateFavorite() {
      return this.updateFavorite;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null in place of a marshaller when the reply had no updateFavorite object.
          writer.writeObject($responseFields[0], updateFavorite != null ? updateFavorite.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateFavorite=" + updateFavorite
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
        return ((this.updateFavorite == null) ? (that.updateFavorite == null) : this.updateFavorite.equals(that.updateFavorite));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with updateFavorite null, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateFavorite == null) ? 0 : updateFavorite.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every reply that mapper reads.
       */
      final UpdateFavorite.Mapper updateFavoriteFieldMapper = new UpdateFavorite.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader only handles the object's contents. Its result goes straight into
        // Data, whose field accepts null.
        final UpdateFavorite updateFavorite = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateFavorite>() {
          @Override
          public UpdateFavorite read(ResponseReader reader) {
            return updateFavoriteFieldMapper.map(reader);
          }
        });
        return new Data(updateFavorite);
      }
    }
  }

  public static class UpdateFavorite {
    /**
     * Order matters here, because marshaller and Mapper index this array by position 0 to 3, so
     * inserting a field shifts both. Only modifyDateTime is marked nullable (true); the other
     * three are required, matching the checkNotNull calls in the constructor. The two date-time
     * fields are custom-typed but held as String.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null type name, id list or createDateTime, so a reply lacking any of them fails
     * during mapping instead of yielding a partial object.
     */
    public UpdateFavorite(@Nonnull String __typename, @Nonnull List<Integer> videoIds,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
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
          // Each list item is cast to Integer and written as an int, keeping the list's order.
          writer.writeList($responseFields[1], videoIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeInt((Integer) value);
            }
          });
          // The casts hold because entries 2 and 3 of $responseFields were made with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateFavorite{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof UpdateFavorite) {
        UpdateFavorite that = (UpdateFavorite) o;
        // Only modifyDateTime needs a null guard, since the constructor guarantees the other three
        // fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.videoIds.equals(that.videoIds)
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the four fields in declaration order: multiply by 1000003, then XOR in the field's
      // hash. A null modifyDateTime contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= videoIds.hashCode();
        h *= 1000003;
        h ^= (modifyDateTime == null) ? 0 : modifyDateTime.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateFavorite> {
      @Override
      public UpdateFavorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each item is read as an Integer. The resulting list goes to the constructor, which
        // rejects it if null.
        final List<Integer> videoIds = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        // Date-time values are read through the custom-type fields and stored as String with no
        // parsing here.
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new UpdateFavorite(__typename, videoIds, modifyDateTime, createDateTime);
      }
    }
  }

  /**
   * Lets callers set videoIds separately from construction; build() fails if it was never set or
   * was set to null.
   */
  public static final class Builder {
    @Nonnull
    private List<Integer> videoIds;

    Builder() {
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list show up in
     * the built mutation.
     */
    public Builder videoIds(@Nonnull List<Integer> videoIds) {
      this.videoIds = videoIds;
      return this;
    }

    public UpdateFavoriteMutation build() {
      // Checked here as well as in the constructor it calls, so a missing value fails at build().
      Utils.checkNotNull(videoIds, "videoIds == null");
      return new UpdateFavoriteMutation(videoIds);
    }
  }

  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final List<Integer> videoIds;

    /**
     * Keyed by variable name and insertion-ordered through LinkedHashMap. It is marked transient,
     * so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull List<Integer> videoIds) {
      this.videoIds = videoIds;
      this.valueMap.put("videoIds", videoIds);
    }

    @Nonnull
    public List<Integer> videoIds() {
      return videoIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; nothing changes the underlying map after the constructor
      // fills it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the ids in list order under the same variable name that OPERATION_DEFINITION
          // declares.
          writer.writeList("videoIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : videoIds) {
                listItemWriter.writeInt($item);
              }
            }
          });
        }
      };
    }
  }
}
