/*
 * Runs two connection managers and an optional quick scanner in step with the Bluetooth adapter
 * state. The constructor checks its arguments and builds each manager only where its support flag
 * holds. It then registers a state receiver on the application context and starts services if the
 * adapter is already on. The receiver turns OFF into a posted shutdown and ON into a
 * scanner-driven or delayed startServices. The public request methods forward to whichever manager
 * exists and do nothing when it is absent. reset stops everything and unregisters the receiver.
 */
package com.garmin.health;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.deviceinterface.GdiClientConfiguration;
import com.garmin.android.deviceinterface.PairingInfo;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;

public class ConnectionManager {

	private final Context appContext;
	private final BluetoothClassicManager bleManager;
	private final BleConnectionManager classicManager;
	private final GdiClientConfiguration config;
	private final boolean classicEnabled;
	private final boolean bleEnabled;
	private final BluetoothStateReceiver stateReceiver;
	private final QuickScanner quickScanner;
	private final Logger logger;
	private final Handler mainHandler;

	/**
	 * All three arguments are required. It registers a Bluetooth state receiver on the application
	 * context of the given context and starts services immediately if the adapter is already on.
	 */
	public ConnectionManager(final Context context, GdiClientConfiguration config, ConnectionCallback connCallback) {
		if (context == null) {
			throw new IllegalArgumentException("context is null");
		}
		if (config == null) {
			throw new IllegalArgumentException("configuration is null");
		}
		if (connCallback == null) {
			throw new IllegalArgumentException("callback is null");
		}
		logger = AppLoggerFactory.getNamedLogger(LogTagFactory.create("GDI#", "ConnectionManager", this));
		mainHandler = new Handler(Looper.getMainLooper());
		appContext = context.getApplicationContext();
		// True only when the configuration has a Bluetooth Classic UUID and the device supports
		// classic Bluetooth.
		bleEnabled = config.hasBluetoothClassicUuid() && BluetoothAdapters.isClassicSupported(appContext);
		// Depends only on BLE support.
		classicEnabled = BluetoothAdapters.isBleSupported(appContext);

		// All three fields are final, so bleManager is non-null exactly when bleEnabled holds. The
		// later bare `if (bleEnabled)` checks rely on this.
		bleManager = bleEnabled ?
			new BluetoothClassicManager(context, connCallback, config):
			null;
		classicManager = classicEnabled ?
			new BleConnectionManager(context, connCallback):
			null;
		// The scanner shares classicManager's condition, so the ON handler takes the delayed path
		// whenever classicEnabled is false.
		quickScanner = classicEnabled ?
			new QuickScanner():
			null;

		this.config = config;
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		// The guard is seeded with the current adapter state, so an ON broadcast while already on,
		// or an OFF while already off, does nothing.
		stateReceiver = new BluetoothStateReceiver(BluetoothAdapters.isEnabled(context));
		appContext.registerReceiver(stateReceiver, filter);

		// If the adapter is off, this does nothing, and services wait for the first STATE_ON
		// broadcast.
		startServices();
	}

	private class BluetoothStateReceiver extends BroadcastReceiver {
		/**
		 * True while the adapter is treated as on. Each compareAndSet lets only the first of
		 * TURNING_OFF and OFF trigger shutdown, and only the first ON after that trigger a start.
		 */
		private final AtomicBoolean stateChangeGuard = new AtomicBoolean();
		public BluetoothStateReceiver(boolean adapterOn) { stateChangeGuard.set(adapterOn); }
		@Override
		public void onReceive(final Context context, Intent intent) {
			if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
				// A missing extra yields -1, which matches no case and is ignored.
				final int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
				switch (btState) {
					case BluetoothAdapter.STATE_OFF:
					case BluetoothAdapter.STATE_TURNING_OFF:
						logger.info("Bluetooth State Changed: " + (btState == BluetoothAdapter.STATE_OFF?
							"OFF" : "Turning Off"));
						if (!stateChangeGuard.compareAndSet(true,false)) return;
						if (quickScanner != null) quickScanner.stop();
						// shutdown runs on the main looper. Its removeCallbacksAndMessages
						// therefore clears a startServices still pending from an earlier ON.
						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								shutdown();
							}
						});
						break;
					case BluetoothAdapter.STATE_ON:
						if (!stateChangeGuard.compareAndSet(false, true)) return;
						if (quickScanner != null) {
							logger.info("Bluetooth State Changed: ON; Starting QuickScan");
							// startServices is passed to the scanner as its runnable, instead of
							// being posted on the handler.
							quickScanner.start(appContext, new Runnable() {
								@Override
								public void run() {
									startServices();
								}
							});
						} else {
							logger.info("Bluetooth State Changed: ON");
							// Without a scanner, start is delayed 1000 ms. If an OFF arrives
							// within that second, the posted shutdown removes this pending start.
							mainHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									startServices();
								}
							}, 1000);
						}
						break;
					case BluetoothAdapter.STATE_TURNING_ON:
						logger.info("Bluetooth State Changed: Turning On");
						break;
				}
			}
		}
	}

	private void startServices() {
		// Rechecked because this can run up to a second after the ON broadcast, by which time the
		// adapter may be off again.
		if (BluetoothAdapters.isEnabled(appContext)) {
			if (classicEnabled && classicManager != null)
				classicManager.reconnectNormal();
			if (bleEnabled)
				bleManager.startKnownConnections();
		}
	}

	public void disconnectDevice(String address) {
		if (classicEnabled && classicManager != null)
			classicManager.pauseConnection(address);
	}

	public void shutdown() {
		// Clears every pending runnable on the main handler, including a delayed startServices.
		mainHandler.removeCallbacksAndMessages(null);
		if (classicEnabled && classicManager != null)
			classicManager.disconnectUnusedConnections();
		if (bleEnabled)
			bleManager.stopSearching();
	}

	public void resetConnection(String deviceAddress) {
		if (classicEnabled && classicManager != null)
			classicManager.resetConnection(deviceAddress);
	}

	public void requestPairing(PairingInfo pairingInfo, boolean encrypted)  {
		if (classicEnabled && classicManager != null) {
			// The manager gets the result of applyPairingInfo for the stored config and this
			// pairing, not the stored config itself.
			GdiClientConfiguration configCopy = GdiClientConfiguration.applyPairingInfo(config, pairingInfo);
			classicManager.requestPairing(pairingInfo.getDeviceName(), encrypted, configCopy);
		}
	}

	public void requestProbeConnection(final String deviceAddress, final ProbeConnectionCallback protocolConstraint) {
		if (classicEnabled && classicManager != null) {
			// Probe connections use a configuration built only from the dedicated GFDI service
			// UUIDs and the app UUID.
			GdiClientConfiguration clientConfig = GdiClientConfiguration.create(config.getDedicatedGfdiServiceUuids(), config.getAppUuid());
			classicManager.requestProbeConnection(deviceAddress, protocolConstraint, clientConfig);
		}
	}

	public void requestPersistentConnection(PairingInfo info) {
		if (classicEnabled && classicManager != null) {
			GdiClientConfiguration configCopy = GdiClientConfiguration.applyPairingInfo(config, info);
			classicManager.requestPersistentConnection(info.getDeviceName(), configCopy);
		}
	}

	public void addPersistentConnection(PairingInfo info) {
		if (bleEnabled && bleManager != null) {
			GdiClientConfiguration configCopy = GdiClientConfiguration.applyPairingInfo(config, info);
			bleManager.addPersistentConnection(info.getDeviceName(), configCopy);
		}
	}

	public void addPairingConnection(PairingInfo info) {
		if (bleEnabled && bleManager != null) {
			GdiClientConfiguration configCopy = GdiClientConfiguration.applyPairingInfo(config, info);
			bleManager.addPairingConnection(info.getDeviceName(), configCopy);
		}
	}

	public void removeDevice(String deviceAddress) {
		if (classicEnabled && classicManager != null)
			classicManager.disconnect(deviceAddress);
		if (bleEnabled)
			bleManager.forgetConnection(deviceAddress);
		// Stored auth info for the address is removed even when neither manager exists.
		AuthRegistry.getInstance().removeAuthInfo(deviceAddress);
	}

	public boolean isDeviceConnected(String deviceAddress) {
		// False whenever classicManager is absent; otherwise the result of refreshServiceCache for
		// the address.
		return classicEnabled && classicManager != null && classicManager.refreshServiceCache(deviceAddress);
	}

	public void stop() {
		if (classicEnabled && classicManager != null)
			classicManager.disconnectAll();
		if (bleEnabled)
			bleManager.forgetAll();
		// Clears all stored auth info regardless of which managers exist.
		AuthRegistry.getInstance().clearAll();
	}

	// The names GdiService uses for the requests above.
	public void probeDevice(String deviceAddress, ProbeConnectionCallback protocolConstraint) { requestProbeConnection(deviceAddress, protocolConstraint); }
	public void pairDevice(PairingInfo pairingInfo, boolean encrypted) { requestPairing(pairingInfo, encrypted); }
	public void startConnection(PairingInfo info) { requestPersistentConnection(info); }
	public void connectDevice(String deviceAddress) { resetConnection(deviceAddress); }
	// The names AbstractGarminHealth uses for a stored pairing and for a rebuild (declared as the service call it catches).
	// A rebuild discards this manager, so reset also releases the Bluetooth state receiver.
	public void addPairing(PairingInfo info) { addPersistentConnection(info); }
	/**
	 * unregisterReceiver throws IllegalArgumentException for a receiver no longer registered. A
	 * second reset therefore runs stop again and then throws.
	 */
	public void reset() throws android.os.RemoteException { stop(); appContext.unregisterReceiver(stateReceiver); }
}
