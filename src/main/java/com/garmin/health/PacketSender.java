/*
 * Hands copies of outgoing request payloads to the TimeoutScheduler base and tags each one with a
 * fresh request id. The ids come from one lazily created shared instance.
 */
package com.garmin.health;

public class PacketSender extends TimeoutScheduler {
   private static PacketSender instance;
   private int nextRequestId = 1;

   private PacketSender() {
   }

   public static PacketSender getInstance() {
      if (instance == null) {
         instance = new PacketSender();
      }

      return instance;
   }

   /**
    * The payload is copied, so later changes to the caller's array do not affect the queued entry.
    * The method returns the id given to that entry.
    */
   public int enqueue(long deviceId, byte[] requestData, MessageCallback callback) {
      int requestId = this.nextRequestId++;
      QueuedMessage entry = new QueuedMessage(deviceId, requestId, requestData.length, callback);
      entry.payload = new byte[requestData.length];
      System.arraycopy(requestData, 0, entry.payload, 0, requestData.length);
      // restart the id sequence after integer overflow
      if (this.nextRequestId < 0) {
         this.nextRequestId = 1;
      }

      this.scheduleEntry(entry);
      return requestId;
   }

   /**
    * Enqueues through the shared instance rather than this one, then returns a builder that
    * already holds the new id and the payload length.
    */
   public ProtoMessages.EpoRequest.Builder buildRequest(long deviceId, byte[] data, MessageCallback callback) {
      int messageId = getInstance().enqueue(deviceId, data, callback);
      return ProtoMessages.EpoRequest.newBuilder().setMessageId(messageId).setPayloadLength(data.length);
   }
}
