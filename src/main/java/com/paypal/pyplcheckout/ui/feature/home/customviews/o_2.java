/*
 * Reacts to observed values in one of three ways chosen by b. A Boolean goes to a cart details
 * handler, transaction details go to a transaction details view, and a genre list fills a genres
 * spinner on a fragment.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.model.genres.GenresByID;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;

import app.ui.category.GenreSelectionListener;

import app.ui.category.GenresSpinnerFragment;

public final class o_2 implements Observer {
    public final int b;
    public final Object c;

    public o_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalExpandedCartDetails.c((PayPalExpandedCartDetails) this.c, (Boolean) obj);
                return;
            case 1:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) this.c, (TransactionDetails) obj);
                return;
            default: {
                GenresByID genres = (GenresByID) obj;
                GenresSpinnerFragment fragment = (GenresSpinnerFragment) this.c;
                // An empty genre list shows the empty view and leaves the spinner untouched, so
                // the spinner keeps whatever items it had before.
                if (genres.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genresSpinner.setItem(genres.getGenres());
                    // A fresh GenreSelectionListener bound to the fragment replaces the previous
                    // one on every non-empty emission.
                    fragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
                }
                return;
            }
        }
    }
}
