// Stand-in for the app's content server: the endpoint table of ContentServer, one route per
// method of app.network.ApiService (same paths, methods, @Query/@Field/@Path/@Part names), each
// doing its work on ContentStore. Licence and integrity checks always refuse; payment and
// subscription endpoints answer unpaid or refused.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import contentserver.ContentServer.ApiError;
import contentserver.ContentServer.Bytes;
import contentserver.ContentServer.Part;
import contentserver.ContentServer.Reply;
import contentserver.ContentServer.Req;

import static contentserver.ContentServer.obj;
import static contentserver.ContentStore.ANIME;
import static contentserver.ContentStore.MOVIE;
import static contentserver.ContentStore.SERIE;
import static contentserver.ContentStore.STREAMING;
import static contentserver.ContentStore.idOf;
import static contentserver.ContentStore.num;
import static contentserver.ContentStore.publicArray;
import static contentserver.ContentStore.publicCopy;
import static contentserver.ContentStore.str;

final class Api {

    // JSON keys of the wrapper responses (field names of the app's response classes).
    static final String PAGE_LIST = "data";        // MediaListResponse, Episode (paged), MediaPage
    static final String ITEMS = "items";           // DownloadTrack: related and suggested titles
    static final String COMMENTS = "comments";     // DownloadTrack
    static final String EPISODES = "episodes";     // DownloadTrack
    static final String PLANS = "plans";           // DownloadTrack
    static final String UPCOMING = "upcoming";     // DownloadTrack
    static final String GENRES = "genres";         // GenresByID
    static final String NETWORKS = "networks";     // GenresByID
    static final String SEARCH = "search";         // SearchResponse (@SerializedName("search"))
    static final String SUBTITLES = "subtitles";   // Media, EpisodeFile (an episode keeps its own as _subtitles)

    private final ContentServer server;
    private final ContentStore store;

    Api(ContentServer server, ContentStore store) {
        this.server = server;
        this.store = store;
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject page(List<JsonObject> items, Req q) {
        return server.page(items, q.page(), PAGE_LIST);
    }

    private static String need(Req q, String field) {
        String v = q.field(field);
        if (v == null || v.trim().isEmpty()) throw new ApiError(422, "The " + field + " field is required.");
        return v.trim();
    }

    private static JsonObject found(JsonObject o, String what) {
        if (o == null) throw new ApiError(404, what + " not found.");
        return o;
    }

    /**
     * A resume point, or for a title never played an empty record (no title id, no position),
     * which the app's resume observers take as "start from the beginning".
     */
    private static JsonObject orNone(JsonObject resume) {
        return resume != null ? resume : new JsonObject();
    }

    private static Reply refuse(int status, String message) {
        return new Reply(status, obj("message", message, "error", message));
    }

    /** ResponseMessage of login, register and the social logins: the new session's token pair. */
    private JsonObject tokenReply(JsonObject account) {
        return obj("message", "success", "accessToken", store.issueToken(account),
                "refreshToken", store.randomHex(24), "tokenType", "Bearer", "expiresIn", 31536000);
    }

    /** UserAuthInfo: the account without its password, with its profiles and devices. */
    private JsonObject userInfo(JsonObject account) {
        return publicCopy(account);
    }

    /** A plan of the data file by its id or its key. */
    private JsonObject planBy(String idOrKey) {
        for (JsonObject p : store.list("plans")) {
            if (idOrKey.equals(idOf(p)) || idOrKey.equals(str(p, "key"))) return p;
        }
        throw new ApiError(404, "Plan not found.");
    }

    /** Makes the account premium on the plan until its duration (days) ends. */
    private Object subscribe(JsonObject u, JsonObject plan, String provider) {
        String expiry = java.time.LocalDate.now().plusDays(Long.parseLong(str(plan, "duration"))).toString();
        synchronized (store) {
            u.addProperty("premium", 1);
            u.addProperty("planName", str(plan, "name"));
            u.addProperty("expiryDate", expiry);
            u.addProperty("type", provider);
        }
        return userInfo(u);
    }

    /** Ends the account's subscription (the app picks the route by the type it was bought with); refused without one. */
    private Object unsubscribe(JsonObject u) {
        synchronized (store) {
            if (num(u, "premium") != 1) {
                return refuse(400, "No active subscription");
            }
            u.addProperty("premium", 0);
            u.remove("expiryDate");
        }
        return userInfo(u);
    }

    /** ResultResponse: status 1 means yes. */
    private static JsonObject result(boolean yes, String message) {
        return obj("status", yes ? 1 : 0, "message", message);
    }

    /** The detail of one title, counting the view as the real server does. */
    private JsonObject detail(String type, String id) {
        JsonObject m = found(store.find(type, id), "Media");
        synchronized (store) {
            m.addProperty("views", (long) num(m, "views") + 1);
        }
        JsonObject out = publicCopy(m);
        // A movie's details carry its title only: the app reads a name of a series or an anime
        // (the trailer screen takes a title with a name for a series); the lists name movies too.
        if (MOVIE.equals(str(m, "type"))) out.remove("name");
        return out;
    }

    /** LatestEpisodes: an episode with its show's id, name, type and artwork and its season. */
    private JsonObject latestEpisode(JsonObject e) {
        JsonObject show = store.showOf(e);
        JsonObject season = store.seasonOf(e);
        JsonObject out = new JsonObject();
        // The row's id is its show's (the app opens the show from it); the episode has its own.
        out.addProperty("id", (int) num(show != null ? show : e, "id"));
        out.addProperty("episodeId", (int) num(e, "id"));
        out.addProperty("episodeName", str(e, "name"));
        out.addProperty("episodeNumber", (int) num(e, "episodeNumber"));
        out.addProperty("episodeImage", str(e, "stillPath"));
        out.addProperty("rating", num(e, "voteAverage"));
        out.addProperty("duration", str(e, "runtime"));
        out.addProperty("externalId", str(e, "imdbExternalId"));
        out.addProperty("premium", (int) num(e, "premium"));
        out.addProperty("enableStream", (int) num(e, "enableStream"));
        if (show != null) {
            out.addProperty("mediaId", (int) num(show, "id"));
            out.addProperty("type", str(show, "type"));
            out.addProperty("name", ContentStore.title(show));
            out.addProperty("posterPath", str(show, "posterPath"));
            out.addProperty("backdrop", str(show, "backdropPath"));
            List<JsonObject> genres = ContentStore.objects(show, "genres");
            if (!genres.isEmpty()) out.addProperty("genre", str(genres.get(0), "name"));
        }
        if (season != null) {
            out.addProperty("seasonId", (int) num(season, "id"));
            out.addProperty("seasonNumber", (int) num(season, "seasonNumber"));
        }
        List<JsonObject> videos = ContentStore.objects(e, "videos");
        if (!videos.isEmpty()) {
            JsonObject first = videos.get(0);
            out.addProperty("link", str(first, "link"));
            out.addProperty("hls", (int) num(first, "hls"));
            out.addProperty("embed", (int) num(first, "embed"));
            out.addProperty("drm", (int) num(first, "drm"));
        }
        out.add("videos", publicArray(videos));
        return out;
    }

    private List<JsonObject> latestEpisodes(String... types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.latestEpisodes(types)) out.add(latestEpisode(e));
        return out;
    }

    private static List<JsonObject> episodes(List<JsonObject> in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : in) out.add(publicCopy(e));
        return out;
    }

    /** MediaLink of series/episode and animes/episode: the episode's sources under links. */
    private JsonObject episodeLinks(JsonObject e) {
        List<JsonObject> videos = ContentStore.objects(e, "videos");
        JsonObject out = videos.isEmpty() ? new JsonObject() : publicCopy(videos.get(0));
        out.add("links", publicArray(videos));
        return out;
    }

    /** EpisodeFile of the subtitle routes: the episode and its subtitle files. */
    private JsonObject episodeSubtitles(JsonObject e) {
        JsonObject out = new JsonObject();
        out.addProperty("episodeId", (int) num(e, "id"));
        out.addProperty("episodeNumber", (int) num(e, "episodeNumber"));
        out.addProperty("episodeName", str(e, "name"));
        out.addProperty("stillPath", str(e, "stillPath"));
        out.addProperty("overview", str(e, "overview"));
        out.add(SUBTITLES, publicArray(ContentStore.objects(e, "_subtitles")));
        return out;
    }

    /**
     * The home tab's "see all" categories (genres/{category}/all): a sort word, then an optional
     * type word, e.g. popularmovies, latestseries, latestanimes, recommended, choosed (the
     * featured titles, chosen for the user), featured (the featured row, live channels too); kids
     * is the kids row (the family titles).
     */
    private List<JsonObject> homeCategory(String word) {
        if (word.equals("kids")) return ContentStore.byGenre(store.allMedia(), null, "Family");
        String[][] sorts = {{"popular", "views"}, {"trending", "views"}, {"latest", "latest"}, {"new", "year"},
                {"recommended", "rating"}, {"top", "rating"}, {"choosed", "featured"}, {"featured", "featured"}};
        for (String[] sort : sorts) {
            if (!word.startsWith(sort[0])) continue;
            String rest = word.substring(sort[0].length());
            List<JsonObject> items = !rest.isEmpty() ? catalogueOr404(rest)
                    : word.equals("featured") ? store.everything() : store.allMedia();
            if (sort[1].equals("featured")) {
                List<JsonObject> featured = new ArrayList<>();
                for (JsonObject m : items) if (num(m, "featured") == 1) featured.add(m);
                return featured;
            }
            return ContentStore.sorted(items, sort[1]);
        }
        throw new ApiError(404, "Unknown category " + word + ".");
    }

    private List<JsonObject> catalogueOr404(String word) {
        String type = ContentStore.typeOf(word);
        if (type == null) throw new ApiError(404, "Unknown type " + word + ".");
        return store.catalogue(type);
    }

    // ------------------------------------------------------------------ favourites

    private void favourites(final String prefix, final String type) {
        server.route("POST", prefix + "/addtofav/{movieid}", q -> {
            JsonObject u = q.needUser();
            found(store.find(type, q.path("movieid")), "Media");
            store.setFavourite(u, type, q.path("movieid"), true);
            return result(true, "Added to favorites");
        });
        server.route("DELETE", prefix + "/removefromfav/{movieid}", q -> {
            JsonObject u = q.needUser();
            boolean removed = store.setFavourite(u, type, q.path("movieid"), false);
            return result(removed, removed ? "Removed from favorites" : "Not in favorites");
        });
        server.route("GET", prefix + "/isMovieFavorite/{movieid}", q -> {
            JsonObject u = q.needUser();
            boolean fav = store.isFavourite(u, type, q.path("movieid"));
            return result(fav, fav ? "In favorites" : "Not in favorites");
        });
    }

    // ------------------------------------------------------------------ comments

    private void comments(String addPath, final String kind, final String type) {
        server.route("POST", addPath, q -> {
            JsonObject u = q.needUser();
            String message = need(q, "comments_message");
            String target = need(q, "movie_id");
            if (kind.startsWith("episode")) {
                found(store.episode(type, target), "Episode");
            } else {
                found(store.find(type, target), "Media");
            }
            return publicCopy(store.addComment(u, kind, target, message));
        });
    }

    private void commentList(String path, final String kind) {
        server.route("GET", path, q -> obj(COMMENTS, store.comments(kind, q.path("id"))));
    }

    // ------------------------------------------------------------------ lists

    private void sortedLists(final String prefix, final String type) {
        String[][] sorts = {{"byviews", "views"}, {"byyear", "year"}, {"byrating", "rating"}, {"latestadded", "latest"}};
        for (final String[] s : sorts) {
            server.route("GET", prefix + "/" + s[0] + "/{code}",
                    q -> page(ContentStore.sorted(store.catalogue(type), s[1]), q));
        }
    }

    // ------------------------------------------------------------------ the home feed

    private JsonObject homeFeed() {
        List<JsonObject> movies = store.catalogue(MOVIE);
        List<JsonObject> all = store.allMedia();
        List<JsonObject> featuredItems = new ArrayList<>();
        for (JsonObject m : store.everything()) if (num(m, "featured") == 1) featuredItems.add(m);
        JsonArray featured = new JsonArray();
        for (JsonObject m : featuredItems) {
            String t = str(m, "type");
            String label = t == null ? "Movie" : t.substring(0, 1).toUpperCase(Locale.ROOT) + t.substring(1);
            featured.add(obj("id", featured.size() + 1, "featuredId", (int) num(m, "id"), "type", label,
                    "title", ContentStore.title(m), "posterPath", str(m, "posterPath")));
        }
        JsonObject home = new JsonObject();
        home.add("featured", featured);
        home.add("featuredRow", publicArray(featuredItems));
        // As their "see all" categories: popularmovies and trending.
        home.add("popular", publicArray(ContentStore.sorted(movies, "views")));
        home.add("trending", publicArray(ContentStore.sorted(all, "views")));
        home.add("newReleases", publicArray(ContentStore.sorted(all, "year")));
        home.add("latestStreaming", publicArray(ContentStore.sorted(store.catalogue(STREAMING), "latest")));
        home.add("latestEpisodes", publicArray(latestEpisodes(SERIE)));
        // The spotlight row plays its episodes through the series episode route, as the top row.
        home.add("recentEpisodes", publicArray(latestEpisodes(SERIE)));
        home.add("upcoming", publicArray(store.list("upcoming")));
        home.add("casts", publicArray(ContentStore.sorted(store.list("casts"), "views")));
        home.add("networks", publicArray(store.list("networks")));
        home.add("languages", libraryLanguages());
        home.add("collections", publicArray(store.list("collections")));
        Map<String, String> named = new LinkedHashMap<>();
        named.put("action", "Action");
        named.put("horror", "Horror");
        named.put("kids", "Family");
        named.put("drama", "Drama");
        named.put("comedy", "Comedy");
        named.put("music", "Music");
        named.put("romance", "Romance");
        named.put("documentaries", "Documentary");
        for (Map.Entry<String, String> e : named.entrySet()) {
            home.add(e.getKey(), publicArray(ContentStore.byGenre(all, null, e.getValue())));
        }
        JsonObject genreRows = new JsonObject();
        for (JsonObject g : store.list("genres")) {
            List<JsonObject> in = ContentStore.byGenre(all, idOf(g), null);
            if (!in.isEmpty()) genreRows.add(str(g, "name"), publicArray(in));
        }
        home.add("genreRows", genreRows);
        JsonObject movieRows = new JsonObject();
        movieRows.add("Top rated", publicArray(ContentStore.sorted(movies, "rating")));
        movieRows.add("Most viewed", publicArray(ContentStore.sorted(movies, "views")));
        home.add("movieRows", movieRows);
        JsonObject streamRows = new JsonObject();
        for (JsonObject c : store.list("categories")) {
            List<JsonObject> in = ContentStore.byGenre(store.catalogue(STREAMING), idOf(c), null);
            if (!in.isEmpty()) streamRows.add(str(c, "name"), publicArray(in));
        }
        home.add("streamRows", streamRows);
        return home;
    }

    // ------------------------------------------------------------------ subtitles (external search)

    /** SearchResult list: each subtitle file of the title, offered as a zip archive. */
    private static JsonArray subtitleResults(List<JsonObject> subtitles) {
        JsonArray a = new JsonArray();
        for (JsonObject s : subtitles) {
            String file = str(s, "link", "url");
            file = file == null ? "" : file.substring(file.lastIndexOf('/') + 1);
            String zip = "{base}subtitles/" + file.replaceAll("\\.\\w+$", "") + ".zip";
            a.add(obj("id", idOf(s), "name", file, "language", str(s, "language"), "link", zip,
                    "format", str(s, "format", "type"), "status", "1", "type", "subtitle"));
        }
        return a;
    }

    /** external.Language list: ISO code, English name and own name of each language. */
    private JsonArray isoLanguages() {
        JsonArray a = new JsonArray();
        for (JsonObject l : store.list("languages")) {
            a.add(obj("iso6391", str(l, "iso6391"), "englishName", str(l, "englishName"), "name", str(l, "name")));
        }
        return a;
    }

    /** Languages list (home row, languages/datalibrary): id, name and logo of each language. */
    private JsonArray libraryLanguages() {
        JsonArray a = new JsonArray();
        for (JsonObject l : store.list("languages")) {
            a.add(obj("languageId", (int) num(l, "languageId"), "name", str(l, "name"), "logoPath", str(l, "logoPath")));
        }
        return a;
    }

    // ------------------------------------------------------------------ placeholder artwork

    /** A plain poster-shaped PNG (two bands) whose colour follows the file name. */
    static byte[] artwork(String name) throws java.io.IOException {
        boolean wide = name.contains("backdrop") || name.contains("still");
        int w = wide ? 160 : 90;
        int h = wide ? 90 : 135;
        int hash = name.hashCode();
        int r = 40 + (hash & 0x7f), g = 40 + ((hash >> 8) & 0x7f), b = 40 + ((hash >> 16) & 0x7f);
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // filter: none
            int shade = y > h * 2 / 3 ? 2 : 1;
            for (int x = 0; x < w; x++) {
                raw.write(r / shade);
                raw.write(g / shade);
                raw.write(b / shade);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13);
        ihdr.putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", ihdr.array());
        java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ the routes

    void register() {
        // ---- 1. authentication and user data
        server.route("POST", "login", q -> {
            String login = need(q, "username");
            String password = need(q, "password");
            JsonObject a = store.checkLogin(login, password);
            if (a == null) {
                return new Reply(401, obj("error", "invalid_credentials",
                        "message", "The user credentials were incorrect."));
            }
            return tokenReply(a);
        });
        server.route("POST", "register", q -> {
            String name = need(q, "name");
            String email = need(q, "email");
            String password = need(q, "password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "The email must be a valid email address.");
            if (password.length() < 6) throw new ApiError(422, "The password must be at least 6 characters.");
            if (store.accountByLogin(email) != null) throw new ApiError(422, "The email has already been taken.");
            return tokenReply(store.register(name, email, password));
        });
        server.route("POST", "social/loginGoogle", q -> tokenReply(store.socialAccount("google", need(q, "token"))));
        server.route("POST", "social/loginFacebook", q -> tokenReply(store.socialAccount("facebook", need(q, "token"))));
        server.route("GET", "user", q -> userInfo(q.needUser()));
        server.route("GET", "user/logout", q -> {
            JsonObject u = q.needUser();
            store.revoke(q.token);
            return userInfo(u);
        });
        server.route("DELETE", "user/delete", q -> {
            store.deleteAccount(q.needUser());
            return obj("message", "Account deleted");
        });
        server.route("POST", "email/resend", q -> {
            JsonObject u = q.needUser();
            JsonObject out = userInfo(u);
            out.addProperty("message", num(u, "verified") == 1 ? "Email already verified" : "Verification link sent");
            return out;
        });
        ContentServer.Handler updateAccount = q -> {
            JsonObject u = q.needUser();
            String name = need(q, "name");
            String email = need(q, "email");
            JsonObject other = store.accountByLogin(email);
            if (other != null && other != u) throw new ApiError(422, "The email has already been taken.");
            String password = q.field("password");
            if (password != null && !password.isEmpty() && password.length() < 6) {
                throw new ApiError(422, "The password must be at least 6 characters.");
            }
            synchronized (store) {
                u.addProperty("name", name);
                if (!email.equalsIgnoreCase(str(u, "email"))) u.addProperty("verified", 0);
                u.addProperty("email", email);
                if (password != null && !password.isEmpty()) u.addProperty("_password", password);
            }
            return userInfo(u);
        };
        server.route("PUT", "account/update", updateAccount);
        server.route("GET", "account/isSubscribed", q -> obj("active", (int) num(q.needUser(), "premium")));
        // Status 1: the paid period is over (its expiry date has passed); the account is free from then on.
        server.route("GET", "subscription/checkexpiration", q -> {
            JsonObject u = q.needUser();
            String expiry = str(u, "expiryDate");
            synchronized (store) {
                if (expiry != null && java.time.LocalDate.parse(expiry).isBefore(java.time.LocalDate.now())) {
                    u.addProperty("premium", 0);
                    return result(true, "Your subscription has expired");
                }
            }
            return result(false, num(u, "premium") == 1 ? "Your subscription is active" : "No active subscription");
        });
        server.route("GET", "cancelSubscription", q -> unsubscribe(q.needUser()));
        server.route("GET", "cancelSubscriptionPaypal", q -> unsubscribe(q.needUser()));
        // Sent once the phone number was confirmed on the device (id is the user's id): the
        // account counts as verified from then on.
        server.route("PUT", "account/phone/update", q -> {
            JsonObject u = q.needUser();
            if (!need(q, "id").equals(idOf(u))) throw new ApiError(403, "Forbidden.");
            synchronized (store) {
                u.addProperty("verified", 1);
            }
            return userInfo(u);
        });

        // ---- profiles
        server.route("GET", "media/suggestedcontent/{code}", q -> {
            JsonObject u = q.user();
            List<JsonObject> pool = ContentStore.sorted(store.allMedia(), "rating");
            if (u != null) pool.removeAll(store.favouritesOf((int) num(u, "id"), null));
            return obj(ITEMS, pool);
        });
        server.route("GET", "filmographie/detail/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byCast(store.allMedia(), q.path("id")), "year"), q));
        server.route("GET", "movies/getUserProfileResumeById/show/{id}/{profileId}/{code}", q -> {
            JsonObject u = q.needUser();
            Integer profile;
            try {
                profile = Integer.valueOf(q.path("profileId"));
            } catch (NumberFormatException e) {
                profile = null;
            }
            return publicCopy(orNone(store.resume((int) num(u, "id"), profile, q.path("id"))));
        });
        server.route("GET", "movies/getUserProfileResumeById/show/{id}/{code}", q -> {
            JsonObject u = q.needUser();
            return publicCopy(orNone(store.resume((int) num(u, "id"), null, q.path("id"))));
        });
        server.route("POST", "user/avatarProfile", q -> {
            JsonObject u = q.needUser();
            Part file = null;
            // The picture is the part with a file name, or the part sent without any name (the
            // profile picker sends the image as a bare part beside its id fields).
            for (Part p : q.parts) if (p.filename != null || p.name == null) file = p;
            if (file == null || file.bytes.length == 0) throw new ApiError(422, "The avatar field is required.");
            JsonObject profile = found(store.profile(u, need(q, "id")), "Profile");
            String name = store.putFile(file.filename, file.contentType, file.bytes);
            synchronized (store) {
                profile.addProperty("avatar", "{base}files/" + name);
            }
            return userInfo(u);
        });
        server.route("DELETE", "user/profile/delete/{profile_id}", q -> {
            JsonObject u = q.needUser();
            if (!store.removeFrom(u, "profiles", q.path("profile_id"))) throw new ApiError(404, "Profile not found.");
            return obj("message", "Profile deleted");
        });
        server.route("POST", "user/profile/create", q -> {
            JsonObject u = q.needUser();
            store.addProfile(u, need(q, "name"));
            return userInfo(u);
        });

        // ---- devices
        server.route("POST", "user/device/create", q -> {
            JsonObject u = q.needUser();
            store.addDevice(u, need(q, "serial_number"), q.field("model"), q.field("name"));
            return userInfo(u);
        });
        server.route("DELETE", "user/device/delete/{id}", q -> {
            JsonObject u = q.needUser();
            if (!store.removeFrom(u, "devices", q.path("id"))) throw new ApiError(404, "Device not found.");
            return obj("message", "Device deleted");
        });

        // The integrity check: no signature is ever accepted here.
        server.route("POST", "checkHash", q -> refuse(403, "Signature verification failed."));

        // ---- 2. media and browsing
        server.route("GET", "upcoming/show/{id}/{code}", q -> {
            for (JsonObject u : store.list("upcoming")) if (q.path("id").equals(idOf(u))) return publicCopy(u);
            throw new ApiError(404, "Upcoming not found.");
        });
        server.route("GET", "stream/show/{id}/{code}", q -> detail(STREAMING, q.path("id")));
        // Any title by its id: a latest episode's row looks its show up here.
        server.route("GET", "media/detail/{tmdb}/{code}", q -> detail(null, q.path("tmdb")));
        server.route("GET", "media/relateds/{id}/{code}", q -> obj(ITEMS, store.related(MOVIE, q.path("id"))));
        server.route("GET", "genres/media/show/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byGenre(store.allMedia(), q.path("id"), null), "latest"), q));
        server.route("GET", "movies/resume/show/{id}/{code}", q -> {
            JsonObject u = q.needUser();
            return publicCopy(orNone(store.resume((int) num(u, "id"), null, q.path("id"))));
        });
        server.route("POST", "movies/sendResume/{code}", q -> {
            JsonObject u = q.needUser();
            String tmdb = need(q, "tmdb");
            return publicCopy(store.saveResume((int) num(u, "id"), q.intField("profileId"), tmdb, q.intField("resumeWindow"),
                    q.intField("resumePosition"), q.intField("movieDuration"), q.field("deviceId")));
        });
        // Params carries the same keys as the settings reply.
        server.route("GET", "params", q -> store.section("settings").deepCopy());
        server.route("GET", "settings/{code}", q -> store.section("settings").deepCopy());
        server.route("GET", "search/{id}/{code}", q -> obj(SEARCH, store.search(q.path("id"))));
        server.route("GET", "languages/data/{code}", q -> isoLanguages());
        server.route("GET", "plans/plans/{code}", q -> obj(PLANS, store.list("plans")));
        server.route("GET", "configuration/languages", q -> isoLanguages());
        server.route("GET", "ads", q -> store.section("ads").deepCopy());

        // ---- upcoming and episodes
        server.route("GET", "upcoming/latest/{code}", q -> {
            List<JsonObject> up = store.list("upcoming");
            up.sort(Comparator.comparing((JsonObject u) -> str(u, "releaseDate"), Comparator.nullsLast(Comparator.naturalOrder())));
            return obj(UPCOMING, up);
        });
        server.route("GET", "series/episodeshow/{episode_tmdb}/{code}", q -> {
            JsonObject e = found(store.episode(SERIE, q.path("episode_tmdb")), "Episode");
            return obj(EPISODES, episodes(java.util.Collections.singletonList(e)));
        });
        server.route("GET", "series/showEpisodeNotif/{id}/{code}", q -> {
            JsonObject e = found(store.episode(SERIE, q.path("id")), "Episode");
            return obj(EPISODES, episodes(java.util.Collections.singletonList(e)));
        });
        server.route("GET", "animes/showEpisodeNotif/{id}/{code}", q -> {
            JsonObject e = found(store.episode(ANIME, q.path("id")), "Episode");
            return obj(EPISODES, episodes(java.util.Collections.singletonList(e)));
        });

        // ---- installs and lists
        server.route("GET", "genres/list/{code}", q -> obj(GENRES, store.list("genres")));
        server.route("GET", "installs/store", q -> {
            store.countInstall();
            return store.section("settings").deepCopy();
        });
        server.route("GET", "categories/list/{code}", q -> obj(GENRES, store.list("categories")));
        server.route("GET", "collections/data/{code}", q -> publicArray(store.list("collections")));
        server.route("GET", "languages/datalibrary/{code}", q -> libraryLanguages());

        // ---- 3. actions
        server.route("POST", "media/addrating", q -> {
            JsonObject u = q.needUser();
            String id = need(q, "media_id");
            double rating;
            try {
                rating = Double.parseDouble(need(q, "rating"));
            } catch (NumberFormatException e) {
                throw new ApiError(422, "The rating must be a number.");
            }
            if (rating < 0 || rating > 10) throw new ApiError(422, "The rating must be between 0 and 10.");
            String type = ContentStore.typeOf(q.field("type"));
            JsonObject m = found(store.find(type, id), "Media");
            double avg = store.rate(u, m, rating);
            return obj("message", "Rating saved", "voteAverage", avg);
        });
        server.route("POST", "report/{code}", q -> publicCopy(store.addReport(q.user(), need(q, "title"), need(q, "message"), false)));
        server.route("POST", "suggest/{code}", q -> publicCopy(store.addReport(q.user(), need(q, "title"), need(q, "message"), true)));
        favourites("movie", MOVIE);

        // ---- 4. comments
        comments("media/episode/addcomment", "episode", SERIE);
        comments("media/series/addcomment", "series", SERIE);
        comments("media/addcomment", "media", MOVIE);
        comments("media/animes/addcomment", "animes", ANIME);
        comments("media/episodeAnime/addcomment", "episodeAnime", ANIME);
        server.route("DELETE", "media/delete/comments/{movie_id}", q -> {
            JsonObject u = q.needUser();
            if (!store.deleteComment(u, q.path("movie_id"))) throw new ApiError(404, "Comment not found.");
            return result(true, "Comment deleted");
        });
        commentList("media/detail/comments/{id}/{code}", "media");
        commentList("media/episodes/comments/{id}/{code}", "episode");
        commentList("media/series/detail/comments/{id}/{code}", "series");
        commentList("media/episodesanimes/comments/{id}/{code}", "episodeAnime");
        commentList("media/animes/detail/comments/{id}/{code}", "animes");

        // ---- 5. home lists
        sortedLists("movies", MOVIE);
        sortedLists("series", SERIE);
        sortedLists("animes", ANIME);
        favourites("streaming", STREAMING);
        server.route("GET", "streaming/relateds/{id}/{code}", q -> obj(ITEMS, store.related(STREAMING, q.path("id"))));

        // ---- 6. genres
        server.route("GET", "genres/media/names/{name}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byGenre(store.allMedia(), null, q.path("name")), "latest"), q));
        server.route("GET", "genres/movies/show/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byGenre(store.catalogue(MOVIE), q.path("id"), null), "latest"), q));
        server.route("GET", "genres/series/showPlayer/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byGenre(store.catalogue(SERIE), q.path("id"), null), "latest"), q));
        server.route("GET", "genres/series/show/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byGenre(store.catalogue(SERIE), q.path("id"), null), "latest"), q));
        server.route("GET", "genres/animes/show/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byGenre(store.catalogue(ANIME), q.path("id"), null), "latest"), q));
        server.route("GET", "genres/animes/showPlayer/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byGenre(store.catalogue(ANIME), q.path("id"), null), "latest"), q));
        server.route("GET", "categories/streaming/show/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byGenre(store.catalogue(STREAMING), q.path("id"), null), "title"), q));
        // A numeric id is a genre over every catalogue; a word is a catalogue type.
        server.route("GET", "genres/media/type/{id}/{code}", q -> {
            String id = q.path("id");
            List<JsonObject> items = id.matches("\\d+")
                    ? ContentStore.byGenre(store.allMedia(), id, null) : catalogueOr404(id);
            return page(ContentStore.sorted(items, "latest"), q);
        });
        server.route("GET", "languages/media/names/{name}/{code}",
                q -> page(ContentStore.sorted(store.byLanguage(store.allMedia(), q.path("name")), "latest"), q));
        server.route("GET", "networks/lists/{code}", q -> obj(NETWORKS, store.list("networks")));
        server.route("GET", "networks/media/names/{name}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byNetwork(store.allMedia(), null, q.path("name")), "latest"), q));
        // id "all" (or 0) lists the whole catalogue of that type.
        server.route("GET", "genres/mediaLibrary/show/{id}/{type}/{code}", q -> {
            List<JsonObject> items = catalogueOr404(q.path("type"));
            String id = q.path("id");
            if (!id.equalsIgnoreCase("all") && !id.equals("0")) items = ContentStore.byGenre(items, id, null);
            return page(ContentStore.sorted(items, "latest"), q);
        });

        // ---- 7. media type: genres/movies/all, genres/series/all, genres/animes/all, genres/casts/all...
        server.route("GET", "genres/{type}/all/{code}", q -> {
            String type = q.path("type").toLowerCase(Locale.ROOT);
            if (type.startsWith("cast")) return page(ContentStore.sorted(store.list("casts"), "views"), q);
            if (ContentStore.typeOf(type) == null) return page(homeCategory(type), q);
            return page(ContentStore.sorted(catalogueOr404(type), "latest"), q);
        });
        favourites("anime", ANIME);
        server.route("GET", "networks/media/show/{id}/{code}",
                q -> page(ContentStore.sorted(ContentStore.byNetwork(store.allMedia(), q.path("id"), null), "latest"), q));

        // ---- 8. series and episodes
        server.route("GET", "series/episode/{episode_imdb}/{code}",
                q -> episodeLinks(found(store.episode(SERIE, q.path("episode_imdb")), "Episode")));
        server.route("GET", "series/season/{seasons_id}/{code}", q -> {
            JsonObject s = found(store.season(q.path("seasons_id")), "Season");
            return obj(EPISODES, episodes(ContentStore.objects(s, "episodes")));
        });
        server.route("GET", "series/substitle/{episode_imdb}/{code}", q -> {
            return episodeSubtitles(found(store.episode(SERIE, q.path("episode_imdb")), "Episode"));
        });
        favourites("serie", SERIE);
        server.route("GET", "series/show/{tmdb}/{code}", q -> detail(SERIE, q.path("tmdb")));
        server.route("GET", "series/relateds/{id}/{code}", q -> obj(ITEMS, store.related(SERIE, q.path("id"))));

        // ---- 9. animes
        server.route("GET", "animes/episode/{episode_imdb}/{code}",
                q -> episodeLinks(found(store.episode(ANIME, q.path("episode_imdb")), "Episode")));
        server.route("GET", "animes/substitle/{episode_imdb}/{code}", q -> {
            return episodeSubtitles(found(store.episode(ANIME, q.path("episode_imdb")), "Episode"));
        });
        server.route("GET", "animes/episodeshow/{episode_tmdb}/{code}", q -> {
            JsonObject e = found(store.episode(ANIME, q.path("episode_tmdb")), "Episode");
            return obj(EPISODES, episodes(java.util.Collections.singletonList(e)));
        });
        server.route("GET", "animes/seasons/{seasons_id}/{code}", q -> {
            JsonObject s = found(store.season(q.path("seasons_id")), "Season");
            return page(episodes(ContentStore.objects(s, "episodes")), q);
        });
        server.route("GET", "animes/relateds/{id}/{code}", q -> obj(ITEMS, store.related(ANIME, q.path("id"))));
        server.route("GET", "animes/show/{id}/{code}", q -> detail(ANIME, q.path("id")));
        server.route("GET", "animes/season/{seasons_id}/{code}", q -> {
            JsonObject s = found(store.season(q.path("seasons_id")), "Season");
            return obj(EPISODES, episodes(ContentStore.objects(s, "episodes")));
        });

        // ---- 20. mobile home feed
        server.route("GET", "media/mobile/{code}", q -> homeFeed());

        // ---- 21. external look-ups (subtitles, ids, credits), answered from the same data
        server.route("GET", "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}", q -> {
            String imdb = q.path("imdb");
            JsonObject show = store.find(null, imdb.startsWith("tt") ? imdb : "tt" + imdb);
            if (show == null) show = store.find(null, imdb);
            if (show == null) return new JsonArray();
            for (JsonObject s : ContentStore.objects(show, "seasons")) {
                if (!q.path("seasonnumber").equals(str(s, "seasonNumber"))) continue;
                for (JsonObject e : ContentStore.objects(s, "episodes")) {
                    if (q.path("epnumber").equals(str(e, "episodeNumber"))) {
                        return subtitleResults(ContentStore.objects(e, "_subtitles"));
                    }
                }
            }
            return new JsonArray();
        });
        server.route("GET", "search/imdbid-{imdb}", q -> {
            String imdb = q.path("imdb");
            JsonObject m = store.find(MOVIE, imdb.startsWith("tt") ? imdb : "tt" + imdb);
            if (m == null) m = store.find(MOVIE, imdb);
            return m == null ? new JsonArray() : subtitleResults(ContentStore.objects(m, SUBTITLES));
        });
        server.route("GET", "tv/{id}/external_ids", q -> {
            JsonObject m = store.find(SERIE, q.path("id"));
            if (m == null) m = found(store.find(ANIME, q.path("id")), "Serie");
            return obj("id", (int) num(m, "tmdbId"), "imdbId", str(m, "imdbExternalId"), "tvdbId", (int) num(m, "_tvdbId"));
        });
        server.route("GET", "movie/{id}/credits", q -> {
            JsonObject m = found(store.find(MOVIE, q.path("id")), "Movie");
            // TMDB's credits reply also lists the crew beside the cast; this stub returns only the
            // stored cast.
            return obj("id", (int) num(m, "tmdbId"), "cast", ContentStore.objects(m, "cast"));
        });
        server.route("GET", "tv/{id}/credits", q -> {
            JsonObject m = store.find(SERIE, q.path("id"));
            if (m == null) m = found(store.find(ANIME, q.path("id")), "Serie");
            // As with movie credits, no crew comes back here, unlike TMDB's tv credits reply.
            return obj("id", (int) num(m, "tmdbId"), "cast", ContentStore.objects(m, "cast"));
        });
        server.route("GET", "person/{id}/external_ids", q -> {
            for (JsonObject c : store.list("casts")) {
                if (q.path("id").equals(idOf(c)) || q.path("id").equals(str(c, "_tmdbId"))) {
                    // The id returned is the cast entry's own id even when the match was on its
                    // stored TMDB id, whereas TMDB answers with the TMDB person id.
                    return obj("id", (int) num(c, "id"), "imdbId", str(c, "_imdbId"), "facebookId", str(c, "_facebookId"),
                            "twitterId", str(c, "_twitterId"), "instagramId", str(c, "_instagramId"));
                }
            }
            throw new ApiError(404, "Person not found.");
        });
        server.route("GET", "cast/detail/{id}/{code}", q -> {
            for (JsonObject c : store.list("casts")) {
                if (q.path("id").equals(idOf(c)) || q.path("id").equals(str(c, "_tmdbId"))) {
                    return publicCopy(c);
                }
            }
            throw new ApiError(404, "Cast not found.");
        });

        // ---- 22. payments: nothing is ever paid here
        // A coupon is checked against the data file's "coupons" (code, planId): a known code gives
        // its plan; any other code is refused.
        server.route("POST", "coupons/apply", q -> {
            JsonObject u = q.needUser();
            String code = need(q, "coupon_code");
            for (JsonObject c : store.list("coupons")) {
                if (code.equals(str(c, "code"))) {
                    return subscribe(u, planBy(str(c, "planId")), "coupon");
                }
            }
            return refuse(422, "Invalid coupon code.");
        });
        // A purchase is recorded only with the payment's reference from the billing SDK (its
        // stand-ins give none: they answer unpaid) and a plan of the data file at its price.
        server.route("POST", "updatePaypal", q -> {
            JsonObject u = q.needUser();
            need(q, "transaction_id");
            return subscribe(u, planBy(need(q, "pack_id")), "paypal");
        });
        server.route("POST", "addPlanToUser", q -> {
            JsonObject u = q.needUser();
            need(q, "stripe_token");
            JsonObject plan = planBy(need(q, "stripe_plan_id"));
            if (!need(q, "stripe_plan_price").equals(str(plan, "price"))) {
                throw new ApiError(422, "The price does not match the plan.");
            }
            return subscribe(u, plan, "stripe");
        });

        // ---- other
        server.route("POST", "password/email", q -> {
            String email = need(q, "email");
            JsonObject a = store.accountByLogin(email);
            if (a == null || str(a, "email") == null) throw new ApiError(422, "We can't find a user with that email address.");
            String token = store.resetToken(email);
            // No mail goes out from here: the reset token is printed for whoever runs the server.
            System.out.println("contentserver: password reset token for " + email + ": " + token);
            return obj("message", "We have emailed your password reset link!");
        });
        server.route("POST", "password/reset", q -> {
            String token = need(q, "token");
            String email = need(q, "email");
            String password = need(q, "password");
            if (!password.equals(q.field("password_confirmation"))) throw new ApiError(422, "The password confirmation does not match.");
            if (password.length() < 6) throw new ApiError(422, "The password must be at least 6 characters.");
            if (!store.resetPassword(token, email, password)) throw new ApiError(422, "This password reset token is invalid.");
            return obj("message", "Your password has been reset!");
        });
        server.route("POST", "user/avatar", q -> {
            JsonObject u = q.needUser();
            Part file = null;
            for (Part p : q.parts) if (p.filename != null) file = p;
            if (file == null || file.bytes.length == 0) throw new ApiError(422, "The avatar field is required.");
            String name = store.putFile(file.filename, file.contentType, file.bytes);
            synchronized (store) {
                u.addProperty("avatar", "{base}files/" + name);
            }
            return userInfo(u);
        });
        // The app password check: never passes here.
        server.route("POST", "passwordcheck", q -> refuse(403, "Wrong password."));
        server.route("GET", "collections/media/show/{id}",
                q -> page(ContentStore.sorted(store.byCollection(q.path("id")), "year"), q));
        server.route("GET", "languages/media/show/{id}/{code}",
                q -> page(ContentStore.sorted(store.byLanguage(store.allMedia(), q.path("id")), "latest"), q));

        // ---- user lists and the generic media/{type} page (after every fixed route)
        server.route("GET", "user/{id}/{type}", q -> {
            JsonObject u = q.needUser();
            if (!q.path("id").equals(idOf(u))) throw new ApiError(403, "Forbidden.");
            return page(store.favouritesOf((int) num(u, "id"), ContentStore.typeOf(q.path("type"))), q);
        });
        // MediaPage: the latest episodes, of anime for an anime type, of series for a series or
        // episode type, of both for "all".
        server.route("GET", "media/{type}/{code}", q -> {
            String type = q.path("type").toLowerCase(Locale.ROOT);
            if (type.contains("anime")) return page(latestEpisodes(ANIME), q);
            if (type.contains("serie") || type.contains("episode")) return page(latestEpisodes(SERIE), q);
            if (type.equals("all")) return page(latestEpisodes(SERIE, ANIME), q);
            throw new ApiError(404, "Unknown type " + q.path("type") + ".");
        });

        // ---- files the server hands out itself: uploads, placeholder artwork, video playlists
        server.route("GET", "images/{name}", q -> new Bytes("image/png", artwork(q.path("name"))));
        // A two-cue SubRip file naming the track; NAME.zip holds NAME.srt.
        server.route("GET", "subtitles/{name}", q -> {
            String name = q.path("name");
            boolean zip = name.endsWith(".zip");
            String track = name.replaceAll("\\.(srt|zip)$", "");
            byte[] srt = ("1\n00:00:01,000 --> 00:00:04,000\n[" + track + "]\n\n2\n00:00:05,000 --> 00:00:08,000\n...\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // NAME.vtt.zip holds NAME.vtt, a WebVTT file.
            boolean vtt = track.endsWith(".vtt");
            if (vtt) srt = ("WEBVTT\n\n00:00:01.000 --> 00:00:04.000\n[" + track + "]\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            if (!zip) return new Bytes("application/x-subrip; charset=utf-8", srt);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
                z.putNextEntry(new java.util.zip.ZipEntry(vtt ? track : track + ".srt"));
                z.write(srt);
                z.closeEntry();
            }
            return new Bytes("application/zip", out.toByteArray());
        });
        server.route("GET", "videos/{name}", q -> {
            // A short VOD playlist of the named clip in four 10 s segments (40 s); a live channel's
            // (live-...) is a window of three segments with no end.
            String clip = q.path("name").replaceAll("\\.m3u8$", "");
            boolean live = clip.startsWith("live-");
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
                    + (live ? "" : "#EXT-X-PLAYLIST-TYPE:VOD\n"));
            for (int i = 0; i < (live ? 3 : 4); i++) m3u8.append("#EXTINF:10.0,\n").append(clip).append("-").append(i).append(".ts\n");
            if (!live) m3u8.append("#EXT-X-ENDLIST\n");
            return new Bytes("application/vnd.apple.mpegurl", m3u8.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        server.route("GET", "files/{name}", q -> {
            byte[] b = store.file(q.path("name"));
            if (b == null) throw new ApiError(404, "File not found.");
            return new Bytes(store.fileType(q.path("name")), b);
        });
    }
}
