/*
 * Click handler for one choice row in a playback dialog, serving two callers chosen by which
 * constructor built it. Mode 0, built from a DetailsLinkCallback, looks up a QualityItem URL by
 * position and opens it in an external player. Mode 1, built from an episode-list view holder,
 * hands a ready URL string, the episode and its first file to that holder's in-app player. Both
 * paths then hide the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import animedetails.EpisodeAdapter;

import app.payment2.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import settings.AppSettings;

public final class DialogOptionClickListener implements View.OnClickListener {
   /**
    * Holds an ArrayList of QualityItem in mode 0 and a single URL String in mode 1, and onClick
    * casts it to match the mode.
    */
   public final Serializable links;
   public final int position;
   /**
    * Set to 0 or 1 by the constructor; onClick sends any value other than 0 down the view-holder
    * path.
    */
   public final int mode;
   public final Episode episodes;
   /**
    * A DetailsLinkCallback in mode 0 and an EpisodeAdapter.EpisodeViewHolder in mode 1, so the
    * cast in onClick depends on mode.
    */
   public final Object src;
   public final Dialog dialog;

   public DialogOptionClickListener(int position, Dialog dialog, DetailsLinkCallback src, ArrayList links, Episode episodes) {
      this.mode = 0;
      this.src = src;
      this.links = links;
      this.position = position;
      this.episodes = episodes;
      this.dialog = dialog;
   }

   public DialogOptionClickListener(EpisodeAdapter.EpisodeViewHolder src, Episode episodes, int position, String links, Dialog dialog) {
      this.mode = 1;
      this.src = src;
      this.episodes = episodes;
      this.position = position;
      this.links = links;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      switch (this.mode) {
         case 0: {
            DetailsPresenter2.DetailsViewHolder holder = ((DetailsLinkCallback)this.src).holder;
            Context context = holder.presenter.context;
            // position must be a valid index into links, or get throws before the dialog is
            // hidden.
            String url = ((QualityItem)((ArrayList)this.links).get(this.position)).url;
            AppSettings settingsManager = holder.presenter.settingsManager;
            ViewUtils.startExternalPlayer(context, url, this.episodes);
            this.dialog.hide();
            return;
         }
         default: {
            EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder)this.src;
            Episode episode = this.episodes;
            // Assumes the episode has at least one file; an empty file list throws here and the
            // dialog stays open.
            EpisodeFile file = (EpisodeFile)episode.getFiles().get(0);
            viewHolder.launchEasyPlexPlayer(this.position, (String)this.links, episode, file);
            this.dialog.hide();
            return;
         }
      }
   }
}
