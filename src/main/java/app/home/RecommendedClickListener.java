/*
 * Click handler with two actions chosen by type. Type 0 opens the "recommended" category dialog.
 * Any other type checks for a signed-in user and then wires up the drawer's subscribe button.
 */
package app.home;

import android.view.View;

import app.payment2.ViewUtils;
import app.player.ui.ProfileClickListener;

import com.quavera.latinotv.R;

public final class RecommendedClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment2 fragment;

    public RecommendedClickListener(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        HomeFragment2 frag = fragment;
        switch (type) {
            case 0:
                androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
                ViewUtils.showCategoryDialog(frag.requireActivity(), "recommended",
                        frag.requireActivity().getString(R.string.recommended_for_you), frag.remoteSource, frag.repository);
                return;
            default:
                // Without a session user, a message asks the user to log in and nothing is wired.
                if (frag.tokenManager.getSession().getUser() == null) {
                    ViewUtils.showMessage(frag.requireActivity(), frag.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }
                // This click only attaches a ProfileClickListener to the subscribe button, so the
                // button reacts from its next click onward.
                frag.drawerHeaderBinding.subscribeButton.setOnClickListener(new ProfileClickListener(frag, 2));
                return;
        }
    }
}
