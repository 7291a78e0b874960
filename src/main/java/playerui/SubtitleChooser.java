package playerui;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.payment2.ViewUtils;
import com.quavera.latinotv.data.local.entity.Media;
import episodes.EpisodeFile;
import ge.ExternalSubtitle;
import subtitles.SourceItem;
import requests.MediaRequestBuilder;

/**
 * The player's built-in subtitle panel: lists the subtitles of the playing item by language and,
 * on a choice, reloads the current item (keeping its position) with that subtitle file.
 */
public final class SubtitleChooser {
    private SubtitleChooser() {
    }

    /**
     * Shows the languages in a chooser; {@code urls} holds the file of each row. An empty list
     * shows a short message instead. The subtitle panel is closed either way.
     */
    public static void show(EasyPlexMainPlayer player, List<String> languages, List<String> urls) {
        player.binding.subtitlesLayout.setVisibility(android.view.View.GONE);
        if (player.isFinishing()) {
            return;
        }
        if (languages.isEmpty()) {
            android.widget.Toast.makeText(player, "No Substitles Found for this media", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(player.getString(R.string.player_substitles));
        builder.setCancelable(true);
        builder.setItems(languages.toArray(new CharSequence[0]), (dialog, which) -> {
            apply(player, urls.get(which));
            player.playerController().setSubtitleLabel(languages.get(which));
            dialog.dismiss();
        });
        builder.show();
    }

    /** The chooser for the subtitles of a movie's detail (owner of the list: the Media). */
    public static void showMedia(EasyPlexMainPlayer player, Media media) {
        List<String> languages = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        if (media != null) {
            for (SourceItem item : media.getSubtitles()) {
                languages.add(item.getLanguage());
                urls.add(item.getLink());
            }
        }
        show(player, languages, urls);
    }

    /** The chooser for the subtitles of an episode's subtitle file (series and anime). */
    public static void showEpisodeFile(EasyPlexMainPlayer player, EpisodeFile file) {
        List<String> languages = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        if (file != null) {
            for (ExternalSubtitle item : file.getSubtitles()) {
                languages.add(item.getLanguage());
                urls.add(item.getUrl());
            }
        }
        show(player, languages, urls);
    }

    /** Reloads the playing item with {@code url} as its subtitle file. */
    public static void apply(EasyPlexMainPlayer player, String url) {
        MediaRequestBuilder m = player.currentMedia;
        if (m == null || url == null) {
            return;
        }
        String subtitle = String.valueOf(ViewUtils.resolveUri(player, Uri.parse(url)));
        MediaRequestBuilder media = MediaRequestBuilder.create(m.getMediaId(), m.getExternalId(), m.getServer(),
                m.getType(), m.getTitle(), m.getUrl(), m.getArtwork(), subtitle, m.getEpisodeTmdb(), m.getSeasonNumber(),
                m.getEpisodeId(), m.getSeasonId(), m.getEpisodeName(), m.getCurrentSeason(), m.getPosition(),
                m.getEpisodeIdentifier(), m.getPremium(), m.getHls(), m.getImdbId(), m.getBackdropPath(),
                m.getHasSkipIntro(), m.getSkipIntroSeconds(), m.getGenre(), m.getShowName(),
                m.getVoteAverage() == null ? 0f : m.getVoteAverage(), m.getDrmUuid(), m.getDrmLicenseUri(), m.getDrm());
        player.currentMedia = media;
        player.reloadMedia(media);
    }
}
