/*
 * Adds the media of an episode row to the Cast receiver queue through the RemoteMediaClient when a
 * popup menu choice is made. The holder's adapter supplies a Context, and that Context gives the
 * shared CastQueueManager. The manager's queue list, detached flag and current item decide which
 * queue request is sent. Both switch branches run the same steps and differ only in which adapter
 * and holder type they read. After a handled choice, "play now" opens the expanded Cast controls,
 * and play-next or add-to-queue in an attached queue show a short toast.
 */
package app.episode.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import castqueue.CastQueueManager;
import castutil.MediaQueueBuilder;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * 0 means holder is a LatestEpisodeAdapter.SearchViewHolder, and any other value means an
     * EpisodeAdapter.EpisodeViewHolder. If mode and holder don't match, the cast in
     * onMenuItemClick throws ClassCastException.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final MediaInfo info;
    public final RemoteMediaClient client;

    public CastQueueMenuListener(RecyclerView.ViewHolder holder, MediaInfo info, RemoteMediaClient client, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.info = info;
        this.client = client;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Stays null for play now and for loads into an empty or detached queue, so no toast is
        // shown in those cases.
        String queueUpdateMessage = null;
        switch (this.mode){
            case 0:
                final LatestEpisodeAdapter adapter = ((LatestEpisodeAdapter.SearchViewHolder) this.holder).adapter;
                final CastQueueManager castQueueManager = CastQueueManager.getInstance(adapter.context);
                // Autoplay lets the receiver move on to this item by itself; the preload time of 2
                // is the number of seconds before that point at which the receiver starts
                // buffering it.
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(info)
                        .setAutoplay(true)
                        .setPreloadTime(2)
                        .build();

                // The load and insert calls below take an array, so the single item is wrapped in
                // one.
                MediaQueueItem[] mediaQueueItems = new MediaQueueItem[] { mediaQueueItem };

                // A detached queue is replaced as a whole: the stored list and the new item are
                // loaded again, starting at the old list's size, e.g. 3 queued items start
                // playback at index 3, with repeat mode 0 (repeat off in the Cast API) and no
                // custom data. Play now and add to queue send the same load, while play next
                // returns false here.
                if (castQueueManager.queueDetached && castQueueManager.mediaQueueItemList.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueLoad(
                                MediaQueueBuilder.rebuildWithItem(castQueueManager.mediaQueueItemList, mediaQueueItem),
                                castQueueManager.mediaQueueItemList.size(),
                                0,
                                null);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        client.queueLoad(
                                MediaQueueBuilder.rebuildWithItem(castQueueManager.mediaQueueItemList, mediaQueueItem),
                                castQueueManager.mediaQueueItemList.size(),
                                0,
                                null);
                    } else {
                        return false;
                    }
                } else if (castQueueManager.mediaQueueItemList.size() == 0) {
                    // An empty queue is loaded with just this item at index 0, whatever the menu
                    // id, so this path never returns false and shows no toast.
                    client.queueLoad(mediaQueueItems, 0, 0, null);
                } else {
                    // Needs currentlyPlayingMediaQueueItem to be set while the list is non-empty;
                    // its item id anchors the inserts below.
                    int currentItemId = castQueueManager.currentlyPlayingMediaQueueItem.getItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // Inserts the item before the current one and starts playing it.
                        client.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentlyPlayingItemIndex = castQueueManager.indexOfItemId(currentItemId);
                        // When the current item is last, there is no following id to insert
                        // before, so the item is appended. Otherwise it goes before the next item,
                        // e.g. with the current item at index 1 of 4 it lands ahead of the item at
                        // index 2.
                        if (currentlyPlayingItemIndex == castQueueManager.mediaQueueItemList.size() - 1) {
                            client.queueAppendItem(mediaQueueItem, null);
                        } else {
                            int upcomingId = castQueueManager.getItem(currentlyPlayingItemIndex + 1).getItemId();
                            client.queueInsertItems(mediaQueueItems, upcomingId, null);
                        }
                        queueUpdateMessage =
                                adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        client.queueAppendItem(mediaQueueItem, null);
                        queueUpdateMessage =
                                adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                // Reached only after a request was sent, because unhandled ids have already
                // returned.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(
                            adapter.context,
                            ExpandedControlsActivity.class);
                    adapter.context.startActivity(intent);
                }

                if (!TextUtils.isEmpty(queueUpdateMessage)) {
                    Toast.makeText(adapter.context, queueUpdateMessage, Toast.LENGTH_SHORT).show();
                }

                return true;
            // Same steps as case 0, but read through EpisodeAdapter and its holder type.
            default:
                final EpisodeAdapter adapter2 = ((EpisodeAdapter.EpisodeViewHolder) this.holder).adapter;
                final CastQueueManager castQueueManager2 = CastQueueManager.getInstance(adapter2.context);
                MediaQueueItem mediaQueueItem2 = new MediaQueueItem.Builder(info)
                        .setAutoplay(true)
                        .setPreloadTime(2)
                        .build();

                MediaQueueItem[] mediaQueueItems2 = new MediaQueueItem[] { mediaQueueItem2 };

                if (castQueueManager2.queueDetached && castQueueManager2.mediaQueueItemList.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueLoad(
                                MediaQueueBuilder.rebuildWithItem(castQueueManager2.mediaQueueItemList, mediaQueueItem2),
                                castQueueManager2.mediaQueueItemList.size(),
                                0,
                                null);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        client.queueLoad(
                                MediaQueueBuilder.rebuildWithItem(castQueueManager2.mediaQueueItemList, mediaQueueItem2),
                                castQueueManager2.mediaQueueItemList.size(),
                                0,
                                null);
                    } else {
                        return false;
                    }
                } else if (castQueueManager2.mediaQueueItemList.size() == 0) {
                    client.queueLoad(mediaQueueItems2, 0, 0, null);
                } else {
                    int currentItemId = castQueueManager2.currentlyPlayingMediaQueueItem.getItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(mediaQueueItem2, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentlyPlayingItemIndex = castQueueManager2.indexOfItemId(currentItemId);
                        if (currentlyPlayingItemIndex == castQueueManager2.mediaQueueItemList.size() - 1) {
                            client.queueAppendItem(mediaQueueItem2, null);
                        } else {
                            int upcomingId = castQueueManager2.getItem(currentlyPlayingItemIndex + 1).getItemId();
                            client.queueInsertItems(mediaQueueItems2, upcomingId, null);
                        }
                        queueUpdateMessage =
                                adapter2.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        client.queueAppendItem(mediaQueueItem2, null);
                        queueUpdateMessage =
                                adapter2.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(
                            adapter2.context,
                            ExpandedControlsActivity.class);
                    adapter2.context.startActivity(intent);
                }

                if (!TextUtils.isEmpty(queueUpdateMessage)) {
                    Toast.makeText(adapter2.context, queueUpdateMessage, Toast.LENGTH_SHORT).show();
                }

                return true;
        }

    }
}
