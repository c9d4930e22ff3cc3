package com.garmin.health;

// Stand-in for the watch SDK type WeatherConditionsHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// Answers the device's weather requests; this app has no weather source, so it registers for no message.
public class WeatherConditionsHandler implements MessageHandler {
    private final MessageDispatcher connection;

    public WeatherConditionsHandler(MessageDispatcher connection) {
        this.connection = connection;
    }
}
