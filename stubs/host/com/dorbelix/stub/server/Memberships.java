/*
 * Stand-in for the REST host's member record (not the real service): the membership level, type
 * and dates of the signed-in member. A member is FREE until a VIP card is redeemed.
 */
package com.dorbelix.stub.server;

import com.google.gson.JsonObject;

final class Memberships {

    private Memberships() {
    }

    static void install(StubServer s) {
        s.route("GET", "/rest/v1/members/me", r -> {
            Members.Member m = Members.member(r);
            if (m == null) return Clients.unauthorized();
            JsonObject o = new JsonObject();
            o.addProperty("MemberId", m.memberId);
            o.addProperty("MembershipLevel", m.membershipLevel);
            o.addProperty("MembershipType", m.membershipType);
            o.addProperty("MembershipStartDate", Members.iso(m.membershipStartDate));
            o.addProperty("MembershipEndDate", Members.iso(m.membershipEndDate));
            return Members.ok(o);
        });
    }
}
