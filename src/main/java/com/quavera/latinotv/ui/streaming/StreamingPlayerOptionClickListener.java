/*
 * A click handler for four player choices, selected by the action code, with the source, value and
 * dialog fields cast in onClick to suit each action. Action 0 streams a link for the details
 * activity's media. Action 1 streams the first video of a history media. Action 2 opens the
 * details screen for a media type. Any other action hands a StreamSource to the VLC player, or to
 * VLC's store page when VLC cannot be launched. Every action except 2 then hides the dialog.
 */
package com.quavera.latinotv.ui.streaming;

import launcher.IntentLauncher;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.episode.dialogs.MovieAdapter;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemOwner;
import links.MediaLink;
import players.PlayerListAdapter;
import sources.StreamSource;
import app.payment2.ViewUtils;

public final class StreamingPlayerOptionClickListener implements View.OnClickListener {
   public final int action;
   public final Object source;
   public final Object value;
   /**
    * For actions 0, 1 and the default this is the Dialog to hide; for action 2 it carries the
    * Media to open.
    */
   public final Object dialog;

   public StreamingPlayerOptionClickListener(Object source, Object value, Object dialog, int action) {
      this.action = action;
      this.source = source;
      this.value = value;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            StreamingetailsActivity activity = (StreamingetailsActivity) this.source;
            Media media = activity.media;
            // value is the link to stream for the activity's current media.
            ViewUtils.streamMedia(activity, (String) this.value, media);
            ((Dialog) this.dialog).hide();
            return;
         }
         case 1: {
            Context context = ((HistoryItemOwner) this.source).this$1.this$0.context;
            Media media = (Media) this.value;
            // The link comes from the media's first video, so its videos list must not be empty.
            ViewUtils.streamMediaAlternate(context, media.getVideos().get(0).getLink(), media);
            ((Dialog) this.dialog).hide();
            return;
         }
         case 2: {
            MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) this.source;
            String type = (String) this.value;
            Media media = (Media) this.dialog;
            MovieAdapter adapter = holder.adapter;
            // "anime", "movie" and "serie" open the matching details activity with the media in
            // the "movie" extra. Other strings do nothing, and a null type throws
            // NullPointerException.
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
         default: {
            Context context = ((PlayerListAdapter) this.source).context;
            Intent intent = new Intent("android.intent.action.VIEW");
            StreamSource streamSource = (StreamSource) this.value;
            IntentLauncher.setDataAndPackage(streamSource.url, intent, "video/*", "org.videolan.vlc");
            // ViewUtils.mediaTitle is a static field, so the title sent is whatever value was last
            // stored there.
            intent.putExtra("title", ViewUtils.mediaTitle);
            intent.putExtra("poster", streamSource.poster);
            intent.putExtra("secure_uri", true);
            // If no activity can handle the intent, ActivityNotFoundException is caught and a
            // market intent for the same package is launched. The dialog is hidden in both cases.
            try {
               context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               // VLC is not installed: open its store page instead
               Intent marketIntent = new Intent("android.intent.action.VIEW");
               IntentLauncher.startWithUrl("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
            }
            ((Dialog) this.dialog).hide();
            return;
         }
      }
   }
}
