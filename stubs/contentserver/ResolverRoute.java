// Stand-in for the stream resolver service (video.resolver.ApiService): GET resolver?link=L
// (optional token, key) answers the direct links of L as [{"quality": ..., "url": ...}]. L is a
// link the server's own data gives: a source (videos/downloads) of a movie, episode or channel,
// the title's trailerUrl/previewVideoUrl, or a watch link "...?v=ID" of a title's trailerId. A
// source answers its "_qualities" entries ({quality, link}) when the data has them, otherwise
// itself, labelled HD or SD by its hd flag. An unknown link gets 404. When the data's settings
// hold a resolverToken, a request without that token is refused (401).
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer.ApiError;
import contentserver.ContentServer.Req;

import static contentserver.ContentStore.num;
import static contentserver.ContentStore.objects;
import static contentserver.ContentStore.str;

final class ResolverRoute {

    private final ContentServer server;
    private final ContentStore store;

    ResolverRoute(ContentServer server, ContentStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "resolver", this::resolve);
    }

    private JsonArray resolve(Req q) {
        String expected = str(store.section("settings"), "resolverToken");
        if (expected != null && !expected.isEmpty() && !expected.equals(q.query.get("token"))) {
            throw new ApiError(401, "Invalid resolver token.");
        }
        String link = q.query.get("link");
        if (link == null || link.trim().isEmpty()) throw new ApiError(422, "The link field is required.");
        String wanted = relative(link.trim());
        String watchId = watchId(link.trim());
        for (JsonObject title : store.everything()) {
            List<JsonObject> sources = new ArrayList<>(sources(title));
            for (JsonObject season : objects(title, "seasons")) {
                for (JsonObject episode : objects(season, "episodes")) sources.addAll(sources(episode));
            }
            for (JsonObject s : sources) {
                if (wanted.equals(relative(str(s, "link")))) return qualities(s);
            }
            for (String key : new String[]{"trailerUrl", "previewVideoUrl"}) {
                if (wanted.equals(relative(str(title, key)))) return items(item("SD", str(title, key)));
            }
            if (watchId != null && watchId.equals(str(title, "trailerId")) && str(title, "trailerUrl") != null) {
                return items(item("SD", str(title, "trailerUrl")));
            }
        }
        throw new ApiError(404, "Link not found.");
    }

    private static List<JsonObject> sources(JsonObject o) {
        List<JsonObject> out = objects(o, "videos");
        out.addAll(objects(o, "downloads"));
        return out;
    }

    private static JsonArray qualities(JsonObject source) {
        JsonArray out = new JsonArray();
        for (JsonObject v : objects(source, "_qualities")) {
            if (str(v, "link") != null) out.add(item(str(v, "quality"), str(v, "link")));
        }
        if (out.size() == 0) out.add(item(num(source, "hd") == 1 ? "HD" : "SD", str(source, "link")));
        return out;
    }

    private static JsonObject item(String quality, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("quality", quality);
        o.addProperty("url", url);
        return o;
    }

    private static JsonArray items(JsonObject one) {
        JsonArray a = new JsonArray();
        a.add(one);
        return a;
    }

    /** The link below the server's base: data links are "{base}x", requests "http://host:port/api/x". */
    private String relative(String link) {
        if (link == null) return "";
        if (link.startsWith("{base}")) return link.substring("{base}".length());
        if (link.startsWith(server.baseUrl())) return link.substring(server.baseUrl().length());
        int at = link.indexOf(ContentServer.PREFIX);
        return link.startsWith("http") && at >= 0 ? link.substring(at + ContentServer.PREFIX.length()) : link;
    }

    /** The v= value of a watch link, or null. */
    private static String watchId(String link) {
        int q = link.indexOf('?');
        if (q < 0) return null;
        String id = ContentServer.parseQuery(link.substring(q + 1)).get("v");
        return id == null || id.isEmpty() ? null : id;
    }
}
