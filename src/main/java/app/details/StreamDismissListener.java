package app.details;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses its dialog; both branches of the kind switch make the same dismiss
 * call, so kind has no effect on the outcome.
 */
public final class StreamDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public StreamDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
