/*
 * Handles a tap on a quality entry for three callers, picked by kind. Each reads the QualityItem
 * url at index in sources and hides the dialog on success. Kind 0 sends the url to an external
 * player package through a VIEW intent with title, poster and User-Agent extras from a History
 * item, and opens the store listing when that app is missing. Kind 1 streams the first episode of
 * a DownloadTrack in-app. Any other kind opens the first episode of a Media's first source group
 * using the adapter's settings. listener and item must match the kind, or the casts fail.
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

import app.ads2.StreamQualityCallback;
import app.episode.dialogs.ProfileAdapter;
import app.payment2.ViewUtils;
import launcher.IntentLauncher;
import sources.SourceGroup;
import downloads.DownloadTrack;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityItem;
import video.resolver.VideoResolver;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoResolver.Listener listener;
    public final ArrayList sources;
    public final int index;
    public final Object item;
    public final Dialog dialog;

    public MxPlayerClickListener(VideoResolver.Listener listener, ArrayList sources, int index,
            Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.sources = sources;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: { // SourceLinkCallback variant
                Dialog dialog = this.dialog;
                SourceLinkCallback linkCallback = (SourceLinkCallback) this.listener;
                linkCallback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // The url comes from the chosen QualityItem; index must lie within sources.
                IntentLauncher.setDataAndPackage(((QualityItem) this.sources.get(this.index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                History item = (History) this.item;
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getPosterPath());
                Bundle bundle = new Bundle();
                // The activity reached through the callback's parent supplies both the User-Agent
                // and the context that starts the intent.
                SerieDetailsActivity activity = linkCallback.parent.activity;
                bundle.putString("User-Agent", activity.settings.getSettings().getUserAgent());
                // The same bundle is put under both keys, so a player reading either one finds the
                // User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    // hide() runs only if startActivity returns normally.
                    activity.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    // No app handles the package, so the store page for that same package is
                    // opened; the dialog stays visible.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(marketIntent);
                    return;
                }
            }
            case 1: { // StreamQualityCallback variant
                StreamQualityCallback qualityCallback = (StreamQualityCallback) this.listener;
                Context context = qualityCallback.observer.holder.presenter.context;
                String url = ((QualityItem) this.sources.get(this.index)).url;
                // Only the first episode of the DownloadTrack is used. The url still comes from
                // sources, not from the episode.
                Episode episode = (Episode) ((DownloadTrack) this.item).getEpisodes().get(0);
                AppSettings settings = qualityCallback.observer.holder.presenter.settings;
                ViewUtils.streamEpisode(context, url, episode);
                this.dialog.hide();
                return;
            }
            default: { // ProfileHolder.MenuListener variant
                ProfileAdapter.ProfileViewHolder.MenuListener menuListener = (ProfileAdapter.ProfileViewHolder.MenuListener) this.listener;
                ArrayList arrayList = this.sources;
                int index = this.index;
                Media media = (Media) this.item;
                Dialog dialog2 = this.dialog;
                ProfileAdapter.ProfileViewHolder holder = menuListener.holder;
                Context context = holder.adapter.context;
                String str = ((QualityItem) arrayList.get(index)).url;
                // The Media must have at least one source group with at least one episode; the
                // first of each is used.
                Episode ep = (Episode) ((SourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0);
                AppSettings settings = holder.adapter.settings;
                // Unlike kind 1, this path passes the adapter's AppSettings along with the link.
                ViewUtils.openEpisodeLinkWithSettings(context, str, ep, settings);
                dialog2.hide();
                return;
            }
        }
    }
}
