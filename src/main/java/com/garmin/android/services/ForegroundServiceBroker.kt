/*
 * Runs a service that, from Android 8.0 on, puts itself in the foreground with one ongoing
 * notification and then takes commands from clients through a Messenger. createStartIntent
 * launches it with a channel configuration and notification data as extras. onStartCommand stores
 * them, creates the channel and calls startForeground. BrokerHandler then handles messages that do
 * one of these: start other services through the broker's own context, leave the foreground and
 * stop, merge and redraw the notification, or replace the channel. The handler and
 * buildNotification share channelConfiguration, pendingData and currentData.
 */
package com.garmin.android.services

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger

import androidx.core.app.NotificationCompat

import com.garmin.health.sdk.R

class ForegroundServiceBroker : Service() {
    /**
     * Binding hands out this messenger's binder, so every client message lands in
     * BrokerHandler.handleMessage.
     */
    private val messenger = Messenger(BrokerHandler(this))

    override fun onBind(intent: Intent?): IBinder {
        return messenger.binder
    }

    /**
     * Set from the start intent or by MSG_UPDATE_CHANNEL. While it is null, channel creation and
     * buildNotification fall back to the string resources and the id "ForegroundServiceChannel".
     */
    var channelConfiguration: NotificationChannelConfig? = null
    /**
     * Data of the notification now shown. MSG_UPDATE_NOTIFICATION and MSG_NOTIFY_CURRENT do
     * nothing while it is null.
     */
    var pendingData:NotificationData? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Below Android 8.0 nothing is stored or shown; the service only runs as a started
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null intent keeps the fields as they are.
            if (intent != null) {
                channelConfiguration = intent.getParcelableExtra<NotificationChannelConfig>(Launcher.EXTRA_NOTIFICATION_CHANNEL)
                pendingData = intent.getParcelableExtra(Launcher.EXTRA_NOTIFICATION_DATA)
            }
            // The channel must exist before startForeground, because the notification is built
            // against its id.
            ensureNotificationChannel()
            pendingData?.let{
                startForeground(it.notificationId, buildNotification(it))
            } ?: run {
                // Without data from the intent, a default message and logo are shown under a fixed
                // id, so a service started with startForegroundService still reaches
                // startForeground.
                startForeground(
                    10717,
                    buildNotification(
                        NotificationData(
                        message = getString(R.string.default_foreground_message),
                        iconRes = R.drawable.garmin_logo
                    )
                    )
                )
            }
        }
        // The system restarts a killed service and hands the last start intent back here.
        return START_REDELIVER_INTENT
    }


    /**
     * On Android, creating a channel whose id already exists updates that channel's name and
     * description instead of adding a second channel, so this can run again after
     * MSG_UPDATE_CHANNEL.
     */
    @TargetApi(26)
    private fun ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = channelConfiguration?.name ?: getString(R.string.channel_name)
            val channelId = channelConfiguration?.id ?: "ForegroundServiceChannel"
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            channel.description =
                channelConfiguration?.description ?: getString(R.string.channel_description)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Snapshot that MSG_UPDATE_NOTIFICATION copies from pendingData before merging, and that
     * MSG_NOTIFY_CURRENT writes back into pendingData.
     */
    var currentData = NotificationData.factory.create()

    /**
     * Builds a fresh notification from d alone, so a field left null in d is absent from the
     * result.
     */
    private fun buildNotification(d:NotificationData) : Notification {
        val channelId = channelConfiguration?.id ?: "ForegroundServiceChannel"
        val builder =NotificationCompat.Builder(this, channelId)
            .setContentTitle(d.title)
            .setContentText(d.message)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(d.message)
            )
        d.color?.let{ builder.setColor(it)}
        d.tapAction?.let{ builder.setContentIntent(it)}
        d.actionOne?.let{ ab ->
            builder.addAction(ab.icon,ab.title,ab.pendingIntent)
        }
        d.actionTwo?.let{ ab ->
            builder.addAction(ab.icon,ab.title,ab.pendingIntent)
        }
        d.actionThree?.let{ ab ->
            builder.addAction(ab.icon,ab.title,ab.pendingIntent)
        }
        // A bar is drawn only when max, progress and isIndeterminate are all set and max is above
        // zero. For example, 100, 40 and false give a 40 percent bar, while max 0, as
        // clearProgress sends, draws none.
        d.maxProgress?.let{ max->
            d.progress?.let{ progress ->
                d.isIndeterminate?.let { isIndeterminate ->
                    if(max>0)
                    builder.setProgress(max,progress,isIndeterminate)
                }
            }
        }

        // Resource ids of zero or below are skipped.
        d.iconRes?.let{
            if(it > 0) {
                builder.setSmallIcon(it)
            }
        }
        d.largeIconRes?.let{
            if(it > 0) {
                // decodeResource returns null for a resource it cannot decode as a bitmap, and
                // then no large icon is set.
                BitmapFactory.decodeResource(this.resources,it)?.let { icon ->
                    builder.setLargeIcon(icon)
                }
            }
        }
        return builder.build()
    }

    companion object Launcher {
        const val MSG_START_SERVICE = 1
        const val MSG_STOP_FOREGROUND = 2
        const val MSG_UPDATE_NOTIFICATION = 3
        const val MSG_NOTIFY_CURRENT = 4
        const val MSG_UPDATE_CHANNEL = 5


        const val EXTRA_NOTIFICATION_DATA = "NotificationData"
        const val EXTRA_NOTIFICATION_CHANNEL = "NotificationChannel"

        const val STATE_IDLE = 0
        const val STATE_STARTING = 1
        const val STATE_RUNNING = 2

        /**
         * Starts the broker as a side effect and returns the same intent, which the helper uses to
         * bind. On Android 8.0 and up it uses startForegroundService, which obliges onStartCommand
         * to call startForeground.
         */
        fun createStartIntent(context:Context,
                              notificationData:NotificationData,
                              channelConfiguration: NotificationChannelConfig
        ):Intent {
            val intent = Intent(context.applicationContext, ForegroundServiceBroker::class.java)
            intent.putExtra(EXTRA_NOTIFICATION_CHANNEL,channelConfiguration)
            intent.putExtra(EXTRA_NOTIFICATION_DATA,notificationData)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            return intent
        }

        private class BrokerHandler(private val broker:ForegroundServiceBroker):Handler() {


            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_START_SERVICE -> {
                        (msg.obj as? Intent)?.let { intent ->
                            try {
                                // The reply is a copy of the request made by Message.obtain(msg),
                                // so it keeps what and obj. arg1 carries the result: 0 for
                                // success, 1 for SecurityException, 2 for IllegalStateException.
                                broker.startService(intent)
                                msg.replyTo?.also {
                                    Message.obtain(msg).apply{ arg1=0 }.also { reply ->
                                        it.send(reply)
                                    }
                                }
                            } catch (e:Exception) {
                                // Without a replyTo the failure is dropped. With one, exception
                                // types other than these two are rethrown out of handleMessage.
                                msg.replyTo?.also {
                                    Message.obtain(msg).apply {
                                        when (e) {
                                            is SecurityException -> arg1 = 1
                                            is IllegalStateException -> arg1 = 2
                                            else -> throw e
                                        }
                                    }.also { reply ->
                                        it.send(reply)
                                    }
                                }
                            }
                        }
                    }

                    // Removes the notification and stops the service; clients that are still bound
                    // keep it alive until they unbind.
                    MSG_STOP_FOREGROUND -> {
                        broker.stopForeground(true)
                        broker.stopSelf()
                    }

                    MSG_UPDATE_NOTIFICATION -> {
                        (msg.obj as? Bundle)?.let {

                            // Works only once a notification is shown. The shown data becomes
                            // currentData, and the incoming data is merged with it. The result
                            // becomes pendingData and is reposted under the shown data's
                            // notification id.
                            broker.pendingData?.let { data->
                                broker.currentData = data
                                val update = it.getParcelable<NotificationData>(EXTRA_NOTIFICATION_DATA)?.merge(broker.currentData)
                                if(update != null) {
                                    broker.pendingData = update
                                    val notification = broker.buildNotification(update)
                                    (broker.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                            .notify(data.notificationId,notification)
                                }
                            }

                        }
                    }

                    // Reposts from the current pendingData, then resets pendingData to the
                    // snapshot the last update stored in currentData.
                    MSG_NOTIFY_CURRENT ->
                        broker.pendingData?.let { data ->
                            broker.pendingData = broker.currentData
                            val notification = broker.buildNotification(data)
                            (broker.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                .notify(data.notificationId, notification)
                        }

                    MSG_UPDATE_CHANNEL -> {
                        (msg.obj as? Bundle)?.let{
                            it.getParcelable<NotificationChannelConfig>(EXTRA_NOTIFICATION_CHANNEL)?.let{ config ->
                                broker.channelConfiguration = config
                                // Notifications built after this use the new channel id.
                                broker.ensureNotificationChannel()
                            }
                        }
                    }
                }

            }
        }


    }


}
