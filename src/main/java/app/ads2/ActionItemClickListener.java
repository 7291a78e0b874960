/*
 * Handles a button click in episode and quality dialogs, with mode choosing how the untyped fields
 * are cast. Mode 2 plays the first quality URL for a Media, and mode 0 downloads a DownloadTrack's
 * first episode at the first quality. Mode 1 posts the typed text as a comment on an episode id,
 * and other modes open a LatestEpisodes item. Every mode except 1 hides the target dialog at the
 * end. In mode 1 the target is a RecyclerView, handed to CommentPostObserver along with the
 * holder, text field and id.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.dialogs.EpisodeDialogHolder;
import app.episode.dialogs.ServerAdapter;
import app.payment2.ViewUtils;
import repository.AdManager;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import animedetails.CommentsBinder;
import animedetails.CommentPostObserver;
import animedetails.EpisodeAdapter;
import quality.QualityItem;
import downloads.DownloadTrack;
import episodes.Episode;
import settings.AppSettings;

public final class ActionItemClickListener implements View.OnClickListener {
    // Selects which dialog action this listener performs
    public final int mode;
    public final Object owner;
    public final Object input;
    public final Object value;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement it. It is cast to
     * RecyclerView in mode 1 and to Dialog in every other mode.
     */
    public final KeyEvent.Callback target;

    public ActionItemClickListener(Object owner, Object input, Object value, KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object player;
        ArrayList src;
        DownloadTrack src3;
        Integer src4;
        CommentsBinder holder;
        switch (mode) {
            case 2:
                // Only the first quality is used; an empty list throws before the dialog is
                // hidden.
                player = ((ArrayList<QualityItem>) input).get(0);
                Object src2 = value;
                ViewUtils.launchPlayer(((EpisodeDialogHolder) owner).holder.outer.context, ((QualityItem) player).url, (Media) src2);
                ((Dialog) target).hide();
                break;
            case 1:
                holder = (CommentsBinder) owner;
                EditText editText = (EditText) input;
                // Only an empty string is rejected, so text made only of spaces is still posted.
                if (!((EditText) input).getText().toString().isEmpty()) {
                    final EpisodeAdapter.EpisodeViewHolder episodeHolder = holder.episodeHolder;
                    final AdManager adManager = episodeHolder.owner.viewModel;
                    // value must be an Integer here; String.valueOf turns, for example, 42 into
                    // "42" as the API call's second argument.
                    src4 = (Integer) value;
                    String str = ((EditText) input).getText().toString();
                    String str2 = String.valueOf(src4);
                    // The response is observed on MainScheduler's thread by CommentPostObserver,
                    // which gets the holder, field, id and RecyclerView.
                    adManager.api.addAnimeEpisodeComment(str, str2).subscribeOn(IoScheduler.DEFAULT).observeOn(MainScheduler.get()).subscribe(new CommentPostObserver(holder, (EditText) input, src4, (RecyclerView) target));
                } else {
                    Toast.makeText(holder.episodeHolder.owner.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                break;
            case 0:
                src = (ArrayList) input;
                src3 = (DownloadTrack) value;
                QualityCallback callback = (QualityCallback) owner;
                Context ctx = callback.owner.owner.outer.context;
                AppSettings settings = callback.owner.owner.outer.appSettings;
                // value must be a DownloadTrack with at least one episode; only its first episode
                // and the first quality URL reach startDownload.
                ViewUtils.startDownload(ctx, ((QualityItem) ((ArrayList) src).get(0)).url, (Episode) ((DownloadTrack) src3).getEpisodes().get(0));
                ((Dialog) target).hide();
                break;
            default:
                ServerAdapter server = (ServerAdapter) owner;
                src = ((ArrayList) input);
                app.episode.dialogs.EpisodeAdapter.EpisodeViewHolder holder2 = server.holder;
                AppSettings itemSettings = holder2.outer.appSettings;
                // Expects a ServerAdapter owner and a LatestEpisodes value; the context comes from
                // the adapter's episode holder.
                ViewUtils.openLatestEpisode(holder2.outer.context, ((QualityItem) ((ArrayList) src).get(0)).url, (LatestEpisodes) value);
                ((Dialog) target).hide();
                break;
        }
    }
}
