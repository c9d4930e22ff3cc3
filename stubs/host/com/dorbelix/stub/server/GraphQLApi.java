/*
 * Stand-in for the app's AppSync GraphQL service (not the real service): POST /graphql takes
 * {"query","variables"} with the member's JWT in the Authorization header, keeps the records of the
 * create operations per member in memory and answers get, delete and the paged queryXByY operations
 * with the fields each operation selects. Also POST .../v1/members/me/jwt-token, which gives the
 * member behind the OAuth bearer token (asked of the member API's v1/members/me beside it) a JWT.
 */
package com.dorbelix.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers POST /graphql for members holding a JWT that it signed itself with a key drawn at class
 * load, and answers POST .../v1/members/me/jwt-token by asking the member endpoint on the same
 * port whose bearer token it is, then returning a week-long JWT for that member. Records from
 * create operations are kept in memory per member and per type. Get and delete take the first
 * record whose fields equal all the arguments. queryXByY returns the matching records a page at a
 * time, twenty by default, with a Base64 index as nextToken.
 */
public final class GraphQLApi {
    /** Lifetime of a JWT: a week, past the app's 48-hour refresh bound. */
    static final long JWT_SECONDS = 7 * 24 * 3600;
    static final int PAGE_SIZE = 20;

    private static final byte[] SECRET = new byte[32];
    /** member id -> type name -> records, in creation order. */
    private static final Map<String, Map<String, List<Map<String, Object>>>> RECORDS = new LinkedHashMap<>();

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    private GraphQLApi() {
    }

    static void install(StubServer s) {
        s.route("POST", "(.*/)v1/members/me/jwt-token", GraphQLApi::jwtToken);
        s.route("POST", "/graphql", GraphQLApi::graphql);
    }

    // ---- JWT

    private static StubServer.Response jwtToken(StubServer.Request request) throws Exception {
        String bearer = request.header("Authorization");
        HttpURLConnection me = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT
                + request.match.group(1) + "v1/members/me").openConnection();
        if (bearer != null) me.setRequestProperty("Authorization", bearer);
        if (me.getResponseCode() != 200) {
            return StubServer.Response.json(401, "{\"error\":\"invalid_token\"}");
        }
        JsonObject member = JsonParser.parseString(new String(me.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("AccessToken", jwt(member.get("MemberId").getAsString()));
        return StubServer.Response.json(200, answer.toString());
    }

    static String jwt(String memberId) throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", memberId);
        payload.addProperty("iat", System.currentTimeMillis() / 1000);
        payload.addProperty("exp", System.currentTimeMillis() / 1000 + JWT_SECONDS);
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + b64.encodeToString(sign(unsigned));
    }

    private static byte[] sign(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The member of a valid, unexpired JWT of this server, else null. */
    private static String memberOf(String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3 || !java.security.MessageDigest.isEqual(
                    Base64.getUrlDecoder().decode(parts[2]), sign(parts[0] + "." + parts[1]))) {
                return null;
            }
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (payload.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) return null;
            return payload.get("sub").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    // ---- GraphQL

    private static StubServer.Response graphql(StubServer.Request request) {
        String token = request.header("Authorization");
        String memberId = token == null ? null : memberOf(token);
        if (memberId == null) {
            return StubServer.Response.json(401,
                    "{\"errors\":[{\"errorType\":\"UnauthorizedException\",\"message\":\"Valid authorization header not provided.\"}]}");
        }
        JsonObject body = JsonParser.parseString(request.text()).getAsJsonObject();
        Map<String, Object> variables = body.has("variables") && body.get("variables").isJsonObject()
                ? asMap(body.getAsJsonObject("variables")) : new LinkedHashMap<>();
        // Only the first root field of the operation is executed and answered, whereas a GraphQL
        // service answers every root field in the selection set.
        Field root = new Parser(body.get("query").getAsString()).operation();
        Map<String, Object> args = new LinkedHashMap<>();
        root.args.forEach((k, v) -> args.put(k, v.resolve(variables)));

        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> errors = new ArrayList<>();
        try {
            Object result;
            synchronized (RECORDS) {
                result = execute(memberId, root.name, args);
            }
            data.put(root.alias, project(result, root.selection, typeOf(root.name)));
        } catch (IllegalArgumentException e) {
            data.put(root.alias, null);
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", e.getMessage());
            errors.add(error);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        if (!errors.isEmpty()) answer.put("errors", errors);
        return StubServer.Response.json(200, new Gson().toJson(answer));
    }

    private static final Pattern CREATE = Pattern.compile("create([A-Z]\\w*)");
    private static final Pattern DELETE = Pattern.compile("delete([A-Z]\\w*)");
    private static final Pattern GET = Pattern.compile("get([A-Z]\\w*)");
    private static final Pattern QUERY = Pattern.compile("query([A-Z]\\w*?)By[A-Z]\\w*");

    /** The record type an operation's root field works on. */
    private static String typeOf(String field) {
        for (Pattern p : new Pattern[]{CREATE, DELETE, GET}) {
            Matcher m = p.matcher(field);
            if (m.matches()) return m.group(1);
        }
        Matcher m = QUERY.matcher(field);
        if (m.matches()) {
            String plural = m.group(1);
            if (plural.endsWith("ies")) return plural.substring(0, plural.length() - 3) + "y";
            if (plural.endsWith("s")) return plural.substring(0, plural.length() - 1);
            return plural;
        }
        throw new IllegalArgumentException("Unknown field " + field);
    }

    private static Object execute(String memberId, String field, Map<String, Object> args) {
        String type = typeOf(field);
        List<Map<String, Object>> records = RECORDS.computeIfAbsent(memberId, k -> new LinkedHashMap<>())
                .computeIfAbsent(type, k -> new ArrayList<>());
        if (CREATE.matcher(field).matches()) {
            Map<String, Object> record = new LinkedHashMap<>(args);
            record.put("memberId", memberId);
            record.put("createDateTime", OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            records.add(record);
            return record;
        }
        if (DELETE.matcher(field).matches() || GET.matcher(field).matches()) {
            for (Map<String, Object> record : records) {
                if (matches(record, args)) {
                    if (field.startsWith("delete")) records.remove(record);
                    return record;
                }
            }
            return null;
        }
        // queryXByY: the member's records matching the other arguments, a page at a time
        Object limit = args.remove("limit");
        Object nextToken = args.remove("nextToken");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (matches(record, args)) found.add(record);
        }
        int from = nextToken == null ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode((String) nextToken), StandardCharsets.UTF_8));
        int to = Math.min(found.size(), from + (limit == null ? PAGE_SIZE : ((Number) limit).intValue()));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("__typename", "Model" + type + "Connection");
        page.put("items", new ArrayList<>(found.subList(Math.min(from, to), to)));
        page.put("nextToken", to < found.size()
                ? Base64.getEncoder().encodeToString(String.valueOf(to).getBytes(StandardCharsets.UTF_8)) : null);
        page.put("scannedCount", to - Math.min(from, to));
        return page;
    }

    private static boolean matches(Map<String, Object> record, Map<String, Object> args) {
        for (Map.Entry<String, Object> arg : args.entrySet()) {
            Object value = record.get(arg.getKey());
            if (value == null ? arg.getValue() != null : !value.equals(arg.getValue())) return false;
        }
        return true;
    }

    /** The value with just the selected fields; __typename of a record is its type. */
    @SuppressWarnings("unchecked")
    private static Object project(Object value, List<Field> selection, String typename) {
        if (value == null || selection == null) return value;
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) out.add(project(item, selection, typename));
            return out;
        }
        Map<String, Object> record = (Map<String, Object>) value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : selection) {
            if (f.name.equals("__typename")) {
                out.put(f.alias, record.containsKey("__typename") ? record.get("__typename") : typename);
            } else {
                String nested = f.name.equals("items") ? typename
                        : Character.toUpperCase(f.name.charAt(0)) + f.name.substring(1).replaceAll("s$", "");
                out.put(f.alias, project(record.get(f.name), f.selection, nested));
            }
        }
        return out;
    }

    // ---- JSON values as plain Java: maps, lists, strings, longs or doubles, booleans, null

    private static Map<String, Object> asMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) map.put(e.getKey(), plain(e.getValue()));
        return map;
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return asMap(e.getAsJsonObject());
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(plain(item));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }

    // ---- the few GraphQL forms the app's operations use: one root field, arguments, nested selections

    private static final class Field {
        String alias;
        String name;
        final Map<String, Value> args = new LinkedHashMap<>();
        List<Field> selection;
    }

    private static final class Value {
        String variable;
        Object literal;
        List<Value> list;
        Map<String, Value> object;

        @SuppressWarnings("unchecked")
        Object resolve(Map<String, Object> variables) {
            if (variable != null) return variables.get(variable);
            if (list != null) {
                List<Object> out = new ArrayList<>();
                for (Value v : list) out.add(v.resolve(variables));
                return out;
            }
            if (object != null) {
                Map<String, Object> out = new LinkedHashMap<>();
                object.forEach((k, v) -> out.put(k, v.resolve(variables)));
                return out;
            }
            return literal;
        }
    }

    private static final class Parser {
        private final List<String> tokens = new ArrayList<>();
        private int at;

        Parser(String document) {
            Matcher m = Pattern.compile("\"(?:[^\"\\\\]|\\\\.)*\"|\\.\\.\\.|[{}()\\[\\]:$!,=@]|-?\\d+(?:\\.\\d+)?|\\w+").matcher(document);
            while (m.find()) {
                if (!m.group().equals(",")) tokens.add(m.group());
            }
        }

        private String next() {
            return tokens.get(at++);
        }

        private boolean peek(String token) {
            return at < tokens.size() && tokens.get(at).equals(token);
        }

        private void expect(String token) {
            String t = next();
            if (!t.equals(token)) throw new IllegalArgumentException("Expected " + token + " but found " + t);
        }

        /** The root field of the document's one operation. */
        Field operation() {
            if (!peek("{")) {
                next(); // query | mutation
                if (!peek("(") && !peek("{")) next(); // name
                // Variable definitions are skipped token by token, so a default value declared
                // there is never applied. An absent variable resolves to null, where GraphQL would
                // use the declared default.
                if (peek("(")) {
                    int depth = 0;
                    do {
                        String t = next();
                        if (t.equals("(")) depth++;
                        if (t.equals(")")) depth--;
                    } while (depth > 0);
                }
            }
            return selectionSet().get(0);
        }

        private List<Field> selectionSet() {
            expect("{");
            List<Field> fields = new ArrayList<>();
            while (!peek("}")) {
                Field f = new Field();
                // A fragment spread or inline fragment ("...") is read here as a field named
                // "...", and an "@" directive is read as a field name too. GraphQL would expand
                // the fragment and apply the directive instead.
                f.name = f.alias = next();
                if (peek(":")) {
                    next();
                    f.name = next();
                }
                if (peek("(")) {
                    next();
                    while (!peek(")")) {
                        String name = next();
                        expect(":");
                        f.args.put(name, value());
                    }
                    next();
                }
                if (peek("{")) f.selection = selectionSet();
                fields.add(f);
            }
            next();
            return fields;
        }

        private Value value() {
            Value v = new Value();
            String t = next();
            if (t.equals("$")) {
                v.variable = next();
            } else if (t.equals("[")) {
                v.list = new ArrayList<>();
                while (!peek("]")) v.list.add(value());
                next();
            } else if (t.equals("{")) {
                v.object = new LinkedHashMap<>();
                while (!peek("}")) {
                    String name = next();
                    expect(":");
                    v.object.put(name, value());
                }
                next();
            } else if (t.startsWith("\"")) {
                // The quotes are cut off, but escape sequences stay as written. GraphQL decodes
                // escapes in string values, so a "\n" in the query would be a newline there and
                // stays a backslash and n here.
                v.literal = t.substring(1, t.length() - 1);
            } else if (t.matches("-?\\d+")) {
                v.literal = Long.parseLong(t);
            } else if (t.matches("-?\\d+\\.\\d+")) {
                v.literal = Double.parseDouble(t);
            } else if (t.equals("true") || t.equals("false")) {
                v.literal = Boolean.parseBoolean(t);
            } else if (!t.equals("null")) {
                v.literal = t; // enum value
            }
            return v;
        }
    }
}
