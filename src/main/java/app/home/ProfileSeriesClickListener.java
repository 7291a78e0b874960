/*
 * Click handler with two actions chosen by type. Type 0 starts the profile editing activity from
 * the fragment, and any other type opens the category dialog keyed "latestseries" under the
 * latest-series title, loading through the fragment's remote source and repository.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.payment2.ViewUtils;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.profile.EditProfileActivity;

public final class ProfileSeriesClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment2 fragment;

    public ProfileSeriesClickListener(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        HomeFragment2 frag = fragment;
        switch (type) {
            case 0:
                androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
                // The intent is built on the hosting activity, so requireActivity throws if the
                // fragment is detached when the click happens.
                frag.startActivity(new Intent(frag.requireActivity(),
                        EditProfileActivity.class));
                return;
            default:
                defaults = HomeFragment2.defaults;
                ViewUtils.showCategoryDialog(frag.requireActivity(), "latestseries",
                        frag.requireActivity().getString(R.string.latest_series), frag.remoteSource, frag.repository);
                return;
        }
    }
}
