// Stand-in for Google Cast (com.google.android.gms.cast.MediaTrack): one track of a cast item (for
// example a side-loaded subtitle file), a value object built with MediaTrack.Builder.
package com.google.android.gms.cast;

/**
 * Unlike the Cast SDK's MediaTrack, this stub carries no custom data and defines no equals or
 * hashCode, so two tracks built with the same fields are equal only when they are the same object.
 */
public final class MediaTrack {

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    public static final int SUBTYPE_UNKNOWN = -1;
    public static final int SUBTYPE_NONE = 0;
    public static final int SUBTYPE_SUBTITLES = 1;
    public static final int SUBTYPE_CAPTIONS = 2;

    private final long id;
    private final int type;
    private final String contentId;
    private final String contentType;
    private final String name;
    private final String language;
    private final int subtype;

    private MediaTrack(Builder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.contentId = builder.contentId;
        this.contentType = builder.contentType;
        this.name = builder.name;
        this.language = builder.language;
        this.subtype = builder.subtype;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public int getSubtype() {
        return subtype;
    }

    public static class Builder {

        private final long id;
        private final int type;
        private String contentId;
        private String contentType;
        private String name;
        private String language;
        private int subtype = SUBTYPE_NONE;

        public Builder(long trackId, int trackType) {
            if (trackType < TYPE_UNKNOWN || trackType > TYPE_VIDEO) {
                throw new IllegalArgumentException("invalid type " + trackType);
            }
            this.id = trackId;
            this.type = trackType;
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /** A text track's kind; other track types only take SUBTYPE_NONE. */
        public Builder setSubtype(int subtype) {
            if (subtype < SUBTYPE_UNKNOWN || subtype > 5 || (subtype != SUBTYPE_NONE && type != TYPE_TEXT)) {
                throw new IllegalArgumentException("invalid subtype " + subtype);
            }
            this.subtype = subtype;
            return this;
        }

        public MediaTrack build() {
            return new MediaTrack(this);
        }
    }
}
