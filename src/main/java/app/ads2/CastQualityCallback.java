/*
 * Receives the quality items resolved for a media title and decides how to play them. A TV result
 * shows a pick-list of quality labels, and its click handler carries the session, media, season
 * index and history forward. Any other result uses the first item's URL. It casts that URL when a
 * connected Cast session exists and otherwise plays it on the device, unless the player selection
 * mode is 1, in which case it first shows a bottom sheet of player options. Context and settings
 * are always reached through the owner chain owner.owner.outer.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import app.ads2.HistoryPresenter.PresenterOwner;
import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import app.handlers2.StreamOptionClickListener3;
import com.quavera.latinotv.ui.streaming.DialogCancelListener;
import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Holds the values captured when resolution was requested, so each branch and each listener it
 * creates reuses the same session, media, season index and history.
 */
public final class CastQualityCallback implements VideoResolver.Listener {
  public final ResultObserver owner;
  public final CastSession session;
  public final Media media;
  public final int index;
  public final History history;

  public CastQualityCallback(ResultObserver resultObserver, CastSession castSession,
      Media media, int seasonIndex, History history) {
    this.owner = resultObserver;
    this.session = castSession;
    this.media = media;
    this.index = seasonIndex;
    this.history = history;
  }

  @Override
  public final void onSuccess(ArrayList<QualityItem> items, boolean isTv) {
    ResultObserver presenterOwner = owner;
    // In the TV case the user chooses the quality, and the labels array matches the items list
    // index for index, so a tapped position maps straight back to its item.
    if (isTv) {
      if (items != null) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) {
          labels[i] = items.get(i).label;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
            presenterOwner.owner.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(presenterOwner.owner.outer.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels,
            new CloseDialogListener(this, session, items, media, index, history));
        builder.show();
      } else {
        // A null list in the TV case only shows a short toast, and nothing is played.
        Context context = presenterOwner.owner.outer.context;
        Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
      }
    } else {
      CastSession castSession = session;
      Media media = this.media;

      // A null or disconnected session falls back to on-device playback, so only a connected
      // session reaches castMedia.
      if (castSession == null || !castSession.isConnected()) {
        int mode = presenterOwner.owner.outer.settings.getSettings().getPlayerSelectionMode();
        PresenterOwner presenter = presenterOwner.owner;
        // Mode 1 lets the user choose a player from a dialog, and any other mode value plays the
        // first item at once.
        if (mode == 1) {
          Context context = presenter.outer.context;
          Dialog dialog = new Dialog(context);
          WindowManager.LayoutParams params = Dialogs.newLayoutParams(
              Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
          // copyFrom overwrites params with the window's current attributes, so gravity and size
          // must be set after it or they would be lost.
          params.copyFrom(dialog.getWindow().getAttributes());
          params.gravity = Gravity.BOTTOM;
          params.width = WindowManager.LayoutParams.MATCH_PARENT;
          params.height = WindowManager.LayoutParams.MATCH_PARENT;

          View vlc = dialog.findViewById(R.id.vlc);
          View mxPlayer = dialog.findViewById(R.id.mxPlayer);
          View easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
          View webCast = dialog.findViewById(R.id.webCast);

          // Each option view gets its own listener, built from this callback, the items, the media
          // and the dialog, so the chosen handler can read the owner chain and hide the sheet
          // itself.
          vlc.setOnClickListener(new AdOptionClickListener(this, items, media, index, dialog));
          mxPlayer.setOnClickListener(new StreamOptionClickListener3(this, items, media, index, dialog));
          webCast.setOnClickListener(new ActionClickListener(this, items, media, dialog, 0));
          easyplexPlayer.setOnClickListener(new HistoryDownloadListener(this, media, index, history, items, dialog));

          dialog.show();
          dialog.getWindow().setAttributes(params);
          dialog.findViewById(R.id.bt_close)
              .setOnClickListener(new DialogCancelListener(dialog, 3));

          dialog.show();
          dialog.getWindow().setAttributes(params);
        } else {
          // Takes the first item with no bounds check, so an empty list throws
          // IndexOutOfBoundsException here.
          String videoUrl = items.get(0).url;
          Media media2 = media;
          int seasonIndex = index;
          History history2 = history;
          PresenterOwner owner = presenter;

          PresenterOwner.playMedia(owner, media2, seasonIndex, history2, videoUrl);
        }
      } else {
        // The cast path likewise sends only the first item's URL, and an empty list throws before
        // castMedia is reached.
        String videoUrl = items.get(0).url;
        Media media2 = media;
        CastSession castSession1 = castSession;
        PresenterOwner owner = presenterOwner.owner;

        PresenterOwner.castMedia(owner, castSession1, videoUrl, media2);
      }
    }
  }

  @Override
  public final void onError() {
    // Any resolution failure shows a generic toast and is not retried.
    Toast.makeText(owner.owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
