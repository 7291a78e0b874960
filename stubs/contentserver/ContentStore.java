// Stand-in for the app's content server: the catalogue and account store behind ContentServer.
// It reads /contentserver/data.json from the class path once and keeps every change (favourites,
// comments, ratings, reports, resume points, profiles, devices, accounts, tokens) in memory for
// the server's lifetime. JSON keys are the Java field names of the app's model classes.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class ContentStore {

    /** The four catalogues, named by their items' type (live channels carry "Streaming"). */
    static final String MOVIE = "movie";
    static final String SERIE = "serie";
    static final String ANIME = "anime";
    static final String STREAMING = "streaming";

    private final JsonObject data;
    private final Map<String, List<JsonObject>> catalogues = new LinkedHashMap<>();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    /** userId -> catalogue type -> favourite ids, in the order they were added. */
    private final Map<Integer, Map<String, LinkedHashSet<String>>> favourites = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    /** "type:mediaId" -> userId -> rating. */
    private final Map<String, Map<Integer, Double>> ratings = new HashMap<>();
    /** "userId:profileId:tmdb" -> resume record. */
    private final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    /** Uploaded files served back under files/NAME. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;
    private int installs;

    ContentStore(JsonObject data) {
        this.data = data;
        catalogues.put(MOVIE, objects(data, "movies"));
        catalogues.put(SERIE, objects(data, "series"));
        catalogues.put(ANIME, objects(data, "animes"));
        catalogues.put(STREAMING, objects(data, "streaming"));
        accounts.addAll(objects(data, "accounts"));
        for (JsonObject a : accounts) {
            if (!a.has("profiles")) a.add("profiles", new JsonArray());
            // Each profile names the account that owns it.
            for (JsonElement p : a.getAsJsonArray("profiles")) p.getAsJsonObject().add("user_id", a.get("id"));
            if (!a.has("devices")) a.add("devices", new JsonArray());
        }
    }

    static ContentStore load() {
        InputStream in = ContentStore.class.getResourceAsStream("/contentserver/data.json");
        if (in == null) {
            throw new IllegalStateException("/contentserver/data.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new ContentStore(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read /contentserver/data.json", e);
        }
    }

    // ------------------------------------------------------------------ small JSON helpers

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (e.isJsonObject()) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o != null && o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        }
        return null;
    }

    static double num(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) return 0;
        try {
            return o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String idOf(JsonObject o) {
        return str(o, "id");
    }

    /**
     * A copy safe to hand out. Keys starting with "_" are the server's own (passwords, sort and
     * filter data such as _createdAt, _language, _networks) and are left out at every level.
     */
    static JsonObject publicCopy(JsonObject o) {
        return (JsonObject) strip(o.deepCopy());
    }

    private static JsonElement strip(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().removeIf(m -> m.getKey().startsWith("_"));
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) strip(m.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) strip(x);
        }
        return e;
    }

    static JsonArray publicArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(publicCopy(o));
        return a;
    }

    JsonObject section(String key) {
        return data.has(key) && data.get(key).isJsonObject() ? data.getAsJsonObject(key) : new JsonObject();
    }

    List<JsonObject> list(String key) {
        return objects(data, key);
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private synchronized int newId() {
        return nextId++;
    }

    // ------------------------------------------------------------------ catalogue

    /** Catalogue type for a path word: movies, series, serie, animes, anime, streaming... */
    static String typeOf(String word) {
        if (word == null) return null;
        String w = word.toLowerCase(Locale.ROOT);
        if (w.startsWith("movie") || w.equals("media") || w.equals("films")) return MOVIE;
        if (w.startsWith("serie") || w.equals("tv")) return SERIE;
        if (w.startsWith("anime")) return ANIME;
        if (w.startsWith("stream") || w.equals("live") || w.equals("channels")) return STREAMING;
        return null;
    }

    synchronized List<JsonObject> catalogue(String type) {
        List<JsonObject> l = catalogues.get(type);
        return l == null ? new ArrayList<JsonObject>() : new ArrayList<>(l);
    }

    /** Movies, series and anime together (the live channels are kept apart). */
    synchronized List<JsonObject> allMedia() {
        List<JsonObject> out = new ArrayList<>();
        out.addAll(catalogues.get(MOVIE));
        out.addAll(catalogues.get(SERIE));
        out.addAll(catalogues.get(ANIME));
        return out;
    }

    synchronized List<JsonObject> everything() {
        List<JsonObject> out = allMedia();
        out.addAll(catalogues.get(STREAMING));
        return out;
    }

    /** Finds an item by its id or by its tmdbId / imdbExternalId. */
    synchronized JsonObject find(String type, String id) {
        if (id == null) return null;
        List<JsonObject> pool = type == null ? everything() : catalogues.get(type);
        for (JsonObject m : pool) if (same(idOf(m), id)) return m;
        for (JsonObject m : pool) {
            if (same(str(m, "tmdbId"), id) || same(str(m, "imdbExternalId"), id)) return m;
        }
        return null;
    }

    static String title(JsonObject m) {
        String t = str(m, "title", "name");
        return t == null ? "" : t;
    }

    /** Sorts a copy: views, year, rating, latest (added), or title. */
    static List<JsonObject> sorted(List<JsonObject> in, String by) {
        List<JsonObject> l = new ArrayList<>(in);
        Comparator<JsonObject> c;
        switch (by) {
            case "views":
                c = Comparator.comparingDouble(m -> -num(m, "views"));
                break;
            case "year":
                c = Comparator.comparing((JsonObject m) -> str(m, "releaseDate"),
                        Comparator.nullsLast(Comparator.reverseOrder()));
                break;
            case "rating":
                c = Comparator.comparingDouble(m -> -num(m, "voteAverage"));
                break;
            case "latest":
                c = Comparator.comparing((JsonObject m) -> str(m, "_createdAt"),
                        Comparator.nullsLast(Comparator.reverseOrder()));
                break;
            default:
                c = Comparator.comparing(m -> title(m).toLowerCase(Locale.ROOT));
        }
        l.sort(c);
        return l;
    }

    private static boolean listHas(JsonObject m, String key, String id, String name) {
        for (JsonObject g : objects(m, key)) {
            if (id != null && same(idOf(g), id)) return true;
            if (name != null && same(str(g, "name"), name)) return true;
        }
        return false;
    }

    static List<JsonObject> byGenre(List<JsonObject> in, String id, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : in) if (listHas(m, "genres", id, name)) out.add(m);
        return out;
    }

    static List<JsonObject> byNetwork(List<JsonObject> in, String id, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : in) if (listHas(m, "_networks", id, name)) out.add(m);
        return out;
    }

    static List<JsonObject> byCast(List<JsonObject> in, String castId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : in) if (listHas(m, "cast", castId, null)) out.add(m);
        return out;
    }

    /** Items in a language, given by its languageId, ISO 639-1 code or name (own or English). */
    List<JsonObject> byLanguage(List<JsonObject> in, String value) {
        Set<String> codes = new LinkedHashSet<>();
        codes.add(value);
        for (JsonObject l : list("languages")) {
            if (same(str(l, "languageId"), value) || same(str(l, "iso6391"), value)
                    || same(str(l, "name"), value) || same(str(l, "englishName"), value)) {
                String code = str(l, "iso6391");
                if (code != null) codes.add(code);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : in) {
            for (String c : codes) {
                if (same(str(m, "_language"), c)) {
                    out.add(m);
                    break;
                }
            }
        }
        return out;
    }

    List<JsonObject> byCollection(String collectionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : allMedia()) {
            if (m.has("_collections")) {
                for (JsonElement e : m.getAsJsonArray("_collections")) {
                    if (same(e.getAsString(), collectionId)) out.add(m);
                }
            }
        }
        return out;
    }

    /** Case-insensitive search over titles and overviews of every catalogue; title hits first. */
    List<JsonObject> search(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> first = new ArrayList<>();
        List<JsonObject> second = new ArrayList<>();
        if (q.isEmpty()) return first;
        for (JsonObject m : everything()) {
            String t = title(m).toLowerCase(Locale.ROOT);
            String o = str(m, "overview") == null ? "" : str(m, "overview").toLowerCase(Locale.ROOT);
            if (t.contains(q)) first.add(m);
            else if (o.contains(q)) second.add(m);
        }
        first.addAll(second);
        return first;
    }

    /** Same-type items ordered by the number of genres shared with the given one, itself left out. */
    List<JsonObject> related(String type, String id) {
        JsonObject m = find(type, id);
        if (m == null) return new ArrayList<>();
        final Set<String> genres = new LinkedHashSet<>();
        for (JsonObject g : objects(m, "genres")) genres.add(idOf(g));
        List<JsonObject> out = new ArrayList<>();
        final Map<JsonObject, Integer> score = new java.util.IdentityHashMap<>();
        for (JsonObject o : catalogue(str(m, "type") == null ? type : typeOf(str(m, "type")))) {
            if (o == m) continue;
            int s = 0;
            for (JsonObject g : objects(o, "genres")) if (genres.contains(idOf(g))) s++;
            if (s > 0) {
                score.put(o, s);
                out.add(o);
            }
        }
        out.sort((a, b) -> score.get(b) - score.get(a) != 0 ? score.get(b) - score.get(a)
                : Double.compare(num(b, "voteAverage"), num(a, "voteAverage")));
        return out;
    }

    // ------------------------------------------------------------------ seasons and episodes

    /** A season of a series or anime, by its id. */
    synchronized JsonObject season(String seasonId) {
        for (String t : new String[]{SERIE, ANIME}) {
            for (JsonObject m : catalogues.get(t)) {
                for (JsonObject s : objects(m, "seasons")) if (same(idOf(s), seasonId)) return s;
            }
        }
        return null;
    }

    /** The show an episode or season belongs to. */
    synchronized JsonObject showOf(JsonObject part) {
        for (String t : new String[]{SERIE, ANIME}) {
            for (JsonObject m : catalogues.get(t)) {
                for (JsonObject s : objects(m, "seasons")) {
                    if (s == part) return m;
                    for (JsonObject e : objects(s, "episodes")) if (e == part) return m;
                }
            }
        }
        return null;
    }

    synchronized JsonObject seasonOf(JsonObject episode) {
        for (String t : new String[]{SERIE, ANIME}) {
            for (JsonObject m : catalogues.get(t)) {
                for (JsonObject s : objects(m, "seasons")) {
                    for (JsonObject e : objects(s, "episodes")) if (e == episode) return s;
                }
            }
        }
        return null;
    }

    /** An episode by id, tmdbId or imdb id; type SERIE, ANIME or null for both. */
    synchronized JsonObject episode(String type, String id) {
        for (String t : new String[]{SERIE, ANIME}) {
            if (type != null && !type.equals(t)) continue;
            for (JsonObject m : catalogues.get(t)) {
                for (JsonObject s : objects(m, "seasons")) {
                    for (JsonObject e : objects(s, "episodes")) {
                        if (same(idOf(e), id) || same(str(e, "tmdbId"), id) || same(str(e, "imdbExternalId"), id)) {
                            return e;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Every episode of the given types, newest first (by _createdAt, then air date). */
    synchronized List<JsonObject> latestEpisodes(String... types) {
        List<JsonObject> out = new ArrayList<>();
        for (String t : types) {
            for (JsonObject m : catalogues.get(t)) {
                for (JsonObject s : objects(m, "seasons")) out.addAll(objects(s, "episodes"));
            }
        }
        out.sort(Comparator.comparing((JsonObject e) -> str(e, "_createdAt", "airDate"),
                Comparator.nullsLast(Comparator.reverseOrder())));
        return out;
    }

    // ------------------------------------------------------------------ accounts and tokens

    synchronized JsonObject userByToken(String token) {
        if (token == null) return null;
        Integer id = tokens.get(token);
        return id == null ? null : account(id);
    }

    synchronized JsonObject account(int id) {
        for (JsonObject a : accounts) if (num(a, "id") == id) return a;
        return null;
    }

    synchronized JsonObject accountByLogin(String login) {
        for (JsonObject a : accounts) {
            if (same(str(a, "email"), login) || same(str(a, "name"), login)) return a;
        }
        return null;
    }

    /**
     * The account for the login and password, or null when either does not match. A password that
     * arrived as a bcrypt hash (the profile screen sends the new one hashed) is kept as that hash,
     * and the typed password is checked against it with bcrypt.
     */
    synchronized JsonObject checkLogin(String login, String password) {
        JsonObject a = accountByLogin(login);
        String stored = a == null ? null : str(a, "_password");
        if (stored == null || password == null) return null;
        boolean hashed = stored.matches("\\$2[abxy]?\\$\\d{2}\\$[./A-Za-z0-9]{53}");
        boolean ok = hashed
                ? at.favre.lib.crypto.bcrypt.BCrypt.verifyer().verify(password.toCharArray(), stored).verified
                : password.equals(stored);
        return ok ? a : null;
    }

    synchronized String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    synchronized String issueToken(JsonObject account) {
        String token = randomHex(24);
        tokens.put(token, (int) num(account, "id"));
        return token;
    }

    synchronized void revoke(String token) {
        tokens.remove(token);
    }

    synchronized JsonObject register(String name, String email, String password) {
        JsonObject a = new JsonObject();
        a.addProperty("id", newId());
        a.addProperty("name", name);
        a.addProperty("email", email);
        a.addProperty("_password", password);
        a.addProperty("role", "user");
        a.addProperty("premium", 0);
        a.addProperty("verified", 0);
        a.addProperty("_createdAt", now());
        JsonArray profiles = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("id", newId());
        p.addProperty("name", name);
        p.add("user_id", a.get("id"));
        profiles.add(p);
        a.add("profiles", profiles);
        a.add("devices", new JsonArray());
        accounts.add(a);
        return a;
    }

    /** The account linked to a social sign-in provider token, created on first use. */
    synchronized JsonObject socialAccount(String provider, String providerToken) {
        String key = provider + ":" + providerToken;
        for (JsonObject a : accounts) if (key.equals(str(a, "_socialKey"))) return a;
        JsonObject a = register(provider.substring(0, 1).toUpperCase(Locale.ROOT) + provider.substring(1) + " user",
                null, null);
        a.addProperty("_socialKey", key);
        a.addProperty("providerId", provider);
        a.addProperty("verified", 1);
        return a;
    }

    synchronized void deleteAccount(JsonObject a) {
        accounts.remove(a);
        int id = (int) num(a, "id");
        tokens.values().removeIf(v -> v == id);
        favourites.remove(id);
    }

    synchronized String resetToken(String email) {
        String token = randomHex(16);
        resetTokens.put(token, email.toLowerCase(Locale.ROOT));
        return token;
    }

    /** Sets a new password when the reset token was issued for this email; the token is used up. */
    synchronized boolean resetPassword(String token, String email, String password) {
        String owner = token == null ? null : resetTokens.get(token);
        if (owner == null || email == null || !owner.equals(email.toLowerCase(Locale.ROOT))) return false;
        JsonObject a = accountByLogin(email);
        if (a == null) return false;
        resetTokens.remove(token);
        a.addProperty("_password", password);
        return true;
    }

    synchronized JsonObject addProfile(JsonObject a, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("id", newId());
        p.addProperty("name", name);
        p.add("user_id", a.get("id"));
        a.getAsJsonArray("profiles").add(p);
        return p;
    }

    synchronized JsonObject addDevice(JsonObject a, String serial, String model, String name) {
        JsonArray devices = a.getAsJsonArray("devices");
        for (JsonElement e : devices) {
            JsonObject d = e.getAsJsonObject();
            if (serial != null && serial.equals(str(d, "serialNumber"))) {
                d.addProperty("model", model);
                d.addProperty("name", name);
                return d;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", newId());
        d.addProperty("serialNumber", serial);
        d.addProperty("model", model);
        d.addProperty("name", name);
        d.addProperty("_createdAt", now());
        devices.add(d);
        return d;
    }

    /** Removes the entry with this id from the account's list; false when there was none. */
    synchronized boolean removeFrom(JsonObject a, String listKey, String id) {
        JsonArray arr = a.getAsJsonArray(listKey);
        for (int i = 0; i < arr.size(); i++) {
            if (same(idOf(arr.get(i).getAsJsonObject()), id)) {
                arr.remove(i);
                return true;
            }
        }
        return false;
    }

    synchronized JsonObject profile(JsonObject a, String id) {
        for (JsonObject p : objects(a, "profiles")) if (same(idOf(p), id)) return p;
        return null;
    }

    // ------------------------------------------------------------------ uploaded files

    synchronized String putFile(String suggestedName, String contentType, byte[] bytes) {
        String ext = "";
        if (suggestedName != null && suggestedName.lastIndexOf('.') > 0) {
            ext = suggestedName.substring(suggestedName.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = "upload" + newId() + ext;
        files.put(name, bytes);
        fileTypes.put(name, contentType == null ? "application/octet-stream" : contentType);
        return name;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized String fileType(String name) {
        return fileTypes.get(name);
    }

    // ------------------------------------------------------------------ favourites

    synchronized boolean setFavourite(JsonObject user, String type, String id, boolean on) {
        int uid = (int) num(user, "id");
        Map<String, LinkedHashSet<String>> byType = favourites.get(uid);
        if (byType == null) {
            byType = new HashMap<>();
            favourites.put(uid, byType);
        }
        LinkedHashSet<String> ids = byType.get(type);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            byType.put(type, ids);
        }
        return on ? ids.add(id) : ids.remove(id);
    }

    synchronized boolean isFavourite(JsonObject user, String type, String id) {
        Map<String, LinkedHashSet<String>> byType = favourites.get((int) num(user, "id"));
        return byType != null && byType.containsKey(type) && byType.get(type).contains(id);
    }

    /** The user's favourites of one type (or all types when type is null), newest first. */
    synchronized List<JsonObject> favouritesOf(int userId, String type) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, LinkedHashSet<String>> byType = favourites.get(userId);
        if (byType == null) return out;
        for (Map.Entry<String, LinkedHashSet<String>> e : byType.entrySet()) {
            if (type != null && !type.equals(e.getKey())) continue;
            for (String id : e.getValue()) {
                JsonObject m = find(e.getKey(), id);
                if (m != null) out.add(m);
            }
        }
        Collections.reverse(out);
        return out;
    }

    // ------------------------------------------------------------------ comments, ratings, reports

    /** kind: media, series, animes, episode, episodeAnime. */
    synchronized JsonObject addComment(JsonObject user, String kind, String targetId, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("id", newId());
        c.addProperty("_kind", kind);
        c.addProperty("_targetId", targetId);
        c.addProperty("userId", (int) num(user, "id"));
        c.addProperty("userName", str(user, "name"));
        c.addProperty("userAvatar", str(user, "avatar"));
        c.addProperty("comment", message);
        c.addProperty("createdAt", now());
        comments.add(c);
        return c;
    }

    synchronized List<JsonObject> comments(String kind, String targetId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            if (kind.equals(str(c, "_kind")) && same(str(c, "_targetId"), targetId)) out.add(c);
        }
        Collections.reverse(out);
        return out;
    }

    /** Deletes the user's own comment with this id; false when there is none. */
    synchronized boolean deleteComment(JsonObject user, String commentId) {
        for (int i = 0; i < comments.size(); i++) {
            JsonObject c = comments.get(i);
            if (same(idOf(c), commentId) && num(c, "userId") == num(user, "id")) {
                comments.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the user's rating (one per user and title, a new one replaces the old) and returns
     * the title's new average: the data file's average over _voteCount votes plus the users' ones.
     */
    synchronized double rate(JsonObject user, JsonObject media, double rating) {
        String key = str(media, "type") + ":" + idOf(media);
        Map<Integer, Double> byUser = ratings.get(key);
        if (byUser == null) {
            byUser = new HashMap<>();
            ratings.put(key, byUser);
            media.addProperty("_baseVoteAverage", num(media, "voteAverage"));
            media.addProperty("_baseVoteCount", num(media, "_voteCount"));
        }
        byUser.put((int) num(user, "id"), rating);
        double baseAvg = num(media, "_baseVoteAverage");
        double baseCount = num(media, "_baseVoteCount");
        double sum = baseAvg * baseCount;
        for (double r : byUser.values()) sum += r;
        double count = baseCount + byUser.size();
        double avg = Math.round(sum / count * 10.0) / 10.0;
        media.addProperty("voteAverage", avg);
        media.addProperty("_voteCount", (int) count);
        return avg;
    }

    synchronized JsonObject addReport(JsonObject user, String title, String message, boolean suggestion) {
        JsonObject r = new JsonObject();
        r.addProperty("id", newId());
        r.addProperty("title", title);
        r.addProperty("message", message);
        if (user != null) r.addProperty("_userId", (int) num(user, "id"));
        r.addProperty("_createdAt", now());
        (suggestion ? suggestions : reports).add(r);
        return r;
    }

    // ------------------------------------------------------------------ resume points

    private static String resumeKey(int userId, int profileId, String tmdb) {
        return userId + ":" + profileId + ":" + tmdb;
    }

    /**
     * Saves where the user stopped watching tmdb (a movie or episode id) on a device, for one
     * profile; a later save for the same title and profile replaces the earlier one.
     */
    synchronized JsonObject saveResume(int userId, int profileId, String tmdb, int resumeWindow,
            int resumePosition, int movieDuration, String deviceId) {
        String key = resumeKey(userId, profileId, tmdb);
        JsonObject r = resumes.get(key);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("id", newId());
            resumes.put(key, r);
        }
        r.addProperty("tmdb", tmdb);
        r.addProperty("userResumeId", userId);
        r.addProperty("profileId", String.valueOf(profileId));
        r.addProperty("deviceId", deviceId);
        r.addProperty("resumeWindow", resumeWindow);
        r.addProperty("resumePosition", resumePosition);
        r.addProperty("movieDuration", movieDuration);
        r.addProperty("_updatedAt", now());
        return r;
    }

    /** The resume point for the title; without a profile id the user's latest one for it. */
    synchronized JsonObject resume(int userId, Integer profileId, String tmdb) {
        if (profileId != null) return resumes.get(resumeKey(userId, profileId, tmdb));
        JsonObject found = null;
        for (Map.Entry<String, JsonObject> e : resumes.entrySet()) {
            if (e.getKey().startsWith(userId + ":") && e.getKey().endsWith(":" + tmdb)) {
                JsonObject r = e.getValue();
                if (found == null || str(r, "_updatedAt").compareTo(str(found, "_updatedAt")) >= 0) found = r;
            }
        }
        return found;
    }

    // ------------------------------------------------------------------ misc counters

    synchronized int countInstall() {
        return ++installs;
    }

    static JsonPrimitive p(Object v) {
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }
}
