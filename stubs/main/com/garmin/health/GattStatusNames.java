package com.garmin.health;

// Stand-in for the watch SDK type GattStatusNames, which the tree lacks (watch transport, see README): members as its callers use them.
public final class GattStatusNames {
    /** ATT error names from the Bluetooth Core specification, indexed by status code. */
    public static final String[] NAMES = {
            "Success", "Invalid Handle", "Read Not Permitted", "Write Not Permitted", "Invalid PDU",
            "Insufficient Authentication", "Request Not Supported", "Invalid Offset", "Insufficient Authorization",
            "Prepare Queue Full", "Attribute Not Found", "Attribute Not Long", "Insufficient Encryption Key Size",
            "Invalid Attribute Value Length", "Unlikely Error", "Insufficient Encryption", "Unsupported Group Type",
            "Insufficient Resources"
    };

    private GattStatusNames() {
    }
}
