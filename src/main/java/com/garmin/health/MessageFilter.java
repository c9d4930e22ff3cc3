/*
 * Predicate that decides, from a message ID and its DataMessage, whether the message is accepted.
 */
package com.garmin.health;

public interface MessageFilter {
    boolean accepts(int id, MessageDispatcher.DataMessage data);
}
