package net;

/**
 * Connection settings of a download (download.DownloadRequest.config): time limits, the copy
 * buffer, and how often progress is reported.
 */
public class DefaultDownloadConfig {

    public int connectTimeoutMillis = 15000;

    public int readTimeoutMillis = 30000;

    public int bufferSize = 8192;

    /** At most one progress report per this many milliseconds (the last one always comes). */
    public long progressIntervalMillis = 500;

    public DefaultDownloadConfig() {
    }
}
