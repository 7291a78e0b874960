/*
 * Mode 0 opens the settings screen from the series details activity and dismisses the dialog held
 * in target. Any other mode looks up the featured item by its media id through the API on the IO
 * scheduler. The result goes to a ProfileRequestObserver built around the profile view holder.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.episode.dialogs.ProfileAdapter;
import app.episode.dialogs.ProfileRequestObserver;

import com.applovin.impl.tx_2;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import schedulers.IoScheduler;

public final class SettingsOrDetailsClickListener implements View.OnClickListener {

   /**
    * Mode 0 expects owner to be a SerieDetailsActivity and target a Dialog. Other values expect a
    * ProfileViewHolder and a Featured.
    */
   public final int mode;
   public final Object owner;
   public final Object target;

   public SettingsOrDetailsClickListener(int mode, Object owner, Object target) {
      this.mode = mode;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         Context context = (SerieDetailsActivity)this.owner;
         context.getClass();
         context.startActivity(new Intent(context, SettingsActivity.class));
         ((Dialog)this.target).dismiss();
         break;
      default:
         ProfileAdapter.ProfileViewHolder parent = (ProfileAdapter.ProfileViewHolder)this.owner;
          Featured item = (Featured) this.target;

          // The media id is sent in its string form; for example, 42 becomes "42".
          String id = String.valueOf(item.getMediaId());
          ProfileRequestObserver requestObserver = new ProfileRequestObserver(parent);
          tx_2.e(parent.outer.api.getFeaturedById(id).subscribeOn(IoScheduler.io)).subscribe(requestObserver);
      }

   }
}
