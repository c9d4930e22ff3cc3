/*
 * Stand-in for the host's media decoders (Robolectric has no real codecs): registers, on
 * Robolectric's MediaCodec shadows, a decoder for the placeholder video's VP8 track that passes each
 * frame through. The placeholder's PCM audio needs no decoder. Robolectric resets these shadows
 * after every test, so each test (and the start) calls install() before the player is built.
 */
package com.dorbelix.stub.media;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

public final class MediaDecoders {
    static final String VP8_DECODER = "stub.video.vp8.decoder";
    private static final int BUFFER_SIZE = 64 * 1024;

    private MediaDecoders() {
    }

    public static void install() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_VP8);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(VP8_DECODER)
                .setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setIsEncoder(false)
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        ShadowMediaCodec.addDecoder(VP8_DECODER,
                new ShadowMediaCodec.CodecConfig(BUFFER_SIZE, BUFFER_SIZE, (in, out) -> out.put(in)));
    }
}
