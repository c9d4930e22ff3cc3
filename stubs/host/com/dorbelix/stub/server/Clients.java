/*
 * Stand-in server part (not the real service): the client id and secret that Basic-auth calls
 * must carry, read from the app's setting res/values/config.xml.
 */
package com.dorbelix.stub.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Clients {

    private static String expected;

    private Clients() {
    }

    static synchronized String expected() {
        if (expected == null) {
            try {
                String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/config.xml")), StandardCharsets.UTF_8);
                expected = "Basic " + Base64.getEncoder().encodeToString(
                        (value(config, "config_client_id") + ":" + value(config, "config_client_secret")).getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException("the setting src/main/res/values/config.xml is not readable", e);
            }
        }
        return expected;
    }

    private static String value(String config, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(config);
        if (!m.find()) throw new IllegalStateException(name + " is not in the setting");
        return m.group(1);
    }

    /** Whether the request carries the app's client id and secret. */
    static boolean isClient(StubServer.Request r) {
        return expected().equals(r.header("Authorization"));
    }

    static StubServer.Response unauthorized() {
        return StubServer.Response.json(401, "{\"error\":\"unauthorized\"}");
    }
}
