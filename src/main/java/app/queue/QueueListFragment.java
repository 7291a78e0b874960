package app.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import castqueue.CastQueueManager;

/**
 * The cast queue as a list (QueueListAdapter): the items queued on the receiver, the playing one
 * with play/pause, the later ones with "play now" and "remove from here on". The list is read
 * again each time the screen comes back, and whenever the receiver's queue changes. Shown in the
 * cast controls (ExpandedControlsActivity).
 */
public class QueueListFragment extends Fragment {

    public CastQueueManager queueManager;
    public QueueListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueManager = CastQueueManager.getInstance(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new QueueListAdapter(queueManager);
        adapter.eventListener = new com.google.firebase.messaging.n_2(this, 1);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** While shown, the list follows the receiver's queue (after the queue manager took it). */
    /** The client queueFollower was registered on in onStart; onStop unregisters that one. */
    private RemoteMediaClient followedClient;

    private final RemoteMediaClient.Callback queueFollower = new RemoteMediaClient.Callback() {
        @Override
        public void onQueueStatusUpdated() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        RemoteMediaClient client = queueManager.getRemoteMediaClient();
        if (client != null) {
            client.registerCallback(queueFollower);
        }
        followedClient = client;
    }

    @Override
    public void onStop() {
        RemoteMediaClient client = followedClient;
        followedClient = null;
        if (client != null) {
            client.unregisterCallback(queueFollower);
        }
        super.onStop();
    }
}
