/*
 * Defines a service result message for the protocol buffers lite runtime, with an unsigned value,
 * a result code, a title, a subtitle and two nested messages, each tracked by its own presence bit
 * in bitField0. ServiceResult keeps its mutators private and ResultBuilder reaches them through
 * copyOnWrite, while the static parse methods fill a new instance through the MERGE_FROM_STREAM
 * case of dynamicMethod. getSerializedSize and writeTo walk the same presence bits in ascending
 * field order, so a field goes on the wire only after a setter or the parser has marked it
 * present. ResultCode maps the wire numbers 0 to 11 to named outcomes.
 */
package com.garmin.health;

public final class ServiceResultProto {
  private ServiceResultProto() {}
  /**
   * No extensions are declared here, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by ServiceResult and ResultBuilder, so code that only inspects fields
   * can accept either; has methods report presence bits and get methods return the stored value or
   * its default.
   */
  public interface ServiceResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @SuppressWarnings("checkstyle:MethodName")
    DetailsProto.Details getDetails();

    @SuppressWarnings("checkstyle:MethodName")
    boolean hasExtra();

    @SuppressWarnings("checkstyle:MethodName")
    com.google.protobuf.ByteString getTitleBytes();

    @SuppressWarnings("checkstyle:MethodName")
    com.google.protobuf.ByteString getSubtitleBytes();

    @SuppressWarnings("checkstyle:MethodName")
    ResultCode getCode();

    @SuppressWarnings("checkstyle:MethodName")
    boolean hasValue();

    @SuppressWarnings("checkstyle:MethodName")
    int getValue();

    @SuppressWarnings("checkstyle:MethodName")
    String getTitle();

    @SuppressWarnings("checkstyle:MethodName")
    ExtraProto.Extra getExtra();

    @SuppressWarnings("checkstyle:MethodName")
    boolean hasSubtitle();

    @SuppressWarnings("checkstyle:MethodName")
    boolean hasDetails();

    @SuppressWarnings("checkstyle:MethodName")
    boolean hasCode();

    @SuppressWarnings("checkstyle:MethodName")
    boolean hasTitle();

    @SuppressWarnings("checkstyle:MethodName")
    String getSubtitle();
  }
  /**
   * Each constant carries its wire number; the matching _VALUE constants repeat those numbers as
   * compile-time ints, usable wherever Java needs a constant expression such as a case label.
   */
  public enum ResultCode
      implements com.google.protobuf.Internal.EnumLite {
    OK(0),
    PROVIDER_UNAVAILABLE(1),
    MISSING_PARAMETERS(2),
    OUT_OF_RANGE_VALUES(3),
    UNKNOWN_SERVICE(4),
    NOT_AUTHORIZED_AT_LOCATION(5),
    DATA_UNAVAILABLE(6),
    UNHANDLED_EXCEPTION(7),
    INVALID_INPUT(8),
    INTERNAL_ERROR(9),
    BAD_PROVIDER(10),
    SERVICE_TIME_OUT(11),
    ;

    public static final int OK_VALUE = 0;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int PROVIDER_UNAVAILABLE_VALUE = 1;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int MISSING_PARAMETERS_VALUE = 2;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int OUT_OF_RANGE_VALUES_VALUE = 3;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int UNKNOWN_SERVICE_VALUE = 4;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int NOT_AUTHORIZED_AT_LOCATION_VALUE = 5;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int DATA_UNAVAILABLE_VALUE = 6;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int UNHANDLED_EXCEPTION_VALUE = 7;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int INVALID_INPUT_VALUE = 8;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int INTERNAL_ERROR_VALUE = 9;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int BAD_PROVIDER_VALUE = 10;
    @SuppressWarnings("checkstyle:MethodName")
    public static final int SERVICE_TIME_OUT_VALUE = 11;


    /**
     * Returns the number given at construction, e.g. 11 for SERVICE_TIME_OUT; setCode stores this
     * number and getCode turns it back through forNumber.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    @SuppressWarnings("checkstyle:MethodName")
    public static ResultCode forNumberLegacy(int value) {
      return forNumber(value);
    }

    /**
     * Any number outside 0 to 11, such as 12 or -1, yields null; getCode then falls back to OK and
     * the stream parser keeps the raw number as an unknown field instead.
     */
    @SuppressWarnings("checkstyle:MethodName")
    public static ResultCode forNumber(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return PROVIDER_UNAVAILABLE;
        case 2: return MISSING_PARAMETERS;
        case 3: return OUT_OF_RANGE_VALUES;
        case 4: return UNKNOWN_SERVICE;
        case 5: return NOT_AUTHORIZED_AT_LOCATION;
        case 6: return DATA_UNAVAILABLE;
        case 7: return UNHANDLED_EXCEPTION;
        case 8: return INVALID_INPUT;
        case 9: return INTERNAL_ERROR;
        case 10: return BAD_PROVIDER;
        case 11: return SERVICE_TIME_OUT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ResultCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object handed to the runtime; it delegates to forNumber, so an unmatched number
     * yields null here too.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ResultCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ResultCode>() {
            @Override
            public ResultCode findValueByNumber(int number) {
              return ResultCode.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, fixed when the constant is created.
     */
    private final int value;

    ResultCode(int value) {
      this.value = value;
    }
  }

  /**
   * Message holding the result fields; its mutators are private and are called from ResultBuilder
   * and from the VISIT and MERGE_FROM_STREAM cases of dynamicMethod.
   */
  public static final class ServiceResult extends
      com.google.protobuf.GeneratedMessageLite<
          ServiceResult, ServiceResult.ResultBuilder> implements
      ServiceResultOrBuilder {
    private ServiceResult() {
    }
    /**
     * Presence bits: 0x01 value, 0x02 code, 0x04 title, 0x08 subtitle, 0x10 details, 0x20 extra. A
     * field whose bit is clear is neither counted by getSerializedSize nor written by writeTo.
     */
    private int bitField0;
    /**
     * Cached answer of IS_INITIALIZED: -1 not checked yet, 0 not initialized, 1 initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field 1 uses the varint wire type, so its tag is 1 << 3 | 0 = 8, the label the parser
     * matches.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    @SuppressWarnings("checkstyle:ConstantName")
    private int value;
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public boolean hasValue() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public int getValue() {
      return value;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setValue(int value) {
      // Setting the bit is what makes the field serialize, so setValue(0) still writes an explicit
      // zero, while clearValue writes nothing.
      bitField0 |= 0x00000001;
      this.value = value;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void clearValue() {
      // Clears bit 0x01 and zeroes the value so hasValue and getValue match a fresh message.
      bitField0 = (bitField0 & ~0x00000001);
      value = 0;
    }

    /**
     * Field 2 has tag 16; code keeps the raw wire number, not the enum constant.
     */
    public static final int CODE_FIELD_NUMBER = 2;
    @SuppressWarnings("checkstyle:ConstantName")
    private int code;
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public boolean hasCode() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public ResultCode getCode() {
      @SuppressWarnings("deprecation")
      ResultCode result = ResultCode.forNumber(code);
      // An unset code is 0, which also reads as OK, so only hasCode tells an explicit OK apart
      // from no code.
      return result == null ? ResultCode.OK : result;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setCode(ResultCode value) {
      // Null is rejected before the bit is set, so a failed call leaves presence and value
      // untouched.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000002;
      code = value.getNumber();
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void clearCode() {
      bitField0 = (bitField0 & ~0x00000002);
      code = 0;
    }

    /**
     * Field 3 is length-delimited, so its tag is 3 << 3 | 2 = 26.
     */
    public static final int TITLE_FIELD_NUMBER = 3;
    @SuppressWarnings("checkstyle:ConstantName")
    private String title_ = "";
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public boolean hasTitle() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public String getTitle() {
      return title_;
    }
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      // Encodes title_ as UTF-8 on each call; no byte form is kept.
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setTitle(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000004;
      title_ = value;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void clearTitle() {
      bitField0 = (bitField0 & ~0x00000004);
      // Resets to the default instance's title, which is the initial empty value.
      title_ = getDefaultInstance().getTitle();
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000004;
      // The bytes are decoded as UTF-8 and stored as a String, so getTitleBytes encodes them again
      // when asked.
      title_ = value.toStringUtf8();
    }

    /**
     * Subtitle follows the same rules as title under bit 0x08; field 4 is length-delimited, so its
     * tag is 34.
     */
    public static final int SUBTITLE_FIELD_NUMBER = 4;
    @SuppressWarnings("checkstyle:ConstantName")
    private String subtitle_ = "";
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public boolean hasSubtitle() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public String getSubtitle() {
      return subtitle_;
    }
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setSubtitle(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000008;
      subtitle_ = value;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void clearSubtitle() {
      bitField0 = (bitField0 & ~0x00000008);
      subtitle_ = getDefaultInstance().getSubtitle();
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setSubtitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000008;
      subtitle_ = value.toStringUtf8();
    }

    /**
     * Field 47 is length-delimited, so its tag is 47 << 3 | 2 = 378, the label the parser matches.
     */
    public static final int DETAILS_FIELD_NUMBER = 47;
    @SuppressWarnings("checkstyle:ConstantName")
    private DetailsProto.Details details_;
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public boolean hasDetails() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public DetailsProto.Details getDetails() {
      return details_ == null ? DetailsProto.Details.getDefaultInstance() : details_;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setDetails(DetailsProto.Details value) {
      if (value == null) {
        throw new NullPointerException();
      }
      details_ = value;
      bitField0 |= 0x00000010;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setDetails(
        DetailsProto.Details.DetailsBuilder
            builderForValue) {
      // build() takes the builder's state at this moment, so later changes to that builder do not
      // reach details_.
      details_ = builderForValue.build();
      bitField0 |= 0x00000010;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void mergeDetails(DetailsProto.Details value) {
      // An unset or default value is simply replaced. Otherwise the incoming fields are combined
      // with the existing ones through a builder, and buildPartial keeps the result without an
      // initialization check.
      if (details_ != null &&
          details_ != DetailsProto.Details.getDefaultInstance()) {
        details_ =
          DetailsProto.Details.newBuilder(details_).mergeFrom(value).buildPartial();
      } else {
        details_ = value;
      }
      bitField0 |= 0x00000010;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void clearDetails() {
      // Dropping the reference makes getDetails fall back to the default instance again.
      details_ = null;
      bitField0 = (bitField0 & ~0x00000010);
    }

    /**
     * Field 69 encodes as tag 69 << 3 | 2 = 554.
     */
    public static final int EXTRA_FIELD_NUMBER = 69;
    @SuppressWarnings("checkstyle:ConstantName")
    private ExtraProto.Extra extra_;
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public boolean hasExtra() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }
    @SuppressWarnings("checkstyle:MethodName")

    @Override
    public ExtraProto.Extra getExtra() {
      return extra_ == null ? ExtraProto.Extra.getDefaultInstance() : extra_;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setExtra(ExtraProto.Extra value) {
      if (value == null) {
        throw new NullPointerException();
      }
      extra_ = value;
      bitField0 |= 0x00000020;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void setExtra(
        ExtraProto.Extra.ExtraBuilder
            builderForValue) {
      extra_ = builderForValue.build();
      bitField0 |= 0x00000020;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void mergeExtra(ExtraProto.Extra value) {
      // Same rule as mergeDetails: replace when unset or default, combine through a builder
      // otherwise.
      if (extra_ != null &&
          extra_ != ExtraProto.Extra.getDefaultInstance()) {
        extra_ =
          ExtraProto.Extra.newBuilder(extra_).mergeFrom(value).buildPartial();
      } else {
        extra_ = value;
      }
      bitField0 |= 0x00000020;
    }
    @SuppressWarnings("checkstyle:MethodName")
    private void clearExtra() {
      extra_ = null;
      bitField0 = (bitField0 & ~0x00000020);
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime
     * creates the instance it fills from it and reads the input through the MERGE_FROM_STREAM
     * case.
     */
    public static ServiceResult parseFromBytes(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    @SuppressWarnings("checkstyle:MethodName")
    public static ServiceResult parseFromBytes(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    @SuppressWarnings("checkstyle:MethodName")
    public static ServiceResult parseFromBytes(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    @SuppressWarnings("checkstyle:MethodName")
    public static ServiceResult parseFromBytes(
        byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceResult parseFromStream(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    @SuppressWarnings("checkstyle:MethodName")
    public static ServiceResult parseFromStream(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static ServiceResult parseDelimitedFromStream(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    @SuppressWarnings("checkstyle:MethodName")
    public static ServiceResult parseDelimitedFromStream(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServiceResult parseFromCodedStream(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    @SuppressWarnings("checkstyle:MethodName")
    public static ServiceResult parseFromCodedStream(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first call; after that the cached size is returned
      // without walking the fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present field adds its tag and its payload; e.g. value 300 costs one tag byte plus
      // two varint bytes, three bytes in all.
      if ((bitField0 & 0x00000001) == 0x00000001) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, value);
      }
      if ((bitField0 & 0x00000002) == 0x00000002) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, code);
      }
      if ((bitField0 & 0x00000004) == 0x00000004) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getTitle());
      }
      if ((bitField0 & 0x00000008) == 0x00000008) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getSubtitle());
      }
      if ((bitField0 & 0x00000010) == 0x00000010) {
        // Because 378 exceeds 127, the details tag takes two bytes, and the nested message also
        // adds its own length prefix.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(47, getDetails());
      }
      if ((bitField0 & 0x00000020) == 0x00000020) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(69, getExtra());
      }
      // Unknown fields collected while parsing are counted here and written by writeTo, so a
      // parse-then-write round trip keeps data this class does not model.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in ascending field number under the same presence checks as
      // getSerializedSize; both must change together, or a length computed by one would not match
      // the bytes the other writes.
      if ((bitField0 & 0x00000001) == 0x00000001) {
        output.writeUInt32(1, value);
      }
      if ((bitField0 & 0x00000002) == 0x00000002) {
        output.writeEnum(2, code);
      }
      if ((bitField0 & 0x00000004) == 0x00000004) {
        output.writeString(3, getTitle());
      }
      if ((bitField0 & 0x00000008) == 0x00000008) {
        output.writeString(4, getSubtitle());
      }
      if ((bitField0 & 0x00000010) == 0x00000010) {
        output.writeMessage(47, getDetails());
      }
      if ((bitField0 & 0x00000020) == 0x00000020) {
        output.writeMessage(69, getExtra());
      }
      unknownFields.writeTo(output);
    }

    @SuppressWarnings("checkstyle:MethodName")
    public static ResultBuilder newBuilder() {
      // The runtime builds this through the NEW_BUILDER case, which returns a ResultBuilder, so
      // the cast holds.
      return (ResultBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    @SuppressWarnings("checkstyle:MethodName")
    public static ResultBuilder newBuilder(ServiceResult prototype) {
      // Starts empty and merges in every field that prototype has marked present.
      return (ResultBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Each setter calls copyOnWrite first, so a message already built from this builder is not
     * changed by later edits.
     */
    public static final class ResultBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ServiceResult, ResultBuilder> implements
        ServiceResultOrBuilder {
      // Construct using com.garmin.health.ServiceResultProto.ServiceResult.newBuilder()
      private ResultBuilder() {
        // Wraps the shared default at first; the first copyOnWrite swaps in a mutable copy, so the
        // default itself is not written to.
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setValue(int value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      @Override
      public int getValue() {
        return instance.getValue();
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public boolean hasCode() {
        return instance.hasCode();
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public ResultCode getCode() {
        return instance.getCode();
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setCode(ResultCode value) {
        copyOnWrite();
        // A null value throws from the instance's setCode after copyOnWrite has run, so the copy
        // keeps its earlier code.
        instance.setCode(value);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public boolean hasTitle() {
        return instance.hasTitle();
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      @Override
      public boolean hasSubtitle() {
        return instance.hasSubtitle();
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public String getSubtitle() {
        return instance.getSubtitle();
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public com.google.protobuf.ByteString
          getSubtitleBytes() {
        return instance.getSubtitleBytes();
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setSubtitle(
          String value) {
        copyOnWrite();
        instance.setSubtitle(value);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder clearSubtitle() {
        copyOnWrite();
        instance.clearSubtitle();
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setSubtitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubtitleBytes(value);
        return this;
      }

      @Override
      public boolean hasDetails() {
        return instance.hasDetails();
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public DetailsProto.Details getDetails() {
        return instance.getDetails();
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setDetails(DetailsProto.Details value) {
        copyOnWrite();
        instance.setDetails(value);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setDetails(
          DetailsProto.Details.DetailsBuilder
              builderForValue) {
        copyOnWrite();
        instance.setDetails(builderForValue);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder mergeDetails(DetailsProto.Details value) {
        copyOnWrite();
        instance.mergeDetails(value);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder clearDetails() {
        copyOnWrite();
        instance.clearDetails();
        return this;
      }

      @Override
      public boolean hasExtra() {
        return instance.hasExtra();
      }
      @SuppressWarnings("checkstyle:MethodName")

      @Override
      public ExtraProto.Extra getExtra() {
        return instance.getExtra();
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setExtra(ExtraProto.Extra value) {
        copyOnWrite();
        instance.setExtra(value);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder setExtra(
          ExtraProto.Extra.ExtraBuilder
              builderForValue) {
        copyOnWrite();
        instance.setExtra(builderForValue);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder mergeExtra(ExtraProto.Extra value) {
        copyOnWrite();
        instance.mergeExtra(value);
        return this;
      }
      @SuppressWarnings("checkstyle:MethodName")
      public ResultBuilder clearExtra() {
        copyOnWrite();
        instance.clearExtra();
        return this;
      }
    }
    /**
     * Single entry point the runtime uses to create, validate, merge, parse and look up the
     * parser; the meaning of arg0 and arg1 depends on the case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ServiceResult();
        }
        case IS_INITIALIZED: {
          // A non-null return (DEFAULT_INSTANCE) means initialized and null means not; a cached
          // answer is returned straight away.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to cache the answer. Details is the only field checked, so only a
          // present but uninitialized details message makes this message uninitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (hasDetails()) {
            if (!getDetails().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No field is a list or map, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new ResultBuilder();
        }
        case VISIT: {
          // The visitor decides how each pair of values combines; for the merge visitor, the
          // presence bits of other are OR'd in below so the fields taken from it serialize.
          Visitor visitor = (Visitor) arg0;
          ServiceResult other = (ServiceResult) arg1;
          value = visitor.visitInt(hasValue(), value,
              other.hasValue(), other.value);
          code = visitor.visitInt(hasCode(), code,
              other.hasCode(), other.code);
          title_ = visitor.visitString(hasTitle(), title_,
              other.hasTitle(), other.title_);
          subtitle_ = visitor.visitString(hasSubtitle(), subtitle_,
              other.hasSubtitle(), other.subtitle_);
          details_ = (DetailsProto.Details) visitor.visitMessage(details_, other.details_);
          extra_ = (ExtraProto.Extra) visitor.visitMessage(extra_, other.extra_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0 |= other.bitField0;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by three plus the wire type; readTag
              // returns 0 at end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are stored in unknownFields; a false return, as for an
                  // end-group tag, ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  bitField0 |= 0x00000001;
                  value = input.readUInt32();
                  break;
                }
                case 16: {
                  // A number outside 0 to 11 is not stored in code: it goes to unknown fields
                  // under field 2, so hasCode stays false but writeTo still emits the number.
                  int rawValue = input.readEnum();
                  @SuppressWarnings("deprecation")
                  ResultCode value = ResultCode.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(2, rawValue);
                  } else {
                    bitField0 |= 0x00000002;
                    code = rawValue;
                  }
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0 |= 0x00000004;
                  title_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0 |= 0x00000008;
                  subtitle_ = s;
                  break;
                }
                case 378: {
                  DetailsProto.Details.DetailsBuilder subBuilder = null;
                  // When details already appeared earlier in the input, the new occurrence is
                  // merged into it rather than replacing it.
                  if (((bitField0 & 0x00000010) == 0x00000010)) {
                    subBuilder = details_.toBuilder();
                  }
                  details_ = input.readMessage(DetailsProto.Details.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(details_);
                    details_ = subBuilder.buildPartial();
                  }
                  bitField0 |= 0x00000010;
                  break;
                }
                case 554: {
                  ExtraProto.Extra.ExtraBuilder subBuilder = null;
                  if (((bitField0 & 0x00000020) == 0x00000020)) {
                    subBuilder = extra_.toBuilder();
                  }
                  extra_ = input.readMessage(ExtraProto.Extra.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(extra_);
                    extra_ = subBuilder.buildPartial();
                  }
                  bitField0 |= 0x00000020;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
            // RuntimeException, carrying this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here once its loop ends, so a parse
        // also returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and checked again under the class lock, so at most one parser is
          // created and every thread sees it fully built.
          if (PARSER == null) {
            synchronized (ServiceResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ServiceResult>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any other method value is not supported by this message.
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final ServiceResult DEFAULT_INSTANCE;
    static {
      // Built once when the class loads and made immutable; newBuilder, the parse methods and
      // clearTitle and clearSubtitle start from it or read from it.
      ServiceResult defaultInstance = new ServiceResult();
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }
    public static ServiceResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    private static volatile com.google.protobuf.Parser<ServiceResult> PARSER;

    public static com.google.protobuf.Parser<ServiceResult> parser() {
      // Goes through GET_PARSER, so the parser is created on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
