// Stands for TMDB's API (v3, under /3/): search/movie, search/tv, movie/{id} and tv/{id} with
// append_to_response=credits, person/{id}/combined_credits; each needs the api_key of
// stubs/data/tmdb.json. A small working replacement answering from that file.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.text.Normalizer;
import java.util.Map;

public final class TmdbServer {

    private final JsonObject data = StubHttp.data("tmdb.json");
    private final HttpServer server = StubHttp.serve(this::handle);

    /** The API's base URL, ending in "/". */
    public String url() {
        return StubHttp.baseUrl(server) + "/3/";
    }

    public String apiKey() {
        return data.get("api_key").getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = StubHttp.params(exchange);
        // TMDB's v3 endpoints also accept a read access token in an Authorization Bearer header;
        // this stub looks only at the api_key query parameter and answers 401 to anything else.
        if (!apiKey().equals(p.get("api_key"))) {
            StubHttp.sendJson(exchange, 401, status(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        String[] path = exchange.getRequestURI().getPath().split("/");
        JsonElement out = null;
        if (path.length == 4 && path[1].equals("3") && path[2].equals("search")) {
            if (path[3].equals("movie")) out = search("movies", "title", p);
            if (path[3].equals("tv")) out = search("tv", "name", p);
        } else if (path.length == 4 && path[1].equals("3") && (path[2].equals("movie") || path[2].equals("tv"))) {
            String kind = path[2].equals("movie") ? "movies" : "tv";
            JsonObject item = find(kind, path[3]);
            if (item != null) out = details(item, p.getOrDefault("append_to_response", ""));
        } else if (path.length == 5 && path[1].equals("3") && path[2].equals("person") && path[4].equals("combined_credits")) {
            if (find("people", path[3]) != null) out = combinedCredits(Integer.parseInt(path[3]));
        }
        if (out == null) StubHttp.sendJson(exchange, 404, status(34, "The resource you requested could not be found."));
        else StubHttp.sendJson(exchange, 200, out);
    }

    private static JsonObject status(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("status_code", code);
        o.addProperty("status_message", message);
        return o;
    }

    private JsonObject find(String kind, String id) {
        for (JsonElement e : data.getAsJsonArray(kind))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Titles containing the query, ignoring case and accents; one page holds them all. */
    private JsonObject search(String kind, String titleKey, Map<String, String> p) {
        String query = plain(p.getOrDefault("query", ""));
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        JsonArray results = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject();
            // TMDB splits search results into pages of 20, while here every match sits on page 1,
            // total_pages is always 1 and any other page comes back empty.
            if (page == 1 && !query.isEmpty() && plain(item.get(titleKey).getAsString()).contains(query)) results.add(summary(item));
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.add("results", results);
        out.addProperty("total_pages", 1);
        out.addProperty("total_results", results.size());
        return out;
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    private static JsonObject summary(JsonObject item) {
        JsonObject out = item.deepCopy();
        out.remove("cast");
        return out;
    }

    private JsonObject details(JsonObject item, String append) {
        JsonObject out = summary(item);
        if (!append.contains("credits")) return out;
        JsonArray cast = new JsonArray();
        int order = 0;
        for (JsonElement e : item.getAsJsonArray("cast")) {
            JsonObject role = e.getAsJsonObject();
            JsonObject person = find("people", role.get("person").getAsString());
            JsonObject member = person.deepCopy();
            member.add("character", role.get("character"));
            member.addProperty("credit_id", item.get("id").getAsString() + "-" + person.get("id").getAsString());
            member.addProperty("order", order++);
            cast.add(member);
        }
        JsonObject credits = new JsonObject();
        credits.add("id", item.get("id"));
        credits.add("cast", cast);
        // The crew list stays empty here and in combined credits, whereas TMDB fills it with the
        // crew of the title or person.
        credits.add("crew", new JsonArray());
        out.add("credits", credits);
        return out;
    }

    /** Every movie and series the person plays in, marked with its media_type. */
    private JsonObject combinedCredits(int personId) {
        JsonArray cast = new JsonArray();
        for (String kind : new String[] {"movies", "tv"}) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement r : item.getAsJsonArray("cast")) {
                    JsonObject role = r.getAsJsonObject();
                    if (role.get("person").getAsInt() != personId) continue;
                    JsonObject credit = summary(item);
                    credit.addProperty("media_type", kind.equals("movies") ? "movie" : "tv");
                    credit.add("character", role.get("character"));
                    credit.addProperty("credit_id", item.get("id").getAsString() + "-" + personId);
                    cast.add(credit);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", personId);
        out.add("cast", cast);
        out.add("crew", new JsonArray());
        return out;
    }
}
