/*
 * Answers music-control traffic from a device and republishes it to local observers. register
 * subscribes to message id 5042 and to the music control id on the channel. onMessage replies to
 * each with status 0, then notifies observers with a wrapped copy of the incoming message. A
 * volatile flag gates onMessage, so nothing is answered or published after unregister.
 * sendPlaylist and sendList enqueue outgoing playlist packets.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.Observable;

public class MediaControlObserver extends Observable implements GpsListener,
        GpsSendListener {

    public static final String CLASS_NAME = MediaControlObserver.class.getName();

    private final MessageChannel messenger;

    /**
     * Volatile so that a change made by register or unregister is visible to the thread delivering
     * messages.
     */
    private volatile boolean registered;

    public MediaControlObserver(MessageChannel messenger) {
        this.messenger = messenger;
    }

    public void sendPlaylist(ArrayList<NotificationPacket> packets) {
        PlaylistMessage playlist = new PlaylistMessage(packets, messenger.getMaxPayloadSize());
        messenger.enqueue(playlist, null);
    }

    @Override
    public void unregister() {
        // Removes only local observers. Message listeners added in register() stay with the
        // channel, so messages they deliver are ignored from here on.
        registered = false;
        deleteObservers();
    }

    @Override
    public String getName() {
        return CLASS_NAME;
    }

    @Override
    public void register() {
        registered = true;
        this.messenger.registerListener(5042, this);
        this.messenger.registerListener(MusicControlMessage.MESSAGE_ID, this);
    }

    @Override
    public void onMessage(BaseMessage2 msg) {
        if (!registered) {
            return;
        }
        if (msg.getId() == 5042) {
            // The advertised capabilities are fixed at five commands: play/pause toggle, next
            // item, previous item, volume up and volume down.
            MusicControlCapabilitiesResponse playlistCapabilities = new MusicControlCapabilitiesResponse(new byte[]{
                    MusicControlMessage.MusicCommand.TOGGLE_PLAY_PAUSE.toByte(),
                    MusicControlMessage.MusicCommand.SKIP_TO_NEXT_ITEM.toByte(),
                    MusicControlMessage.MusicCommand.SKIP_TO_PREVIOUS_ITEM.toByte(),
                    MusicControlMessage.MusicCommand.VOLUME_UP.toByte(),
                    MusicControlMessage.MusicCommand.VOLUME_DOWN.toByte()}, messenger.getMaxPayloadSize());

            playlistCapabilities.setStatus(0);
            this.messenger.sendResponse(playlistCapabilities);
            // setChanged must precede notifyObservers, otherwise Observable skips the
            // notification.
            setChanged();
            notifyObservers(new MusicControlCapabilitiesMessage(msg));
        } else if (msg.getId() == MusicControlMessage.MESSAGE_ID) {
            // Send a dummy response
            MusicControlResponse musicControlResponse = new MusicControlResponse();
            musicControlResponse.setStatus(0);
            this.messenger.sendResponse(musicControlResponse);
            setChanged();
            notifyObservers(new MusicControlMessage(msg));
        }
    }

    public void sendList(ArrayList<NotificationPacket> packets) { sendPlaylist(packets); }
}
