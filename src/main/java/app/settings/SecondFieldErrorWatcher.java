/*
 * Clears the second field's error after any edit, so a validation message disappears as soon as
 * the user changes the text.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

public final  class SecondFieldErrorWatcher implements TextWatcher {

    public final AddDownloadDialog fragment;

    public SecondFieldErrorWatcher(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        AddDownloadDialog dialog = this.fragment;
        // Disabling the error and setting it to null removes both the message and the error state
        // from the layout.
        dialog.binding.secondFieldLayout.setErrorEnabled(false);
        dialog.binding.secondFieldLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // Nothing to do here
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // Nothing to do here
    }
}
