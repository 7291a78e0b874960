/*
 * Fetches the URL named in a message's data and reports the outcome to a listener, which answers
 * the message. run does blocking network I/O and fills success, status, body and size, which the
 * listener reads from the task it is handed.
 */
package ad.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * A download asked for by a message ("url" in its data): fetches the URL and hands the outcome
 * (success, HTTP status, body, size, headers) to its listener, which replies to the message.
 */
public final class DownloadTask implements Runnable {

    public final SdkMessage message;
    public final Listener listener;
    public final String url;

    public boolean success;
    public int status;
    public String body = "";
    public int size;

    public DownloadTask(SdkMessage message, Listener listener) {
        this.message = message;
        this.listener = listener;
        this.url = message.data.getString("url");
    }

    @Override
    public void run() {
        Map<String, List<String>> headers = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            status = connection.getResponseCode();
            headers = connection.getHeaderFields();
            // From status 400 up the error stream is read; it can be null when no body came, and
            // the null check then leaves body empty and size 0.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            size = out.size();
            body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            // Only 200 to 299 counts as success, although error replies still fill body and size.
            success = status >= 200 && status < 300;
        } catch (IOException e) {
            // Fields keep what was set before the failure: when no response came, status stays 0
            // and body stays empty.
            com.applovin.impl.wx_2.g("Download of " + url + " failed: " + e, 0, 0, true);
            success = false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The listener is called in every case, with null headers when the failure came before a
        // response.
        listener.reportResult(this, message, headers);
    }

    /** Receives the outcome of a download. */
    public interface Listener {
        void reportResult(DownloadTask downloadTask, SdkMessage callback, Map<String, List<String>> headers);
    }
}
