package app.handlers2;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;
import downloads.DownloadTrack;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>5: a tap on the home banner offers the plans: the plans dialog opens with the plans already loaded; before they arrive nothing happens (owner: HomeFragment2).</li>
 * </ul>
 */
public final class BannerClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public BannerClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                DownloadTrack plans = fragment.homeViewModel.plansLiveData.getValue();
                if (plans != null) {
                    HomeFragment2.showPlansDialog(fragment, plans);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
