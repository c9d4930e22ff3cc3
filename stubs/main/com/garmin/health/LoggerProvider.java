package com.garmin.health;

// Stand-in for the watch SDK type LoggerProvider, which the tree lacks (watch transport, see README): members as its callers use them.
public class LoggerProvider {

    public static org.slf4j.Logger getNamedLogger(String name) {
        return org.slf4j.LoggerFactory.getLogger(name);
    }

    public static org.slf4j.Logger getLogger(String name) {
        return getNamedLogger(name);
    }
}
