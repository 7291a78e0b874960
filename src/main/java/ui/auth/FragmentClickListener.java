/*
 * One click listener shared by several screens. The type code given to the constructor says which
 * screen the target object is, and onClick casts the target to that screen and runs its action:
 * leaving the registration success screen for the base activity, toggling the discover filter
 * panel, or opening the latest movies list. A code and target that do not match throw
 * ClassCastException on click.
 */
package ui.auth;

import android.content.Intent;
import android.view.View;

import androidx.paging.PagedList;
import app.home.HomeFragment2;
import app.payment2.ViewToggles;
import app.payment2.ViewUtils;

import com.appodeal.ads.adapters.iab.unified.f_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.register.RegistrationSucess;
import com.quavera.latinotv.ui.search.DiscoverFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FragmentClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int defaultValue = RegistrationSucess.DEFAULT_INT;
                RegistrationSucess registrationSucess = (RegistrationSucess) this.target;
                registrationSucess.getClass();
                registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
                // Finishing after startActivity drops the success screen, so Back does not return
                // to it.
                registrationSucess.finish();
                return;
            case 1:
                f_2.a((f_2) this.target, view);
                return;
            case 2:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                // Only filter mode 1 toggles. Visibility 8 is View.GONE, so a gone panel is shown
                // and a visible or invisible one is hidden. Any other mode forces the panel gone.
                if (discoverFragment.settingsManager.getSettings().getFilterMode() == 1) {
                    if (discoverFragment.binding.filterLayout.getVisibility() == 8) {
                        discoverFragment.showFilterLayout();
                        return;
                    } else {
                        ViewToggles.hide(discoverFragment.binding.filterLayout);
                        return;
                    }
                }
                discoverFragment.binding.filterLayout.setVisibility(View.GONE);
                return;
            // Every code from 3 up, and any negative code, expects a HomeFragment2 target.
            default:
                androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                // Opens the list under the key "latestmovies" with the localized title and reuses
                // the fragment's own remote source and repository.
                ViewUtils.showMediaList(homeFragment2.requireActivity(), "latestmovies", homeFragment2.requireActivity().getString(R.string.latest_movies), homeFragment2.remoteSource, homeFragment2.repository);
                return;
        }
    }
}
