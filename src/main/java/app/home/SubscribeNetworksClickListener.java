/*
 * Click handler with two actions chosen by type. For a signed-in user, type 0 re-attaches a single
 * plans observer to the settings view model's plans LiveData so the current plans are handled on
 * each click. Any other type opens a full-screen networks dialog that shows the fragment's
 * featured adapter in a three-column grid. It starts a network-genres request on the io scheduler,
 * and NetworksObserver fills the adapter on the main thread when the response arrives.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.details.DialogDismissListener2;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

import com.quavera.latinotv.R;

import com.quavera.latinotv.util.Dialogs;
import repository.AdManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SubscribeNetworksClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment2 fragment;
    /**
     * The observer is created once per listener and reused across clicks, so repeated clicks never
     * stack several observers on plans.
     */
    private com.paypal.pyplcheckout.ui.feature.home.customviews.p_2 plansObserver;

    public SubscribeNetworksClickListener(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        HomeFragment2 frag = fragment;
        switch (type) {
            case 0:
                // A user with no session gets a login message, and no observer is attached.
                if (frag.tokenManager.getSession().getUser() == null) {
                    ViewUtils.showMessage(frag.requireActivity(), frag.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }
                // Observing with the view lifecycle owner ties the plans observer to the
                // fragment's view rather than to the fragment itself.
                // One observer for all clicks: removed and added again, it gets the current plans.
                if (plansObserver == null) {
                    plansObserver = new com.paypal.pyplcheckout.ui.feature.home.customviews.p_2(frag, 2);
                }
                // Without the removal, a second observe() with the same owner would be ignored. If
                // the view lifecycle owner had changed after the view was recreated, that call
                // would throw IllegalArgumentException.
                frag.settingsViewModel.plans.removeObserver(plansObserver);
                frag.settingsViewModel.plans.observe(frag.getViewLifecycleOwner(), plansObserver);
                return;
            default:
                androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
                final Dialog dialog = new Dialog(frag.requireActivity());
                WindowManager.LayoutParams attrs = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                attrs.copyFrom(dialog.getWindow().getAttributes());
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView rvMoviesByGenres = dialog.findViewById(R.id.rv_movies_genres);
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                // The grid uses three columns with a 0 dp spacing decoration, like the home grid
                // observers.
                rvMoviesByGenres.setLayoutManager(new GridLayoutManager(frag.requireActivity(), 3));
                rvMoviesByGenres.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(frag.requireActivity(), 0)));
                // The adapter is attached before its data arrives, so it shows whatever networks
                // it already holds until NetworksObserver replaces them.
                rvMoviesByGenres.setAdapter(frag.featuredAdapter);
                movieTitle.setText(frag.requireActivity().getString(R.string.networks));
                AdManager adManager = frag.repository;
                // The API key is read from the settings held by the repository's settings manager
                // and sent with the genres request.
                String apiKey = adManager.settingsManager.getSettings().apiKey;
                // The request runs on io and delivers on the main thread. No disposable is kept
                // for it, so dismissing the dialog does not stop it, and NetworksObserver only
                // checks that the fragment is still added.
                adManager.requestInterface.getNetworkGenres(apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworksObserver(frag));
                dialog.show();
                // The attributes are applied after show(), so the shown window takes the bottom,
                // full-size layout.
                dialog.getWindow().setAttributes(attrs);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(attrs);
                return;
        }
    }
}
