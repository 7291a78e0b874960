/*
 * Handles a choice in a list dialog, where i is the chosen row. Kind 0 saves the chosen subtitle
 * size and updates the settings label. Any other kind plays the media's top-level video at index
 * i. Embed links go through the target's playEmbedLink, and other links go to the player activity
 * held as the target's context.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.ads.FacebookAdsManager;
import app.payment2.AppConfig;
import requests.MediaRequestBuilder;

import java.util.ArrayList;

public final class SubtitleSizeDialogListener implements DialogInterface.OnClickListener {

    // Selects which action this shared listener performs.
    public final int kind;

    public final Object target;

    public final Object data;

    public SubtitleSizeDialogListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {

            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Row i stores entry i of the option list under "subs_size"; the label shows the
                // stored value, or "16f" when none is stored.
                settingsActivity.editor.putString("subs_size", (String) ((ArrayList) data).get(i)).apply();
                settingsActivity.preferences.getString("subs_size", "16f");
                TextView textView = settingsActivity.binding.subtitleSizeText;
                String string = settingsActivity.getString(R.string.current_subtitle);
                SharedPreferences preferences = settingsActivity.preferences;
                textView.setText(String.format(string, preferences.getString("subs_size", "16f")));
                dialogInterface.dismiss();
                break;


            default:

                FacebookAdsManager fbAdsManager = (FacebookAdsManager) target;
                Media data = (Media) this.data;

                // The source comes straight from the media's own video list, not from a season's
                // episode. A non-empty user token or app name overrides the global AppConfig
                // value.
                if (data.getVideos().get(i).getUserToken() != null && !data.getVideos().get(i).getUserToken().isEmpty()) {
                    AppConfig.userToken = data.getVideos().get(i).getUserToken();
                }

                if (data.getVideos().get(i).getAppName() != null && !data.getVideos().get(i).getAppName().isEmpty()) {
                    AppConfig.appName = data.getVideos().get(i).getAppName();
                }

                // An embed value of 1 skips the player request and opens the link as an embed.
                if (data.getVideos().get(i).getEmbed() == 1) {
                    fbAdsManager.playEmbedLink(data.getVideos().get(i).getLink());
                } else {
                    String cover = data.getPosterPath();
                    final String name = data.getName();

                    // Only the id, name, link, poster and getTmdbId value are filled in, and
                    // "streaming" is passed where the episode path passes "1".
                    MediaRequestBuilder playMediaBuilder = MediaRequestBuilder.create(data.getId(),
                            null, null, "streaming", name,
                            data.getVideos().get(i).getLink(), cover, null, null,
                            null, null, null, null, null, null,
                            null, 0, 0, data.getTmdbId(), null,
                            0, 0, null, data.getName(), 0, null,
                            null, 0);

                    ((EasyPlexMainPlayer) fbAdsManager.context).playMedia(playMediaBuilder);
                }

                break;

        }
    }
}
