/*
 * Stand-in for the member host (not the real service): SMS-code sign-up and login, the member
 * profile and photo, kept in memory. The code it would text is written to its log. Also holds the
 * members and tokens the other API areas look up.
 */
package com.dorbelix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Members {

    public static final class Member {
        public final String memberId = UUID.randomUUID().toString();
        public String countryCode;
        public String cellphone;
        public String name;
        public String sex = "none";
        public String birthday = "1980-01-01T00:00:00Z";
        public double height;
        public double weight;
        public double bodyFat;
        public byte[] selfie;
        public boolean basicProfileCompleted;
        public String membershipLevel = "free";
        public String membershipType = "none";
        public OffsetDateTime membershipStartDate;
        public OffsetDateTime membershipEndDate;
    }

    /** An SMS code sent: to whom, and the code. */
    private static final class Sent {
        final String cellphone;
        final String countryCode;
        final String code;

        Sent(String cellphone, String countryCode, String code) {
            this.cellphone = cellphone;
            this.countryCode = countryCode;
            this.code = code;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Sent> sentByToken = new ConcurrentHashMap<>();
    private static final Map<String, String> lastCodeByCellphone = new ConcurrentHashMap<>();
    private static final Map<String, Member> byId = new ConcurrentHashMap<>();
    private static final Map<String, Member> byCellphone = new ConcurrentHashMap<>();
    private static final Map<String, Member> byAccessToken = new ConcurrentHashMap<>();
    private static final Map<String, Member> byRefreshToken = new ConcurrentHashMap<>();

    private Members() {
    }

    static void install(StubServer s) {
        s.route("POST", "/member/v1/members/send-verification-code", r -> {
            if (!Clients.isClient(r)) return Clients.unauthorized();
            JsonObject body = json(r);
            String cellphone = body.get("Cellphone").getAsString();
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            String token = UUID.randomUUID().toString();
            sentByToken.put(token, new Sent(cellphone, str(body, "CountryCode"), code));
            lastCodeByCellphone.put(cellphone, code);
            StubServer.LOG.info("SMS to " + cellphone + ": verification code " + code);
            JsonObject out = new JsonObject();
            out.addProperty("Token", token);
            return ok(out);
        });
        s.route("POST", "/member/v1/members", r -> {
            if (!Clients.isClient(r)) return Clients.unauthorized();
            JsonObject body = json(r);
            Sent sent = sentByToken.get(str(body, "Token"));
            if (sent == null) return error("0100106");
            if (!sent.code.equals(str(body, "VerificationCode"))) return error("0200119");
            if (byCellphone.containsKey(sent.cellphone)) return error("0200117");
            Member m = new Member();
            m.cellphone = sent.cellphone;
            m.countryCode = sent.countryCode;
            byId.put(m.memberId, m);
            byCellphone.put(m.cellphone, m);
            JsonObject out = new JsonObject();
            out.addProperty("MemberId", m.memberId);
            return ok(out);
        });
        s.route("POST", "/identity/token", r -> {
            if (!Clients.isClient(r)) return Clients.unauthorized();
            Map<String, String> form = r.form();
            String grant = form.get("grant_type");
            Member m;
            if ("cellphone-verification-code".equals(grant)) {
                Sent sent = sentByToken.get(form.get("token"));
                if (sent == null) return grantError("0100106");
                if (!sent.code.equals(form.get("verification_code"))) return grantError("0200119");
                m = byCellphone.get(sent.cellphone);
                if (m == null) return grantError("0200202");
                sentByToken.remove(form.get("token"));
            } else if ("refresh_token".equals(grant)) {
                m = byRefreshToken.remove(String.valueOf(form.get("refresh_token")));
                if (m == null) return grantError(null);
            } else {
                return StubServer.Response.json(400, "{\"error\":\"unsupported_grant_type\"}");
            }
            String access = UUID.randomUUID().toString();
            String refresh = UUID.randomUUID().toString();
            byAccessToken.put(access, m);
            byRefreshToken.put(refresh, m);
            JsonObject out = new JsonObject();
            out.addProperty("token_type", "Bearer");
            out.addProperty("access_token", access);
            out.addProperty("refresh_token", refresh);
            // The reply says the access token lasts 3600 seconds, but nothing here ever removes an
            // entry from byAccessToken. The token therefore keeps working for as long as the
            // server runs, whereas a token endpoint normally stops accepting a token once its
            // expires_in has passed.
            out.addProperty("expires_in", 3600);
            return ok(out);
        });
        s.route("GET", "/member/v1/members/me", r -> {
            Member m = member(r);
            return m == null ? Clients.unauthorized() : ok(profile(m));
        });
        s.route("PUT", "/member/v1/members/me/profile", r -> {
            Member m = member(r);
            if (m == null) return Clients.unauthorized();
            JsonObject body = json(r);
            String type = str(body, "UpdateOperationType");
            if ("photo".equals(type)) {
                m.selfie = Base64.getDecoder().decode(str(body, "Selfie").replaceAll("\\s", ""));
            } else if ("user-name".equals(type)) {
                m.name = str(body, "Name");
            } else {
                m.name = str(body, "Name");
                m.sex = str(body, "Sex");
                m.birthday = str(body, "Birthday");
                m.height = body.get("Height").getAsDouble();
                m.weight = body.get("Weight").getAsDouble();
                if (body.has("BodyFat") && !body.get("BodyFat").isJsonNull()) m.bodyFat = body.get("BodyFat").getAsDouble();
                m.basicProfileCompleted = m.name != null && !m.name.isEmpty() && m.birthday != null;
            }
            return ok(profile(m));
        });
        s.route("GET", "/member/files/selfie/([^/]+)\\.png", r -> {
            Member m = byId.get(r.match.group(1));
            if (m == null || m.selfie == null) return StubServer.Response.json(404, "{}");
            return new StubServer.Response(200, "image/png", m.selfie);
        });
    }

    /** The member whose bearer token the request carries, or null. */
    public static Member member(StubServer.Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return byAccessToken.get(auth.substring(7).trim());
    }

    /** The code last texted to a cellphone number (what the member reads on the phone). */
    public static String codeSentTo(String cellphone) {
        return lastCodeByCellphone.get(cellphone);
    }

    private static JsonObject profile(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("MemberId", m.memberId);
        o.addProperty("Name", m.name);
        o.addProperty("CountryCode", m.countryCode);
        o.addProperty("Sex", m.sex);
        o.addProperty("Birthday", m.birthday);
        o.addProperty("Height", m.height);
        o.addProperty("Weight", m.weight);
        o.addProperty("BodyFat", m.bodyFat);
        o.addProperty("Selfie", m.selfie == null ? null
                : "http://127.0.0.1:" + StubServer.PORT + "/member/files/selfie/" + m.memberId + ".png");
        o.addProperty("Cellphone", m.cellphone);
        o.addProperty("PasswordInitialized", false);
        o.addProperty("BasicProfileCompleted", m.basicProfileCompleted);
        o.add("AuthenticationInfo", new JsonArray());
        o.addProperty("LengthMeasurementSystem", "metric");
        o.addProperty("WeightMeasurementSystem", "metric");
        return o;
    }

    static String iso(OffsetDateTime t) {
        return t == null ? null : t.withOffsetSameInstant(ZoneOffset.UTC).toString();
    }

    static JsonObject json(StubServer.Request r) {
        return JsonParser.parseString(r.text()).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static StubServer.Response ok(JsonObject o) {
        return StubServer.Response.json(200, o.toString());
    }

    /** A 400 with the server error code the app reads (ErrorCode). */
    static StubServer.Response error(String code) {
        return StubServer.Response.json(400, "{\"ErrorCode\":\"" + code + "\"}");
    }

    private static StubServer.Response grantError(String code) {
        return StubServer.Response.json(400, "{\"error\":\"invalid_grant\""
                + (code == null ? "" : ",\"error_description\":\"" + code + "\"") + "}");
    }
}
