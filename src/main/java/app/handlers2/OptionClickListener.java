/*
 * Click handler for a quality row in a details dialog. It reads the QualityItem at its position
 * from the link list, starts the secondary player with that URL and the episode, then hides the
 * dialog. Apart from which player it starts, it follows the same steps as mode 0 of
 * DialogOptionClickListener.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.payment2.ViewUtils;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityItem;
import settings.AppSettings;

public final class OptionClickListener implements View.OnClickListener {
   public final Episode episode;
   public final ArrayList links;
   public final int position;
   public final DetailsLinkCallback owner;
   public final Dialog dialog;

   public OptionClickListener(int position, Dialog dialog, DetailsLinkCallback owner, ArrayList links, Episode episodes) {
      this.owner = owner;
      this.links = links;
      this.position = position;
      this.episode = episodes;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      DetailsPresenter2.DetailsViewHolder holder = this.owner.holder;
      Context context = holder.presenter.context;
      // links must hold QualityItem entries and position must be in range, or the cast or get
      // throws and the dialog stays open.
      String url = ((QualityItem)this.links.get(this.position)).url;
      AppSettings settingsManager = holder.presenter.settingsManager;
      ViewUtils.startSecondaryPlayer(context, url, this.episode);
      this.dialog.hide();
   }
}
