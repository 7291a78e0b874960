package com.quavera.latinotv.ui.downloadmanager.ui.filemanager;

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

import app.details.ActionClickListener4;
import files.FileNode;

/**
 * The rows of the file manager: an icon (folder or file) and the name. A tap on an enabled row
 * goes to the click listener (the dialog) through ActionClickListener4, which opens the folder or
 * returns the file.
 */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {

    private final List<FileNode> items = new ArrayList<>();
    private final ViewHolder.ClickListener listener;

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void submit(List<FileNode> nodes) {
        items.clear();
        if (nodes != null) {
            items.addAll(nodes);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filemanager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileNode node = items.get(position);
        holder.name.setText(node.name);
        holder.icon.setImageResource(node.type == FileNode.TYPE_DIR
                ? android.R.drawable.ic_menu_more : android.R.drawable.ic_menu_agenda);
        holder.itemView.setEnabled(node.enabled);
        holder.itemView.setAlpha(node.enabled ? 1f : 0.5f);
        holder.itemView.setOnClickListener(node.enabled ? new ActionClickListener4(3, listener, node) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /** Receives the rows' taps (the file manager dialog). */
        public interface ClickListener {
        }

        public final ImageView icon;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.file_icon);
            name = itemView.findViewById(R.id.file_name_text);
        }
    }
}
