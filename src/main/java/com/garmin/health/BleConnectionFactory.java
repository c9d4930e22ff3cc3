/*
 * Fills in BleSetupStrategy's two step hooks: a ScanConnection as the request step and a
 * GattConnection, given the argument 1, as the passkey step, both built from inherited fields.
 */
package com.garmin.health;

public class BleConnectionFactory extends BleSetupStrategy {

    @Override
    protected BaseOperation createRequestStep() {
        return new ScanConnection(context, pairingInfo, callback, resultHandler);
    }

    @Override
    protected BaseOperation createPasskeyStep() {
        return new GattConnection(context, pairingInfo, callback, deviceManager, 1);
    }
}
