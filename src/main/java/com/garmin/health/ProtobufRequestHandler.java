/*
 * Sends and receives protobuf payloads over a MessageChannel, relying on RequestHandlerBase with
 * message id 5043 for queuing and pending-request bookkeeping. sendProtobuf queues outgoing bytes,
 * and a completed incoming request is parsed and then checked by the state manager from
 * statusListener. Responses report a chunk status derived from the status code. Unsupported
 * messages and send errors report the current transfer offset as progress before the base class
 * handles them.
 */
package com.garmin.health;

import com.google.protobuf.InvalidProtocolBufferException;

public class ProtobufRequestHandler extends RequestHandlerBase<ProtobufMessage>
{

   ProtobufRequestHandler(MessageChannel transport)
   {
      super(transport, 5043);
   }

   @Override
   protected ProtobufMessage createDataMessage()
   {
      return new ProtobufMessage(transport.getMaxPayloadSize());
   }

   public void sendProtobuf(int id, byte[] data)
   {
      // Null or empty payloads are dropped without queuing anything.
      if(data != null && data.length > 0) {
         queueData(5043, id, data);
      }
   }

   @Override
   public int onMessageComplete(PendingRequest request)
   {
      try
      {
         ProtoOuterClass.DataMessage dataMessage =
                 ProtoOuterClass.DataMessage.parseFrom(request.data);
         ProtobufStateManager state = statusListener.get();
         if (state == null || !state.accepts(request.id, dataMessage))
         {
            log.error("Invalid protobuf request.");
            return 201;
         }
         log.debug("Handling message complete.");
      }
      catch (InvalidProtocolBufferException ipbex)
      {
         log.error("Failed to parse protocol buffer message.", ipbex);
         return 200;
      }
      // Reached only after a successful parse and acceptance; on the 200 and 201 return paths the
      // pending request stays in place.
      removePendingRequest(request.id);

      return 0;
   }

   @Override
   public void handleMessage(BaseMessage2 msg)
   {
      handleProtobufMessage(new ProtobufMessage(msg));
   }

   @Override
   public void sendMessage(ProtobufMessage response, int status)
   {
      ResponseMessage rm = new ResponseMessage();
      rm.setMessageStatus(0);
      rm.setRequestId(response.getRequestId());
      rm.setDataOffset(response.getDataOffset());
      // Chunk status is 0 for status 0 or 101 and 1 for any other code, so 200 becomes 1.
      rm.setChunkStatus(status == 0 || status == 101 ? 0 : 1);
      rm.setStatusCode(status);
      log.debug("Request-Response" + rm.toString());
      transport.sendResponse(rm);
   }

   @Override
   public void onUnsupportedMessage(BaseMessage msg)
   {
      TransferState info = getCurrentTransfer();
      ProtobufStateManager state = statusListener.get();

      if (info != null && state != null)
      {
         state.onProgress(info.offset);
      }

      super.onUnsupportedMessage(msg);
   }

   @Override
   public void onSendError(int status)
   {
      TransferState info = getCurrentTransfer();
      ProtobufStateManager state = statusListener.get();

      if (info != null && state != null)
      {
         state.onProgress(info.offset);
      }

      super.onSendError(status);
   }
}
