package com.garmin.android.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.garmin.android.gncs.GNCSListenerService;
import com.garmin.health.ComponentModule;
import com.garmin.health.InstanceCreator;
import com.garmin.health.RemoteTelephony;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Answers or ends calls by trying several mechanisms in turn. Each one works only on some Android
 * versions or with some permissions, and a false result moves on to the next.
 */
public class CallController {
    /**
     * Protected, so instances come from CallControllerProvider or a subclass.
     */
    protected CallController() { }

    /**
     * Sends a HEADSETHOOK key event to the telecom server's active MediaController.
     */
    private void sendHeadsetHook(Context context) {
        MediaSessionManager mediaSessionManager = (MediaSessionManager) context
                .getApplicationContext().getSystemService(Context.MEDIA_SESSION_SERVICE);
        try {
            // Requires the listener component to hold notification access. Otherwise a
            // SecurityException is thrown, and it is caught below.
            List<MediaController> controllers = mediaSessionManager.getActiveSessions(
                    new ComponentName(context, GNCSListenerService.class));

            for (MediaController controller : controllers) {
                // Only the telecom server's session receives the key, and only the first match.
                // Other apps' media sessions are skipped.
                if ("com.android.server.telecom".equals(controller.getPackageName())) {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_HEADSETHOOK);
                    controller.dispatchMediaButtonEvent(event);
                    Logger2.logDebug("HEADSETHOOK sent to telecom server");
                    break;
                }
            }
        } catch (SecurityException e) {
            Logger2.logError("Permission error. Access to notification not granted to the app.", e);
        }
    }

    /**
     * Using ITelephony, answers any incoming ringing calls.
     */
    private boolean answerWithItelephony(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        try {
            // Reaches getITelephony through reflection. Any failure, such as a missing method,
            // denied access or an incompatible cast, lands in the catch and returns false so a
            // fallback can run.
            Class telephonyManagerClass = Class.forName(telephonyManager.getClass().getName());
            Method m = telephonyManagerClass.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            RemoteTelephony telephony = (RemoteTelephony) m.invoke(telephonyManager);
            telephony.answerRingingCall();
            return true;
        } catch (Exception e) {
            Logger2.logError("Exception calling answerRingingCall using ITelephony", e);
            return false;
        }
    }

    /**
     * Using TelecomManager, answers any incoming ringing calls.
     */
    private boolean answerWithTelecom(Context context) {
        try {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(
                    Context.TELECOM_SERVICE);
            // A null TelecomManager still returns true, so answerIncomingCall skips its fallbacks.
            if (telecomManager != null) {
                // Throws SecurityException without the answer-calls permission, which is reported
                // as false.
                telecomManager.acceptRingingCall();
            }
            return true;
        } catch (SecurityException e) {
            Logger2.logDebug("Exception trying to answer phone call on Android Oreo or above");
            return false;
        }
    }

    /**
     * Using ITelephony, attempts to end an incoming or active call.
     * @param context context used to obtain system services
     * @return {@code true} if a call was ended, or {@code false} if no call was ended
     */
    private boolean endCallWithItelephony(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        try {
            Class telephonyManagerClass = Class.forName(telephonyManager.getClass().getName());
            Method m = telephonyManagerClass.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            RemoteTelephony telephony = (RemoteTelephony) m.invoke(telephonyManager);
            telephony.endCall();
            // The call counts as ended when the telephony object no longer reports it as active.
            return !telephony.isActive();
        } catch (Exception e) {
            Logger2.logError("Exception calling endCall using ITelephony", e);

            // Fall back to trying to end the call by restarting the telephony and phone
            // system apps.
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(
                        Context.ACTIVITY_SERVICE);
                // Errors here are only logged; the method still returns false.
                am.restartPackage("com.android.providers.telephony");
                am.restartPackage("com.android.phone");
            } catch (Exception e2) {
                Logger2.logError("Exception calling endCall using ActivityManager", e2);
            }
            return false;
        }

    }

    /**
     * Using the MediaSessionManager, sends an ENDCALL key press to the telecom server.
     * @param context context used to obtain system services
     * @return always {@code false}
     */
    private boolean endCallWithMediaSession(Context context) {
        MediaSessionManager mediaSessionManager = (MediaSessionManager) context
                .getApplicationContext().getSystemService(Context.MEDIA_SESSION_SERVICE);
        try {
            List<MediaController> controllers = mediaSessionManager.getActiveSessions(
                    new ComponentName(context, GNCSListenerService.class));
            for (MediaController activeController : controllers) {
                if ("com.android.server.telecom".equals(activeController.getPackageName())) {
                    // Send a full key press: down followed by up.
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENDCALL);
                    activeController.dispatchMediaButtonEvent(event);
                    event = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENDCALL);
                    activeController.dispatchMediaButtonEvent(event);
                    Logger2.logDebug("ENDCALL sent to telecom server");
                    break;
                }
            }
        } catch (SecurityException e) {
            Logger2.logError("Permission error. Access to notification not granted to the app.", e);
        }

        // Always false, so endCall never reports success from this path even when the key was
        // dispatched.
        return false;
    }

    /**
     * Answers any incoming ringing calls. The required permissions must be granted to the
     * application, or else this method does nothing.
     */
    public void answerIncomingCall(Context context) {
        boolean answered = false;
        // acceptRingingCall exists only from API 26, so the telecom path is tried first there.
        if (Build.VERSION.SDK_INT >= 26) {
            answered = answerWithTelecom(context);
        }

        if (!answered) {
            answered = answerWithItelephony(context);
        }

        // MediaSessionManager exists from Lollipop onward, so the headset-hook fallback is gated
        // on it.
        if (!answered && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sendHeadsetHook(context);
        }
    }

    /**
     * Attempts to end an incoming or active call.
     * @param context context used to obtain system services
     * @return {@code true} if a call was ended, or {@code false} if no call was ended
     */
    public boolean endCall(Context context) {
        // Reflection is tried first on every version; the media-session key is the fallback.
        boolean endedCall = endCallWithItelephony(context);

        if (!endedCall && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            endedCall = endCallWithMediaSession(context);
        }

        return endedCall;
    }

    /**
     * CallControllerProvider ComponentModule to include in components list as a provider
     * for CallController
     */
    public static class CallControllerProvider extends ComponentModule {
        @Override
        public void configure() {
            // Each create returns a new CallController; the class keeps no state of its own.
            bind(CallController.class, new InstanceCreator<CallController>() {
                @Override
                public CallController create() { return new CallController(); }
            });
        }
    }
}
