package players;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ui.streaming.StreamingPlayerOptionClickListener;

import sources.StreamSource;

/**
 * The external players offered for a live stream in the player chooser dialog. Its one row opens
 * the stream in VLC (StreamingPlayerOptionClickListener, default action), or VLC's store page when
 * VLC is missing, and hides the dialog.
 */
public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.PlayerHolder> {

    public final Context context;
    public final StreamSource source;
    public final Dialog dialog;

    public PlayerListAdapter(Context context, StreamSource source, Dialog dialog) {
        this.context = context;
        this.source = source;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public PlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new PlayerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerHolder holder, int position) {
        holder.name.setText("VLC");
        holder.itemView.setOnClickListener(new StreamingPlayerOptionClickListener(this, source, dialog, 3));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** One player row. */
    public static final class PlayerHolder extends RecyclerView.ViewHolder {
        final TextView name;

        PlayerHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
