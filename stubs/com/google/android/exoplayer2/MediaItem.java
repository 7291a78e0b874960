// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.MediaItem): what to play (URI, MIME
// type, ad tag, side-loaded subtitles), a value object built with MediaItem.Builder.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's MediaItem, this one has no equals or hashCode, so items compare by
 * identity. It keeps only the URI, MIME type, ad tag and subtitles; clipping, live, DRM and
 * metadata settings are left out.
 */
public final class MediaItem {

    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    /** What the player loads; null for an item built without a URI. */
    public final LocalConfiguration localConfiguration;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder().setMediaId(mediaId);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri)
                    .setMimeType(localConfiguration.mimeType)
                    .setAdsConfiguration(localConfiguration.adsConfiguration)
                    .setSubtitleConfigurations(localConfiguration.subtitleConfigurations);
        }
        return builder;
    }

    public static final class Builder {

        private String mediaId;
        private Uri uri;
        private String mimeType;
        private AdsConfiguration adsConfiguration;
        private List<SubtitleConfiguration> subtitleConfigurations = Collections.emptyList();

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setAdsConfiguration(AdsConfiguration adsConfiguration) {
            this.adsConfiguration = adsConfiguration;
            return this;
        }

        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> subtitleConfigurations) {
            this.subtitleConfigurations = subtitleConfigurations == null
                    ? Collections.<SubtitleConfiguration>emptyList()
                    : Collections.unmodifiableList(new ArrayList<>(subtitleConfigurations));
            return this;
        }

        public MediaItem build() {
            LocalConfiguration local = uri == null ? null
                    : new LocalConfiguration(uri, mimeType, adsConfiguration, subtitleConfigurations);
            return new MediaItem(mediaId != null ? mediaId : DEFAULT_MEDIA_ID, local);
        }
    }

    /** The media's URI and what is loaded with it. */
    public static final class LocalConfiguration {

        public final Uri uri;
        public final String mimeType;
        public final AdsConfiguration adsConfiguration;
        public final List<SubtitleConfiguration> subtitleConfigurations;

        LocalConfiguration(Uri uri, String mimeType, AdsConfiguration adsConfiguration,
                           List<SubtitleConfiguration> subtitleConfigurations) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.adsConfiguration = adsConfiguration;
            this.subtitleConfigurations = subtitleConfigurations;
        }
    }

    /** The ad tag whose ads play with the item. */
    public static final class AdsConfiguration {

        /**
         * The library's AdsConfiguration also holds an ads ID and defines equals, and this stub
         * has neither.
         */
        public final Uri adTagUri;

        private AdsConfiguration(Uri adTagUri) {
            this.adTagUri = adTagUri;
        }

        public static final class Builder {

            private Uri adTagUri;

            public Builder(Uri adTagUri) {
                this.adTagUri = adTagUri;
            }

            public Builder setAdTagUri(Uri adTagUri) {
                this.adTagUri = adTagUri;
                return this;
            }

            public AdsConfiguration build() {
                return new AdsConfiguration(adTagUri);
            }
        }
    }

    /** A subtitle file loaded beside the media. */
    public static final class SubtitleConfiguration {

        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final String label;
        /**
         * The library's SubtitleConfiguration also has role flags and defines equals, and this
         * stub leaves both out.
         */
        public final int selectionFlags;

        private SubtitleConfiguration(Builder builder) {
            this.uri = builder.uri;
            this.mimeType = builder.mimeType;
            this.language = builder.language;
            this.label = builder.label;
            this.selectionFlags = builder.selectionFlags;
        }

        public static final class Builder {

            private final Uri uri;
            private String mimeType;
            private String language;
            private String label;
            private int selectionFlags;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public Builder setMimeType(String mimeType) {
                this.mimeType = mimeType;
                return this;
            }

            public Builder setLanguage(String language) {
                this.language = language;
                return this;
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setSelectionFlags(int selectionFlags) {
                this.selectionFlags = selectionFlags;
                return this;
            }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(this);
            }
        }
    }
}
