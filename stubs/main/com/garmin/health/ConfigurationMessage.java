package com.garmin.health;

// Stand-in for the watch SDK type ConfigurationMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A capability configuration: its bytes are the message data.
public class ConfigurationMessage extends BaseMessage {
    public ConfigurationMessage(BaseMessage2 from) {
        super(from);
    }

    public ConfigurationMessage(byte[] configuration, int maxPayloadSize) {
        super(5050, 0, configuration);
    }

    public byte[] getConfiguration() {
        return getData();
    }
}
