/*
 * Each of the four messages here has no fields, unlike the generated protobuf messages it
 * imitates, which write and keep the fields they declare: here writeTo writes no bytes, and
 * parsing reads past every field of the input and keeps none of it.
 */
package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class ContentProtos, which the tree lacks (watch transport, see README): its messages as empty old-style lite messages, the pattern of the protobuf classes beside it.
public final class ContentProtos {
  private ContentProtos() {}

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class Alerts extends
      com.google.protobuf.GeneratedMessageLite<
          Alerts, Alerts.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Alerts() {
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      // The size is fixed at zero, whatever the message was built or parsed from; a generated
      // message adds up the encoded size of its set fields here.
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Alerts parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Alerts prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(Alerts prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Alerts, Builder> implements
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
          return new Alerts();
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
              // skipField reads past the field's value and throws it away, so a parsed message
              // keeps none of the input, and a later write sends none of it back.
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
          com.google.protobuf.Parser<Alerts> parser = PARSER;
          if (parser == null) {
            synchronized (Alerts.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Alerts>(DEFAULT_INSTANCE);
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

    private static final Alerts DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Alerts();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Alerts getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Alerts> PARSER;

    public static com.google.protobuf.Parser<Alerts> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class Config extends
      com.google.protobuf.GeneratedMessageLite<
          Config, Config.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Config() {
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Config parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Config prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(Config prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Config, Builder> implements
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
          return new Config();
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
          com.google.protobuf.Parser<Config> parser = PARSER;
          if (parser == null) {
            synchronized (Config.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Config>(DEFAULT_INSTANCE);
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

    private static final Config DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Config();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Config getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Config> PARSER;

    public static com.google.protobuf.Parser<Config> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class Metadata extends
      com.google.protobuf.GeneratedMessageLite<
          Metadata, Metadata.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Metadata() {
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Metadata parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Metadata prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(Metadata prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Metadata, Builder> implements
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
          return new Metadata();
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
          com.google.protobuf.Parser<Metadata> parser = PARSER;
          if (parser == null) {
            synchronized (Metadata.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Metadata>(DEFAULT_INSTANCE);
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

    private static final Metadata DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Metadata();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Metadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Metadata> PARSER;

    public static com.google.protobuf.Parser<Metadata> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class Notes extends
      com.google.protobuf.GeneratedMessageLite<
          Notes, Notes.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Notes() {
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Notes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Notes prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(Notes prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Notes, Builder> implements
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
          return new Notes();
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
          com.google.protobuf.Parser<Notes> parser = PARSER;
          if (parser == null) {
            synchronized (Notes.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Notes>(DEFAULT_INSTANCE);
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

    private static final Notes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Notes();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Notes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Notes> PARSER;

    public static com.google.protobuf.Parser<Notes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
