package download;

import java.io.File;

import net.DefaultDownloadConfig;

/**
 * One file download: where from (url), where to (file) and how.
 */
public final class DownloadRequest {

    public String url;

    public File file;

    /**
     * The file is an app package that is opened for installing once written, so it is made
     * readable to the package installer. The callback does the opening (ApkDownloadListener).
     */
    public boolean installAfterDownload;

    /**
     * Whether the downloader shows progress by itself. This downloader has no screen of its own:
     * progress goes to the callback in every case, and the caller shows it.
     */
    public boolean showProgress;

    public DefaultDownloadConfig config = new DefaultDownloadConfig();

    public DownloadRequest() {
    }
}
