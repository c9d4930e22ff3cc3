/*
 * Keeps one process-wide connection to ForegroundServiceBroker and turns calls into messages for
 * it. startForegroundService starts the broker and binds to it. Once the ServiceConnection
 * delivers the binder, the stored Messenger carries update, restore, channel, stop and
 * start-service requests. On Android 8.0 and up, most of these throw IllegalStateException until
 * then. Weakly held listeners hear connection events. Per-service listeners wait in a map keyed by
 * class name for the broker's reply, which arrives on the main looper. Below Android 8.0 most
 * calls only log, and other services are started directly.
 */
package com.garmin.android.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

import com.garmin.health.AppLoggerFactory

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

object ForegroundServiceHelper {

    private val LOG = AppLoggerFactory.getNamedLogger("ForegroundServiceHelper");

    /**
     * onBrokerReady, onAlreadyRunning and onServiceDisconnected go to listeners. The three start
     * results go to the listener given to startAdditionalService.
     */
    interface StateListener {
        fun onBrokerReady()
        fun onSecurityError()
        fun onAlreadyRunning()
        fun onIllegalStateError()
        fun onStartSucceeded()
        fun onServiceDisconnected()
    }

    private var brokerMessenger: Messenger? = null
    private var bindContext: Context? = null
    /**
     * Becomes true only in onServiceConnected; disconnecting or stopForegroundService sets it
     * false.
     */
    private var bound = AtomicBoolean(false)

    val isConnected: Boolean get() = bound.get()



    /**
     * Weak references let a listener be collected without removal. Cleared entries stay in the
     * list, and the null-safe calls skip them.
     */
    private val listeners = mutableListOf<WeakReference<StateListener>>()
    fun addListener(listener: StateListener) {
        listeners.add(WeakReference(listener))
    }
    /**
     * Removes only the first matching entry. The loop ends right after the removal, so it never
     * advances over the changed list.
     */
    fun removeListener(listener: StateListener) {
        for (reference in listeners) {
            if (reference.get() ==  listener) {
                listeners.remove(reference)
                break;
            }
        }
    }


    @Throws(IllegalStateException::class)
    fun restoreNotification() {
        if (!preOreo) {
            if(!bound.get())
                throw IllegalStateException("must first call startBroker before starting additional services")
            val m = Message.obtain(null, ForegroundServiceBroker.MSG_NOTIFY_CURRENT, 0, 0)
            brokerMessenger?.send(m)
        } else  {
            LOG.debug("Not restoring foreground notification for pre-Oreo device.")
        }
    }
    /**
     * The stop message is sent only when bound. Unbinding and clearing the state always run, so a
     * later startForegroundService can bind again.
     */
    fun stopForegroundService() {
        if (!preOreo) {
            if (bound.get()) {
                val m = Message.obtain(null, ForegroundServiceBroker.MSG_STOP_FOREGROUND, 0, 0)
                brokerMessenger?.send(m)
            }
            bindContext?.unbindService(serviceConnection)
            bindContext = null
            brokerMessenger = null
            bound.set(false)
        } else  {
            listeners.forEach { it.get()?.onServiceDisconnected() }
        }
    }

    /**
     * A listener is added once, matched by equals against the live references. When already bound,
     * listeners hear onAlreadyRunning and nothing is started.
     */
    fun startForegroundService(context: Context,
                               notificationData: NotificationData,
                               channelConfiguration: NotificationChannelConfig,
                               listener: StateListener? = null) {
        listener?.let{
            val exists = listeners.find { it.get() ==  listener }
            if(exists == null)
                listeners.add(WeakReference(listener))
        }

        if(!bound.get()) {
            if(!preOreo) {
                // Kept for unbindService. Flags 0 do not create the service on bind;
                // createStartIntent has already started it, and the connection completes once it
                // runs.
                bindContext = context
                context.bindService(
                        ForegroundServiceBroker.Launcher.createStartIntent(
                                context,
                                notificationData,
                                channelConfiguration
                        ),
                        serviceConnection,
                        0
                )
            } else {
                LOG.debug("Not starting foreground service on pre-Oreo device.")
                // Nothing is started here, yet listeners are told the broker is ready.
                listeners.forEach { it.get()?.onBrokerReady() }
            }

        } else {
            listeners.forEach { it.get()?.onAlreadyRunning() }
        }
    }
    /**
     * A second request for the same class replaces the earlier listener. callbackHandler removes
     * the entry after one reply.
     */
    private val listenerMap = HashMap<String?,StateListener>()
    private val preOreo = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    /**
     * When a listener is given, the intent needs an explicit component, because its class name is
     * the key. Below Android 8.0 the intent is started directly and no reply comes. Otherwise the
     * broker starts it and answers through replyMessenger.
     */
    @Throws(IllegalStateException::class)
    fun startAdditionalService(appContext:Context,intent:Intent,listener: StateListener? = null) {
        listener?.let{
            listenerMap[intent.component!!.className] = listener
        }
        if(preOreo) {
            appContext.startService(intent)
        } else {
            if(!bound.get())
                throw IllegalStateException("Must first call startBroker before starting additional services")
            val m = Message.obtain(null, ForegroundServiceBroker.MSG_START_SERVICE, 0, 0).apply {
                obj = intent
                replyTo = replyMessenger
            }
            brokerMessenger?.send(m)
        }
    }

    @Throws(IllegalStateException::class)
    fun showMessage(message: String,title:String? = null,iconRes:Int? = null,largeIconRes:Int? = null) {
        updateNotification(
                NotificationData(
                        title = title,
                        message = message,
                        iconRes = iconRes,
                        largeIconRes = largeIconRes
                )
        )
    }

    @Throws(IllegalStateException::class)
    fun updateProgress(progress: Int,max:Int,isIndeterminate:Boolean = false)  {
        updateNotification(
                NotificationData(
                        progress = progress,
                        maxProgress = max,
                        isIndeterminate = isIndeterminate
                )
        )
    }

    @Throws(IllegalStateException::class)
    fun clearProgress() {
        updateNotification(
                NotificationData(
                        maxProgress = 0 // zero progress means clear progress bar.
                )
        )
    }

    /**
     * Sends only the fields given, and the broker merges them with the data it last showed.
     * showMessage, updateProgress and clearProgress are built on this.
     */
    @Throws(IllegalStateException::class)
    fun updateNotification(notificationData: NotificationData) {
        if (!preOreo) {
            if(bound.get()) {
                val m = Message.obtain(null, ForegroundServiceBroker.MSG_UPDATE_NOTIFICATION, 0, 0).apply {
                    obj = Bundle().apply {
                        putParcelable(ForegroundServiceBroker.EXTRA_NOTIFICATION_DATA, notificationData)
                    }
                }
                brokerMessenger?.send(m)
            } else {
                throw IllegalStateException("must first call startBroker before modifying notification")
            }
        } else {
            LOG.debug("Not updating foreground notification for pre-Oreo device.")
        }
    }

    @Throws(IllegalStateException::class)
    fun updateChannel(configuration: NotificationChannelConfig) {
        if (!preOreo) {
            if(bound.get()) {
                val m = Message.obtain(null, ForegroundServiceBroker.MSG_UPDATE_CHANNEL, 0, 0).apply {
                    obj = Bundle().apply {
                        putParcelable(ForegroundServiceBroker.EXTRA_NOTIFICATION_CHANNEL, configuration)
                    }
                }
                brokerMessenger?.send(m)
            } else {
                throw IllegalStateException("must first call startBroker before updating the notification channel")
            }
        } else {
            LOG.debug("Not updating foreground notification channel on pre-Oreo device.")
        }
    }

    /**
     * This is the only place bound becomes true. The binder is kept as the Messenger every request
     * goes through.
     */
    private val serviceConnection = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder){
            brokerMessenger = Messenger(binder)
            bound.set(true)
            listeners.forEach {it.get()?.onBrokerReady()}
        }

        override fun onServiceDisconnected(name: ComponentName) {
            brokerMessenger = null
            bound.set(false)
            listeners.forEach {it.get()?.onServiceDisconnected()}
        }
    }

    // Receives the broker's replies to start requests for additional services.
    private val callbackHandler = Handler(Looper.getMainLooper()) { msg ->
        if(msg.what == ForegroundServiceBroker.MSG_START_SERVICE) {
            // obj is the intent the broker's copied reply carries, so its class name finds the
            // listener registered by startAdditionalService.
            val className = (msg.obj as Intent).component?.className
            when (msg.arg1) {
                0 -> listenerMap[className]?.onStartSucceeded()
                1 -> listenerMap[className]?.onSecurityError()
                2 -> listenerMap[className]?.onIllegalStateError()
            }
            // Each registered listener gets at most one result.
            listenerMap.remove(className)
            true
        } else {
            false
        }
    }
    /**
     * Declared after callbackHandler because object properties initialize in order. It is the
     * replyTo of every start request.
     */
    private val replyMessenger = Messenger(callbackHandler)
}
