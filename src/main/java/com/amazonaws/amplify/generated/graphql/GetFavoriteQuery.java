/*
 * Describes the argument-free GetFavorite GraphQL query for the Apollo API and converts its
 * response to and from typed objects. The query object supplies the query text, a name, empty
 * variables and a root mapper. Data.Mapper reads the nullable top-level getFavorite object and
 * hands its fields to GetFavorite.Mapper, and each marshaller writes the same fields back in the
 * same order. Both response types are immutable value objects that compute toString and hashCode
 * on first use and cache them in volatile fields. The $responseFields arrays are the shared field
 * list that reading, writing and field indices all depend on.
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

public final class GetFavoriteQuery implements Query<GetFavoriteQuery.Data, GetFavoriteQuery.Data, Operation.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT. Its selection set has to list every field that
   * GetFavorite.$responseFields reads.
   */
  public static final String OPERATION_DEFINITION = "query GetFavorite {\n"
      + "  getFavorite {\n"
      + "    __typename\n"
      + "    videoIds\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "query GetFavorite {\n"
      + "  getFavorite {\n"
      + "    __typename\n"
      + "    videoIds\n"
      + "    modifyDateTime\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFavorite";
    }
  };

  /**
   * The query takes no arguments, so every instance reports the shared empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A fixed identifier for this operation, the same for every instance.
    return "db81d90f90ffea9b2b5f6d0d3f419d9fa4b040d5f6a73a2340f45ce6a147bc08";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetFavoriteQuery.Data wrapData(GetFavoriteQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFavoriteQuery.Data> responseFieldMapper() {
    // Each call creates a new mapper, and each mapper owns its own nested GetFavorite.Mapper.
    return new GetFavoriteQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * There is nothing to set, so build only creates a new query, and any two such queries behave
   * the same.
   */
  public static final class Builder {
    Builder() {
    }

    public GetFavoriteQuery build() {
      return new GetFavoriteQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Has a single entry, the getFavorite object marked optional, so a null value is accepted when
     * the response carries none.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getFavorite", "getFavorite", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetFavorite getFavorite;

    /**
     * Caches for toString and hashCode. All data fields are final, so a cached value stays correct
     * once computed. The separate $hashCodeMemoized flag tells "not yet computed" apart from a
     * real hash of 0.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetFavorite getFavorite) {
      this.getFavorite = getFavorite;
    }

    @Nullable
    public GetFavorite getFavorite() {
      return this.getFavorite;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getFavorite writes a null object rather than skipping the field.
          writer.writeObject($responseFields[0], getFavorite != null ? getFavorite.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getFavorite=" + getFavorite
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
        // Two Data objects are equal when neither has a getFavorite or when their GetFavorite
        // values are equal.
        return ((this.getFavorite == null) ? (that.getFavorite == null) : this.getFavorite.equals(that.getFavorite));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With getFavorite null the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the nested hash
      // is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getFavorite == null) ? 0 : getFavorite.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetFavorite.Mapper getFavoriteFieldMapper = new GetFavorite.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject runs the inner reader only when the field holds an object, so getFavorite can
        // be null here, which the Data constructor allows.
        final GetFavorite getFavorite = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetFavorite>() {
          @Override
          public GetFavorite read(ResponseReader reader) {
            return getFavoriteFieldMapper.map(reader);
          }
        });
        return new Data(getFavorite);
      }
    }
  }

  public static class GetFavorite {
    /**
     * marshal and map address these entries by index 0 to 3, so inserting or reordering an entry
     * means changing both in step. Only modifyDateTime is optional. The two date fields use the
     * AWSDATETIME custom type but are held as strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videoIds", "videoIds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifyDateTime", "modifyDateTime", null, true,CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false,CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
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
     * Throws with the named message if __typename, videoIds or createDateTime is null.
     * modifyDateTime alone may be null.
     */
    public GetFavorite(@Nonnull String __typename, @Nonnull List<Integer> videoIds,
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
          // Each list item is written as an int through the item writer.
          writer.writeList($responseFields[1], videoIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeInt(value);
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
        $toString = "GetFavorite{"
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
      if (o instanceof GetFavorite) {
        GetFavorite that = (GetFavorite) o;
        // Compares all four fields. Only modifyDateTime needs a null check, because the
        // constructor rules out null for the others. videoIds is compared with List.equals, so
        // both element order and values must match.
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
        // Folds the fields in declaration order: multiply by 1000003, then XOR in the field's
        // hash, with int overflow wrapping around rather than failing. For example, 1 * 1000003 =
        // 1000003 (0xF4243), and XORing a first field hash of 5 gives 1000006.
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

    public static final class Mapper implements ResponseFieldMapper<GetFavorite> {
      @Override
      public GetFavorite map(ResponseReader reader) {
        // Reads the fields in the index order of $responseFields. The constructor then throws if a
        // non-optional field came back null.
        final String __typename = reader.readString($responseFields[0]);
        // Each item is read as an int, and the list keeps the order of the response.
        final List<Integer> videoIds = reader.readList($responseFields[1], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final String modifyDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new GetFavorite(__typename, videoIds, modifyDateTime, createDateTime);
      }
    }
  }
}
