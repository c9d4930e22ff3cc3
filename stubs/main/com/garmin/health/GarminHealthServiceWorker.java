package com.garmin.health;

// Stand-in for the watch SDK type GarminHealthServiceWorker, which the tree lacks (watch transport, see README): members as its callers use them.
// A context that runs the SDK for the health service; AbstractGarminHealth only tells it apart from the host's own context.
public interface GarminHealthServiceWorker {
}
