/*
 * Sends request messages over a MessageChannel and turns two kinds of incoming message into
 * observer events. Each send method wraps its arguments in a request object and passes it to the
 * channel. The caller's GpsStateListener goes along as the callback, or null for the int-pair and
 * id requests. After registerListeners subscribes this handler to ids 5063 and 5062,
 * onMessageReceived answers each such message with an acknowledgement and then notifies the
 * Observable's observers.
 */
package com.garmin.health;

import java.util.List;
import java.util.Observable;

public class MessageRequestHandler extends Observable implements GpsListener, GpsSendListener {

    private final MessageChannel channel;

    public MessageRequestHandler(MessageChannel mChannel) {
        this.channel = mChannel;
    }

    public void sendIntPairRequest(int request1, int request2) {
        IntPairRequest requests = new IntPairRequest(request1, request2);
        this.channel.sendWithCallback(requests, null);
    }

    @Override
    public void clearObservers() {
        deleteObservers();
    }


    public static final String CLASS_NAME = MessageRequestHandler.class.getName();

    @Override
    public String getDescriptor() {
        return CLASS_NAME;
    }

    public void sendIdRequest(int id) {
        this.channel.sendWithCallback(new IdRequest(id), null);
    }

    public void sendShortRequest(short request, GpsStateListener listener) {
        this.channel.sendWithCallback(new ShortRequest(request), listener);
    }

    public void sendEmptyRequest(GpsStateListener listener) {
        this.channel.sendWithCallback(new EmptyRequest(), listener);
    }

    public void sendListRequest(List<MessageItem> items, GpsStateListener listener) {
        this.channel.sendWithCallback(new ListRequest(items), listener);
    }

    @Override
    public void registerListeners() {
        channel.registerListener(5063, this);
        channel.registerListener(5062, this);
    }

    @Override
    public void onMessageReceived(BaseMessage2 message) {
        // The acknowledgement is sent with status 0 before observers are notified. setChanged is
        // needed because Observable.notifyObservers does nothing unless the changed flag is set.
        // Messages with any other id are ignored.
        if (message.getId() == 5063) {
            StatusResponseEvent event = new StatusResponseEvent(message);
            BaseMessage ack = new AckResponse();
            ack.setStatus(0);
            channel.sendResponse(ack);
            this.setChanged();
            this.notifyObservers(event);
        } else if (message.getId() == 5062) {
            DataResponseEvent event = new DataResponseEvent(message);
            BaseMessage dack = new DataAckResponse();
            dack.setStatus(0);
            channel.sendResponse(dack);
            this.setChanged();
            this.notifyObservers(event);
        }
    }
}
