/*
 * Routes a click to one of five actions by mode: wiping the user's stored data and cache then
 * restarting at the splash screen, forwarding to a transaction details view, dismissing a dialog,
 * resetting a search list, or opening a genre filter spinner. The target is cast per mode, so it
 * must match the class each branch expects.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;

import app.ui.category.GenresSpinnerFragment;
import app.logging.LogFacade;
import app.search.SearchListController;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClearCacheClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SettingsActivity activity = (SettingsActivity) target;
                // Local stores are emptied before the cache directory is deleted and before the
                // restart.
                activity.userSession.clear();
                activity.accountState.clear();
                activity.remoteConfig.clear();
                activity.deviceInfo.clear();
                activity.moviesViewModel.clearAll();
                try {
                    // A failure while deleting the cache directory is only logged; the reset and
                    // restart below still run.
                    SettingsActivity.deleteDirectory(activity.getCacheDir());
                } catch (Exception e1) {
                    LogFacade.logger.error("Error Deleting : %s", new Object[]{e1.getMessage()});
                }
                // reset() runs after the cache deletion and before the splash activity starts.
                activity.moviesViewModel.reset();
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            case 1:
                PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) target, view);
                return;
            case 2:
                int flag = SplashActivity.DEFAULT;
                ((Dialog) target).dismiss();
                return;
            case 3:
                SearchListController controller = (SearchListController) target;
                // Resetting restores the full list: the input is emptied, items is refilled from
                // allItems, the adapter redraws, and filter("") is applied last.
                controller.binding.searchInput.setText("");
                controller.items.clear();
                controller.items.addAll(controller.allItems);
                controller.adapter.notifyDataSetChanged();
                controller.filter("");
                return;
            default:
                ((GenresSpinnerFragment) target).binding.filterSpinner.performClick();
                break;
        }
    }
}
