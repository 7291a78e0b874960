/*
 * Handles LiveData values for the address search view, the user agreement text view, or the
 * add-download dialog, chosen by case index. For the dialog, it looks for the current user agent
 * in the emitted list and appends it as a custom entry when absent. It then copies the list into
 * the dialog's user agents and selects the matching spinner position.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

import java.util.List;

import app.settings.AddDownloadDialog;

import useragent.UserAgentItem;

public final class q_2 implements Observer {
    public final int b;
    public final Object c;

    public q_2(Object o1, int i) {
        b = i;
        c = o1;
    }

    @Override
    public final void onChanged(Object o1) {
        switch (b) {
            case 0:
                PayPalNewShippingAddressSearchView.f((PayPalNewShippingAddressSearchView) this.c, (List) o1);
                return;
            case 1:
                PayPalUserAgreementTextView.d((PayPalUserAgreementTextView) this.c, (Boolean) o1);
                return;
            default:
                {
                    List list = (List) o1;
                    AddDownloadDialog dialog = (AddDownloadDialog) this.c;
                    String userAgent = dialog.viewModel.params.userAgent;
                    int i;
                    // Linear search: breaking out of the labeled block keeps the matching index,
                    // and falling through sets i to -1; a match at item 2 leaves i at 2.
                    search: {
                        // A null current user agent skips the search, so i ends at -1.
                        if (userAgent != null) {
                            for (i = 0; i < list.size(); i++) {
                                if (userAgent.equals(((UserAgentItem) list.get(i)).userAgent)) {
                                    break search;
                                }
                            }
                        }
                        i = -1;
                    }
                    // An unknown current user agent is appended so it can still be selected
                    if (i < 0 && userAgent != null) {
                        UserAgentItem item = new UserAgentItem(userAgent);
                        item.custom = true;
                        // The emitted list itself is changed here, so it must be mutable.
                        list.add(item);
                        // The appended item is last: with 4 items and no match, it becomes the
                        // fifth entry and i becomes 4.
                        i = list.size() - 1;
                    }
                    // Clearing before addAll replaces the dialog's entries rather than adding to
                    // the old ones.
                    dialog.userAgents.clear();
                    dialog.userAgents.addAll(list);
                    // With a null user agent, i is still -1 when it reaches setSelection.
                    dialog.binding.userAgentSpinner.setSelection(i);
                    return;
                }
        }
    }
}
