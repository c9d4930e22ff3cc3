/*
 * Defines a GraphQL mutation with no arguments that asks the server to delete a favorite record
 * and reads back the deleted record's type name, video ids and timestamps. The outer class
 * supplies the query text, a fixed operation id, empty variables and a response mapper. When a
 * response is parsed, Data.Mapper reads the top-level object and hands it to
 * DeleteFavorite.Mapper. Each result type can write itself back into response form through
 * marshaller(), in the order its $responseFields array lists the fields. Result objects are
 * immutable and cache their toString and hashCode on first use.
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

public final class DeleteFavoriteMutation implements Mutation<DeleteFavoriteMutation.Data, DeleteFavoriteMutation.Data, Operation.Variables> {
  /**
   * The fields selected here must line up with DeleteFavorite.$responseFields, because the mapper
   * reads only the fields listed in that array.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteFavorite {\n"
      + "  deleteFavorite {\n"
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
      return "DeleteFavorite";
    }
  };

  /**
   * The shared empty variables instance, since the mutation text declares no arguments.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns a fixed identifier string for this operation, the same for every instance because
    // nothing here varies.
    return "3a8e43cfb9d613a11d31d6e30bda6e7780ec3c1275e0baef535073368e6509db";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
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
   * There is nothing to set because the operation has no arguments, so build() just returns a new
   * instance.
   */
  public static final class Builder {
    Builder() {
    }

    public DeleteFavoriteMutation build() {
      return new DeleteFavoriteMutation();
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteFavorite", "deleteFavorite", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable DeleteFavorite deleteFavorite;

    /**
     * Lazy caches for toString and hashCode. All other fields are final, so a cached value never
     * goes stale, and two threads that race both store the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteFavorite deleteFavorite) {
      this.deleteFavorite = deleteFavorite;
    }

    public @Nullable DeleteFavorite deleteFavorite() {
      return this.deleteFavorite;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when deleteFavorite is absent; otherwise it delegates to the
          // nested object's own marshaller.
          writer.writeObject($responseFields[0], deleteFavorite != null ? deleteFavorite.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteFavorite=" + deleteFavorite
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
        // Two Data values are equal when both lack deleteFavorite or when their nested objects are
        // equal.
        return ((this.deleteFavorite == null) ? (that.deleteFavorite == null) : this.deleteFavorite.equals(that.deleteFavorite));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with deleteFavorite null, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. The separate flag, not a zero check, marks the cache as filled, so a real hash of
      // 0 is still cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteFavorite == null) ? 0 : deleteFavorite.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is created with each Data.Mapper and reused for every read.
       */
      final DeleteFavorite.Mapper deleteFavoriteFieldMapper = new DeleteFavorite.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested object's reader to DeleteFavorite.Mapper, so
        // parsing moves one level down.
        final DeleteFavorite deleteFavorite = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteFavorite>() {
          @Override
          public DeleteFavorite read(ResponseReader reader) {
            return deleteFavoriteFieldMapper.map(reader);
          }
        });
        return new Data(deleteFavorite);
      }
    }
  }

  public static class DeleteFavorite {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videoIds", "videoIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull List<Integer> videoIds;

    final @Nullable String modifyDateTime;

    final @Nonnull String createDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteFavorite(@Nonnull String __typename, @Nonnull List<Integer> videoIds,
        @Nullable String modifyDateTime, @Nonnull String createDateTime) {
      // A null type name, id list or creation time throws here with the given message;
      // modifyDateTime is allowed to be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.videoIds = Utils.checkNotNull(videoIds, "videoIds == null");
      this.modifyDateTime = modifyDateTime;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Integer> videoIds() {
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
          // Each list element is cast to Integer before writeInt, so the list is expected to hold
          // only Integer values.
          writer.writeList($responseFields[1], videoIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeInt((Integer) value);
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], modifyDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteFavorite{"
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
      if (o instanceof DeleteFavorite) {
        DeleteFavorite that = (DeleteFavorite) o;
        // videoIds uses List.equals, so the order of ids matters; modifyDateTime is the only field
        // compared with a null-safe check.
        return this.__typename.equals(that.__typename)
         && this.videoIds.equals(that.videoIds)
         && ((this.modifyDateTime == null) ? (that.modifyDateTime == null) : this.modifyDateTime.equals(that.modifyDateTime))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field, in declaration order;
        // int overflow simply wraps, and the result still comes out the same every time.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteFavorite> {
      @Override
      public DeleteFavorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Integer> videoIds = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        // The AWSDATETIME values are cast to String, so the reader must return a String for these
        // fields or the cast throws ClassCastException.
        final String modifyDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String createDateTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new DeleteFavorite(__typename, videoIds, modifyDateTime, createDateTime);
      }
    }
  }
}
