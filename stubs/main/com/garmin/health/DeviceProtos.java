/*
 * Unlike protobuf's generated lite messages, which keep any field they do not recognise as an
 * unknown field and write it back out, the five messages in this stub drop everything they read,
 * so a parse followed by a serialize always yields zero bytes.
 */
package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class DeviceProtos, which the tree lacks (watch transport, see README): its messages as empty old-style lite messages, the pattern of the protobuf classes beside it.
public final class DeviceProtos {
  private DeviceProtos() {}

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class DeviceInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceInfo, DeviceInfo.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DeviceInfo() {
    }

    /**
     * Writes nothing in this stub, whereas generated lite code writes its fields and then any
     * unknown fields it kept while parsing.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Caches and returns 0 on every call, where generated code would also count the bytes of the
      // retained unknown fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static DeviceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeviceInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(DeviceInfo prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceInfo, Builder> implements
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
          return new DeviceInfo();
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
              // This stub discards each field with skipField, where generated lite code calls
              // parseUnknownField to keep it. A tag of 0 or an end-group tag stops the loop in
              // both cases.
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
          com.google.protobuf.Parser<DeviceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DeviceInfo>(DEFAULT_INSTANCE);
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

    private static final DeviceInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeviceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceInfo> PARSER;

    public static com.google.protobuf.Parser<DeviceInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class PayloadExtension extends
      com.google.protobuf.GeneratedMessageLite<
          PayloadExtension, PayloadExtension.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private PayloadExtension() {
    }

    /**
     * Empty output in this stub, where generated lite code would also re-emit the unknown fields
     * it had parsed.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Always 0 here, so it agrees with writeTo. Generated code adds the size of the unknown
      // fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static PayloadExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PayloadExtension prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(PayloadExtension prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PayloadExtension, Builder> implements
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
          return new PayloadExtension();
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
              // Fields are skipped and lost rather than kept as unknown fields, as generated lite
              // code would keep them. Parsing ends at tag 0 or when skipField meets an end-group
              // tag.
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
          com.google.protobuf.Parser<PayloadExtension> parser = PARSER;
          if (parser == null) {
            synchronized (PayloadExtension.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PayloadExtension>(DEFAULT_INSTANCE);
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

    private static final PayloadExtension DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PayloadExtension();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PayloadExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PayloadExtension> PARSER;

    public static com.google.protobuf.Parser<PayloadExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class SessionInfo extends
      com.google.protobuf.GeneratedMessageLite<
          SessionInfo, SessionInfo.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private SessionInfo() {
    }

    /**
     * Nothing is written in this stub, not even the unknown fields that generated lite code would
     * write back.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Returns a cached 0 in this stub rather than a size that includes unknown fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static SessionInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SessionInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(SessionInfo prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SessionInfo, Builder> implements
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
          return new SessionInfo();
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
              // skipField drops each field here, where generated lite code keeps it through
              // parseUnknownField. A tag of 0 or an end-group tag ends the loop.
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
          com.google.protobuf.Parser<SessionInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SessionInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<SessionInfo>(DEFAULT_INSTANCE);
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

    private static final SessionInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SessionInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SessionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SessionInfo> PARSER;

    public static com.google.protobuf.Parser<SessionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class Settings extends
      com.google.protobuf.GeneratedMessageLite<
          Settings, Settings.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Settings() {
    }

    /**
     * This stub writes no bytes at all, unlike generated lite code, which also writes the unknown
     * fields it kept.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Always 0, to match the empty writeTo, where generated code would count its unknown fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Settings parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Settings prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(Settings prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Settings, Builder> implements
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
          return new Settings();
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
              // Each field read is discarded in this stub, where generated lite code would store
              // it as an unknown field. The loop stops at tag 0 or at an end-group tag.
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
          com.google.protobuf.Parser<Settings> parser = PARSER;
          if (parser == null) {
            synchronized (Settings.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Settings>(DEFAULT_INSTANCE);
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

    private static final Settings DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Settings();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Settings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Settings> PARSER;

    public static com.google.protobuf.Parser<Settings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Message with no fields known here: it writes nothing and skips every field it reads.
   */
  public static final class UserProfile extends
      com.google.protobuf.GeneratedMessageLite<
          UserProfile, UserProfile.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private UserProfile() {
    }

    /**
     * Writes nothing in this stub, whereas generated lite code writes back the unknown fields it
     * parsed.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Cached as 0 in this stub rather than including the size of the unknown fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static UserProfile parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserProfile prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public static Builder newBuilderFrom(UserProfile prototype) {
      return newBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserProfile, Builder> implements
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
          return new UserProfile();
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
              // This stub skips and drops each field, where generated lite code keeps it through
              // parseUnknownField. Reading stops at tag 0 or at an end-group tag.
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
          com.google.protobuf.Parser<UserProfile> parser = PARSER;
          if (parser == null) {
            synchronized (UserProfile.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<UserProfile>(DEFAULT_INSTANCE);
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

    private static final UserProfile DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserProfile();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserProfile getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserProfile> PARSER;

    public static com.google.protobuf.Parser<UserProfile> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
