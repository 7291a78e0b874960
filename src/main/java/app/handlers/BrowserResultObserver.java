/*
 * A LiveData observer whose action, fixed at construction, decides how an emitted value is handled
 * and what target is cast to. Action 0 handles the account-update Resource requested by
 * ActionClickListener: on SUCCESS it shows a toast and moves to settings. On any other status it
 * shows the update button again, hides the progress bar and reports the failure. Action 1 passes a
 * Boolean on to a PayPal view, and any other action treats the value as a browser page state.
 */
package app.handlers;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.quavera.latinotv.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.quavera.latinotv.ui.profile.EditProfileActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;

import app.network.Resource;

public final class BrowserResultObserver implements Observer {
    public final int action;
    public final KeyEvent.Callback target;

    public BrowserResultObserver(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.action) {
            case 0:
                // Every status other than SUCCESS counts as a failure, not only an explicit error;
                // a null value would throw here.
                Resource.ResourceStatus status = ((Resource) value).status;
                Resource.ResourceStatus resourceStatus = Resource.ResourceStatus.SUCCESS;
                if (status == resourceStatus) {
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
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) this.target, (Boolean) value);
                return;

            default:
                BrowserViewModel.PageState pageState = (BrowserViewModel.PageState) value;
                ((BrowserActivity) this.target).isPageLoading = false;
                ((BrowserActivity) this.target).invalidateOptionsMenu();
                // Only PAGE_FINISHED runs the finished callback.
                if (pageState == BrowserViewModel.PageState.PAGE_FINISHED) {
                    ((BrowserActivity) this.target).onPageFinished();
                    return;
                }
                return;
        }
    }
}
