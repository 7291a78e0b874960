/*
 * Click handler for one source row in an episode dialog. It takes the QualityItem at its position
 * from the shared list, opens that URL in an external player along with the episode, and then
 * hides the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import app.payment2.ViewUtils;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import quality.QualityItem;
import settings.AppSettings;

public final class EpisodeSourceClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final ArrayList episodes;
   public final LatestEpisodes episode;
   public final EpisodeLinkCallback owner;
   public final int position;

   public EpisodeSourceClickListener(EpisodeLinkCallback owner, ArrayList episodes, int position, LatestEpisodes episode, Dialog dialog) {
      this.owner = owner;
      this.episodes = episodes;
      this.position = position;
      this.episode = episode;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // position indexes the same list the rows were built from; an out-of-range position throws
      // before the dialog is hidden.
      String url = ((QualityItem)this.episodes.get(this.position)).url;
      EpisodeDetailsActivity activity = this.owner.activity;
      AppSettings settingsManager = activity.settingsManager;
      ViewUtils.startEpisodeExternalPlayer(activity, url, this.episode);
      this.dialog.hide();
   }
}
