/*
 * Validates the checksum field after each edit. An empty field, or text made of exactly 32 or 64
 * hex digits, clears the error. Any other text sets an error message and moves focus to the field.
 */
package app.settings;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quavera.latinotv.R;

import java.util.regex.Pattern;

public final  class ChecksumWatcher implements TextWatcher {

    public final AddDownloadDialog fragment;

    public ChecksumWatcher(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        AddDownloadDialog dialog = this.fragment;
        dialog.getClass();
        // Empty text skips validation and falls through to clearing, so leaving the field blank is
        // never an error.
        if (!TextUtils.isEmpty(editable)) {

            SettingsViewModel2 viewModel = dialog.viewModel;
            String obj = editable.toString();
            viewModel.getClass();
            // Accepts 32 or 64 hex digit checksums
            if (obj == null ||
                    (!Pattern.compile("[A-Fa-f0-9]{32}").matcher(obj).matches()
                            && !Pattern.compile("[A-Fa-f0-9]{64}").matcher(obj).matches())) {
                // For example, 40 hex digits match neither pattern, so the error is shown; 64
                // digits match the second pattern and the error is cleared.
                dialog.binding.checksumLayout.setErrorEnabled(true);
                dialog.binding.checksumLayout.setError(dialog.getString(R.string.error_invalid_checksum));
                dialog.binding.checksumLayout.requestFocus();
                return;
            }
        }
        dialog.binding.checksumLayout.setErrorEnabled(false);
        dialog.binding.checksumLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
