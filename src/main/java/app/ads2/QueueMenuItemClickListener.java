/*
 * Handles a popup menu choice that sends a media item to a Cast receiver's queue. It wraps
 * mediaInfo in a queue item that autoplays and preloads for 2 seconds, then picks the
 * RemoteMediaClient call from the state of the shared CastQueueManager. A detached queue with
 * items is reloaded with the new item added, an empty queue is loaded with only the new item, and
 * otherwise the item is inserted after the current item or appended. Play now then opens the
 * expanded controls screen, and play next or add to queue show a toast.
 */
package app.ads2;


import app.ads2.HistoryPresenter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.payment2.ViewUtils;
import castqueue.CastQueueManager;
import castutil.MediaQueueBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  public final HistoryPresenter.PresenterOwner parent;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient remoteClient;
  public final String title;
  public final Media media;

  public QueueMenuItemClickListener(HistoryPresenter.PresenterOwner parent, MediaInfo mediaInfo,
      RemoteMediaClient remoteClient, String title, Media media) {
    this.parent = parent;
    this.mediaInfo = mediaInfo;
    this.remoteClient = remoteClient;
    this.title = title;
    this.media = media;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    HistoryPresenter host = parent.outer;
    CastQueueManager queue = CastQueueManager.getInstance(host.context);
    MediaQueueItem mediaItem =
        new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
    // The single-item array serves both the empty-queue load and the insert-before-next call.
    MediaQueueItem[] queueItems = {mediaItem,};

    boolean canEditQueue = queue.detached;
    CopyOnWriteArrayList<MediaQueueItem> itemList = queue.items;
    RemoteMediaClient remote = remoteClient;
    Context context = host.context;

    String toastMessage = null;

    // A detached queue with items is rebuilt from the existing items plus the new one, and
    // playback starts at index itemList.size(), so with 3 existing items it starts at index 3.
    if (canEditQueue && itemList.size() > 0) {
      if (item.getItemId() == R.id.action_play_now) {
        remote.queueLoad(MediaQueueBuilder.build(itemList, mediaItem), itemList.size(), 0, null);
      } else if (item.getItemId() == R.id.action_add_to_queue) {
        remote.queueLoad(MediaQueueBuilder.build(itemList, mediaItem), itemList.size(), 0, null);
      } else {
        return false;
      }
    } else if (itemList.size() == 0) {
      remote.queueLoad(queueItems, 0, 0, null);
    } else {
      // This branch needs queue.currentItem to be non-null, since its id anchors the insert
      // positions.
      int currentId = queue.currentItem.getItemId();
      if (item.getItemId() == R.id.action_play_now) {
        remote.queueInsertAndPlayItem(mediaItem, currentId, null);
      } else if (item.getItemId() == R.id.action_play_next) {
        int currentIndex = queue.indexOfItem(currentId);
        // When the current item is last there is nothing to insert before, so the item is
        // appended. With 4 items and the current one at index 1, it goes before the item at index
        // 2.
        if (currentIndex == itemList.size() - 1) {
          remote.queueAppendItem(mediaItem, null);
        } else {
          int nextId = queue.getItemAt(currentIndex + 1).getItemId();
          remote.queueInsertItems(queueItems, nextId, null);
        }
        toastMessage = context.getString(R.string.queue_item_added_to_play_next);
      } else if (item.getItemId() == R.id.action_add_to_queue) {
        remote.queueAppendItem(mediaItem, null);
        toastMessage = context.getString(R.string.queue_item_added_to_queue);
      } else {
        return false;
      }
    }

    // Play now opens the expanded controls after whichever queue call ran.
    if (item.getItemId() == R.id.action_play_now) {
      Intent intent = new Intent(context, ExpandedControlsActivity.class);
      context.startActivity(intent);
    }

    // Reached for this id only when the queue was empty, because both non-empty branches return
    // false for it.
    if (item.getItemId() == R.id.action_play_web_caster) {
      ViewUtils.playWithWebCaster(context, title, media);
    }

    // Only play next and add to queue in an attached, non-empty queue set a message, so every
    // other path shows no toast.
    if (!TextUtils.isEmpty(toastMessage)) {
      Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
    }
    // Returning true marks the menu click as handled.
    return true;
  }
}
