package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps track of broadcast receivers and their registration state.
 * Allows for persistent and non persistent receivers.
 *
 */
public abstract class ReceiverRegistry {
    /**
     * Singleton instance
     */
    protected static DeviceDefinitionManager instance;

    /**
     * Table for receivers.
     */
    private final CopyOnWriteArraySet<ReceiverEntry> registeredReceivers =
            new CopyOnWriteArraySet<>();

    /**
     * Application context
     */
    private final Context context;

    //region Interfaces / Abstract Classes
    /**
     * Interface to implement if the BroadcastReceiver is actually invoking an
     * action instead.
     */
    public interface Action {
        void run();
    }

    /**
     * Class keeping track of persistence, registration status and receivers.
     */
    private static class ReceiverEntry {
        // Start / Stop actions
        private Action startAction;
        /**
         * Only one group of fields is used per entry: the actions when isAction is true, otherwise
         * the receiver fields.
         */
        private Action stopAction;
        /**
         * Action entries do not track a registered state. Their start or stop action runs on every
         * register or unregister pass, including repeated ones.
         */
        private boolean isAction;

        // Broadcast Receiver
        private BroadcastReceiver receiver;
        private IntentFilter filter;
        private String permission;
        private Handler handler;

        // Persistence?
        private boolean persistent;

        // Has this been registered?
        private boolean registered;

        /**
         * Entries do not override equals, so registering the same receiver twice creates two
         * separate entries.
         */
        public ReceiverEntry(BroadcastReceiver r, IntentFilter f, String p, Handler h) {
            receiver = r;
            filter = f;
            permission = p;
            handler = h;
            registered = false;
            persistent = false;
            isAction = false;
        }

        public ReceiverEntry(Action start, Action stop) {
            startAction = start;
            stopAction = stop;
            registered = false;
            persistent = false;
            isAction = true;
        }
    }
    //endregion

    //region Constructor / Initializer
    protected ReceiverRegistry(Context context) {
        this.context = context;
    }

    /**
     * Every call replaces the singleton with a new DeviceDefinitionManager; entries of the
     * previous instance are not carried over.
     */
    public static ReceiverRegistry initialize(Context context) {
        instance = new DeviceDefinitionManager(context);
        return instance;
    }
    //endregion

    //region Instance Method Implementations

    /**
     * Registers a persistent broadcast receiver. This receiver is only removed by
     * {@link #unregisterPersistent()}.
     *
     * @param receiver Receiver to register.
     * @param filter  Filter for the registered receiver.
     * @param perm     Permissions for the receiver, or null if none required.
     * @param handler  Handler to register the instance on.
     */
    public synchronized void registerPersistentReceiver(BroadcastReceiver receiver, IntentFilter filter,
                                           String perm, Handler handler) {
        ReceiverEntry entry = new ReceiverEntry(receiver, filter, perm, handler);
        // Set before the entry is added, so unregisterPersistent never sees this entry as
        // non-persistent.
        entry.persistent = true;
        registeredReceivers.add(entry);
        registerEntry(entry);
    }

    /**
     * Register a receiver.
     *
     * @param receiver Receiver to register.
     * @param filter  Filter for the registered receiver.
     * @param perm     Permissions for the receiver, or null if none required.
     * @param handler  Handler to register the instance on.
     */
    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter,
                                 String perm, Handler handler) {
        ReceiverEntry entry = new ReceiverEntry(receiver, filter, perm, handler);
        registeredReceivers.add(entry);
        registerEntry(entry);
    }

    /**
     * Registers all receivers that are not registered yet and performs the start
     * action of all action entries.
     */
    public synchronized void registerAll() {
        // The copy-on-write set iterates over a snapshot, so entries added concurrently are not
        // visited in this pass.
        for (ReceiverEntry entry : registeredReceivers) {
            registerEntry(entry);
        }
    }

    /**
     * Registers an arbitrary action as a pseudo receiver.
     * @param start Starting action to be performed when start is called.
     * @param stop Stop action to be performed when stop is called.
     */
    public void registerAction(Action start, Action stop) {
        ReceiverEntry entry = new ReceiverEntry(start, stop);
        registeredReceivers.add(entry);
        registerEntry(entry);
    }

    /**
     * Unregisters all registered receivers and performs the stop action of all
     * action entries. The entries are kept.
     */
    public synchronized void unregisterAll() {
        for (ReceiverEntry entry : registeredReceivers) {
            unregisterEntry(entry);
        }
    }

    /**
     * Unregisters and removes all persistent receivers.
     */
    public synchronized void unregisterPersistent() {
        // Maintain a list of the entries unregistered.
        List<ReceiverEntry> unregisteredList = new ArrayList<>();

        // Iterate the set and unregister as necessary.
        for (ReceiverEntry entry : registeredReceivers) {
            // Entries are unregistered here but removed in a second loop, so the set is not
            // changed during this pass.
            if (entry.persistent) {
                unregisterEntry(entry);
                unregisteredList.add(entry);
            }
        }

        // Remove all persistent entries.
        for (ReceiverEntry entry : unregisteredList) {
            registeredReceivers.remove(entry);
        }
    }
    //endregion

    //region Helper Implementations
    private void unregisterEntry(ReceiverEntry entry) {
        // Receivers are unregistered only if currently registered, so repeated calls do not
        // unregister the same receiver twice.
        if (entry.isAction) {
            entry.stopAction.run();
        } else if (entry.registered) {
            context.unregisterReceiver(entry.receiver);
            entry.registered = false;
        }
    }

    private void registerEntry(ReceiverEntry entry) {
        if (entry.isAction) {
            entry.startAction.run();
        } else if (!entry.registered) {
            // The registered flag keeps the same receiver from being registered twice by
            // registerAll.
            context.registerReceiver(entry.receiver, entry.filter, entry.permission, entry.handler);
            entry.registered = true;
        }
    }

    /**
     * Returns the DeviceDefinitionManager singleton.
     *
     * @return The DeviceDefinitionManager singleton.
     */
    public static DeviceDefinitionManager getInstance() {
        // Fails until initialize has run at least once.
        if (instance == null) {
            throw new IllegalStateException(
                    "Must initialize DeviceDefinitionManager before using.");
        }
        return instance;
    }
    //endregion
}
