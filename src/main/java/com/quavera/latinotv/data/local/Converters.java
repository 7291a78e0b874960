/*
 * Each @TypeConverter pair hands its list to the shared write and read helpers, and each reader
 * passes the Type constant for its element class. One Gson instance is shared by every converter.
 */
package com.quavera.latinotv.data.local;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.data.model.genres.Genre;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import links.MediaLink;
import sources.SourceGroup;
import subtitles.SourceItem;

/**
 * Room type converters for the list members of the entities. Each list is stored as one JSON text
 * column written and read with Gson, so a row keeps the nested data the API delivered. A null
 * column reads back as an empty list.
 */
public final class Converters {

    static final Gson GSON = new Gson();

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson builds Genre objects
     * and not plain maps. Each reader must pass the constant that matches its element class.
     */
    static final Type GENRES = new TypeToken<List<Genre>>() {}.getType();
    static final Type GROUPS = new TypeToken<List<SourceGroup>>() {}.getType();
    static final Type LINKS = new TypeToken<List<MediaLink>>() {}.getType();
    static final Type SUBTITLES = new TypeToken<List<SourceItem>>() {}.getType();
    static final Type CASTS = new TypeToken<List<Cast>>() {}.getType();
    static final Type CERTIFICATIONS = new TypeToken<List<Certification>>() {}.getType();

    /**
     * A null list stays a null column, while an empty list is written as "[]". Both read back as
     * an empty list, so the difference between null and empty is lost after a round trip.
     */
    static String write(List<?> list) {
        return list == null ? null : GSON.toJson(list);
    }

    /**
     * Null or empty text gives a new empty ArrayList. The JSON text "null" makes Gson return null,
     * which is also turned into an empty list. Malformed JSON throws from fromJson and is not
     * caught here.
     */
    static <T> List<T> read(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = GSON.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    @TypeConverter
    public static String fromGenres(List<Genre> list) {
        return write(list);
    }

    /**
     * Same pattern as every pair below: the reader never returns null, so entity code can iterate
     * the list without a null check.
     */
    @TypeConverter
    public static List<Genre> toGenres(String json) {
        return read(json, GENRES);
    }

    @TypeConverter
    public static String fromSourceGroups(List<SourceGroup> list) {
        return write(list);
    }

    @TypeConverter
    public static List<SourceGroup> toSourceGroups(String json) {
        return read(json, GROUPS);
    }

    @TypeConverter
    public static String fromMediaLinks(List<MediaLink> list) {
        return write(list);
    }

    @TypeConverter
    public static List<MediaLink> toMediaLinks(String json) {
        return read(json, LINKS);
    }

    @TypeConverter
    public static String fromSourceItems(List<SourceItem> list) {
        return write(list);
    }

    @TypeConverter
    public static List<SourceItem> toSourceItems(String json) {
        return read(json, SUBTITLES);
    }

    @TypeConverter
    public static String fromCasts(List<Cast> list) {
        return write(list);
    }

    @TypeConverter
    public static List<Cast> toCasts(String json) {
        return read(json, CASTS);
    }

    @TypeConverter
    public static String fromCertifications(List<Certification> list) {
        return write(list);
    }

    @TypeConverter
    public static List<Certification> toCertifications(String json) {
        return read(json, CERTIFICATIONS);
    }
}
