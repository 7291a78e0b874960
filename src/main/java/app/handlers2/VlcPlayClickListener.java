/*
 * Handles a tap on a quality entry for two callers, with kind choosing the branch; both read the
 * QualityItem url at index in sources. Kind 0 launches an external player package through a VIEW
 * intent that carries the url, the History item's title and poster, and the configured User-Agent.
 * It opens the store listing for the package when that app is missing. Any other kind opens the
 * first episode of a Media's first source group in-app through ViewUtils.openEpisodeLink.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.episode.dialogs.ProfileAdapter;
import app.payment2.ViewUtils;
import launcher.IntentLauncher;
import sources.SourceGroup;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityItem;
import video.resolver.VideoResolver;

public final class VlcPlayClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoResolver.Listener listener;
    public final ArrayList sources;
    public final int index;
    /**
     * Holds a History for kind 0 and a Media for other kinds, whatever its name suggests.
     */
    public final Object media;
    public final Dialog dialog;

    public VlcPlayClickListener(VideoResolver.Listener listener, ArrayList arrayList, int i, Object media, Dialog dialog, int i2) {
        this.kind = i2;
        this.listener = listener;
        this.sources = arrayList;
        this.index = i;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                ArrayList videoSources = this.sources;
                int idx = this.index;
                SourceLinkCallback linkCallback = (SourceLinkCallback) this.listener;
                linkCallback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // The intent is built like kind 0 of MxPlayerClickListener, but it targets a
                // different package.
                IntentLauncher.setDataAndPackage(((QualityItem) videoSources.get(idx)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) this.media;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                // The activity reached through the callback's parent supplies both the User-Agent
                // and the context that starts the intent.
                SerieDetailsActivity activity = linkCallback.parent.activity;
                bundle.putString("User-Agent", activity.settings.getSettings().getUserAgent());
                // The same bundle is put under both header keys, so a player reading either one
                // finds the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after startActivity returns normally.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    // No app handles the package, so the store page for the same package opens;
                    // the dialog stays shown.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(intent2);
                    return;
                }
            default:
                ProfileAdapter.ProfileViewHolder.MenuListener menuListener = (ProfileAdapter.ProfileViewHolder.MenuListener) this.listener;
                ArrayList arrayList = this.sources;
                int index = this.index;
                Media media = (Media) this.media;
                Dialog dialog2 = this.dialog;
                ProfileAdapter.ProfileViewHolder holder = menuListener.holder;
                Context context = holder.adapter.context;
                String str = ((QualityItem) arrayList.get(index)).url;
                // The Media needs at least one source group holding at least one episode; the
                // first of each is used.
                Episode episode = (Episode) ((SourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0);
                AppSettings settings = holder.adapter.settings;
                // Unlike the matching branch in MxPlayerClickListener, no AppSettings is passed
                // with the link.
                ViewUtils.openEpisodeLink(context, str, episode);
                dialog2.hide();
                return;
        }
    }
}
