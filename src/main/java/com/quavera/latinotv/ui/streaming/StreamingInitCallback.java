/*
 * Receives the end of an ad SDK's initialization through onInitializationFinished. The type given
 * at construction picks one of two branches, 0 or any other value, so one class can serve two call
 * sites.
 */
package com.quavera.latinotv.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.episode.dialogs.ProfileAdapter;

public final class StreamingInitCallback implements ApdInitializationCallback {

        public final int type;

    public StreamingInitCallback(int type) {
        this.type = type;
    }

        @Override
        public final void onInitializationFinished(List list) {
            switch (type) {
                case 0:
                    int type = StreamingetailsActivity.DEFAULT;
                    break;
                default:
                    int player = StreamingGenresAdapter.ItemViewHolder.DEFAULT;
                    break;
            }
        }
    }
