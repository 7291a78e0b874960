package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;

import app.settings.listeners.ProfileDialogClickListener;

/**
 * Rows of search results: the result's text and its action button (actionView). A tap anywhere on
 * the row does what the action button does (ProfileDialogClickListener); the action tells the
 * listener which result was picked.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    /** Told the result whose action was tapped. */
    public interface OnResultActionListener {
        void onResultAction(String result);
    }

    public List<String> results = new ArrayList<>();
    public OnResultActionListener listener;

    public ResultAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String result = results.get(position);
        holder.title.setText(result);
        holder.actionView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onResultAction(result);
            }
        });
        // Any mode other than 0 and 1 clicks the row's action view.
        holder.itemView.setOnClickListener(new ProfileDialogClickListener(holder, 2));
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    /** One result row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView actionView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.result_title);
            actionView = itemView.findViewById(R.id.result_action);
        }
    }
}
