/*
 * Starts a stream from a chosen quality link in one of two ways, fixed by the constructor. The
 * first constructor (mode 0) takes a StreamChooser2 and an episode, and passes the first link and
 * the episode's first video file, with the stored position, to the view holder's startStream. The
 * second (mode 1) takes a quality result callback and a series track, and plays the link at
 * position for the track's first episode. Both modes hide the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.QualityResultCallback;
import app.payment2.ViewUtils;

import settings.AppSettings;
import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import video.resolver.VideoResolver;
import downloads.DownloadTrack;

import java.util.ArrayList;

public final class StreamOptionClickListener2 implements View.OnClickListener {

   public final int mode;
   /**
    * Both callback types are stored under the shared VideoResolver.Listener type and cast back in
    * onClick according to mode.
    */
   public final VideoResolver.Listener callback;
   public final Object item;
   public final int position;
   public final ArrayList links;
   public final Dialog dialog;


   public StreamOptionClickListener2(int position, Dialog dialog, StreamChooser2 callback, ArrayList links, Episode item) {
      this.mode = 0;
      this.callback = callback;
      this.item = item;
      this.position = position;
      this.links = links;
      this.dialog = dialog;
   }

   public StreamOptionClickListener2(QualityResultCallback callback, ArrayList links, int position, DownloadTrack item, Dialog dialog) {
      this.mode = 1;
      this.callback = callback;
      this.links = links;
      this.position = position;
      this.item = item;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         StreamChooser2 chooser = (StreamChooser2)this.callback;
         chooser.getClass();
         // Mode 0 always reads the link at index 0, not at position; position is only passed on to
         // startStream.
         String url = ((QualityItem)this.links.get(0)).url;
         Episode episode = (Episode)this.item;
         EpisodeFile file = (EpisodeFile)episode.getVideos().get(0);
         chooser.viewHolder.startStream(this.position, url, episode, file);
         this.dialog.hide();
         break;
      default:
         QualityResultCallback resultCallback = (QualityResultCallback)this.callback;
         Context context = resultCallback.owner.parent.outer.context;
         String link = ((QualityItem)this.links.get(this.position)).url;
         // Needs a non-empty episode list, since index 0 is read.
         Episode first = (Episode)((DownloadTrack)this.item).getEpisodes().get(0);
         AppSettings settings = resultCallback.owner.parent.outer.settings;
         ViewUtils.playEpisodeLink(context, link, first);
         this.dialog.hide();
      }

   }
}
