package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class ProtoMessages, which the tree lacks (watch transport, see README): members as its callers use them.
public final class ProtoMessages {
    public static class DataMessage {
    }
    public static class EpoRequest {
        private int messageId;
        private int payloadLength;

        public int getMessageId() { return messageId; }
        public int getPayloadLength() { return payloadLength; }

        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            private final EpoRequest request = new EpoRequest();

            public Builder setMessageId(int messageId) { request.messageId = messageId; return this; }
            public Builder setPayloadLength(int payloadLength) { request.payloadLength = payloadLength; return this; }
            public EpoRequest build() { return request; }
        }
    }
}
