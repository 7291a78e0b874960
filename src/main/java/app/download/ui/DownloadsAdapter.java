package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import app.handlers2.MultiActionClickListener2;

/**
 * The rows of the downloads tab: each shows the media name (or the file name); a tap looks up the
 * app's Download of the row's media and plays or opens it (MultiActionClickListener2 type 1 ->
 * DownloadActions).
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder> {

    /** Who is told of a tap on a download row (app.details.ActionClickListener's default kind). */
    public interface ClickListener {
        void onItemClicked(com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem item);
    }


    public final DownloadFragmentBase owner;
    private final List<DownloadItem> items = new ArrayList<>();

    public DownloadsAdapter(DownloadFragmentBase owner) {
        this.owner = owner;
    }

    public void setItems(List<DownloadItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(owner, LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final DownloadFragmentBase owner;
        /** The same fragment, as the download actions name it. */
        public final DownloadFragmentBase outer;
        public final TextView title;

        DownloadViewHolder(DownloadFragmentBase owner, View itemView) {
            super(itemView);
            this.owner = owner;
            this.outer = owner;
            this.title = itemView.findViewById(android.R.id.text1);
        }

        void bind(DownloadItem item) {
            DownloadInfo info = item.info;
            title.setText(info.mediaName != null ? info.mediaName : info.fileName);
            // Only rows that belong to a media of the app have a Download to play.
            if (info.mediaId != null) {
                // MultiActionClickListener2 observes on the main screen; on the drawer's Downloads
                // screen the row's Download is observed on its fragment.
                itemView.setOnClickListener(itemView.getContext() instanceof BaseActivity
                        ? new MultiActionClickListener2(this, item, itemView.getContext(), 1)
                        : v -> owner.adManager.downloads.findById(Integer.parseInt(info.mediaId))
                                .observe(owner, new DownloadActions(this, v.getContext(), item)));
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }
}
