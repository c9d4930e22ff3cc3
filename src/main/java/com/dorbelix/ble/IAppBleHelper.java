/*
 * Contract for a BLE link helper. It queues BluetoothCommand objects and can dequeue them, release
 * the command lock and clear the queue. It also covers service discovery, connecting by address,
 * trying to disconnect and checking the connection.
 */
package com.dorbelix.ble;

import android.bluetooth.BluetoothGatt;

import com.dorbelix.ble.util.BluetoothCommand;

import io.reactivex.Single;

public interface IAppBleHelper {

  void queueCommand(BluetoothCommand command);

  BluetoothCommand<Object> dequeueCommand();

  void releaseCommandLock();

  void clearCommandQueue();

  Single<BluetoothGatt> discoverServices();

  boolean isChangeAutoConnect();

  boolean connect(String address);

  void tryDisconnect();

  boolean isConnected();
}
