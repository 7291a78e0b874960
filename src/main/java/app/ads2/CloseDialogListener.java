package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

/**
 * Every mode value dismisses the dialog, so mode has no effect on behaviour.
 */
public final class CloseDialogListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /** The quality picker of a history movie's resolved link (SourceSelectClickListener), when built by CastQualityCallback. */
    public SourceSelectClickListener qualityChoice;

    /**
     * Row click of the quality picker CastQualityCallback shows: the picked quality of link
     * {@code index} is cast on {@code session} when connected, or played (player chooser first
     * when the settings ask for it).
     */
    public CloseDialogListener(CastQualityCallback owner, CastSession session, ArrayList items, Media media, int index, History history) {
        this.mode = -1;
        this.dialog = null;
        this.qualityChoice = new SourceSelectClickListener(owner, session, items, media, index, history);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (qualityChoice != null) {
            qualityChoice.onClick(dialogInterface, which);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
