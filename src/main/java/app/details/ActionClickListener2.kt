/*
 * Routes a click to one of five behaviours chosen by the integer action code: unfavouriting a
 * media item, opening settings from a dialog, editing a browser bookmark, showing a download
 * item's popup menu, or moving a single-choice row selection. The untyped target and data are cast
 * inside each branch. Each code therefore needs its matching pair of object types, or the click
 * throws ClassCastException.
 */
package app.details

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bookmarks.EditBookmarkActivity as BookmarkActivity
import app.details.ToastObserver as RemoveFavouriteObserver
import com.quavera.latinotv.R
import com.quavera.latinotv.data.local.entity.Media
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.quavera.latinotv.ui.downloadmanager.ui.browser.BrowserActivity
import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity
import com.quavera.latinotv.ui.settings.SettingsActivity
import app.download.ui.DownloadsAdapter as DownloadListAdapter
import selection.SelectableAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Any code other than 0 to 3 falls to the selection branch, so an unexpected code still casts
 * target to SelectableAdapter.
 */
class ActionClickListener2(private val action: Int, private val target: Any?, private val data: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val holder : MediaAdapter.MediaViewHolder = target as MediaAdapter.MediaViewHolder

                // The removal runs on the IO scheduler. Its result arrives on the main thread at
                // an observer holding this row's holder. data must be the row's Media, whose id is
                // sent.
                holder.mediaAdapter.viewModel.api
                        .removeMovieFromFavorites(
                    (data as Media).id
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RemoveFavouriteObserver(holder))
            }
            1 -> {
                val context: Context = target as EpisodeDetailsActivity
                context.startActivity(Intent(context, SettingsActivity::class.java))
                (data as Dialog).dismiss()
            }
            2 -> {
                val context = target as BrowserActivity
                val bookmark = data as BrowserBookmark?
                if (bookmark != null) {
                    val intent = Intent(context, BookmarkActivity::class.java)
                    intent.putExtra("bookmark", bookmark)
                    context.bookmarkLauncher.launch(intent, null)
                }
            }
            3 -> {
                val kodi = androidx.appcompat.widget.PopupMenu(view.context, view)
                kodi.inflate(R.menu.download_item_popup)
                kodi.setOnMenuItemClickListener(com.google.firebase.messaging.a_2(target as DownloadListAdapter.DownloadViewHolder, data as DownloadItem))
                kodi.show()
            }
            else -> {
                // Single-choice selection, where -1 means nothing is selected. Example: with row 2
                // selected, tapping row 5 refreshes rows 2 and 5 and reports 5. Tapping row 5
                // again refreshes and reports nothing.
                val adapterCopy = target as SelectableAdapter
                val rowHolder = data as RecyclerView.ViewHolder
                val newPosition = rowHolder.adapterPosition
                val currentSelection = adapterCopy.selectedPosition
                if (newPosition != currentSelection) {
                    if (currentSelection != -1) {
                        adapterCopy.notifyItemChanged(currentSelection)
                    }
                    adapterCopy.notifyItemChanged(newPosition)
                    // The callback runs before selectedPosition is updated, so during it the
                    // adapter still holds the previous selection.
                    adapterCopy.onItemSelected.invoke(newPosition)
                }
                adapterCopy.selectedPosition = newPosition

            }
        }
    }

}
