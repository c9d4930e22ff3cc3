package com.garmin.health;

// Stand-in for the watch SDK type Loggers, which the tree lacks (watch transport, see README): members as its callers use them.
public class Loggers {
    public static org.slf4j.Logger getLogger(String name) {
        return org.slf4j.LoggerFactory.getLogger(name);
    }
}
