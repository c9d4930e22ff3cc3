/*
 * Relays music control commands, received as a local broadcast, to whichever media app is treated
 * as active, and mirrors that app's playback details into the MusicManager singleton. On Lollipop
 * and later, SessionsChangedListener tracks media sessions in static maps keyed by package name
 * and attaches a ControllerCallback to each one. The active controller is picked from playback
 * states, the saved default player or a player this class has just launched. On KitKat a
 * RemoteController is registered instead, and commands go out as media-button broadcasts. Each
 * command reaches the app through transport controls, a dispatched media key or an explicit
 * broadcast, chosen from the session's flags. startService must run before commands arrive,
 * because it creates the shared maps and atomic references that the command and session paths
 * read.
 */
package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.RemoteController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.qos.logback.classic.Logger;

import com.garmin.android.gncs.GNCSListenerService;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles music control commands received through a local broadcast and passes them on to the active media player.
 */
public class MusicControlListener extends MusicServiceState {


    /**
     * Public tag for this listener; the same string names the logger on the next line.
     */
    public static final String SERVICE_TAG = "MCListenerService";
    private static final Logger LOG = AppLoggerFactory.getNamedLogger(SERVICE_TAG);
    /**
     * Package and receiver class used as the second fallback in resolveMusicPlayer.
     * hasGoogleMusicReceiver matches on the class name alone.
     */
    private static final String GOOGLE_MUSIC_PACKAGE = "com.google.android.music";
    private static final String MEDIA_BUTTON_RECEIVER_CLASS = "com.google.android.music.playback.MediaButtonIntentReceiver";
    /**
     * Preferences file holding the player choices. The three default-player keys below are written
     * together by saveDefaultPlayer and blanked together by loadDefaultPlayer when the package
     * lookup fails. The last-player key is handled on its own by saveLastPlayer.
     */
    private static final String PREFS_NAME = "MusicControlSettings";
    private static final String KEY_DEFAULT_PLAYER = "default_music_player";
    private static final String KEY_DEFAULT_PLAYER_ACTIVITY = "default_music_player_activityInfo";
    private static final String KEY_DEFAULT_PLAYER_APP_NAME = "default_music_player_app_name";
    private static final String KEY_LAST_PLAYER_PACKAGE = "last_music_player_package";

    /**
     * Action that commandReceiver is registered for through LocalBroadcastManager, so only
     * broadcasts sent inside this app's process reach it.
     */
    public static final String ACTION_MUSIC_CONTROL_MESSAGE = "com.garmin.android.music.ON_MUSIC_CONTROL_MESSAGE_RECEIVED";
    /**
     * Carries a MusicCommand constant's name, not its numeric code. handleCommand parses it with
     * valueOf, so the string must match the constant exactly.
     */
    public static final String EXTRA_COMMAND = "com.garmin.android.music.EXTRA_MUSIC_CONTROL_COMMAND";
    /**
     * Read only when the command is SET_ACTIVE_CONTROLLER; names the package whose tracked session
     * should become active.
     */
    public static final String EXTRA_MEDIA_APP_PACKAGE = "media_app_package_name";

    /**
     * Tracked sessions and their callbacks, both keyed by package name and kept in step:
     * onActiveSessionsChanged adds to and removes from both maps, and stopService clears both.
     * Being static, they are shared by every instance. startService creates them only in its
     * Lollipop branch.
     */
    private static ConcurrentSkipListMap<String, MediaController> controllersByPackage;
    private static ConcurrentHashMap<String, ControllerCallback> callbacksByPackage;

    /**
     * Set only in the Lollipop branch of startService. While it is null, establishExistingSessions
     * returns without doing anything.
     */
    private static SessionsChangedListener sessionsListener;
    /**
     * Holder of the controller that commands target. It is created only on Lollipop and later, so
     * before that the field itself is null. This is why every use checks the SDK version first and
     * relies on short-circuit evaluation.
     */
    private static AtomicReference<MediaController> activeController;
    /**
     * At most one command waiting for a player to start. Delayed tasks take it with
     * getAndSet(null), so only one of them runs it.
     */
    private static AtomicReference<MusicCommand> pendingCommand;
    /**
     * Package started by launchDefaultPlayer. When a session for this package first appears,
     * onActiveSessionsChanged makes it active and clears this value.
     */
    private static AtomicReference<String> pendingLaunchPackage;

    /**
     * Used only on KitKat, where startService registers it with AudioManager and stopService
     * unregisters it.
     */
    private RemoteController remoteController;
    private LegacyClientListener legacyListener;

    private BroadcastReceiver commandReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // A missing extras bundle or command extra causes a NullPointerException here or
                // on the next comparison. The catch below logs it as a missing command. That catch
                // also absorbs any exception thrown further down the handling path.
                String command = (String) intent.getExtras().get(EXTRA_COMMAND);
                LOG.debug("Received media command " + command);

                // SET_ACTIVE_CONTROLLER is routed here because executeCommand has no case for it
                // and would only log it as unexpected.
                if (command.equals(MusicCommand.SET_ACTIVE_CONTROLLER.name())) {
                    activateControllerFor(context, intent.getStringExtra(EXTRA_MEDIA_APP_PACKAGE));
                } else {
                    handleCommand(context, command);
                }

            } catch (Exception e) {
                LOG.debug("Received invalid command.  Missing EXTRA_MUSIC_CONTROL_COMMAND");
            }
        }
    };

    /**
     * Registered with the context for the system volume-changed broadcast, so MusicManager tracks
     * volume changes made outside this class.
     */
    private BroadcastReceiver volumeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            handleVolumeChange(context);
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object.
     * playbackPoller is posted to it, and stopService removes the poller from it.
     */
    private Handler handler = new Handler();
    /**
     * Once started by ControllerCallback, it pushes the active controller's state every second for
     * as long as that state is STATE_PLAYING.
     */
    private Runnable playbackPoller = new Runnable() {
        @Override
        public void run() {

            // Checked first because activeController is never created before Lollipop.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }

            if (activeController != null && activeController.get() != null) {

                PlaybackState state = activeController.get().getPlaybackState();

                if (state != null && state.getState() == PlaybackState.STATE_PLAYING) {

                    // Finds the callback registered for the active package. Calling it with the
                    // same PLAYING state does not post another poller, because the callback's
                    // transition check sees no change. MusicManager still receives a fresh state
                    // each second.
                    for (String packageName : callbacksByPackage.keySet()) {
                        if (activeController != null && activeController.get() != null
                                && activeController.get().getPackageName().equals(packageName)) {

                            ControllerCallback callback = callbacksByPackage.get(packageName);
                            callback.onPlaybackStateChanged(state);
                        }
                    }
                    // Re-posts only while playing. The chain ends on the first run that finds no
                    // active controller or a state other than playing.
                    handler.postDelayed(this,1000);
                }
            }
        }
    };

    /**
     * Commands a sender names in EXTRA_COMMAND. Each carries a code from 0 to 11, which getValue
     * narrows to a byte and fromValue maps back. Commands travel by name and are parsed with
     * valueOf, so renaming a constant changes the string that is accepted. SET_ACTIVE_CONTROLLER
     * is handled by the receiver and has no case in executeCommand.
     */
    public enum MusicCommand {

        TOGGLE_PLAY_PAUSE(0),
        SKIP_TO_NEXT_ITEM(1),
        SKIP_TO_PREVIOUS_ITEM(2),
        VOLUME_UP(3),
        VOLUME_DOWN(4),
        PLAY(5),
        PAUSE(6),
        SKIP_FORWARD(7),
        SKIP_BACKWARDS(8),
        STOP(9),
        REFRESH(10),
        SET_ACTIVE_CONTROLLER(11);

        private final int value;
        private MusicCommand(int value) {
            this.value = value;
        }

        public byte getValue() {
            return (byte)value;
        }

        // lookup table (by value (code))
        private static final SparseArray<MusicCommand> lookupByValue = new SparseArray<>(values().length);
        static {
            // Filled once when the enum class is initialised. Each code is unique, so every
            // constant gets its own slot.
            for (MusicCommand status : values()) {
                lookupByValue.put(status.value, status);
            }
        }

        // get the actual rec from a code (or null)
        public static MusicCommand fromValue(int value) {
            // SparseArray.get returns null for a missing key; for example, fromValue(12) yields
            // null.
            return lookupByValue.get(value);
        }
    };


    /**
     * Resolves the music player to use: the saved default player, then the last used player,
     * then the system default, Google Play Music or the first media button receiver found.
     */
    private ComponentName resolveMusicPlayer() {

        // Without the listener service as a context, no preference or package lookup can run, so
        // nothing is resolved.
        GNCSListenerService service = getService();
        if (service == null) {
            LOG.debug("getDefaultMusicPlayer context is null, so returning null");
            return null;
        }

        // A saved default wins outright. Otherwise loadLastPlayer supplies the launch activity of
        // the last used package. Only when both are absent does the code consult the package
        // manager.
        ComponentName player = loadDefaultPlayer(service);
        String packageName = null;
        String className  = null;

        if (player == null) {
            LOG.debug("Default logger is null.   Determining last used player");
            player = loadLastPlayer(service);
        }

        if (player == null) {
            LOG.debug("No last music player set so moving on");

            List<ResolveInfo> list = queryMediaReceivers(service);
            // The default-activity match for a media-button intent takes precedence over the
            // receiver list. Example: with no resolved activity and receivers [A, the hard-coded
            // receiver], the hard-coded package is chosen even though A comes first.
            ResolveInfo defaultPlayer = getSystemDefaultPlayer(service);


            //1.  Check the system default player
            if (defaultPlayer != null) {

                packageName = defaultPlayer.activityInfo.packageName;
                className = defaultPlayer.activityInfo.name;
                LOG.debug("Using system default music player " + packageName);
            } else if (hasGoogleMusicReceiver(list)) { //2.  Default to GPM
                LOG.debug("Using Google play music.");
                packageName = GOOGLE_MUSIC_PACKAGE;
                className = MEDIA_BUTTON_RECEIVER_CLASS;
            } else if (list != null && list.size() > 0) { //3. First media app that registers a receiver.
                packageName = list.get(0).activityInfo.packageName;
                className = list.get(0).activityInfo.name;
                LOG.debug("Using first media receiver we found " + packageName);
            }
            // When nothing is found, null is returned, and callers then send no broadcast and
            // launch nothing.
            if (packageName == null || className == null) {
                return null;
            }

            player = new ComponentName(packageName, className);
        }

        return  player;
    }

    /**
     * Serves the REFRESH command. It copies every field of the active session into MusicManager,
     * then notifies subscribers once after all the values are set.
     */
    private void updateMediaInfo() {

        // This early return also keeps the code from reading the activeController field, which is
        // null before Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        if (activeController.get() == null) {
            return;
        }

        MediaController controller = activeController.get();

        if (controller != null) {

            MusicManager settings = MusicManager.getInstance();
            settings.setExtras(controller.getExtras());
            settings.setMetadata(controller.getMetadata());
            settings.setVolumeInfo(controller.getPlaybackInfo());
            settings.setQueue(controller.getQueue());
            settings.setPlaybackState(controller.getPlaybackState());
            settings.setQueueTitle(controller.getQueueTitle());
            settings.notifyAllSubscribers();
        }
    }
    /**
     * Lists every broadcast receiver declared for ACTION_MEDIA_BUTTON, in the order the package
     * manager returns them. resolveMusicPlayer uses only the first entry, and only as its last
     * fallback. A null list is tolerated by the logging and by the callers.
     */
    private List<ResolveInfo> queryMediaReceivers(Context context) {

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryBroadcastReceivers(mediaButtonIntent, PackageManager.GET_RESOLVED_FILTER);

        LOG.debug("== getMediaReceivers =====================");
        if (list != null) {
            for (ResolveInfo info : list) {
                LOG.debug(info.activityInfo.packageName);
            }
        }
        LOG.debug("==========================================");
        return list;
    }
    /**
     * Resolves an activity, not a receiver, for a media-button intent, limited to default-category
     * matches. It returns null when there is no match.
     */
    private ResolveInfo getSystemDefaultPlayer(Context context) {

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);

        PackageManager pm = context.getPackageManager();

        final ResolveInfo mInfo = pm.resolveActivity(mediaButtonIntent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (mInfo != null) {
            LOG.debug("getSystemDefaultMusicPlayer found: " + mInfo.activityInfo.packageName);
        }
        return mInfo;
    }

    /**
     * Every transport method follows this pattern. If the session declares transport-control
     * handling, the command goes through TransportControls. If it declares media-button handling,
     * a key event is dispatched through AudioManager. Otherwise an explicit media-button broadcast
     * is sent to the resolved player. Before Lollipop, or with no usable controller, the broadcast
     * is used directly.
     */
    private void pause(Context context) {
        // The SDK test comes first so the activeController field, which is null before Lollipop,
        // is never dereferenced there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null && activeController.get().getTransportControls() != null) {

            if (activeController.get() == null) {
                return;
            }

            long controllerFlags = activeController.get().getFlags();
            String packageName = activeController.get().getPackageName();

            // Masking keeps only the media-button bit. A package listed in MediaConfig therefore
            // never takes the transport branch: a session declaring both bits gets a media key,
            // and a session declaring only the transport bit gets a broadcast.
            if (MediaConfig.getInstance().ignoresTransportControls(packageName)) {
                controllerFlags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
            }

            if ((controllerFlags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {
                MediaController.TransportControls controls = activeController.get().getTransportControls();
                if (controls != null) {
                    LOG.debug("Issuing pause command via TransportControls for " + packageName);
                    controls.pause();
                }

            } else if ((controllerFlags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0) {

                LOG.debug("Sending PAUSE media key for " + packageName);
                sendMediaKeyEvent(context, KeyEvent.KEYCODE_MEDIA_PAUSE);

            } else {

                // This broadcast goes to the player from resolveMusicPlayer, which can be a
                // different package from the active controller named in the log.
                LOG.debug("Sending PAUSE media broadcast for " + packageName);
                sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_PAUSE);
            }
        } else {

            LOG.debug("Sending (legacy) PAUSE media broadcast");
            sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_PAUSE);
        }
    }
    /**
     * Same three-way dispatch as pause, using play() and the PLAY key code.
     */
    private void play(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null && activeController.get().getTransportControls() != null) {

            if (activeController.get() == null) { //there is no controller so launch default player

                launchDefaultPlayer(context,false);
                return;
            }

            long controllerFlags = activeController.get().getFlags();
            String packageName = activeController.get().getPackageName();

            if (MediaConfig.getInstance().ignoresTransportControls(packageName)) {
                controllerFlags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
            }

            if ((controllerFlags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {
                MediaController.TransportControls controls = activeController.get().getTransportControls();
                if (controls != null) {
                    LOG.debug("Issuing play command via TransportControls for " + packageName);
                    controls.play();
                }

            } else if ((controllerFlags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0) {
                LOG.debug("Sending PLAY media key for " + packageName);
                sendMediaKeyEvent(context, KeyEvent.KEYCODE_MEDIA_PLAY);

            } else {

                LOG.debug("Sending PLAY media broadcast for " + packageName);
                sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_PLAY);
            }
        } else {

            LOG.debug("Sending (legacy) PLAY media broadcast");
            sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_PLAY);

        }
    }
    /**
     * Same dispatch as pause. Through TransportControls this is rewind(), not a skip to the
     * previous item; the key path uses SKIP_BACKWARD.
     */
    private void skipBackward(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null && activeController.get().getTransportControls() != null) {

            if (activeController.get() == null) {

                return;
            }

            long controllerFlags = activeController.get().getFlags();
            String packageName = activeController.get().getPackageName();

            if (MediaConfig.getInstance().ignoresTransportControls(packageName)) {
                controllerFlags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
            }

            if ((controllerFlags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {
                MediaController.TransportControls controls = activeController.get().getTransportControls();
                if (controls != null) {
                    LOG.debug("Issuing rewind command via TransportControls for " + packageName);

                    controls.rewind();
                }

            } else if ((controllerFlags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0) {

                LOG.debug("Sending SKIP_BACKWARD media key for " + packageName);
                sendMediaKeyEvent(context, KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD);

            } else {
                LOG.debug("Sending SKIP_BACKWARD media broadcast for " + packageName);

                sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD);
            }
        } else {

            LOG.debug("Sending (legacy) SKIP_BACKWARD media broadcast");
            sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD);

        }
    }
    /**
     * Same dispatch as pause, using skipToNext() and the NEXT key code.
     */
    private void skipToNext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null && activeController.get().getTransportControls() != null) {

            if (activeController.get() == null) {

                return;
            }

            long controllerFlags = activeController.get().getFlags();
            String packageName = activeController.get().getPackageName();

            if (MediaConfig.getInstance().ignoresTransportControls(packageName)) {
                controllerFlags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
            }

            if ((controllerFlags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {

                MediaController.TransportControls controls = activeController.get().getTransportControls();
                if (controls != null) {
                    LOG.debug("Issuing skipToNext command via TransportControls for " + packageName);
                    controls.skipToNext();
                }

            } else if ((controllerFlags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0) {

                LOG.debug("Sending NEXT media key for " + packageName);
                sendMediaKeyEvent(context, KeyEvent.KEYCODE_MEDIA_NEXT);

            } else {

                LOG.debug("Sending NEXT media broadcast for " + packageName);
                sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_NEXT);
            }
        } else {

            LOG.debug("Sending (legacy) NEXT media broadcast");
            sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_NEXT);

        }
    }
    /**
     * Same dispatch as pause, using skipToPrevious() and the PREVIOUS key code.
     */
    private void skipToPrevious(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null && activeController.get().getTransportControls() != null) {

            if (activeController.get() == null) {

                return;
            }

            long controllerFlags = activeController.get().getFlags();
            String packageName = activeController.get().getPackageName();

            // override and use keycode instead of transport controls
            if (MediaConfig.getInstance().ignoresTransportControls(packageName)) {
                controllerFlags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
            }

            if ((controllerFlags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {

                MediaController.TransportControls controls = activeController.get().getTransportControls();
                if (controls != null) {
                    LOG.debug("Issuing skipToPrevious command via TransportControls for " + packageName);

                    controls.skipToPrevious();
                }

            } else if ((controllerFlags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0) {

                LOG.debug("Sending PREVIOUS media key for " + packageName);
                sendMediaKeyEvent(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS);

            } else {
                LOG.debug("Sending PREVIOUS media broadcast for " + packageName);

                sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
            }
        } else {

            LOG.debug("Sending (legacy) PREVIOUS media broadcast");
            sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS);

        }
    }
    /**
     * Same dispatch as pause, using stop() and the STOP key code.
     */
    private void stop(Context context) {
        if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null && activeController.get().getTransportControls() != null) {

            if (activeController.get() == null) {

                return;
            }

            long controllerFlags = activeController.get().getFlags();
            String packageName = activeController.get().getPackageName();

            if (MediaConfig.getInstance().ignoresTransportControls(packageName)) {
                controllerFlags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
            }

            if ((controllerFlags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {

                MediaController.TransportControls controls = activeController.get().getTransportControls();
                if (controls != null) {
                    LOG.debug("Issuing stop command via TransportControls for " + packageName);
                    controls.stop();
                }

            } else if ((controllerFlags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0) {

                LOG.debug("Sending STOP media key for " + packageName);
                sendMediaKeyEvent(context, KeyEvent.KEYCODE_MEDIA_STOP);

            } else {

                LOG.debug("Sending STOP media broadcast for " + packageName);

                sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_STOP);
            }
        } else {

            LOG.debug("Sending (legacy) STOP media broadcast");
            sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_STOP);

        }
    }
    /**
     * It needs a playback state rather than transport controls, because the transport branch must
     * know whether the app is playing in order to pick play or pause.
     */
    private void togglePlayPause(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (activeController.get() != null && activeController.get().getPlaybackState() != null) {

                long controllerFlags = activeController.get().getFlags();
                String packageName = activeController.get().getPackageName();

                if (MediaConfig.getInstance().ignoresTransportControls(packageName)) {
                    controllerFlags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
                }

                if ((controllerFlags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {

                    // Only STATE_PLAYING counts as playing here, so a buffering app gets play().
                    // play() and pause() read the flags and MediaConfig again, and they reach the
                    // same branch.
                    if (activeController.get().getPlaybackState().getState() == PlaybackState.STATE_PLAYING) {

                        LOG.debug("Issuing toggled pause command via TransportControls for " + packageName);
                        pause(context);
                    } else {
                        LOG.debug("Issuing toggled play command via TransportControls for " + packageName);
                        play(context);
                    }
                } else if ((controllerFlags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0) {

                    LOG.debug("Sending PLAY_PAUSE media key for " + packageName);
                    sendMediaKeyEvent(context, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);

                } else {
                    LOG.debug("Sending PLAY_PAUSE media broadcast for " + packageName);

                    sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);

                }
            } else { // there is no active controller or no playback state

                 // launch is false, so any pending command is not scheduled by this call. The
                 // player is only started.
                 launchDefaultPlayer(context, false);

            }
        } else { //We are < LOLLIPOP
            // Before Lollipop there is no session to inspect, so the combined key goes out as a
            // broadcast.
            LOG.debug("Sending (legacy) PLAY_PAUSE media broadcast");
            sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        }
    }

    /**
     * Lowers volume by one step. It uses the session's own volume when the active controller
     * reports playback info, and otherwise the device's music stream.
     */
    private void volumeDown(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null && activeController.get().getPlaybackInfo() != null) {

            MediaController.PlaybackInfo info = activeController.get().getPlaybackInfo();
            int newVolume = info.getCurrentVolume();

            // The step stops at zero. From 1 the volume becomes 0; at 0 nothing changes and
            // MusicManager is not updated.
            if (newVolume > 0) {
                newVolume = info.getCurrentVolume() - 1;
                // The flags argument is 0, so no volume UI or sound is requested.
                activeController.get().setVolumeTo(newVolume,0);
                MusicManager.getInstance().setCurrentVolume(newVolume);
                LOG.debug("Setting volume to " + newVolume);

            }
        } else {
            AudioManager audio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

            if (audio != null) {

                int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (currentVolume > 0) {
                    currentVolume--;
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC,currentVolume,0);
                    MusicManager.getInstance().setCurrentVolume(currentVolume);
                    LOG.debug("Setting volume to " + currentVolume);
                }
            }
        }
    }
    /**
     * Raises volume by one step, using the same source choice as volumeDown. It also passes the
     * maximum to MusicManager.
     */
    private void volumeUp(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null && activeController.get().getPlaybackInfo() != null) {

            MediaController.PlaybackInfo info = activeController.get().getPlaybackInfo();

            int newVolume = info.getCurrentVolume();

            // The step stops at the reported maximum. With current 14 and max 15 the volume
            // becomes 15; at 15 nothing happens.
            if (newVolume < info.getMaxVolume()) {
                newVolume = info.getCurrentVolume() + 1;
                activeController.get().setVolumeTo(newVolume,0);
                MusicManager.getInstance().setVolumes(newVolume,info.getMaxVolume());
                LOG.debug("Setting volume to " + newVolume);
            }
        } else {
            AudioManager audio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

            if (audio != null) {

                int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                if (currentVolume < maxVolume) {
                    currentVolume++;
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC,currentVolume,0);
                    MusicManager.getInstance().setVolumes(currentVolume,maxVolume);
                    LOG.debug("Setting volume to " + currentVolume);
                }
            }
        }
    }

    /**
     * Updates the stored volume when the system volume changed.
     */
    protected void handleVolumeChange(Context context) {

        // It compares the volume stored in MusicManager with the actual one and writes only on a
        // difference. For example, after volumeUp has already stored 8, a volume-changed broadcast
        // reporting 8 only logs.
        int currentVolume = MusicManager.getInstance().getCurrentVolume();
        MusicManager.getInstance().getMaxVolume();

        LOG.debug("Call to handleVolumeChange");

        // The volume source follows the same rule as volumeUp and volumeDown: session playback
        // info when available, else the music stream.
        if (    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() != null &&
                activeController.get().getPlaybackInfo() != null) {

            MediaController.PlaybackInfo playbackInfo =
                    activeController.get().getPlaybackInfo();

            if (playbackInfo.getCurrentVolume() == currentVolume) {

                LOG.debug("Not updating volume.  Already changed.");

            } else {
                currentVolume = playbackInfo.getCurrentVolume();

                MusicManager.getInstance().setCurrentVolume(currentVolume);
                LOG.debug("Updated volume to " + currentVolume);

            }

        } else {

            AudioManager audio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

            if (audio != null) {

                int actualVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (currentVolume != actualVolume) {

                    MusicManager.getInstance().setCurrentVolume(actualVolume);
                    LOG.debug("Updated volume to " + actualVolume);

                } else {
                    LOG.debug("Not updating volume.  Already changed.");
                }
            }
        }
    }

    /**
     * Clears every key in the file, including the last player. Afterwards loadDefaultPlayer and
     * loadLastPlayer both return null.
     */
    public static void clearPreferences(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Same dispatch as pause, using fastForward() and the SKIP_FORWARD key code; it serves the
     * SKIP_FORWARD command.
     */
    private void fastForward(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && activeController.get() != null && activeController.get().getTransportControls() != null) {

            if (activeController.get() == null) {
                return;
            }

            long controllerFlags = activeController.get().getFlags();
            String packageName = activeController.get().getPackageName();

            if (MediaConfig.getInstance().ignoresTransportControls(packageName)) {
                controllerFlags &= MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
            }

            if ((controllerFlags & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {

                MediaController.TransportControls controls = activeController.get().getTransportControls();
                if (controls != null) {
                    LOG.debug("Issuing fastForward command via TransportControls for " + packageName);
                    controls.fastForward();
                }

            } else if ((controllerFlags & MediaSession.FLAG_HANDLES_MEDIA_BUTTONS) != 0) {

                LOG.debug("Sending SKIP_FORWARD media key for " + packageName);
                sendMediaKeyEvent(context, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD);

            } else {
                LOG.debug("Sending SKIP_FORWARD media broadcast for " + packageName);
                sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD);
            }
        } else {

            LOG.debug("Sending (legacy) SKIP_FORWARD media broadcast");
            sendMediaButtonBroadcast(context, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD);

        }
    }

    /**
     * Returns the saved default player, or null when none is saved (empty package). If the package
     * lookup throws NameNotFoundException, the error is logged, the saved settings are cleared and
     * null is returned.
     */
    public static ComponentName loadDefaultPlayer(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // An empty string stands for "not saved", which is why both reads default to it.
        String packageName = prefs.getString(KEY_DEFAULT_PLAYER,"");
        String className = prefs.getString(KEY_DEFAULT_PLAYER_ACTIVITY,"");
        if (!packageName.equals("")) {
            PackageManager pm = context.getPackageManager();
            try {
                // Checks only that the saved package is still installed. The saved class name is
                // returned as stored.
                ApplicationInfo info = pm.getApplicationInfo(packageName,PackageManager.GET_META_DATA);

                if (info == null) {

                    // the app is gone it seems so remove the settings
                    prefs.edit().putString(KEY_DEFAULT_PLAYER, "")
                            .putString(KEY_DEFAULT_PLAYER_ACTIVITY, "")
                            .putString(KEY_DEFAULT_PLAYER_APP_NAME, "").apply();
                    return null;
                }

            } catch (PackageManager.NameNotFoundException e) {
                LOG.error("getDefaultMusicPlayer", e);
                prefs.edit().putString(KEY_DEFAULT_PLAYER, "")
                        .putString(KEY_DEFAULT_PLAYER_ACTIVITY, "")
                        .putString(KEY_DEFAULT_PLAYER_APP_NAME, "").apply();
                return null;
            }
            return new ComponentName(packageName,className);
        }
        return null;
    }

    /**
     * Before Lollipop, or with an active controller, the command executes directly. Otherwise only
     * PLAY and TOGGLE_PLAY_PAUSE pass: the method first looks for existing sessions, and if none
     * becomes active it stores the command as pending and launches a player.
     */
    public void handleCommand(Context context, String commandString) {

        //kitkat.  Just execute command because there is no media session manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                activeController.get() == null) { //if there is no active controller

            // Without an active controller, other commands are dropped, since there is no session
            // to act on.
            if (commandString == null ||
                    (!commandString.equals(MusicCommand.PLAY.name()) &&
                    !commandString.equals(MusicCommand.TOGGLE_PLAY_PAUSE.name()))) {

                LOG.debug("Not handling non-PLAY command because there is no active controller");
                return;
            }

            // Existing sessions are fed to the listener first. It may make one active, in which
            // case the command runs immediately below.
            establishExistingSessions(context);

            if (activeController.get() == null) {
                try {
                    // The command is stored before launchDefaultPlayer runs, because that method
                    // only schedules its delayed run when something is pending. If no player
                    // resolves, the command stays pending for a later session change.
                    MusicCommand command = MusicCommand.valueOf(commandString);
                    pendingCommand.set(command);
                } catch (Exception e) {

                    // ignore commands that are not in the enum
                }

                launchDefaultPlayer(context, true);
                return;
            }
        }
        if (commandString != null) {
            try {
                // valueOf throws IllegalArgumentException for a name outside the enum. It is
                // caught, so the command is silently ignored.
                MusicCommand command = MusicCommand.valueOf(commandString);

                executeCommand(context, command);
            } catch (Exception e) {}
        }
    }

    @Override
    public void startService(Context context) {

        LOG.debug("MusicControlListenerService created");
        // Fresh references on each start discard anything pending from an earlier run.
        pendingCommand = new AtomicReference<>();
        pendingLaunchPackage = new AtomicReference<>();

        // Below KitKat it returns before registering any receiver. stopService returns at the same
        // point, so registrations and unregistrations stay matched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            LOG.debug("Non initializing service because Android api < KITKAT");
            return;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LOG.debug("Android version < LOLLIPOP so using legacy handling.");
            legacyListener = new LegacyClientListener();
            remoteController = new RemoteController(context, legacyListener);

            AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            // The synchronization mode is set only if registration succeeded.
            if (am.registerRemoteController(remoteController)) {
                remoteController.setSynchronizationMode(RemoteController.POSITION_SYNCHRONIZATION_CHECK);
            }
        } else {
            LOG.debug("Android version >= LOLLIPOP so using MediaSessionManager");
            sessionsListener = new SessionsChangedListener();

            try {
                MediaSessionManager sessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);

                // Session access is tied to the GNCSListenerService component. The platform throws
                // SecurityException when that component lacks notification-listener access, and
                // the catch below logs it.
                sessionManager.addOnActiveSessionsChangedListener(sessionsListener, new ComponentName(context.getApplicationContext().getPackageName(), GNCSListenerService.class.getName()));

            } catch (SecurityException e) {
                LOG.debug("Security exception while creating music service",e);
            }

            // These are created before the final establishExistingSessions call, which reads them
            // through the listener.
            controllersByPackage = new ConcurrentSkipListMap<>();
            callbacksByPackage = new ConcurrentHashMap<>();
            activeController = new AtomicReference<>();

        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_MUSIC_CONTROL_MESSAGE);

        LocalBroadcastManager.getInstance(context).registerReceiver(commandReceiver, filter);

        IntentFilter volumeFilter = new IntentFilter();
        volumeFilter.addAction("android.media.VOLUME_CHANGED_ACTION");

        // Registered with the context, not the local manager, because the volume broadcast comes
        // from the system.
        context.registerReceiver(volumeReceiver,volumeFilter);

        // Sessions already running when the service starts are picked up here, because the
        // listener only reports later changes.
        establishExistingSessions(context);
    }
    @Override
    public void stopService(Context context) {

          LOG.debug("MusicControlListenerService destroyed");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            am.unregisterRemoteController(remoteController);
        } else {
            // Stops the playback poller chain before the sessions it reads are dropped.
            handler.removeCallbacks(playbackPoller);
            MediaSessionManager sessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
            if (sessionManager != null && sessionsListener != null) {
                sessionManager.removeOnActiveSessionsChangedListener(sessionsListener);
            }

            // Each callback is unregistered from its controller before both maps are cleared.
            for (String key : controllersByPackage.keySet()) {
                MediaController controller = controllersByPackage.get(key);
                controller.unregisterCallback(callbacksByPackage.get(key));
            }
            controllersByPackage.clear();
            callbacksByPackage.clear();
        }

        LocalBroadcastManager.getInstance(context).unregisterReceiver(commandReceiver);
        context.unregisterReceiver(volumeReceiver);
    }

    /**
     * Queries the current sessions and runs them through the same listener path as a system change
     * notification. This brings the maps and the active controller up to date on demand.
     */
    protected void establishExistingSessions(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // no MediaSessionManager before Lollipop
            return;
        }

        if (sessionsListener == null) {
            return;
        }

        try {
            MediaSessionManager sessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);

            if (sessionManager == null) {
                return;
            }

            // Uses the same component as the listener registration; without listener access this
            // throws SecurityException, which is caught and logged below.
            List<MediaController> currentControllers = sessionManager.getActiveSessions(
                    new  ComponentName(context.getApplicationContext().getPackageName(), GNCSListenerService.class.getName()));

            sessionsListener.onActiveSessionsChanged(currentControllers);

            LOG.debug("== establishExistingAudioSessions ==");
            for (MediaController currentController : currentControllers) {
                LOG.debug(currentController.getPackageName() + "[" + currentController.getFlags() + "]");
            }
            LOG.debug("====================================");

        } catch (SecurityException e) {
            LOG.error("SecurityException while calling establishExistingAudioSessions.");
        }
    }

    /**
     * Makes a controller the one commands target and pushes its details into MusicManager.
     */
    private void setActiveController(Context context, MediaController controller) {

        // Identity comparison. For the controller that is already active, only the app label is
        // refreshed and nothing is persisted.
        if (activeController.get() == controller) {
            if (controller != null) {
                MusicManager.getInstance().setAppName(getAppLabel(context, controller.getPackageName()));
            }
            LOG.debug("Call to setActiveController when controller is already the active one.");
            return;
        }

        LOG.debug("Setting active controller to " + controller.getPackageName());
        // The reference is set before MusicManager is updated, so callbacks checking
        // isActiveController already see the new package.
        activeController.set(controller);

        if (controller != null) {
            // Each activation persists the package as the last player. A null controller clears
            // that key instead.
            saveLastPlayer(context,controller.getPackageName());
            MusicManager.getInstance().updateFromController(controller,getAppLabel(context,controller.getPackageName()));
            MusicManager.getInstance().setMetadata(controller.getMetadata());
            MusicManager.getInstance().setVolumeInfo(controller.getPlaybackInfo());

        } else {
            saveLastPlayer(context, "");
        }
    }
    /**
     * Returns the launch activity of the last saved package, not a media-button receiver. It
     * returns null when nothing is saved or the package has no launch intent.
     */
    public static ComponentName loadLastPlayer(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String packageName = prefs.getString(KEY_LAST_PLAYER_PACKAGE,"");

        if (!packageName.equals("")) {
            PackageManager pm = context.getPackageManager();
            try {
                ApplicationInfo info = pm.getApplicationInfo(packageName,PackageManager.GET_META_DATA);

                if (info == null) {
                    return null;
                }

            } catch (PackageManager.NameNotFoundException e) {
                // The error is only logged, and the launch-intent lookup below still runs.
                LOG.error("getLastMusicPlayer", e);
            }
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                return launchIntent.getComponent();
            }
        }
        return  null;
    }
    /**
     * Stores a package only if the package manager finds it installed. An empty or null name
     * removes the key.
     */
    public static void saveLastPlayer(Context context, String packageName) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(packageName)) {

            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,PackageManager.GET_META_DATA);

                if (info == null) {
                    return;
                }

                prefs.edit().putString(KEY_LAST_PLAYER_PACKAGE, packageName).apply();

            } catch (PackageManager.NameNotFoundException e) {

                LOG.error("setLastMusicPlayer", e);
            }
        } else {
            prefs.edit().remove(KEY_LAST_PLAYER_PACKAGE).apply();
        }
    }

    /**
     * Maps each command to its action. SKIP_FORWARD runs fastForward, SKIP_BACKWARDS runs a
     * rewind, and REFRESH pulls session data into MusicManager. SET_ACTIVE_CONTROLLER reaches the
     * default case.
     */
    private void executeCommand(Context context, MusicCommand command) {

        if (command == null) {
            LOG.debug("Attempt to call executeCommand with a null command");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activeController.get() != null && activeController.get().getPlaybackState() != null) {
            LOG.debug("Executing command " + command.name() + " when state is " + activeController.get().getPlaybackState().getState());
        }

        switch (command) {

            case TOGGLE_PLAY_PAUSE: // = 0,
                togglePlayPause(context);
                break;

            case SKIP_TO_NEXT_ITEM: // = 1,
                skipToNext(context);
                break;

            case SKIP_TO_PREVIOUS_ITEM:  // = 2,
                skipToPrevious(context);
                break;

            case VOLUME_UP: // = 3,
                volumeUp(context);
                break;

            case VOLUME_DOWN: // = 4,
                volumeDown(context);
                break;

            case PLAY: // = 5,
                play(context);
                break;

            case PAUSE: // = 6,
                pause(context);
                break;

            case SKIP_FORWARD: // = 7,
                fastForward(context);
                break;

            case SKIP_BACKWARDS: // = 8,
                skipBackward(context);
                break;

            case STOP: // = 9,
                stop(context);
                break;

            case REFRESH: // = 10,
                updateMediaInfo();
                break;

            default:
                LOG.debug("Unexpected Music Control message.");
        }
    }

    public static String getDefaultPlayerName(Context context) {

        // The returned component is ignored. The call is made for its side effect: if the saved
        // package is gone, the keys are blanked, so the name read next is empty.
        loadDefaultPlayer(context);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_DEFAULT_PLAYER_APP_NAME,"");
    }

    /**
     * Sends a press and a release. The system, not this class, picks which session receives them.
     */
    private void sendMediaKeyEvent(Context context, int mediaKeyEvent) {

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, mediaKeyEvent));
            am.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, mediaKeyEvent));
        }
    }

    /**
     * Refreshes sessions, then activates the tracked controller whose key equals the given
     * package. For an unknown or null package the active controller is left unchanged.
     */
    private void activateControllerFor(Context context, String packageName) {

        establishExistingSessions(context);

        for (String key : controllersByPackage.keySet()) {
            if (key.equals(packageName)) {
                MediaController controller = controllersByPackage.get(key);
                setActiveController(context, controller);
                break;

            }
        }
    }

    private void sendMediaButtonBroadcast(Context context, int mediaKeyEvent) {

        Intent keydown = new Intent(Intent.ACTION_MEDIA_BUTTON);
        // The key-down and key-up events carry the current uptime and a repeat count of 0.
        keydown.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                KeyEvent.ACTION_DOWN, mediaKeyEvent, 0));

        Intent keyup = new Intent(Intent.ACTION_MEDIA_BUTTON);
        keyup.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                KeyEvent.ACTION_UP, mediaKeyEvent, 0));

        // The target comes from resolveMusicPlayer, not from the active controller. With no
        // resolved player, nothing is sent.
        ComponentName playerName = resolveMusicPlayer();

        if (playerName != null) {
            keydown.setComponent(playerName);
            keyup.setComponent(playerName);

            BroadcastReceiver resultReceiver = new MediaButtonResultReceiver(playerName.toString());

            // Sent as ordered broadcasts with a result receiver, an initial result code of -1 and
            // no required permission.
            context.sendOrderedBroadcast(keydown, null, resultReceiver, null, -1, null, null);
            context.sendOrderedBroadcast(keyup, null, resultReceiver, null, -1, null, null);

        }
    }
    /**
     * Starts the resolved player's launch activity. When launch is true and a command is pending,
     * it also schedules that command to run 10 seconds later.
     */
    private void launchDefaultPlayer(final Context context, boolean launch) {

        final ComponentName playerName = resolveMusicPlayer();

        if (playerName == null) {

            LOG.debug("Not launching media player because getDefaultMusicPlayer returned null.");
            return;
        }

        final ComponentName finalPlayerName = playerName;
        android.content.pm.PackageManager pm = context.getPackageManager();
        // When the package has no launch intent, nothing is started, but the pending command below
        // is still scheduled.
        Intent intent = pm.getLaunchIntentForPackage(finalPlayerName.getPackageName());

        if (intent != null) {
            LOG.debug("Launching media player " + finalPlayerName.getPackageName());
            // Recorded so that onActiveSessionsChanged activates this package's session as soon as
            // it appears.
            pendingLaunchPackage.set(finalPlayerName.getPackageName());
            context.startActivity(intent);
        }

        // run the pending command once the player had time to start
        if (launch && pendingCommand.get() != null) {
            LOG.debug("Pending command " + pendingCommand.get().name() + " for 10 seconds");

            // A new Handler on the calling thread's Looper runs the delayed task.
            Handler handler = new Handler();
            Runnable task = new Runnable() {
                @Override
                public void run() {

                    // The listener's 5-second path may already have taken the command, in which
                    // case this task does nothing.
                    if (pendingCommand.get() != null) {

                        LOG.debug("Executing pending command " + pendingCommand.get().name());
                        MusicCommand command = pendingCommand.getAndSet(null);
                        // If no session for the package exists yet, nothing becomes active. The
                        // command then takes the fallback path; for example, play() finds no
                        // controller and sends a broadcast to the resolved player.
                        activateControllerFor(context, finalPlayerName.getPackageName());
                        executeCommand(context, command);
                    }
                }
            };
            handler.postDelayed(task, 10000); // wait 10 seconds

        }
    }

    /**
     * Returns true if any receiver in the list has the hard-coded class name, whatever its
     * package. A null list gives false.
     */
    private boolean hasGoogleMusicReceiver(List<ResolveInfo> list) {

        if (list != null) {
            for (ResolveInfo info : list) {
                if (info.activityInfo.name.equals(MEDIA_BUTTON_RECEIVER_CLASS)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns the app's label, or null when the package is not installed.
     */
    private String getAppLabel(Context context, String packageName) {

        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        return (String) (ai != null ? pm.getApplicationLabel(ai) : null);
    }

    /**
     * Stores package, class and app label together. If the package is not found, the error is
     * logged and the earlier choice stays saved.
     */
    public static void saveDefaultPlayer(Context context, ComponentName player) {

        try {

            ApplicationInfo info = context.getPackageManager().getApplicationInfo(player.getPackageName(),PackageManager.GET_META_DATA);
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

            prefs.edit()
                    .putString(KEY_DEFAULT_PLAYER, player.getPackageName())
                    .putString(KEY_DEFAULT_PLAYER_ACTIVITY, player.getClassName())
                    .putString(KEY_DEFAULT_PLAYER_APP_NAME, info.loadLabel(context.getPackageManager()).toString()).apply();

        } catch (PackageManager.NameNotFoundException e) {

            LOG.error("setDefaultMusicPlayer",e);
        }
    }

    /**
     * Passed as the final receiver of the ordered media-button broadcasts. Its onReceive does
     * nothing.
     */
    private class MediaButtonResultReceiver extends BroadcastReceiver {

        String componentName;
        public MediaButtonResultReceiver(String componentName) {
            super();
            this.componentName = componentName;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
    /**
     * Reconciles the tracked sessions with the list the system reports, on each change
     * notification and on each establishExistingSessions call.
     */
    private class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {

        @Override
        public void onActiveSessionsChanged(List<MediaController> controllers) {

            LOG.debug("== onActiveSessionsChanged =====");
            // An empty list is only logged and processing continues, so the removal pass below
            // drops every tracked controller.
            if (controllers == null || controllers.size() == 0) {
                LOG.debug("No media controllers active.");
            }
            // Without the service context, the method returns before changing any map.
            final Context context = getService();
            if (context == null) {
                return;
            }

            for (MediaController controller : controllers) {

                if (controller.getPlaybackState() != null) {
                    LOG.debug(controller.getPackageName() + " playback state: " + controller.getPlaybackState().getState());
                    int state = controller.getPlaybackState().getState();

                    // These states count as active use. Paused, stopped and other states never
                    // trigger activation here.
                    if (state == PlaybackState.STATE_BUFFERING ||     // 6
                            state == PlaybackState.STATE_CONNECTING ||  // 8
                            state == PlaybackState.STATE_FAST_FORWARDING || // 4
                            state == PlaybackState.STATE_PLAYING || // 3
                            state == PlaybackState.STATE_REWINDING || // 5
                            state == PlaybackState.STATE_SKIPPING_TO_NEXT || // 10
                            state == PlaybackState.STATE_SKIPPING_TO_PREVIOUS || // 9
                            state == PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM) { // 11

                        // only set the controller as active if we have no callback for it yet
                        // or if its playback state actually changed

                        ControllerCallback callback = callbacksByPackage.get(controller.getPackageName());

                        // A controller is activated if it has no callback yet, no recorded state,
                        // or a state differing from the recorded one. For example, an app tracked
                        // with PLAYING and still PLAYING is not reactivated. When several
                        // controllers qualify, each call replaces the last, so the later one in
                        // the list wins.
                        if (callback == null ||
                                callback.lastPlaybackState == null ||
                                callback.lastPlaybackState.getState() != state) {

                            LOG.debug("onActiveSessionsChanged - Setting active controller to " + controller.getPackageName());
                            setActiveController(context, controller);

                        }
                    }
                } else {
                    LOG.debug(controller.getPackageName() + " has no playback state.");
                }

                // Each package is tracked once. Its callback is registered before it enters the
                // maps, so later reconciliation can unregister it.
                if (!controllersByPackage.containsKey(controller.getPackageName())) {

                        LOG.debug("New MediaController: added: " + controller.getPackageName());

                        ControllerCallback callback = new ControllerCallback(controller);
                        controller.registerCallback(callback);

                        controllersByPackage.put(controller.getPackageName(), controller);
                        callbacksByPackage.put(controller.getPackageName(), callback);

                        // we've launched a player that wasn't running yet
                        // so lets make it the active player
                        if (pendingLaunchPackage.get() != null && pendingLaunchPackage.get().equals(controller.getPackageName())) {

                            LOG.debug("Activating pending media player " + controller.getPackageName());

                            pendingLaunchPackage.set(null);
                            setActiveController(context,controller);

                        }
                }
            }

            //now go through and look for controllers that have been removed.
            for (String key : controllersByPackage.keySet()) {

                // Matching is by package name. The skip-list map's iterator tolerates the removals
                // made inside this loop.
                boolean found = false;

                for (MediaController controller : controllers) {

                    if (controller.getPackageName().equals(key)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    LOG.debug("Removing non-existent media controller " + key);
                    // The callback is unregistered before the entries are removed, so a gone
                    // session no longer updates MusicManager.
                    controllersByPackage.get(key).unregisterCallback(callbacksByPackage.get(key));
                    controllersByPackage.remove(key);
                    callbacksByPackage.remove(key);

                    // A vanished active session clears the active reference. The fallback below
                    // can then choose another one.
                    if (activeController.get() != null && activeController.get().getPackageName().equals(key)) {
                        LOG.debug("Active controller no longer exists, setting active controller to null");
                        activeController.set(null);
                    }
                }
            }

            // Runs only when nothing is active but sessions exist. It activates the one whose
            // package equals the saved default player, if that one is tracked.
            if (activeController.get() == null && controllersByPackage.size() > 0) {

                // if we haven't set an active controller but we have available ones then
                // the saved default player determines the active controller
                final ComponentName lastUsed = loadDefaultPlayer(context);
                if (lastUsed != null) {
                    for (String key : controllersByPackage.keySet()) {

                        MediaController controller = controllersByPackage.get(key);

                        if (lastUsed.getPackageName().equals(controller.getPackageName())) {

                            LOG.debug("Setting last used media player as active controller. " + controller.getPackageName());

                            setActiveController(context, controller);

                            break;

                        }
                    }
                }
            }

            // we have a command that didn't get executed so lets do it now that we have a controller
            if (pendingCommand.get() != null && activeController.get() != null) {
                // getAndSet(null) hands the command to exactly one runner, so the delayed task in
                // launchDefaultPlayer then finds nothing pending. The command is taken only when a
                // controller is active; if none is active when the 5-second delay ends, it is
                // dropped.
                final MusicCommand command = pendingCommand.getAndSet(null);

                LOG.debug("Delaying command execution for 5 seconds." + command.name());
                // The delayed task runs on a Handler bound to the Looper of the thread delivering
                // this callback.
                Handler handler = new Handler();
                Runnable task = new Runnable() {
                    @Override
                    public void run() {

                        if (activeController != null && activeController.get() != null) {
                            LOG.debug("Executing pending command " + command.name());
                            executeCommand(context,command);
                        }
                    }
                };
                handler.postDelayed(task, 5000); // wait 5 seconds
            }
            LOG.debug("==============================");
        }
    }
    /**
     * One callback per tracked package. Changes are forwarded to MusicManager only while its
     * package is the active one, except playback state, which it stores for any controller. The
     * session listener reads lastPlaybackState to decide whether to activate the controller.
     */
    private class ControllerCallback extends android.media.session.MediaController.Callback {

        private MusicManager settings = MusicManager.getInstance();
        private PlaybackState lastPlaybackState = null;
        private MediaController controller;

        public ControllerCallback(MediaController controller) {
            super();
            this.controller = controller;
        }

        private void logPlaybackState() {

            // Reads the controller's current state, which can differ from the value a callback
            // argument carries.
            PlaybackState state = controller.getPlaybackState();
            if (state != null) {
                LOG.debug("Media app " + controller.getPackageName() + " current playback state: " + state.getState());
            } else  {
                LOG.debug("Media app " + controller.getPackageName() + " has no current playback state.");
            }
        }

        @Override
        public void onAudioInfoChanged(android.media.session.MediaController.PlaybackInfo info) {
            super.onAudioInfoChanged(info);
            logPlaybackState();

            // Volume info from inactive sessions is only logged.
            if (isActiveController()) {
                settings.setVolumeInfo(info);
                LOG.debug("Callback.onAudioInfoChanged " + controller.getPackageName());

            } else {
                LOG.debug("Received onAudioInfoChanged callback for non-active controller " + controller.getPackageName());
            }
        }

        @Override
        public void onExtrasChanged(Bundle extras) {
            super.onExtrasChanged(extras);
            logPlaybackState();

            if (isActiveController()) {
                settings.setExtras(extras);
                LOG.debug("Callback.onExtrasChanged " + controller.getPackageName());
            } else {
                LOG.debug("Received onExtrasChanged callback for non-active controller " + controller.getPackageName());
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            super.onMetadataChanged(metadata);
            logPlaybackState();

            if (isActiveController()) {
                settings.setMetadata(metadata);
                // Art is set only when the metadata carries a bitmap. Otherwise the art set
                // earlier is not replaced here.
                if (metadata != null) {
                    Bitmap albumArt = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);

                    if (albumArt != null) {
                        settings.setAlbumArt(albumArt);
                    }
                }
                LOG.debug("Callback.onMetadataChanged " + controller.getPackageName());
            } else {
                LOG.debug("Received onMetadataChanged callback for non-active controller " + controller.getPackageName());
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            super.onPlaybackStateChanged(state);
            logPlaybackState();

            // A null state changes nothing, and the previous lastPlaybackState is kept.
            if (state != null) {

                // Stored for every controller, not only the active one.
                settings.setPlaybackState(state);
                LOG.debug("Callback.onPlaybackStateChanged to " + state.getState() + " for " + controller.getPackageName());

                // Activation needs a known previous state that differs and a new state of PLAYING.
                // For example, PAUSED then PLAYING activates; a first PLAYING with no earlier
                // state does not; PLAYING then PLAYING from the poller does not.
                if (lastPlaybackState != null && state.getState() != lastPlaybackState.getState() && state.getState() == PlaybackState.STATE_PLAYING) {
                    setActiveController(getService(), controller);

                    // when polling is enabled, the poller re-posts the playing state every second
                    if (MediaConfig.getInstance().isPlaybackPollingEnabled()) {
                        handler.post(playbackPoller);
                    }
                }
                // Recorded after the check so the comparison uses the state reported before this
                // one.
                lastPlaybackState = state;
            } else {

                LOG.debug("Received null playback state for " + controller.getPackageName() + " in onPlaybackStateChanged");
            }
        }

        @Override
        public void onQueueChanged(List<MediaSession.QueueItem> queue) {
            super.onQueueChanged(queue);
            logPlaybackState();

            if (isActiveController()) {

                settings.setQueue(queue);
                LOG.debug("Callback.onQueueChanged " + controller.getPackageName());

             } else {
                LOG.debug("Received onQueueChanged callback for non-active controller " + controller.getPackageName());
            }
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) {
            super.onQueueTitleChanged(title);
            logPlaybackState();

            if (isActiveController()) {
                settings.setQueueTitle(title);
                LOG.debug("Callback.onQueueTitleChanged " + controller.getPackageName());

            } else {
                LOG.debug("Received onQueueTitleChanged callback for non-active controller " + controller.getPackageName());
            }
        }

        @Override
        public void onSessionDestroyed() {
            logPlaybackState();

            // Only MusicManager is reset here. The map entries are removed when the next session
            // list omits this package.
            if (isActiveController()) {
                settings.reset();
                LOG.debug("Received onSessionDestroyed callback for active controller " + controller.getPackageName());
            } else {
                LOG.debug("Received onSessionDestroyed callback for non-active controller " + controller.getPackageName());
            }
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            super.onSessionEvent(event, extras);
            logPlaybackState();

            if (isActiveController()) {
                LOG.debug("Callback.onSessionEvent " + controller.getPackageName());
            } else {
                LOG.debug("Received onSessionEvent callback for non-active controller " + controller.getPackageName());
            }
        }

        /**
         * Compares package names, so a new controller object for the same package still counts as
         * active.
         */
        private boolean isActiveController() {

            return (activeController != null && activeController.get() != null &&
                    activeController.get().getPackageName().equals(controller.getPackageName()));
        }
    }
    /**
     * On KitKat these client updates are only logged; nothing reaches MusicManager.
     */
    private class LegacyClientListener implements RemoteController.OnClientUpdateListener {

        @Override
        public void onClientChange(boolean clearing) {
            LOG.debug("onClientChange: clearing:(" + clearing + ")");
        }

        @Override
        public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {

            LOG.debug("onClientMetadataUpdate");

            int[] keys = metadataEditor.getEditableKeys();
            if (keys != null) {
                for (int i = 0; i < keys.length; i++) {
                    // Each editable key is logged with its value, using an empty string as the
                    // default.
                    LOG.debug( "" + keys[i] + ":" + metadataEditor.getObject(keys[i],""));
                }
            }
        }

        @Override
        public void onClientPlaybackStateUpdate(int state) {
            LOG.debug("onClientPlaybackStateUpdate: " + state);
        }

        @Override
        public void onClientTransportControlUpdate(int transportControlFlags) {
            LOG.debug("onClientTransportControlUpdate");
        }

        @Override
        public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
            LOG.debug("onClientPlaybackStateUpdate");
        }
    }
}
