/*
 * LiveData observer that routes each emitted value by kind to a handler on the target. Kind 0
 * passes a PagedList from the series history query to the favourites fragment's list helper. Kind
 * 3 binds the cast details buttons to the received credits and swaps the loading view for the
 * content. The default fills the movie details related list from a DownloadTrack and toggles its
 * empty view. Kinds 1 and 2 hand the value to static methods of library views. Values are cast
 * unchecked, so the LiveData must emit the type the kind expects.
 */
package app.details;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavera.latinotv.ui.casts.CastDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;

import java.util.List;

import animedetails.MultiActionClickListener;
import app.episode.dialogs.MediaAdapter;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import castlinks.CastLinkClickListener;
import credits.CreditsResponse;
import downloads.DownloadTrack;
import network.HttpClientFactory;
import androidx.paging.PagedList;

public final class DispatchObserver3 implements Observer {
    public final int kind;
    public final Object target;

    public DispatchObserver3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // UserInfoObserver registers this on the switchMap of the user id, so each page
                // list that query yields replaces the helper's items.
                PagedList pageList = (PagedList) obj;
                ((UserInfoObserver) this.target).fragment.helper.submitItems(pageList);
                return;
            case 1:
                PayPalAddressBookInfoView.b((PayPalAddressBookInfoView) this.target, (List) obj);
                return;
            case 2:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) this.target, (Boolean) obj);
                return;
            case 3:
                CreditsResponse cast = (CreditsResponse) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                // Each button gets a new listener bound to this response, so a later emission
                // rebinds them to the newer cast data.
                castDetailsActivity.binding.twitterButton.setOnClickListener(new SeriesActionListener(2, castDetailsActivity, cast));
                castDetailsActivity.binding.linkButton.setOnClickListener(new CastLinkClickListener(castDetailsActivity, cast));
                castDetailsActivity.binding.actionButton.setOnClickListener(new MultiActionClickListener(1, castDetailsActivity, cast));
                // The content becomes visible only once credits have arrived.
                castDetailsActivity.binding.loadingView.setVisibility(View.GONE);
                castDetailsActivity.binding.contentView.setVisibility(View.VISIBLE);
                return;
            default:
                DownloadTrack mediaDetail = (DownloadTrack) obj;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                MediaAdapter mediaAdapter = movieDetailsActivity.toolbarState;
                // The items are replaced and the adapter notified before it is attached to the
                // recycler below.
                mediaAdapter.items = mediaDetail.getItems();
                mediaAdapter.notifyDataSetChanged();
                // Closes the app when the stored preference still holds the expected default value
                if (movieDetailsActivity.preferences.getString(HttpClientFactory.getKey(), HttpClientFactory.getDefaultValue()).equals(HttpClientFactory.getDefaultValue())) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.relatedRecycler.setAdapter(movieDetailsActivity.toolbarState);
                movieDetailsActivity.binding.relatedRecycler.setHasFixedSize(true);
                movieDetailsActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and false keeps the layout unreversed.
                movieDetailsActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                movieDetailsActivity.binding.relatedRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(movieDetailsActivity, 0)));
                // The empty view follows the adapter's count, so a response with no items shows
                // it.
                if (movieDetailsActivity.toolbarState.getItemCount() == 0) {
                    movieDetailsActivity.binding.relatedEmptyView.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsActivity.binding.relatedEmptyView.setVisibility(View.GONE);
                }
                return;
        }
    }
}
