package app.queue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.quavera.latinotv.R;

import app.settings.listeners.CastQueueClickListener;
import castqueue.CastQueueManager;

/**
 * The rows of the cast queue list (QueueListFragment): one per queued item, with its title. The
 * item playing on the receiver shows play/pause; the items after it show "play now" and "remove
 * from here on". Every tappable view carries its item under the R.string.queue_tag_item tag, and
 * the taps go to CastQueueClickListener (kind 1), which acts on the fragment named by
 * eventListener.
 */
public class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.QueueViewHolder> {

    public final CastQueueManager queueManager;
    /** The link back to the list's fragment (com.google.firebase.messaging.n_2); null shows the list only. */
    public Object eventListener;

    public QueueListAdapter(CastQueueManager queueManager) {
        this.queueManager = queueManager;
    }

    @NonNull
    @Override
    public QueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue, parent, false);
        return new QueueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QueueViewHolder holder, int position) {
        MediaQueueItem item = queueManager.getItem(position);
        MediaInfo media = item.getMedia();
        MediaMetadata metadata = media != null ? media.getMetadata() : null;
        holder.title.setText(metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : "");

        MediaQueueItem current = queueManager.currentItem;
        boolean playing = current != null && current.getItemId() == item.getItemId();
        boolean upcoming = current != null && queueManager.getPositionByItemId(current.getItemId()) < position;
        holder.playPause.setVisibility(playing ? View.VISIBLE : View.GONE);
        holder.playUpcoming.setVisibility(upcoming ? View.VISIBLE : View.GONE);
        holder.stopUpcoming.setVisibility(upcoming ? View.VISIBLE : View.GONE);

        for (View view : new View[]{holder.container, holder.playPause, holder.playUpcoming, holder.stopUpcoming}) {
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(new CastQueueClickListener(this, 1));
        }
    }

    @Override
    public int getItemCount() {
        return queueManager.items.size();
    }

    public static final class QueueViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final TextView title;
        public final View playPause;
        public final View playUpcoming;
        public final View stopUpcoming;

        QueueViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            title = itemView.findViewById(R.id.queue_title);
            playPause = itemView.findViewById(R.id.play_pause);
            playUpcoming = itemView.findViewById(R.id.play_upcoming);
            stopUpcoming = itemView.findViewById(R.id.stop_upcoming);
        }
    }
}
