package com.garmin.health;

// Stand-in for the watch SDK type BaseRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// The BLE setup flow under the name the pairing session and RequestWithTimeout give it: BleSetupStrategy.
public class BaseRequest extends BleSetupStrategy {
}
