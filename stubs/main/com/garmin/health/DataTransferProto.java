package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class DataTransferProto, which the tree lacks (watch transport, see README): its messages in the pattern of the old-style lite classes beside it, with the fields their callers use (numbered in order; the maker's numbering is not in the tree).
public final class DataTransferProto {
  private DataTransferProto() {}

  public static final class DataChunk extends
      com.google.protobuf.GeneratedMessageLite<
          DataChunk, DataChunk.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DataChunk() {
      id_ = 0;
      offset_ = 0;
      payload_ = com.google.protobuf.ByteString.EMPTY;
    }

    private int bitField0_;
    private int id_;
    private int offset_;
    private com.google.protobuf.ByteString payload_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }
    public boolean hasOffset() { return (bitField0_ & 0x00000002) != 0; }
    public int getOffset() { return offset_; }
    private void setOffset(int value) { bitField0_ |= 0x00000002; offset_ = value; }
    private void clearOffset() { bitField0_ &= ~0x00000002; offset_ = 0; }
    public boolean hasPayload() { return (bitField0_ & 0x00000004) != 0; }
    public com.google.protobuf.ByteString getPayload() { return payload_; }
    private void setPayload(com.google.protobuf.ByteString value) { if (value == null) throw new NullPointerException(); bitField0_ |= 0x00000004; payload_ = value; }
    private void clearPayload() { bitField0_ &= ~0x00000004; payload_ = com.google.protobuf.ByteString.EMPTY; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
      if (hasOffset()) output.writeInt32(2, offset_);
      if (hasPayload()) output.writeBytes(3, payload_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      if (hasOffset()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, offset_);
      if (hasPayload()) size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, payload_);
      memoizedSerializedSize = size;
      return size;
    }

    public static DataChunk parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DataChunk prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataChunk, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
      public boolean hasOffset() { return instance.hasOffset(); }
      public int getOffset() { return instance.getOffset(); }
      public Builder setOffset(int value) { copyOnWrite(); instance.setOffset(value); return this; }
      public Builder clearOffset() { copyOnWrite(); instance.clearOffset(); return this; }
      public boolean hasPayload() { return instance.hasPayload(); }
      public com.google.protobuf.ByteString getPayload() { return instance.getPayload(); }
      public Builder setPayload(com.google.protobuf.ByteString value) { copyOnWrite(); instance.setPayload(value); return this; }
      public Builder clearPayload() { copyOnWrite(); instance.clearPayload(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DataChunk();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          DataChunk other = (DataChunk) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          offset_ = visitor.visitInt(hasOffset(), offset_, other.hasOffset(), other.offset_);
          payload_ = visitor.visitByteString(hasPayload(), payload_, other.hasPayload(), other.payload_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                case 16: { bitField0_ |= 0x00000002; offset_ = input.readInt32(); break; }
                case 26: { bitField0_ |= 0x00000004; payload_ = input.readBytes(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataChunk> parser = PARSER;
          if (parser == null) {
            synchronized (DataChunk.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataChunk>(DEFAULT_INSTANCE);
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

    private static final DataChunk DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DataChunk();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DataChunk getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataChunk> PARSER;

    public static com.google.protobuf.Parser<DataChunk> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class DataRequest extends
      com.google.protobuf.GeneratedMessageLite<
          DataRequest, DataRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DataRequest() {
      id_ = 0;
      offset_ = 0;
      size_ = 0;
    }

    private int bitField0_;
    private int id_;
    private int offset_;
    private int size_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }
    public boolean hasOffset() { return (bitField0_ & 0x00000002) != 0; }
    public int getOffset() { return offset_; }
    private void setOffset(int value) { bitField0_ |= 0x00000002; offset_ = value; }
    private void clearOffset() { bitField0_ &= ~0x00000002; offset_ = 0; }
    public boolean hasSize() { return (bitField0_ & 0x00000004) != 0; }
    public int getSize() { return size_; }
    private void setSize(int value) { bitField0_ |= 0x00000004; size_ = value; }
    private void clearSize() { bitField0_ &= ~0x00000004; size_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
      if (hasOffset()) output.writeInt32(2, offset_);
      if (hasSize()) output.writeInt32(3, size_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      if (hasOffset()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, offset_);
      if (hasSize()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, size_);
      memoizedSerializedSize = size;
      return size;
    }

    public static DataRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DataRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
      public boolean hasOffset() { return instance.hasOffset(); }
      public int getOffset() { return instance.getOffset(); }
      public Builder setOffset(int value) { copyOnWrite(); instance.setOffset(value); return this; }
      public Builder clearOffset() { copyOnWrite(); instance.clearOffset(); return this; }
      public boolean hasSize() { return instance.hasSize(); }
      public int getSize() { return instance.getSize(); }
      public Builder setSize(int value) { copyOnWrite(); instance.setSize(value); return this; }
      public Builder clearSize() { copyOnWrite(); instance.clearSize(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DataRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          DataRequest other = (DataRequest) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          offset_ = visitor.visitInt(hasOffset(), offset_, other.hasOffset(), other.offset_);
          size_ = visitor.visitInt(hasSize(), size_, other.hasSize(), other.size_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                case 16: { bitField0_ |= 0x00000002; offset_ = input.readInt32(); break; }
                case 24: { bitField0_ |= 0x00000004; size_ = input.readInt32(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataRequest>(DEFAULT_INSTANCE);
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

    private static final DataRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DataRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DataRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataRequest> PARSER;

    public static com.google.protobuf.Parser<DataRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class CancelRequest extends
      com.google.protobuf.GeneratedMessageLite<
          CancelRequest, CancelRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private CancelRequest() {
      id_ = 0;
    }

    private int bitField0_;
    private int id_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      memoizedSerializedSize = size;
      return size;
    }

    public static CancelRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CancelRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CancelRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CancelRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          CancelRequest other = (CancelRequest) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CancelRequest> parser = PARSER;
          if (parser == null) {
            synchronized (CancelRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<CancelRequest>(DEFAULT_INSTANCE);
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

    private static final CancelRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CancelRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CancelRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CancelRequest> PARSER;

    public static com.google.protobuf.Parser<CancelRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class DataChunkResponse extends
      com.google.protobuf.GeneratedMessageLite<
          DataChunkResponse, DataChunkResponse.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DataChunkResponse() {
      id_ = 0;
    }

    public enum Status implements com.google.protobuf.Internal.EnumLite {
      SUCCESS(0),
      INVALID_ID(1),
      INVALID_OFFSET(2),
      SIZE_MISMATCH(3);

      private final int value;

      Status(int value) {
        this.value = value;
      }

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      public static Status forNumber(int value) {
        for (Status e : values()) if (e.value == value) return e;
        return null;
      }
    }

    private int bitField0_;
    private int id_;
    private int status_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }
    public boolean hasStatus() { return (bitField0_ & 0x00000002) != 0; }
    public Status getStatus() { Status result = Status.forNumber(status_); return result == null ? Status.SUCCESS : result; }
    private void setStatus(Status value) { if (value == null) throw new NullPointerException(); bitField0_ |= 0x00000002; status_ = value.getNumber(); }
    private void clearStatus() { bitField0_ &= ~0x00000002; status_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
      if (hasStatus()) output.writeEnum(2, status_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      if (hasStatus()) size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, status_);
      memoizedSerializedSize = size;
      return size;
    }

    public static DataChunkResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DataChunkResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataChunkResponse, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
      public boolean hasStatus() { return instance.hasStatus(); }
      public Status getStatus() { return instance.getStatus(); }
      public Builder setStatus(Status value) { copyOnWrite(); instance.setStatus(value); return this; }
      public Builder clearStatus() { copyOnWrite(); instance.clearStatus(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DataChunkResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          DataChunkResponse other = (DataChunkResponse) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          status_ = visitor.visitInt(hasStatus(), status_, other.hasStatus(), other.status_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                case 16: { bitField0_ |= 0x00000002; status_ = input.readEnum(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataChunkResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataChunkResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataChunkResponse>(DEFAULT_INSTANCE);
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

    private static final DataChunkResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DataChunkResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DataChunkResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataChunkResponse> PARSER;

    public static com.google.protobuf.Parser<DataChunkResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class DataRequestResponse extends
      com.google.protobuf.GeneratedMessageLite<
          DataRequestResponse, DataRequestResponse.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DataRequestResponse() {
      id_ = 0;
      offset_ = 0;
      payload_ = com.google.protobuf.ByteString.EMPTY;
    }

    public enum Status implements com.google.protobuf.Internal.EnumLite {
      SUCCESS(0),
      INVALID_ID(1),
      INVALID_OFFSET(2);

      private final int value;

      Status(int value) {
        this.value = value;
      }

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      public static Status forNumber(int value) {
        for (Status e : values()) if (e.value == value) return e;
        return null;
      }
    }

    private int bitField0_;
    private int id_;
    private int status_;
    private int offset_;
    private com.google.protobuf.ByteString payload_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }
    public boolean hasStatus() { return (bitField0_ & 0x00000002) != 0; }
    public Status getStatus() { Status result = Status.forNumber(status_); return result == null ? Status.SUCCESS : result; }
    private void setStatus(Status value) { if (value == null) throw new NullPointerException(); bitField0_ |= 0x00000002; status_ = value.getNumber(); }
    private void clearStatus() { bitField0_ &= ~0x00000002; status_ = 0; }
    public boolean hasOffset() { return (bitField0_ & 0x00000004) != 0; }
    public int getOffset() { return offset_; }
    private void setOffset(int value) { bitField0_ |= 0x00000004; offset_ = value; }
    private void clearOffset() { bitField0_ &= ~0x00000004; offset_ = 0; }
    public boolean hasPayload() { return (bitField0_ & 0x00000008) != 0; }
    public com.google.protobuf.ByteString getPayload() { return payload_; }
    private void setPayload(com.google.protobuf.ByteString value) { if (value == null) throw new NullPointerException(); bitField0_ |= 0x00000008; payload_ = value; }
    private void clearPayload() { bitField0_ &= ~0x00000008; payload_ = com.google.protobuf.ByteString.EMPTY; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
      if (hasStatus()) output.writeEnum(2, status_);
      if (hasOffset()) output.writeInt32(3, offset_);
      if (hasPayload()) output.writeBytes(4, payload_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      if (hasStatus()) size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, status_);
      if (hasOffset()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, offset_);
      if (hasPayload()) size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, payload_);
      memoizedSerializedSize = size;
      return size;
    }

    public static DataRequestResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DataRequestResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataRequestResponse, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
      public boolean hasStatus() { return instance.hasStatus(); }
      public Status getStatus() { return instance.getStatus(); }
      public Builder setStatus(Status value) { copyOnWrite(); instance.setStatus(value); return this; }
      public Builder clearStatus() { copyOnWrite(); instance.clearStatus(); return this; }
      public boolean hasOffset() { return instance.hasOffset(); }
      public int getOffset() { return instance.getOffset(); }
      public Builder setOffset(int value) { copyOnWrite(); instance.setOffset(value); return this; }
      public Builder clearOffset() { copyOnWrite(); instance.clearOffset(); return this; }
      public boolean hasPayload() { return instance.hasPayload(); }
      public com.google.protobuf.ByteString getPayload() { return instance.getPayload(); }
      public Builder setPayload(com.google.protobuf.ByteString value) { copyOnWrite(); instance.setPayload(value); return this; }
      public Builder clearPayload() { copyOnWrite(); instance.clearPayload(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DataRequestResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          DataRequestResponse other = (DataRequestResponse) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          status_ = visitor.visitInt(hasStatus(), status_, other.hasStatus(), other.status_);
          offset_ = visitor.visitInt(hasOffset(), offset_, other.hasOffset(), other.offset_);
          payload_ = visitor.visitByteString(hasPayload(), payload_, other.hasPayload(), other.payload_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                case 16: { bitField0_ |= 0x00000002; status_ = input.readEnum(); break; }
                case 24: { bitField0_ |= 0x00000004; offset_ = input.readInt32(); break; }
                case 34: { bitField0_ |= 0x00000008; payload_ = input.readBytes(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataRequestResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataRequestResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataRequestResponse>(DEFAULT_INSTANCE);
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

    private static final DataRequestResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DataRequestResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DataRequestResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataRequestResponse> PARSER;

    public static com.google.protobuf.Parser<DataRequestResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class DownloadRequest extends
      com.google.protobuf.GeneratedMessageLite<
          DownloadRequest, DownloadRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DownloadRequest() {
      id_ = 0;
    }

    private int bitField0_;
    private int id_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      memoizedSerializedSize = size;
      return size;
    }

    public static DownloadRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DownloadRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DownloadRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DownloadRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          DownloadRequest other = (DownloadRequest) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DownloadRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DownloadRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DownloadRequest>(DEFAULT_INSTANCE);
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

    private static final DownloadRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DownloadRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DownloadRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DownloadRequest> PARSER;

    public static com.google.protobuf.Parser<DownloadRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class UploadRequest extends
      com.google.protobuf.GeneratedMessageLite<
          UploadRequest, UploadRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private UploadRequest() {
      id_ = 0;
    }

    private int bitField0_;
    private int id_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      memoizedSerializedSize = size;
      return size;
    }

    public static UploadRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UploadRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UploadRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UploadRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          UploadRequest other = (UploadRequest) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UploadRequest> parser = PARSER;
          if (parser == null) {
            synchronized (UploadRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<UploadRequest>(DEFAULT_INSTANCE);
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

    private static final UploadRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UploadRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UploadRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UploadRequest> PARSER;

    public static com.google.protobuf.Parser<UploadRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class Ack extends
      com.google.protobuf.GeneratedMessageLite<
          Ack, Ack.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Ack() {
      id_ = 0;
    }

    private int bitField0_;
    private int id_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      memoizedSerializedSize = size;
      return size;
    }

    public static Ack parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Ack prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Ack, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Ack();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Ack other = (Ack) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Ack> parser = PARSER;
          if (parser == null) {
            synchronized (Ack.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Ack>(DEFAULT_INSTANCE);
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

    private static final Ack DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Ack();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Ack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Ack> PARSER;

    public static com.google.protobuf.Parser<Ack> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class Progress extends
      com.google.protobuf.GeneratedMessageLite<
          Progress, Progress.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Progress() {
      id_ = 0;
    }

    private int bitField0_;
    private int id_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      memoizedSerializedSize = size;
      return size;
    }

    public static Progress parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Progress prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Progress, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Progress();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Progress other = (Progress) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Progress> parser = PARSER;
          if (parser == null) {
            synchronized (Progress.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Progress>(DEFAULT_INSTANCE);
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

    private static final Progress DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Progress();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Progress getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Progress> PARSER;

    public static com.google.protobuf.Parser<Progress> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class Complete extends
      com.google.protobuf.GeneratedMessageLite<
          Complete, Complete.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Complete() {
      id_ = 0;
    }

    private int bitField0_;
    private int id_;

    public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
    public int getId() { return id_; }
    private void setId(int value) { bitField0_ |= 0x00000001; id_ = value; }
    private void clearId() { bitField0_ &= ~0x00000001; id_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasId()) output.writeInt32(1, id_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasId()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id_);
      memoizedSerializedSize = size;
      return size;
    }

    public static Complete parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Complete prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Complete, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasId() { return instance.hasId(); }
      public int getId() { return instance.getId(); }
      public Builder setId(int value) { copyOnWrite(); instance.setId(value); return this; }
      public Builder clearId() { copyOnWrite(); instance.clearId(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Complete();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Complete other = (Complete) arg1;
          id_ = visitor.visitInt(hasId(), id_, other.hasId(), other.id_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: { bitField0_ |= 0x00000001; id_ = input.readInt32(); break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Complete> parser = PARSER;
          if (parser == null) {
            synchronized (Complete.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Complete>(DEFAULT_INSTANCE);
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

    private static final Complete DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Complete();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Complete getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Complete> PARSER;

    public static com.google.protobuf.Parser<Complete> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class DataTransferService extends
      com.google.protobuf.GeneratedMessageLite<
          DataTransferService, DataTransferService.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DataTransferService() {

    }

    // Fields the forwarder asks for; the watch transport that would fill them is not here.
    public boolean hasCacheNotification() { return false; }
    public boolean hasCacheRequest() { return false; }
    public boolean hasCacheResponse() { return false; }

    private int bitField0_;
    private DataChunk dataChunk_;
    private DataRequest dataRequest_;
    private CancelRequest cancelRequest_;
    private DataChunkResponse chunkResponse_;
    private DataRequestResponse dataResponse_;
    private DownloadRequest downloadRequest_;
    private UploadRequest uploadRequest_;
    private Ack ack_;
    private Progress progress_;
    private Complete complete_;

    public boolean hasDataChunk() { return dataChunk_ != null; }
    public DataChunk getDataChunk() { return dataChunk_ == null ? DataChunk.getDefaultInstance() : dataChunk_; }
    private void setDataChunk(DataChunk value) { if (value == null) throw new NullPointerException(); dataChunk_ = value; bitField0_ |= 0x00000001; }
    private void clearDataChunk() { dataChunk_ = null; bitField0_ &= ~0x00000001; }
    public boolean hasDataRequest() { return dataRequest_ != null; }
    public DataRequest getDataRequest() { return dataRequest_ == null ? DataRequest.getDefaultInstance() : dataRequest_; }
    private void setDataRequest(DataRequest value) { if (value == null) throw new NullPointerException(); dataRequest_ = value; bitField0_ |= 0x00000002; }
    private void clearDataRequest() { dataRequest_ = null; bitField0_ &= ~0x00000002; }
    public boolean hasCancelRequest() { return cancelRequest_ != null; }
    public CancelRequest getCancelRequest() { return cancelRequest_ == null ? CancelRequest.getDefaultInstance() : cancelRequest_; }
    private void setCancelRequest(CancelRequest value) { if (value == null) throw new NullPointerException(); cancelRequest_ = value; bitField0_ |= 0x00000004; }
    private void clearCancelRequest() { cancelRequest_ = null; bitField0_ &= ~0x00000004; }
    public boolean hasChunkResponse() { return chunkResponse_ != null; }
    public DataChunkResponse getChunkResponse() { return chunkResponse_ == null ? DataChunkResponse.getDefaultInstance() : chunkResponse_; }
    private void setChunkResponse(DataChunkResponse value) { if (value == null) throw new NullPointerException(); chunkResponse_ = value; bitField0_ |= 0x00000008; }
    private void clearChunkResponse() { chunkResponse_ = null; bitField0_ &= ~0x00000008; }
    public boolean hasDataResponse() { return dataResponse_ != null; }
    public DataRequestResponse getDataResponse() { return dataResponse_ == null ? DataRequestResponse.getDefaultInstance() : dataResponse_; }
    private void setDataResponse(DataRequestResponse value) { if (value == null) throw new NullPointerException(); dataResponse_ = value; bitField0_ |= 0x00000010; }
    private void clearDataResponse() { dataResponse_ = null; bitField0_ &= ~0x00000010; }
    public boolean hasDownloadRequest() { return downloadRequest_ != null; }
    public DownloadRequest getDownloadRequest() { return downloadRequest_ == null ? DownloadRequest.getDefaultInstance() : downloadRequest_; }
    private void setDownloadRequest(DownloadRequest value) { if (value == null) throw new NullPointerException(); downloadRequest_ = value; bitField0_ |= 0x00000020; }
    private void clearDownloadRequest() { downloadRequest_ = null; bitField0_ &= ~0x00000020; }
    public boolean hasUploadRequest() { return uploadRequest_ != null; }
    public UploadRequest getUploadRequest() { return uploadRequest_ == null ? UploadRequest.getDefaultInstance() : uploadRequest_; }
    private void setUploadRequest(UploadRequest value) { if (value == null) throw new NullPointerException(); uploadRequest_ = value; bitField0_ |= 0x00000040; }
    private void clearUploadRequest() { uploadRequest_ = null; bitField0_ &= ~0x00000040; }
    public boolean hasAck() { return ack_ != null; }
    public Ack getAck() { return ack_ == null ? Ack.getDefaultInstance() : ack_; }
    private void setAck(Ack value) { if (value == null) throw new NullPointerException(); ack_ = value; bitField0_ |= 0x00000080; }
    private void clearAck() { ack_ = null; bitField0_ &= ~0x00000080; }
    public boolean hasProgress() { return progress_ != null; }
    public Progress getProgress() { return progress_ == null ? Progress.getDefaultInstance() : progress_; }
    private void setProgress(Progress value) { if (value == null) throw new NullPointerException(); progress_ = value; bitField0_ |= 0x00000100; }
    private void clearProgress() { progress_ = null; bitField0_ &= ~0x00000100; }
    public boolean hasComplete() { return complete_ != null; }
    public Complete getComplete() { return complete_ == null ? Complete.getDefaultInstance() : complete_; }
    private void setComplete(Complete value) { if (value == null) throw new NullPointerException(); complete_ = value; bitField0_ |= 0x00000200; }
    private void clearComplete() { complete_ = null; bitField0_ &= ~0x00000200; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (dataChunk_ != null) output.writeMessage(1, getDataChunk());
      if (dataRequest_ != null) output.writeMessage(2, getDataRequest());
      if (cancelRequest_ != null) output.writeMessage(3, getCancelRequest());
      if (chunkResponse_ != null) output.writeMessage(4, getChunkResponse());
      if (dataResponse_ != null) output.writeMessage(5, getDataResponse());
      if (downloadRequest_ != null) output.writeMessage(6, getDownloadRequest());
      if (uploadRequest_ != null) output.writeMessage(7, getUploadRequest());
      if (ack_ != null) output.writeMessage(8, getAck());
      if (progress_ != null) output.writeMessage(9, getProgress());
      if (complete_ != null) output.writeMessage(10, getComplete());
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (dataChunk_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getDataChunk());
      if (dataRequest_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getDataRequest());
      if (cancelRequest_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getCancelRequest());
      if (chunkResponse_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getChunkResponse());
      if (dataResponse_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getDataResponse());
      if (downloadRequest_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getDownloadRequest());
      if (uploadRequest_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getUploadRequest());
      if (ack_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getAck());
      if (progress_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, getProgress());
      if (complete_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, getComplete());
      memoizedSerializedSize = size;
      return size;
    }

    public static DataTransferService parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DataTransferService prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DataTransferService, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasDataChunk() { return instance.hasDataChunk(); }
      public DataChunk getDataChunk() { return instance.getDataChunk(); }
      public Builder setDataChunk(DataChunk value) { copyOnWrite(); instance.setDataChunk(value); return this; }
      public Builder setDataChunk(DataChunk.Builder builderForValue) { copyOnWrite(); instance.setDataChunk(builderForValue.build()); return this; }
      public Builder clearDataChunk() { copyOnWrite(); instance.clearDataChunk(); return this; }
      public boolean hasDataRequest() { return instance.hasDataRequest(); }
      public DataRequest getDataRequest() { return instance.getDataRequest(); }
      public Builder setDataRequest(DataRequest value) { copyOnWrite(); instance.setDataRequest(value); return this; }
      public Builder setDataRequest(DataRequest.Builder builderForValue) { copyOnWrite(); instance.setDataRequest(builderForValue.build()); return this; }
      public Builder clearDataRequest() { copyOnWrite(); instance.clearDataRequest(); return this; }
      public boolean hasCancelRequest() { return instance.hasCancelRequest(); }
      public CancelRequest getCancelRequest() { return instance.getCancelRequest(); }
      public Builder setCancelRequest(CancelRequest value) { copyOnWrite(); instance.setCancelRequest(value); return this; }
      public Builder setCancelRequest(CancelRequest.Builder builderForValue) { copyOnWrite(); instance.setCancelRequest(builderForValue.build()); return this; }
      public Builder clearCancelRequest() { copyOnWrite(); instance.clearCancelRequest(); return this; }
      public boolean hasChunkResponse() { return instance.hasChunkResponse(); }
      public DataChunkResponse getChunkResponse() { return instance.getChunkResponse(); }
      public Builder setChunkResponse(DataChunkResponse value) { copyOnWrite(); instance.setChunkResponse(value); return this; }
      public Builder setChunkResponse(DataChunkResponse.Builder builderForValue) { copyOnWrite(); instance.setChunkResponse(builderForValue.build()); return this; }
      public Builder clearChunkResponse() { copyOnWrite(); instance.clearChunkResponse(); return this; }
      public boolean hasDataResponse() { return instance.hasDataResponse(); }
      public DataRequestResponse getDataResponse() { return instance.getDataResponse(); }
      public Builder setDataResponse(DataRequestResponse value) { copyOnWrite(); instance.setDataResponse(value); return this; }
      public Builder setDataResponse(DataRequestResponse.Builder builderForValue) { copyOnWrite(); instance.setDataResponse(builderForValue.build()); return this; }
      public Builder clearDataResponse() { copyOnWrite(); instance.clearDataResponse(); return this; }
      public boolean hasDownloadRequest() { return instance.hasDownloadRequest(); }
      public DownloadRequest getDownloadRequest() { return instance.getDownloadRequest(); }
      public Builder setDownloadRequest(DownloadRequest value) { copyOnWrite(); instance.setDownloadRequest(value); return this; }
      public Builder setDownloadRequest(DownloadRequest.Builder builderForValue) { copyOnWrite(); instance.setDownloadRequest(builderForValue.build()); return this; }
      public Builder clearDownloadRequest() { copyOnWrite(); instance.clearDownloadRequest(); return this; }
      public boolean hasUploadRequest() { return instance.hasUploadRequest(); }
      public UploadRequest getUploadRequest() { return instance.getUploadRequest(); }
      public Builder setUploadRequest(UploadRequest value) { copyOnWrite(); instance.setUploadRequest(value); return this; }
      public Builder setUploadRequest(UploadRequest.Builder builderForValue) { copyOnWrite(); instance.setUploadRequest(builderForValue.build()); return this; }
      public Builder clearUploadRequest() { copyOnWrite(); instance.clearUploadRequest(); return this; }
      public boolean hasAck() { return instance.hasAck(); }
      public Ack getAck() { return instance.getAck(); }
      public Builder setAck(Ack value) { copyOnWrite(); instance.setAck(value); return this; }
      public Builder setAck(Ack.Builder builderForValue) { copyOnWrite(); instance.setAck(builderForValue.build()); return this; }
      public Builder clearAck() { copyOnWrite(); instance.clearAck(); return this; }
      public boolean hasProgress() { return instance.hasProgress(); }
      public Progress getProgress() { return instance.getProgress(); }
      public Builder setProgress(Progress value) { copyOnWrite(); instance.setProgress(value); return this; }
      public Builder setProgress(Progress.Builder builderForValue) { copyOnWrite(); instance.setProgress(builderForValue.build()); return this; }
      public Builder clearProgress() { copyOnWrite(); instance.clearProgress(); return this; }
      public boolean hasComplete() { return instance.hasComplete(); }
      public Complete getComplete() { return instance.getComplete(); }
      public Builder setComplete(Complete value) { copyOnWrite(); instance.setComplete(value); return this; }
      public Builder setComplete(Complete.Builder builderForValue) { copyOnWrite(); instance.setComplete(builderForValue.build()); return this; }
      public Builder clearComplete() { copyOnWrite(); instance.clearComplete(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DataTransferService();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          DataTransferService other = (DataTransferService) arg1;
          dataChunk_ = visitor.visitMessage(dataChunk_, other.dataChunk_);
          dataRequest_ = visitor.visitMessage(dataRequest_, other.dataRequest_);
          cancelRequest_ = visitor.visitMessage(cancelRequest_, other.cancelRequest_);
          chunkResponse_ = visitor.visitMessage(chunkResponse_, other.chunkResponse_);
          dataResponse_ = visitor.visitMessage(dataResponse_, other.dataResponse_);
          downloadRequest_ = visitor.visitMessage(downloadRequest_, other.downloadRequest_);
          uploadRequest_ = visitor.visitMessage(uploadRequest_, other.uploadRequest_);
          ack_ = visitor.visitMessage(ack_, other.ack_);
          progress_ = visitor.visitMessage(progress_, other.progress_);
          complete_ = visitor.visitMessage(complete_, other.complete_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 10: { dataChunk_ = input.readMessage(DataChunk.parser(), extensionRegistry); bitField0_ |= 0x00000001; break; }
                case 18: { dataRequest_ = input.readMessage(DataRequest.parser(), extensionRegistry); bitField0_ |= 0x00000002; break; }
                case 26: { cancelRequest_ = input.readMessage(CancelRequest.parser(), extensionRegistry); bitField0_ |= 0x00000004; break; }
                case 34: { chunkResponse_ = input.readMessage(DataChunkResponse.parser(), extensionRegistry); bitField0_ |= 0x00000008; break; }
                case 42: { dataResponse_ = input.readMessage(DataRequestResponse.parser(), extensionRegistry); bitField0_ |= 0x00000010; break; }
                case 50: { downloadRequest_ = input.readMessage(DownloadRequest.parser(), extensionRegistry); bitField0_ |= 0x00000020; break; }
                case 58: { uploadRequest_ = input.readMessage(UploadRequest.parser(), extensionRegistry); bitField0_ |= 0x00000040; break; }
                case 66: { ack_ = input.readMessage(Ack.parser(), extensionRegistry); bitField0_ |= 0x00000080; break; }
                case 74: { progress_ = input.readMessage(Progress.parser(), extensionRegistry); bitField0_ |= 0x00000100; break; }
                case 82: { complete_ = input.readMessage(Complete.parser(), extensionRegistry); bitField0_ |= 0x00000200; break; }
                default: {
                  if (!input.skipField(tag)) done = true;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DataTransferService> parser = PARSER;
          if (parser == null) {
            synchronized (DataTransferService.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataTransferService>(DEFAULT_INSTANCE);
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

    private static final DataTransferService DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DataTransferService();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DataTransferService getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataTransferService> PARSER;

    public static com.google.protobuf.Parser<DataTransferService> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
