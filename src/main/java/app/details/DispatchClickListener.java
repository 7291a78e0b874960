/*
 * Click handler with four branches picked by kind. Kind 0 builds a bottom-aligned, full-size
 * dialog asking the user to confirm removing an anime from the watching history. Kind 1 passes the
 * owner, a TextureView and the clicked view to f_2.a. Kind 2 opens SettingsActivity from a
 * FacebookAdsManager's context and closes a dialog. Every other kind requests media detail for a
 * featured item. Owner and payload are untyped, so each caller must pair the kind with the types
 * that its branch casts to.
 */
package app.details;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.ads.FacebookAdsManager;
import com.quavera.latinotv.util.Dialogs;
import repository.AdManager;
import app.episode.dialogs.FeaturedMediaCallback;
import app.episode.dialogs.ProfileAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DispatchClickListener implements View.OnClickListener {
   // Selects which of the click actions below runs.
   public final int kind;
   public final Object owner;
   public final Object payload;

   public DispatchClickListener(int kind, Object owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         AnimeAdapter.AnimeViewHolder holder = (AnimeAdapter.AnimeViewHolder)this.owner;
         AnimeAdapter adapter = holder.adapter;
         Dialog dialog = new Dialog(adapter.context);
         // The dialog gets no title and the removal layout, and its params start from a
         // transparent value.
         WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
               R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
         // copyFrom loads the window's current attributes into params. The bottom gravity and
         // match-parent size are set after it so that they are the values that end up applied.
         params.copyFrom(dialog.getWindow().getAttributes());
         params.gravity = Gravity.BOTTOM;
         params.width = WindowManager.LayoutParams.MATCH_PARENT;
         params.height = WindowManager.LayoutParams.MATCH_PARENT;
         TextView titleView = (TextView)dialog.findViewById(R.id.movietitle);
         TextView messageView = (TextView)dialog.findViewById(R.id.text_overview_label);
         Animes anime = (Animes)this.payload;
         titleView.setText(anime.getName());
         // The message is the first string, a space, the name, then the second string, with no
         // space before the second string. For the name Naruto it reads "<first> Naruto<second>".
         messageView.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
               + anime.getName() + adapter.context.getString(R.string.from_your_history));
         // Confirming starts the delete through the holder's adapter and closes this dialog.
         dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DeleteClickListener(holder, anime, dialog));
         // Cancel only closes the dialog.
         dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener2(dialog, 0));
         dialog.show();
         // The bottom, full-size params are applied to the window once it is showing.
         dialog.getWindow().setAttributes(params);
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 0));
         // show is called again after the close button is wired, and the params are applied again;
         // showing a dialog that is already visible does not open a second one.
         dialog.show();
         dialog.getWindow().setAttributes(params);
         return;
      }
      case 1:
         com.appodeal.ads.adapters.iab.unified.f_2.a((com.appodeal.ads.adapters.iab.unified.f_2)this.owner,
               (TextureView)this.payload, view);
         return;
      case 2: {
         FacebookAdsManager manager = ((FacebookAdsManager.SettingsNavigator)this.owner).manager;
         // The settings screen is started from the manager's context before the dialog passed as
         // payload is dismissed.
         manager.context.startActivity(new Intent(manager.context, SettingsActivity.class));
         ((Dialog)this.payload).dismiss();
         return;
      }
      // Every other kind takes a ProfileAdapter.ProfileViewHolder and a Featured. It requests the
      // movie detail by the featured id, turned into a string, plus the API key, and hands the
      // result to FeaturedMediaCallback.
      default: {
         ProfileAdapter.ProfileViewHolder holder = (ProfileAdapter.ProfileViewHolder)this.owner;
         ProfileAdapter adapter = holder.adapter;
         AdManager adManager = adapter.repository;
         String id = String.valueOf(((Featured)this.payload).getFeaturedId());
         String apiKey = adapter.settings.getSettings().apiKey;
         // Unlike the default branch of ActionClickListener3, this branch makes no login check
         // before sending the request.
         adManager.apiService.getMediaDetail(id, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeaturedMediaCallback(holder));
         return;
      }
      }
   }
}
