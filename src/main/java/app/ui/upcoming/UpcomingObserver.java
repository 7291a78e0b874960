/*
 * LiveData observer that feeds the upcoming screen. Each emitted DownloadTrack supplies the
 * upcoming list, which is pushed into the adapter together with the fragment's settings before
 * notifyDataSetChanged. The empty view is then shown or hidden by item count, and the progress bar
 * is hidden.
 */
package app.ui.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.model.upcoming.Upcoming;

import java.util.List;

import downloads.DownloadTrack;

import settings.AppSettings;

public final class UpcomingObserver implements Observer {
    public final UpcomingFragment fragment;
    public final UpcomingAdapter adapter;

    public UpcomingObserver(UpcomingFragment fragment, UpcomingAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }


    @Override
    public final void onChanged(Object o) {
        DownloadTrack downloadTrack = (DownloadTrack) o;
        UpcomingFragment upcomingFragment = this.fragment;
        upcomingFragment.getClass();
        List<Upcoming> upcoming = downloadTrack.getUpcoming();
        AppSettings appSettings = upcomingFragment.settings;
        UpcomingAdapter adapter = this.adapter;
        adapter.items = upcoming;
        // The session is assigned before the refresh because onCreateViewHolder reads it while
        // building new holders.
        adapter.session = appSettings;
        adapter.notifyDataSetChanged();
        // A null or empty list both give a count of zero here, so either one shows the empty view.
        if (adapter.getItemCount() == 0) {
            upcomingFragment.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            upcomingFragment.binding.emptyView.setVisibility(View.GONE);
        }
        upcomingFragment.binding.progressBar.setVisibility(View.GONE);
    }
}
