package com.garmin.health;

/**
 * Implemented by code that consumes each received incoming packet.
 */
public interface MessageListener
{
    /**
     * Called when a message packet is received.
     *
     * @param packet Message
     */
    void onMessage(IncomingPacket packet);
}
