/*
 * Stand-in media for the stand-in server (not a real recording): a Matroska file made in memory with
 * one VP8 video track of placeholder key frames (one plain picture, no content) and two silent PCM
 * audio tracks in two languages, plus the cues that make it seekable. The host's decoders
 * (MediaDecoders) pass its frames through, as Robolectric has no real codecs.
 */
package com.dorbelix.stub.media;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class PlaceholderVideo {
    public static final int WIDTH = 320;
    public static final int HEIGHT = 180;
    public static final int FRAMES_PER_SECOND = 5;
    public static final int AUDIO_SAMPLE_RATE = 8000;
    public static final String[] AUDIO_LANGUAGES = {"eng", "chi"};

    private PlaceholderVideo() {
    }

    /** A file of the given length in whole seconds, one cluster per second. */
    public static byte[] matroska(int seconds) {
        byte[] info = el(0x1549A966, uint(0x2AD7B1, 1_000_000), flt(0x4489, seconds * 1000.0));
        ByteArrayOutputStream tracks = new ByteArrayOutputStream();
        write(tracks, el(0xAE, uint(0xD7, 1), uint(0x73C5, 1), uint(0x83, 1), str(0x86, "V_VP8"),
                el(0xE0, uint(0xB0, WIDTH), uint(0xBA, HEIGHT))));
        for (int a = 0; a < AUDIO_LANGUAGES.length; a++) {
            write(tracks, el(0xAE, uint(0xD7, 2 + a), uint(0x73C5, 2 + a), uint(0x83, 2), str(0x86, "A_PCM/INT/LIT"),
                    str(0x22B59C, AUDIO_LANGUAGES[a]), uint(0x88, a == 0 ? 1 : 0),
                    el(0xE1, flt(0xB5, AUDIO_SAMPLE_RATE), uint(0x9F, 1), uint(0x6264, 16))));
        }
        byte[] tracksEl = el(0x1654AE6B, tracks.toByteArray());

        // SeekHead (fixed size) + Info + Tracks, then the clusters, then the cues
        int seekHeadSize = seekHead(0).length;
        long position = seekHeadSize + info.length + tracksEl.length;
        ByteArrayOutputStream clusters = new ByteArrayOutputStream();
        ByteArrayOutputStream cues = new ByteArrayOutputStream();
        byte[] frame = vp8KeyFrameHeader();
        int audioBlockBytes = AUDIO_SAMPLE_RATE * 2 / FRAMES_PER_SECOND;
        for (int s = 0; s < seconds; s++) {
            ByteArrayOutputStream cluster = new ByteArrayOutputStream();
            write(cluster, uint(0xE7, s * 1000L));
            for (int f = 0; f < FRAMES_PER_SECOND; f++) {
                int offset = f * 1000 / FRAMES_PER_SECOND;
                write(cluster, simpleBlock(1, offset, frame));
                for (int a = 0; a < AUDIO_LANGUAGES.length; a++) {
                    write(cluster, simpleBlock(2 + a, offset, new byte[audioBlockBytes]));
                }
            }
            byte[] clusterEl = el(0x1F43B675, cluster.toByteArray());
            write(cues, el(0xBB, uint(0xB3, s * 1000L), el(0xB7, uint(0xF7, 1), uint8(0xF1, position))));
            write(clusters, clusterEl);
            position += clusterEl.length;
        }
        ByteArrayOutputStream segment = new ByteArrayOutputStream();
        write(segment, seekHead(position));
        write(segment, info);
        write(segment, tracksEl);
        write(segment, clusters.toByteArray());
        write(segment, el(0x1C53BB6B, cues.toByteArray()));

        ByteArrayOutputStream file = new ByteArrayOutputStream();
        write(file, el(0x1A45DFA3, uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
                str(0x4282, "matroska"), uint(0x4287, 2), uint(0x4285, 2)));
        write(file, el(0x18538067, segment.toByteArray()));
        return file.toByteArray();
    }

    private static byte[] seekHead(long cuesPosition) {
        return el(0x114D9B74, el(0x4DBB, bin(0x53AB, id(0x1C53BB6B)), uint8(0x53AC, cuesPosition)));
    }

    /** The 10-byte header of a VP8 key frame of this size: frame tag, start code, width, height. */
    private static byte[] vp8KeyFrameHeader() {
        return new byte[]{0x10, 0x02, 0x00, (byte) 0x9d, 0x01, 0x2a,
                (byte) WIDTH, (byte) (WIDTH >> 8), (byte) HEIGHT, (byte) (HEIGHT >> 8)};
    }

    private static byte[] simpleBlock(int track, int timecode, byte[] data) {
        ByteBuffer b = ByteBuffer.allocate(4 + data.length);
        b.put((byte) (0x80 | track)).putShort((short) timecode).put((byte) 0x80).put(data);
        return bin(0xA3, b.array());
    }

    private static byte[] el(int id, byte[]... children) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] c : children) write(body, c);
        return bin(id, body.toByteArray());
    }

    /** An element with an 8-byte size field, so that sizes never change the layout. */
    private static byte[] bin(int id, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, id(id));
        out.write(0x01);
        for (int i = 6; i >= 0; i--) out.write((int) ((long) data.length >>> (8 * i)));
        write(out, data);
        return out.toByteArray();
    }

    private static byte[] id(int id) {
        int n = id > 0xFFFFFF ? 4 : id > 0xFFFF ? 3 : id > 0xFF ? 2 : 1;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) out[i] = (byte) (id >>> (8 * (n - 1 - i)));
        return out;
    }

    private static byte[] uint(int id, long value) {
        return bin(id, new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }

    private static byte[] uint8(int id, long value) {
        return bin(id, ByteBuffer.allocate(8).putLong(value).array());
    }

    private static byte[] flt(int id, double value) {
        return bin(id, ByteBuffer.allocate(8).putDouble(value).array());
    }

    private static byte[] str(int id, String value) {
        return bin(id, value.getBytes(StandardCharsets.US_ASCII));
    }

    private static void write(ByteArrayOutputStream out, byte[] b) {
        out.write(b, 0, b.length);
    }
}
