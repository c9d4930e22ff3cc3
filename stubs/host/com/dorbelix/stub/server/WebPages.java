/*
 * Stand-in for the web pages the app opens (FAQ, terms, privacy policy, VIP-card terms; not the
 * real site): a plain page each, titled by its name.
 */
package com.dorbelix.stub.server;

import java.nio.charset.StandardCharsets;

final class WebPages {

    private WebPages() {
    }

    static void install(StubServer s) {
        s.route("GET", "/web/(support|privacy-policy|services-terms|services-terms-vip)", r -> {
            String title = r.match.group(1).replace('-', ' ');
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>Stand-in page.</p></body></html>";
            return new StubServer.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}
