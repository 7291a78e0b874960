package forms;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quavera.latinotv.R;

import app.handlers2.DetailsPresenter2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The send button of a report dialog. Kind 1 reports an episode of a series row
 * (EpisodeMenuItemListener): the typed message goes to the server under the episode's title, and
 * the dialog closes once the report is sent. An empty message only shows a hint.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final Object owner;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public SubmitClickListener(Object owner, EditText message, String title, Dialog dialog, int kind) {
        this.owner = owner;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DetailsPresenter2 presenter = ((DetailsPresenter2.DetailsViewHolder) owner).presenter;
        Context context = presenter.context;
        String text = message.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, R.string.report_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        String accessToken = presenter.tokenManager.getToken().accessToken;
        presenter.disposables.add(presenter.repository.apiService.reportMedia(accessToken, title, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> {
                    Toast.makeText(context, R.string.report_sent, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }, error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }
}
