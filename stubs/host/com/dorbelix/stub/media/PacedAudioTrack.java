/*
 * Stand-in for the host's audio output (Robolectric's AudioTrack plays every frame the moment it is
 * written): the frames written are played at the track's sample rate by the clock of the looper,
 * so a player timed by its audio moves with the time a test or the start lets pass. Used through
 * @Config(shadows = PacedAudioTrack.class).
 */
package com.dorbelix.stub.media;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long played;
    private long playingSince = -1;

    @Implementation
    @Override
    protected void play() {
        super.play();
        if (playingSince < 0) playingSince = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        played = 0;
        if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        int written = super.getPlaybackHeadPosition();
        long now = SystemClock.elapsedRealtime();
        if (playingSince >= 0) {
            played += (now - playingSince) * track.getSampleRate() / 1000;
            playingSince = track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING ? now : -1;
        }
        played = Math.min(played, written);
        return (int) played;
    }
}
