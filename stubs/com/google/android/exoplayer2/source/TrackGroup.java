// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.TrackGroup): a group of
// tracks of one type that carry the same content (for example the qualities of one video).
package com.google.android.exoplayer2.source;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackGroup implements Bundleable {

    private static final String FIELD_FORMATS = "0";
    private static final String FIELD_ID = "1";

    /** The number of tracks in the group. */
    public final int length;
    public final String id;
    /** One of the C.TRACK_TYPE_* constants, read from the first format's MIME type. */
    public final int type;

    private final Format[] formats;

    public TrackGroup(String id, Format... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("a track group needs at least one format");
        }
        this.id = id;
        this.formats = formats.clone();
        this.length = formats.length;
        // Only the sample MIME type is read; ExoPlayer falls back to the first format's container
        // MIME type when the sample type gives an unknown track type.
        this.type = trackTypeOf(formats[0].sampleMimeType);
    }

    public TrackGroup(Format... formats) {
        this("", formats);
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    /** The index of the format in this group, or C.INDEX_UNSET. */
    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    /**
     * Only the prefixes video/, audio/ and text/ and three application types are recognised here;
     * ExoPlayer's MimeTypes.getTrackType maps more, such as application/id3 to a metadata track,
     * which this stub reports as unknown.
     */
    private static int trackTypeOf(String mimeType) {
        if (mimeType == null) {
            return C.TRACK_TYPE_UNKNOWN;
        }
        if (mimeType.startsWith("video/")) {
            return C.TRACK_TYPE_VIDEO;
        }
        if (mimeType.startsWith("audio/")) {
            return C.TRACK_TYPE_AUDIO;
        }
        if (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/cea-608")) {
            return C.TRACK_TYPE_TEXT;
        }
        return C.TRACK_TYPE_UNKNOWN;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> formatBundles = new ArrayList<>();
        for (Format format : formats) {
            formatBundles.add(format.toBundle());
        }
        bundle.putParcelableArrayList(FIELD_FORMATS, formatBundles);
        bundle.putString(FIELD_ID, id);
        return bundle;
    }

    public static final Creator<TrackGroup> CREATOR = bundle -> {
        ArrayList<Bundle> formatBundles = bundle.getParcelableArrayList(FIELD_FORMATS);
        ArrayList<Format> formats = new ArrayList<>();
        if (formatBundles != null) {
            for (Bundle formatBundle : formatBundles) {
                formats.add(Format.CREATOR.fromBundle(formatBundle));
            }
        }
        String id = bundle.getString(FIELD_ID, "");
        return new TrackGroup(id, formats.toArray(new Format[0]));
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackGroup)) {
            return false;
        }
        TrackGroup that = (TrackGroup) other;
        return id.equals(that.id) && Arrays.equals(formats, that.formats);
    }

    @Override
    public int hashCode() {
        return 31 * (527 + id.hashCode()) + Arrays.hashCode(formats);
    }
}
