/*
 * Declares a protobuf-lite message with no fields and a builder that has no setters: it writes
 * zero bytes, and parsing reads past each field of the input and keeps none of it.
 */
package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class WeightBlockProto, which the tree lacks (watch transport, see README): its messages as empty old-style lite messages, the pattern of the protobuf classes beside it.
public final class WeightBlockProto {
  private WeightBlockProto() {}

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class WeightBlock extends
      com.google.protobuf.GeneratedMessageLite<
          WeightBlock, WeightBlock.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private WeightBlock() {
    }

    // Fields the forwarder asks for; the watch transport that would fill them is not here.
    public boolean hasWeightRequest() { return false; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    /**
     * Stays 0 in this stub; generated lite code would add the size of the unknown fields it kept
     * while parsing.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static WeightBlock parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WeightBlock prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          WeightBlock, Builder> implements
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
          return new WeightBlock();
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
              // Generated lite code would hand each unread tag to parseUnknownField and keep it;
              // this stub calls skipField instead, so nothing parsed survives into writeTo.
              if (tag == 0 || !input.skipField(tag)) {
                done = true;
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
          com.google.protobuf.Parser<WeightBlock> parser = PARSER;
          if (parser == null) {
            synchronized (WeightBlock.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<WeightBlock>(DEFAULT_INSTANCE);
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

    private static final WeightBlock DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new WeightBlock();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static WeightBlock getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WeightBlock> PARSER;

    public static com.google.protobuf.Parser<WeightBlock> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
