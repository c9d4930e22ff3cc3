package com.garmin.health;

// Stand-in for the watch SDK type DeviceJsonParser, which the tree lacks (watch transport, see README): members as its callers use them.
import com.garmin.device.pairing.devices.DeviceDto;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceJsonParser {
    /** One registered device of the server's answer; its "visible" flag stays null when absent. */
    public DeviceDto parse(JSONObject json) throws JSONException {
        DeviceDto device = DeviceDto.fromJson(json);
        if (device != null && json.has("visible")) {
            device.setVisible(json.getBoolean("visible"));
        }
        return device;
    }
}
