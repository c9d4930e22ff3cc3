package com.garmin.health;

import android.content.Context;

import java.util.Set;

/**
 * The specification for an interface that dispatches messages
 * to the watch.
 */
public interface DataMessageHandler {

    /**
     * Dispatch a protobuf message to a garmin device
     * @param context An Android Context object
     * @param timestamp Timestamp of the message
     * @param packageId Package id of the sender
     * @param dataMessageId Id of the data message
     * @param dataMessage Wrapper of a protobuf message
     */
    void send(
            Context context,
            long timestamp,
            String packageId,
            int dataMessageId,
            ProtoOuterClass.DataMessage dataMessage
    );

    /**
     * The wildcard lets callers pass a set of any Capability subtype.
     */
    boolean isQueued(
            ProtoOuterClass.DataMessage message,
            long timestamp,
            String name,
            Set<? extends Capability> activitySupportedCapabilities
    );

}
