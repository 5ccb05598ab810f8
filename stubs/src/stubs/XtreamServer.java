// Stands for the IPTV provider's Xtream-style server: player_api.php (login, live/VOD/series
// categories and lists, VOD and series info, short EPG) and the live/movie/series stream URLs.
// A small working replacement: every answer is computed from the request and stubs/data/xtream.json.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class XtreamServer {

    /** An account of the data file; it is active while exp_date (epoch seconds) lies ahead. */
    public record User(String username, String password, long expDate, String maxConnections, String createdAt) {
        public boolean isActive() {
            return expDate > Instant.now().getEpochSecond();
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject data = StubHttp.data("xtream.json");
    private final HttpServer server = StubHttp.serve(this::handle);

    public String url() {
        return StubHttp.baseUrl(server);
    }

    public List<User> users() {
        List<User> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            out.add(new User(u.get("username").getAsString(), u.get("password").getAsString(),
                    u.get("exp_date").getAsLong(), u.get("max_connections").getAsString(), u.get("created_at").getAsString()));
        }
        return out;
    }

    private User user(String username, String password) {
        for (User u : users())
            if (u.username().equals(username) && u.password().equals(password)) return u;
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/player_api.php")) {
            playerApi(exchange, StubHttp.params(exchange));
        } else if (path.startsWith("/images/") && path.endsWith(".png")) {
            StubHttp.send(exchange, 200, "image/png", StubHttp.png(32, 32, new Color(0x37474F)));
        } else {
            stream(exchange, path.split("/"));
        }
    }

    // ── player_api.php ───────────────────────────────────────────────────

    private void playerApi(HttpExchange exchange, Map<String, String> p) throws IOException {
        User user = user(p.getOrDefault("username", ""), p.getOrDefault("password", ""));
        String action = p.getOrDefault("action", "");
        // Lists and info are only for a valid, active account; others get the login answer.
        if (user == null || action.isEmpty() || !user.isActive()) {
            StubHttp.sendJson(exchange, 200, login(user));
            return;
        }
        String category = p.get("category_id");
        JsonElement out = switch (action) {
            case "get_live_categories" -> categories("live_categories");
            case "get_vod_categories" -> categories("vod_categories");
            case "get_series_categories" -> categories("series_categories");
            case "get_live_streams" -> list("live_streams", category, "live");
            case "get_vod_streams" -> list("vod_streams", category, "movie");
            case "get_series" -> list("series", category, null);
            case "get_vod_info" -> vodInfo(p.get("vod_id"));
            case "get_series_info" -> seriesInfo(p.get("series_id"));
            case "get_short_epg" -> shortEpg(p.get("stream_id"), p.get("limit"));
            default -> new JsonArray();
        };
        StubHttp.sendJson(exchange, 200, absolute(out));
    }

    private JsonObject login(User user) {
        JsonObject userInfo = new JsonObject();
        if (user == null) {
            userInfo.addProperty("auth", 0);
        } else {
            userInfo.addProperty("username", user.username());
            userInfo.addProperty("password", user.password());
            userInfo.addProperty("message", "");
            userInfo.addProperty("auth", 1);
            userInfo.addProperty("status", user.isActive() ? "Active" : "Expired");
            userInfo.addProperty("exp_date", String.valueOf(user.expDate()));
            userInfo.addProperty("is_trial", "0");
            // is_trial and active_cons are fixed at "0" for every account, where an Xtream panel
            // reports the account's trial flag and its current number of connections.
            userInfo.addProperty("active_cons", "0");
            userInfo.addProperty("created_at", user.createdAt());
            userInfo.addProperty("max_connections", user.maxConnections());
            JsonArray formats = new JsonArray();
            formats.add("m3u8");
            formats.add("ts");
            userInfo.add("allowed_output_formats", formats);
        }
        JsonObject out = new JsonObject();
        out.add("user_info", userInfo);
        if (user == null) return out;
        ZonedDateTime now = ZonedDateTime.now();
        JsonObject serverInfo = new JsonObject();
        serverInfo.addProperty("url", "127.0.0.1");
        serverInfo.addProperty("port", String.valueOf(server.getAddress().getPort()));
        serverInfo.addProperty("https_port", "");
        serverInfo.addProperty("server_protocol", "http");
        serverInfo.addProperty("rtmp_port", "");
        serverInfo.addProperty("timezone", now.getZone().getId());
        serverInfo.addProperty("timestamp_now", now.toEpochSecond());
        serverInfo.addProperty("time_now", now.format(TIME));
        out.add("server_info", serverInfo);
        return out;
    }

    private JsonArray categories(String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("parent_id", 0);
            out.add(c);
        }
        return out;
    }

    /** The entries of one kind, of one category when category_id is given, without their details. */
    private JsonArray list(String kind, String categoryId, String streamType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(item.get("category_id").getAsString())) continue;
            item.remove("info");
            item.remove("seasons");
            item.remove("episodes");
            if (streamType != null) item.addProperty("stream_type", streamType);
            if (item.has("rating")) item.addProperty("rating_5based", item.get("rating").getAsDouble() / 2);
            out.add(item);
        }
        return out;
    }

    private JsonObject find(String kind, String idKey, String id) {
        for (JsonElement e : data.getAsJsonArray(kind))
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonElement vodInfo(String vodId) {
        JsonObject vod = find("vod_streams", "stream_id", vodId);
        if (vod == null) return new JsonArray();
        JsonObject info = vod.getAsJsonObject("info").deepCopy();
        info.addProperty("name", vod.get("name").getAsString());
        info.add("movie_image", vod.get("stream_icon"));
        info.add("cover_big", vod.get("stream_icon"));
        info.add("rating", vod.get("rating"));
        info.addProperty("duration", duration(info.get("duration_secs").getAsInt()));
        JsonObject movie = new JsonObject();
        for (String key : new String[] {"stream_id", "name", "added", "category_id", "container_extension"})
            movie.add(key, vod.get(key));
        movie.addProperty("custom_sid", "");
        movie.addProperty("direct_source", "");
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("movie_data", movie);
        return out;
    }

    private JsonElement seriesInfo(String seriesId) {
        JsonObject series = find("series", "series_id", seriesId);
        if (series == null) return new JsonArray();
        JsonObject info = series.deepCopy();
        info.remove("seasons");
        info.remove("episodes");
        info.remove("series_id");
        info.remove("num");
        JsonObject episodes = series.getAsJsonObject("episodes").deepCopy();
        for (Map.Entry<String, JsonElement> season : episodes.entrySet()) {
            int episodeNum = 1;
            for (JsonElement e : season.getValue().getAsJsonArray()) {
                JsonObject ep = e.getAsJsonObject();
                ep.addProperty("season", Integer.parseInt(season.getKey()));
                ep.addProperty("episode_num", episodeNum++);
                ep.addProperty("custom_sid", "");
                ep.addProperty("direct_source", "");
                JsonObject epInfo = ep.getAsJsonObject("info");
                epInfo.addProperty("duration", duration(epInfo.get("duration_secs").getAsInt()));
            }
        }
        JsonArray seasons = series.getAsJsonArray("seasons").deepCopy();
        for (JsonElement e : seasons) {
            JsonObject s = e.getAsJsonObject();
            JsonElement eps = episodes.get(s.get("season_number").getAsString());
            s.addProperty("episode_count", eps == null ? 0 : eps.getAsJsonArray().size());
            s.add("cover_big", s.get("cover"));
        }
        JsonObject out = new JsonObject();
        out.add("seasons", seasons);
        out.add("info", info);
        out.add("episodes", episodes);
        return out;
    }

    private static String duration(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The next programmes of a channel, the one on air first. The data holds a daily schedule
     * (start "HH:mm" and length in minutes), repeated on every day in the JVM's time zone.
     */
    private JsonObject shortEpg(String streamId, String limitText) {
        int limit = limitText == null || limitText.isEmpty() ? 4 : Integer.parseInt(limitText);
        JsonObject channel = find("live_streams", "stream_id", streamId);
        JsonArray schedule = channel == null ? null : data.getAsJsonObject("epg").getAsJsonArray(channel.get("epg_channel_id").getAsString());
        List<JsonObject> listings = new ArrayList<>();
        long now = Instant.now().getEpochSecond();
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        for (int day = -1; schedule != null && day <= 1; day++) {
            for (JsonElement e : schedule) {
                JsonObject slot = e.getAsJsonObject();
                ZonedDateTime start = today.plusDays(day).atTime(LocalTime.parse(slot.get("start").getAsString())).atZone(zone);
                ZonedDateTime end = start.plusMinutes(slot.get("minutes").getAsInt());
                if (end.toEpochSecond() <= now) continue;
                JsonObject p = new JsonObject();
                p.addProperty("id", streamId + start.toEpochSecond());
                p.addProperty("epg_id", streamId);
                p.addProperty("title", base64(slot.get("title").getAsString()));
                // Every programme is tagged "pt" whatever its content, and comes from one daily
                // schedule repeated on each day, not from a guide that differs per day.
                p.addProperty("lang", "pt");
                p.addProperty("start", start.format(TIME));
                p.addProperty("end", end.format(TIME));
                p.addProperty("description", base64(slot.get("description").getAsString()));
                p.add("channel_id", channel.get("epg_channel_id"));
                p.addProperty("start_timestamp", String.valueOf(start.toEpochSecond()));
                p.addProperty("stop_timestamp", String.valueOf(end.toEpochSecond()));
                listings.add(p);
            }
        }
        listings.sort(Comparator.comparing(p -> p.get("start_timestamp").getAsLong()));
        JsonArray out = new JsonArray();
        listings.stream().limit(limit).forEach(out::add);
        JsonObject result = new JsonObject();
        result.add("epg_listings", out);
        return result;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Image paths of the data ("/images/...") become URLs of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(absolute(entry.getValue()));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/images/")) {
            return new JsonPrimitive(url() + e.getAsString());
        }
        return e;
    }

    // ── stream URLs: /live/U/P/ID.ts, /movie/U/P/ID.EXT, /series/U/P/ID.EXT ──

    private void stream(HttpExchange exchange, String[] parts) throws IOException {
        if (parts.length != 5 || !parts[4].contains(".")) {
            StubHttp.sendJson(exchange, 404, StubHttp.error("not found"));
            return;
        }
        User user = user(parts[2], parts[3]);
        if (user == null || !user.isActive()) {
            StubHttp.sendJson(exchange, 401, StubHttp.error("unauthorized"));
            return;
        }
        String id = parts[4].substring(0, parts[4].lastIndexOf('.'));
        String ext = parts[4].substring(parts[4].lastIndexOf('.') + 1);
        String known = switch (parts[1]) {
            // Live channels are only served as .ts here, although the login lists m3u8 among the
            // allowed formats; an Xtream server also answers /live/U/P/ID.m3u8 for the same
            // channel.
            case "live" -> find("live_streams", "stream_id", id) == null ? null : "ts";
            case "movie" -> extension(find("vod_streams", "stream_id", id));
            case "series" -> extension(episode(id));
            default -> null;
        };
        if (!ext.equals(known)) {
            StubHttp.sendJson(exchange, 404, StubHttp.error("not found"));
        } else {
            // stubs/data/stream.EXT: 3 s of a tone and a solid colour, H.264 and AAC.
            String type = switch (ext) {
                case "ts" -> "video/mp2t";
                case "mkv" -> "video/x-matroska";
                default -> "video/" + ext;
            };
            // Every stream of one extension gets the same three-second file, so a live channel
            // ends after it, unlike an Xtream live stream, which keeps sending.
            StubHttp.send(exchange, 200, type, Files.readAllBytes(Path.of("stubs", "data", "stream." + ext)));
        }
    }

    private static String extension(JsonObject item) {
        return item == null ? null : item.get("container_extension").getAsString();
    }

    private JsonObject episode(String id) {
        for (JsonElement s : data.getAsJsonArray("series"))
            for (Map.Entry<String, JsonElement> season : s.getAsJsonObject().getAsJsonObject("episodes").entrySet())
                for (JsonElement ep : season.getValue().getAsJsonArray())
                    if (ep.getAsJsonObject().get("id").getAsString().equals(id)) return ep.getAsJsonObject();
        return null;
    }
}
