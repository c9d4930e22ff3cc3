/*
 * Pairs scanned devices and forwards the real-time data calls to the shared
 * RealTimeDataManagerImpl instance registered at construction. pairDevice rejects a device already
 * known (unless deferred) and any request while another pairing holds activeAddress. Otherwise it
 * builds a DeviceInfo, records the address and starts a PairingTask. Its callbacks go through
 * PostingPairingCallback, which relays each event to the user callback on mainHandler and clears
 * activeAddress on failure or success. On success it records the device, reports to some model
 * families, requests a connection and notifies paired-state listeners.
 */
package com.garmin.health;

import android.content.Context;
import android.os.RemoteException;

import com.garmin.android.deviceinterface.DataListener;
import com.garmin.android.deviceinterface.GdiService;
import com.garmin.device.pairing.devices.DeviceInfo;
import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.listeners.RealTimeDataListener;
import com.garmin.health.bluetooth.FailureCode;
import com.garmin.health.realtime.RealTimeDataManager;
import com.garmin.health.realtime.RealTimeDataManagerImpl;
import com.google.common.util.concurrent.Futures;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

public class DevicePairingManager extends AbstractDeviceManagerDelegate implements DeviceManager2 {
	/**
	 * Singleton instance. The constructor registers it with the base class, and every real-time
	 * method below delegates to it.
	 */
	private final RealTimeDataManagerImpl realTimeDataManager = RealTimeDataManagerImpl.getInstance();

	public DevicePairingManager(Context context) {
		super(context);
		registerRealTimeDataManager(realTimeDataManager);
	}

	@Override
	public void addRealTimeDataListener(
		RealTimeDataListener listener, Set<RealTimeDataType> realTimeDataTypes) {
		realTimeDataManager.addRealTimeDataListener(listener, realTimeDataTypes);
	}

	@Override
	public void disableRealTimeData(String deviceId, Set<RealTimeDataType> realTimeDataTypes) {
		realTimeDataManager.disableRealTimeData(deviceId, realTimeDataTypes);
	}

	@Override
	public void enableRealTimeData(String deviceId, Set<RealTimeDataType> realTimeDataTypes) {
		realTimeDataManager.enableRealTimeData(deviceId, realTimeDataTypes);
	}

	@Override
	public void removeRealTimeDataListener(
		RealTimeDataListener listener, Set<RealTimeDataType> realTimeDataTypes) {
		realTimeDataManager.removeRealTimeDataListener(listener, realTimeDataTypes);
	}

	@Override
	@Deprecated
	public RealTimeDataManager getRealTimeDataManager() {
		return realTimeDataManager;
	}

	@Override
	public List<ScannedDevice> getPairedDevices() throws SecurityException {
		return GarminDeviceScanner.getGcmPairedDevices(context);
	}

	@Override
	boolean isDeviceSyncing(String deviceId) {
		// deviceId must name a known device. The answer comes straight from that device's
		// isDownloadingLoggedData.
		return getDevice(deviceId).isDownloadingLoggedData();
	}

	@Override
	void onDeviceUnpairedByTimeout(String deviceId) {
	}

	@Override
	public Future pairDevice(ScannedDevice device, final PairingCallback userCallback) {
		if (device == null) {
			throw new IllegalArgumentException("scannedDevice is null");
		}
		if (userCallback == null) {
			throw new IllegalArgumentException("userCallback is null");
		}
		PairingCallback intmPairingCallback = new PostingPairingCallback(userCallback);
		// A known address can only be paired again while it is in deferredDeviceAddresses.
		// Otherwise the user callback gets failure code 9 directly, not through the posting
		// wrapper.
		if (getDevice(device.address()) != null && !deferredDeviceAddresses.contains(device.address())) {
			Exception cause= new IllegalStateException("This device is already paired.");
			userCallback.pairingFailed(new PairingFailedException(9));
			return Futures.immediateFailedFuture(cause);
		}
		else if(activeAddress.get() != null) {
			String currAddr = activeAddress.get();
			Exception cause= new IllegalStateException(String.format("Device currently pairing, please wait until device[%s] completes", currAddr));
			userCallback.pairingFailed(new PairingFailedException(10));
			return Futures.immediateFailedFuture(cause);
		}

		// The friendly name fills the friendly, Bluetooth, display and device names, and the
		// product number fills both product number and product id.
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setMacAddress(device.address());
		deviceInfo.setBluetoothName(null);
		deviceInfo.setModelName(device.deviceModel().name());
		deviceInfo.setFriendlyName(device.friendlyName());
		deviceInfo.setBluetoothName(device.friendlyName());
		deviceInfo.setDisplayName(device.friendlyName());
		deviceInfo.setProductNumber(device.productNumber());
		deviceInfo.setProductId(device.productNumber());
		deviceInfo.setDeviceName(device.friendlyName());
		deviceInfo.setServiceData(device.serviceData());
		// The device must be a ScannedBleDevice; any other ScannedDevice throws ClassCastException
		// here.
		ScannedBleDevice scannedBleDevice = (ScannedBleDevice) device;
		DevicePairingSession task = new PairingTask(deviceInfo, intmPairingCallback, context, scannedBleDevice.isGcmDevice());
		// Set before startPairing so a second call during this pairing is rejected. The wrapper
		// clears it on success or failure.
		activeAddress.set(device.address());
		return task.startPairing();
	}

	/**
	 * Wraps the user's callback and posts each event to mainHandler, so the user callback runs on
	 * the main thread and not on the pairing thread.
	 */
	protected class PostingPairingCallback implements PairingCallback {

		PairingCallback callback;

		PostingPairingCallback(PairingCallback pairingCallback) {
			callback = pairingCallback;
		}

		@Override
		public void authFailed(final AuthRetryCompletion completion) {
			mainHandler.post(() -> notifyAuthFailed(completion));
		}

		@Override
		public void authRequested(final AuthCompletion completion) {
			mainHandler.post(() -> notifyAuthRequested(completion));
		}

		@Override
		public void authTimeout() {
			mainHandler.post(() -> notifyAuthTimeout());
		}

		@Override
		public void pairingFailed(final PairingFailedException exception) {
			// Cleared before the post, so a new pairing can start even before the user sees this
			// failure.
			activeAddress.set(null);
			mainHandler.post(() -> notifyPairingFailed(exception));

		}

		@Override
		public void pairingSucceeded(final Device device) {
			mainHandler.post(() -> notifyPairingSucceeded(device));
			// The notification is only posted here, so the device is recorded before the user
			// callback runs on the main thread.
			devicesByAddress.put(device.address(), device);
			activeAddress.set(null);
			// For these model families the calls below run in order on the calling thread, with
			// 500 ms sleeps between them, blocking it for about 1.5 s. A failure or an interrupt
			// stops the rest of the report; the connection is still requested below.
			if (DeviceModel.VIVOACTIVE_FAMILY.contains(device.model()) ||
				DeviceModel.VIVOSMART_FAMILY.contains(device.model())) {
				// Report the pairing result to the device
				try {
					GdiService.getInstance().getRemoteService().reportPairingStatus(device.address() , DataListener.FINISHED_WITH_SUCCESS.name());
					Thread.sleep(500);
					GdiService.getInstance().getRemoteService().reportPairingStatus(device.address() , DataListener.FINISHED_WITH_SUCCESS.name());
					Thread.sleep(500);
					GdiService.getInstance().getRemoteService().completePairing(device.address());
					Thread.sleep(500);
				} catch (Throwable t) {
					if (t instanceof InterruptedException) {
						Thread.currentThread().interrupt();
					} else if (t instanceof Error) {
						// An Error is rethrown, which ends pairingSucceeded before the listener,
						// the connection request and the paired-state notices.
						throw (Error) t;
					}
					// Other failures here are ignored
				}
			}
			// One-shot listener. The first connection reported to it, for any device, fetches that
			// device's settings and then removes the listener.
			addConnectionStateListener(new DeviceConnectionStateListener() {
                @Override
                public void onDeviceConnected(Device connectedDevice) {
                    getSettings(connectedDevice.address());
                    removeConnectionStateListener(this);
                }

                @Override
                public void onDeviceConnectionFailed(Device device, FailureCode error) {
                }

                @Override
                public void onDeviceDisconnected(Device device) {
                }
            });
			try {
				// The listener is added before this request, so a fast connection event is not
				// missed.
				GdiService.getInstance().getRemoteService().requestConnection(device.address());
			} catch (RemoteException e) {
				// Failures here are ignored
			}
			// Each paired-state listener is posted separately on the main thread, after the
			// connection request.
			for (final DevicePairedStateListener listener : pairedStateListeners) {
				mainHandler.post(() -> notifyDevicePaired(listener, device));
			}
		}

		private static void notifyDevicePaired(DevicePairedStateListener listener, Device device) {
			listener.onDevicePaired(device);
		}

		private void notifyPairingFailed(PairingFailedException exception) {
			callback.pairingFailed(exception);
		}

		private void notifyAuthRequested(AuthCompletion authCompletion) {
			callback.authRequested(authCompletion);
		}

		private void notifyAuthFailed(AuthRetryCompletion retryCompletion) {
			callback.authFailed(retryCompletion);
		}

		private void notifyAuthTimeout() {
			callback.authTimeout();
		}

		private void notifyPairingSucceeded(Device scannedDevice) {
			callback.pairingSucceeded(scannedDevice);
		}
	}
}
