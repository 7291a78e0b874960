/*
 * Can act as an Rx Action, a synchronization critical section or a listener event; which role
 * works depends on what owner and anime hold. As an Action, it finds the Analytics repository
 * through an anime view holder and deletes the anime through its DAO, logging the name first.
 * DeleteClickListener runs it in this role on the io scheduler.
 */
package app.details;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.quavera.latinotv.data.local.entity.Animes;

import repository.Analytics;
import timber.log.Timber;

public final class DeleteAnimeTask implements io.reactivex.rxjava3.functions.Action, SynchronizationGuard.CriticalSection, ListenerSet.Event {
   public final Object owner;
   public final Object anime;

   public DeleteAnimeTask(Object owner, Object anime) {
      this.owner = owner;
      this.anime = anime;
   }

   @Override
   public Object execute() {
      ((Uploader)this.owner).c.c0((Iterable)this.anime);
      // The critical section returns no value.
      return null;
   }

   @Override
   public void invoke(Object listener) {
      ((AnalyticsListener)listener).onDownstreamFormatChanged((AnalyticsListener.EventTime)this.owner, (MediaLoadData)this.anime);
   }

   @Override
   public void run() {
      // run needs owner to be an AnimeAdapter.AnimeViewHolder and anime to be an Animes; any other
      // type fails the cast.
      Analytics repository = ((AnimeAdapter.AnimeViewHolder)this.owner).adapter.viewModel;
      Animes anime = (Animes)this.anime;
      Object[] args = {anime.getName()};
      // The name is passed in an Object array to fill the %s in the log message.
      Timber.i("Removing %s to database", args);
      repository.animesDao.deleteAnime(anime);
   }
}
