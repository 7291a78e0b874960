// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.Format): the description of one
// track (id, label, language, sample MIME type), a value object built with Format.Builder.
package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Unlike the library's Format, this one keeps only four of a track's fields, and it overrides
 * neither equals nor hashCode, so equal Formats compare unequal.
 */
public final class Format implements Bundleable {

    private static final String FIELD_ID = "0";
    private static final String FIELD_LABEL = "1";
    private static final String FIELD_LANGUAGE = "2";
    private static final String FIELD_SAMPLE_MIME_TYPE = "12";

    public final String id;
    public final String label;
    public final String language;
    public final String sampleMimeType;

    private Format(Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        // The language is stored as given, whereas the library's Format normalizes the code.
        this.language = builder.language;
        this.sampleMimeType = builder.sampleMimeType;
    }

    public Builder buildUpon() {
        return new Builder().setId(id).setLabel(label).setLanguage(language).setSampleMimeType(sampleMimeType);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_ID, id);
        bundle.putString(FIELD_LABEL, label);
        bundle.putString(FIELD_LANGUAGE, language);
        bundle.putString(FIELD_SAMPLE_MIME_TYPE, sampleMimeType);
        return bundle;
    }

    public static final Creator<Format> CREATOR = bundle -> new Builder()
            .setId(bundle.getString(FIELD_ID))
            .setLabel(bundle.getString(FIELD_LABEL))
            .setLanguage(bundle.getString(FIELD_LANGUAGE))
            .setSampleMimeType(bundle.getString(FIELD_SAMPLE_MIME_TYPE))
            .build();

    public static final class Builder {

        private String id;
        private String label;
        private String language;
        private String sampleMimeType;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
