/*
 * Fragment that shows the active media player's name, state, metadata, progress and volume, and
 * sends playback commands. From onAttach to onDetach it observes MusicManager; PlaybackObserver
 * receives an Integer code and reruns the matching update method, which reads MusicManager and
 * rewrites the views bound in onCreateView. Buttons and the options-menu chooser send commands as
 * local broadcasts to MusicControlListener, and they do so only while MusicServiceState reports a
 * connection. A Handler runnable started in onCreateView and removed in onDestroyView runs once a
 * second and asks for a REFRESH while the state label reads "Playing".
 */
package com.garmin.health;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garmin.android.gncs.GNCSListenerService;
import com.garmin.health.sdk.R;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * A simple {@link Fragment} subclass.
 */
public class MusicControlsFragment extends Fragment implements View.OnClickListener {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MusicControlsFragment() {
    }

    public static Fragment newInstance() {
        return new MusicControlsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Both items exist only on API 21+, where MediaController and MediaSessionManager are
        // available; onOptionsItemSelected matches them by these exact titles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            menu.add("Set Media Controller");
            menu.add("Settings");
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Items are told apart by title text, so renaming a menu entry needs the same change
            // here.
            if (item.getTitle().equals("Set Media Controller")) {

                // Kept in a field because the dialog's click listener indexes into it with the
                // clicked row position.
                mediaControllers = getActiveControllers(getActivity());

                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
                builderSingle.setTitle("Select Media App To Control");


                final ArrayAdapter<String> arrayAdapter =
                        new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice);
                // Labels are added in list order, so row n in the dialog maps to
                // mediaControllers.get(n).
                for (MediaController c : mediaControllers) {
                    arrayAdapter.add(getAppLabel(c.getPackageName()));
                }

                builderSingle.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A pick made while the service is disconnected is silently dropped.
                        if (MusicServiceState.isConnected()) {

                            // Send a broadcast
                            Intent intent = new Intent(appContext, MusicControlListener.class);
                            intent.setAction("com.garmin.android.music.ON_MUSIC_CONTROL_MESSAGE_RECEIVED");
                            intent.putExtra("com.garmin.android.music.EXTRA_MUSIC_CONTROL_COMMAND", MusicControlListener.MusicCommand.SET_ACTIVE_CONTROLLER.name());
                            // The chosen controller's package name goes in the extra alongside the
                            // SET_ACTIVE_CONTROLLER command name.
                            intent.putExtra("media_app_package_name", mediaControllers.get(which).getPackageName());
                            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                        }
                    }
                });
                builderSingle.show();
                // Returning true consumes the event; the Settings branch falls through and returns
                // false.
                return true;

            } else if (item.getTitle().equals("Settings")) {

                // Opens the system notification-listener settings, where the listener component
                // that getActiveControllers names can be enabled.
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                startActivity(intent);
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test_music_controls, container, false);

        // Find the views
        activePlayerText = view.findViewById(R.id.active_player);
        playerStateText = view.findViewById(R.id.player_state);
        currentSongText = view.findViewById(R.id.current_song);
        currentArtistText = view.findViewById(R.id.current_artist);
        currentAlbumText = view.findViewById(R.id.current_album);
        serviceErrorText = view.findViewById(R.id.service_error);
        albumArtView = view.findViewById(R.id.image);
        volumeBar = view.findViewById(R.id.volume_bar);
        progressBar = view.findViewById(R.id.progress_bar);
        toggleButton = view.findViewById(R.id.toggle);
        playButton = view.findViewById(R.id.play);
        pauseButton = view.findViewById(R.id.pause);
        stopButton = view.findViewById(R.id.stop);
        skipNextButton = view.findViewById(R.id.skip_next);
        skipPreviousButton = view.findViewById(R.id.skip_previous);
        volumeUpButton = view.findViewById(R.id.volume_up);
        volumeDownButton = view.findViewById(R.id.volume_down);
        fastForwardButton = view.findViewById(R.id.fast_forward);
        rewindButton = view.findViewById(R.id.rewind);

        // Listen for any button presses
        toggleButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        skipNextButton.setOnClickListener(this);
        skipPreviousButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        fastForwardButton.setOnClickListener(this);
        rewindButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);

        // A no-argument Handler binds to the current thread's Looper, here the main thread, so
        // progressRunnable runs on the UI thread.
        handler = new Handler();
        // The first tick comes after 1000 ms. The runnable re-posts itself until the view is
        // destroyed.
        handler.postDelayed(progressRunnable, 1000);
        // Fills the views from MusicManager's current values rather than waiting for the first
        // observer notification.
        updateActivePlayer();
        updatePlaybackState();
        updateMetadata();
        updateVolumeBar();
        updateServiceError();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending tick so the runnable stops re-posting itself once the view is gone.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other context makes attach
        // fail with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        // Start looking for music control events
        MusicManager.getInstance().addObserver(observer);

        // The application context is kept for the intents and LocalBroadcastManager that
        // sendCommand and the chooser use.
        appContext = context.getApplicationContext();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;

        // Pairs with addObserver in onAttach, so MusicManager drops its reference to this
        // fragment's observer.
        MusicManager.getInstance().deleteObserver(observer);
    }

    @Override
    public void onClick(View v) {

        // Each button id maps to one command wrapper; an id not listed does nothing.
        final int id = v.getId();

        if (R.id.toggle == id) {
            togglePlayPause();
        } else if (R.id.play == id) {
            play();
        } else if (R.id.pause == id) {
            pause();
        } else if (R.id.skip_next == id) {
            skipToNext();
        } else if (R.id.skip_previous == id) {
            skipToPrevious();
        } else if (R.id.volume_up == id) {
            volumeUp();
        } else if (R.id.volume_down == id) {
            volumeDown();
        } else if (R.id.fast_forward == id) {
            skipForward();
        } else if (R.id.rewind == id) {
            rewind();
        } else if (R.id.stop == id) {
            stop();
        }
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

    private void updateMetadata() {

        MediaMetadata md = MusicManager.getInstance().getMetadata();
        // With no metadata, the text views show "--" and the album art is cleared.
        if (md == null) {
            currentSongText.setText("--");
            currentArtistText.setText("--");
            currentAlbumText.setText("--");
            albumArtView.setImageBitmap(null);
            return;
        }

        String title = md.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE);

        // Make sure something sensible is showing
        if (TextUtils.isEmpty(title)) {
            // The display title is preferred; a null or empty one falls back to the plain title.
            title = md.getString(MediaMetadata.METADATA_KEY_TITLE);
        }

        String artist = md.getString(MediaMetadata.METADATA_KEY_ARTIST);
        String album = md.getString(MediaMetadata.METADATA_KEY_ALBUM);
        Bitmap albumArt = md.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);

        albumArtView.setImageBitmap(albumArt);
        currentSongText.setText(title);
        currentArtistText.setText(artist);
        currentAlbumText.setText(album);

        // MediaMetadata.getLong returns 0 for a missing key, which gives the progress bar a
        // maximum of 0.
        long duration = md.getLong(MediaMetadata.METADATA_KEY_DURATION);
        progressBar.setMax((int) duration);
    }

    private void updatePlaybackState() {

        // Keeps the error label in step with the connection state on every playback change.
        updateServiceError();

        PlaybackState state = MusicManager.getInstance().getPlaybackState();

        // Stays 0 when there is no state, so every flag below comes out false.
        long supportedActions = 0;
        if (null != state && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportedActions = state.getActions();
        }

        boolean connected = MusicServiceState.isConnected();
        // Each flag needs a connection and its bit in the actions mask; for example, actions =
        // ACTION_PLAY | ACTION_PAUSE gives play and pause true and toggle false.
        boolean toggle = connected && (PlaybackState.ACTION_PLAY_PAUSE & supportedActions) != 0;
        boolean play = connected && (PlaybackState.ACTION_PLAY & supportedActions) != 0;
        boolean pause = connected && (PlaybackState.ACTION_PAUSE & supportedActions) != 0;
        boolean skipNext = connected && (PlaybackState.ACTION_SKIP_TO_NEXT & supportedActions) != 0;
        boolean skipPrevious = connected && (PlaybackState.ACTION_SKIP_TO_PREVIOUS & supportedActions) != 0;
        boolean fastForward = connected && (PlaybackState.ACTION_FAST_FORWARD & supportedActions) != 0;
        boolean rewind = connected && (PlaybackState.ACTION_REWIND & supportedActions) != 0;
        boolean stop = connected && (PlaybackState.ACTION_STOP & supportedActions) != 0;



        // If no play controls are supported, provide reasonable default controls.
        if ((connected && !toggle && !play && !pause)) {
            toggle = true;
            play = false;
            pause =  false;
            stop = false;
            skipNext = true;
            skipPrevious = true;
            fastForward = false;
            rewind = false;
        }



        // Visibility follows a precedence: toggle over play over stop; when none holds, only
        // toggle and stop are hidden.
        if (toggle) {
            toggleButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.GONE);
        } else if (play) {
            toggleButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.GONE);
        } else if (stop) {
            stopButton.setVisibility(View.VISIBLE);
            toggleButton.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
        }
        else {
            toggleButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.GONE);
        }

        // This overrides whatever the branch above set for play and pause: a playing state shows
        // pause, and any other state, null included, shows play.
        if (null != state && state.getState() == PlaybackState.STATE_PLAYING) {
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        }

        // Enabled state follows the flags alone, independent of which buttons are visible.
        toggleButton.setEnabled(toggle);
        playButton.setEnabled(play);
        pauseButton.setEnabled(pause);
        stopButton.setEnabled(stop);
        skipNextButton.setEnabled(skipNext);
        skipPreviousButton.setEnabled(skipPrevious);
        fastForwardButton.setEnabled(fastForward);
        rewindButton.setEnabled(rewind);

        // Below API 21 the progress bar is hidden, and the state label is never written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // A null state leaves the progress and state label as they were.
            if (null != state) {
                // Update the current progress
                progressBar.setProgress((int) state.getPosition());

                // Update the state name
                switch (state.getState()) {
                    case PlaybackState.STATE_BUFFERING:
                        playerStateText.setText("Buffering");
                        break;
                    case PlaybackState.STATE_CONNECTING:
                        playerStateText.setText("Connecting");
                        break;
                    case PlaybackState.STATE_ERROR:
                        playerStateText.setText("Error");
                        break;
                    case PlaybackState.STATE_FAST_FORWARDING:
                        playerStateText.setText("Fast Forwarding");
                        break;
                    case PlaybackState.STATE_NONE:
                        playerStateText.setText("None");
                        break;
                    case PlaybackState.STATE_PAUSED:
                        playerStateText.setText("Paused");
                        break;
                    case PlaybackState.STATE_PLAYING:
                        // progressRunnable compares against this exact text, so changing it stops
                        // the periodic REFRESH.
                        playerStateText.setText("Playing");
                        break;
                    case PlaybackState.STATE_REWINDING:
                        playerStateText.setText("Rewinding");
                        break;
                    case PlaybackState.STATE_SKIPPING_TO_NEXT:
                        playerStateText.setText("Skipping To Next");
                        break;
                    case PlaybackState.STATE_SKIPPING_TO_PREVIOUS:
                        playerStateText.setText("Skipping To Previous");
                        break;
                    case PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM:
                        playerStateText.setText("Skipping To Queue Item");
                        break;
                    case PlaybackState.STATE_STOPPED:
                        playerStateText.setText("Stopped");
                        break;
                    default:
                        // Any state value not listed above is shown as "Unknown".
                        playerStateText.setText("Unknown");
                        break;
                }
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void updateActivePlayer() {

        // Get the currently active player
        String appName = MusicManager.getInstance().getAppName();
        // The label shows whatever name MusicManager reports for the current player.
        activePlayerText.setText(appName);
    }

    private void updateVolumeBar() {

        // Get the current volume
        int current = MusicManager.getInstance().getCurrentVolume();
        int max = MusicManager.getInstance().getMaxVolume();

        // Hide the volume bar if there is no volume range
        if (0 == max) {
            // A maximum of 0 means there is no volume range, so the bar is hidden instead of drawn
            // empty.
            volumeBar.setVisibility(View.GONE);
            return;
        }

        // Update the progress bar
        volumeBar.setMax(max);
        // The bar is made visible again here, reversing an earlier hide once a range exists.
        volumeBar.setProgress(current);
        volumeBar.setVisibility(View.VISIBLE);
    }

    /*
     * Music control commands. These are sent to the music control listener
     * via a local broadcast.
     */

    public void play() {
        // Each wrapper passes a fixed command name to sendCommand; the name is the only thing that
        // differs between them.
        sendCommand("PLAY");
    }

    public void pause() {
        sendCommand("PAUSE");
    }

    public void stop() { sendCommand("STOP"); }

    public void skipToNext() {
        sendCommand("SKIP_TO_NEXT_ITEM");
    }

    public void skipToPrevious() {
        sendCommand("SKIP_TO_PREVIOUS_ITEM");
    }

    public void skipForward() {
        // The fast-forward button sends SKIP_FORWARD rather than a fast-forward command name.
        sendCommand("SKIP_FORWARD");
    }

    public void rewind() {
        // The rewind button sends SKIP_BACKWARDS.
        sendCommand("SKIP_BACKWARDS");
    }

    public void volumeUp() {
        sendCommand("VOLUME_UP");
    }

    public void volumeDown() {
        sendCommand("VOLUME_DOWN");
    }

    public void togglePlayPause() {
        sendCommand("TOGGLE_PLAY_PAUSE");
    }

    private void sendCommand(String cmd) {

        // Only send while the music service is connected
        if (MusicServiceState.isConnected()) {

            // Send a broadcast
            Intent intent = new Intent(appContext, MusicControlListener.class);
            // The intent names MusicControlListener explicitly and goes through
            // LocalBroadcastManager, so it stays inside this app's process.
            intent.setAction("com.garmin.android.music.ON_MUSIC_CONTROL_MESSAGE_RECEIVED");
            intent.putExtra("com.garmin.android.music.EXTRA_MUSIC_CONTROL_COMMAND", cmd);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }
    }

    /**
     * Observes the MusicManager for playback changes
     */
    private class PlaybackObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            // arg is unboxed as an Integer, so a null or non-Integer argument throws. Code 0
            // refreshes the player name and volume, 1 volume only, 3 metadata, 4 playback state; 2
            // and any other value change nothing.
            switch ((Integer) arg) {
                case 0:
                    updateActivePlayer();
                    updateVolumeBar();
                    break;
                case 1:
                    updateVolumeBar();
                    break;
                case 3:
                    updateMetadata();
                    break;
                case 4:
                    updatePlaybackState();
                    break;
            }
        }
    }

    private String getAppLabel(String packageName) {
        // Needs the fragment to be attached, since it reads the PackageManager through
        // getActivity.
        PackageManager pm = getActivity().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        // A package that cannot be found is labelled "(unknown)" rather than failing the whole
        // dialog.
        return (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
    }

    private OnFragmentInteractionListener mListener;
    private TextView activePlayerText;
    private TextView playerStateText;
    private TextView currentSongText;
    private TextView currentArtistText;
    private TextView currentAlbumText;
    private TextView serviceErrorText;
    private ImageView albumArtView;
    private ProgressBar progressBar;
    private ProgressBar volumeBar;
    private Button toggleButton;
    private Button playButton;
    private Button pauseButton;
    private Button stopButton;
    private Button skipNextButton;
    private Button skipPreviousButton;
    private Button volumeUpButton;
    private Button volumeDownButton;
    private Button fastForwardButton;
    private Button rewindButton;
    /**
     * Created once per fragment, so the object added in onAttach is the same one removed in
     * onDetach.
     */
    private PlaybackObserver observer = new PlaybackObserver();
    private Handler handler;
    private Context appContext;
    /**
     * Refilled each time the chooser opens and read by the dialog's item listener.
     */
    private List<MediaController> mediaControllers;

    private Runnable progressRunnable = new Runnable() {

        @Override
        public void run() {

            // Only sends REFRESH while the state label reads "Playing"; the label itself is set by
            // updatePlaybackState.
            if (playerStateText.getText().toString().equals("Playing")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sendCommand("REFRESH");
                }
            }
            // Re-posts only while the fragment still has an activity and is not detached, so the
            // loop ends on its own after navigation.
            if (getActivity() != null && !isDetached()) { // Make sure we didn't detach/navigate away from this fragment
                handler.postDelayed(this, 1000); // Continue updating every 1 second
            }
        }
    };

    private void updateServiceError() {
        if (!MusicServiceState.isConnected()) {
            // Shown while the music service is disconnected; INVISIBLE keeps its layout space when
            // hidden.
            serviceErrorText.setVisibility(View.VISIBLE);
        }
        else {
            serviceErrorText.setVisibility(View.INVISIBLE);
        }
    }

    private List<MediaController> getActiveControllers(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            try {
                // getActiveSessions throws SecurityException unless the named notification
                // listener is enabled for this app, and that exception is caught below.
                MediaSessionManager mediaSessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);

                if (null != mediaSessionManager){
                    // The listener component is GNCSListenerService inside this app's own package.
                    ComponentName componentName = new ComponentName(context.getApplicationContext().getPackageName(), GNCSListenerService.class.getName());
                    return mediaSessionManager.getActiveSessions(componentName);
                }
            }
            catch (SecurityException e) {
            }
        }
        // Below API 21, with no session manager, or after a SecurityException, the chooser gets an
        // empty list and shows no rows.
        return Collections.emptyList();
    }
}
