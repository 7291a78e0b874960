/*
 * Forwards each primary clipboard change to the dialog's checkClipboard, the same method
 * WindowFocusListener calls.
 */
package app.settings;

import android.content.ClipboardManager;

public final class  ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final AddDownloadDialog fragment;

    public ClipboardChangeListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryClipChanged() {
        fragment.checkClipboard();
    }
}
