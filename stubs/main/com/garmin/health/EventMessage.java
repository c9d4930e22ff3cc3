package com.garmin.health;

// Stand-in for the watch SDK type EventMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class EventMessage extends FilterRequest {

    // A FIT event message; its FIT profile (number, fields) is not in the tree, so the values are kept as set.
    public EventMessage() {
        super((FilterRequest) null);
        name = "event";
    }

    private DateTime timestamp;

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    private EventKind event;
    private RequestAction action;

    public EventKind getEvent() { return event; }

    public void setEvent(EventKind event) { this.event = event; }

    public RequestAction getAction() { return action; }

    public void setAction(RequestAction action) { this.action = action; }
}
