/*
 * Handles the result of resolving a MediaLink into playable qualities on the player screen. When
 * showChoices is false, it takes the first QualityItem's url and builds a MediaRequestBuilder from
 * the player controller's current values. It stores that request on the adapter, plays it through
 * the player activity and hides the subtitle overlay. When showChoices is true, it lists the item
 * labels in a dialog and passes the tap to QualityChoiceListener. The adapter's context and
 * activity are cast to the player activity class, so they must be that activity.
 */
package app.ads;

import android.widget.Toast;

import links.MediaLink;
import controller.PlayerController;
import requests.MediaRequestBuilder;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityItem;
import video.resolver.VideoResolver;

/**
 * Receives video-resolver output for a media link: shows a quality picker, or
 * builds the request from the first result and plays it. On failure shows a Toast.
 */
public final class QualitySelectionListener implements VideoResolver.Listener {
    /**
     * The row holder; its adapter supplies the context, the activity and the request slot.
     */
    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final MediaLink item;

    public QualitySelectionListener(SubtitleAdapter.SubtitleViewHolder holder,
                                    MediaLink item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSuccess(ArrayList<QualityItem> arrayList, boolean showChoices) {
        // This branch reads arrayList.get(0) with no null or size check. It relies on the resolver
        // giving at least one item whenever showChoices is false.
        if (!showChoices) {
            // Each local holds the value of the getter it is assigned from, whatever its name.
            // seriesName comes from movieImdbId(), videoHost from mediaType(), subtitleName from
            // serverName(), and startPosition from getPoster() as a string. Follow the getters
            // when reordering the build arguments.
            String videoTitle = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTitle();
            String seriesName = ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().movieImdbId();
            String videoHost = ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().mediaType();
            String subtitleName = ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().serverName();
            String startPosition = String.valueOf(((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getPoster());
            // The arguments are positional, and their order must match MediaRequestBuilder.build. The
            // season number goes in twice. The request is stored on the adapter before playback
            // starts.
            holder.adapter.request = MediaRequestBuilder.build(((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getMediaId(),
                    seriesName,
                    subtitleName,
                    videoHost,
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().mediaName(),
                    arrayList.get(0).url,
                    startPosition,
                    null, null, ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getSeasonNumber(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getEpisodeId(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getSeasonId(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getEpisodeName(), ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().currentSeasonName(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().episodePosition.getValue(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getEpisodeId(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getPremium(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().hls.getValue(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().imdbId(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().backdropPath(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().hasSkipIntro.getValue(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().skipIntroSeconds.getValue(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().genre(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getShowName(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().voteAverage.getValue(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().drmUuid(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().drmLicenseUri(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().drm.getValue());

            ((EasyPlexMainPlayer) holder.adapter.context).playMediaWithCache(holder.adapter.request);
            ((EasyPlexMainPlayer) holder.adapter.activity).hideSubtitleOverlay();
        } else if (arrayList != null) {
            // Labels are copied in list order, so a row index in the dialog is also an index into
            // arrayList.
            String[] labels = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                labels[i] = arrayList.get(i).label;
            }

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // QualityChoiceListener gets the same list the labels came from, so label order and
            // list order must stay in step.
            builder.setItems(labels, new QualityChoiceListener(this, arrayList, item, 0));
            builder.show();
        } else {
            // Reached only when showChoices is true and the list is null.
            Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {
        // Any resolver failure shows this toast and leaves playback unchanged.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
