/*
 * Stand-in for the VIP-card API (not the real service): the cards of vip-cards.txt beside this file
 * (serial, months, whether already used); redeeming a valid card makes the member VIP (BASIC) for
 * its months and uses it up. A serial that no card has is answered as a card that is not valid.
 */
package com.dorbelix.stub.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class VipCards {

    static final String FILE = "stubs/host/com/dorbelix/stub/server/vip-cards.txt";

    private static final class Card {
        final int months;
        boolean used;

        Card(int months, boolean used) {
            this.months = months;
            this.used = used;
        }
    }

    private static final Map<String, Card> cards = new ConcurrentHashMap<>();

    private VipCards() {
    }

    static void install(StubServer s) {
        try {
            for (String line : Files.readAllLines(Paths.get(FILE), StandardCharsets.UTF_8)) {
                String[] f = line.trim().split("\\s+");
                if (f.length < 3 || f[0].startsWith("#")) continue;
                cards.put(f[0], new Card(Integer.parseInt(f[1]), "used".equals(f[2])));
            }
        } catch (IOException e) {
            throw new IllegalStateException("VIP card file " + FILE + " is not readable", e);
        }
        s.route("GET", "/rest/v1/vip-cards/([^/]+)", r -> {
            if (Members.member(r) == null) return Clients.unauthorized();
            String serial = r.match.group(1);
            Card card = cards.get(serial);
            JsonObject o = new JsonObject();
            o.addProperty("SerialNumber", serial);
            o.addProperty("Description", card == null ? "" : card.months + "-month VIP membership");
            o.addProperty("IsValid", card != null && !card.used);
            return Members.ok(o);
        });
        s.route("PUT", "/rest/v1/vip-cards/([^/]+)/redeem", r -> {
            Members.Member m = Members.member(r);
            if (m == null) return Clients.unauthorized();
            Card card = cards.get(r.match.group(1));
            boolean valid = false;
            if (card != null) {
                synchronized (card) {
                    valid = !card.used;
                    card.used = true;
                }
            }
            if (valid) {
                OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
                OffsetDateTime from = m.membershipEndDate != null && m.membershipEndDate.isAfter(now) ? m.membershipEndDate : now;
                if (m.membershipStartDate == null) m.membershipStartDate = now;
                m.membershipEndDate = from.plusMonths(card.months);
                m.membershipLevel = "basic";
                m.membershipType = "vip-card";
            }
            JsonObject o = new JsonObject();
            o.addProperty("IsValid", valid);
            return Members.ok(o);
        });
    }
}
