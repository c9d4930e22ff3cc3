package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import ch.qos.logback.classic.Level;

import com.garmin.android.deviceinterface.GdiService;
import com.garmin.android.deviceinterface.PairingInfo;
import com.garmin.android.gncs.GNCSListenerService;
import com.garmin.android.gncs.NotificationCategories;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.device.pairing.devices.DeviceInfoDTO;
import com.garmin.health.database.DatabaseKeyInitializer;
import com.garmin.health.database.GHDeviceDatabaseManager;
import com.garmin.health.database.GHLoggingDatabaseManager;
import com.garmin.health.database.dtos.DeviceInfoRecord;
import com.garmin.health.notification.NotificationBase;
import com.garmin.health.notification.NotificationManagerImpl;
import com.garmin.health.sdk.R;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * This abstract class is the main client entry point of the SDK. It initializes the SDK, either in this
 * process or through the {@link GarminHealthService}, and lets the SDK be stopped and restarted.
 */
public abstract class AbstractGarminHealth {

    private static final Logger log = Logger.forClass(AbstractGarminHealth.class);
    /**
     * The package name of garmin connect mobile
     */
    private static final String garminConnectPackage = "com.garmin.android.apps.connectmobile";
    protected static final Object lock = new byte[0];
    private static long appId;
    private static Context appContext;
    protected static GarminHealthDelegate delegate;
    /**
     * Initialized with {@link #isGarminConnectInstalled()} boolean
     */
    private static boolean garminConnectWasInstalled;
    private static DeviceManager deviceManager;
    private static NotificationManager notificationManager;
    private static Integer logLevel = null;

    /**
     * If the SDK is using a service.
     */
    private static boolean usingHealthService = false;

    /**
     * The service is bound to this process.
     */
    private static boolean serviceBound = false;

    private static HealthServiceConnection serviceConnection;

    /**
     * The type of the SDK.
     */
    protected static String sdkType;

    private static AtomicBoolean restartInProgress = new AtomicBoolean(false);

    public enum LoggingLevel {
        QUIET(Integer.MAX_VALUE), NORMAL(30000), DEBUG(10000), VERBOSE(Integer.MIN_VALUE);
        private int mLevelInt;

        LoggingLevel(int levelInt) {
            mLevelInt = levelInt;
        }
    }

    /**
     * Retrieves a DeviceManager
     *
     * @return The DeviceManager instance. {@link AbstractDeviceManager#getDeviceManager()}
     */
    static DeviceManager requireDeviceManager() {
        synchronized (lock) {
            if (deviceManager == null) {
                throw new IllegalStateException("GarminHealth.initialize() must be called "
                        + "before retrieving the DeviceManager");
            }
            return deviceManager;
        }
    }

    /**
     * Retrieves the NotificationManager instance
     *
     * @return The NotificationManager instance
     */
    @Deprecated
    static NotificationManager requireNotificationManager() {
        synchronized (lock) {
            if (AbstractGarminHealth.notificationManager == null) {
                throw new IllegalStateException("GarminHealth.initialize() must be called "
                        + "before retrieving the GfdiNotificationManager");
            }
            return AbstractGarminHealth.notificationManager;
        }
    }

    private static void reinitialize() {
        bindHealthService(appContext);
    }

    private static void syncDevicesFromDatabase() {
        // call to set the initial paired states.
        try {
            for (DeviceInfoRecord pairing : Futures.getChecked(
                    GHDeviceDatabaseManager.HOLDER.getInstance().getDeviceDatabase().deviceInfoDao().getAll(),
                    Exception.class)) {
                // only devices known to the device manager are passed on.
                if (AbstractDeviceManager.getDeviceManager().getDevice(pairing.getDeviceId()) == null) {
                    continue;
                }
                DeviceInfoDTO dto = pairing.getDeviceInfo();
                PairingInfo pi =
                        new PairingInfo(dto.getMacAddress(), pairing.getUnitId(),
                                pairing.getProductNumber(), pairing.getFriendlyName(), true);
                GdiService.getInstance().getPairingManager().addPairing(pi);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Get the appId that the SDK was initialized with.
     *
     * @return The application id, otherwise 0 (default long value).
     */
    public static long getAppId() {
        return appId;
    }

    /**
     * Get the type of the SDK.
     *
     * @return The sdkType variable. {@link AbstractGarminHealth#sdkType}
     */
    public static String getSdkType() {
        return sdkType;
    }

    private static void unbindHealthService() {
        appContext.unbindService(serviceConnection);
    }


    public static boolean isGarminConnectInstalled() {
        if (appContext == null) {
            throw new IllegalStateException("GarminHealth.initialize() must be called "
                    + "before retrieving GCM Install State");
        }
        boolean installed;
        try {
            PackageManager m = appContext.getPackageManager();
            PackageInfo gcm = m.getPackageInfo(garminConnectPackage, 0);
            installed = (gcm != null);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Determines whether or not the SDK has been initialized.
     * <p>
     * When the SDK uses the health service, this reports whether the service is ready.
     *
     * @return True if the SDK has been initialized; otherwise false.
     */
    public static boolean isInitialized() {
        if (usingHealthService) {
            return GarminHealthServiceBase.isReady();
        } else {
            return appContext != null;
        }
    }

    /**
     * Determines whether the SDK is configured to use the notification service.
     *
     * @param context Any Android context will work for this.
     * @return True if we will be using the notification service.
     */
    public static boolean isUsingGncsService(Context context) {
        return GarminHealthServiceBase.getMetaBoolean(context, "use_notification_service", false);
    }

    /**
     * Restarts the SDK features which report to the UI.
     * <p>
     * In service mode this rebinds to the health service. Otherwise the receivers and, if Garmin Connect
     * is not installed, the GNCSListenerService are registered again.
     *
     * @return True if the SDK was restarted, false if it was not initialized.
     */
    public static boolean restart() {
        synchronized (lock) {
            if (usingHealthService) {
                if (!restartInProgress.compareAndSet(false, true)) {
                    return true;
                }
                ExecutorHolder.getExecutor().submit(() -> {
                    try {
                        reinitialize();
                    } finally {
                        restartInProgress.set(false);
                    }
                });
                return true;
            }

            if (appContext == null) {
                return false;
            }

            // Rebuild the gdi service if the install state of Garmin Connect changed since stop().
            if (isGarminConnectInstalled() != garminConnectWasInstalled) {
                try {
                    GdiService.getInstance().getPairingManager().reset();
                    GdiService.getInstance().shutdown();
                    GdiService.initialize(appContext, getAppId());
                } catch (RemoteException ignored) {
                }

                if (isGarminConnectInstalled()) {
                    ReceiverRegistry.getInstance().unregisterPersistent();
                } else {
                    ReceiverRegistry.getInstance().registerPersistentReceiver(NotificationCategories.getReceiver(),
                            NotificationCategories.getIntentFilter(), null, null);
                    ReceiverRegistry.getInstance().registerPersistentReceiver(NotificationDefaults.getReceiver(),
                            NotificationDefaults.getIntentFilter(), null, null);
                }
                ExecutorHolder.getExecutor().submit(AbstractGarminHealth::syncDevicesFromDatabase);
            }
            ReceiverRegistry.getInstance().registerAll();
            if (!isGarminConnectInstalled() && isUsingGncsService(appContext)) {
                GNCSListenerService.start(appContext);
            }
            return true;
        }
    }

    /**
     * Set the internal logging level that SDK uses. This must be called before the SDK is initialized.
     *
     * @param newLevel The new logging level
     * @throws IllegalStateException If the SDK is already initialized.
     */
    public static void setLoggingLevel(LoggingLevel newLevel) throws IllegalStateException {
        if (isInitialized()) {
            throw new IllegalStateException(
                    "Please set logging level before initializing the SDK.");
        } else {
            logLevel = newLevel.mLevelInt;
        }
    }

    /**
     * Unregister UI wake receivers and unbinds sdk from service process.
     *
     * @return True if the library was able to report to itself that it is no longer 'working'
     * (not an actual functional test).
     */
    public static boolean stop() {
        synchronized (lock) {
            if (usingHealthService) {
                if (restartInProgress.compareAndSet(true, false)) {
                    return true;
                }
                if (serviceConnection != null) {
                    serviceBound = false; // intentionally unbinding
                    ExecutorHolder.getExecutor().submit(AbstractGarminHealth::unbindHealthService);
                }
                return true;
            }

            if (appContext == null) {
                return false;
            }

            // Persistent receivers stay registered, only the non-persistent ones are removed.
            garminConnectWasInstalled = isGarminConnectInstalled();
            ReceiverRegistry.getInstance().unregisterAll();
            if (!isGarminConnectInstalled() && isUsingGncsService(appContext)) {
                GNCSListenerService.stop(appContext);
            }
            return true;
        }
    }

    /**
     * When the SDK uses the health service, stops the SDK and the service if it is running.
     *
     * @return Always true.
     */
    public static boolean stopService() {
        synchronized (lock) {
            if (usingHealthService) {
                stop();
                if (GarminHealthServiceBase.isServiceRunning(appContext)) {
                    Intent intent = new Intent(appContext, GarminHealthService.class);
                    appContext.stopService(intent);
                }
            }
            return true;
        }
    }

    /**
     * Instantiates the delegate which powers the GarminHealth SDK through reflection and creates the
     * managers from it if they are not yet set.
     */
    private static GarminHealthDelegate createDelegate(Context context, String appKey)
            throws GarminHealthInitializationException {
        GarminHealthDelegate delegate;
        try {
            Class<?> clazz = AbstractGarminHealth.class.getClassLoader()
                                                       .loadClass("com.garmin.health"
                                                               + ".GarminHealthInitializer");
            Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, String.class);

            constructor.setAccessible(true);
            delegate = (GarminHealthDelegate) constructor.newInstance(context, appKey);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("Failed to load GarminHealthDelegate implementation");
        } catch (NoSuchMethodException e) {
            throw new AssertionError("Failed to load GarminHealthDelegate implementation. "
                    + "Constructor not found.");
        } catch (IllegalAccessException e) {
            throw new AssertionError("Failed to load GarminHealthDelegate implementation. "
                    + "Constructor is inaccessible.");
        } catch (InstantiationException e) {
            throw new AssertionError("Failed to load GarminHealthDelegate implementation. "
                    + "Class is abstract.");
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof GarminHealthInitializationException) {
                throw (GarminHealthInitializationException) e.getCause();
            }

            throw new AssertionError("Failed to load GarminHealthDelegate implementation. "
                    + "Constructor threw unexpected exception:" + e.getCause().getMessage());
        }

        if (deviceManager == null) {
            deviceManager = delegate.createDeviceManager(context);
        }

        if (notificationManager == null) {
            notificationManager = delegate.createNotificationManager(context);
        }

        return delegate;
    }


    /**
     * Initializes the SDK. If the host declares the {@link GarminHealthService}, the service is started and
     * bound in the background; otherwise the SDK is set up in this process.
     *
     * @param context The application context
     * @param appKey  The application key to access the SDK.
     * @return A future of true if the SDK was initialized and false if it was already initialized.
     * @throws GarminHealthInitializationException If the SDK fails to start.
     */
    static ListenableFuture<Boolean> initialize2(Context context, String appKey) throws GarminHealthInitializationException {
        synchronized (lock) {
            boolean isServiceWorker = context instanceof GarminHealthServiceWorker;
            boolean isServiceBase = context instanceof GarminHealthServiceBase;

            if (hasHealthServiceComponent(context) && !isServiceBase && !isServiceWorker) {
                if (appContext != null && GarminHealthServiceBase.isServiceRunning(context)) {
                    return Futures.immediateFuture(false);
                }
                JodaTimeAndroid.init(context);
                appContext = context.getApplicationContext();
                garminConnectWasInstalled = isGarminConnectInstalled();
                usingHealthService = true;
                return ExecutorHolder.getExecutor().submit(() -> startServiceInBackground(appKey));
            } else {
                if (appContext == null) {
                    appContext = context.getApplicationContext();
                    garminConnectWasInstalled = isGarminConnectInstalled();

                    ReceiverRegistry.initialize(context);
                    appId = UUID.nameUUIDFromBytes(appKey.getBytes()).getMostSignificantBits();
                    JodaTimeAndroid.init(context);
                    ProtobufManager.getInstance().registerHandlers(Collections.emptyList());

                    GdiService.initialize(context, getAppId());
                    if (isUsingGncsService(context)) {
                        // Configure all the notification classes
                        MediaConfig.init(context, null);
                        GncsConfig.init(context, null);
                        NotificationDataMapper.registerMapper(context.getPackageName(), 0, NotificationBase.class);
                        GncsApplicationManager.setNotificationType(context.getPackageName(),
                                NotificationInfo.NotificationCategory.HEALTH_AND_FITNESS);
                        if (!isGarminConnectInstalled()) {
                            ReceiverRegistry.getInstance().registerPersistentReceiver(NotificationCategories.getReceiver(),
                                    NotificationCategories.getIntentFilter(), null, null);
                            ReceiverRegistry.getInstance().registerPersistentReceiver(NotificationDefaults.getReceiver(),
                                    NotificationDefaults.getIntentFilter(), null, null);

                            // Explicitly start the service if it hasn't already been started.
                            if (!GNCSListenerService.isRunning()) {
                                GNCSListenerService.start(context);
                            }
                        } else {
                            GNCSListenerService.stop(context);
                        }
                    }

                    LogConfig config = new LogConfig(LogConfig.LogType.LOG_TYPE_LOGCAT,
                            logLevel == null ? Level.ERROR : Level.toLevel(logLevel),
                            new ArrayList<>());
                    AppLoggerFactory.getLoggerWithConfig(appContext, config);

                    // Database Initializations
                    byte[] loggingKey = context.getPackageName().concat("com.garmin.health.sdk").getBytes();
                    byte[] deviceKey = context.getPackageName().concat("com.garmin.health.sdk").getBytes();
                    byte[] databaseKey = context.getPackageName().concat("com.garmin.health.sdk").getBytes();

                    try {
                        DatabaseKeyInitializer.initialize(context, databaseKey);
                        GHLoggingDatabaseManager.HOLDER.initialize(context, loggingKey);
                        GHDeviceDatabaseManager.HOLDER.initialize(context, deviceKey);
                    } catch (IOException e) {
                        throw new GarminHealthInitializationException("Opening Health SDK databases failed.", e);
                    }
                    if (delegate == null) {
                        delegate = createDelegate(context, appKey);
                    }
                    return Futures.immediateFuture(true);
                } else {
                    // Already initialized: just reregister the non-persistent receivers.
                    ReceiverRegistry.getInstance().registerAll();
                    return Futures.immediateFuture(false);
                }
            }
        }
    }

    /**
     * Checks if the GarminHealthService component is added to the AndroidManifest.xml file.
     *
     * @return True if component defined in host manifest.
     */
    protected static boolean hasHealthServiceComponent(Context context) {
        List<ResolveInfo> mInfo = context.getPackageManager()
                                         .queryIntentServices(new Intent(context,
                                                         GarminHealthService.class),
                                                 PackageManager.MATCH_DEFAULT_ONLY);
        return mInfo.size() > 0;
    }

    private static Boolean startServiceInBackground(String appKey) throws Exception {
        String levelString = null;
        if (logLevel != null) {
            levelString = levelName(logLevel);
        }
        startServiceAndAwait(appContext, appKey, levelString);
        return true;
    }

    private static void startServiceAndAwait(Context context, String appKey, String levelName)
         throws GarminHealthInitializationException {
        SettableFuture future = SettableFuture.create();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garmin.health.GarminHealthService.SERVICE_START");
        filter.addAction("com.garmin.health.GarminHealthService.SERVICE_START_FAILED");

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (intent.getAction().contains("FAILED")) {
                    Throwable ex = (Throwable) intent.getSerializableExtra("com.garmin.health.EXCEPTION_EXTRA");
                    future.setException(ex);
                    try {
                        receiverContext.stopService(new Intent(receiverContext, GarminHealthService.class));
                    } catch (Throwable exception) {
                        // Failures while stopping the service are ignored.
                    }
                } else {
                    future.set(null);
                }
                receiverContext.unregisterReceiver(this);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }

        if (GarminHealthServiceBase.startGarminHealthService(context, appKey, levelName) != null) {
            Futures.getChecked(future, GarminHealthInitializationException.class);
        }

        DeviceModelCatalog.initialize(context);
        bindHealthService(context);
    }

    private static boolean bindHealthService(Context context) {
        if (!GarminHealthServiceBase.isServiceRunning(context)) {
            return false;
        }
        Intent intent = new Intent(context, GarminHealthService.class);
        SettableFuture<IGarminHealthService> initFuture = SettableFuture.create();
        SettableFuture<Void> unbindFuture = SettableFuture.create();
        if (serviceConnection == null) {
            serviceConnection = new HealthServiceConnection();
        }
        serviceConnection.setFutures(initFuture, unbindFuture);
        context.bindService(intent, serviceConnection, 0);

        // Wait for the init future before returning any interfaces
        IGarminHealthService service = null;
        try {
            service = Futures.getChecked(initFuture, GarminHealthInitializationException.class);
        } catch (GarminHealthInitializationException e) {
            // if was not able to bind, then the interface objects will be null.
        }

        if (service != null) {
            int defaultForegroundIcon = R.drawable.health_logo;
            int iconResource = GarminHealthServiceBase.getMetaInt(context, "foreground_notification_icon", defaultForegroundIcon);
            deviceManager = new DeviceManagerImpl(context, service, unbindFuture);
            notificationManager = new NotificationManager(new NotificationManagerImpl(context, iconResource));
            return true;
        } else {
            return false;
        }
    }

    private static String levelName(int level) {
        for (LoggingLevel l : LoggingLevel.values()) {
            if (l.mLevelInt == level) {
                return l.name();
            }
        }
        return null;
    }

    private static class HealthServiceConnection implements ServiceConnection {
        private SettableFuture<IGarminHealthService> initFuture;
        private SettableFuture<Void> unbindFuture;

        public void setFutures(SettableFuture<IGarminHealthService> initFuture,
                               SettableFuture<Void> unbindFuture) {
            this.initFuture = initFuture;
            this.unbindFuture = unbindFuture;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            initFuture.setException(new IllegalStateException("Binding died"));

            // Notify the process that the binding to the service died.
            String SElF = AbstractGarminHealth.class.getSimpleName();
            if (serviceBound) {
                BroadcastSender.send(ACTION_SERVICE_BINDING_DIED, SElF, appContext);
            }
            serviceBound = false;
            log.error("Binding to the Garmin Health Service Died, "
                    + "Use restart() to rebind to this interface()");
            if (unbindFuture != null) {
                unbindFuture.set(null);
            }
        }

        @Override
        public void onNullBinding(ComponentName name) {
            if (initFuture != null) {
                initFuture.setException(new IllegalStateException("Null binding"));
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IGarminHealthService healthService = IGarminHealthService.HealthServiceStub.asInterface(service);
            serviceBound = true;
            GarminHealthServiceBase.setInitializedChecker(healthService);

            if (initFuture != null) {
                initFuture.set(healthService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            GarminHealthServiceBase.setInitializedChecker((IGarminHealthService) null);

            // Only broadcast if the binding was not released on purpose by stop().
            String self = AbstractGarminHealth.class.getSimpleName();
            if (serviceBound) {
                BroadcastSender.send(ACTION_SERVICE_PROCESS_DIED, self, appContext);
            }
            serviceBound = false;
            log.error("The Garmin Health service process died, please use initialize() to re-init the SDK for further use.");
            if (unbindFuture != null) {
                unbindFuture.set(null);
            }
        }
    }

    /**
     * Broadcast notifying the process that the service process died
     */
    public static final String ACTION_SERVICE_PROCESS_DIED = "com.garmin.health.ACTION_SERVICE_PROCESS_DIED";

    /**
     * Broadcast notifying the process that the binding to the service died.
     */
    public static final String ACTION_SERVICE_BINDING_DIED = "com.garmin.health.ACTION_SERVICE_BINDING_DIED";

}
