/*
 * Builds an Apollo GraphQL mutation that creates one training record, and parses the record the
 * server sends back. The caller supplies fifteen argument values through the constructor or the
 * Builder. They are frozen into a Variables object, whose marshaller writes them as the request
 * variables next to the fixed operation text. The reply is parsed by Data.Mapper, which hands the
 * nested object to CreateTrainingMain.Mapper. Both read fields by position in their static
 * $responseFields arrays, so those arrays, the marshallers and the mappers must keep the same
 * order. The response objects are immutable and compute their toString and hashCode once, lazily.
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
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class CreateTrainingMainMutation implements Mutation<CreateTrainingMainMutation.Data, CreateTrainingMainMutation.Data, CreateTrainingMainMutation.Variables> {
  /**
   * Declares fifteen variables and passes each to createTrainingMain under the same name, then
   * selects seventeen response fields that CreateTrainingMain.$responseFields reads by name. Only
   * channelImageUrl and ordinalTrainingTimes are declared without '!', so they are the only
   * variables the operation lets be null.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateTrainingMain($trainingMainId: ID!, $memberDeviceMappingId: Int!, $videoId: Int!, $dateTime: AWSDateTime!, $calories: Int!, $averageHeartRate: Int!, $trainingRate: Int!, $trainingTimeInSeconds: Int!, $isFinished: Boolean!, $fileLengthInSeconds: Int!, $imageUrl: String!, $name: String!, $strength: Int!, $channelImageUrl: String, $ordinalTrainingTimes: Int) {\n"
      + "  createTrainingMain(trainingMainId: $trainingMainId, memberDeviceMappingId: $memberDeviceMappingId, videoId: $videoId, dateTime: $dateTime, calories: $calories, averageHeartRate: $averageHeartRate, trainingRate: $trainingRate, trainingTimeInSeconds: $trainingTimeInSeconds, isFinished: $isFinished, fileLengthInSeconds: $fileLengthInSeconds, imageUrl: $imageUrl, name: $name, strength: $strength, channelImageUrl: $channelImageUrl, ordinalTrainingTimes: $ordinalTrainingTimes) {\n"
      + "    __typename\n"
      + "    trainingMainId\n"
      + "    memberDeviceMappingId\n"
      + "    videoId\n"
      + "    dateTime\n"
      + "    calories\n"
      + "    averageHeartRate\n"
      + "    trainingRate\n"
      + "    trainingTimeInSeconds\n"
      + "    isFinished\n"
      + "    fileLengthInSeconds\n"
      + "    imageUrl\n"
      + "    name\n"
      + "    strength\n"
      + "    channelImageUrl\n"
      + "    ordinalTrainingTimes\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same string as OPERATION_DEFINITION; queryDocument() returns this one, so the
   * request carries the full operation text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single stateless instance suffices because name() always returns the same constant.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTrainingMain";
    }
  };

  /**
   * Set once in the constructor and never replaced, so an instance always sends the same argument
   * values.
   */
  private final CreateTrainingMainMutation.Variables variables;

  /**
   * Only the four String arguments can be null here; primitives cannot, and channelImageUrl and
   * ordinalTrainingTimes are allowed to be null because the operation declares them optional.
   */
  public CreateTrainingMainMutation(@Nonnull String trainingMainId,
      int memberDeviceMappingId, int videoId, @Nonnull String dateTime, int calories,
      int averageHeartRate, int trainingRate, int trainingTimeInSeconds, boolean isFinished,
      int fileLengthInSeconds, @Nonnull String imageUrl, @Nonnull String name, int strength,
      @Nullable String channelImageUrl, @Nullable Integer ordinalTrainingTimes) {
    // These checks run before Variables is built, so a null required string fails construction
    // instead of yielding variables that break the operation's non-null declarations.
    Utils.checkNotNull(trainingMainId, "trainingMainId == null");
    Utils.checkNotNull(dateTime, "dateTime == null");
    Utils.checkNotNull(imageUrl, "imageUrl == null");
    Utils.checkNotNull(name, "name == null");
    this.variables = new CreateTrainingMainMutation.Variables(trainingMainId, memberDeviceMappingId, videoId, dateTime, calories, averageHeartRate, trainingRate, trainingTimeInSeconds, isFinished, fileLengthInSeconds, imageUrl, name, strength, channelImageUrl, ordinalTrainingTimes);
  }

  /**
   * Returns a constant identifier that does not depend on the variable values, so every instance
   * reports the same id.
   */
  @Override
  public String operationId() {
    return "4d4567a0c2e93acc731f7e18f4fe5762a33e7dcb5cf46d59671e775d1e2a2396";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateTrainingMainMutation.Data wrapData(CreateTrainingMainMutation.Data data) {
    return data;
  }

  @Override
  public CreateTrainingMainMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; parsing the reply flows through it into
   * CreateTrainingMain.Mapper.
   */
  @Override
  public ResponseFieldMapper<CreateTrainingMainMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Builder's constructor is package-private, so code outside the package obtains one only through
   * this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector for the same fifteen values. Each setter stores its value and returns this
   * so calls chain; setters may run in any order or repeatedly, the last call wins, and nothing is
   * validated until build().
   */
  public static final class Builder {
    @Nonnull
    private String trainingMainId;

    /**
     * An int field whose setter is never called keeps the default 0, and isFinished keeps false,
     * so those values are sent instead of an error.
     */
    private int memberDeviceMappingId;

    private int videoId;

    @Nonnull
    private String dateTime;

    private int calories;

    private int averageHeartRate;

    private int trainingRate;

    private int trainingTimeInSeconds;

    private boolean isFinished;

    private int fileLengthInSeconds;

    @Nonnull
    private String imageUrl;

    @Nonnull
    private String name;

    private int strength;

    /**
     * The two optional fields stay null when unset, which the operation accepts.
     */
    @Nullable
    private String channelImageUrl;

    @Nullable
    private Integer ordinalTrainingTimes;

    /**
     * Package-private; use builder() to obtain an instance.
     */
    Builder() {
    }

    public Builder trainingMainId(@Nonnull String trainingMainId) {
      this.trainingMainId = trainingMainId;
      return this;
    }

    public Builder memberDeviceMappingId(int memberDeviceMappingId) {
      this.memberDeviceMappingId = memberDeviceMappingId;
      return this;
    }

    public Builder videoId(int videoId) {
      this.videoId = videoId;
      return this;
    }

    public Builder dateTime(@Nonnull String dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    public Builder calories(int calories) {
      this.calories = calories;
      return this;
    }

    public Builder averageHeartRate(int averageHeartRate) {
      this.averageHeartRate = averageHeartRate;
      return this;
    }

    public Builder trainingRate(int trainingRate) {
      this.trainingRate = trainingRate;
      return this;
    }

    public Builder trainingTimeInSeconds(int trainingTimeInSeconds) {
      this.trainingTimeInSeconds = trainingTimeInSeconds;
      return this;
    }

    public Builder isFinished(boolean isFinished) {
      this.isFinished = isFinished;
      return this;
    }

    public Builder fileLengthInSeconds(int fileLengthInSeconds) {
      this.fileLengthInSeconds = fileLengthInSeconds;
      return this;
    }

    public Builder imageUrl(@Nonnull String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Builder strength(int strength) {
      this.strength = strength;
      return this;
    }

    public Builder channelImageUrl(@Nullable String channelImageUrl) {
      this.channelImageUrl = channelImageUrl;
      return this;
    }

    public Builder ordinalTrainingTimes(@Nullable Integer ordinalTrainingTimes) {
      this.ordinalTrainingTimes = ordinalTrainingTimes;
      return this;
    }

    /**
     * Checks the required strings in a fixed order, so the first missing one is reported. For
     * example, builder().name("x").build() with nothing else set fails on trainingMainId. The int
     * and boolean fields are never checked.
     */
    public CreateTrainingMainMutation build() {
      Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      Utils.checkNotNull(dateTime, "dateTime == null");
      Utils.checkNotNull(imageUrl, "imageUrl == null");
      Utils.checkNotNull(name, "name == null");
      return new CreateTrainingMainMutation(trainingMainId, memberDeviceMappingId, videoId, dateTime, calories, averageHeartRate, trainingRate, trainingTimeInSeconds, isFinished, fileLengthInSeconds, imageUrl, name, strength, channelImageUrl, ordinalTrainingTimes);
    }
  }

  /**
   * Immutable snapshot of the arguments, exposed three ways: typed getters, valueMap(), and
   * marshaller(), which writes them as request variables.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The nullability annotations on these fields match the '!' markers on the operation's
     * variable declarations.
     */
    @Nonnull
    private final String trainingMainId;

    private final int memberDeviceMappingId;

    private final int videoId;

    @Nonnull
    private final String dateTime;

    private final int calories;

    private final int averageHeartRate;

    private final int trainingRate;

    private final int trainingTimeInSeconds;

    private final boolean isFinished;

    private final int fileLengthInSeconds;

    @Nonnull
    private final String imageUrl;

    @Nonnull
    private final String name;

    private final int strength;

    @Nullable
    private final String channelImageUrl;

    @Nullable
    private final Integer ordinalTrainingTimes;

    /**
     * Keyed by GraphQL variable name. LinkedHashMap keeps insertion order, so iterating follows
     * the order of the puts in the constructor. The field is transient, which leaves it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private; the mutation's constructor calls it only after checking the required
     * strings.
     */
    Variables(@Nonnull String trainingMainId, int memberDeviceMappingId,
        int videoId, @Nonnull String dateTime, int calories, int averageHeartRate, int trainingRate,
        int trainingTimeInSeconds, boolean isFinished, int fileLengthInSeconds,
        @Nonnull String imageUrl, @Nonnull String name, int strength,
        @Nullable String channelImageUrl, @Nullable Integer ordinalTrainingTimes) {
      this.trainingMainId = trainingMainId;
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.videoId = videoId;
      this.dateTime = dateTime;
      this.calories = calories;
      this.averageHeartRate = averageHeartRate;
      this.trainingRate = trainingRate;
      this.trainingTimeInSeconds = trainingTimeInSeconds;
      this.isFinished = isFinished;
      this.fileLengthInSeconds = fileLengthInSeconds;
      this.imageUrl = imageUrl;
      this.name = name;
      this.strength = strength;
      this.channelImageUrl = channelImageUrl;
      this.ordinalTrainingTimes = ordinalTrainingTimes;
      // Filled after the fields are set. The ints and the boolean are autoboxed, and the two
      // optional values may be stored as null, which LinkedHashMap permits.
      this.valueMap.put("trainingMainId", trainingMainId);
      this.valueMap.put("memberDeviceMappingId", memberDeviceMappingId);
      this.valueMap.put("videoId", videoId);
      this.valueMap.put("dateTime", dateTime);
      this.valueMap.put("calories", calories);
      this.valueMap.put("averageHeartRate", averageHeartRate);
      this.valueMap.put("trainingRate", trainingRate);
      this.valueMap.put("trainingTimeInSeconds", trainingTimeInSeconds);
      this.valueMap.put("isFinished", isFinished);
      this.valueMap.put("fileLengthInSeconds", fileLengthInSeconds);
      this.valueMap.put("imageUrl", imageUrl);
      this.valueMap.put("name", name);
      this.valueMap.put("strength", strength);
      this.valueMap.put("channelImageUrl", channelImageUrl);
      this.valueMap.put("ordinalTrainingTimes", ordinalTrainingTimes);
    }

    @Nonnull
    public String trainingMainId() {
      return trainingMainId;
    }

    public int memberDeviceMappingId() {
      return memberDeviceMappingId;
    }

    public int videoId() {
      return videoId;
    }

    @Nonnull
    public String dateTime() {
      return dateTime;
    }

    public int calories() {
      return calories;
    }

    public int averageHeartRate() {
      return averageHeartRate;
    }

    public int trainingRate() {
      return trainingRate;
    }

    public int trainingTimeInSeconds() {
      return trainingTimeInSeconds;
    }

    public boolean isFinished() {
      return isFinished;
    }

    public int fileLengthInSeconds() {
      return fileLengthInSeconds;
    }

    @Nonnull
    public String imageUrl() {
      return imageUrl;
    }

    @Nonnull
    public String name() {
      return name;
    }

    public int strength() {
      return strength;
    }

    @Nullable
    public String channelImageUrl() {
      return channelImageUrl;
    }

    @Nullable
    public Integer ordinalTrainingTimes() {
      return ordinalTrainingTimes;
    }

    /**
     * Wraps the map in a read-only view rather than copying it, so callers see the stored
     * variables but cannot change them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call. It captures final fields, so it writes the same
     * values whenever it runs.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each name written here must match a variable name in OPERATION_DEFINITION, because
          // variables are bound by name.
          writer.writeString("trainingMainId", trainingMainId);
          writer.writeInt("memberDeviceMappingId", memberDeviceMappingId);
          writer.writeInt("videoId", videoId);
          // dateTime is written as a plain string although the operation types it AWSDateTime, so
          // the caller supplies it already formatted as text.
          writer.writeString("dateTime", dateTime);
          writer.writeInt("calories", calories);
          writer.writeInt("averageHeartRate", averageHeartRate);
          writer.writeInt("trainingRate", trainingRate);
          writer.writeInt("trainingTimeInSeconds", trainingTimeInSeconds);
          writer.writeBoolean("isFinished", isFinished);
          writer.writeInt("fileLengthInSeconds", fileLengthInSeconds);
          writer.writeString("imageUrl", imageUrl);
          writer.writeString("name", name);
          writer.writeInt("strength", strength);
          // The last two values may be null and are passed to the writer as they are;
          // ordinalTrainingTimes goes to writeInt as a boxed Integer.
          writer.writeString("channelImageUrl", channelImageUrl);
          writer.writeInt("ordinalTrainingTimes", ordinalTrainingTimes);
        }
      };
    }
  }

  /**
   * Response data of the createTrainingMain mutation.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTrainingMain", "createTrainingMain", new UnmodifiableMapBuilder<String, Object>(15)
        .put("dateTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dateTime")
        .build())
        .put("ordinalTrainingTimes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ordinalTrainingTimes")
        .build())
        .put("fileLengthInSeconds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fileLengthInSeconds")
        .build())
        .put("strength", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "strength")
        .build())
        .put("trainingRate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingRate")
        .build())
        .put("trainingTimeInSeconds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingTimeInSeconds")
        .build())
        .put("videoId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoId")
        .build())
        .put("trainingMainId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trainingMainId")
        .build())
        .put("calories", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "calories")
        .build())
        .put("isFinished", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isFinished")
        .build())
        .put("memberDeviceMappingId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberDeviceMappingId")
        .build())
        .put("imageUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageUrl")
        .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("averageHeartRate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "averageHeartRate")
        .build())
        .put("channelImageUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "channelImageUrl")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no createTrainingMain object.
     */
    @Nullable
    final CreateTrainingMain createTrainingMain;

    /**
     * Lazy caches that cannot go stale because the data fields are final. volatile makes a value
     * written by one thread visible to others; two racing threads at worst compute the same result
     * twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * $hashCode is stored before this flag is set to true, so a thread that sees the flag as true
     * also sees the finished hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, matching the optional top-level field.
     */
    public Data(@Nullable CreateTrainingMain createTrainingMain) {
      this.createTrainingMain = createTrainingMain;
    }

    public @Nullable CreateTrainingMain createTrainingMain() {
      return this.createTrainingMain;
    }

    /**
     * Writes the child back through the same field descriptor. A null child is written as a null
     * object rather than through a marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], createTrainingMain != null ? createTrainingMain.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call only; with a null child the text is
        // "Data{createTrainingMain=null}".
        $toString = "Data{"
          + "createTrainingMain=" + createTrainingMain
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Data is not final, so instanceof also accepts subclass instances. Equality rests on
      // createTrainingMain alone, and two nulls count as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.createTrainingMain == null) ? (that.createTrainingMain == null) : this.createTrainingMain.equals(that.createTrainingMain);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with a null child: h starts at 1, the multiply makes it 1000003, and XOR
      // with 0 leaves 1000003. So every Data without a child hashes to 1000003, which is
      // consistent with equals treating them as equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createTrainingMain == null) ? 0 : createTrainingMain.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The nested mapper is created once per Mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateTrainingMain.Mapper createTrainingMainFieldMapper = new CreateTrainingMain.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the createTrainingMain object to the callback.
        // The callback leaves all field parsing to CreateTrainingMain.Mapper.
        final CreateTrainingMain createTrainingMain = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateTrainingMain>() {
          @Override
          public CreateTrainingMain read(ResponseReader reader) {
            return createTrainingMainFieldMapper.map(reader);
          }
        });
        // The parsed child, or null, is wrapped as it is.
        return new Data(createTrainingMain);
      }
    }
  }

  /**
   * Training main record returned by the createTrainingMain mutation.
   */
  public static class CreateTrainingMain {
    /**
     * Seventeen descriptors in selection-set order; marshaller() and Mapper address them by index
     * 0 through 16, so inserting or moving an entry means changing both the same way. The fourth
     * argument is the optional flag. It is false for the nine fields up to trainingTimeInSeconds
     * and for createDateTime, and true for the seven from isFinished through ordinalTrainingTimes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("trainingMainId", "trainingMainId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberDeviceMappingId", "memberDeviceMappingId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("videoId", "videoId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("calories", "calories", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("averageHeartRate", "averageHeartRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("trainingRate", "trainingRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("trainingTimeInSeconds", "trainingTimeInSeconds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFinished", "isFinished", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("fileLengthInSeconds", "fileLengthInSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("strength", "strength", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelImageUrl", "channelImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ordinalTrainingTimes", "ordinalTrainingTimes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the GraphQL object type name, which the selection set requests first.
     */
    @Nonnull
    final String __typename;

    @Nonnull
    final String trainingMainId;

    final int memberDeviceMappingId;

    final int videoId;

    @Nonnull
    final String dateTime;

    final int calories;

    final int averageHeartRate;

    final int trainingRate;

    final int trainingTimeInSeconds;

    /**
     * From here on the fields use wrapper types because their descriptors are optional and the
     * values may be null. The ints above are primitives because their descriptors are not
     * optional.
     */
    @Nullable
    final Boolean isFinished;

    @Nullable
    final Integer fileLengthInSeconds;

    @Nullable
    final String imageUrl;

    @Nullable
    final String name;

    @Nullable
    final Integer strength;

    @Nullable
    final String channelImageUrl;

    @Nullable
    final Integer ordinalTrainingTimes;

    /**
     * Has no matching variable; this value appears only in the response.
     */
    @Nonnull
    final String createDateTime;

    /**
     * Same lazy-cache scheme as in Data, with the same write order for the hash and its flag.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for the four required strings and stores everything else unchecked; primitive
     * arguments cannot be null.
     */
    public CreateTrainingMain(@Nonnull String __typename, @Nonnull String trainingMainId,
        int memberDeviceMappingId, int videoId, @Nonnull String dateTime, int calories,
        int averageHeartRate, int trainingRate, int trainingTimeInSeconds,
        @Nullable Boolean isFinished, @Nullable Integer fileLengthInSeconds,
        @Nullable String imageUrl, @Nullable String name, @Nullable Integer strength,
        @Nullable String channelImageUrl, @Nullable Integer ordinalTrainingTimes,
        @Nonnull String createDateTime) {
      // checkNotNull returns its argument, so each required field is checked and assigned in one
      // step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trainingMainId = Utils.checkNotNull(trainingMainId, "trainingMainId == null");
      this.memberDeviceMappingId = memberDeviceMappingId;
      this.videoId = videoId;
      this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      this.calories = calories;
      this.averageHeartRate = averageHeartRate;
      this.trainingRate = trainingRate;
      this.trainingTimeInSeconds = trainingTimeInSeconds;
      this.isFinished = isFinished;
      this.fileLengthInSeconds = fileLengthInSeconds;
      this.imageUrl = imageUrl;
      this.name = name;
      this.strength = strength;
      this.channelImageUrl = channelImageUrl;
      this.ordinalTrainingTimes = ordinalTrainingTimes;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String trainingMainId() {
      return this.trainingMainId;
    }

    public int memberDeviceMappingId() {
      return this.memberDeviceMappingId;
    }

    public int videoId() {
      return this.videoId;
    }

    @Nonnull
    public String dateTime() {
      return this.dateTime;
    }

    public int calories() {
      return this.calories;
    }

    public int averageHeartRate() {
      return this.averageHeartRate;
    }

    public int trainingRate() {
      return this.trainingRate;
    }

    public int trainingTimeInSeconds() {
      return this.trainingTimeInSeconds;
    }

    public @Nullable Boolean isFinished() {
      return this.isFinished;
    }

    public @Nullable Integer fileLengthInSeconds() {
      return this.fileLengthInSeconds;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Integer strength() {
      return this.strength;
    }

    public @Nullable String channelImageUrl() {
      return this.channelImageUrl;
    }

    public @Nullable Integer ordinalTrainingTimes() {
      return this.ordinalTrainingTimes;
    }

    @Nonnull
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes every field in descriptor order. Indexes 1, 4 and 16 go through writeCustom; their
     * descriptors were made with forCustomType, which is why the casts to CustomTypeField hold.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], trainingMainId);
          writer.writeInt($responseFields[2], memberDeviceMappingId);
          writer.writeInt($responseFields[3], videoId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], dateTime);
          writer.writeInt($responseFields[5], calories);
          writer.writeInt($responseFields[6], averageHeartRate);
          writer.writeInt($responseFields[7], trainingRate);
          writer.writeInt($responseFields[8], trainingTimeInSeconds);
          // From index 9 on, the values are boxed and may be null.
          writer.writeBoolean($responseFields[9], isFinished);
          writer.writeInt($responseFields[10], fileLengthInSeconds);
          writer.writeString($responseFields[11], imageUrl);
          writer.writeString($responseFields[12], name);
          writer.writeInt($responseFields[13], strength);
          writer.writeString($responseFields[14], channelImageUrl);
          writer.writeInt($responseFields[15], ordinalTrainingTimes);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], createDateTime);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from all seventeen fields in declaration order; a null optional prints as
      // "null".
      if ($toString == null) {
        $toString = "CreateTrainingMain{"
          + "__typename=" + __typename + ", "
          + "trainingMainId=" + trainingMainId + ", "
          + "memberDeviceMappingId=" + memberDeviceMappingId + ", "
          + "videoId=" + videoId + ", "
          + "dateTime=" + dateTime + ", "
          + "calories=" + calories + ", "
          + "averageHeartRate=" + averageHeartRate + ", "
          + "trainingRate=" + trainingRate + ", "
          + "trainingTimeInSeconds=" + trainingTimeInSeconds + ", "
          + "isFinished=" + isFinished + ", "
          + "fileLengthInSeconds=" + fileLengthInSeconds + ", "
          + "imageUrl=" + imageUrl + ", "
          + "name=" + name + ", "
          + "strength=" + strength + ", "
          + "channelImageUrl=" + channelImageUrl + ", "
          + "ordinalTrainingTimes=" + ordinalTrainingTimes + ", "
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
      if (o instanceof CreateTrainingMain) {
        CreateTrainingMain that = (CreateTrainingMain) o;
        // Ints are compared with == and required strings with equals without a null guard, since
        // the constructor has already rejected null for them. Each optional field uses a null-safe
        // comparison in which two nulls are equal.
        return this.__typename.equals(that.__typename)
         && this.trainingMainId.equals(that.trainingMainId)
         && this.memberDeviceMappingId == that.memberDeviceMappingId
         && this.videoId == that.videoId
         && this.dateTime.equals(that.dateTime)
         && this.calories == that.calories
         && this.averageHeartRate == that.averageHeartRate
         && this.trainingRate == that.trainingRate
         && this.trainingTimeInSeconds == that.trainingTimeInSeconds
         && ((this.isFinished == null) ? (that.isFinished == null) : this.isFinished.equals(that.isFinished))
         && ((this.fileLengthInSeconds == null) ? (that.fileLengthInSeconds == null) : this.fileLengthInSeconds.equals(that.fileLengthInSeconds))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.strength == null) ? (that.strength == null) : this.strength.equals(that.strength))
         && ((this.channelImageUrl == null) ? (that.channelImageUrl == null) : this.channelImageUrl.equals(that.channelImageUrl))
         && ((this.ordinalTrainingTimes == null) ? (that.ordinalTrainingTimes == null) : this.ordinalTrainingTimes.equals(that.ordinalTrainingTimes))
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: multiply by 1000003, then XOR in the field's hash.
      // A null optional contributes 0 and a primitive int contributes its raw value. Overflow
      // wraps under Java int arithmetic. For example, if h is H after trainingMainId, the next
      // step yields (H * 1000003) ^ memberDeviceMappingId. Equal objects get equal hashes because
      // this uses the same fields and null handling as equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= trainingMainId.hashCode();
        h *= 1000003;
        h ^= memberDeviceMappingId;
        h *= 1000003;
        h ^= videoId;
        h *= 1000003;
        h ^= dateTime.hashCode();
        h *= 1000003;
        h ^= calories;
        h *= 1000003;
        h ^= averageHeartRate;
        h *= 1000003;
        h ^= trainingRate;
        h *= 1000003;
        h ^= trainingTimeInSeconds;
        h *= 1000003;
        h ^= (isFinished == null) ? 0 : isFinished.hashCode();
        h *= 1000003;
        h ^= (fileLengthInSeconds == null) ? 0 : fileLengthInSeconds.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (strength == null) ? 0 : strength.hashCode();
        h *= 1000003;
        h ^= (channelImageUrl == null) ? 0 : channelImageUrl.hashCode();
        h *= 1000003;
        h ^= (ordinalTrainingTimes == null) ? 0 : ordinalTrainingTimes.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can parse any number of objects; each read uses the same
     * index the marshaller writes.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateTrainingMain> {
      @Override
      public CreateTrainingMain map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, so the String target here fixes the Java type expected for
        // the ID and AWSDateTime values.
        final String trainingMainId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readInt returns an Integer, and assigning it to int unboxes it. So a null in any of the
        // six non-optional int fields throws NullPointerException here, before the constructor
        // runs.
        final int memberDeviceMappingId = reader.readInt($responseFields[2]);
        final int videoId = reader.readInt($responseFields[3]);
        final String dateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int calories = reader.readInt($responseFields[5]);
        final int averageHeartRate = reader.readInt($responseFields[6]);
        final int trainingRate = reader.readInt($responseFields[7]);
        final int trainingTimeInSeconds = reader.readInt($responseFields[8]);
        // The optional fields keep their wrapper types, so a null passes through unchanged.
        final Boolean isFinished = reader.readBoolean($responseFields[9]);
        final Integer fileLengthInSeconds = reader.readInt($responseFields[10]);
        final String imageUrl = reader.readString($responseFields[11]);
        final String name = reader.readString($responseFields[12]);
        final Integer strength = reader.readInt($responseFields[13]);
        final String channelImageUrl = reader.readString($responseFields[14]);
        final Integer ordinalTrainingTimes = reader.readInt($responseFields[15]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
        // The constructor then rejects a null __typename, trainingMainId, dateTime or
        // createDateTime.
        return new CreateTrainingMain(__typename, trainingMainId, memberDeviceMappingId, videoId, dateTime, calories, averageHeartRate, trainingRate, trainingTimeInSeconds, isFinished, fileLengthInSeconds, imageUrl, name, strength, channelImageUrl, ordinalTrainingTimes, createDateTime);
      }
    }
  }
}
