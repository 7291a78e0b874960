/*
 * Handles clicks with a kind code that picks one of three actions. Kind 0 requests an anime's
 * detail by id off the main thread and gives the result to AnimeNavObserver. Kind 1 opens
 * SettingsActivity and closes a dialog. Any other kind requests a featured item's media detail for
 * a profile row, unless a login is required and the user has no access token. Owner and payload
 * are untyped, so each caller must pair the kind with the types that its branch casts to.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import repository.AdManager;
import app.episode.dialogs.ProfileActionCallback2;
import app.episode.dialogs.ProfileAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionClickListener3 implements View.OnClickListener {
   public final int kind;
   public final Object owner;
   public final Object payload;

   public ActionClickListener3(int kind, Object owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         AnimeAdapter.AnimeViewHolder holder = (AnimeAdapter.AnimeViewHolder)this.owner;
         // The request runs on the io scheduler and results arrive on the main thread, so
         // AnimeNavObserver can start an activity from onNext.
         holder.adapter.viewModel.getAnimeDetail(((Animes)this.payload).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeNavObserver(holder));
         return;
      }
      case 1: {
         Context context = (Context)this.owner;
         // The settings screen is started first, and then the dialog passed as payload is
         // dismissed.
         context.startActivity(new Intent(context, SettingsActivity.class));
         ((Dialog)this.payload).dismiss();
         return;
      }
      default: {
         ProfileAdapter.ProfileViewHolder holder = (ProfileAdapter.ProfileViewHolder)this.owner;
         ProfileAdapter adapter = holder.adapter;
         // Only a login setting of exactly 1 together with a null access token blocks the request.
         // For example, setting 1 with a null token shows the toast and sends nothing, while
         // setting 0, or any non-null token, lets the request go out.
         if (adapter.settings.getSettings().getStreamLoginRequired() == 1 && adapter.userManager.getUserInfo().getAccessToken() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
         } else {
            AdManager adManager = adapter.repository;
            // The featured id is sent as its String.valueOf text, so an id of 42 goes out as "42".
            String id = String.valueOf(((Featured)this.payload).getFeaturedId());
            String apiKey = adapter.settings.getSettings().apiKey;
            adManager.apiService.getMediaDetail(id, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileActionCallback2(holder));
         }
         return;
      }
      }
   }
}
