package com.garmin.health;

// Stand-in for the watch SDK type ServiceModule, which the tree lacks (watch transport, see README): members as its callers use them.
public class ServiceModule extends ComponentModule {
}
