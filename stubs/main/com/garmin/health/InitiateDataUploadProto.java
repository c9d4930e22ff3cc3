/*
 * Holds two protobuf-lite messages for starting a data upload: a request with one int32 file index
 * and a response with one Status, each as field 1. Each message keeps a presence bit in
 * bitField0_, writes its field only when that bit is set, and caches its size in
 * memoizedSerializedSize. Parsing and building run through dynamicMethod: MERGE_FROM_STREAM reads
 * tag 8 (field 1, varint), skips other fields and falls through to return DEFAULT_INSTANCE, while
 * GET_PARSER creates one shared parser under a class lock.
 */
package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class InitiateDataUploadProto, which the tree lacks (watch transport, see README): its messages in the pattern of the old-style lite classes beside it (DataTransferProto), with the fields their callers use (numbered in order; the maker's numbering is not in the tree).
public final class InitiateDataUploadProto {
  private InitiateDataUploadProto() {}

  public static final class InitiateDataUploadRequest extends
      com.google.protobuf.GeneratedMessageLite<
          InitiateDataUploadRequest, InitiateDataUploadRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private InitiateDataUploadRequest() {
      fileIndex_ = 0;
    }

    private int bitField0_;
    private int fileIndex_;

    public boolean hasFileIndex() { return (bitField0_ & 0x00000001) != 0; }
    public int getFileIndex() { return fileIndex_; }
    private void setFileIndex(int value) { bitField0_ |= 0x00000001; fileIndex_ = value; }
    private void clearFileIndex() { bitField0_ &= ~0x00000001; fileIndex_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasFileIndex()) output.writeInt32(1, fileIndex_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasFileIndex()) size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, fileIndex_);
      memoizedSerializedSize = size;
      return size;
    }

    public static InitiateDataUploadRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InitiateDataUploadRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InitiateDataUploadRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasFileIndex() { return instance.hasFileIndex(); }
      public int getFileIndex() { return instance.getFileIndex(); }
      public Builder setFileIndex(int value) { copyOnWrite(); instance.setFileIndex(value); return this; }
      public Builder clearFileIndex() { copyOnWrite(); instance.clearFileIndex(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InitiateDataUploadRequest();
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
          InitiateDataUploadRequest other = (InitiateDataUploadRequest) arg1;
          fileIndex_ = visitor.visitInt(hasFileIndex(), fileIndex_, other.hasFileIndex(), other.fileIndex_);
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
                case 8: { bitField0_ |= 0x00000001; fileIndex_ = input.readInt32(); break; }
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
          com.google.protobuf.Parser<InitiateDataUploadRequest> parser = PARSER;
          if (parser == null) {
            synchronized (InitiateDataUploadRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<InitiateDataUploadRequest>(DEFAULT_INSTANCE);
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

    private static final InitiateDataUploadRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InitiateDataUploadRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InitiateDataUploadRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InitiateDataUploadRequest> PARSER;

    public static com.google.protobuf.Parser<InitiateDataUploadRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class InitiateDataUploadResponse extends
      com.google.protobuf.GeneratedMessageLite<
          InitiateDataUploadResponse, InitiateDataUploadResponse.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private InitiateDataUploadResponse() {
    }

    /**
     * Unlike protoc-generated Java enums, whose getNumber throws for UNRECOGNIZED and whose
     * forNumber gives null for -1, here UNRECOGNIZED reports -1 and forNumber(-1) returns it. As a
     * result, setStatus(UNRECOGNIZED) stores -1 and writeTo sends it instead of throwing.
     */
    public enum Status implements com.google.protobuf.Internal.EnumLite {
      OK(0),
      UNRECOGNIZED(-1);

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
    private int status_;

    public boolean hasStatus() { return (bitField0_ & 0x00000001) != 0; }
    public Status getStatus() { Status result = Status.forNumber(status_); return result == null ? Status.UNRECOGNIZED : result; }
    private void setStatus(Status value) { if (value == null) throw new NullPointerException(); bitField0_ |= 0x00000001; status_ = value.getNumber(); }
    private void clearStatus() { bitField0_ &= ~0x00000001; status_ = 0; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (hasStatus()) output.writeEnum(1, status_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasStatus()) size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, status_);
      memoizedSerializedSize = size;
      return size;
    }

    public static InitiateDataUploadResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InitiateDataUploadResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InitiateDataUploadResponse, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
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
          return new InitiateDataUploadResponse();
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
          InitiateDataUploadResponse other = (InitiateDataUploadResponse) arg1;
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
                case 8: { bitField0_ |= 0x00000001; status_ = input.readEnum(); break; }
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
          com.google.protobuf.Parser<InitiateDataUploadResponse> parser = PARSER;
          if (parser == null) {
            synchronized (InitiateDataUploadResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<InitiateDataUploadResponse>(DEFAULT_INSTANCE);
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

    private static final InitiateDataUploadResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InitiateDataUploadResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InitiateDataUploadResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InitiateDataUploadResponse> PARSER;

    public static com.google.protobuf.Parser<InitiateDataUploadResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
