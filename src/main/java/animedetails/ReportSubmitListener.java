/*
 * Sends an episode report when the report dialog's submit button is tapped. The typed text and an
 * identifying string go to the API's reportMedia with the settings' apiToken, off the main thread.
 * ReportSubmitCallback then receives the result along with the holder and the dialog.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import animedetails.EpisodeAdapter.EpisodeViewHolder;
import repository.MediaRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ReportSubmitListener implements View.OnClickListener {
    public final EpisodeViewHolder holder;
    public final EditText reportText;
    /**
     * Despite the name, the episode menu passes the formatted "show : S0xEy : name" title here.
     */
    public final String mediaId;
    public final Dialog dialog;

    public ReportSubmitListener(EpisodeViewHolder episodeViewHolder, EditText editText, String str, Dialog dialog) {
        this.holder = episodeViewHolder;
        this.reportText = editText;
        this.mediaId = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EpisodeViewHolder episodeViewHolder = this.holder;
        EditText editText = this.reportText;
        editText.getText();
        // Only null text is rejected, so an empty field still sends a report.
        if (editText.getText() != null) {
            repository.AdManager repository = episodeViewHolder.owner.viewModel;
            repository.apiService.reportMedia(episodeViewHolder.owner.configProvider.getSettings().apiToken, this.mediaId, editText.getText().toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSubmitCallback(episodeViewHolder, this.dialog));
        }
    }
}
