/*
 * Stand-in for the backend's content area (not the real service): training channels, a channel's
 * videos, free videos and videos by ids (the v1 routes; channels and videos by ids also under
 * v1.0, which the older sdk.webapi client calls), read from the catalogue file
 * stubs/catalogue/content.json, and a plain one-colour placeholder PNG behind every image URL.
 */
package com.dorbelix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class ContentApi {
    /** The catalogue, relative to the project directory (the working directory of tests and the start). */
    static final Path CATALOGUE = Paths.get("stubs", "catalogue", "content.json");

    private final JsonArray channels;
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();

    private ContentApi(JsonObject catalogue) {
        channels = catalogue.getAsJsonArray("Channels");
        for (JsonElement v : catalogue.getAsJsonArray("Videos")) {
            videos.put(v.getAsJsonObject().get("VideoId").getAsInt(), v.getAsJsonObject());
        }
    }

    static void install(StubServer s) {
        ContentApi api;
        try (Reader in = Files.newBufferedReader(CATALOGUE, StandardCharsets.UTF_8)) {
            api = new ContentApi(JsonParser.parseReader(in).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("catalogue not readable: " + CATALOGUE.toAbsolutePath(), e);
        }
        s.route("GET", "/rest/v1(?:\\.0)?/channels/training", r -> ok(api.channelsResponse()));
        s.route("GET", "/rest/v1(?:\\.0)?/channels/training/(\\d+)", r -> {
            JsonObject channel = api.channel(Integer.parseInt(r.match.group(1)));
            return channel == null ? StubServer.Response.json(404, "{\"error\":\"no such channel\"}") : ok(channel);
        });
        s.route("GET", "/rest/v1/videos/training/free", r -> ok(api.videosResponse(null)));
        s.route("GET", "/rest/v1(?:\\.0)?/videos/training", r -> ok(api.videosResponse(r.query.getOrDefault("videoIds", ""))));
        s.route("GET", "/content/images/([\\w-]+)\\.png", r -> new StubServer.Response(200, "image/png", placeholder(r.match.group(1))));
    }

    private static StubServer.Response ok(JsonObject body) {
        return StubServer.Response.json(200, body.toString());
    }

    private JsonObject channelsResponse() {
        JsonArray list = new JsonArray();
        for (JsonElement c : channels) {
            list.add(channelBase(c.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("Channels", list);
        return out;
    }

    private JsonObject channel(int channelId) {
        for (JsonElement c : channels) {
            JsonObject channel = c.getAsJsonObject();
            if (channel.get("ChannelId").getAsInt() != channelId) continue;
            JsonObject out = channelBase(channel);
            JsonArray list = new JsonArray();
            for (JsonElement id : channel.getAsJsonArray("VideoIds")) {
                list.add(video(videos.get(id.getAsInt())));
            }
            out.add("Videos", list);
            return out;
        }
        return null;
    }

    /** The free videos when ids is null, else the listed ones (comma-separated) that exist. */
    private JsonObject videosResponse(String ids) {
        JsonArray list = new JsonArray();
        if (ids == null) {
            for (JsonObject v : videos.values()) {
                if (v.get("IsFree").getAsBoolean()) list.add(video(v));
            }
        } else {
            for (String id : ids.split("[,\\s]+")) {
                if (!id.matches("\\d+")) continue;
                JsonObject v = videos.get(Integer.parseInt(id));
                if (v != null) list.add(video(v));
            }
        }
        JsonObject out = new JsonObject();
        out.add("Videos", list);
        return out;
    }

    private static JsonObject channelBase(JsonObject channel) {
        JsonObject out = new JsonObject();
        out.add("ChannelId", channel.get("ChannelId"));
        out.add("Name", channel.get("Name"));
        out.add("LandscapeImage", image(channel.get("Image").getAsString()));
        return out;
    }

    /** A video as the API sends it: its image as an image object and the channels it belongs to. */
    private JsonObject video(JsonObject v) {
        JsonObject out = v.deepCopy();
        out.add("Image", image(v.get("Image").getAsString()));
        JsonArray in = new JsonArray();
        for (JsonElement c : channels) {
            for (JsonElement id : c.getAsJsonObject().getAsJsonArray("VideoIds")) {
                if (id.getAsInt() == v.get("VideoId").getAsInt()) in.add(channelBase(c.getAsJsonObject()));
            }
        }
        out.add("Channels", in);
        return out;
    }

    private static JsonObject image(String name) {
        JsonObject out = new JsonObject();
        out.addProperty("ImageId", Math.abs(name.hashCode()));
        out.addProperty("ImageUrl", "http://127.0.0.1:" + StubServer.PORT + "/content/images/" + name + ".png");
        out.addProperty("WidthInPixels", "320");
        out.addProperty("HeightInPixels", "180");
        return out;
    }

    /** A 320x180 PNG of one colour, taken from the name so that images tell apart. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.7f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
