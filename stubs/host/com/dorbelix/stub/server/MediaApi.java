/*
 * Stand-in for the backend's media area (not the real service): signs a video's URLs (v1 with the
 * video's hash key; v1.0, the older sdk.webapi client's route, by id), and serves
 * behind them the placeholder video (PlaceholderVideo) and the coach's left and right wrist motion
 * files (the JSON the player's coach-data fetcher reads). A signed URL carries its expiry and an
 * HMAC of path and expiry under a key made when the server starts; the files refuse any other.
 */
package com.dorbelix.stub.server;

import com.dorbelix.stub.media.PlaceholderVideo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HexFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MediaApi {
    /** Length of every video, long enough for a session that is saved (60 s and more). */
    public static final int VIDEO_SECONDS = 64;
    /** The coach motion's sampling rate, as the scorer reads it (40 ms a frame). */
    public static final int COACH_HZ = 25;
    /** Frames before scoring starts (2 s). */
    public static final int COACH_SKIP = 50;
    static final long URL_LIFETIME_SECONDS = 3600;

    private static byte[] video;
    private final byte[] key = new byte[32];

    private MediaApi() {
        new SecureRandom().nextBytes(key);
    }

    static void install(StubServer s) {
        MediaApi api = new MediaApi();
        s.route("GET", "/rest/v1/videos/(\\d+)/sign-url", r -> {
            String hashKey = r.query.get("hashKey");
            if (hashKey == null || hashKey.isEmpty()) {
                return StubServer.Response.json(400, "{\"error\":\"hashKey required\"}");
            }
            return api.signedUrls(r.match.group(1));
        });
        // the older sdk.webapi client's route: the video by its id (the client sends no hash key)
        s.route("GET", "/rest/v1\\.0/videos/(\\d+)/sign-url", r -> api.signedUrls(r.match.group(1)));
        s.route("GET", "/media/videos/\\d+\\.mkv", r -> api.verified(r)
                ? new StubServer.Response(200, "video/x-matroska", video())
                : forbidden());
        s.route("GET", "/media/coach/\\d+-(left|right)\\.json", r -> api.verified(r)
                ? StubServer.Response.json(200, coachFile("right".equals(r.match.group(1))).toString())
                : forbidden());
    }

    private StubServer.Response signedUrls(String id) throws Exception {
        JsonObject out = new JsonObject();
        out.addProperty("VideoSignedUrl", sign("/media/videos/" + id + ".mkv"));
        out.addProperty("CoachFileSignedUrlLeft", sign("/media/coach/" + id + "-left.json"));
        out.addProperty("CoachFileSignedUrlRight", sign("/media/coach/" + id + "-right.json"));
        return StubServer.Response.json(200, out.toString());
    }

    private static synchronized byte[] video() {
        if (video == null) video = PlaceholderVideo.matroska(VIDEO_SECONDS);
        return video;
    }

    /**
     * The coach's accelerometer at a frame, in 1/256 g: one arm swing every 2 s over gravity on z;
     * the left wrist mirrors x.
     */
    public static int[] coachSample(int frame, boolean right) {
        double phase = 2 * Math.PI * frame / (2.0 * COACH_HZ);
        int x = (int) Math.round(200 * Math.sin(phase));
        int y = (int) Math.round(128 * Math.cos(phase));
        return new int[]{right ? x : -x, y, 256};
    }

    static JsonObject coachFile(boolean right) {
        int frames = VIDEO_SECONDS * COACH_HZ;
        JsonArray data = new JsonArray();
        for (int f = 0; f < frames; f++) {
            for (int v : coachSample(f, right)) data.add(v);
        }
        JsonObject motion = new JsonObject();
        motion.add("data", data);
        motion.addProperty("skip", COACH_SKIP);
        motion.addProperty("right", right);
        JsonArray motions = new JsonArray();
        motions.add(motion);
        JsonArray segments = new JsonArray();
        segments.add(range(2000, 31000));
        segments.add(range(33000, 62000));
        JsonObject out = new JsonObject();
        out.addProperty("axis", 3);
        out.addProperty("length_all_motions", frames);
        out.addProperty("skips_between_motions", 0);
        out.add("workout_segments_ms", segments);
        out.add("motions", motions);
        return out;
    }

    private static JsonArray range(int beginMs, int endMs) {
        JsonArray a = new JsonArray();
        a.add(beginMs);
        a.add(endMs);
        return a;
    }

    private String sign(String path) throws Exception {
        long expires = System.currentTimeMillis() / 1000 + URL_LIFETIME_SECONDS;
        return "http://127.0.0.1:" + StubServer.PORT + path + "?expires=" + expires + "&signature=" + mac(path, expires);
    }

    private boolean verified(StubServer.Request r) throws Exception {
        String expires = r.query.get("expires");
        String signature = r.query.get("signature");
        if (expires == null || signature == null || !expires.matches("\\d{1,18}")) return false;
        long e = Long.parseLong(expires);
        return e >= System.currentTimeMillis() / 1000
                && MessageDigest.isEqual(mac(r.path, e).getBytes(StandardCharsets.US_ASCII), signature.getBytes(StandardCharsets.US_ASCII));
    }

    private String mac(String path, long expires) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return HexFormat.of().formatHex(mac.doFinal((path + "\n" + expires).getBytes(StandardCharsets.UTF_8)));
    }

    private static StubServer.Response forbidden() {
        return StubServer.Response.json(403, "{\"error\":\"bad or expired signature\"}");
    }
}
