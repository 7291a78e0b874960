/*
 * Routes a LiveData emission to one of five handlers picked by kind. Kinds 0 to 2 forward to
 * static methods on PayPal checkout view classes, and kind 3 shows an AnimeDetailsActivity's
 * favourite state from a ResultResponse. Any other kind passes a PagedList to a genre listener
 * owner's tag handler. Target and value are cast at each emission, so a mismatched pairing fails
 * only then.
 */
package app.observers;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import app.ui.category.GenresItemSelectedListener;

import result.ResultResponse;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

public final class ViewStateObserver implements Observer {
    public final Object target;
    public final int kind;

    public ViewStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        Object host = this.target;
        switch (kind) {
            case 0: {
                PayPalConversionRateInfoView.b((PayPalConversionRateInfoView) host, (String) value);
                break;
            }
            case 1: {
                PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) host, (Boolean) value);
                break;
            }
            case 2: {
                // Unboxing throws NullPointerException if a null Boolean is emitted.
                boolean enabled = (Boolean) value;
                AvailablePpBalanceView.e((AvailablePpBalanceView) host, enabled);
                break;
            }
            case 3: {
                ResultResponse status = (ResultResponse) value;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                // status must not be null. Only a status of exactly 1 counts as favourite, so 0, 2
                // or any other value shows the add icon. The flag and the icon are always set
                // together, so they agree.
                int statusValue = status.getStatus();
                if (statusValue == 1) {
                    activity.isFavorite = true;
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            default: {
                PagedList tagHolder = (PagedList) value;
                GenresItemSelectedListener listener = (GenresItemSelectedListener) host;
                // No null check: a null list reaches handleTag as is.
                listener.owner.tagHandler.handleTag(tagHolder);
                break;
            }
        }

    }

}
