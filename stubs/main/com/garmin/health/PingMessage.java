package com.garmin.health;

// Stand-in for the watch SDK type PingMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A ping command to a watch app, naming the app.
public class PingMessage extends CommandMessage {
    private String applicationId;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
