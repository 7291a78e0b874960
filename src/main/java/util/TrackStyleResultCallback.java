package util;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import timber.log.Timber;

/**
 * Result of sending the subtitle style to the cast receiver. The style only changes how subtitles
 * look on the receiver, so a failure is logged and casting goes on.
 */
public class TrackStyleResultCallback implements ResultCallback<RemoteMediaClient.MediaChannelResult> {

    @Override
    public void onResult(RemoteMediaClient.MediaChannelResult result) {
        Status status = result.getStatus();
        if (!status.isSuccess()) {
            Timber.tag("TAG").w("Failed to set the text track style: %s (%s)",
                    status.getStatusCode(), status.getStatusMessage());
        }
    }
}
