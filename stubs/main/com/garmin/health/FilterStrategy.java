package com.garmin.health;

// Stand-in for the watch SDK type FilterStrategy, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FilterStrategy {
    boolean acceptsRequest(FilterRequest request);

    boolean acceptsEvent(MessageDefinition message);
}
