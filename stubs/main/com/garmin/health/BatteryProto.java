package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class BatteryProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class BatteryProto {
  public static final class BatteryPercentRequest extends
      com.google.protobuf.GeneratedMessageLite<
          BatteryPercentRequest, BatteryPercentRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private BatteryPercentRequest() {
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Always 0 because no unknown fields are kept; generated code would add the size of any it
      // had stored.
      memoizedSerializedSize = 0;
      return 0;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BatteryPercentRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BatteryPercentRequest();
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
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // Unread fields are skipped and thrown away here, whereas generated protobuf-lite
              // code keeps them as unknown fields and writes them out again when the message is
              // serialized.
              if (tag == 0 || !input.skipField(tag)) done = true;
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
          if (PARSER == null) {
            synchronized (BatteryPercentRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<BatteryPercentRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final BatteryPercentRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatteryPercentRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatteryPercentRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatteryPercentRequest> PARSER;
  }

  public static final class BatteryPercentResponse extends
      com.google.protobuf.GeneratedMessageLite<
          BatteryPercentResponse, BatteryPercentResponse.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public enum Status {
      UNKNOWN, OK, FAILED
    }

    private BatteryPercentResponse() {
    }

    // field 1: status (enum number), field 2: percentage
    private int status_;
    private int percentage_;

    public Status getStatus() {
      return status_ >= 0 && status_ < Status.values().length ? Status.values()[status_] : Status.UNKNOWN;
    }

    public int getPercentage() {
      return percentage_;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (status_ != 0) output.writeEnum(1, status_);
      if (percentage_ != 0) output.writeInt32(2, percentage_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      // This size counts only the two known fields, since no unknown fields are ever stored.
      if (status_ != 0) size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, status_);
      if (percentage_ != 0) size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, percentage_);
      memoizedSerializedSize = size;
      return size;
    }

    public static BatteryPercentResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BatteryPercentResponse, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setStatus(Status value) {
        copyOnWrite();
        instance.status_ = value.ordinal();
        return this;
      }

      public Builder setPercentage(int value) {
        copyOnWrite();
        instance.percentage_ = value;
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
          return new BatteryPercentResponse();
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
          BatteryPercentResponse other = (BatteryPercentResponse) arg1;
          status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
          percentage_ = visitor.visitInt(percentage_ != 0, percentage_, other.percentage_ != 0, other.percentage_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0: done = true; break;
                case 8: status_ = input.readEnum(); break;
                case 16: percentage_ = input.readInt32(); break;
                default: {
                  // Other tags are dropped, as in the request, instead of being kept as unknown
                  // fields the way generated code keeps them.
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
          if (PARSER == null) {
            synchronized (BatteryPercentResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<BatteryPercentResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final BatteryPercentResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatteryPercentResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatteryPercentResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatteryPercentResponse> PARSER;
  }
}
