package ui.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import downloads.DownloadServersAdapter;
import links.MediaLink;
import settings.AppSettings;
import video.resolver.VideoResolver;

/**
 * The download links of a title: one row per link, named after its server and language. A tap
 * goes to {@link ActionClickListener} (kind 0), which opens the link externally, resolves it, or
 * offers the download choices (ADM, 1DM, the app's own downloader) depending on the settings.
 */
public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {

    public final Context context;
    /** The title the links belong to. */
    public final Media media;
    public final AppSettings settings;
    public List<MediaLink> links;
    /** The resolver of the last tapped resolvable link (a new one per tap). */
    public VideoResolver videoResolver;

    public LinkAdapter(Context context, Media media, AppSettings settings, List<MediaLink> links) {
        this.context = context;
        this.media = media;
        this.settings = settings;
        this.links = links;
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new LinkViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        MediaLink link = links.get(position);
        String lang = link.getLang();
        holder.name.setText(lang == null || lang.isEmpty() ? link.getServer() : link.getServer() + " - " + lang);
        holder.itemView.setOnClickListener(new ActionClickListener(holder, link, 0));
    }

    @Override
    public int getItemCount() {
        return links == null ? 0 : links.size();
    }

    /** One link row; adapter is the list it belongs to. */
    public static final class LinkViewHolder extends RecyclerView.ViewHolder {

        public final LinkAdapter adapter;
        public final TextView name;

        public LinkViewHolder(@NonNull View itemView, LinkAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            this.name = itemView.findViewById(android.R.id.text1);
        }

        /**
         * Downloads {@code url} (the link itself or a resolved quality of it) with the app's own
         * downloader: opens the add-download dialog for the adapter's title.
         */
        public void play(MediaLink link, String url) {
            DownloadServersAdapter downloader = new DownloadServersAdapter();
            downloader.context = adapter.context;
            downloader.media = adapter.media;
            downloader.startDownload(link, url);
        }
    }
}
