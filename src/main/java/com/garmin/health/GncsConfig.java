/*
 * Holds the process-wide notification settings as a singleton that init creates, seeds with
 * service providers, data mappers and app handlers, and ties to a ConfigSource. Whenever that
 * source notifies its observers, reloadSettings reads JSON strings from it under the KEY_
 * constants and hands each to the registry that parses it, or applies it to this object's flags
 * and package list. getInstance only works after init, and the boolean flags keep their field
 * defaults until a config override changes them.
 */
package com.garmin.health;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.gncs.GncsLog;
import com.garmin.android.gncs.NotificationBroadcaster;
import com.garmin.android.gncs.ContactResolver;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.GncsNotificationManager;
import com.garmin.android.gncs.PhoneCallListener;
import com.garmin.android.gncs.persistence.GNCSNotificationDatabase;
import com.garmin.android.gncs.persistence.NotificationStore;
import com.garmin.android.util.CallController;
import com.garmin.android.util.Logger2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GncsConfig {
    /**
     * Keys read from the ConfigSource settings by reloadSettings and getOverridePackages; each
     * value is a JSON string.
     */
    public static final String KEY_DATA_MAPPERS = "gncs_data_mappers";
    public static final String KEY_APP_HANDLERS = "gncs_app_handlers";
    public static final String KEY_NOTIFICATION_TYPES = "gncs_notification_types";
    public static final String KEY_REMOTE_MAPPER_CONFIG = "gncs_remote_data_mapper_config";
    public static final String KEY_CONFIG_OVERRIDES = "gncs_config_overrides";
    public static final String KEY_PACKAGE_OVERRIDES = "gncs_package_overrides";
    public static final String KEY_NO_REPLY_ACTION_PACKAGES = "gncs_no_reply_action_packages";
    /**
     * Keys inside the config override JSON object, each read by applyConfigOverrides as a boolean
     * that replaces the matching field.
     */
    public static final String KEY_ADD_DISMISS_APP_ACTION = "addDismissAppAction";
    public static final String KEY_ADD_BLOCK_APP_ACTION = "addBlockAppAction";
    public static final String KEY_PERFORM_OPT_OUT_UPGRADE = "performOptOutUpgrade";
    public static final String KEY_PREFER_WEARABLE_ACTIONS = "preferWearableActions";
    public static final String KEY_ONLY_USE_WEARABLE_ACTIONS = "onlyUseWearableActions";
    public static final String KEY_DISPLAY_CALL_SETTINGS = "displayCallSettings";
    public static final String KEY_USE_SIMPLE_ACTIONS = "useSimpleActions";

    public static final long TIMEOUT_MS = 60000;

    /**
     * Set by the first init call and reused by later ones; it stays null until then, which makes
     * getInstance throw.
     */
    public static GncsConfig instance;

    /**
     * Nothing in this class assigns version, so getVersion returns 1.
     */
    private int version = 1;
    private boolean addDismissAppAction = true;
    private boolean addBlockAppAction = true;
    private boolean performOptOutUpgrade = true;
    private boolean preferWearableActions = true;
    private boolean onlyUseWearableActions = false;
    private boolean displayCallSettings = false;
    private boolean useSimpleActions = false;

    private Context appContext = null;
    /**
     * Stays null when init receives no ConfigSource, in which case reloadSettings does nothing and
     * getOverridePackages returns null.
     */
    private ConfigSource settingsHolder = null;

    /**
     * Notification categories registered through addListener; getListeners returns a copy.
     */
    private List<NotificationInfo.NotificationCategory> notificationListeners = new CopyOnWriteArrayList<>();
    /**
     * Packages added or removed by applyPackageOverrides from the no-reply JSON; copy-on-write
     * lists let readers iterate while another thread changes them.
     */
    private List<String> requestedPackages = new CopyOnWriteArrayList<>();

    //region Initialization
    private GncsConfig() {

    }

    public static void init(Context context, ConfigSource cfg) {
        // A second init call keeps the existing instance but repeats every registration below, and
        // replaces the settings holder only when cfg is non-null.
        if (GncsConfig.instance == null) {
            GncsConfig.instance = new GncsConfig();
        }

        // Seed the service locator
        ServiceLocator.registerProviders(
                new GncsNotificationManager.NotificationManagerFactory(),
                new NotificationStore.NotificationStoreProvider(),
                new AncsMessageManager.ManagerProvider(),
                new NotificationBroadcaster.NotificationBroadcasterRegistrar(),
                new ContactResolver.ContactResolverProvider(),
                new LegacyNotificationRegistry.Factory(),
                new SyncedGncsApplicationManager.Provider(),
                new CallController.CallControllerProvider(),
                new PhoneCallListener.PhoneCallListenerRegistrar()
        );

        // Setup the database
        GNCSNotificationDatabase.init(context);

        // Register the extension data mappers...
        NotificationDataMapper.registerMapper("com.google.android.music", 0, MusicNotificationMapper.class);
        NotificationDataMapper.registerMapper("com.facebook.orca", 0, FacebookMessengerMapper.class);
        NotificationDataMapper.registerMapper("com.facebook.katana", 0, FacebookMapper.class);
        NotificationDataMapper.registerMapper("com.google.android.apps.magazines", 0, MagazinesMapper.class);

        NotificationDataMapper.registerMapper("com.google.android.gm", 0, MailMapper.class);
        NotificationDataMapper.registerMapper("com.yahoo.mobile.client.android.mail", 0, MailMapper.class);

        NotificationDataMapper.registerMapper("com.google.android.calendar", 0, CalendarMapper.class);

        NotificationDataMapper.registerMapper("com.skype.raider", 0, LyncMapper.class);
        NotificationDataMapper.registerMapper("com.microsoft.office.lync15", 0, LyncMapper.class);

        NotificationDataMapper.registerMapper("com.google.android.talk", 0, MailMapper.class);

        NotificationDataMapper.registerMapper("com.azure.authenticator", 0, AuthenticatorMapper.class);

        // Register the handlers for the apps
        AppHandlerRegistry.registerHandler("com.google.android.music", 0, DefaultCallHandler.class);
        AppHandlerRegistry.registerHandler("com.samsung.android.contacts", 0, SamsungContactsHandler.class);
        AppHandlerRegistry.registerHandler("com.samsung.android.incallui", 0, DefaultCallHandler.class);
        AppHandlerRegistry.registerHandler("com.android.incallui", 0, InCallUiHandler.class);
        AppHandlerRegistry.registerHandler("com.samsung.tmowfc.wfccontroller", 0, DefaultCallHandler.class);
        AppHandlerRegistry.registerHandler("com.google.android.gms", 0, DefaultCallHandler.class);

        AppHandlerRegistry.registerHandler("com.google.android.gm", 0, GmailHandler.class);
        AppHandlerRegistry.registerHandler("com.tencent.mm", 0, MessagingHandler.class);
        AppHandlerRegistry.registerHandler("com.microsoft.office.outlook", 0, MessagingHandler.class);

        AppHandlerRegistry.registerHandler("com.android.phone", 0, PhoneHandler.class);

        AppHandlerRegistry.registerHandler("com.google.android.talk", 0, ChatHandler.class);
        AppHandlerRegistry.registerHandler("com.crash.air", 0, ChatHandler.class);

        AppHandlerRegistry.registerHandler("com.sec.android.app.sbrowser", 0, BrowserHandler.class);

        // Only the application context is kept; setAppContext resolves it a second time, so either
        // context form may be passed.
        instance.setAppContext(context.getApplicationContext());

        // Assign the settings holder and add an observer
        if (cfg != null) {
            instance.settingsHolder = cfg;
            // init itself loads no settings; each notification from cfg triggers reloadSettings on
            // the singleton, which reapplies every key.
            cfg.addObserver(new Observer() {
                @Override
                public void update(Observable o, Object arg) {
                    GncsConfig.instance.reloadSettings();
                }
            });
        }

        // Update the override objects if necessary...
        try {
            // Failures are logged and swallowed so init still finishes; the overrides are cleared
            // before resetDefaults runs.
            GncsApplicationManager.getInstance().clearOverrides(context);
        } catch (Exception ex) {
            GncsLog.warn("GNCSConfig", "Unable to upgrade settings, likely due to development environment");
        }

        try {
            GncsApplicationManager.getInstance().resetDefaults(context);
        } catch (Exception ex) {
            GncsLog.warn("GNCSConfig", "Unable to reload packages, likely due to development environment");
        }
    }

    /**
     * Throws IllegalStateException until init has run once.
     */
    public static GncsConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must call GNCSConfig.init() before obtaining an instance.");
        }

        return instance;
    }
    //endregion

    //region Basic Properties
    public void setDisplayCallSettings(boolean display) {
        this.displayCallSettings = display;
    }

    public void setPreferWearableActions(boolean value) {
        this.preferWearableActions = value;
    }

    public void setOnlyUseWearableActions(boolean value) {
        this.onlyUseWearableActions = value;
    }

    public void setPerformOptOutUpgrade(boolean value) {
        this.performOptOutUpgrade = value;
    }

    public void setUseSimpleActions(boolean value) { this.useSimpleActions = value; }

    public void setAppContext(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public Context getAppContext() { return this.appContext; }

    public void setBlockAppAction(boolean value) { this.addBlockAppAction = value; }

    public void setDismissAppAction(boolean value) { this.addDismissAppAction = value; }

    public boolean isDisplayCallSettings() { return this.displayCallSettings; }

    public boolean isPreferWearableActions() { return this.preferWearableActions; }

    public boolean isOnlyUseWearableActions() { return this.onlyUseWearableActions; }

    public boolean isPerformOptOutUpgrade() { return this.performOptOutUpgrade; }

    public boolean isUseSimpleActions() { return this.useSimpleActions; }

    public boolean isBlockAppAction() {
        return this.addBlockAppAction;
    }

    public boolean isDismissAppAction() {
        return this.addDismissAppAction;
    }

    @Deprecated
    public int getVersion() { return this.version; }

    public boolean containsPackage(String packageName) { return this.requestedPackages.contains(packageName); }

    /**
     * Removing a package not in the list does nothing.
     */
    public void removePackage(String packageName) {
        // noinspection SuspiciousMethodCalls
        if (this.requestedPackages.contains(packageName)) {
            this.requestedPackages.remove(packageName);
        }
    }

    /**
     * Keeps the list free of duplicates: adding a package already present does nothing.
     */
    public void addPackage(String packageName) {
        // noinspection SuspiciousMethodCalls
        if (!this.requestedPackages.contains(packageName)) {
            this.requestedPackages.add(packageName);
        }
    }

    /**
     * Returns a snapshot copy, so changes callers make to it do not reach the stored list.
     */
    public List<String> getEnabledPackages() { return new ArrayList<>(this.requestedPackages); }

    public List<NotificationInfo.NotificationCategory> getListeners() {
        return new ArrayList<>(this.notificationListeners);
    }

    public boolean hasListener(NotificationInfo.NotificationCategory cat) {
        // noinspection SuspiciousMethodCalls
        return this.notificationListeners.contains(cat);
    }

    /**
     * Unlike addPackage this does not check for duplicates, so the same category can be added
     * twice and getListeners then lists it twice.
     */
    public void addListener(NotificationInfo.NotificationCategory cat) {
        this.notificationListeners.add(cat);
    }
    //endregion

    @Retention(RetentionPolicy.SOURCE)
    public @interface OverrideMode {
        /**
         * Source-only annotation naming two int modes, 0 for default and 1 for custom.
         */
        int MODE_DEFAULT = 0;
        int MODE_CUSTOM = 1;
    }

    /**
     * Returns the packages from the package override JSON whose enabled flag equals isCustom, or
     * null when there is no settings holder or any step fails. For
     * [{"packageName":"a","enabled":true},{"packageName":"b","enabled":false}] and isCustom true
     * the result is ["a"].
     */
    public List<String> getOverridePackages(Context context, boolean isCustom) {
        if (this.settingsHolder == null) {
            return null;
        }

        try {
            // Grab the "remote" packages...
            String remoteJson = this.settingsHolder.getSettings().getString(KEY_PACKAGE_OVERRIDES);
            // A missing key, malformed JSON or an element lacking packageName or enabled throws,
            // and the whole list is discarded in favour of null rather than returned partially.
            JSONArray array = new JSONArray(remoteJson);
            List<String> remotePackages = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String pkgName = obj.getString("packageName");
                boolean isPkgCustom = obj.getBoolean("enabled");

                // enabled is compared with isCustom, so a call with true returns the enabled
                // packages and a call with false the disabled ones.
                if (isPkgCustom == isCustom) {
                    remotePackages.add(pkgName);
                }
            }

            return remotePackages;
        } catch (Exception ex) {
            Logger2.error("Error loading dynamic GNCS package overrides.   You should check the remote config.");
        }

        return null;
    }

    /**
     * Reads from the static instance's holder, not from this, and does nothing before init or
     * without a ConfigSource.
     */
    public void reloadSettings() {
        if (instance != null &&
                instance.settingsHolder != null) {

            // Grab the settings and feed them back into the system
            String mappersJson = instance.settingsHolder.getSettings().getString(KEY_DATA_MAPPERS);
            // The first four keys are skipped when null or empty; the last three below are skipped
            // only when null, so an empty string still reaches their parsers.
            if (!TextUtils.isEmpty(mappersJson)) {
                NotificationDataMapper.loadRemoteMappers(mappersJson);
            }

            String handlerJson = instance.settingsHolder.getSettings().getString(KEY_APP_HANDLERS);
            if (!TextUtils.isEmpty(handlerJson)) {
                AppHandlerRegistry.loadHandlers(handlerJson);
            }

            String customNotificationJson = instance.settingsHolder.getSettings().getString(KEY_NOTIFICATION_TYPES);
            if (!TextUtils.isEmpty(customNotificationJson)) {
                GncsApplicationManager.loadDynamicTypes(customNotificationJson);
            }

            String remoteMapperConfigJson = instance.settingsHolder.getSettings().getString(KEY_REMOTE_MAPPER_CONFIG);
            if (!TextUtils.isEmpty(remoteMapperConfigJson)) {
                ConfigurableDataMapper.setConfigJson(remoteMapperConfigJson);
            }

            // Grab an overrides that might be in there...
            String configJson = instance.settingsHolder.getSettings().getString(KEY_CONFIG_OVERRIDES);
            // Override flags are applied before the package lists, and an unparseable value leaves
            // every flag as it was.
            if (configJson != null) {
                instance.applyConfigOverrides(configJson);
            }

            String packageJson = instance.settingsHolder.getSettings().getString(KEY_PACKAGE_OVERRIDES);
            if (packageJson != null) {
                // Package overrides go to the application manager together with the stored
                // application context.
                GncsApplicationManager.loadPackageOverrides(this.getAppContext(), packageJson);
            }

            String noreplyJson = instance.settingsHolder.getSettings().getString(KEY_NO_REPLY_ACTION_PACKAGES);
            if (noreplyJson != null) {
                // The no-reply list is applied last and only adds or removes the named packages,
                // so packages absent from the JSON keep their current state.
                this.applyPackageOverrides(noreplyJson);
            }
        }
    }

    /**
     * Each flag takes its key's value when present, and keeps its current value when the key is
     * absent or not convertible to a boolean; for {"useSimpleActions":true} only useSimpleActions
     * changes. If the string is not a JSON object the constructor throws, the error is swallowed,
     * and no flag changes.
     */
    public void applyConfigOverrides(String configJson) {
        try {
            JSONObject obj = new JSONObject(configJson);

            this.addDismissAppAction = obj.optBoolean(KEY_ADD_DISMISS_APP_ACTION, this.addDismissAppAction);
            this.addBlockAppAction = obj.optBoolean(KEY_ADD_BLOCK_APP_ACTION, this.addBlockAppAction);
            this.performOptOutUpgrade = obj.optBoolean(KEY_PERFORM_OPT_OUT_UPGRADE, this.performOptOutUpgrade);
            this.preferWearableActions = obj.optBoolean(KEY_PREFER_WEARABLE_ACTIONS, this.preferWearableActions);
            this.onlyUseWearableActions = obj.optBoolean(KEY_ONLY_USE_WEARABLE_ACTIONS, this.onlyUseWearableActions);
            this.displayCallSettings = obj.optBoolean(KEY_DISPLAY_CALL_SETTINGS, this.displayCallSettings);
            this.useSimpleActions = obj.optBoolean(KEY_USE_SIMPLE_ACTIONS, this.useSimpleActions);
        } catch (Throwable err) {
        }
    }

    /**
     * Elements are applied in order: enabled true adds the package to requestedPackages and false
     * removes it. An element that fails to parse stops the loop with the error swallowed, so the
     * elements before it stay applied and those after it are skipped.
     */
    public void applyPackageOverrides(String customPackageJson) {
        try {
            JSONArray array = new JSONArray(customPackageJson);

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String packageName = obj.getString("packageName");
                boolean isNoReply = obj.getBoolean("enabled");

                if (isNoReply) {
                    this.addPackage(packageName);
                } else {
                    this.removePackage(packageName);
                }
            }
        } catch (Throwable ex) {
        }
    }

    /**
     * Serialises each entry as a JSON boolean, so a map of a to true becomes {"a":true}; returns
     * "{}" if the JSON library throws JSONException.
     */
    public static String mapToJson(Map<String, Boolean> hashMap) {
        try {
            JSONObject obj = new JSONObject();

            for (String key : hashMap.keySet()) {
                obj.put(key, hashMap.get(key).booleanValue());
            }

            return obj.toString();
        } catch (JSONException err) {
        }

        return "{}";
    }
}
