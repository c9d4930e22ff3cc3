package com.garmin.health;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in base for the watch SDK's protobuf messages that the tree lacks (watch transport, see README):
// a lite message whose fields live in memory only; nothing of it goes on the wire.
public abstract class StubLiteMessage<M extends StubLiteMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

    protected abstract M newMessage();

    protected abstract B newMessageBuilder();

    protected abstract M defaultMessage();

    /** Copies the fields of other into this message, as a builder's copy-on-write needs. */
    protected void mergeFields(M other) {
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) {
    }

    @Override
    public int getSerializedSize() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newMessage();
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return newMessageBuilder();
            case VISIT:
                if (arg0 == MergeFromVisitor.INSTANCE) {
                    mergeFields((M) arg1);
                }
                return this;
            case MERGE_FROM_STREAM:
                try {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    int tag;
                    while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
                    }
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                return defaultMessage();
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return defaultMessage();
            case GET_PARSER:
                return new DefaultInstanceBasedParser<M>(defaultMessage());
            default:
                throw new UnsupportedOperationException();
        }
    }
}
