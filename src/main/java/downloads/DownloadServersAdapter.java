package downloads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Download;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.util.ArrayList;
import java.util.List;

import app.settings.AddDownloadDialog;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import links.MediaLink;
import quality.QualityItem;
import repository.MediaRepository;
import settings.SettingsManager;
import video.resolver.VideoResolver;

/**
 * The servers of the movie download dialog (MovieDetailsActivity.showDownloadsDialog): one row per
 * download link, named after its server. Picking a row opens the add-download dialog for the
 * movie with that link and stores the movie's download record; links of hosts that need
 * extraction are resolved first (the first quality found is downloaded).
 */
public class DownloadServersAdapter extends RecyclerView.Adapter<DownloadServersAdapter.ServerHolder> {

    public List<MediaLink> downloads;
    /** The movie's download record, built by the details screen. */
    public Download download;
    public Context context;
    public Media media;
    public MediaRepository mediaRepository;
    public SettingsManager settingsManager;

    @NonNull
    @Override
    public ServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ServerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerHolder holder, int position) {
        MediaLink link = downloads.get(position);
        String lang = link.getLang();
        holder.name.setText(lang == null || lang.isEmpty() ? link.getServer() : link.getServer() + " - " + lang);
        holder.itemView.setOnClickListener(v -> onServerPicked(link));
    }

    @Override
    public int getItemCount() {
        return downloads == null ? 0 : downloads.size();
    }

    /** Downloads {@code link}: directly, or after extraction for hosts that need it. */
    void onServerPicked(MediaLink link) {
        if (link.getSupportedHosts() == 1) {
            VideoResolver resolver = new VideoResolver(context);
            resolver.onFinishListener = new VideoResolver.Listener() {
                @Override
                public void onSuccess(ArrayList<QualityItem> qualities, boolean multiple) {
                    startDownload(link, qualities.get(0).url);
                }

                @Override
                public void onError() {
                    Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                }
            };
            resolver.find(link.getLink());
        } else {
            startDownload(link, link.getLink());
        }
    }

    /**
     * Opens the add-download dialog for the movie; nothing opens while one is already showing.
     * Fields given to the activity as "init_params" are kept, the others come from the movie and
     * the link.
     */
    public void startDownload(MediaLink link, String url) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        AddInitParams initParams = ((FragmentActivity) context).getIntent() == null ? null
                : ((FragmentActivity) context).getIntent().getParcelableExtra("init_params");
        if (initParams == null) {
            initParams = new AddInitParams();
        }
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
        if (initParams.url == null) {
            initParams.url = url;
        }
        if (initParams.type == null) {
            initParams.type = "0";
        }
        if (initParams.fileName == null) {
            initParams.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
        }
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty() && initParams.userAgent == null) {
            initParams.userAgent = link.getUserAgent();
        }
        if (link.getHeader() != null && !link.getHeader().isEmpty() && initParams.header == null) {
            initParams.header = link.getHeader();
        }
        if (initParams.mediaId == null) {
            initParams.mediaId = media.getId();
        }
        if (initParams.mediaName == null) {
            initParams.mediaName = media.getTitle();
        }
        if (initParams.posterPath == null) {
            initParams.posterPath = media.getPosterPath();
        }
        if (initParams.retry == null) {
            initParams.retry = preferences.getBoolean(context.getString(R.string.add_download_retry_flag), true);
        }
        if (initParams.replaceFile == null) {
            initParams.replaceFile = preferences.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
        }
        if (initParams.unmeteredConnectionsOnly == null) {
            initParams.unmeteredConnectionsOnly = preferences.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
        }
        if (initParams.numPieces == null) {
            initParams.numPieces = preferences.getInt(context.getString(R.string.add_download_num_pieces), 1);
        }
        AddDownloadDialog.newInstance(initParams).show(fragmentManager, "add_download_dialog");
        if (download != null) {
            // The movie's record goes into the app's downloads table, where a row of the
            // downloads tab finds what to play.
            Completable.fromAction(() -> mediaRepository.downloadDao.insert(download))
                    .subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
        }
    }

    /** One server row. */
    public static final class ServerHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ServerHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
