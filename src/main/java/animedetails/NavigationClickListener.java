/*
 * Click handler that picks one of three navigation actions by kind. Kind 0 opens settings from the
 * details activity and closes a dialog. Kind 1 does the same from an episode row's adapter
 * context. Any other value opens the details screen for a media item from a horizontal list. Owner
 * and extra are untyped and cast on click: kinds 0 and 1 need a Dialog as extra, and the rest need
 * a Media.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.episode.dialogs.HorizontalAdapter;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object extra;

    public NavigationClickListener(int kind, Object owner, Object extra) {

        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int selectedKind = kind;
        Object target = owner;
        Object argument = extra;
        switch (selectedKind) {
            case 0:
                ((AnimeDetailsActivity) target).startActivity(new Intent((AnimeDetailsActivity) target, SettingsActivity.class));
                ((Dialog) argument).dismiss();
                break;
            case 1:
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;

                // The view holder is not a Context, so the intent is built from and started on its
                // adapter's context.
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                ((Dialog) argument).dismiss();
                break;
            default:
                HorizontalAdapter horizontalAdapter = (HorizontalAdapter) target;

                Intent intent = new Intent(horizontalAdapter.context, AnimeDetailsActivity.class);
                // The Media is attached under the key "movie" for the details screen to read.
                intent.putExtra("movie", (Media) argument);
                horizontalAdapter.context.startActivity(intent);
                break;
        }


    }
}
