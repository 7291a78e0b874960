/*
 * Dispatches clicks by kind: kind 0 opens profile editing from the settings screen, kind 1 handles
 * clicks inside a Cast queue list, and any other kind opens an external page from the home
 * fragment. For queue clicks, the adapter's event listener leads to the queue fragment. That
 * fragment's CastQueueManager holds the local queue items, the current item and the detached flag.
 * The clicked view's id picks the remote action, and the MediaQueueItem stored as the row's view
 * tag supplies the item id. Each remote action returns without effect when no RemoteMediaClient is
 * available.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;
import com.quavera.latinotv.ui.profile.EditProfileActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import castqueue.CastQueueManager;
import app.home.HomeFragment2;
import app.queue.QueueListAdapter;
import app.queue.QueueListFragment;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueClickListener implements View.OnClickListener {
    // Selects which action this shared listener performs.
    public final int kind;
    public final Object target;

    public CastQueueClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                activity.startActivity(new Intent(activity, (Class<?>) EditProfileActivity.class));

                break;
            }
            case 1: {

                QueueListAdapter adapter = (QueueListAdapter) target;

                if (view.getTag(R.string.queue_tag_item) != null) {
                    timber.log.Timber.d(String.valueOf(((MediaQueueItem) view.getTag(R.string.queue_tag_item)).getItemId()));
                }

                // With no event listener registered, nothing beyond the log runs.
                if (adapter.eventListener == null) {
                    return;
                }
                final QueueListFragment fragment =
                        (QueueListFragment) ((com.google.firebase.messaging.n_2) adapter.eventListener).b;
                int id = view.getId();
                if (id == R.id.container) {
                    timber.log.Timber.d("onItemViewClicked() container %s",
                            view.getTag(R.string.queue_tag_item));
                    // Only a connected session yields a client; a missing or disconnected session
                    // ends the click here.
                    final CastSession currentSession = CastContext.getSharedInstance(fragment.getContext())
                            .getSessionManager().getCurrentCastSession();
                    RemoteMediaClient remoteMediaClient = currentSession != null && currentSession.isConnected()
                            ? currentSession.getRemoteMediaClient() : null;
                    if (remoteMediaClient == null) {
                        return;
                    }
                    MediaQueueItem mediaQueueItem =
                            ((MediaQueueItem) view.getTag(R.string.queue_tag_item));

                    CastQueueManager queueManager = fragment.queueManager;
                    // While the queue is detached, the click does not jump to the item; the whole
                    // local queue is loaded again on the receiver, starting at the clicked item.
                    if (queueManager.detached) {
                        timber.log.Timber.d("Is detached: itemId = %s", mediaQueueItem.getItemId());

                        // The index comes from the local list, and the rebuilt array keeps the
                        // same order, so it still points at the clicked item. Clicking the third
                        // of five items loads all five and starts at index 2.
                        int index = fragment.queueManager.getPositionByItemId(mediaQueueItem.getItemId());
                        CopyOnWriteArrayList<MediaQueueItem> items = fragment.queueManager.items;
                        MediaQueueItem[] queueItems = null;
                        if (items != null && !items.isEmpty()) {
                            MediaQueueItem[] rebuiltItems =
                                    new MediaQueueItem[items.size()];
                            for (int i = 0; i < items.size(); i++) {
                                // Each copy has its item id cleared, so the items are loaded as
                                // new entries without their old ids.
                                rebuiltItems[i] = new MediaQueueItem.Builder(
                                        items.get(i)).clearItemId().build();
                            }
                            queueItems = rebuiltItems;
                        }
                        // A start position of 0 plays the chosen item from its beginning, and no
                        // custom data is sent.
                        remoteMediaClient.queueLoad(queueItems, index, 0, null);
                        return;
                    }

                    // Clicking the item that is already current opens the expanded controls
                    // instead of jumping to it.
                    if (queueManager.currentItem.getItemId() == mediaQueueItem.getItemId()) {

                        // This second lookup only needs a session to exist, not to be connected.
                        final CastSession session =
                                CastContext.getSharedInstance(fragment.getContext().getApplicationContext())
                                        .getSessionManager().getCurrentCastSession();

                        if (session != null) {
                            fragment.startActivity(new Intent(fragment.getActivity(),
                                    ExpandedControlsActivity.class));
                        }
                        return;
                    }
                    // Any other item becomes the playing item on the receiver, selected by its
                    // queue item id.
                    remoteMediaClient.queueJumpToItem(mediaQueueItem.getItemId(), null);

                    return;
                } else if (id == R.id.play_pause) {
                    timber.log.Timber.d("onItemViewClicked() play-pause %s",
                            view.getTag(R.string.queue_tag_item));
                    final CastSession session =
                            CastContext.getSharedInstance(fragment.getContext()).getSessionManager()
                                    .getCurrentCastSession();
                    RemoteMediaClient remoteMediaClient = session != null && session.isConnected() ?
                            session.getRemoteMediaClient() : null;
                    if (remoteMediaClient == null) {
                        return;
                    }
                    // Play and pause toggle for the whole session, whichever row was clicked.
                    remoteMediaClient.togglePlayback();
                    return;
                } else if (id == R.id.play_upcoming) {
                    CastQueueManager queueManager = fragment.queueManager;
                    MediaQueueItem mediaQueueItem =
                            ((MediaQueueItem) view.getTag(R.string.queue_tag_item));
                    // The upcoming-row buttons take the client from the queue manager instead of
                    // looking up the session here.
                    RemoteMediaClient remoteMediaClient = queueManager.getRemoteMediaClient();
                    if (remoteMediaClient == null) {
                        return;
                    }
                    remoteMediaClient.queueJumpToItem(mediaQueueItem.getItemId(), null);
                    return;
                } else if (id == R.id.stop_upcoming) {
                    CastQueueManager queueManager = fragment.queueManager;
                    MediaQueueItem mediaQueueItem =
                            ((MediaQueueItem) view.getTag(R.string.queue_tag_item));
                    RemoteMediaClient remoteMediaClient = queueManager.getRemoteMediaClient();
                    if (remoteMediaClient == null) {
                        return;
                    }
                    // Removes the clicked item and every item after it in local order. With 5
                    // items and the click at index 1, size is 4, and the ids at indices 1 to 4 go
                    // out in one removal request.
                    int index = queueManager.getPositionByItemId(mediaQueueItem.getItemId());
                    CopyOnWriteArrayList<MediaQueueItem> items = queueManager.items;
                    int size = items.size() - index;
                    int[] itemIds = new int[size];
                    for (int i2 = 0; i2 < size; i2++) {
                        itemIds[i2] = items.get(i2 + index).getItemId();
                    }
                    remoteMediaClient.queueRemoveItems(itemIds, null);
                    return;
                }
                // Clicks on any other view id do nothing.
                return;
            }
            default: {

                HomeFragment2 fragment = (HomeFragment2) target;

                // A primary URL that is non-null and not blank after trimming is used, parsed
                // untrimmed; otherwise the page comes from a string resource.
                if (fragment.featureFlags.getSettings().getPrimaryExternalUrl() != null && !fragment.featureFlags.getSettings().getPrimaryExternalUrl().trim().isEmpty()) {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.featureFlags.getSettings().getPrimaryExternalUrl())));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                }
            }
        }
    }
}
