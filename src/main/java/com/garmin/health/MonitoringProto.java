package com.garmin.health;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Holder for the monitoring configuration message and its three enums. It only groups nested types
 * and holds no state of its own.
 */
public final class MonitoringProto {
  /**
   * Not meant to be instantiated, since every member is static or nested.
   */
  private MonitoringProto() {}
  /**
   * This file declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Message with three repeated enum fields, a byte payload and a 64-bit period. Its setters are
   * private and all changes go through Builder, which copies the instance before the first write,
   * so a message already built is never altered.
   */
  public  static final class MonitoringConfig extends
      com.google.protobuf.GeneratedMessageLite<
          MonitoringConfig, MonitoringConfig.Builder> implements
      MonitoringConfigOrBuilder {
    /**
     * Every list starts as the shared empty list and the payload as ByteString.EMPTY, so a fresh
     * instance equals the default and serializes to zero bytes.
     */
    private MonitoringConfig() {
      dataTypes_ = emptyIntList();
      payload_ = com.google.protobuf.ByteString.EMPTY;
      realTimeTypes_ = emptyIntList();
      loggingTypes_ = emptyIntList();
    }
    /**
     * It is only read or OR-ed during a merge; no setter in this class sets a bit in it.
     */
    private int bitField0_;
    public static final int DATA_TYPES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.IntList dataTypes_;
    @java.lang.Override
    public java.util.List<DataType> getDataTypesList() {
      // Live view over the raw numbers. Each element is converted on access, and a number with no
      // matching constant comes back as DataType.UNRECOGNIZED rather than null.
      return new com.google.protobuf.Internal.ListAdapter<Integer, DataType>(dataTypes_, DATA_TYPE_CONVERTER);
    }
    @java.lang.Override
    public int getDataTypesCount() {
      return dataTypes_.size();
    }
    @java.lang.Override
    public DataType getDataTypes(int index) {
      // An unknown number maps to UNRECOGNIZED here, as in the list view.
      return DATA_TYPE_CONVERTER.convert(dataTypes_.getInt(index));
    }
    /**
     * Lists from parsed or default messages are frozen by MAKE_IMMUTABLE, and the clear methods
     * install the shared empty list. Writing to either would throw or would show up in other
     * instances, so a private copy is taken first.
     */
    private void ensureDataTypesIsMutable() {
      if (!dataTypes_.isModifiable()) {
        dataTypes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(dataTypes_);
       }
    }
    /**
     * @param index The index to set the value at.
     * @param value The dataTypes to set.
     */
    private void setDataTypes(
        int index, DataType value) {
      // throw null raises NullPointerException before the list is touched, so a null leaves the
      // field unchanged.
      if (value == null) { throw null; }
      ensureDataTypesIsMutable();
      // getNumber throws IllegalArgumentException for UNRECOGNIZED. The list has already been
      // copied by then, but its contents are unchanged.
      dataTypes_.setInt(index, value.getNumber());
    }
    /**
     * @param value The dataTypes to add.
     */
    private void addDataTypes(DataType value) {
      if (value == null) { throw null; }
      ensureDataTypesIsMutable();
      dataTypes_.addInt(value.getNumber());
    }
    /**
     * @param values The dataTypes to add.
     */
    private void addAllDataTypes(
        java.lang.Iterable<? extends DataType> values) {
      // Elements are appended one at a time. A null element or an UNRECOGNIZED one part-way
      // through throws after the earlier elements are already in the list.
      ensureDataTypesIsMutable();
      for (DataType value : values) {
        dataTypes_.addInt(value.getNumber());
      }
    }
    /**
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for dataTypes to set.
     */
    private void setDataTypesValue(
        int index, int value) {
      // Accepts any int, including numbers no constant has. Such a value is kept and serialized as
      // given, and it reads back as UNRECOGNIZED through getDataTypes.
      ensureDataTypesIsMutable();
      dataTypes_.setInt(index, value);
    }
    /**
     * @param value The enum numeric value on the wire for dataTypes to add.
     */
    private void addDataTypesValue(int value) {
        ensureDataTypesIsMutable();
      dataTypes_.addInt(value);
    }
    /**
     * @param values The enum numeric values on the wire for dataTypes to add.
     */
    private void addAllDataTypesValue(
        java.lang.Iterable<java.lang.Integer> values) {
      // A null Integer fails on unboxing after the earlier elements have been appended.
      ensureDataTypesIsMutable();
      for (java.lang.Integer value : values) {
        dataTypes_.addInt(value);
      }
    }
    private void clearDataTypes() {
      // Replaces the list rather than emptying it, so the old list, which a built message may
      // share, is left intact.
      dataTypes_ = emptyIntList();
    }
    /**
     * @return A list containing the enum numeric values on the wire for dataTypes.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer> getDataTypesValueList() {
      // Returns the backing list itself. On a built message that list is immutable.
      return dataTypes_;
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of dataTypes at the given index.
     */
    @java.lang.Override
    public int getDataTypesValue(int index) {
      return dataTypes_.getInt(index);
    }

    public static final int PAYLOAD_FIELD_NUMBER = 2;
    /**
     * Never null, because the constructor sets EMPTY, setPayload rejects null and parsing always
     * yields a ByteString.
     */
    private com.google.protobuf.ByteString payload_;
    @java.lang.Override
    public com.google.protobuf.ByteString getPayload() {
      return payload_;
    }
    /**
     * @param value The payload to set.
     */
    private void setPayload(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw null;
    }

      // Stored as given without a copy; ByteString is immutable.
      payload_ = value;
    }
    private void clearPayload() {

      // The default instance's payload is ByteString.EMPTY, so this resets the field to empty,
      // which is then left out of the output.
      payload_ = getDefaultInstance().getPayload();
    }

    public static final int PERIOD_FIELD_NUMBER = 3;
    /**
     * 0 means both the default and "not set". A zero period is never written, and a message parsed
     * without field 3 reads back 0.
     */
    private long period_;
    @java.lang.Override
    public long getPeriod() {
      return period_;
    }
    /**
     * @param value The period to set.
     */
    private void setPeriod(long value) {

      period_ = value;
    }
    private void clearPeriod() {

      period_ = 0L;
    }

    public static final int REAL_TIME_TYPES_FIELD_NUMBER = 4;
    /**
     * Same mutability, null and unknown-number rules as dataTypes_.
     */
    private com.google.protobuf.Internal.IntList realTimeTypes_;
    @java.lang.Override
    public java.util.List<RealTimeType> getRealTimeTypesList() {
      return new com.google.protobuf.Internal.ListAdapter<Integer, RealTimeType>(realTimeTypes_, REAL_TIME_TYPE_CONVERTER);
    }
    @java.lang.Override
    public int getRealTimeTypesCount() {
      return realTimeTypes_.size();
    }
    @java.lang.Override
    public RealTimeType getRealTimeTypes(int index) {
      return REAL_TIME_TYPE_CONVERTER.convert(realTimeTypes_.getInt(index));
    }
    /**
     * Same copy-before-write rule as ensureDataTypesIsMutable.
     */
    private void ensureRealTimeTypesIsMutable() {
      if (!realTimeTypes_.isModifiable()) {
        realTimeTypes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(realTimeTypes_);
       }
    }
    /**
     * @param index The index to set the value at.
     * @param value The realTimeTypes to set.
     */
    private void setRealTimeTypes(
        int index, RealTimeType value) {
      if (value == null) { throw null; }
      ensureRealTimeTypesIsMutable();
      realTimeTypes_.setInt(index, value.getNumber());
    }
    /**
     * @param value The realTimeTypes to add.
     */
    private void addRealTimeTypes(RealTimeType value) {
      if (value == null) { throw null; }
      ensureRealTimeTypesIsMutable();
      realTimeTypes_.addInt(value.getNumber());
    }
    /**
     * @param values The realTimeTypes to add.
     */
    private void addAllRealTimeTypes(
        java.lang.Iterable<? extends RealTimeType> values) {
      // A null or UNRECOGNIZED element part-way through throws after the earlier elements were
      // appended.
      ensureRealTimeTypesIsMutable();
      for (RealTimeType value : values) {
        realTimeTypes_.addInt(value.getNumber());
      }
    }
    private void clearRealTimeTypes() {
      // Swaps in the shared empty list, so the old list, which a built message may share, stays
      // intact.
      realTimeTypes_ = emptyIntList();
    }
    /**
     * @return A list containing the enum numeric values on the wire for realTimeTypes.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getRealTimeTypesValueList() {
      return realTimeTypes_;
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of realTimeTypes at the given index.
     */
    @java.lang.Override
    public int getRealTimeTypesValue(int index) {
      return realTimeTypes_.getInt(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for realTimeTypes to set.
     */
    private void setRealTimeTypesValue(
        int index, int value) {
      // Any int is accepted; unknown numbers read back as RealTimeType.UNRECOGNIZED.
      ensureRealTimeTypesIsMutable();
      realTimeTypes_.setInt(index, value);
    }
    /**
     * @param value The enum numeric value on the wire for realTimeTypes to add.
     */
    private void addRealTimeTypesValue(int value) {
        ensureRealTimeTypesIsMutable();
      realTimeTypes_.addInt(value);
    }
    /**
     * @param values The enum numeric values on the wire for realTimeTypes to add.
     */
    private void addAllRealTimeTypesValue(
        java.lang.Iterable<java.lang.Integer> values) {
      // A null Integer fails on unboxing after the earlier elements were appended.
      ensureRealTimeTypesIsMutable();
      for (java.lang.Integer value : values) {
        realTimeTypes_.addInt(value);
      }
    }

    public static final int LOGGING_TYPES_FIELD_NUMBER = 5;
    /**
     * Same mutability, null and unknown-number rules as dataTypes_.
     */
    private com.google.protobuf.Internal.IntList loggingTypes_;
    @java.lang.Override
    public java.util.List<LoggingType> getLoggingTypesList() {
      return new com.google.protobuf.Internal.ListAdapter<Integer, LoggingType>(loggingTypes_, LOGGING_TYPE_CONVERTER);
    }
    @java.lang.Override
    public int getLoggingTypesCount() {
      return loggingTypes_.size();
    }
    @java.lang.Override
    public LoggingType getLoggingTypes(int index) {
      return LOGGING_TYPE_CONVERTER.convert(loggingTypes_.getInt(index));
    }
    /**
     * Same copy-before-write rule as ensureDataTypesIsMutable.
     */
    private void ensureLoggingTypesIsMutable() {
      if (!loggingTypes_.isModifiable()) {
        loggingTypes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(loggingTypes_);
       }
    }
    /**
     * @param index The index to set the value at.
     * @param value The loggingTypes to set.
     */
    private void setLoggingTypes(
        int index, LoggingType value) {
      if (value == null) { throw null; }
      ensureLoggingTypesIsMutable();
      loggingTypes_.setInt(index, value.getNumber());
    }
    /**
     * @param value The loggingTypes to add.
     */
    private void addLoggingTypes(LoggingType value) {
      if (value == null) { throw null; }
      ensureLoggingTypesIsMutable();
      loggingTypes_.addInt(value.getNumber());
    }
    /**
     * @param values The loggingTypes to add.
     */
    private void addAllLoggingTypes(
        java.lang.Iterable<? extends LoggingType> values) {
      // A null or UNRECOGNIZED element part-way through throws after the earlier elements were
      // appended.
      ensureLoggingTypesIsMutable();
      for (LoggingType value : values) {
        loggingTypes_.addInt(value.getNumber());
      }
    }
    private void clearLoggingTypes() {
      // Swaps in the shared empty list, so the old list, which a built message may share, stays
      // intact.
      loggingTypes_ = emptyIntList();
    }
    /**
     * @return A list containing the enum numeric values on the wire for loggingTypes.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getLoggingTypesValueList() {
      return loggingTypes_;
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of loggingTypes at the given index.
     */
    @java.lang.Override
    public int getLoggingTypesValue(int index) {
      return loggingTypes_.getInt(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for loggingTypes to set.
     */
    private void setLoggingTypesValue(
        int index, int value) {
      // Any int is accepted; unknown numbers read back as LoggingType.UNRECOGNIZED.
      ensureLoggingTypesIsMutable();
      loggingTypes_.setInt(index, value);
    }
    /**
     * @param value The enum numeric value on the wire for loggingTypes to add.
     */
    private void addLoggingTypesValue(int value) {
        ensureLoggingTypesIsMutable();
      loggingTypes_.addInt(value);
    }
    /**
     * @param values The enum numeric values on the wire for loggingTypes to add.
     */
    private void addAllLoggingTypesValue(
        java.lang.Iterable<java.lang.Integer> values) {
      // A null Integer fails on unboxing after the earlier elements were appended.
      ensureLoggingTypesIsMutable();
      for (java.lang.Integer value : values) {
        loggingTypes_.addInt(value);
      }
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // The result is discarded. The call only fills memoizedSerializedSize before any bytes are
      // written.
      getSerializedSize();
      // Repeated enum fields are written unpacked, one tag per element.
      for (int i = 0; i < dataTypes_.size(); i++) {
        // Field 1 with wire type 0 gives the one-byte tag 8 before each element.
        output.writeEnum(1, dataTypes_.getInt(i));
      }
      // An empty payload is the default and is left out entirely; a reader then gets
      // ByteString.EMPTY.
      if (!payload_.isEmpty()) {
        output.writeBytes(2, payload_);
      }
      if (period_ != 0L) {
        // int64 is written as a varint, so a negative period takes ten bytes.
        output.writeInt64(3, period_);
      }
      for (int i = 0; i < realTimeTypes_.size(); i++) {
        // Field 4 uses the same unpacked form, with tag 32 before each element.
        output.writeEnum(4, realTimeTypes_.getInt(i));
      }
      for (int i = 0; i < loggingTypes_.size(); i++) {
        // Field 5 uses the same unpacked form, with tag 40 before each element.
        output.writeEnum(5, loggingTypes_.getInt(i));
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Once set, the cached value is returned
      // without looking at the fields again, and nothing in this class resets it, so callers rely
      // on the fields not changing after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < dataTypes_.size(); i++) {
          dataSize += CodedOutputStream.computeEnumSizeNoTag(dataTypes_.getInt(i));
        }
        size += dataSize;
        // Each tag takes one byte because field numbers 1, 4 and 5 are below 16. For example,
        // STEPS and HEART_RATE cost one value byte each plus two tag bytes, 4 bytes in all. A
        // negative number would take 10 value bytes.
        size += 1 * dataTypes_.size();
      }
      if (!payload_.isEmpty()) {
        // Tag, length varint and the bytes themselves: a 5-byte payload costs 1 + 1 + 5 = 7.
        size += CodedOutputStream.computeBytesSize(2, payload_);
      }
      if (period_ != 0L) {
        // For example, a period of 1000 needs a 2-byte varint plus the 1-byte tag 24, so 3 bytes.
        size += CodedOutputStream.computeInt64Size(3, period_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < realTimeTypes_.size(); i++) {
          dataSize += CodedOutputStream.computeEnumSizeNoTag(realTimeTypes_.getInt(i));
        }
        size += dataSize;
        // The tag for field 4 is also one byte per element.
        size += 1 * realTimeTypes_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < loggingTypes_.size(); i++) {
          dataSize += CodedOutputStream.computeEnumSizeNoTag(loggingTypes_.getInt(i));
        }
        size += dataSize;
        // The tag for field 5 is also one byte per element.
        size += 1 * loggingTypes_.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands off to the library parser seeded with DEFAULT_INSTANCE.
     * Malformed input raises InvalidProtocolBufferException.
     */
    public static MonitoringConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MonitoringConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MonitoringConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MonitoringConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MonitoringConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MonitoringConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message.
     */
    public static MonitoringConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MonitoringConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MonitoringConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MonitoringConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the shared default; the builder copies it on the first change.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MonitoringConfig prototype) {
      // Uses merge rules: the prototype's lists are appended, and its payload and period are taken
      // only when they are non-empty or non-zero. On a fresh builder this gives an equal copy.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one mutable instance. Every mutator calls copyOnWrite before touching it, so a message
     * returned by build() is not changed through this builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MonitoringConfig, Builder> implements
        MonitoringConfigOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.util.List<DataType> getDataTypesList() {
        return instance.getDataTypesList();
      }
      @java.lang.Override
      public int getDataTypesCount() {
        return instance.getDataTypesCount();
      }
      @java.lang.Override
      public DataType getDataTypes(int index) {
        return instance.getDataTypes(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The dataTypes to set.
       * @return This builder for chaining.
       */
      public Builder setDataTypes(
          int index, DataType value) {
        // copyOnWrite must come before the instance call. Otherwise the change would land in the
        // shared default or in a message already built.
        copyOnWrite();
        instance.setDataTypes(index, value);
        return this;
      }
      /**
       * @param value The dataTypes to add.
       * @return This builder for chaining.
       */
      public Builder addDataTypes(DataType value) {
        copyOnWrite();
        instance.addDataTypes(value);
        return this;
      }
      /**
       * @param values The dataTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllDataTypes(
          java.lang.Iterable<? extends DataType> values) {
        copyOnWrite();
        instance.addAllDataTypes(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDataTypes() {
        copyOnWrite();
        instance.clearDataTypes();
        return this;
      }
      /**
       * @return A list containing the enum numeric values on the wire for dataTypes.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getDataTypesValueList() {
        // Read-only wrapper, so callers can't edit the list directly and skip copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getDataTypesValueList());
      }
      /**
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of dataTypes at the given index.
       */
      @java.lang.Override
      public int getDataTypesValue(int index) {
        return instance.getDataTypesValue(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for dataTypes to set.
       * @return This builder for chaining.
       */
      public Builder setDataTypesValue(
          int index, int value) {
        copyOnWrite();
        instance.setDataTypesValue(index, value);
        return this;
      }
      /**
       * @param value The enum numeric value on the wire for dataTypes to add.
       * @return This builder for chaining.
       */
      public Builder addDataTypesValue(int value) {
        copyOnWrite();
        instance.addDataTypesValue(value);
        return this;
      }
      /**
       * @param values The enum numeric values on the wire for dataTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllDataTypesValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllDataTypesValue(values);
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getPayload() {
        return instance.getPayload();
      }
      /**
       * @param value The payload to set.
       * @return This builder for chaining.
       */
      public Builder setPayload(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPayload(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPayload() {
        copyOnWrite();
        instance.clearPayload();
        return this;
      }

      @java.lang.Override
      public long getPeriod() {
        return instance.getPeriod();
      }
      /**
       * @param value The period to set.
       * @return This builder for chaining.
       */
      public Builder setPeriod(long value) {
        copyOnWrite();
        instance.setPeriod(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPeriod() {
        copyOnWrite();
        instance.clearPeriod();
        return this;
      }

      @java.lang.Override
      public java.util.List<RealTimeType> getRealTimeTypesList() {
        return instance.getRealTimeTypesList();
      }
      @java.lang.Override
      public int getRealTimeTypesCount() {
        return instance.getRealTimeTypesCount();
      }
      @java.lang.Override
      public RealTimeType getRealTimeTypes(int index) {
        return instance.getRealTimeTypes(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The realTimeTypes to set.
       * @return This builder for chaining.
       */
      public Builder setRealTimeTypes(
          int index, RealTimeType value) {
        copyOnWrite();
        instance.setRealTimeTypes(index, value);
        return this;
      }
      /**
       * @param value The realTimeTypes to add.
       * @return This builder for chaining.
       */
      public Builder addRealTimeTypes(RealTimeType value) {
        copyOnWrite();
        instance.addRealTimeTypes(value);
        return this;
      }
      /**
       * @param values The realTimeTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllRealTimeTypes(
          java.lang.Iterable<? extends RealTimeType> values) {
        copyOnWrite();
        instance.addAllRealTimeTypes(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRealTimeTypes() {
        copyOnWrite();
        instance.clearRealTimeTypes();
        return this;
      }
      /**
       * @return A list containing the enum numeric values on the wire for realTimeTypes.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getRealTimeTypesValueList() {
        // Read-only wrapper for the same reason as getDataTypesValueList.
        return java.util.Collections.unmodifiableList(
            instance.getRealTimeTypesValueList());
      }
      /**
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of realTimeTypes at the given index.
       */
      @java.lang.Override
      public int getRealTimeTypesValue(int index) {
        return instance.getRealTimeTypesValue(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for realTimeTypes to set.
       * @return This builder for chaining.
       */
      public Builder setRealTimeTypesValue(
          int index, int value) {
        copyOnWrite();
        instance.setRealTimeTypesValue(index, value);
        return this;
      }
      /**
       * @param value The enum numeric value on the wire for realTimeTypes to add.
       * @return This builder for chaining.
       */
      public Builder addRealTimeTypesValue(int value) {
        copyOnWrite();
        instance.addRealTimeTypesValue(value);
        return this;
      }
      /**
       * @param values The enum numeric values on the wire for realTimeTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllRealTimeTypesValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllRealTimeTypesValue(values);
        return this;
      }

      @java.lang.Override
      public java.util.List<LoggingType> getLoggingTypesList() {
        return instance.getLoggingTypesList();
      }
      @java.lang.Override
      public int getLoggingTypesCount() {
        return instance.getLoggingTypesCount();
      }
      @java.lang.Override
      public LoggingType getLoggingTypes(int index) {
        return instance.getLoggingTypes(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The loggingTypes to set.
       * @return This builder for chaining.
       */
      public Builder setLoggingTypes(
          int index, LoggingType value) {
        copyOnWrite();
        instance.setLoggingTypes(index, value);
        return this;
      }
      /**
       * @param value The loggingTypes to add.
       * @return This builder for chaining.
       */
      public Builder addLoggingTypes(LoggingType value) {
        copyOnWrite();
        instance.addLoggingTypes(value);
        return this;
      }
      /**
       * @param values The loggingTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllLoggingTypes(
          java.lang.Iterable<? extends LoggingType> values) {
        copyOnWrite();
        instance.addAllLoggingTypes(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLoggingTypes() {
        copyOnWrite();
        instance.clearLoggingTypes();
        return this;
      }
      /**
       * @return A list containing the enum numeric values on the wire for loggingTypes.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getLoggingTypesValueList() {
        // Read-only wrapper for the same reason as getDataTypesValueList.
        return java.util.Collections.unmodifiableList(
            instance.getLoggingTypesValueList());
      }
      /**
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of loggingTypes at the given index.
       */
      @java.lang.Override
      public int getLoggingTypesValue(int index) {
        return instance.getLoggingTypesValue(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for loggingTypes to set.
       * @return This builder for chaining.
       */
      public Builder setLoggingTypesValue(
          int index, int value) {
        copyOnWrite();
        instance.setLoggingTypesValue(index, value);
        return this;
      }
      /**
       * @param value The enum numeric value on the wire for loggingTypes to add.
       * @return This builder for chaining.
       */
      public Builder addLoggingTypesValue(int value) {
        copyOnWrite();
        instance.addLoggingTypesValue(value);
        return this;
      }
      /**
       * @param values The enum numeric values on the wire for loggingTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllLoggingTypesValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllLoggingTypesValue(values);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MonitoringConfig();
        }
        case IS_INITIALIZED: {
          // No field is checked, and every instance gets a non-null answer.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the lists need freezing. The payload is an immutable ByteString and the period a
          // primitive.
          dataTypes_.makeImmutable();
          realTimeTypes_.makeImmutable();
          loggingTypes_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor and arg1 the message whose fields are combined into this one.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          MonitoringConfig other = (MonitoringConfig) arg1;
          dataTypes_ = visitor.visitIntList(dataTypes_, other.dataTypes_);
          // A scalar counts as present when it is non-empty or non-zero, so a merge keeps this
          // value when the other one holds the default.
          payload_ = visitor.visitByteString(payload_ != ByteString.EMPTY, payload_,
              other.payload_ != ByteString.EMPTY, other.payload_);
          period_ = visitor.visitLong(period_ != 0L, period_,
              other.period_ != 0L, other.period_);
          realTimeTypes_ = visitor.visitIntList(realTimeTypes_, other.realTimeTypes_);
          loggingTypes_ = visitor.visitIntList(loggingTypes_, other.loggingTypes_);
          // The bits are OR-ed only for a merge; other visitors leave them alone.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          // Reads tag by tag until the end of input or until an end-group tag stops the loop.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input.
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 as a varint, one unpacked element.
                case 8: {
                  ensureDataTypesIsMutable();
                  dataTypes_.addInt(input.readEnum());
                  break;
                }
                // Tag 10 is field 1 as a length-delimited run. Both forms are accepted, so packed
                // and unpacked input parse alike, and elements from both are appended in arrival
                // order.
                case 10: {
                  // Packed encoding of data_types.
                  ensureDataTypesIsMutable();
                  // The pushed limit confines readEnum to this field's bytes, and a length beyond
                  // the input raises InvalidProtocolBufferException. popLimit must follow to
                  // restore the outer limit, or later fields would read as end of input.
                  int oldLimit = input.pushLimit(input.readRawVarint32());
                  while (input.getBytesUntilLimit() > 0) {
                    dataTypes_.addInt(input.readEnum());
                  }
                  input.popLimit(oldLimit);
                  break;
                }
                // Tag 18 is field 2. A repeated occurrence replaces the earlier payload, so the
                // last one wins.
                case 18: {
                  payload_ = input.readBytes();
                  break;
                }
                // Tag 24 is field 3 as a varint; the last occurrence wins.
                case 24: {
                  period_ = input.readInt64();
                  break;
                }
                // Tags 32 and 34 are field 4, unpacked and packed, handled like field 1.
                case 32: {
                  ensureRealTimeTypesIsMutable();
                  realTimeTypes_.addInt(input.readEnum());
                  break;
                }
                case 34: {
                  // Packed encoding of real_time_types.
                  ensureRealTimeTypesIsMutable();
                  int oldLimit = input.pushLimit(input.readRawVarint32());
                  while (input.getBytesUntilLimit() > 0) {
                    realTimeTypes_.addInt(input.readEnum());
                  }
                  input.popLimit(oldLimit);
                  break;
                }
                // Tags 40 and 42 are field 5, unpacked and packed, handled like field 1.
                case 40: {
                  ensureLoggingTypesIsMutable();
                  loggingTypes_.addInt(input.readEnum());
                  break;
                }
                case 42: {
                  // Packed encoding of logging_types.
                  ensureLoggingTypesIsMutable();
                  int oldLimit = input.pushLimit(input.readRawVarint32());
                  while (input.getBytesUntilLimit() > 0) {
                    loggingTypes_.addInt(input.readEnum());
                  }
                  input.popLimit(oldLimit);
                  break;
                }
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which ends this message.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached before wrapping, so a caller that unwraps
              // the exception can see what was read.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures become InvalidProtocolBufferException first, keeping only the
              // message text.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached from MERGE_FROM_STREAM after a clean parse. The value returned there is
          // the default instance, not this message.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Created lazily with double-checked locking. PARSER is volatile, so a thread outside
          // the lock sees a fully built parser.
          com.google.protobuf.Parser<MonitoringConfig> parser = PARSER;
          if (parser == null) {
            synchronized (MonitoringConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MonitoringConfig>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      default:
        throw new UnsupportedOperationException();
      }
    }


    private static final MonitoringConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MonitoringConfig();
      // Freezes the default's lists, so builders that start from it and the clear methods that
      // reuse empty lists must copy before writing.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MonitoringConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<MonitoringConfig> PARSER;

    public static com.google.protobuf.Parser<MonitoringConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read API shared by the message and its Builder, so either can be inspected without building.
   */
  public interface MonitoringConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return A list containing the enum numeric values on the wire for dataTypes.
     */
    java.util.List<java.lang.Integer> getDataTypesValueList();
    /**
     * @return The count of dataTypes.
     */
    int getDataTypesCount();
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of dataTypes at the given index.
     */
    int getDataTypesValue(int index);
    /**
     * @return A list containing the dataTypes.
     */
    java.util.List<DataType> getDataTypesList();
    /**
     * @param index The index of the value to return.
     * @return The dataTypes at the given index.
     */
    DataType getDataTypes(
        int index);

    /**
     * @return The payload.
     */
    com.google.protobuf.ByteString getPayload();

    /**
     * @return The period.
     */
    long getPeriod();

    /**
     * @return A list containing the enum numeric values on the wire for realTimeTypes.
     */
    java.util.List<java.lang.Integer> getRealTimeTypesValueList();
    /**
     * @return The count of realTimeTypes.
     */
    int getRealTimeTypesCount();
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of realTimeTypes at the given index.
     */
    int getRealTimeTypesValue(int index);
    /**
     * @return A list containing the realTimeTypes.
     */
    java.util.List<RealTimeType> getRealTimeTypesList();
    /**
     * @param index The index of the value to return.
     * @return The realTimeTypes at the given index.
     */
    RealTimeType getRealTimeTypes(
        int index);

    /**
     * @return A list containing the enum numeric values on the wire for loggingTypes.
     */
    java.util.List<java.lang.Integer> getLoggingTypesValueList();
    /**
     * @return The count of loggingTypes.
     */
    int getLoggingTypesCount();
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of loggingTypes at the given index.
     */
    int getLoggingTypesValue(int index);
    /**
     * @return A list containing the loggingTypes.
     */
    java.util.List<LoggingType> getLoggingTypesList();
    /**
     * @param index The index of the value to return.
     * @return The loggingTypes at the given index.
     */
    LoggingType getLoggingTypes(
        int index);
  }
  /**
   * Open enum: numbers outside 0–15 stay as raw ints in messages and surface as UNRECOGNIZED,
   * which has no number of its own.
   */
  public enum DataType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NONE = 0;</code>
     */
    NONE(0),
    /**
     * <code>RAW = 1;</code>
     */
    RAW(1),
    /**
     * <code>STEPS = 2;</code>
     */
    STEPS(2),
    /**
     * <code>CALORIES = 3;</code>
     */
    CALORIES(3),
    /**
     * <code>DISTANCE = 4;</code>
     */
    DISTANCE(4),
    /**
     * <code>HEART_RATE = 5;</code>
     */
    HEART_RATE(5),
    /**
     * <code>FLOORS_CLIMBED = 6;</code>
     */
    FLOORS_CLIMBED(6),
    /**
     * <code>INTENSITY_MINUTES = 7;</code>
     */
    INTENSITY_MINUTES(7),
    /**
     * <code>ACTIVITIES = 8;</code>
     */
    ACTIVITIES(8),
    /**
     * <code>MOVE_IQ = 9;</code>
     */
    MOVE_IQ(9),
    /**
     * <code>MOTION_INTENSITY = 10;</code>
     */
    MOTION_INTENSITY(10),
    /**
     * <code>STRESS = 11;</code>
     */
    STRESS(11),
    /**
     * <code>SLEEP = 12;</code>
     */
    SLEEP(12),
    /**
     * <code>ACCELEROMETER = 13;</code>
     */
    ACCELEROMETER(13),
    /**
     * <code>PULSE_OX = 14;</code>
     */
    PULSE_OX(14),
    /**
     * <code>RESPIRATION = 15;</code>
     */
    RESPIRATION(15),
    /**
     * Stands for any unknown number. -1 is never written, because getNumber throws for this
     * constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NONE = 0;</code>
     */
    public static final int NONE_VALUE = 0;
    /**
     * <code>RAW = 1;</code>
     */
    public static final int RAW_VALUE = 1;
    /**
     * <code>STEPS = 2;</code>
     */
    public static final int STEPS_VALUE = 2;
    /**
     * <code>CALORIES = 3;</code>
     */
    public static final int CALORIES_VALUE = 3;
    /**
     * <code>DISTANCE = 4;</code>
     */
    public static final int DISTANCE_VALUE = 4;
    /**
     * <code>HEART_RATE = 5;</code>
     */
    public static final int HEART_RATE_VALUE = 5;
    /**
     * <code>FLOORS_CLIMBED = 6;</code>
     */
    public static final int FLOORS_CLIMBED_VALUE = 6;
    /**
     * <code>INTENSITY_MINUTES = 7;</code>
     */
    public static final int INTENSITY_MINUTES_VALUE = 7;
    /**
     * <code>ACTIVITIES = 8;</code>
     */
    public static final int ACTIVITIES_VALUE = 8;
    /**
     * <code>MOVE_IQ = 9;</code>
     */
    public static final int MOVE_IQ_VALUE = 9;
    /**
     * <code>MOTION_INTENSITY = 10;</code>
     */
    public static final int MOTION_INTENSITY_VALUE = 10;
    /**
     * <code>STRESS = 11;</code>
     */
    public static final int STRESS_VALUE = 11;
    /**
     * <code>SLEEP = 12;</code>
     */
    public static final int SLEEP_VALUE = 12;
    /**
     * <code>ACCELEROMETER = 13;</code>
     */
    public static final int ACCELEROMETER_VALUE = 13;
    /**
     * <code>PULSE_OX = 14;</code>
     */
    public static final int PULSE_OX_VALUE = 14;
    /**
     * <code>RESPIRATION = 15;</code>
     */
    public static final int RESPIRATION_VALUE = 15;


    @java.lang.Override
    public final int getNumber() {
      // UNRECOGNIZED can't be encoded, so asking for its number is an error rather than a -1.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DataType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for unknown numbers. The typed list views go through
     * DATA_TYPE_CONVERTER to avoid null.
     */
    public static DataType forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return RAW;
        case 2: return STEPS;
        case 3: return CALORIES;
        case 4: return DISTANCE;
        case 5: return HEART_RATE;
        case 6: return FLOORS_CLIMBED;
        case 7: return INTENSITY_MINUTES;
        case 8: return ACTIVITIES;
        case 9: return MOVE_IQ;
        case 10: return MOTION_INTENSITY;
        case 11: return STRESS;
        case 12: return SLEEP;
        case 13: return ACCELEROMETER;
        case 14: return PULSE_OX;
        case 15: return RESPIRATION;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DataType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup for the protobuf runtime, with the same results as forNumber, null included.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
            @java.lang.Override
            public DataType findValueByNumber(int number) {
              return DataType.forNumber(number);
            }
          };

    private final int value;

    private DataType(int value) {
      this.value = value;
    }
  }

  /**
   * Open enum: numbers outside 0–11 stay as raw ints and surface as UNRECOGNIZED.
   */
  public enum RealTimeType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>REAL_TIME_NONE = 0;</code>
     */
    REAL_TIME_NONE(0),
    /**
     * <code>REAL_TIME_HEART_RATE_VARIABILITY = 1;</code>
     */
    REAL_TIME_HEART_RATE_VARIABILITY(1),
    /**
     * <code>REAL_TIME_STEPS = 2;</code>
     */
    REAL_TIME_STEPS(2),
    /**
     * <code>REAL_TIME_CALORIES = 3;</code>
     */
    REAL_TIME_CALORIES(3),
    /**
     * <code>REAL_TIME_FLOORS_CLIMBED = 4;</code>
     */
    REAL_TIME_FLOORS_CLIMBED(4),
    /**
     * <code>REAL_TIME_INTENSITY_MINUTES = 5;</code>
     */
    REAL_TIME_INTENSITY_MINUTES(5),
    /**
     * <code>REAL_TIME_HEART_RATE = 6;</code>
     */
    REAL_TIME_HEART_RATE(6),
    /**
     * <code>REAL_TIME_STRESS = 7;</code>
     */
    REAL_TIME_STRESS(7),
    /**
     * <code>REAL_TIME_ACCELEROMETER = 8;</code>
     */
    REAL_TIME_ACCELEROMETER(8),
    /**
     * <code>REAL_TIME_PULSE_OX = 9;</code>
     */
    REAL_TIME_PULSE_OX(9),
    /**
     * <code>REAL_TIME_RESPIRATION = 10;</code>
     */
    REAL_TIME_RESPIRATION(10),
    /**
     * <code>REAL_TIME_BODY_BATTERY = 11;</code>
     */
    REAL_TIME_BODY_BATTERY(11),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>REAL_TIME_NONE = 0;</code>
     */
    public static final int REAL_TIME_NONE_VALUE = 0;
    /**
     * <code>REAL_TIME_HEART_RATE_VARIABILITY = 1;</code>
     */
    public static final int REAL_TIME_HEART_RATE_VARIABILITY_VALUE = 1;
    /**
     * <code>REAL_TIME_STEPS = 2;</code>
     */
    public static final int REAL_TIME_STEPS_VALUE = 2;
    /**
     * <code>REAL_TIME_CALORIES = 3;</code>
     */
    public static final int REAL_TIME_CALORIES_VALUE = 3;
    /**
     * <code>REAL_TIME_FLOORS_CLIMBED = 4;</code>
     */
    public static final int REAL_TIME_FLOORS_CLIMBED_VALUE = 4;
    /**
     * <code>REAL_TIME_INTENSITY_MINUTES = 5;</code>
     */
    public static final int REAL_TIME_INTENSITY_MINUTES_VALUE = 5;
    /**
     * <code>REAL_TIME_HEART_RATE = 6;</code>
     */
    public static final int REAL_TIME_HEART_RATE_VALUE = 6;
    /**
     * <code>REAL_TIME_STRESS = 7;</code>
     */
    public static final int REAL_TIME_STRESS_VALUE = 7;
    /**
     * <code>REAL_TIME_ACCELEROMETER = 8;</code>
     */
    public static final int REAL_TIME_ACCELEROMETER_VALUE = 8;
    /**
     * <code>REAL_TIME_PULSE_OX = 9;</code>
     */
    public static final int REAL_TIME_PULSE_OX_VALUE = 9;
    /**
     * <code>REAL_TIME_RESPIRATION = 10;</code>
     */
    public static final int REAL_TIME_RESPIRATION_VALUE = 10;
    /**
     * <code>REAL_TIME_BODY_BATTERY = 11;</code>
     */
    public static final int REAL_TIME_BODY_BATTERY_VALUE = 11;


    @java.lang.Override
    public final int getNumber() {
      // UNRECOGNIZED can't be encoded, so asking for its number is an error.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RealTimeType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for unknown numbers; REAL_TIME_TYPE_CONVERTER turns that into UNRECOGNIZED.
     */
    public static RealTimeType forNumber(int value) {
      switch (value) {
        case 0: return REAL_TIME_NONE;
        case 1: return REAL_TIME_HEART_RATE_VARIABILITY;
        case 2: return REAL_TIME_STEPS;
        case 3: return REAL_TIME_CALORIES;
        case 4: return REAL_TIME_FLOORS_CLIMBED;
        case 5: return REAL_TIME_INTENSITY_MINUTES;
        case 6: return REAL_TIME_HEART_RATE;
        case 7: return REAL_TIME_STRESS;
        case 8: return REAL_TIME_ACCELEROMETER;
        case 9: return REAL_TIME_PULSE_OX;
        case 10: return REAL_TIME_RESPIRATION;
        case 11: return REAL_TIME_BODY_BATTERY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RealTimeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        RealTimeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RealTimeType>() {
            @java.lang.Override
            public RealTimeType findValueByNumber(int number) {
              return RealTimeType.forNumber(number);
            }
          };

    private final int value;

    private RealTimeType(int value) {
      this.value = value;
    }
  }

  /**
   * Open enum: numbers outside 0–9 stay as raw ints and surface as UNRECOGNIZED.
   */
  public enum LoggingType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>LOGGING_NONE = 0;</code>
     */
    LOGGING_NONE(0),
    /**
     * <code>LOGGING_HEART_RATE_VARIABILITY = 1;</code>
     */
    LOGGING_HEART_RATE_VARIABILITY(1),
    /**
     * <code>LOGGING_ZERO_CROSSING = 2;</code>
     */
    LOGGING_ZERO_CROSSING(2),
    /**
     * <code>LOGGING_HEART_RATE = 3;</code>
     */
    LOGGING_HEART_RATE(3),
    /**
     * <code>LOGGING_STEPS = 4;</code>
     */
    LOGGING_STEPS(4),
    /**
     * <code>LOGGING_PULSE_OX = 5;</code>
     */
    LOGGING_PULSE_OX(5),
    /**
     * <code>LOGGING_PPG = 6;</code>
     */
    LOGGING_PPG(6),
    /**
     * <code>LOGGING_RESPIRATION = 7;</code>
     */
    LOGGING_RESPIRATION(7),
    /**
     * <code>LOGGING_STRESS = 8;</code>
     */
    LOGGING_STRESS(8),
    /**
     * <code>LOGGING_ACCELEROMETER = 9;</code>
     */
    LOGGING_ACCELEROMETER(9),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>LOGGING_NONE = 0;</code>
     */
    public static final int LOGGING_NONE_VALUE = 0;
    /**
     * <code>LOGGING_HEART_RATE_VARIABILITY = 1;</code>
     */
    public static final int LOGGING_HEART_RATE_VARIABILITY_VALUE = 1;
    /**
     * <code>LOGGING_ZERO_CROSSING = 2;</code>
     */
    public static final int LOGGING_ZERO_CROSSING_VALUE = 2;
    /**
     * <code>LOGGING_HEART_RATE = 3;</code>
     */
    public static final int LOGGING_HEART_RATE_VALUE = 3;
    /**
     * <code>LOGGING_STEPS = 4;</code>
     */
    public static final int LOGGING_STEPS_VALUE = 4;
    /**
     * <code>LOGGING_PULSE_OX = 5;</code>
     */
    public static final int LOGGING_PULSE_OX_VALUE = 5;
    /**
     * <code>LOGGING_PPG = 6;</code>
     */
    public static final int LOGGING_PPG_VALUE = 6;
    /**
     * <code>LOGGING_RESPIRATION = 7;</code>
     */
    public static final int LOGGING_RESPIRATION_VALUE = 7;
    /**
     * <code>LOGGING_STRESS = 8;</code>
     */
    public static final int LOGGING_STRESS_VALUE = 8;
    /**
     * <code>LOGGING_ACCELEROMETER = 9;</code>
     */
    public static final int LOGGING_ACCELEROMETER_VALUE = 9;


    @java.lang.Override
    public final int getNumber() {
      // UNRECOGNIZED can't be encoded, so asking for its number is an error.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static LoggingType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for unknown numbers; LOGGING_TYPE_CONVERTER turns that into UNRECOGNIZED.
     */
    public static LoggingType forNumber(int value) {
      switch (value) {
        case 0: return LOGGING_NONE;
        case 1: return LOGGING_HEART_RATE_VARIABILITY;
        case 2: return LOGGING_ZERO_CROSSING;
        case 3: return LOGGING_HEART_RATE;
        case 4: return LOGGING_STEPS;
        case 5: return LOGGING_PULSE_OX;
        case 6: return LOGGING_PPG;
        case 7: return LOGGING_RESPIRATION;
        case 8: return LOGGING_STRESS;
        case 9: return LOGGING_ACCELEROMETER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LoggingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        LoggingType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LoggingType>() {
            @java.lang.Override
            public LoggingType findValueByNumber(int number) {
              return LoggingType.forNumber(number);
            }
          };

    private final int value;

    private LoggingType(int value) {
      this.value = value;
    }
  }


  /**
   * Maps raw list numbers to constants for the typed list views. It never returns null, so an
   * unknown number reads as UNRECOGNIZED.
   */
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, DataType> DATA_TYPE_CONVERTER = new com.google.protobuf.Internal.ListAdapter.Converter<
          java.lang.Integer, DataType>() {
        @java.lang.Override
        public DataType convert(java.lang.Integer from) {
          DataType result = DataType.forNumber(from);
          return result == null ? DataType.UNRECOGNIZED : result;
        }
      };

  /**
   * Same mapping for realTimeTypes; it never returns null.
   */
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, RealTimeType> REAL_TIME_TYPE_CONVERTER = new com.google.protobuf.Internal.ListAdapter.Converter<
          java.lang.Integer, RealTimeType>() {
        @java.lang.Override
        public RealTimeType convert(java.lang.Integer from) {
          RealTimeType result = RealTimeType.forNumber(from);
          return result == null ? RealTimeType.UNRECOGNIZED : result;
        }
      };

  /**
   * Same mapping for loggingTypes; it never returns null.
   */
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, LoggingType> LOGGING_TYPE_CONVERTER = new com.google.protobuf.Internal.ListAdapter.Converter<
          java.lang.Integer, LoggingType>() {
        @java.lang.Override
        public LoggingType convert(java.lang.Integer from) {
          LoggingType result = LoggingType.forNumber(from);
          return result == null ? LoggingType.UNRECOGNIZED : result;
        }
      };
}
