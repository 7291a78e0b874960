/*
 * Sets up the add-download dialog once it is shown. It starts observing view model state with the
 * dialog as lifecycle owner and gives the positive, negative and neutral buttons their own click
 * listeners.
 */
package app.settings;

import android.content.DialogInterface;
import android.view.View;

import app.player.ui.ActionClickListener;
import app.player.ui.ClickHandler;

import com.quavera.latinotv.ui.streaming.StreamingObserver;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AddDownloadDialog fragment;

    public DialogShowListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AddDownloadDialog dialog = this.fragment;
        dialog.viewModel.stateLiveData.observe(dialog, new StreamingObserver(dialog, 2));
        // getButton only returns the buttons after the dialog is shown, which is why this runs in
        // onShow; -1, -2 and -3 are BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL.
        View buttonOk = dialog.alertDialog.getButton(-1);
        View buttonCancel = dialog.alertDialog.getButton(-2);
        View buttonNeutral = dialog.alertDialog.getButton(-3);
        // Setting a listener directly on a button replaces the dialog's default handler, so a
        // click no longer dismisses the dialog automatically.
        buttonOk.setOnClickListener(new ActionClickListener(dialog, 1));
        buttonCancel.setOnClickListener(new ClickHandler(dialog, 1));
        buttonNeutral.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.d_2(dialog, 1));
    }
}
