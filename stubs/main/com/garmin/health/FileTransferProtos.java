/*
 * Message classes for file transfer, compression and logging requests and replies, each built
 * through a builder that copies on write before it sets a field. HsaDataService holds up to ten
 * file messages as nested fields 1 to 10. It is the only GeneratedMessageLite subclass here that
 * writes or reads any field on the wire. The other GeneratedMessageLite classes write nothing,
 * report a size of 0 and skip every field when parsed. The StubLiteMessage classes keep their
 * values in plain fields and copy them in mergeFields; where an enum or message field is unset,
 * their getters give null, whereas generated protobuf getters give the default value.
 */
package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class FileTransferProtos, which the tree lacks (watch transport, see README): members as its callers use them.
public final class FileTransferProtos {
    public static final class CompressionRequest extends StubLiteMessage<CompressionRequest, CompressionRequest.Builder> {
        private static final CompressionRequest DEFAULT_INSTANCE = new CompressionRequest();
        private int compressionType_;
        public int getCompressionType() { return compressionType_; }
        @Override protected CompressionRequest newMessage() { return new CompressionRequest(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected CompressionRequest defaultMessage() { return DEFAULT_INSTANCE; }
        @Override protected void mergeFields(CompressionRequest other) {
            compressionType_ = other.compressionType_;
        }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CompressionRequest, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setCompressionType(int value) { copyOnWrite(); instance.compressionType_ = value; return this; }
        }
    }
    public static final class CompressionResponse extends StubLiteMessage<CompressionResponse, CompressionResponse.Builder> {
        private static final CompressionResponse DEFAULT_INSTANCE = new CompressionResponse();
        private Status status_;
        private boolean hasStatus_;
        public enum Status { OK }
        public boolean hasStatus() { return hasStatus_; }
        /**
         * When status was never set this gives null, unlike a generated protobuf enum getter,
         * which gives the enum's default value. No code in this class ever sets hasStatus_ to
         * true, and mergeFields only copies it, so hasStatus() stays false.
         */
        public Status getStatus() { return status_; }
        @Override protected CompressionResponse newMessage() { return new CompressionResponse(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected CompressionResponse defaultMessage() { return DEFAULT_INSTANCE; }
        @Override protected void mergeFields(CompressionResponse other) {
            status_ = other.status_;
            hasStatus_ = other.hasStatus_;
        }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CompressionResponse, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
  public static final class FileAck extends
      com.google.protobuf.GeneratedMessageLite<
          FileAck, FileAck.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileAck() {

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

    public static FileAck parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileAck prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileAck, Builder> implements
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
          return new FileAck();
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
          FileAck other = (FileAck) arg1;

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
          com.google.protobuf.Parser<FileAck> parser = PARSER;
          if (parser == null) {
            synchronized (FileAck.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileAck>(DEFAULT_INSTANCE);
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

    private static final FileAck DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileAck();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileAck> PARSER;

    public static com.google.protobuf.Parser<FileAck> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class FileBatchRequest extends
      com.google.protobuf.GeneratedMessageLite<
          FileBatchRequest, FileBatchRequest.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileBatchRequest() {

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

    public static FileBatchRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileBatchRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /** Which files a batch request asks for. */
    public enum BatchKind { UHC, CUSTOM, ECG_CLINICAL }

    /** The request builder as LoggingSync names it. */
    public interface FileBatchRequestBuilder extends com.google.protobuf.MessageLite.Builder {
      FileBatchRequestBuilder setKind(BatchKind kind);

      FileBatchRequestBuilder setIncludeAll(boolean includeAll);
    }

    /**
     * In this stub, kind and includeAll live only in memory: writeTo does not write them,
     * getSerializedSize does not count them, parsing does not read them, and a VISIT merge does
     * not copy them. Serializing and parsing a request, or calling newBuilder(prototype),
     * therefore gives null and false; a generated message would carry both fields. An unset
     * getKind() also gives null, where a generated enum getter gives the default value.
     */
    private BatchKind kind;
    private boolean includeAll;

    public BatchKind getKind() {
      return kind;
    }

    public boolean getIncludeAll() {
      return includeAll;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileBatchRequest, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder, FileBatchRequestBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setKind(BatchKind kind) {
        copyOnWrite();
        instance.kind = kind;
        return this;
      }

      public Builder setIncludeAll(boolean includeAll) {
        copyOnWrite();
        instance.includeAll = includeAll;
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
          return new FileBatchRequest();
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
          FileBatchRequest other = (FileBatchRequest) arg1;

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
          com.google.protobuf.Parser<FileBatchRequest> parser = PARSER;
          if (parser == null) {
            synchronized (FileBatchRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileBatchRequest>(DEFAULT_INSTANCE);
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

    private static final FileBatchRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileBatchRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileBatchRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileBatchRequest> PARSER;

    public static com.google.protobuf.Parser<FileBatchRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class FileCreate extends
      com.google.protobuf.GeneratedMessageLite<
          FileCreate, FileCreate.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileCreate() {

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

    public static FileCreate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileCreate prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileCreate, Builder> implements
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
          return new FileCreate();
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
          FileCreate other = (FileCreate) arg1;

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
          com.google.protobuf.Parser<FileCreate> parser = PARSER;
          if (parser == null) {
            synchronized (FileCreate.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileCreate>(DEFAULT_INSTANCE);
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

    private static final FileCreate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileCreate();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileCreate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileCreate> PARSER;

    public static com.google.protobuf.Parser<FileCreate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class FileDelete extends
      com.google.protobuf.GeneratedMessageLite<
          FileDelete, FileDelete.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileDelete() {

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

    public static FileDelete parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileDelete prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileDelete, Builder> implements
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
          return new FileDelete();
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
          FileDelete other = (FileDelete) arg1;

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
          com.google.protobuf.Parser<FileDelete> parser = PARSER;
          if (parser == null) {
            synchronized (FileDelete.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileDelete>(DEFAULT_INSTANCE);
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

    private static final FileDelete DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileDelete();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileDelete getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileDelete> PARSER;

    public static com.google.protobuf.Parser<FileDelete> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class FileDone extends
      com.google.protobuf.GeneratedMessageLite<
          FileDone, FileDone.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileDone() {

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

    public static FileDone parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileDone prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileDone, Builder> implements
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
          return new FileDone();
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
          FileDone other = (FileDone) arg1;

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
          com.google.protobuf.Parser<FileDone> parser = PARSER;
          if (parser == null) {
            synchronized (FileDone.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileDone>(DEFAULT_INSTANCE);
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

    private static final FileDone DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileDone();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileDone getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileDone> PARSER;

    public static com.google.protobuf.Parser<FileDone> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
    /**
     * In this stub this is a plain class, not a message: no setter, builder or parser fills
     * fileIndex or fileSize, so all three getters give 0.
     */
    public static class FileEntry {
        // One file of a device's listing: its index and size.
        private int fileIndex;
        private int fileSize;

        public int getFileIndex() { return fileIndex; }

        public int getFileSize() { return fileSize; }

        public int getSize() { return fileSize; }
    }
  public static final class FileListing extends
      com.google.protobuf.GeneratedMessageLite<
          FileListing, FileListing.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileListing() {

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

    public static FileListing parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileListing prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // The files offered and, when the device sent one, the listing's count.
    private int count;
    /**
     * Parsing skips every field, and the builder has no setters, so count stays 0 and files stays
     * the immutable empty list. Every instance starts with bitField0_ at 0, and a merge only ORs
     * in another instance's bits, so hasCount() gives false for any instance made here. A
     * generated message would fill all three from the stream.
     */
    private java.util.List<FileEntry> files = java.util.Collections.emptyList();

    public boolean hasCount() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getCount() {
      return count;
    }

    public java.util.List<FileEntry> getFilesList() {
      return files;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileListing, Builder> implements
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
          return new FileListing();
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
          FileListing other = (FileListing) arg1;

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
          com.google.protobuf.Parser<FileListing> parser = PARSER;
          if (parser == null) {
            synchronized (FileListing.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileListing>(DEFAULT_INSTANCE);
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

    private static final FileListing DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileListing();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileListing getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileListing> PARSER;

    public static com.google.protobuf.Parser<FileListing> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class FileReady extends
      com.google.protobuf.GeneratedMessageLite<
          FileReady, FileReady.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileReady() {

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

    public static FileReady parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileReady prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileReady, Builder> implements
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
          return new FileReady();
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
          FileReady other = (FileReady) arg1;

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
          com.google.protobuf.Parser<FileReady> parser = PARSER;
          if (parser == null) {
            synchronized (FileReady.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileReady>(DEFAULT_INSTANCE);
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

    private static final FileReady DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileReady();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileReady getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileReady> PARSER;

    public static com.google.protobuf.Parser<FileReady> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class FileReceive extends
      com.google.protobuf.GeneratedMessageLite<
          FileReceive, FileReceive.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileReceive() {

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

    public static FileReceive parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileReceive prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileReceive, Builder> implements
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
          return new FileReceive();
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
          FileReceive other = (FileReceive) arg1;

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
          com.google.protobuf.Parser<FileReceive> parser = PARSER;
          if (parser == null) {
            synchronized (FileReceive.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileReceive>(DEFAULT_INSTANCE);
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

    private static final FileReceive DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileReceive();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileReceive getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileReceive> PARSER;

    public static com.google.protobuf.Parser<FileReceive> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class FileSend extends
      com.google.protobuf.GeneratedMessageLite<
          FileSend, FileSend.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileSend() {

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

    public static FileSend parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileSend prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileSend, Builder> implements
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
          return new FileSend();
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
          FileSend other = (FileSend) arg1;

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
          com.google.protobuf.Parser<FileSend> parser = PARSER;
          if (parser == null) {
            synchronized (FileSend.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileSend>(DEFAULT_INSTANCE);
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

    private static final FileSend DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileSend();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileSend getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileSend> PARSER;

    public static com.google.protobuf.Parser<FileSend> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class FileStatus extends
      com.google.protobuf.GeneratedMessageLite<
          FileStatus, FileStatus.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FileStatus() {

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

    public static FileStatus parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FileStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FileStatus, Builder> implements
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
          return new FileStatus();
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
          FileStatus other = (FileStatus) arg1;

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
          com.google.protobuf.Parser<FileStatus> parser = PARSER;
          if (parser == null) {
            synchronized (FileStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FileStatus>(DEFAULT_INSTANCE);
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

    private static final FileStatus DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FileStatus();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FileStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileStatus> PARSER;

    public static com.google.protobuf.Parser<FileStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class HsaDataService extends
      com.google.protobuf.GeneratedMessageLite<
          HsaDataService, HsaDataService.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private HsaDataService() {

    }

    private int bitField0_;
    private FileListing fileListing_;
    private FileBatchRequest fileBatchRequest_;
    private FileCreate fileCreate_;
    private FileDelete fileDelete_;
    private FileReady fileReady_;
    private FileStatus fileStatus_;
    private FileSend fileSend_;
    private FileReceive fileReceive_;
    private FileAck fileAck_;
    private FileDone fileDone_;

    public boolean hasFileListing() { return fileListing_ != null; }
    public FileListing getFileListing() { return fileListing_ == null ? FileListing.getDefaultInstance() : fileListing_; }
    private void setFileListing(FileListing value) { if (value == null) throw new NullPointerException(); fileListing_ = value; bitField0_ |= 0x00000001; }
    private void clearFileListing() { fileListing_ = null; bitField0_ &= ~0x00000001; }
    public boolean hasFileBatchRequest() { return fileBatchRequest_ != null; }
    public FileBatchRequest getFileBatchRequest() { return fileBatchRequest_ == null ? FileBatchRequest.getDefaultInstance() : fileBatchRequest_; }
    private void setFileBatchRequest(FileBatchRequest value) { if (value == null) throw new NullPointerException(); fileBatchRequest_ = value; bitField0_ |= 0x00000002; }
    private void clearFileBatchRequest() { fileBatchRequest_ = null; bitField0_ &= ~0x00000002; }
    public boolean hasFileCreate() { return fileCreate_ != null; }
    public FileCreate getFileCreate() { return fileCreate_ == null ? FileCreate.getDefaultInstance() : fileCreate_; }
    private void setFileCreate(FileCreate value) { if (value == null) throw new NullPointerException(); fileCreate_ = value; bitField0_ |= 0x00000004; }
    private void clearFileCreate() { fileCreate_ = null; bitField0_ &= ~0x00000004; }
    public boolean hasFileDelete() { return fileDelete_ != null; }
    public FileDelete getFileDelete() { return fileDelete_ == null ? FileDelete.getDefaultInstance() : fileDelete_; }
    private void setFileDelete(FileDelete value) { if (value == null) throw new NullPointerException(); fileDelete_ = value; bitField0_ |= 0x00000008; }
    private void clearFileDelete() { fileDelete_ = null; bitField0_ &= ~0x00000008; }
    public boolean hasFileReady() { return fileReady_ != null; }
    public FileReady getFileReady() { return fileReady_ == null ? FileReady.getDefaultInstance() : fileReady_; }
    private void setFileReady(FileReady value) { if (value == null) throw new NullPointerException(); fileReady_ = value; bitField0_ |= 0x00000010; }
    private void clearFileReady() { fileReady_ = null; bitField0_ &= ~0x00000010; }
    public boolean hasFileStatus() { return fileStatus_ != null; }
    public FileStatus getFileStatus() { return fileStatus_ == null ? FileStatus.getDefaultInstance() : fileStatus_; }
    private void setFileStatus(FileStatus value) { if (value == null) throw new NullPointerException(); fileStatus_ = value; bitField0_ |= 0x00000020; }
    private void clearFileStatus() { fileStatus_ = null; bitField0_ &= ~0x00000020; }
    public boolean hasFileSend() { return fileSend_ != null; }
    public FileSend getFileSend() { return fileSend_ == null ? FileSend.getDefaultInstance() : fileSend_; }
    private void setFileSend(FileSend value) { if (value == null) throw new NullPointerException(); fileSend_ = value; bitField0_ |= 0x00000040; }
    private void clearFileSend() { fileSend_ = null; bitField0_ &= ~0x00000040; }
    public boolean hasFileReceive() { return fileReceive_ != null; }
    public FileReceive getFileReceive() { return fileReceive_ == null ? FileReceive.getDefaultInstance() : fileReceive_; }
    private void setFileReceive(FileReceive value) { if (value == null) throw new NullPointerException(); fileReceive_ = value; bitField0_ |= 0x00000080; }
    private void clearFileReceive() { fileReceive_ = null; bitField0_ &= ~0x00000080; }
    public boolean hasFileAck() { return fileAck_ != null; }
    public FileAck getFileAck() { return fileAck_ == null ? FileAck.getDefaultInstance() : fileAck_; }
    private void setFileAck(FileAck value) { if (value == null) throw new NullPointerException(); fileAck_ = value; bitField0_ |= 0x00000100; }
    private void clearFileAck() { fileAck_ = null; bitField0_ &= ~0x00000100; }
    public boolean hasFileDone() { return fileDone_ != null; }
    public FileDone getFileDone() { return fileDone_ == null ? FileDone.getDefaultInstance() : fileDone_; }
    private void setFileDone(FileDone value) { if (value == null) throw new NullPointerException(); fileDone_ = value; bitField0_ |= 0x00000200; }
    private void clearFileDone() { fileDone_ = null; bitField0_ &= ~0x00000200; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (fileListing_ != null) output.writeMessage(1, getFileListing());
      if (fileBatchRequest_ != null) output.writeMessage(2, getFileBatchRequest());
      if (fileCreate_ != null) output.writeMessage(3, getFileCreate());
      if (fileDelete_ != null) output.writeMessage(4, getFileDelete());
      if (fileReady_ != null) output.writeMessage(5, getFileReady());
      if (fileStatus_ != null) output.writeMessage(6, getFileStatus());
      if (fileSend_ != null) output.writeMessage(7, getFileSend());
      if (fileReceive_ != null) output.writeMessage(8, getFileReceive());
      if (fileAck_ != null) output.writeMessage(9, getFileAck());
      if (fileDone_ != null) output.writeMessage(10, getFileDone());
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (fileListing_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getFileListing());
      if (fileBatchRequest_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getFileBatchRequest());
      if (fileCreate_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getFileCreate());
      if (fileDelete_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getFileDelete());
      if (fileReady_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getFileReady());
      if (fileStatus_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getFileStatus());
      if (fileSend_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getFileSend());
      if (fileReceive_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getFileReceive());
      if (fileAck_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, getFileAck());
      if (fileDone_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, getFileDone());
      memoizedSerializedSize = size;
      return size;
    }

    public static HsaDataService parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HsaDataService prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HsaDataService, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasFileListing() { return instance.hasFileListing(); }
      public FileListing getFileListing() { return instance.getFileListing(); }
      public Builder setFileListing(FileListing value) { copyOnWrite(); instance.setFileListing(value); return this; }
      public Builder setFileListing(FileListing.Builder builderForValue) { copyOnWrite(); instance.setFileListing(builderForValue.build()); return this; }
      public Builder clearFileListing() { copyOnWrite(); instance.clearFileListing(); return this; }
      public boolean hasFileBatchRequest() { return instance.hasFileBatchRequest(); }
      public FileBatchRequest getFileBatchRequest() { return instance.getFileBatchRequest(); }
      public Builder setFileBatchRequest(FileBatchRequest value) { copyOnWrite(); instance.setFileBatchRequest(value); return this; }
      public Builder setFileBatchRequest(FileBatchRequest.Builder builderForValue) { copyOnWrite(); instance.setFileBatchRequest(builderForValue.build()); return this; }
      public Builder clearFileBatchRequest() { copyOnWrite(); instance.clearFileBatchRequest(); return this; }
      public boolean hasFileCreate() { return instance.hasFileCreate(); }
      public FileCreate getFileCreate() { return instance.getFileCreate(); }
      public Builder setFileCreate(FileCreate value) { copyOnWrite(); instance.setFileCreate(value); return this; }
      public Builder setFileCreate(FileCreate.Builder builderForValue) { copyOnWrite(); instance.setFileCreate(builderForValue.build()); return this; }
      public Builder clearFileCreate() { copyOnWrite(); instance.clearFileCreate(); return this; }
      public boolean hasFileDelete() { return instance.hasFileDelete(); }
      public FileDelete getFileDelete() { return instance.getFileDelete(); }
      public Builder setFileDelete(FileDelete value) { copyOnWrite(); instance.setFileDelete(value); return this; }
      public Builder setFileDelete(FileDelete.Builder builderForValue) { copyOnWrite(); instance.setFileDelete(builderForValue.build()); return this; }
      public Builder clearFileDelete() { copyOnWrite(); instance.clearFileDelete(); return this; }
      public boolean hasFileReady() { return instance.hasFileReady(); }
      public FileReady getFileReady() { return instance.getFileReady(); }
      public Builder setFileReady(FileReady value) { copyOnWrite(); instance.setFileReady(value); return this; }
      public Builder setFileReady(FileReady.Builder builderForValue) { copyOnWrite(); instance.setFileReady(builderForValue.build()); return this; }
      public Builder clearFileReady() { copyOnWrite(); instance.clearFileReady(); return this; }
      public boolean hasFileStatus() { return instance.hasFileStatus(); }
      public FileStatus getFileStatus() { return instance.getFileStatus(); }
      public Builder setFileStatus(FileStatus value) { copyOnWrite(); instance.setFileStatus(value); return this; }
      public Builder setFileStatus(FileStatus.Builder builderForValue) { copyOnWrite(); instance.setFileStatus(builderForValue.build()); return this; }
      public Builder clearFileStatus() { copyOnWrite(); instance.clearFileStatus(); return this; }
      public boolean hasFileSend() { return instance.hasFileSend(); }
      public FileSend getFileSend() { return instance.getFileSend(); }
      public Builder setFileSend(FileSend value) { copyOnWrite(); instance.setFileSend(value); return this; }
      public Builder setFileSend(FileSend.Builder builderForValue) { copyOnWrite(); instance.setFileSend(builderForValue.build()); return this; }
      public Builder clearFileSend() { copyOnWrite(); instance.clearFileSend(); return this; }
      public boolean hasFileReceive() { return instance.hasFileReceive(); }
      public FileReceive getFileReceive() { return instance.getFileReceive(); }
      public Builder setFileReceive(FileReceive value) { copyOnWrite(); instance.setFileReceive(value); return this; }
      public Builder setFileReceive(FileReceive.Builder builderForValue) { copyOnWrite(); instance.setFileReceive(builderForValue.build()); return this; }
      public Builder clearFileReceive() { copyOnWrite(); instance.clearFileReceive(); return this; }
      public boolean hasFileAck() { return instance.hasFileAck(); }
      public FileAck getFileAck() { return instance.getFileAck(); }
      public Builder setFileAck(FileAck value) { copyOnWrite(); instance.setFileAck(value); return this; }
      public Builder setFileAck(FileAck.Builder builderForValue) { copyOnWrite(); instance.setFileAck(builderForValue.build()); return this; }
      public Builder clearFileAck() { copyOnWrite(); instance.clearFileAck(); return this; }
      public boolean hasFileDone() { return instance.hasFileDone(); }
      public FileDone getFileDone() { return instance.getFileDone(); }
      public Builder setFileDone(FileDone value) { copyOnWrite(); instance.setFileDone(value); return this; }
      public Builder setFileDone(FileDone.Builder builderForValue) { copyOnWrite(); instance.setFileDone(builderForValue.build()); return this; }
      public Builder clearFileDone() { copyOnWrite(); instance.clearFileDone(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HsaDataService();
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
          HsaDataService other = (HsaDataService) arg1;
          fileListing_ = visitor.visitMessage(fileListing_, other.fileListing_);
          fileBatchRequest_ = visitor.visitMessage(fileBatchRequest_, other.fileBatchRequest_);
          fileCreate_ = visitor.visitMessage(fileCreate_, other.fileCreate_);
          fileDelete_ = visitor.visitMessage(fileDelete_, other.fileDelete_);
          fileReady_ = visitor.visitMessage(fileReady_, other.fileReady_);
          fileStatus_ = visitor.visitMessage(fileStatus_, other.fileStatus_);
          fileSend_ = visitor.visitMessage(fileSend_, other.fileSend_);
          fileReceive_ = visitor.visitMessage(fileReceive_, other.fileReceive_);
          fileAck_ = visitor.visitMessage(fileAck_, other.fileAck_);
          fileDone_ = visitor.visitMessage(fileDone_, other.fileDone_);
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
                case 10: { fileListing_ = input.readMessage(FileListing.parser(), extensionRegistry); bitField0_ |= 0x00000001; break; }
                case 18: { fileBatchRequest_ = input.readMessage(FileBatchRequest.parser(), extensionRegistry); bitField0_ |= 0x00000002; break; }
                case 26: { fileCreate_ = input.readMessage(FileCreate.parser(), extensionRegistry); bitField0_ |= 0x00000004; break; }
                case 34: { fileDelete_ = input.readMessage(FileDelete.parser(), extensionRegistry); bitField0_ |= 0x00000008; break; }
                case 42: { fileReady_ = input.readMessage(FileReady.parser(), extensionRegistry); bitField0_ |= 0x00000010; break; }
                case 50: { fileStatus_ = input.readMessage(FileStatus.parser(), extensionRegistry); bitField0_ |= 0x00000020; break; }
                case 58: { fileSend_ = input.readMessage(FileSend.parser(), extensionRegistry); bitField0_ |= 0x00000040; break; }
                case 66: { fileReceive_ = input.readMessage(FileReceive.parser(), extensionRegistry); bitField0_ |= 0x00000080; break; }
                case 74: { fileAck_ = input.readMessage(FileAck.parser(), extensionRegistry); bitField0_ |= 0x00000100; break; }
                case 82: { fileDone_ = input.readMessage(FileDone.parser(), extensionRegistry); bitField0_ |= 0x00000200; break; }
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
          com.google.protobuf.Parser<HsaDataService> parser = PARSER;
          if (parser == null) {
            synchronized (HsaDataService.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HsaDataService>(DEFAULT_INSTANCE);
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

    private static final HsaDataService DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HsaDataService();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HsaDataService getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HsaDataService> PARSER;

    public static com.google.protobuf.Parser<HsaDataService> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
    public static class Logging {
        /** The data a logging request is about. */
        public enum DataType {
            STEPS, ZERO_CROSSING, HEART_RATE, HRV, RESPIRATION, SPO2, RAW_PPG, STRESS, RAW_ACCEL
        }
    }
    public static final class LoggingParams extends StubLiteMessage<LoggingParams, LoggingParams.Builder> {
        private static final LoggingParams DEFAULT_INSTANCE = new LoggingParams();
        private Logging.DataType dataType_;
        private int interval_;
        private boolean enabled_;
        /**
         * An unset data type gives null here, where a generated protobuf enum getter gives the
         * enum's default value.
         */
        public Logging.DataType getDataType() { return dataType_; }
        public int getInterval() { return interval_; }
        public boolean getEnabled() { return enabled_; }
        @Override protected LoggingParams newMessage() { return new LoggingParams(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected LoggingParams defaultMessage() { return DEFAULT_INSTANCE; }
        @Override protected void mergeFields(LoggingParams other) {
            dataType_ = other.dataType_;
            interval_ = other.interval_;
            enabled_ = other.enabled_;
        }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoggingParams, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setDataType(Logging.DataType value) { copyOnWrite(); instance.dataType_ = value; return this; }
            public Builder setInterval(int value) { copyOnWrite(); instance.interval_ = value; return this; }
            public Builder setEnabled(boolean value) { copyOnWrite(); instance.enabled_ = value; return this; }
        }
    }
    public static final class LoggingStatusRequest extends StubLiteMessage<LoggingStatusRequest, LoggingStatusRequest.Builder> {
        private static final LoggingStatusRequest DEFAULT_INSTANCE = new LoggingStatusRequest();
        private LoggingParams params_;
        /**
         * An unset params gives null here, where a generated protobuf message getter gives the
         * default instance; callers must check for null before reading its fields.
         */
        public LoggingParams getParams() { return params_; }
        @Override protected LoggingStatusRequest newMessage() { return new LoggingStatusRequest(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected LoggingStatusRequest defaultMessage() { return DEFAULT_INSTANCE; }
        @Override protected void mergeFields(LoggingStatusRequest other) {
            params_ = other.params_;
        }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoggingStatusRequest, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
            public Builder setParams(LoggingParams.Builder value) { copyOnWrite(); instance.params_ = value.build(); return this; }
        }
    }
    public static final class LoggingStatusResponse extends StubLiteMessage<LoggingStatusResponse, LoggingStatusResponse.Builder> {
        private static final LoggingStatusResponse DEFAULT_INSTANCE = new LoggingStatusResponse();
        private Status status_;
        private LoggingParams params_;
        public enum Status { OK, ERROR }
        /**
         * Both getters give null when unset, unlike generated protobuf getters, which give the
         * enum default and the default instance. The builder has no setters, so only mergeFields
         * can fill these fields.
         */
        public Status getStatus() { return status_; }
        public LoggingParams getParams() { return params_; }
        @Override protected LoggingStatusResponse newMessage() { return new LoggingStatusResponse(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected LoggingStatusResponse defaultMessage() { return DEFAULT_INSTANCE; }
        @Override protected void mergeFields(LoggingStatusResponse other) {
            status_ = other.status_;
            params_ = other.params_;
        }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoggingStatusResponse, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    public static final class LoggingSupportRequest extends StubLiteMessage<LoggingSupportRequest, LoggingSupportRequest.Builder> {
        private static final LoggingSupportRequest DEFAULT_INSTANCE = new LoggingSupportRequest();
        @Override protected LoggingSupportRequest newMessage() { return new LoggingSupportRequest(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected LoggingSupportRequest defaultMessage() { return DEFAULT_INSTANCE; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoggingSupportRequest, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    public static final class LoggingSupportResponse extends StubLiteMessage<LoggingSupportResponse, LoggingSupportResponse.Builder> {
        private static final LoggingSupportResponse DEFAULT_INSTANCE = new LoggingSupportResponse();
        private int capabilities_;
        private boolean hasCapabilities_;
        /**
         * No code in this class ever sets hasCapabilities_ to true, and mergeFields only copies
         * it, so hasCapabilities() gives false and getCapabilities() gives 0 for any instance made
         * here.
         */
        public boolean hasCapabilities() { return hasCapabilities_; }
        public int getCapabilities() { return capabilities_; }
        @Override protected LoggingSupportResponse newMessage() { return new LoggingSupportResponse(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected LoggingSupportResponse defaultMessage() { return DEFAULT_INSTANCE; }
        @Override protected void mergeFields(LoggingSupportResponse other) {
            capabilities_ = other.capabilities_;
            hasCapabilities_ = other.hasCapabilities_;
        }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoggingSupportResponse, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    public static final class LoggingTypesRequest extends StubLiteMessage<LoggingTypesRequest, LoggingTypesRequest.Builder> {
        private static final LoggingTypesRequest DEFAULT_INSTANCE = new LoggingTypesRequest();
        @Override protected LoggingTypesRequest newMessage() { return new LoggingTypesRequest(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected LoggingTypesRequest defaultMessage() { return DEFAULT_INSTANCE; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoggingTypesRequest, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    public static final class LoggingTypesResponse extends StubLiteMessage<LoggingTypesResponse, LoggingTypesResponse.Builder> {
        private static final LoggingTypesResponse DEFAULT_INSTANCE = new LoggingTypesResponse();
        private Status status_;
        private int supportedTypes_;
        public enum Status { OK }
        /**
         * An unset status gives null here, where a generated protobuf enum getter gives the
         * default value; the builder has no setters for status or supportedTypes.
         */
        public Status getStatus() { return status_; }
        public int getSupportedTypes() { return supportedTypes_; }
        @Override protected LoggingTypesResponse newMessage() { return new LoggingTypesResponse(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected LoggingTypesResponse defaultMessage() { return DEFAULT_INSTANCE; }
        @Override protected void mergeFields(LoggingTypesResponse other) {
            status_ = other.status_;
            supportedTypes_ = other.supportedTypes_;
        }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoggingTypesResponse, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
}
