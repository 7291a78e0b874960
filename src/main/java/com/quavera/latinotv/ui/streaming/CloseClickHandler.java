package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>3: the close button of the home tab's email-verification notice dismisses that dialog
 *   (owner: the Dialog).</li>
 * </ul>
 */
public final class CloseClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public CloseClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                Dialog dialog = (Dialog) owner;
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
