/*
 * Opens the cast details screen for one member on tap, but only when canOpen is false. The adapter
 * sets canOpen to true for non-IMDB cast sources, so those rows ignore taps.
 */
package ui.actions;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.ui.casts.CastDetailsActivity;

public final class CastClickListener implements View.OnClickListener {
    public final CastAdapter.CastViewHolder holder;
    public final boolean canOpen;
    public final Cast cast;

    public CastClickListener(CastAdapter.CastViewHolder castViewHolder, boolean youtube, Cast cast3) {
        holder = castViewHolder;
        canOpen = youtube;
        cast = cast3;
    }

    @Override
    public final void onClick(View view) {
        CastAdapter.CastViewHolder castViewHolder = holder;
        castViewHolder.getClass();
        if (!canOpen) {
            Intent intent = new Intent(castViewHolder.adapter.context, CastDetailsActivity.class);
            intent.putExtra("cast", cast);
            // NEW_TASK lets the adapter's context start the activity even when it is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            castViewHolder.adapter.context.startActivity(intent);
        }
    }
}
