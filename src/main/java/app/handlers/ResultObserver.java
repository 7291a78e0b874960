/*
 * LiveData observer that uses its action to route each emitted value to one of six screens. Action
 * 0 only shows a success or error toast for a profile update, action 1 passes a Boolean on to a
 * PayPal header, and action 2 hands series data to the details screen's content loader. Action 3
 * shows a non-cancelable success dialog or an error dialog after payment. Action 4 ends a
 * subscription and restarts at the splash screen, and any other action fills the genre spinner.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.ui.payment.PaymentDetails;
import com.quavera.latinotv.ui.profile.EditProfileActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;

import app.network.Resource;
import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import category.GenreSelectedListener;
import app.ui.category.GenresAnimatedFragment;

import com.quavera.latinotv.util.Dialogs;
import downloads.DownloadTrack;

public final class ResultObserver implements Observer {
    public final int action;
    public final Object target;

    public ResultObserver(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.action) {
            case 0:
                Resource.ResourceStatus status = ((Resource) value).status;
                // Unlike the other profile observers, both outcomes only show a toast, and the
                // screen stays open.
                if (status == Resource.ResourceStatus.SUCCESS) {
                    Toast.makeText((EditProfileActivity) this.target, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText((EditProfileActivity) this.target, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) this.target, (Boolean) value);
                return;
            case 2:
                DownloadTrack downloadTrack = (DownloadTrack) value;
                ((SerieDetailsActivity) this.target).contentLoader.load(downloadTrack.getData(), (SerieDetailsActivity) this.target, ((SerieDetailsActivity) this.target).serieMedia, ((SerieDetailsActivity) this.target).settingsManager);
                return;
            case 3:
                Resource resource = (Resource) value;
                // Every status other than SUCCESS leads to the error payment dialog.
                if (resource.status == Resource.ResourceStatus.SUCCESS) {
                    Dialog dialog2 = new Dialog((PaymentDetails) this.target);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_success_payment);
                    // Back presses and outside taps cannot close this dialog.
                    dialog2.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(dialog2.getWindow(), Color.TRANSPARENT);
                    layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                    // Wrap-content size keeps the dialog only as large as its layout, and no
                    // gravity is set here.
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog2.findViewById(R.id.btn_start_watching).setOnClickListener(
                            new com.applovin.impl.mediation.debugger.ui.testmode.b_2((PaymentDetails) this.target, 3)

                    );

                    dialog2.show();
                    // Attributes are applied after show(), as in the coupon dialog.
                    dialog2.getWindow().setAttributes(layoutParams);
                    return;
                }
                //failure
                DialogUtils.showErrorPaymentDialog((PaymentDetails) this.target);
                return;
            case 4:
                // Shows the message, then starts the splash screen and finishes settings so that
                // back does not return to it.
                ViewUtils.showMessage((SettingsActivity) this.target, "You Subscription has ended !");


                ((SettingsActivity) this.target).startActivity(new Intent((SettingsActivity) this.target, SplashActivity.class));



                ((SettingsActivity) this.target).finish();
                return;
            default:
                GenresByID genresByID = (GenresByID) value;
                ((GenresAnimatedFragment) this.target).binding.filterButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2((GenresAnimatedFragment) this.target, 5));
                // An empty list shows the empty view and leaves the spinner's earlier items and
                // listener in place; a null list would throw.
                if (!genresByID.getGenres().isEmpty()) {
                    ((GenresAnimatedFragment) this.target).binding.emptyView.setVisibility(View.GONE);
                    ((GenresAnimatedFragment) this.target).binding.genreSpinner.setItem(genresByID.getGenres());
                    ((GenresAnimatedFragment) this.target).binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(
                            ((GenresAnimatedFragment) this.target)
                    ));
                } else {
                    ((GenresAnimatedFragment) this.target).binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
