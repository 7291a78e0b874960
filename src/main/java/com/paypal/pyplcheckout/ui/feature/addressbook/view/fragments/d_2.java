package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;

import app.settings.AddDownloadDialog;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>1: the neutral button of the add-download dialog (owner: AddDownloadDialog, see
 *   DialogShowListener) fetches the link's name and size, as the dialog's fetch button does.</li>
 * </ul>
 */
public final class d_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((AddDownloadDialog) owner).fetchLink();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
