/*
 * Stand-in for the host's audio output (Robolectric's AudioTrack plays every frame the moment it is
 * written): the frames written are played at the track's sample rate by the clock of the looper,
 * so a player timed by its audio moves with the time a test or the start lets pass; like a device's
 * track it holds at most its buffer of frames not yet played (a write takes what fits; at least 2 s
 * here) and plays nothing while paused. Used through @Config(shadows = PacedAudioTrack.class).
 */
package com.dorbelix.stub.media;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.nio.ByteBuffer;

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

    /** What played until the pause is kept; the paused time plays nothing. */
    @Implementation
    protected void native_pause() {
        getPlaybackHeadPosition();
        playingSince = -1;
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

    @Implementation
    @Override
    protected int native_write_byte(byte[] audioData, int offsetInBytes, int sizeInBytes, int format, boolean isBlocking) {
        return super.native_write_byte(audioData, offsetInBytes, fitting(sizeInBytes), format, isBlocking);
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(Object audioData, int positionInBytes, int sizeInBytes, int format, boolean blocking) {
        return super.native_write_native_bytes(audioData, positionInBytes, fitting(sizeInBytes), format, blocking);
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer audioData, int positionInBytes, int sizeInBytes, int format, boolean blocking) {
        return super.native_write_native_bytes(audioData, positionInBytes, fitting(sizeInBytes), format, blocking);
    }

    /** The part of a PCM write that the buffer has room for, in whole frames. */
    private int fitting(int sizeInBytes) {
        int encoding = track.getAudioFormat();
        if (encoding != AudioFormat.ENCODING_PCM_8BIT && encoding != AudioFormat.ENCODING_PCM_16BIT
                && encoding != AudioFormat.ENCODING_PCM_FLOAT) {
            return sizeInBytes;
        }
        int frameSize = track.getChannelCount()
                * (encoding == AudioFormat.ENCODING_PCM_8BIT ? 1 : encoding == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2);
        long queued = super.getPlaybackHeadPosition() - (long) getPlaybackHeadPosition();
        // at least 2 s, so that a late step of the host's clock does not starve it
        long capacity = Math.max(track.getBufferSizeInFrames(), 2L * track.getSampleRate());
        long room = Math.max(0, capacity - queued) * frameSize;
        return (int) Math.min(sizeInBytes, room);
    }
}
