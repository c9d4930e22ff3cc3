package com.garmin.health;

import java.util.UUID;

// Stand-in for the watch SDK type CharacteristicListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface CharacteristicListener {
    void onCharacteristicChanged(GattDevice gatt, UUID serviceUuid, UUID characteristicUuid, byte[] value);
}
