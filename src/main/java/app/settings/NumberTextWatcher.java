/*
 * Keeps params.count in step with the typed text of the count field. An empty field is ignored
 * here.
 */
package app.settings;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final  class NumberTextWatcher implements TextWatcher {

    public final AddDownloadDialog fragment;

    public NumberTextWatcher(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        AddDownloadDialog dialog = this.fragment;
        if (TextUtils.isEmpty(editable)) {
            return;
        }

        int number;
        try {
            // Text such as "12" sets the count to 12.
            number = Integer.parseInt(editable.toString());
        } catch (NumberFormatException e2) {
            // The field is reset to the view model's default count. That setText fires this
            // watcher again, and the second pass parses the default and stores it as the count.
            dialog.binding.countField.setText(String.valueOf(dialog.viewModel.defaultCount));
            return;
        }
        dialog.viewModel.params.count = number;
        // Data binding property id of the count
        dialog.viewModel.params.notifyPropertyChanged(18);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
