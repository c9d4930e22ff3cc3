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
    public static class AppLaunchRequest {
    }
    public static class AppLaunchResponse {
    }
    public static class AppListRequest {
    }
    public static class AppListUpdate {
    }
    public static class AppListUpdateResponse {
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
    public static class AppType {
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
    public static class InstallAppRequest {
    }
    public static class InstallAppResponse {
    }
    public static class LaunchAppRequest {
    }
    public static class LaunchAppResponse {
    }
}
