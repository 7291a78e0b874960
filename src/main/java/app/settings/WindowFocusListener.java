/*
 * Calls the dialog's checkClipboard on every window focus change, whether focus was gained or
 * lost.
 */
package app.settings;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final AddDownloadDialog fragment;

    public WindowFocusListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        fragment.checkClipboard();
    }
}
