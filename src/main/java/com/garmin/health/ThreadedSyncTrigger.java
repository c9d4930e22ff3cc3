package com.garmin.health;

import android.content.Context;

import java.util.Set;

///////////////////////////////////////////////////////////////////////////
//  ThreadedSyncTrigger
///////////////////////////////////////////////////////////////////////////
public class ThreadedSyncTrigger implements DataMessageHandler
    {
    /**
     * Returns whether the message carries data that should be transferred.
     *
     * @param dataMessage (DataMessage to be checked)
     * @param timeSent (The time the message was sent.)
     * @param macAddress (The MAC Address of the device.)
     * @param requiredCapabilities (The required capabilities for this message.)
     */
    @Override
    public boolean isQueued(ProtoOuterClass.DataMessage dataMessage, long timeSent, String macAddress, Set<? extends Capability> requiredCapabilities)
        {
        // The decision rests on the cache block alone. A message without one, or with nothing
        // pending, is never queued.
        if (dataMessage.hasCacheBlock() &&
            (dataMessage.getCacheBlock().hasPendingData() ||
             dataMessage.getCacheBlock().hasPendingRequest() ||
             dataMessage.getCacheBlock().hasPendingResponse() )) {
          return true;
        }
        return false;
        }

    /**
     * Starts a new thread that transfers the message.
     *
     * @param applicationContext (Child context to pass on.)
     * @param timeSent (The time the message was sent.)
     * @param macAddress (The MAC address of the device)
     * @param dataType (The data type.)
     * @param dataMessage (The data message to send.)
     */
    @Override
    public void send(Context applicationContext, long timeSent, String macAddress, int dataType, ProtoOuterClass.DataMessage dataMessage)
        {
        // Each call starts a new thread and returns at once. The transfer finishes or fails later,
        // and no result reaches the caller.
        new Thread(new ProtobufDataTransferTask(applicationContext, timeSent, macAddress, dataType, dataMessage)).start();
        }
    }
