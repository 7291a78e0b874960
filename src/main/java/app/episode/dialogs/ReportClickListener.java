package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The send button of the movie details screen's report dialog (MediaActionClickListener): the
 * typed message goes to the server under the movie's title. When the server has it, the user is
 * told and the dialog closes; a failed send keeps the dialog open and says so. An empty message
 * is not sent.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    /** The kind of report (1: a movie). */
    public final int kind;

    public ReportClickListener(MovieDetailsActivity activity, EditText message, String title, Dialog dialog, int kind) {
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String text = message.getText() != null ? message.getText().toString().trim() : "";
        if (text.isEmpty()) {
            Toast.makeText(activity, R.string.report_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        String key = activity.settings.getSettings().getApiKey();
        activity.movieRepository.api.reportMedia(key, title, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> {
                    Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }, error -> Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show());
    }
}
