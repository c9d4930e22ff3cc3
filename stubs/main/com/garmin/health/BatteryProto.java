package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class BatteryProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class BatteryProto {
    public static class BatteryPercentRequest {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public BatteryPercentRequest build() {
                return new BatteryPercentRequest();
            }
        }
    }
    public static class BatteryPercentResponse {
        public enum Status {
            UNKNOWN, OK, FAILED
        }

        private final Status status;
        private final int percentage;

        public BatteryPercentResponse(Status status, int percentage) {
            this.status = status;
            this.percentage = percentage;
        }

        public Status getStatus() {
            return status;
        }

        public int getPercentage() {
            return percentage;
        }
    }
}
