/*
 * LiveData observer with two branches picked by kind. Kind 0 takes a list for
 * StreamingDetailFragment, attaches the fragment's StreamListAdapter, fills it and sets the empty
 * view. Any other kind takes a DownloadTrack and passes its comments, together with the activity's
 * auth and settings managers, to the episode adapter of the activity that a CommentLoginCallback
 * holds.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import java.util.List;

import animedetails.CommentLoginCallback;
import databinding.FragmentFavouriteMoviesBinding;
import downloads.DownloadTrack;

public final class DispatchObserver implements Observer {
   public final int kind;
   public final Object owner;

   public DispatchObserver(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0: {
         List list = (List)value;
         StreamingDetailFragment fragment = (StreamingDetailFragment)this.owner;
         // The adapter is attached before its data is replaced, and the empty view is set last so
         // that it reflects the new list.
         fragment.binding.recyclerView.setAdapter(fragment.adapter);
         StreamListAdapter adapter = fragment.adapter;
         FragmentActivity activity = fragment.requireActivity();
         adapter.items = list;
         adapter.context = activity;
         // A full refresh is done because the whole list is swapped rather than changed item by
         // item.
         adapter.notifyDataSetChanged();
         FragmentFavouriteMoviesBinding binding = fragment.binding;
         binding.recyclerView.setEmptyView(binding.emptyView);
         return;
      }
      default: {
         DownloadTrack track = (DownloadTrack)value;
         // The owner must be a CommentLoginCallback, and its activity supplies both the adapter
         // and the managers.
         AnimeDetailsActivity activity = ((CommentLoginCallback)this.owner).activity;
         activity.episodeAdapter.setData(track.getComments(), activity, activity.authManager, activity.settingsManager);
         return;
      }
      }
   }
}
