/*
 * RxJava observer that turns a loaded DownloadTrack into playback for the series details screen.
 * onNext looks only at the track's first episode and takes the first matching path in this order.
 * It shows a server chooser dialog when server selection is 1, and opens an embed screen when the
 * first file is embedded. A first file that needs resolving goes to VideoResolver, with
 * SourceLinkCallback as the listener. With a connected cast session the first file is cast, and
 * otherwise the activity's own player is used. castMedia builds cast media info and offers a queue
 * popup, and stream errors show a toast.
 */
package app.handlers2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import castqueue.CastQueueManager;
import timber.log.Timber;
import video.resolver.VideoResolver;

import com.applovin.impl.xs_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import episodes.Episode;
import episodes.EpisodeFile;
import downloads.DownloadTrack;

import org.jetbrains.annotations.NotNull;

/**
 * Extends SerieDetailsPresenter, whose activity field the constructor sets and the play paths
 * read.
 */
public final class SerieDetailsPlayObserver extends SerieDetailsPresenter implements io.reactivex.rxjava3.core.Observer {
   public final History history;
   public final Media media;

   public SerieDetailsPlayObserver(SerieDetailsActivity activity, History history, Media media) {
      this.activity = activity;
      this.history = history;
      this.media = media;
   }

   @Override
   @SuppressLint("StaticFieldLeak")
   public void onNext(@NotNull Object value) {
      DownloadTrack track = (DownloadTrack)value;
      SerieDetailsActivity activity = this.activity;
      if (activity.settingsManager.getSettings().getServerSelection() == 1) {
         // One label per file of the first episode, in file order, so the dialog's item index is a
         // file index; a track with no episodes throws here.
         String[] serverNames = new String[((Episode)track.getEpisodes().get(0)).getFiles().size()];
         int index = 0;

         for (int count = serverNames.length; index < count; ++index) {
            serverNames[index] = String.valueOf(((EpisodeFile)((Episode)track.getEpisodes().get(0)).getFiles().get(index)).getServer());
         }

         androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
         dialog.setTitle(R.string.source_quality);
         dialog.setCancelable(true);
         // StreamChooserListener receives this observer, the track, the history and the media, so
         // it can act on the picked server.
         dialog.setItems(serverNames, new StreamChooserListener(this, track, this.history, this.media));
         dialog.show();
      } else if (((EpisodeFile)((Episode)track.getEpisodes().get(0)).getFiles().get(0)).getEmbed() == 1) {
         Intent intent = new Intent(activity, EmbedActivity.class);
         // The embed screen receives the file link under the extra key "link".
         intent.putExtra("link", ((EpisodeFile)((Episode)track.getEpisodes().get(0)).getFiles().get(0)).getLink());
         activity.startActivity(intent);
      } else if (((EpisodeFile)((Episode)track.getEpisodes().get(0)).getFiles().get(0)).getNeedsResolve() == 1) {
         VideoResolver videoResolver = new VideoResolver(activity);
         // The listener is set before resolve is called, so the result has somewhere to go when it
         // arrives.
         videoResolver.listener = new SourceLinkCallback(this, track);
         videoResolver.resolve(((EpisodeFile)((Episode)track.getEpisodes().get(0)).getFiles().get(0)).getLink());
      } else {
         Session session = activity.castSession;
         // activity.castSession decides between casting and local playback; both use the first
         // file's link.
         if (session != null && session.isConnected()) {
            this.castMedia(track, ((EpisodeFile)((Episode)track.getEpisodes().get(0)).getFiles().get(0)).getLink());
         } else {
            SerieDetailsActivity.playStream(activity, this.history, track, this.media);
         }
      }

   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
   }

   public final void castMedia(@NotNull DownloadTrack source, String url) {
      MediaMetadata metadata = new MediaMetadata(1);
      // The title and the subtitle both carry the first episode's name.
      metadata.putString("com.google.android.gms.cast.metadata.TITLE", ((Episode)source.getEpisodes().get(0)).getName());
      metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", ((Episode)source.getEpisodes().get(0)).getName());
      WebImage image = new WebImage(Uri.parse(url));
      metadata.addImage(image);
      MediaInfo mediaInfo = (new MediaInfo.Builder(url)).setStreamType(1).setMetadata(metadata).build();
      SerieDetailsActivity activity = this.activity;
      // The session is read again from the shared CastContext rather than from
      // activity.castSession, and is checked again before use.
      CastSession castSession = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
      if (castSession != null && castSession.isConnected()) {
         RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
         if (remoteMediaClient == null) {
            // With no remote media client nothing is queued; only a log line is written.
            Timber.tag("SerieDetailsActivity").i("showQueuePopup(): null RemoteMediaClient");
         } else {
            CastQueueManager queueManager = CastQueueManager.getInstance(activity);
            androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, activity.binding.castAnchor);
            int menuId = 0;
            // menuId becomes 1 when the queue manager is detached or its queue is empty, which
            // selects the detached menu; otherwise the add-to-queue menu is inflated.
            if (queueManager.detached || queueManager.queueItems.size() == 0) {
               menuId = 1;
            }
            popupMenu.getMenuInflater().inflate(menuId != 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
            // The menu click listener receives this observer, the built media info and the remote
            // client, plus the value 3 as given.
            popupMenu.setOnMenuItemClickListener(new xs_2(this, mediaInfo, remoteMediaClient, 3));
            popupMenu.show();
         }
      } else {
         Timber.tag("SerieDetailsActivity").i("showQueuePopup(): not connected to a cast device");
      }

   }

   @Override
   public void onError(@NotNull Throwable error) {
      // A failure logs the message under the activity's tag and tells the user with a toast; no
      // retry is made.
      Timber.tag("SerieDetailsActivity").i("Stream loading failed: " + error.getMessage());
      Toast.makeText(this.activity, "Unable to load the stream, please try again", Toast.LENGTH_SHORT).show();
   }

}
