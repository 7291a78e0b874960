/*
 * A click handler for four stream and navigation choices, selected by the action code. Actions 0
 * to 2 start playback through ViewUtils and then hide the dialog: the details activity's media,
 * the first video of an episode, or the first video of a history item. Any other action opens the
 * details screen that matches a media type. The three Object fields change role with the action
 * and are cast in onClick, so callers must pass the matching types.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.episode.dialogs.StreamListAdapter;
import episodes.Episode;
import episodes.EpisodeFile;
import handlers.EpisodeStreamHandler;
import app.ads2.HistoryPresenter;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemOwner;
import links.MediaLink;
import settings.SettingsManager;
import app.payment2.ViewUtils;

public final class StreamingOptionClickListener implements View.OnClickListener {
   public final int action;
   /**
    * Holds the details activity, a StreamHolder, a HistoryItemOwner or a StreamViewHolder,
    * depending on action.
    */
   public final Object activity;
   public final Object value;
   /**
    * For actions 0 to 2 this is the Dialog to hide; for the default action it holds the Media to
    * open.
    */
   public final Object dialog;

   public StreamingOptionClickListener(Object activity, Object value, Object dialog, int action) {
      this.action = action;
      this.activity = activity;
      this.value = value;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            StreamingetailsActivity detailsActivity = (StreamingetailsActivity) this.activity;
            Media media = detailsActivity.media;
            // value is the link to stream, and null is passed as the last argument of
            // streamMediaWithExtras.
            ViewUtils.streamMediaWithExtras(detailsActivity, (String) this.value, media, null);
            ((Dialog) this.dialog).hide();
            return;
         }
         case 1: {
            EpisodeStreamHandler handler = ((EpisodeStreamHandler.StreamHolder) this.activity).handler;
            Context context = handler.context;
            Episode episode = (Episode) this.value;
            // Plays the link of the episode's first video, so the episode must have at least one
            // video.
            ViewUtils.streamEpisode(context, episode.getVideos().get(0).getLink(), episode, handler.media);
            ((Dialog) this.dialog).hide();
            return;
         }
         case 2: {
            HistoryPresenter.HistoryHolder holder = ((HistoryItemOwner) this.activity).historyHolder;
            Context context = holder.presenter.context;
            Media media = (Media) this.value;
            // The first video's link of the history media is streamed, so the media's videos list
            // must not be empty.
            String link = ((MediaLink) media.getVideos().get(0)).getLink();
            SettingsManager settingsManager = holder.presenter.settingsManager;
            MediaLink mediaLink = (MediaLink) media.getVideos().get(0);
            ViewUtils.streamMedia(context, link, media);
            ((Dialog) this.dialog).hide();
            return;
         }
         default: {
            StreamListAdapter.StreamViewHolder holder = (StreamListAdapter.StreamViewHolder) this.activity;
            String type = (String) this.value;
            Media media = (Media) this.dialog;
            StreamListAdapter adapter = holder.adapter;
            // "anime" opens AnimeDetailsActivity, "movie" opens MovieDetailsActivity and "serie"
            // opens SerieDetailsActivity. Any other string opens nothing, and a null type throws
            // NullPointerException from the string switch.
            switch (type) {
               case "anime": {
                  Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                  intent.putExtra("movie", media);
                  adapter.context.startActivity(intent);
                  break;
               }
               case "movie": {
                  Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                  intent.putExtra("movie", media);
                  adapter.context.startActivity(intent);
                  break;
               }
               case "serie": {
                  Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                  intent.putExtra("movie", media);
                  adapter.context.startActivity(intent);
                  break;
               }
               default:
                  break;
            }
            return;
         }
      }
   }
}
