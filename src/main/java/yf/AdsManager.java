/*
 * Adapts a caller-filled list of notifications to rows of the platform's two-line list item, with
 * the title in the first text view and the message in the second. The list and the click consumer
 * are plain public fields that are read at bind time and tap time, and the adapter never notifies
 * itself, so whoever replaces or fills the list also has to tell the adapter that its data
 * changed.
 */
package yf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.quavera.latinotv.data.local.entity.Notification;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The home tab's notifications list (the content of its notifications dialog): one row with the
 * title and the message per stored notification, newest first. onItemClickListener, when set, gets
 * the tapped notification (the dialog replaces it each time it opens).
 */
public class AdsManager extends RecyclerView.Adapter<AdsManager.NoticeViewHolder> {
    /**
     * Positions index straight into this list, so it may only shrink together with a matching
     * notify call on the adapter.
     */
    public List<Notification> items = new ArrayList<>();
    /**
     * Read when the row is tapped, not when it is bound, so a consumer set after binding still
     * gets the taps; while it is null, a tap does nothing.
     */
    public Consumer<Object> onItemClickListener;

    public AdsManager() {
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_2 is the platform's layout with text1 and text2, which the holder looks
        // up.
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new NoticeViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        // The click lambda captures this item, so a tap reports the notification bound here, not
        // whatever now sits at that position.
        Notification item = items.get(position);
        // A null title or message shows as an empty line instead of being passed to setText.
        holder.title.setText(item.title != null ? item.title : "");
        holder.message.setText(item.message != null ? item.message : "");
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                try {
                    onItemClickListener.accept(item);
                } catch (Throwable error) {
                    // Consumer.accept may throw any Throwable, which a click listener cannot pass
                    // on as checked; wrapping it makes it an unchecked crash on the main thread.
                    throw new IllegalStateException(error);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public static final class NoticeViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView message;

        public NoticeViewHolder(@NonNull View row) {
            super(row);
            title = row.findViewById(android.R.id.text1);
            message = row.findViewById(android.R.id.text2);
        }
    }
}
