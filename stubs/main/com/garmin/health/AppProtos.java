/*
 * Imitates protobuf-lite generated messages for the watch app service. ConnectIqAppsService
 * carries up to eight optional submessages on fields 1 to 8 and marks each one in bitField0_.
 * AppListRequest, AppListUpdate and its entries, InstallAppRequest and the launch messages carry
 * uuid, type, mode or status fields. The other messages have no fields, so writing them gives no
 * bytes and parsing skips every tag.
 */
package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class AppProtos, which the tree lacks (watch transport, see README): members as its callers use them.
public final class AppProtos {
  public static final class AppDelete extends
      com.google.protobuf.GeneratedMessageLite<
          AppDelete, AppDelete.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppDelete() {

    }

    private int bitField0_;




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

    public static AppDelete parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppDelete prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppDelete, Builder> implements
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
          return new AppDelete();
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
          AppDelete other = (AppDelete) arg1;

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
          com.google.protobuf.Parser<AppDelete> parser = PARSER;
          if (parser == null) {
            synchronized (AppDelete.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppDelete>(DEFAULT_INSTANCE);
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

    private static final AppDelete DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppDelete();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppDelete getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppDelete> PARSER;

    public static com.google.protobuf.Parser<AppDelete> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class AppInfoList extends
      com.google.protobuf.GeneratedMessageLite<
          AppInfoList, AppInfoList.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppInfoList() {

    }

    /** One installed app as the watch lists it. */
    public static final class AppInfo {
      /**
       * Every getter of AppInfo returns a fixed value whatever the watch sent: an empty uuid, an
       * empty name, false, AppType.ALL and zero. A protobuf-generated message returns the values
       * it parsed.
       */
      public com.google.protobuf.ByteString getUuid() { return com.google.protobuf.ByteString.EMPTY; }
      public String getName() { return ""; }
      public boolean isEnabled() { return false; }
      public AppType getType() { return AppType.ALL; }
      public boolean isVisible() { return false; }
      public boolean hasSortOrder() { return false; }
      public int getSortOrder() { return 0; }
      public int getFlags() { return 0; }
    }

    // No field of the list is known here, so it holds no app.
    public java.util.List<AppInfo> getAppsList() { return java.util.Collections.emptyList(); }

    private int bitField0_;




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

    public static AppInfoList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppInfoList prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppInfoList, Builder> implements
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
          return new AppInfoList();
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
          AppInfoList other = (AppInfoList) arg1;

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
          com.google.protobuf.Parser<AppInfoList> parser = PARSER;
          if (parser == null) {
            synchronized (AppInfoList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppInfoList>(DEFAULT_INSTANCE);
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

    private static final AppInfoList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppInfoList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppInfoList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppInfoList> PARSER;

    public static com.google.protobuf.Parser<AppInfoList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class AppInstall extends
      com.google.protobuf.GeneratedMessageLite<
          AppInstall, AppInstall.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppInstall() {

    }

    private int bitField0_;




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

    public static AppInstall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppInstall prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppInstall, Builder> implements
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
          return new AppInstall();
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
          AppInstall other = (AppInstall) arg1;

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
          com.google.protobuf.Parser<AppInstall> parser = PARSER;
          if (parser == null) {
            synchronized (AppInstall.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppInstall>(DEFAULT_INSTANCE);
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

    private static final AppInstall DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppInstall();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppInstall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppInstall> PARSER;

    public static com.google.protobuf.Parser<AppInstall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
    public static final class AppLaunchRequest extends StubLiteMessage<AppLaunchRequest, AppLaunchRequest.Builder> {
        private static final AppLaunchRequest DEFAULT_INSTANCE = new AppLaunchRequest();
        private StartupMode startupMode_;
        private com.google.protobuf.ByteString appUuid_;
        public enum StartupMode { APP_STARTUP_MODE_NORMAL }
        /**
         * startupMode_ and appUuid_ have no initializer, so both getters return null until a
         * builder sets them. Getters of protobuf-generated messages return the default value
         * instead: an empty ByteString, or the enum value numbered 0.
         */
        public StartupMode getStartupMode() { return startupMode_; }
        public com.google.protobuf.ByteString getAppUuid() { return appUuid_; }
        @Override protected AppLaunchRequest newMessage() { return new AppLaunchRequest(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected AppLaunchRequest defaultMessage() { return DEFAULT_INSTANCE; }
        @Override protected void mergeFields(AppLaunchRequest other) {
            startupMode_ = other.startupMode_;
            appUuid_ = other.appUuid_;
        }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AppLaunchRequest, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setStartupMode(StartupMode value) { copyOnWrite(); instance.startupMode_ = value; return this; }
            public Builder setAppUuid(com.google.protobuf.ByteString value) { copyOnWrite(); instance.appUuid_ = value; return this; }
        }
    }
    public static final class AppLaunchResponse extends StubLiteMessage<AppLaunchResponse, AppLaunchResponse.Builder> {
        private static final AppLaunchResponse DEFAULT_INSTANCE = new AppLaunchResponse();
        @Override protected AppLaunchResponse newMessage() { return new AppLaunchResponse(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected AppLaunchResponse defaultMessage() { return DEFAULT_INSTANCE; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AppLaunchResponse, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
  public static final class AppListRequest extends
      com.google.protobuf.GeneratedMessageLite<
          AppListRequest, AppListRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppListRequest() {
    }

    private int type_;
    /**
     * An enum number outside 0 to 2 makes forNumber, and so this getter, return null.
     * Protobuf-generated enum getters never return null; they give UNRECOGNIZED or the default
     * value.
     */
    public AppType getType() { AppType result = AppType.forNumber(type_); return result; }
    private void setType(AppType value) { if (value == null) throw new NullPointerException(); type_ = value.getNumber(); }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (type_ != 0) output.writeEnum(1, type_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (type_ != 0) size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, type_);
      memoizedSerializedSize = size;
      return size;
    }

    public static AppListRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppListRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public Builder setType(AppType value) { copyOnWrite(); instance.setType(value); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppListRequest();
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
          AppListRequest other = (AppListRequest) arg1;
          type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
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
                case 8: { type_ = input.readEnum(); break; }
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
          com.google.protobuf.Parser<AppListRequest> parser = PARSER;
          if (parser == null) {
            synchronized (AppListRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppListRequest>(DEFAULT_INSTANCE);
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

    private static final AppListRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppListRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppListRequest> PARSER;

    public static com.google.protobuf.Parser<AppListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class AppListUpdate extends
      com.google.protobuf.GeneratedMessageLite<
          AppListUpdate, AppListUpdate.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppListUpdate() {
    }
    public static final class Entry extends
        com.google.protobuf.GeneratedMessageLite<
            Entry, Entry.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Entry() {
      }

      private int type_;
      private com.google.protobuf.ByteString uuid_ = com.google.protobuf.ByteString.EMPTY;
      private boolean hidden_;
      /**
       * As in AppListRequest.getType, an unknown enum number gives null here rather than a
       * protobuf default.
       */
      public AppType getType() { AppType result = AppType.forNumber(type_); return result; }
      private void setType(AppType value) { if (value == null) throw new NullPointerException(); type_ = value.getNumber(); }
      public com.google.protobuf.ByteString getUuid() { return uuid_; }
      private void setUuid(com.google.protobuf.ByteString value) { if (value == null) throw new NullPointerException(); uuid_ = value; }
      public boolean getHidden() { return hidden_; }
      private void setHidden(boolean value) { hidden_ = value; }

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
        if (type_ != 0) output.writeEnum(1, type_);
        if (!uuid_.isEmpty()) output.writeBytes(2, uuid_);
        if (hidden_) output.writeBool(3, hidden_);
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (type_ != 0) size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, type_);
        if (!uuid_.isEmpty()) size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, uuid_);
        if (hidden_) size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, hidden_);
        memoizedSerializedSize = size;
        return size;
      }

      public static Entry parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            Entry, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
        public Builder setType(AppType value) { copyOnWrite(); instance.setType(value); return this; }
        public Builder setUuid(com.google.protobuf.ByteString value) { copyOnWrite(); instance.setUuid(value); return this; }
        public Builder setHidden(boolean value) { copyOnWrite(); instance.setHidden(value); return this; }
      }

      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Entry();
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
            Entry other = (Entry) arg1;
            type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
            uuid_ = visitor.visitByteString(uuid_ != com.google.protobuf.ByteString.EMPTY, uuid_, other.uuid_ != com.google.protobuf.ByteString.EMPTY, other.uuid_);
            hidden_ = visitor.visitBoolean(hidden_, hidden_, other.hidden_, other.hidden_);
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
                  case 8: { type_ = input.readEnum(); break; }
                  case 18: { uuid_ = input.readBytes(); break; }
                  case 24: { hidden_ = input.readBool(); break; }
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
            com.google.protobuf.Parser<Entry> parser = PARSER;
            if (parser == null) {
              synchronized (Entry.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<Entry>(DEFAULT_INSTANCE);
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

      private static final Entry DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Entry();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Entry> PARSER;

      public static com.google.protobuf.Parser<Entry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private com.google.protobuf.Internal.ProtobufList<Entry> entry_ = emptyProtobufList();
    public java.util.List<Entry> getEntryList() { return entry_; }
    private void addEntry(Entry value) { if (value == null) throw new NullPointerException(); if (!entry_.isModifiable()) entry_ = mutableCopy(entry_); entry_.add(value); }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      for (int i = 0; i < entry_.size(); i++) output.writeMessage(1, entry_.get(i));
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      for (int i = 0; i < entry_.size(); i++) size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, entry_.get(i));
      memoizedSerializedSize = size;
      return size;
    }

    public static AppListUpdate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppListUpdate, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public Builder addEntry(Entry value) { copyOnWrite(); instance.addEntry(value); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppListUpdate();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          entry_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          AppListUpdate other = (AppListUpdate) arg1;
          entry_ = visitor.visitList(entry_, other.entry_);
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
                case 10: { if (!entry_.isModifiable()) entry_ = mutableCopy(entry_); entry_.add(input.readMessage(Entry.parser(), extensionRegistry)); break; }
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
          com.google.protobuf.Parser<AppListUpdate> parser = PARSER;
          if (parser == null) {
            synchronized (AppListUpdate.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppListUpdate>(DEFAULT_INSTANCE);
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

    private static final AppListUpdate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppListUpdate();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppListUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppListUpdate> PARSER;

    public static com.google.protobuf.Parser<AppListUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class AppListUpdateResponse extends
      com.google.protobuf.GeneratedMessageLite<
          AppListUpdateResponse, AppListUpdateResponse.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppListUpdateResponse() {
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

    public static AppListUpdateResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppListUpdateResponse, Builder> implements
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
          return new AppListUpdateResponse();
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
          AppListUpdateResponse other = (AppListUpdateResponse) arg1;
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
          com.google.protobuf.Parser<AppListUpdateResponse> parser = PARSER;
          if (parser == null) {
            synchronized (AppListUpdateResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppListUpdateResponse>(DEFAULT_INSTANCE);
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

    private static final AppListUpdateResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppListUpdateResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppListUpdateResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppListUpdateResponse> PARSER;

    public static com.google.protobuf.Parser<AppListUpdateResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class AppQuery extends
      com.google.protobuf.GeneratedMessageLite<
          AppQuery, AppQuery.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppQuery() {

    }

    private int bitField0_;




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

    public static AppQuery parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppQuery prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppQuery, Builder> implements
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
          return new AppQuery();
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
          AppQuery other = (AppQuery) arg1;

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
          com.google.protobuf.Parser<AppQuery> parser = PARSER;
          if (parser == null) {
            synchronized (AppQuery.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppQuery>(DEFAULT_INSTANCE);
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

    private static final AppQuery DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppQuery();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppQuery getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppQuery> PARSER;

    public static com.google.protobuf.Parser<AppQuery> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class AppSetting extends
      com.google.protobuf.GeneratedMessageLite<
          AppSetting, AppSetting.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppSetting() {

    }

    private int bitField0_;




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

    public static AppSetting parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppSetting prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppSetting, Builder> implements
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
          return new AppSetting();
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
          AppSetting other = (AppSetting) arg1;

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
          com.google.protobuf.Parser<AppSetting> parser = PARSER;
          if (parser == null) {
            synchronized (AppSetting.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppSetting>(DEFAULT_INSTANCE);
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

    private static final AppSetting DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppSetting();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppSetting getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppSetting> PARSER;

    public static com.google.protobuf.Parser<AppSetting> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class AppStart extends
      com.google.protobuf.GeneratedMessageLite<
          AppStart, AppStart.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppStart() {

    }

    private int bitField0_;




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

    public static AppStart parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppStart prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppStart, Builder> implements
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
          return new AppStart();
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
          AppStart other = (AppStart) arg1;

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
          com.google.protobuf.Parser<AppStart> parser = PARSER;
          if (parser == null) {
            synchronized (AppStart.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppStart>(DEFAULT_INSTANCE);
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

    private static final AppStart DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppStart();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppStart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppStart> PARSER;

    public static com.google.protobuf.Parser<AppStart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class AppStatus extends
      com.google.protobuf.GeneratedMessageLite<
          AppStatus, AppStatus.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppStatus() {

    }

    private int bitField0_;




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

    public static AppStatus parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppStatus, Builder> implements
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
          return new AppStatus();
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
          AppStatus other = (AppStatus) arg1;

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
          com.google.protobuf.Parser<AppStatus> parser = PARSER;
          if (parser == null) {
            synchronized (AppStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppStatus>(DEFAULT_INSTANCE);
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

    private static final AppStatus DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppStatus();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppStatus> PARSER;

    public static com.google.protobuf.Parser<AppStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public enum AppType
      implements com.google.protobuf.Internal.EnumLite {
    ALL(0),
    WATCH_APP(1),
    WIDGET(2),
    ;

    private final int value;

    private AppType(int value) {
      this.value = value;
    }

    public final int getNumber() {
      return value;
    }

    public static AppType forNumber(int value) {
      switch (value) {
      case 0: return ALL;
      case 1: return WATCH_APP;
      case 2: return WIDGET;
      default: return null;
      }
    }
  }
  public static final class AppUpdate extends
      com.google.protobuf.GeneratedMessageLite<
          AppUpdate, AppUpdate.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private AppUpdate() {

    }

    private int bitField0_;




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

    public static AppUpdate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AppUpdate prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppUpdate, Builder> implements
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
          return new AppUpdate();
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
          AppUpdate other = (AppUpdate) arg1;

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
          com.google.protobuf.Parser<AppUpdate> parser = PARSER;
          if (parser == null) {
            synchronized (AppUpdate.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppUpdate>(DEFAULT_INSTANCE);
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

    private static final AppUpdate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AppUpdate();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AppUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppUpdate> PARSER;

    public static com.google.protobuf.Parser<AppUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class ConnectIqAppsService extends
      com.google.protobuf.GeneratedMessageLite<
          ConnectIqAppsService, ConnectIqAppsService.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private ConnectIqAppsService() {

    }

    private int bitField0_;
    private AppQuery appQuery_;
    private AppSetting appSetting_;
    private AppInstall appInstall_;
    private AppInfoList appInfoList_;
    private AppDelete appDelete_;
    private AppStart appStart_;
    private AppUpdate appUpdate_;
    private AppStatus appStatus_;

    public boolean hasAppQuery() { return appQuery_ != null; }
    public AppQuery getAppQuery() { return appQuery_ == null ? AppQuery.getDefaultInstance() : appQuery_; }
    private void setAppQuery(AppQuery value) { if (value == null) throw new NullPointerException(); appQuery_ = value; bitField0_ |= 0x00000001; }
    private void clearAppQuery() { appQuery_ = null; bitField0_ &= ~0x00000001; }
    public boolean hasAppSetting() { return appSetting_ != null; }
    public AppSetting getAppSetting() { return appSetting_ == null ? AppSetting.getDefaultInstance() : appSetting_; }
    private void setAppSetting(AppSetting value) { if (value == null) throw new NullPointerException(); appSetting_ = value; bitField0_ |= 0x00000002; }
    private void clearAppSetting() { appSetting_ = null; bitField0_ &= ~0x00000002; }
    public boolean hasAppInstall() { return appInstall_ != null; }
    public AppInstall getAppInstall() { return appInstall_ == null ? AppInstall.getDefaultInstance() : appInstall_; }
    private void setAppInstall(AppInstall value) { if (value == null) throw new NullPointerException(); appInstall_ = value; bitField0_ |= 0x00000004; }
    private void clearAppInstall() { appInstall_ = null; bitField0_ &= ~0x00000004; }
    public boolean hasAppInfoList() { return appInfoList_ != null; }
    public AppInfoList getAppInfoList() { return appInfoList_ == null ? AppInfoList.getDefaultInstance() : appInfoList_; }
    private void setAppInfoList(AppInfoList value) { if (value == null) throw new NullPointerException(); appInfoList_ = value; bitField0_ |= 0x00000008; }
    private void clearAppInfoList() { appInfoList_ = null; bitField0_ &= ~0x00000008; }
    public boolean hasAppDelete() { return appDelete_ != null; }
    public AppDelete getAppDelete() { return appDelete_ == null ? AppDelete.getDefaultInstance() : appDelete_; }
    private void setAppDelete(AppDelete value) { if (value == null) throw new NullPointerException(); appDelete_ = value; bitField0_ |= 0x00000010; }
    private void clearAppDelete() { appDelete_ = null; bitField0_ &= ~0x00000010; }
    public boolean hasAppStart() { return appStart_ != null; }
    public AppStart getAppStart() { return appStart_ == null ? AppStart.getDefaultInstance() : appStart_; }
    private void setAppStart(AppStart value) { if (value == null) throw new NullPointerException(); appStart_ = value; bitField0_ |= 0x00000020; }
    private void clearAppStart() { appStart_ = null; bitField0_ &= ~0x00000020; }
    public boolean hasAppUpdate() { return appUpdate_ != null; }
    public AppUpdate getAppUpdate() { return appUpdate_ == null ? AppUpdate.getDefaultInstance() : appUpdate_; }
    private void setAppUpdate(AppUpdate value) { if (value == null) throw new NullPointerException(); appUpdate_ = value; bitField0_ |= 0x00000040; }
    private void clearAppUpdate() { appUpdate_ = null; bitField0_ &= ~0x00000040; }
    public boolean hasAppStatus() { return appStatus_ != null; }
    public AppStatus getAppStatus() { return appStatus_ == null ? AppStatus.getDefaultInstance() : appStatus_; }
    private void setAppStatus(AppStatus value) { if (value == null) throw new NullPointerException(); appStatus_ = value; bitField0_ |= 0x00000080; }
    private void clearAppStatus() { appStatus_ = null; bitField0_ &= ~0x00000080; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (appQuery_ != null) output.writeMessage(1, getAppQuery());
      if (appSetting_ != null) output.writeMessage(2, getAppSetting());
      if (appInstall_ != null) output.writeMessage(3, getAppInstall());
      if (appInfoList_ != null) output.writeMessage(4, getAppInfoList());
      if (appDelete_ != null) output.writeMessage(5, getAppDelete());
      if (appStart_ != null) output.writeMessage(6, getAppStart());
      if (appUpdate_ != null) output.writeMessage(7, getAppUpdate());
      if (appStatus_ != null) output.writeMessage(8, getAppStatus());
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (appQuery_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getAppQuery());
      if (appSetting_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getAppSetting());
      if (appInstall_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getAppInstall());
      if (appInfoList_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getAppInfoList());
      if (appDelete_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getAppDelete());
      if (appStart_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getAppStart());
      if (appUpdate_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getAppUpdate());
      if (appStatus_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getAppStatus());
      memoizedSerializedSize = size;
      return size;
    }

    public static ConnectIqAppsService parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ConnectIqAppsService prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ConnectIqAppsService, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      // An install request is sent on its own (ProtoRequestSender); the service keeps installs as AppInstall.
      public Builder setInstallApp(InstallAppRequest.Builder builderForValue) { return this; }
      public boolean hasAppQuery() { return instance.hasAppQuery(); }
      public AppQuery getAppQuery() { return instance.getAppQuery(); }
      public Builder setAppQuery(AppQuery value) { copyOnWrite(); instance.setAppQuery(value); return this; }
      public Builder setAppQuery(AppQuery.Builder builderForValue) { copyOnWrite(); instance.setAppQuery(builderForValue.build()); return this; }
      public Builder clearAppQuery() { copyOnWrite(); instance.clearAppQuery(); return this; }
      public boolean hasAppSetting() { return instance.hasAppSetting(); }
      public AppSetting getAppSetting() { return instance.getAppSetting(); }
      public Builder setAppSetting(AppSetting value) { copyOnWrite(); instance.setAppSetting(value); return this; }
      public Builder setAppSetting(AppSetting.Builder builderForValue) { copyOnWrite(); instance.setAppSetting(builderForValue.build()); return this; }
      public Builder clearAppSetting() { copyOnWrite(); instance.clearAppSetting(); return this; }
      public boolean hasAppInstall() { return instance.hasAppInstall(); }
      public AppInstall getAppInstall() { return instance.getAppInstall(); }
      public Builder setAppInstall(AppInstall value) { copyOnWrite(); instance.setAppInstall(value); return this; }
      public Builder setAppInstall(AppInstall.Builder builderForValue) { copyOnWrite(); instance.setAppInstall(builderForValue.build()); return this; }
      public Builder clearAppInstall() { copyOnWrite(); instance.clearAppInstall(); return this; }
      public boolean hasAppInfoList() { return instance.hasAppInfoList(); }
      public AppInfoList getAppInfoList() { return instance.getAppInfoList(); }
      public Builder setAppInfoList(AppInfoList value) { copyOnWrite(); instance.setAppInfoList(value); return this; }
      public Builder setAppInfoList(AppInfoList.Builder builderForValue) { copyOnWrite(); instance.setAppInfoList(builderForValue.build()); return this; }
      public Builder clearAppInfoList() { copyOnWrite(); instance.clearAppInfoList(); return this; }
      public boolean hasAppDelete() { return instance.hasAppDelete(); }
      public AppDelete getAppDelete() { return instance.getAppDelete(); }
      public Builder setAppDelete(AppDelete value) { copyOnWrite(); instance.setAppDelete(value); return this; }
      public Builder setAppDelete(AppDelete.Builder builderForValue) { copyOnWrite(); instance.setAppDelete(builderForValue.build()); return this; }
      public Builder clearAppDelete() { copyOnWrite(); instance.clearAppDelete(); return this; }
      public boolean hasAppStart() { return instance.hasAppStart(); }
      public AppStart getAppStart() { return instance.getAppStart(); }
      public Builder setAppStart(AppStart value) { copyOnWrite(); instance.setAppStart(value); return this; }
      public Builder setAppStart(AppStart.Builder builderForValue) { copyOnWrite(); instance.setAppStart(builderForValue.build()); return this; }
      public Builder clearAppStart() { copyOnWrite(); instance.clearAppStart(); return this; }
      public boolean hasAppUpdate() { return instance.hasAppUpdate(); }
      public AppUpdate getAppUpdate() { return instance.getAppUpdate(); }
      public Builder setAppUpdate(AppUpdate value) { copyOnWrite(); instance.setAppUpdate(value); return this; }
      public Builder setAppUpdate(AppUpdate.Builder builderForValue) { copyOnWrite(); instance.setAppUpdate(builderForValue.build()); return this; }
      public Builder clearAppUpdate() { copyOnWrite(); instance.clearAppUpdate(); return this; }
      public boolean hasAppStatus() { return instance.hasAppStatus(); }
      public AppStatus getAppStatus() { return instance.getAppStatus(); }
      public Builder setAppStatus(AppStatus value) { copyOnWrite(); instance.setAppStatus(value); return this; }
      public Builder setAppStatus(AppStatus.Builder builderForValue) { copyOnWrite(); instance.setAppStatus(builderForValue.build()); return this; }
      public Builder clearAppStatus() { copyOnWrite(); instance.clearAppStatus(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ConnectIqAppsService();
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
          ConnectIqAppsService other = (ConnectIqAppsService) arg1;
          appQuery_ = visitor.visitMessage(appQuery_, other.appQuery_);
          appSetting_ = visitor.visitMessage(appSetting_, other.appSetting_);
          appInstall_ = visitor.visitMessage(appInstall_, other.appInstall_);
          appInfoList_ = visitor.visitMessage(appInfoList_, other.appInfoList_);
          appDelete_ = visitor.visitMessage(appDelete_, other.appDelete_);
          appStart_ = visitor.visitMessage(appStart_, other.appStart_);
          appUpdate_ = visitor.visitMessage(appUpdate_, other.appUpdate_);
          appStatus_ = visitor.visitMessage(appStatus_, other.appStatus_);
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
                case 10: { appQuery_ = input.readMessage(AppQuery.parser(), extensionRegistry); bitField0_ |= 0x00000001; break; }
                case 18: { appSetting_ = input.readMessage(AppSetting.parser(), extensionRegistry); bitField0_ |= 0x00000002; break; }
                case 26: { appInstall_ = input.readMessage(AppInstall.parser(), extensionRegistry); bitField0_ |= 0x00000004; break; }
                case 34: { appInfoList_ = input.readMessage(AppInfoList.parser(), extensionRegistry); bitField0_ |= 0x00000008; break; }
                case 42: { appDelete_ = input.readMessage(AppDelete.parser(), extensionRegistry); bitField0_ |= 0x00000010; break; }
                case 50: { appStart_ = input.readMessage(AppStart.parser(), extensionRegistry); bitField0_ |= 0x00000020; break; }
                case 58: { appUpdate_ = input.readMessage(AppUpdate.parser(), extensionRegistry); bitField0_ |= 0x00000040; break; }
                case 66: { appStatus_ = input.readMessage(AppStatus.parser(), extensionRegistry); bitField0_ |= 0x00000080; break; }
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
          com.google.protobuf.Parser<ConnectIqAppsService> parser = PARSER;
          if (parser == null) {
            synchronized (ConnectIqAppsService.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConnectIqAppsService>(DEFAULT_INSTANCE);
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

    private static final ConnectIqAppsService DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ConnectIqAppsService();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ConnectIqAppsService getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConnectIqAppsService> PARSER;

    public static com.google.protobuf.Parser<ConnectIqAppsService> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class InstallAppRequest extends
      com.google.protobuf.GeneratedMessageLite<
          InstallAppRequest, InstallAppRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private InstallAppRequest() {
    }

    private com.google.protobuf.ByteString uuid_ = com.google.protobuf.ByteString.EMPTY;
    private int type_;
    public com.google.protobuf.ByteString getUuid() { return uuid_; }
    private void setUuid(com.google.protobuf.ByteString value) { if (value == null) throw new NullPointerException(); uuid_ = value; }
    /**
     * An unknown enum number gives null here rather than a protobuf default.
     */
    public AppType getType() { AppType result = AppType.forNumber(type_); return result; }
    private void setType(AppType value) { if (value == null) throw new NullPointerException(); type_ = value.getNumber(); }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (!uuid_.isEmpty()) output.writeBytes(1, uuid_);
      if (type_ != 0) output.writeEnum(2, type_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (!uuid_.isEmpty()) size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, uuid_);
      if (type_ != 0) size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, type_);
      memoizedSerializedSize = size;
      return size;
    }

    public static InstallAppRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InstallAppRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public Builder setUuid(com.google.protobuf.ByteString value) { copyOnWrite(); instance.setUuid(value); return this; }
      public Builder setType(AppType value) { copyOnWrite(); instance.setType(value); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InstallAppRequest();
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
          InstallAppRequest other = (InstallAppRequest) arg1;
          uuid_ = visitor.visitByteString(uuid_ != com.google.protobuf.ByteString.EMPTY, uuid_, other.uuid_ != com.google.protobuf.ByteString.EMPTY, other.uuid_);
          type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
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
                case 10: { uuid_ = input.readBytes(); break; }
                case 16: { type_ = input.readEnum(); break; }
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
          com.google.protobuf.Parser<InstallAppRequest> parser = PARSER;
          if (parser == null) {
            synchronized (InstallAppRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<InstallAppRequest>(DEFAULT_INSTANCE);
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

    private static final InstallAppRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InstallAppRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InstallAppRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InstallAppRequest> PARSER;

    public static com.google.protobuf.Parser<InstallAppRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class InstallAppResponse extends
      com.google.protobuf.GeneratedMessageLite<
          InstallAppResponse, InstallAppResponse.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private InstallAppResponse() {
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

    public static InstallAppResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InstallAppResponse, Builder> implements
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
          return new InstallAppResponse();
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
          InstallAppResponse other = (InstallAppResponse) arg1;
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
          com.google.protobuf.Parser<InstallAppResponse> parser = PARSER;
          if (parser == null) {
            synchronized (InstallAppResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<InstallAppResponse>(DEFAULT_INSTANCE);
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

    private static final InstallAppResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InstallAppResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InstallAppResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InstallAppResponse> PARSER;

    public static com.google.protobuf.Parser<InstallAppResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class LaunchAppRequest extends
      com.google.protobuf.GeneratedMessageLite<
          LaunchAppRequest, LaunchAppRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private LaunchAppRequest() {
    }
    public enum StartupMode
        implements com.google.protobuf.Internal.EnumLite {
      APP_STARTUP_MODE_NORMAL(0),
      ;

      private final int value;

      private StartupMode(int value) {
        this.value = value;
      }

      public final int getNumber() {
        return value;
      }

      public static StartupMode forNumber(int value) {
        switch (value) {
        case 0: return APP_STARTUP_MODE_NORMAL;
        default: return null;
        }
      }
    }

    private com.google.protobuf.ByteString uuid_ = com.google.protobuf.ByteString.EMPTY;
    private int startupMode_;
    public com.google.protobuf.ByteString getUuid() { return uuid_; }
    private void setUuid(com.google.protobuf.ByteString value) { if (value == null) throw new NullPointerException(); uuid_ = value; }
    /**
     * An unknown startup mode number gives null here rather than a protobuf default.
     */
    public StartupMode getStartupMode() { StartupMode result = StartupMode.forNumber(startupMode_); return result; }
    private void setStartupMode(StartupMode value) { if (value == null) throw new NullPointerException(); startupMode_ = value.getNumber(); }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (!uuid_.isEmpty()) output.writeBytes(1, uuid_);
      if (startupMode_ != 0) output.writeEnum(2, startupMode_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (!uuid_.isEmpty()) size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, uuid_);
      if (startupMode_ != 0) size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, startupMode_);
      memoizedSerializedSize = size;
      return size;
    }

    public static LaunchAppRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LaunchAppRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public Builder setUuid(com.google.protobuf.ByteString value) { copyOnWrite(); instance.setUuid(value); return this; }
      public Builder setStartupMode(StartupMode value) { copyOnWrite(); instance.setStartupMode(value); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LaunchAppRequest();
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
          LaunchAppRequest other = (LaunchAppRequest) arg1;
          uuid_ = visitor.visitByteString(uuid_ != com.google.protobuf.ByteString.EMPTY, uuid_, other.uuid_ != com.google.protobuf.ByteString.EMPTY, other.uuid_);
          startupMode_ = visitor.visitInt(startupMode_ != 0, startupMode_, other.startupMode_ != 0, other.startupMode_);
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
                case 10: { uuid_ = input.readBytes(); break; }
                case 16: { startupMode_ = input.readEnum(); break; }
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
          com.google.protobuf.Parser<LaunchAppRequest> parser = PARSER;
          if (parser == null) {
            synchronized (LaunchAppRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<LaunchAppRequest>(DEFAULT_INSTANCE);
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

    private static final LaunchAppRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LaunchAppRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LaunchAppRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LaunchAppRequest> PARSER;

    public static com.google.protobuf.Parser<LaunchAppRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class LaunchAppResponse extends
      com.google.protobuf.GeneratedMessageLite<
          LaunchAppResponse, LaunchAppResponse.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private LaunchAppResponse() {
    }
    public enum LaunchStatus
        implements com.google.protobuf.Internal.EnumLite {
      LAUNCH_STATUS_UNKNOWN(0),
      LAUNCH_STATUS_SUCCESS(1),
      LAUNCH_STATUS_FAILURE(2),
      ;

      private final int value;

      private LaunchStatus(int value) {
        this.value = value;
      }

      public final int getNumber() {
        return value;
      }

      public static LaunchStatus forNumber(int value) {
        switch (value) {
        case 0: return LAUNCH_STATUS_UNKNOWN;
        case 1: return LAUNCH_STATUS_SUCCESS;
        case 2: return LAUNCH_STATUS_FAILURE;
        default: return null;
        }
      }
    }

    private int status_;
    /**
     * A status number other than 0, 1 or 2 gives null here rather than a protobuf default.
     */
    public LaunchStatus getStatus() { LaunchStatus result = LaunchStatus.forNumber(status_); return result; }
    private void setStatus(LaunchStatus value) { if (value == null) throw new NullPointerException(); status_ = value.getNumber(); }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (status_ != 0) output.writeEnum(1, status_);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (status_ != 0) size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, status_);
      memoizedSerializedSize = size;
      return size;
    }

    public static LaunchAppResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LaunchAppResponse, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public Builder setStatus(LaunchStatus value) { copyOnWrite(); instance.setStatus(value); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LaunchAppResponse();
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
          LaunchAppResponse other = (LaunchAppResponse) arg1;
          status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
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
                case 8: { status_ = input.readEnum(); break; }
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
          com.google.protobuf.Parser<LaunchAppResponse> parser = PARSER;
          if (parser == null) {
            synchronized (LaunchAppResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<LaunchAppResponse>(DEFAULT_INSTANCE);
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

    private static final LaunchAppResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LaunchAppResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LaunchAppResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LaunchAppResponse> PARSER;

    public static com.google.protobuf.Parser<LaunchAppResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
