/*
 * Protobuf-lite message classes for a device status service. DeviceStatusService holds up to three
 * sub-messages, Battery, Status and Sensor, as fields 1, 2 and 3. Battery, Sensor and Status
 * declare no fields in this stub, so they write nothing, measure zero bytes, and skip every tag
 * they parse. Each class keeps one immutable DEFAULT_INSTANCE, built in a static block; builders
 * start from it, and getters return it for unset fields. The lite runtime drives building, merging
 * and parsing through dynamicMethod. BatteryStatusRequest and BatteryStatusResponse pass their
 * instance and builder hooks to StubLiteMessage.
 */
package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class DeviceStatusProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class DeviceStatusProto {
  public static final class Battery extends
      com.google.protobuf.GeneratedMessageLite<
          Battery, Battery.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Battery() {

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

    public static Battery parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Battery prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Battery, Builder> implements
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
          return new Battery();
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
          Battery other = (Battery) arg1;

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
          com.google.protobuf.Parser<Battery> parser = PARSER;
          if (parser == null) {
            synchronized (Battery.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Battery>(DEFAULT_INSTANCE);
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

    private static final Battery DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Battery();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Battery getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Battery> PARSER;

    public static com.google.protobuf.Parser<Battery> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
    public static final class BatteryStatusRequest extends StubLiteMessage<BatteryStatusRequest, BatteryStatusRequest.Builder> {
        private static final BatteryStatusRequest DEFAULT_INSTANCE = new BatteryStatusRequest();
        @Override protected BatteryStatusRequest newMessage() { return new BatteryStatusRequest(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected BatteryStatusRequest defaultMessage() { return DEFAULT_INSTANCE; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BatteryStatusRequest, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
    public static final class BatteryStatusResponse extends StubLiteMessage<BatteryStatusResponse, BatteryStatusResponse.Builder> {
        private static final BatteryStatusResponse DEFAULT_INSTANCE = new BatteryStatusResponse();
        @Override protected BatteryStatusResponse newMessage() { return new BatteryStatusResponse(); }
        @Override protected Builder newMessageBuilder() { return new Builder(); }
        @Override protected BatteryStatusResponse defaultMessage() { return DEFAULT_INSTANCE; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BatteryStatusResponse, Builder> {
            private Builder() { super(DEFAULT_INSTANCE); }
        }
    }
  public static final class DeviceStatusService extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceStatusService, DeviceStatusService.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DeviceStatusService() {

    }

    private int bitField0_;
    private Battery battery_;
    private Status status_;
    private Sensor sensor_;

    public boolean hasBattery() { return battery_ != null; }
    public Battery getBattery() { return battery_ == null ? Battery.getDefaultInstance() : battery_; }
    private void setBattery(Battery value) { if (value == null) throw new NullPointerException(); battery_ = value; bitField0_ |= 0x00000001; }
    private void clearBattery() { battery_ = null; bitField0_ &= ~0x00000001; }
    public boolean hasStatus() { return status_ != null; }
    public Status getStatus() { return status_ == null ? Status.getDefaultInstance() : status_; }
    private void setStatus(Status value) { if (value == null) throw new NullPointerException(); status_ = value; bitField0_ |= 0x00000002; }
    private void clearStatus() { status_ = null; bitField0_ &= ~0x00000002; }
    public boolean hasSensor() { return sensor_ != null; }
    public Sensor getSensor() { return sensor_ == null ? Sensor.getDefaultInstance() : sensor_; }
    private void setSensor(Sensor value) { if (value == null) throw new NullPointerException(); sensor_ = value; bitField0_ |= 0x00000004; }
    private void clearSensor() { sensor_ = null; bitField0_ &= ~0x00000004; }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (battery_ != null) output.writeMessage(1, getBattery());
      if (status_ != null) output.writeMessage(2, getStatus());
      if (sensor_ != null) output.writeMessage(3, getSensor());
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (battery_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getBattery());
      if (status_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getStatus());
      if (sensor_ != null) size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getSensor());
      memoizedSerializedSize = size;
      return size;
    }

    public static DeviceStatusService parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeviceStatusService prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceStatusService, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasBattery() { return instance.hasBattery(); }
      public Battery getBattery() { return instance.getBattery(); }
      public Builder setBattery(Battery value) { copyOnWrite(); instance.setBattery(value); return this; }
      public Builder setBattery(Battery.Builder builderForValue) { copyOnWrite(); instance.setBattery(builderForValue.build()); return this; }
      public Builder clearBattery() { copyOnWrite(); instance.clearBattery(); return this; }
      public boolean hasStatus() { return instance.hasStatus(); }
      public Status getStatus() { return instance.getStatus(); }
      public Builder setStatus(Status value) { copyOnWrite(); instance.setStatus(value); return this; }
      public Builder setStatus(Status.Builder builderForValue) { copyOnWrite(); instance.setStatus(builderForValue.build()); return this; }
      public Builder clearStatus() { copyOnWrite(); instance.clearStatus(); return this; }
      public boolean hasSensor() { return instance.hasSensor(); }
      public Sensor getSensor() { return instance.getSensor(); }
      public Builder setSensor(Sensor value) { copyOnWrite(); instance.setSensor(value); return this; }
      public Builder setSensor(Sensor.Builder builderForValue) { copyOnWrite(); instance.setSensor(builderForValue.build()); return this; }
      public Builder clearSensor() { copyOnWrite(); instance.clearSensor(); return this; }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeviceStatusService();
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
          DeviceStatusService other = (DeviceStatusService) arg1;
          battery_ = visitor.visitMessage(battery_, other.battery_);
          status_ = visitor.visitMessage(status_, other.status_);
          sensor_ = visitor.visitMessage(sensor_, other.sensor_);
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
                case 10: { battery_ = input.readMessage(Battery.parser(), extensionRegistry); bitField0_ |= 0x00000001; break; }
                case 18: { status_ = input.readMessage(Status.parser(), extensionRegistry); bitField0_ |= 0x00000002; break; }
                case 26: { sensor_ = input.readMessage(Sensor.parser(), extensionRegistry); bitField0_ |= 0x00000004; break; }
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
          com.google.protobuf.Parser<DeviceStatusService> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceStatusService.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DeviceStatusService>(DEFAULT_INSTANCE);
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

    private static final DeviceStatusService DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceStatusService();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeviceStatusService getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceStatusService> PARSER;

    public static com.google.protobuf.Parser<DeviceStatusService> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class Sensor extends
      com.google.protobuf.GeneratedMessageLite<
          Sensor, Sensor.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Sensor() {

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

    public static Sensor parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Sensor prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Sensor, Builder> implements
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
          return new Sensor();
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
          Sensor other = (Sensor) arg1;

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
          com.google.protobuf.Parser<Sensor> parser = PARSER;
          if (parser == null) {
            synchronized (Sensor.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Sensor>(DEFAULT_INSTANCE);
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

    private static final Sensor DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Sensor();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Sensor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Sensor> PARSER;

    public static com.google.protobuf.Parser<Sensor> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final class Status extends
      com.google.protobuf.GeneratedMessageLite<
          Status, Status.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Status() {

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

    public static Status parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Status prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Status, Builder> implements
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
          return new Status();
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
          Status other = (Status) arg1;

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
          com.google.protobuf.Parser<Status> parser = PARSER;
          if (parser == null) {
            synchronized (Status.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Status>(DEFAULT_INSTANCE);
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

    private static final Status DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Status();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Status getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Status> PARSER;

    public static com.google.protobuf.Parser<Status> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
