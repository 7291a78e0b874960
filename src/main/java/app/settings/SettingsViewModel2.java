/*
 * Backs the add-download dialog: initParams fills params from the caller's values and the
 * preferences, fetchLink runs a FetchTask HEAD request whose result onFetched writes into params
 * and reports through stateLiveData, and start checks the link and free space, creates the file
 * and queues the record's save and run. FetchTask works on a background thread and hands its name,
 * size and error back to the model on the main thread. A new fetch cancels the one before it, and
 * onCleared cancels any fetch still running. Saves go through a single-thread executor, so they
 * run one at a time in call order.
 */
package app.settings;

import com.quavera.latinotv.ui.downloadmanager.core.DownloadEngine;

import android.app.Application;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.core.exception.FreeSpaceException;
import com.quavera.latinotv.ui.downloadmanager.core.exception.HttpException;
import com.quavera.latinotv.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;
import com.quavera.latinotv.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.storage.DownloadRepository;
import settings.PreferenceHelper;
import useragent.UserAgentItem;

/**
 * The add-download dialog's model: the params being edited, the fetch of the link (its name and
 * size) and the start, which creates the file and saves the DownloadInfo.
 */
public class SettingsViewModel2 extends AndroidViewModel {

    /** Where a fetch of the link stands; error is set only for ERROR. */
    public static class FetchState {
        public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /**
     * The dialog's working values: initParams and onFetched write them, and start copies them into
     * the DownloadInfo.
     */
    public final AddDownloadParams params = new AddDownloadParams();
    public final int defaultCount = 1;
    public final PreferenceHelper preferenceHelper;
    /** Same as {@link #preferenceHelper}. */
    public final PreferenceHelper preferences;
    public final DownloadRepository repository;
    public final DownloadStorage storage;
    public final DownloadFileSystem fileSystem;
    /**
     * Starts at UNKNOWN; fetchLink sets FETCHING and onFetched sets FETCHED or ERROR, always
     * through setValue, which requires the main thread, so fetchLink must be called there.
     */
    public final MutableLiveData<FetchState> stateLiveData =
            new MutableLiveData<>(new FetchState(FetchState.Status.UNKNOWN, null));
    /** The running fetch, under both names the callers use. */
    public AsyncTask fetchTask;
    public AsyncTask asyncTask;

    /**
     * One thread, so the save-and-run tasks queued by start run one after another in submission
     * order.
     */
    private final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    public SettingsViewModel2(@NonNull Application application) {
        super(application);
        preferenceHelper = new PreferenceHelper(application);
        preferences = preferenceHelper;
        repository = new DownloadRepository(application, AppDatabase.getInstance(application));
        storage = new DownloadStorage(application);
        // Taken from storage so the view model and DownloadStorage share one DownloadFileSystem.
        fileSystem = storage.fileSystem;
    }

    /** Takes the values the caller gave; the user agent and folder default to the preferences. */
    public void initParams(AddInitParams init) {
        params.url = init.url;
        params.name = init.fileName;
        params.referer = init.header;
        params.mediaId = init.mediaId;
        params.mediaName = init.mediaName;
        params.posterPath = init.posterPath;
        params.type = init.type;
        // Only a null user agent falls back to the stored preference, which may itself be null; an
        // empty one from the caller is kept as is.
        params.userAgent = init.userAgent != null ? init.userAgent
                : preferenceHelper.preferences.getString(
                preferenceHelper.context.getString(R.string.pref_key_user_agent), null);
        params.dirPath = init.dirPath != null ? init.dirPath : Uri.parse(preferenceHelper.getSaveDir());
        // This and the next two checks keep the defaults of AddDownloadParams unless the caller
        // sets a value.
        if (init.retry != null) {
            params.retry = init.retry;
        }
        if (init.replaceFile != null) {
            params.replaceFile = init.replaceFile;
        }
        if (init.unmeteredConnectionsOnly != null) {
            params.unmeteredConnectionsOnly = init.unmeteredConnectionsOnly;
        }
        // Null, zero or negative piece counts fall back to defaultCount: numPieces 0 gives 1,
        // numPieces 4 gives 4.
        params.count = init.numPieces != null && init.numPieces > 0 ? init.numPieces : defaultCount;
    }

    public LiveData<List<UserAgentItem>> observeUserAgents() {
        return repository.database.userAgentDao().observeAll();
    }

    /** Asks the server for the link's name and size (a HEAD request) off the main thread. */
    public void fetchLink() {
        // A cancelled AsyncTask skips onPostExecute, so a superseded fetch never reaches onFetched
        // and cannot overwrite the newer result.
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        stateLiveData.setValue(new FetchState(FetchState.Status.FETCHING, null));
        // The task copies url, user agent and referer now, so edits to params during the fetch
        // don't change the request.
        FetchTask task = new FetchTask(this, params.url, params.userAgent, params.referer);
        fetchTask = task;
        asyncTask = task;
        task.execute();
    }

    void onFetched(String name, long totalBytes, Throwable error) {
        fetchTask = null;
        asyncTask = null;
        // On error params stay as they were, including any name and size from an earlier fetch.
        if (error != null) {
            stateLiveData.setValue(new FetchState(FetchState.Status.ERROR, error));
            return;
        }
        // A name the user already typed wins; the server's name only fills an empty one, after
        // buildValidName.
        if (TextUtils.isEmpty(params.name) && name != null) {
            params.name = fileSystem.buildValidName(name);
        }
        // Overwritten even when unknown: the task starts at -1 and getContentLengthLong gives -1
        // without a length, which start's space check then skips.
        params.totalBytes = totalBytes;
        stateLiveData.setValue(new FetchState(FetchState.Status.FETCHED, null));
    }

    static String normalizeUrl(String url) throws NormalizeUrlException {
        if (TextUtils.isEmpty(url)) {
            throw new NormalizeUrlException("Empty link");
        }
        String normalized = url.trim();
        if (!normalized.contains("://")) {
            normalized = "http://" + normalized;
        }
        try {
            // Parsed only to validate; the parsed object is discarded and the string is returned.
            new URL(normalized);
        } catch (MalformedURLException e) {
            throw new NormalizeUrlException(e.getMessage(), e);
        }
        return normalized;
    }

    /**
     * Creates the file in the folder and saves the download: fails when the link is not a URL,
     * the folder lacks the space the fetch reported, or the file cannot be created.
     */
    public void start() throws IOException, FreeSpaceException, NormalizeUrlException {
        String url = normalizeUrl(params.url);
        Uri dir = params.dirPath != null ? params.dirPath : Uri.parse(preferenceHelper.getSaveDir());
        DownloadFileSystem.Dir folder = fileSystem.resolve(dir);
        params.storageFreeSpace = folder.freeSpace();
        // Fails only when both sizes are known: totalBytes 500 with 200 free throws, while
        // totalBytes -1 or a negative free space lets the download go ahead.
        if (params.totalBytes > 0 && params.storageFreeSpace >= 0 && params.storageFreeSpace < params.totalBytes) {
            throw new FreeSpaceException();
        }
        // The file is created on the calling thread before the record is saved, and the record
        // stores the name createFile returns rather than params.name.
        String fileName = folder.createFile(fileSystem.buildValidName(params.name), params.replaceFile);

        final DownloadInfo info = new DownloadInfo(dir, url, fileName);
        info.mediaId = params.mediaId;
        info.mediaName = params.mediaName;
        info.posterPath = params.posterPath;
        info.type = params.type;
        // Empty checksum and referer are stored as null rather than as empty strings.
        info.checksum = TextUtils.isEmpty(params.checksum) ? null : params.checksum;
        info.numPieces = params.count;
        info.userAgent = params.userAgent;
        info.referer = TextUtils.isEmpty(params.referer) ? null : params.referer;
        info.description = params.description;
        info.totalBytes = params.totalBytes;
        info.retry = params.retry;
        info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        // Room refuses the main thread.
        saveExecutor.execute(() -> {
            // Saved as an insert that replaces (onlyIfExists false, replace true) before the
            // engine runs it, so the record exists when the download starts.
            repository.saveDownload(info, false, true);
            DownloadEngine.getInstance(getApplication()).runDownload(info);
        });
    }

    @Override
    protected void onCleared() {
        // Cancelling keeps a still-running fetch from calling onFetched on a cleared model.
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        // shutdown lets already queued saves and runs finish and only refuses new ones.
        saveExecutor.shutdown();
    }

    /** The HEAD request of {@link #fetchLink()}. */
    static final class FetchTask extends AsyncTask<Void, Void, Void> {
        private final SettingsViewModel2 model;
        private final String url;
        private final String userAgent;
        private final String referer;
        private String name;
        /**
         * -1 means unknown size and stays so when the request fails before the length is read.
         */
        private long totalBytes = -1;
        private Throwable error;

        FetchTask(SettingsViewModel2 model, String url, String userAgent, String referer) {
            this.model = model;
            this.url = url;
            this.userAgent = userAgent;
            this.referer = referer;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            try {
                String link;
                try {
                    // A bad link becomes a MalformedURLException so the single catch below records
                    // it like any other failure.
                    link = normalizeUrl(url);
                } catch (NormalizeUrlException e) {
                    throw new MalformedURLException(e.getMessage());
                }
                connection = (HttpURLConnection) new URL(link).openConnection();
                connection.setRequestMethod("HEAD");
                // Redirects are followed, so getURL below names the final location, which is used
                // for guessing the file name.
                connection.setInstanceFollowRedirects(true);
                if (!TextUtils.isEmpty(userAgent)) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                if (!TextUtils.isEmpty(referer)) {
                    connection.setRequestProperty("Referer", referer);
                }
                int code = connection.getResponseCode();
                // Any 4xx or 5xx status, such as 404, becomes an HttpException carrying the status
                // code and message.
                if (code >= 400) {
                    throw new HttpException(connection.getResponseMessage(), code);
                }
                totalBytes = connection.getContentLengthLong();
                // Guessed from the final URL, the Content-Disposition header and the content type.
                name = URLUtil.guessFileName(connection.getURL().toString(),
                        connection.getHeaderField("Content-Disposition"), connection.getContentType());
            } catch (Exception e) {
                // Every failure, network, HTTP or bad link, ends here; name and size keep whatever
                // was set before it.
                error = e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread, where onFetched may call setValue on the LiveData.
            model.onFetched(name, totalBytes, error);
        }
    }
}
