package com.quavera.latinotv.ui.player.cast;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;

import app.queue.QueueListFragment;
import castqueue.CastQueueManager;

/**
 * The cast controls, opened after "play now" on a cast queue menu and from the cast queue list:
 * the title of the item playing on the receiver, a play/pause toggle, a close button and the cast
 * queue (QueueListFragment). Without
 * a connected cast session it says so and the toggle stays disabled. The screen follows session
 * changes while it is started.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    private TextView titleView;
    private TextView statusView;
    private Button playPauseButton;
    private final SessionManagerListener<CastSession> sessionListener = new SessionRefresher();
    /** The item playing changes with the queue too (a pick in the queue list). */
    private final RemoteMediaClient.Callback queueRefresher = new RemoteMediaClient.Callback() {
        @Override
        public void onQueueStatusUpdated() {
            refresh();
        }
    };
    /** The media client that queueRefresher is registered on, or null. */
    private RemoteMediaClient registeredClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        titleView = findViewById(R.id.expanded_controls_title);
        statusView = findViewById(R.id.expanded_controls_status);
        playPauseButton = findViewById(R.id.expanded_controls_play_pause);
        Button closeButton = findViewById(R.id.expanded_controls_close);
        playPauseButton.setOnClickListener(this::togglePlayback);
        closeButton.setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.expanded_controls_queue, new QueueListFragment())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        CastContext.getSharedInstance(this).getSessionManager()
                .addSessionManagerListener(sessionListener, CastSession.class);
        follow(remoteMediaClient());
        refresh();
    }

    @Override
    protected void onStop() {
        follow(null);
        CastContext.getSharedInstance(this).getSessionManager()
                .removeSessionManagerListener(sessionListener, CastSession.class);
        super.onStop();
    }

    /** The media client of the connected session, or null. */
    private RemoteMediaClient remoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }

    /** Moves queueRefresher onto the given media client, or off any client when null. */
    private void follow(RemoteMediaClient client) {
        if (registeredClient == client) {
            return;
        }
        if (registeredClient != null) {
            registeredClient.unregisterCallback(queueRefresher);
        }
        registeredClient = client;
        if (client != null) {
            client.registerCallback(queueRefresher);
        }
    }

    private void togglePlayback(View view) {
        RemoteMediaClient client = remoteMediaClient();
        if (client != null) {
            client.togglePlayback();
        }
        refresh();
    }

    /** Shows the playing item and enables the toggle only while a receiver is connected. */
    private void refresh() {
        RemoteMediaClient client = remoteMediaClient();
        String title = null;
        MediaQueueItem current = CastQueueManager.getInstance(this).currentItem;
        if (client != null && current != null) {
            MediaInfo media = current.getMedia();
            MediaMetadata metadata = media.getMetadata();
            title = metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : null;
        }
        titleView.setText(title != null ? title : getString(R.string.expanded_controls_no_title));
        statusView.setText(client != null ? R.string.expanded_controls_connected
                : R.string.expanded_controls_not_connected);
        playPauseButton.setEnabled(client != null);
    }

    private final class SessionRefresher implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            follow(remoteMediaClient());
            refresh();
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            refresh();
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            refresh();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            follow(remoteMediaClient());
            refresh();
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            refresh();
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            refresh();
        }
    }
}
