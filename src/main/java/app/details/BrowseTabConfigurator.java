/*
 * Implements six callback interfaces in one class, and each callback casts the stored Object to a
 * different type. An instance therefore only works for the interface that matches what it was
 * built with. kind matters only to run(): kind 5 saves the player's current media through its
 * repository, and any other kind deletes all favourites through the AdManager's DAO.
 * onConfigureTab names the browse tabs by position.
 */
package app.details;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.payment.PaymentPaypal;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import repository.AdManager;

// Shared callback; kind selects what run() does, the other methods each serve one interface.
public final class BrowseTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, com.criteo.publisher.s_2.a_2, ListenerSet.Event, DialogMaker.PositiveClickListener, OnApprove, io.reactivex.rxjava3.functions.Action {
    /**
     * Read only by run(), where 5 selects the player branch.
     */
    public final int kind;
    /**
     * Depending on the callback in use, this may be a BrowseFragment, a player, a payment
     * activity, a snapping recycler view, an event time or an AdManager.
     */
    public final Object fragment;

    public BrowseTabConfigurator(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.o((com.criteo.publisher.s_2) fragment);
    }

    /**
     * Forwards the stored event time as a seek start to each listener the set notifies.
     */
    @Override
    public void invoke(Object player) {
        ((AnalyticsListener) player).onSeekStarted((AnalyticsListener.EventTime) fragment);
    }

    /**
     * Captures the approved order; the capture result goes to a callback built with the payment
     * activity.
     */
    @Override
    public void onApprove(Approval approval) {
        int i = PaymentPaypal.PAYMENT_FLAG;
        PaymentPaypal paypalIntentActivity = (PaymentPaypal) fragment;
        approval.getOrderActions().capture(new com.applovin.impl.mediation.q_2(paypalIntentActivity, 4));
    }

    @Override
    public void onPositiveClick(DialogMaker dialogMaker) {
        PayPalSnappingRecyclerView.e((PayPalSnappingRecyclerView) fragment, dialogMaker);
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) fragment;
                mainPlayer.repository.save(mainPlayer.currentMedia);
                break;

            // Every kind except 5 takes this branch.
            default:
                ((AdManager) fragment).favoritesDao.deleteAll();
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BrowseFragment browseFragment = (BrowseFragment) fragment;
        // Position 2 depends on the settings: with anime enabled it is the anime tab, otherwise it
        // is the streaming tab if streaming is enabled, and otherwise it gets no text. Position 3
        // exists only when both extra pages were added, so it is always streaming.
        if (position == 0) {
            tab.setText(browseFragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(browseFragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            if (browseFragment.viewModel.getSettings().getAnimeEnabled().intValue() == 1) {
                tab.setText(browseFragment.getResources().getString(R.string.animes));
            } else if (browseFragment.viewModel.getSettings().getStreamingEnabled() == 1) {
                tab.setText(browseFragment.getResources().getString(R.string.streaming));
            }
        } else if (position == 3) {
            tab.setText(browseFragment.getResources().getString(R.string.streaming));
        }
    }
}
