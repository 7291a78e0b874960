/*
 * Handles a button click in one of two modes chosen by kind. Kind 0 downloads an Episode from the
 * first resolved quality URL and hides a Dialog. Any other kind posts the text of an EditText as
 * an anime comment from an AnimeDetailsActivity, or shows a toast when the text is empty. The
 * constructor's parameter names match only the comment mode. For kind 0, target is a
 * DetailsHolderRef, source a QualityItem list, extra an Episode and the callback a Dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import animedetails.CommentSubmitCallback;
import app.network.ApiService;
import app.payment2.ViewUtils;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import settings.AppSettings;
import episodes.Episode;
import quality.QualityItem;
import repository.AdManager;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

import java.util.ArrayList;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object extra;
    /**
     * Cast to Dialog for kind 0 and to RecyclerView otherwise. Both implement KeyEvent.Callback,
     * which lets one field hold either.
     */
    public final KeyEvent.Callback dialogOrRecycler;

    public CommentSubmitClickListener(Object animeDetailsActivity, Object commentEditText, Object mediaId, KeyEvent.Callback commentsRecycler, int kind) {
        this.kind = kind;
        this.target = animeDetailsActivity;
        this.source = commentEditText;
        this.extra = mediaId;
        this.dialogOrRecycler = commentsRecycler;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.dialogOrRecycler;
        Object extra = this.extra;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DetailsHolderRef holder = (DetailsHolderRef) target;
                DetailsPresenter2.DetailsViewHolder viewHolder = holder.holder;
                Context context = viewHolder.presenter.context;
                // Only the first quality is used, so an empty list throws
                // IndexOutOfBoundsException.
                String url = ((QualityItem) ((ArrayList) source).get(0)).url;
                AppSettings settings = viewHolder.presenter.settings;
                ViewUtils.downloadEpisodeFromSource(context, url, (Episode) extra);
                ((Dialog) callback).hide();
                break;
            }
            default:
                int i = AnimeDetailsActivity.ACTIVITY_CODE;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                activity.getClass();
                EditText editText = (EditText) source;
                // An empty text only produces the type_comment toast, and no request is sent.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    AdManager adManager = activity.adManager;
                    String commentValue = editText.getText().toString();
                    ApiService apiService = adManager.apiService;
                    String animeId = (String) extra;
                    // The post runs on the sending IO scheduler. Its result arrives on the main
                    // thread at CommentSubmitCallback, which receives the activity, the edit text,
                    // the anime id and the comments list.
                    apiService.addAnimeComment(commentValue, animeId).subscribeOn(IoScheduler.sending).observeOn(MainScheduler.scheduler()).subscribe(new CommentSubmitCallback(activity, editText, animeId, (RecyclerView) callback));
                } else {
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                break;
        }
    }
}
