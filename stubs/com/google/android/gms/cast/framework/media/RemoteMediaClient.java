// Stand-in for Google Cast (com.google.android.gms.cast.framework.media.RemoteMediaClient): the
// client a connected CastSession gives for controlling playback and the queue on the receiver.
// No cast device is present in this build, so no session hands one out; every request completes
// unsuccessfully with a "not connected" status, delivered on the main thread.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public class RemoteMediaClient {

    /** Status code of a request made while no receiver is connected. */
    private static final int STATUS_NOT_CONNECTED = 17;

    private RemoteMediaClient() {
    }

    /** The outcome of a request to the receiver. */
    public interface MediaChannelResult extends Result {

        /** Custom data the receiver sent back, or null. */
        JSONObject getCustomData();
    }

    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode,
                                                       JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] itemsToInsert, int insertBeforeItemId,
                                                              JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId,
                                                                    JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueAppendItem(MediaQueueItem item, JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> setTextTrackStyle(TextTrackStyle trackStyle) {
        return notConnected();
    }

    /** Loads the request's media on the receiver; without a receiver it completes unsuccessfully. */
    public PendingResult<MediaChannelResult> load(com.google.android.gms.cast.MediaLoadRequestData request) {
        return notConnected();
    }

    /** Pauses when playing and plays when paused; nothing plays without a receiver. */
    public void togglePlayback() {
    }

    private static PendingResult<MediaChannelResult> notConnected() {
        Status status = new Status(STATUS_NOT_CONNECTED, "no cast device is connected");
        return new CompletedResult(new ChannelResult(status));
    }

    private static final class ChannelResult implements MediaChannelResult {

        private final Status status;

        ChannelResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public JSONObject getCustomData() {
            return null;
        }
    }

    /** A result that is already there; a callback gets it on the next main-Looper turn. */
    private static final class CompletedResult extends PendingResult<MediaChannelResult> {

        private final MediaChannelResult result;

        CompletedResult(MediaChannelResult result) {
            this.result = result;
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    }
}
