package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The home tab's plain list of items (one text row per item, the item's text form). The home
 * screen's list observer assigns {@link #items} and clears {@link #current}; a tap makes the row's
 * item current and marks it. A null list counts as empty.
 */
public final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemViewHolder> {
    /** The rows, as observed; set from outside. */
    public List items;
    /** The tapped item, or null when none is chosen. */
    public Object current;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Object item = items.get(position);
        holder.text.setText(String.valueOf(item));
        holder.itemView.setSelected(item != null && item.equals(current));
        holder.itemView.setOnClickListener(v -> {
            current = item;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row: its text view. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
