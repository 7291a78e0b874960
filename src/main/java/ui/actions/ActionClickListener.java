/*
 * Handles taps in two lists, chosen by kind: 0 for a media link row, and any other value for a
 * featured item. External links always open in the system viewer, and resolvable links always go
 * through a fresh VideoResolver whose listener handles the outcome. For other links, the download
 * options setting decides between a bottom sheet of download targets and direct playback. A
 * featured item opens its custom link, or a string resource when that link is null or empty.
 */
package ui.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.featureds.Featured;

import app.episode.dialogs.FeaturedAdapter;

import app.payment2.AppConfig;

import com.quavera.latinotv.util.Dialogs;
import launcher.IntentLauncher;

import links.MediaLink;

import video.resolver.VideoResolver;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and fixes the runtime types expected of holder and item. Kind
     * 0 needs a LinkAdapter.LinkViewHolder and a MediaLink, and any other value needs a
     * FeaturedAdapter.MediaDetailsHolder and a Featured.
     */
    public final int kind;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    public ActionClickListener(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        String string;
        switch (this.kind) {
            case 0:
                LinkAdapter.LinkViewHolder linkViewHolder = (LinkAdapter.LinkViewHolder) this.holder;
                LinkAdapter linkAdapter = linkViewHolder.adapter;
                MediaLink mediaLink = (MediaLink) this.item;
                // A download options value of 1 routes the tap into the download flow. Any other
                // value falls to the playback flow below, which makes the same external and
                // resolvable checks but plays the link instead of offering downloads.
                if (linkAdapter.settings.getSettings().getDownloadOptions() == 1) {
                    // External links skip resolution and go to whatever app handles the URL.
                    if (mediaLink.getExternal() == 1) {
                        linkAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mediaLink.getLink())));
                        return;
                    }
                    // Builds the download options sheet. Each row gets its own listener carrying
                    // this holder and link, and the close button dismisses the sheet through kind
                    // 0.
                    if (mediaLink.getResolvable() != 1) {
                        Dialog dialog = new Dialog(linkAdapter.context);
                        WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_download_options, false), Color.TRANSPARENT);
                        // copyFrom loads the window's current attributes into params, so gravity
                        // and size must be assigned after it or they would be overwritten.
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.withAdm);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.withApp);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.with1DM);
                        linearLayout.setOnClickListener(new MovieClickListener(0, linkViewHolder, mediaLink));
                        linearLayout3.setOnClickListener(new ViewClickHandler(0, linkViewHolder, mediaLink));
                        linearLayout2.setOnClickListener(new DialogClickListener(linkViewHolder, mediaLink, dialog));
                        // The attributes are applied after show, so they act on the window as
                        // shown.
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                    // A new resolver is created on each tap and stored on the adapter, replacing
                    // any earlier one.
                    linkAdapter.videoResolver = new VideoResolver(linkAdapter.context);
                    // The token goes into the static VideoResolver.apiToken, shared by all
                    // resolvers, and only when settings carry one and IntentLauncher.isBlocked is
                    // false. Otherwise the earlier static value stays.
                    if (linkAdapter.settings.getSettings().getResolverToken() != null && !IntentLauncher.isBlocked(linkAdapter.settings)) {
                        VideoResolver videoResolver = linkAdapter.videoResolver;
                        VideoResolver.apiToken = linkAdapter.settings.getSettings().getResolverToken();
                    }
                    VideoResolver videoResolver2 = linkAdapter.videoResolver;
                    String resolverKey = AppConfig.resolverKey;
                    videoResolver2.getClass();
                    // resolverKey is also static, so it is reset from AppConfig before each
                    // resolve.
                    VideoResolver.resolverKey = resolverKey;
                    // The listener is set before resolve starts, and DetailsPresenter2 carries
                    // this row's holder and link to handle the result.
                    videoResolver2.listener = new DetailsPresenter2(linkViewHolder, mediaLink);
                    videoResolver2.resolve(mediaLink.getLink());
                    return;
                }
                // Playback flow, with the same external check as the download flow.
                if (mediaLink.getExternal() == 1) {
                    linkAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mediaLink.getLink())));
                    return;
                }
                if (mediaLink.getResolvable() == 1) {
                    linkAdapter.videoResolver = new VideoResolver(linkAdapter.context);
                    if (linkAdapter.settings.getSettings().getResolverToken() != null && !IntentLauncher.isBlocked(linkAdapter.settings)) {
                        VideoResolver videoResolver3 = linkAdapter.videoResolver;
                        VideoResolver.apiToken = linkAdapter.settings.getSettings().getResolverToken();
                    }
                    VideoResolver videoResolver4 = linkAdapter.videoResolver;
                    String resolverKey = AppConfig.resolverKey;
                    videoResolver4.getClass();
                    VideoResolver.resolverKey = resolverKey;
                    // StreamListener handles the outcome here instead of DetailsPresenter2. This
                    // is the only difference from the download-mode resolver set-up.
                    videoResolver4.listener = new StreamListener(linkViewHolder, mediaLink);
                    videoResolver4.resolve(mediaLink.getLink());
                    return;
                }
                // Links that are neither external nor resolvable play the raw URL directly.
                linkViewHolder.play(mediaLink, mediaLink.getLink());
                return;
            default:
                FeaturedAdapter.MediaDetailsHolder mediaDetailsHolder = (FeaturedAdapter.MediaDetailsHolder) this.holder;
                mediaDetailsHolder.getClass();
                Featured featured = (Featured) this.item;
                // Null and empty custom links both fall back to the yobex string resource, so the
                // intent always gets a URI string.
                if (featured.getCustomLink() == null || featured.getCustomLink().isEmpty()) {
                    Context context = mediaDetailsHolder.adapter.context;
                    string = context.getString(R.string.yobex);
                } else {
                    string = featured.getCustomLink();
                }
                mediaDetailsHolder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
        }
    }
}
