/*
 * Stand-in for the app-version API (not the real service): while the app is current the check
 * answers 404; started with a forced version (forceUpdate, or the start command's
 * --force-update=VERSION) it answers that version, forced, with the link of its APK, which it serves.
 */
package com.dorbelix.stub.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Versions {

    private static volatile String forcedVersion;

    private Versions() {
    }

    /** Makes the server report this version as a newer, forced one; null: the app is current. */
    public static void forceUpdate(String version) {
        forcedVersion = version;
    }

    public static String apkLink(String version) {
        return "http://127.0.0.1:" + StubServer.PORT + "/files/dorbelix-" + version + ".apk";
    }

    static void install(StubServer s) {
        s.route("POST", "/rest/v1/versions/app-versions/check", r -> {
            if (!Clients.isClient(r)) return Clients.unauthorized();
            String version = forcedVersion;
            if (version == null) return StubServer.Response.json(404, "{}");
            JsonObject o = new JsonObject();
            o.addProperty("IsForceUpdate", true);
            o.addProperty("LatestVersion", version);
            o.addProperty("ApkLink", apkLink(version));
            return Members.ok(o);
        });
        s.route("GET", "/files/dorbelix-([0-9.]+)\\.apk", r -> {
            if (!r.match.group(1).equals(forcedVersion)) return StubServer.Response.json(404, "{}");
            return new StubServer.Response(200, "application/vnd.android.package-archive", apk(r.match.group(1)));
        });
    }

    /** A placeholder package: a zip that only names its version. */
    private static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("stand-in package of version " + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
