/*
 * LiveData observer whose action picks the handling and the target cast. Action 0 matches
 * BrowserResultObserver's account-update handling and serves the password branch of
 * ActionClickListener. Action 1 loads a track's media list into the discover fragment's search
 * adapter. Action 2 passes terms state on to a PayPal view, and any other action submits a
 * non-null paged list to a genre listener.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.profile.EditProfileActivity;
import com.quavera.latinotv.ui.search.DiscoverFragment;
import com.quavera.latinotv.ui.search.SearchAdapter;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;

import java.util.List;

import app.network.Resource;
import category.GenreSelectedListener;

import downloads.DownloadTrack;

public final class ProfileResultObserver implements Observer {
    public final int action;
    public final Object target;

    public ProfileResultObserver(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.action) {
            case 0:
                Resource.ResourceStatus status = ((Resource) value).status;
                // Every status other than SUCCESS takes the failure path.
                if (status == Resource.ResourceStatus.SUCCESS) {
                    Toast.makeText((EditProfileActivity) this.target, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    ((EditProfileActivity) this.target).startActivity(new Intent((EditProfileActivity) this.target, SettingsActivity.class));
                    ((EditProfileActivity) this.target).finish();
                } else {
                    ((EditProfileActivity) this.target).binding.updateButton.setVisibility(View.VISIBLE);
                    ((EditProfileActivity) this.target).binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText((EditProfileActivity) this.target, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                DownloadTrack downloadTrack = (DownloadTrack) value;
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                SearchAdapter searchAdapter = fragment.searchAdapter;
                List<Media> mediaList = downloadTrack.getMediaList();
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the value arrives.
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's fields are assigned directly on every emission, so the list,
                // context and repository always reflect the latest value and fragment state.
                searchAdapter.items = mediaList;
                searchAdapter.context = activity;
                searchAdapter.mediaRepository = fragment.mediaRepository;
                // Redraws every row, since no per-item change set is computed.
                searchAdapter.notifyDataSetChanged();
                return;
            case 2:
                PayPalBillingAgreementsTermsBodyView.a((PayPalBillingAgreementsTermsBodyView) this.target, (BaTermsState) value);
                return;
            default:
                PagedList logTagHolder = (PagedList) value;
                // Null emissions are ignored, so the list already shown stays in place.
                if (logTagHolder != null) {
                    ((GenreSelectedListener) this.target).submitList(logTagHolder);
                    return;
                }
                return;
        }
    }
}
