package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import quality.QualityItem;

/**
 * The MX Player button of a latest episode's player sheet (QualityDialogClickListener): the
 * picked quality's link opens in MX Player and the sheet closes.
 */
public final class VlcClickListener2 implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final ServerChoiceCallback owner;

    public VlcClickListener2(int index, Dialog dialog, LatestEpisodes episode, ArrayList qualities, ServerChoiceCallback owner) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.qualities = qualities;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityItem) qualities.get(index)).url;
        ViewUtils.startMxPlayer(owner.owner.outer.activity, url, episode);
        dialog.hide();
    }
}
