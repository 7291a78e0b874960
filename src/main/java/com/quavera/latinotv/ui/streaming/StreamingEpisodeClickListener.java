/*
 * One click handler that covers three playback choices, selected by the action code; each choice
 * starts playback and then hides the stored dialog. The fields are loosely typed and are cast in
 * onClick according to the action, so the caller must pair each action with matching owner, item
 * and list types.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.episode.dialogs.ProfileAdapter;
import episodes.Episode;
import episodes.EpisodeFile;
import app.handlers2.EpisodeLinkCallback;
import quality.QualityItem;
import sources.SourceGroup;

import java.io.Serializable;
import java.util.ArrayList;

public final class StreamingEpisodeClickListener implements View.OnClickListener {
   /**
    * 0 picks a quality on the streaming details screen, 1 plays a latest episode through an
    * EpisodeLinkCallback, and any other value plays the first episode of a profile media.
    */
   public final int action;
   public final Object owner;
   public final Parcelable item;
   public final Serializable list;
   public final int position;
   public final Dialog dialog;

   public StreamingEpisodeClickListener(Object owner, Parcelable item, Serializable list, int position, Dialog dialog, int action) {
      this.action = action;
      this.owner = owner;
      this.item = item;
      this.list = list;
      this.position = position;
      this.dialog = dialog;
   }

   /**
    * Fixes the action at 2, so this constructor always leads to the default profile playback path.
    */
   public StreamingEpisodeClickListener(
      ProfileAdapter.ProfileViewHolder.ProfileHolderOwner owner, ArrayList list, Media item, int position, Dialog dialog
   ) {
      this.action = 2;
      this.owner = owner;
      this.list = list;
      this.item = item;
      this.position = position;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            ((StreamingetailsActivity) this.owner).onQualitySelected(this.position, (Media) this.item, (String) this.list);
            this.dialog.hide();
            return;
         case 1: {
            EpisodeLinkCallback callback = (EpisodeLinkCallback) this.owner;
            // The url comes from the QualityItem at position, so position must be a valid index
            // into the list.
            String url = ((QualityItem) ((ArrayList) this.list).get(this.position)).url;
            callback.activity.playEpisode((LatestEpisodes) this.item, url);
            this.dialog.hide();
            return;
         }
         default: {
            ProfileAdapter.ProfileViewHolder.ProfileHolderOwner holderOwner = (ProfileAdapter.ProfileViewHolder.ProfileHolderOwner) this.owner;
            // The url comes from the first QualityItem, while position picks the video file of the
            // first episode of the first season. The quality list, the seasons and the episodes
            // must therefore be non-empty.
            String url = ((QualityItem) ((ArrayList) this.list).get(0)).url;
            Media media = (Media) this.item;
            Episode episode = (Episode) ((SourceGroup) media.getSeasons().get(0)).getEpisodes().get(0);
            EpisodeFile stream = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.position);
            ProfileAdapter.ProfileViewHolder.playEpisode(holderOwner.context, url, episode, media, stream);
            this.dialog.hide();
            return;
         }
      }
   }
}
