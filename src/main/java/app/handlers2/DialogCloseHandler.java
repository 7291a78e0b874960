package app.handlers2;

import android.app.Dialog;
import android.view.View;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>4: the close button of the home tab's plans dialog dismisses it (owner: the Dialog).</li>
 * </ul>
 */
public final class DialogCloseHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogCloseHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                Dialog dialog = (Dialog) owner;
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
