package com.garmin.health;

import android.content.Context;

import java.util.UUID;

/**
 * Groups the contracts for a device connection. ServiceFactory.createCallbacks supplies the
 * DeviceCallback that receives connection events, and onServicesDiscovered hands over the
 * DeviceInterface. DeviceSession carries writes and notification changes, and
 * ServiceFactory.sendEvent does extra work when an event goes to a service. Marked deprecated, so
 * any use produces a compiler warning.
 */
@Deprecated
public interface DeviceInterfaces
{
  /**
   * Interface with methods that will be called on the appropriate event of a device connection.
   */
  interface DeviceCallback
  {
    /**
     * This method is called after the services of the device have been discovered.
     *
     * @param deviceInterface the interface we use to read and write to the device.
     * @param fitnessUuid     the UUID of the fitness service.
     * @param otherUuids      the UUIDs of the additional services.
     */
    void onServicesDiscovered(com.garmin.android.deviceinterface.DeviceInterface deviceInterface, UUID fitnessUuid, UUID[] otherUuids);

    /**
     * This method is called when the notification state of a characteristic has changed.
     *
     * @param deviceLabel          the label of the device.
     * @param serviceUuid          the UUID of the service available on the device.
     * @param characteristicUuid   the UUID of the characteristic available on the device.
     * @param updatedNotifications the true/false state determining if the characteristic has been enabled or disabled.
     */
    void onEnabledChanged(String deviceLabel, UUID serviceUuid, UUID characteristicUuid, boolean updatedNotifications);

    /**
     * This method is called after the device has sent data over the connection.
     *
     * @param deviceLabel        the label of the device that has sent data.
     * @param serviceUuid        the UUID of the service available on the device.
     * @param characteristicUuid the UUID of the characteristic available on the device.
     * @param data               the data sent from the device.
     */
    void onDataReceived(String deviceLabel, UUID serviceUuid, UUID characteristicUuid, byte[] data);

    /**
     * This method is called after data has been written to the device.
     *
     * @param deviceLabel        the label of the device that has data written to.
     * @param serviceUuid        the UUID of the service available on the device.
     * @param characteristicUuid the UUID of the characteristic available on the device.
     * @param data               the data sent to the device.
     * @param success            success or failure to transmit the data to the device.
     */
    void onDataWritten(String deviceLabel, UUID serviceUuid, UUID characteristicUuid, byte[] data, boolean success);

    /**
     * This method is called when the connection state of the device changes.
     *
     * @param deviceLabel        the label of the device.
     * @param serviceUuid        the UUID of the service available on the device.
     * @param characteristicUuid the UUID of the characteristic available on the device.
     * @param connected          the state whether the device is currently connected.
     */
    void onStateChanged(String deviceLabel, UUID serviceUuid, UUID characteristicUuid, boolean connected);

    /**
     * This method is called after the device has been lost by the connection.
     *
     * @param deviceLabel the label of the device that has been lost.
     */
    void onDeviceLost(String deviceLabel);
  }

  /**
   * Interface used to write to the services and characteristics of the device.
   */
  interface DeviceSession
  {
    /**
     * Called to enable the notifications for the service and characteristic of the device.
     *
     * @param serviceUuid        the UUID of the service available on the device.
     * @param characteristicUuid the UUID of the characteristic available on the device.
     */
    void enableNotifications(UUID serviceUuid, UUID characteristicUuid);

    /**
     * Called to write a string to the service and characteristic of the device.
     *
     * @param serviceUuid        the UUID of the service available on the device.
     * @param characteristicUuid the UUID of the characteristic available on the device.
     * @param message            the string data to be written to the service and characteristic.
     */
    void writeString(UUID serviceUuid, UUID characteristicUuid, String message);

    /**
     * Called to enable or disable notifications of a characteristic for the service.
     *
     * @param serviceUuid          the UUID of the service available on the device.
     * @param notificationUuid     the UUID of the notification characteristic on the device.
     * @param updatedNotifications the true/false state to enable or disable the notification.
     */
    void setEnabled(UUID serviceUuid, UUID notificationUuid, boolean updatedNotifications);

    /**
     * Called when data is required to be written to the service and characteristic of the device.
     *
     * @param serviceUuid        the UUID of the service available on the device.
     * @param characteristicUuid the UUID of the characteristic available on the device.
     * @param data               the data to be written to the service and characteristic.
     */
    void writeBytes(UUID serviceUuid, UUID characteristicUuid, byte[] data);

    /**
     * Getter for the interface used to interact with the device.
     *
     * @return the device's interface object.
     */
    com.garmin.android.deviceinterface.DeviceInterface getDeviceInterface();

    /**
     * Getter to determine if the device is connected.
     *
     * @return true/false depending on connection state.
     */
    boolean isConnected();
  }

  /**
   * Interface used to create callbacks used to communicate with the device.
   */
  interface ServiceFactory
  {

    /**
     * Called when the event is sent to the device for extra event-specific work.
     *
     * @param serviceUuid   the UUID of the service available on the device.
     * @param deviceSession the device's interface object used to write to the service and characteristic.
     * @param event         the event argument.
     */
    void sendEvent(UUID serviceUuid, DeviceSession deviceSession, Object event);

    /**
     * Called to create the {@link DeviceCallback} for the interface event.
     *
     * @param context the context of the event interface.
     * @return the DeviceCallback {@link DeviceCallback} interface.
     */
    DeviceCallback createCallbacks(Context context);
  }

  /**
   * Kinds of service UUIDs used to communicate with the device.
   */
  enum ServiceUuid
  {
    /**
     * These constants are only names and carry no UUID value. Fitness and Connect IQ each have a
     * legacy and a current constant. Code relying on ordinal() or on enum order changes meaning if
     * constants are reordered or inserted.
     */
    FITNESS_LEGACY_SERVICE_UUID,
    FITNESS_SERVICE_UUID,
    CONNECT_IQ_LEGACY_SERVICE_UUID,
    CONNECT_IQ_SERVICE_UUID,
    REAL_TIME_SERVICE_UUID,
    NFC_SERVICE_UUID
  }

}
