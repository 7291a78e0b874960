/*
 * Pauses the featured carousel's auto-scroll while the user drags or flings it, and restarts it
 * once scrolling stops.
 */
package app.home;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment2 fragment;

    public HomeScrollListener(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        HomeFragment2 homeFragment = this.fragment;
        // States 1 and 2 are SCROLL_STATE_DRAGGING and SCROLL_STATE_SETTLING; 0 is
        // SCROLL_STATE_IDLE.
        if (i == 1 || i == 2) {
            // The user is dragging or flinging: pause auto-scroll
            Handler handler = homeFragment.autoScrollHandler;
            // The handler may be null before auto-scroll ever started; the null check avoids an
            // exception in that case.
            if (handler != null) {
                handler.removeCallbacks(homeFragment.autoScrollRunnable);
            }
        } else if (i == 0) {
            homeFragment.restartAutoScroll();
        }
    }
}
