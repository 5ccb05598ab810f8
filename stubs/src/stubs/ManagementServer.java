// Stands for the app maker's management server and its ad service, both on one base URL: the
// licence status (api/v4/guim.php, which always refuses), the reseller's server list
// (api/v5/getdns_list), device registration (api/v5/register.php), logo and background
// (api/v4/logo.php, api/v4/bg.php), and the banner list (api/v4/allads.php) with its images.
// A plain stand-in; its settings are in stubs/data/management.json.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.net.ServerSocket;
import java.io.UncheckedIOException;

public final class ManagementServer {

    private final JsonObject data = StubHttp.data("management.json");
    private final String xtreamUrl;
    private final String deadUrl;
    private final HttpServer server;

    /** xtreamUrl is what the reseller's server list hands out ("http://host:port"). */
    public ManagementServer(String xtreamUrl) {
        this.xtreamUrl = xtreamUrl;
        // A port nothing listens on: the list's other server, which refuses connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            deadUrl = "http://127.0.0.1:" + socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server = StubHttp.serve(this::handle);
    }

    /** The base URL, ending in "/". */
    public String url() {
        return StubHttp.baseUrl(server) + "/";
    }

    public String resellerCode() {
        return data.get("reseller_code").getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        switch (path) {
            case "/api/v4/guim.php" -> StubHttp.sendJson(exchange, 200, refusal());
            case "/api/v5/getdns_list" -> StubHttp.sendJson(exchange, 200, dnsList(StubHttp.body(exchange)));
            case "/api/v5/register.php" -> {
                JsonObject ok = new JsonObject();
                ok.addProperty("status", "ok");
                StubHttp.sendJson(exchange, 200, ok);
            }
            case "/api/v4/logo.php", "/api/v4/bg.php" -> StubHttp.send(exchange, 200, "image/png", StubHttp.png(16, 16, Color.WHITE));
            case "/api/v4/allads.php" -> StubHttp.sendJson(exchange, 200, ads());
            default -> banner(exchange, path);
        }
    }

    /** The licence status: inactive, unpaid and not registered, whatever the device. */
    private static JsonObject refusal() {
        JsonObject status = new JsonObject();
        status.addProperty("status", "inactive");
        status.addProperty("is_paid", 0);
        status.addProperty("is_google_paid", 0);
        status.addProperty("mac_registered", 0);
        status.add("urls", new JsonArray());
        JsonObject out = new JsonObject();
        out.add("data", status);
        return out;
    }

    /** The reseller's servers for its code (codRevenda in the body's data), else none. */
    private JsonObject dnsList(String body) {
        JsonArray list = new JsonArray();
        if (resellerCode().equals(resellerCodeOf(body))) {
            for (JsonElement e : data.getAsJsonArray("dns_list")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                String dns = entry.get("dns").getAsString();
                entry.addProperty("dns", dns.equals("{xtream}") ? xtreamUrl : dns.equals("{dead}") ? deadUrl : dns);
                list.add(entry);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", list);
        return out;
    }

    private static String resellerCodeOf(String body) {
        try {
            JsonElement payload = JsonParser.parseString(body).getAsJsonObject().get("data");
            if (payload.isJsonPrimitive()) payload = JsonParser.parseString(payload.getAsString());
            return payload.getAsJsonObject().get("codRevenda").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonArray ads() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ads")) {
            JsonObject ad = new JsonObject();
            ad.add("id", e.getAsJsonObject().get("id"));
            ad.add("url", e.getAsJsonObject().get("url"));
            out.add(ad);
        }
        return out;
    }

    /** The banner images the ad list points at, one colour each. */
    private void banner(HttpExchange exchange, String path) throws IOException {
        for (JsonElement e : data.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.get("url").getAsString().equals(path)) {
                StubHttp.send(exchange, 200, "image/png", StubHttp.png(64, 24, Color.decode(ad.get("color").getAsString())));
                return;
            }
        }
        StubHttp.sendJson(exchange, 404, StubHttp.error("not found"));
    }
}
