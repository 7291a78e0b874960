/*
 * Clears the first field's error after any edit, so a validation message disappears as soon as the
 * user changes the text.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

public final  class FirstFieldErrorWatcher implements TextWatcher {

    public final AddDownloadDialog fragment;

    public FirstFieldErrorWatcher(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        AddDownloadDialog dialog = this.fragment;
        // Disabling the error and setting it to null removes both the message and the error state
        // from the layout.
        dialog.binding.firstFieldLayout.setErrorEnabled(false);
        dialog.binding.firstFieldLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
