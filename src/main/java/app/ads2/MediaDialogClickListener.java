/*
 * Plays a chosen stream in an external player and hides the dialog. Each constructor fixes kind.
 * The track form (kind 0) stores the quality list and plays the first item's URL for the track's
 * first episode. The details form (kind 1) stores a ready URL and a Media and plays them. The
 * fields are loosely typed so both forms can share them, and onClick casts them back according to
 * kind.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import app.payment2.ViewUtils;
import episodes.Episode;
import links.MediaLink;
import settings.AppSettings;
import quality.QualityItem;
import downloads.DownloadTrack;

import java.io.Serializable;
import java.util.ArrayList;

public final class MediaDialogClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Serializable payload;
  public final Object media;
  public final Dialog dialog;

  /**
   * Kind 0 keeps the quality list in payload, so the list must be Serializable, as ArrayList is.
   */
  public MediaDialogClickListener(TrackQualityCallback qualityHolder, ArrayList items, DownloadTrack video, Dialog dialog) {
    this.kind = 0;
    this.target = qualityHolder;
    this.payload = items;
    this.media = video;
    this.dialog = dialog;
  }

  /**
   * Kind 1 stores the URL as given, so playback does no quality lookup.
   */
  public MediaDialogClickListener(MovieDetailsActivity activity, String videoUrl, Media media, MediaLink mediaLink, Dialog dialog) {
    this.kind = 1;
    this.target = activity;
    this.payload = videoUrl;
    this.media = media;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (kind == 0) {
      TrackQualityCallback holder = (TrackQualityCallback) target;
      ArrayList items = (ArrayList) payload;
      DownloadTrack video = (DownloadTrack) media;
      ResultObserver observer = holder.observer;
      Context context = observer.owner.outer.context;
      // Always plays the first quality item, and an empty list throws.
      String videoUrl = ((QualityItem) items.get(0)).url;
      // Only the track's first episode is passed on, and an empty episode list throws.
      Episode episode = (Episode) video.getEpisodes().get(0);
      AppSettings settings = observer.owner.outer.settings;
      ViewUtils.playEpisodeExternally(context, videoUrl, episode);
      dialog.hide();
    } else {
      MovieDetailsActivity activity = (MovieDetailsActivity) target;
      String videoUrl = (String) payload;
      Media media = (Media) this.media;
      AppSettings settings = activity.settings;
      ViewUtils.playMediaExternally(activity, videoUrl, media);
      dialog.hide();
    }
  }
}
