/*
 * Watches focus on the count field so that leaving it empty does not leave the count unset.
 */
package app.settings;

import android.text.TextUtils;
import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final AddDownloadDialog fragment;

    public FocusChangeListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AddDownloadDialog dialog = this.fragment;
        // Restores the current value when the field is left empty
        if (!hasFocus) {
            // Only an empty field is refilled: if params.count is 5 and the field was cleared, it
            // shows 5 again; any text that is present is kept.
            if (TextUtils.isEmpty(dialog.binding.countField.getText())) {
                dialog.binding.countField.setText(String.valueOf(dialog.viewModel.params.count));
            }
            return;
        }
        dialog.getClass();
    }
}
