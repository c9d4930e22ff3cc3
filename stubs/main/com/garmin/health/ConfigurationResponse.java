package com.garmin.health;

// Stand-in for the watch SDK type ConfigurationResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class ConfigurationResponse extends BaseMessage {
    private static final int LENGTH = 9;

    public ConfigurationResponse(int maxPayloadSize) {
        super(LENGTH);
        setRequestMessageId(5050);
    }
}
