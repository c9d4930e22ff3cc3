package com.garmin.health;

import android.content.Context;

import com.garmin.device.pairing.devices.PairingDevice;

/**
 * Operation that fetches device details using the device database facade
 */
public class DeviceDtoOperation extends Request2 {
    private final DeviceDatabaseDelegate mDeviceService;

    /**
     * Instantiates request to fetch GarminDevice DTO.
     *
     * @param context         Application context
     * @param session         Pairing session
     * @param eventHandler    Handler to receive user input events through
     * @param deviceService   DeviceDatabaseDelegate implementation used to fetch the device info
     */
    public DeviceDtoOperation(Context context, PairingSession session, DeviceEventHandler eventHandler, DeviceDatabaseDelegate deviceService) {
        super(context, session, eventHandler, "DeviceDtoOperation");
        this.mDeviceService = deviceService;
    }

    @Override
    protected void execute() throws PairingException {
        // If there is a DTO already available, just move on to the next step
        if (session.getDevice() != null && session.getDevice().getDeviceDto() != null) {
            proceed();
            return;
        }

        // Fetch device info
        mDeviceService.fetchDeviceInfo(session.getDeviceIdentifier(), null, new DeviceDatabaseDelegate.Callback<PairingDevice>() {
            @Override
            public void onSuccess(PairingDevice value) {
                // A null result still proceeds, leaving the session's device as it was, which may
                // have no DTO.
                if (value != null) {
                    // Associate the device information with the session
                    session.setDevice(value);
                }

                proceed();
            }

            @Override
            public void onFailure(Throwable t) {
                // Every failure is reported as NETWORK, whatever its cause. The message can be
                // null if the throwable has none.
                fail(new PairingException(DeviceDtoOperation.this, PairingFailure.NETWORK, t.getMessage()));
            }
        });
    }
}
