/*
 * Can act as an Rx Action, a Facebook platform-service completion listener or an ExoPlayer
 * listener event, and casts owner and payload to whatever the chosen role needs. As an Action,
 * kind 0 removes a Media from favourites through a media view holder's adapter. Any other kind
 * saves a Series through the repository of a SerieDetailViewModel.
 */
package app.details;

import android.os.Bundle;

import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel;

public final class DispatchTask implements io.reactivex.rxjava3.functions.Action, PlatformServiceClient.CompletedListener, ListenerSet.Event {
   public final int kind;
   public final Object owner;
   public final Object payload;

   public DispatchTask(int kind, Object owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public void completed(Bundle bundle) {
      // The owner, the login request and the result bundle are passed on to
      // GetTokenLoginMethodHandler.b.
      GetTokenLoginMethodHandler.b((GetTokenLoginMethodHandler)this.owner, (LoginClient.Request)this.payload, bundle);
   }

   @Override
   public void invoke(Object listener) {
      ((AnalyticsListener)listener).onPlaybackParametersChanged((AnalyticsListener.EventTime)this.owner, (PlaybackParameters)this.payload);
   }

   @Override
   public void run() {
      // The kind is read only here; completed and invoke ignore it.
      switch(this.kind) {
      case 0:
         ((MediaAdapter.MediaViewHolder)this.owner).adapter.viewModel.removeFavorite((Media)this.payload);
         return;
      default:
         ((SerieDetailViewModel)this.owner).mediaRepository.saveSerie((Series)this.payload);
         return;
      }
   }
}
