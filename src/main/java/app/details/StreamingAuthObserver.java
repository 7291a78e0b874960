/*
 * Receives each paged list of streaming history from the switchMap that AuthInfoObserver sets up,
 * and submits it to the fragment's helper adapter.
 */
package app.details;

import androidx.lifecycle.Observer;

public final class StreamingAuthObserver implements Observer {
   public final AuthInfoObserver owner;

   public StreamingAuthObserver(AuthInfoObserver owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      androidx.paging.PagedList pagedList = (androidx.paging.PagedList)value;
      this.owner.fragment.helper.submitList(pagedList);
   }
}
