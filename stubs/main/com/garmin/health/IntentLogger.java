package com.garmin.health;

// Stand-in for the watch SDK type IntentLogger, which the tree lacks (watch transport, see README): members as its callers use them.
public class IntentLogger {

    /** Logs a received broadcast with its extras. */
    public static void logBroadcast(org.slf4j.Logger logger, String action, android.os.Bundle extras) {
        if (extras == null) {
            logger.debug("#receivedBroadcast {}", action);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String key : extras.keySet()) {
            sb.append(' ').append(key).append('=').append(extras.get(key));
        }
        logger.debug("#receivedBroadcast {}{}", action, sb);
    }
}
