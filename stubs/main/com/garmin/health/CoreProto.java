/*
 * Three message classes in the old-style protobuf lite pattern: CoreService holds an Info and a
 * Settings submessage as fields 1 and 2, while Info and Settings declare no fields, so they always
 * serialize to zero bytes.
 */
package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class CoreProto, which the tree lacks (watch transport, see README): its messages in the pattern of the old-style lite classes beside it, with the fields their callers use (numbered in order; the maker's numbering is not in the tree).
public final class CoreProto {
  public static final class CoreService extends
      com.google.protobuf.GeneratedMessageLite<
          CoreService, CoreService.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private CoreService() {

    }

    private int bitField0_;
    private Info info_;
    private Settings settings_;

    public boolean hasInfo() { return info_ != null; }
    public Info getInfo() { return info_ == null ? Info.getDefaultInstance() : info_; }
    private void setInfo(Info value) { if (value == null) throw new NullPointerException(); info_ = value; bitField0_ |= 0x00000001; }
    private void clearInfo() { info_ = null; bitField0_ &= ~0x00000001; }
    public boolean hasSettings() { return settings_ != null; }
    public Settings getSettings() { return settings_ == null ? Settings.getDefaultInstance() : settings_; }
    private void setSettings(Settings value) { if (value == null) throw new NullPointerException(); settings_ = value; bitField0_ |= 0x00000002; }
    private void clearSettings() { settings_ = null; bitField0_ &= ~0x00000002; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Only the two submessages are written; a generated lite message also writes back its
      // retained unknown fields, which this class never keeps.
      if (info_ != null) output.writeMessage(1, getInfo());
      if (settings_ != null) output.writeMessage(2, getSettings());
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (info_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getInfo());
      if (settings_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getSettings());
      // The memoized size counts only the two submessages, with nothing added for unknown fields
      // as a generated lite message would add.
      memoizedSerializedSize = size;
      return size;
    }

    public static CoreService parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CoreService prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CoreService, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasInfo() { return instance.hasInfo(); }
      public Info getInfo() { return instance.getInfo(); }
      public Builder setInfo(Info value) { copyOnWrite(); instance.setInfo(value); return this; }
      public Builder setInfo(Info.Builder builderForValue) { copyOnWrite(); instance.setInfo(builderForValue.build()); return this; }
      public Builder clearInfo() { copyOnWrite(); instance.clearInfo(); return this; }
      public boolean hasSettings() { return instance.hasSettings(); }
      public Settings getSettings() { return instance.getSettings(); }
      public Builder setSettings(Settings value) { copyOnWrite(); instance.setSettings(value); return this; }
      public Builder setSettings(Settings.Builder builderForValue) { copyOnWrite(); instance.setSettings(builderForValue.build()); return this; }
      public Builder clearSettings() { copyOnWrite(); instance.clearSettings(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CoreService();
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
          CoreService other = (CoreService) arg1;
          info_ = visitor.visitMessage(info_, other.info_);
          settings_ = visitor.visitMessage(settings_, other.settings_);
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
                case 10: { info_ = input.readMessage(Info.parser(), extensionRegistry); bitField0_ |= 0x00000001; break; }
                case 18: { settings_ = input.readMessage(Settings.parser(), extensionRegistry); bitField0_ |= 0x00000002; break; }
                default: {
                  // Unrecognised tags are skipped and discarded here, so a CoreService parsed and
                  // written again loses them; a generated lite message keeps them as unknown
                  // fields instead.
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
          com.google.protobuf.Parser<CoreService> parser = PARSER;
          if (parser == null) {
            synchronized (CoreService.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<CoreService>(DEFAULT_INSTANCE);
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

    private static final CoreService DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CoreService();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CoreService getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoreService> PARSER;

    public static com.google.protobuf.Parser<CoreService> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class Info extends
      com.google.protobuf.GeneratedMessageLite<
          Info, Info.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Info() {

    }

    private int bitField0_;




    /**
     * Info writes nothing, and its parse loop skips every tag, so any Info bytes come out as an
     * empty message; a generated class would keep them as unknown fields.
     */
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

    public static Info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Info prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Info, Builder> implements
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
          return new Info();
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
          Info other = (Info) arg1;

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
          com.google.protobuf.Parser<Info> parser = PARSER;
          if (parser == null) {
            synchronized (Info.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Info>(DEFAULT_INSTANCE);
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

    private static final Info DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Info();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Info> PARSER;

    public static com.google.protobuf.Parser<Info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class Settings extends
      com.google.protobuf.GeneratedMessageLite<
          Settings, Settings.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Settings() {

    }

    private int bitField0_;




    /**
     * Settings, like Info, writes nothing and discards every field it parses.
     */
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
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Settings other = (Settings) arg1;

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
}
