/*
 * Starts streaming an episode from a dialog, but only when the episode's enable-stream flag equals
 * 1. Any other value shows a short toast and leaves the dialog open.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import episodes.Episode;

public final class StreamClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final EpisodeAdapter.EpisodeHolder owner;
    public final Episode media;
    public final int position;

    public StreamClickListener2(int position, Dialog dialog, EpisodeAdapter.EpisodeHolder owner, Episode media) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.media.getEnableStream() != 1) {
            Toast.makeText(this.owner.adapter.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
        } else {
            // onStreamSelected runs before dismiss, so the holder acts while the dialog still
            // exists.
            this.owner.onStreamSelected(this.media, this.position);
            this.dialog.dismiss();
        }
    }
}
