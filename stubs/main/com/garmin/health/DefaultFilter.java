package com.garmin.health;

// Stand-in for the watch SDK type DefaultFilter, which the tree lacks (watch transport, see README): members as its callers use them.
// Lets every request and event through.
public class DefaultFilter implements FilterStrategy {
    @Override public boolean acceptsRequest(FilterRequest request) { return true; }
    @Override public boolean acceptsEvent(MessageDefinition message) { return true; }
}
