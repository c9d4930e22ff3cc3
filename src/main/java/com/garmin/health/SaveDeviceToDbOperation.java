/*
 * Stores the paired device from the session through DeviceDatabaseDelegate, then optionally stores
 * its security keys and completes the operation. saveDevice returns as soon as startPairing is
 * called; the operation ends later in the delegate's callback, through complete or fail.
 */
package com.garmin.health;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.device.pairing.devices.DeviceInfoDTO;

/**
 * Saves the paired device to the local database.
 */
public class SaveDeviceToDbOperation extends BaseOperation {

    private final DeviceDatabaseDelegate repository;

    public SaveDeviceToDbOperation(Context context,
                            PairingSession session,
                            DeviceEventHandler handler,
                            DeviceDatabaseDelegate repository) {

        super(context, session, handler, "SaveDeviceToDbOperation");
        this.repository = repository;
    }

    @Override
    protected void saveDevice() throws PairingException {
        // Runs before the checks, so the session is marked not secure even when saving fails.
        session.setSecure(false);

        final DeviceInfoDTO deviceInfo = session.getDeviceInfo();

        // A missing device info or device fails synchronously with an exception, before the
        // repository is used.
        if(deviceInfo == null || session.getDevice() == null) {
            logger.error(".saveDeviceToLocalDatabase() -- deviceInfo is null");
            final String failMessage = "DeviceInfoDTO is null";
            throw new PairingException(this, PairingFailure.DEVICE_INFO_OBJ_NULL, failMessage);
        }

        logger.debug(".saveDeviceToLocalDatabase()");

        String dataType = null;
        // Keyed by the product number as a decimal string, so 1234 looks up "1234"; an unknown
        // product leaves dataType null and the save still goes ahead.
        GarminDeviceType type = GarminDeviceType.byProductNumber
                .get(Integer.toString(deviceInfo.getProductNumber()));
        if(type != null) {
            dataType = type.dataType;
        }

        repository.startPairing(session, context, dataType,
                new DeviceDatabaseDelegate.Callback<Void>() {
                    @Override
                    public void onFailure(Throwable failMessage) {
                        // Every repository failure is reported as NETWORK; the throwable is not
                        // passed on.
                        fail(new PairingException(SaveDeviceToDbOperation.this,
                                PairingFailure.NETWORK));
                    }

                    @Override
                    public void onSuccess(Void result) {
                        if(eventHandler != null) {
                            eventHandler.onEvent(ConnectionFailureCode.SAVED_DEVICE_TO_LOCAL_DATABASE);
                        }

                        // Keys are stored only when the data callback asks for it and the device
                        // model is non-empty; otherwise this step is skipped and the operation
                        // still completes.
                        if(PairingInitializer.getDataCallback().shouldStoreSecurityKeys()) {
                            String didKey = session.getDeviceModel();
                            if(!TextUtils.isEmpty(didKey)) {
                                PairingInitializer.getAdapter().storeKeys(didKey,
                                        session.getDeviceOptions(), session.getNonce(),
                                        session.getChallenge(), session.getResponse());
                            }
                        }

                        complete();
                    }
                });
    }

}
