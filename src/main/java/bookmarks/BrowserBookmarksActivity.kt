/*
 * Lists stored browser bookmarks in a RecyclerView with multi-select and acts on the selection
 * through a contextual action mode. onStart subscribes to the DAO's bookmark stream on the io
 * scheduler and hands results to the adapter on the main thread. onStop disposes every
 * subscription, so updates arrive only while the activity is started. A SelectionTracker drives
 * the action mode: a first selection opens it and an emptied selection closes it. Its menu edits,
 * deletes, shares or selects all. Scroll position and selection are written to the saved-state
 * bundle and restored after recreation.
 */
package bookmarks

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.impl.gy_2
import com.criteo.publisher.t0_2
import com.criteo.publisher.v0_2
import com.quavera.latinotv.R
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.quavera.latinotv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem
import databinding.ActivityBrowserBookmarksBinding
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.selection.MutableSelection
import util.HashPatterns
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import observers.ConsumerObserver

class BrowserBookmarksActivity : AppCompatActivity(), BookmarkAdapter.BookmarkAdapterListener {
    lateinit var binding: ActivityBrowserBookmarksBinding
    lateinit var viewModel: BookmarksViewModel
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: BookmarkAdapter
    /**
     * Layout manager state saved in onSaveInstanceState and read back in onRestoreInstanceState.
     * It is applied in onResume, once the layout manager exists.
     */
    @JvmField
    var listState: Parcelable? = null
    /**
     * Set when the selection observer opens the action mode and reset to null when the selection
     * becomes empty.
     */
    @JvmField
    var actionMode: ActionMode? = null
    lateinit var selectionTracker: SelectionTracker<BrowserBookmarkItem>
    /**
     * Holds every subscription the activity makes, including the bookmark stream and the delete
     * and share pipelines, so onStop cancels them together.
     */
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.browser_bookmarks_action_mode, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            val itemId = item.itemId
            if (itemId == R.id.edit_bookmark_menu) {
                val selection = MutableSelection<BrowserBookmarkItem>()
                // The selection is copied because mode.finish() below ends the action mode, and
                // onDestroyActionMode clears the tracker's live selection.
                selectionTracker.copySelection(selection)
                val iterator = selection.iterator()
                if (iterator.hasNext()) {
                    // Only the first copied key is used and cast to BrowserBookmark; the edit
                    // entry is hidden when more than one item is selected. An empty selection
                    // launches nothing but still closes the mode.
                    val bookmark = iterator.next() as BrowserBookmark
                    val intent = Intent(
                        this@BrowserBookmarksActivity,
                        EditBookmarkActivity::class.java
                    )
                    intent.putExtra("bookmark", bookmark)
                    editLauncher.launch(intent, null)
                }
                mode.finish()
            } else if (itemId == R.id.delete_bookmark_menu) {
                val selection = MutableSelection<BrowserBookmarkItem>()
                selectionTracker.copySelection(selection)
                // Each selected key is mapped through gy_2, and the results are collected into one
                // list for the v0_2 consumer. The observer goes into disposables so onStop can
                // cancel it.
                val items = Observable.fromIterable(selection)
                val mapper = gy_2()
                val single = items.map(mapper).toList()
                val observer = ConsumerObserver(v0_2(this@BrowserBookmarksActivity, 6), Functions.ON_ERROR_MISSING)
                single.subscribe(observer)
                disposables.add(observer)
                mode.finish()
            } else if (itemId == R.id.share_bookmark_menu) {
                val selection = MutableSelection<BrowserBookmarkItem>()
                selectionTracker.copySelection(selection)
                // This follows the same pipeline as delete, but with the f_2 mapper and the b_2
                // consumer.
                val items = Observable.fromIterable(selection)
                val mapper = android.support.v4.media.session.f_2()
                val single = items.map(mapper).toList()
                val observer = ConsumerObserver(
                    com.amazon.aps.ads.b_2(this@BrowserBookmarksActivity, 6),
                    Functions.ON_ERROR_MISSING
                )
                single.subscribe(observer)
                disposables.add(observer)
                mode.finish()
            } else if (itemId == R.id.select_all_menu && adapter.itemCount > 0) {
                val tracker = selectionTracker
                val selection = tracker.selection
                val keyProvider = BookmarkAdapter.KeyProvider(adapter)
                if (selection.contains(keyProvider.getKey(0)) || tracker.select(keyProvider.getKey(0)!!)) {
                    tracker.startRange(0)
                }
                selectionTracker.extendRange(adapter.itemCount - 1)
            }
            // Every click, including unknown items, is reported as handled.
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // The edit entry is visible only while at most one item is selected; for example, a
            // count of 2 hides it.
            menu.findItem(R.id.edit_bookmark_menu).isVisible =
                selectionTracker.selection.size() <= 1
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Ending the mode by any route clears the selection, which makes the selection
            // observer reset actionMode to null.
            selectionTracker.clearSelection()
        }
    }
    @JvmField
    val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), BookmarkEditedCallback(this))

    fun deleteBookmarks(list: List<BrowserBookmark>) {
        // Subscribes on the io scheduler and observes on the main thread. Both the success and error callbacks
        // receive the same list.
        val deletion = viewModel.repository.db.browserBookmarksDao().deleteBookmarks(list).subscribeOn(Schedulers.io())
        val mainThread = AndroidSchedulers.mainThread()
        val single = deletion.observeOn(mainThread)
        val observer = ConsumerObserver(bg.u0_2(3, this, list), app.viewmodel.sources.StreamEventHandler(1, this, list))
        single.subscribe(observer)
        // Once onStop disposes this observer, neither callback runs.
        disposables.add(observer)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        applicationContext
        HashPatterns.pattern
        // The theme is set before super.onCreate and setContentView so it applies to the window
        // and the inflated layout.
        setTheme(R.style.AppTheme_Translucent_Dark)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[BookmarksViewModel::class.java]
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_browser_bookmarks)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = BookmarkAdapter(this)
        layoutManager = LinearLayoutManager(this)
        binding.bookmarkList.setLayoutManager(layoutManager)
        binding.bookmarkList.setEmptyView(binding.emptyView)
        // The adapter is attached before the tracker is built, because the key provider and
        // details lookup work through the adapter and list.
        binding.bookmarkList.setAdapter(adapter)
        val list = binding.bookmarkList
        val keyProvider = BookmarkAdapter.KeyProvider(adapter)
        val detailsLookup = BookmarkAdapter.DetailsLookup(list)
        // Keys are stored as Parcelables so the selection can go into the saved-state bundle.
        // checkArgument fails at startup if BrowserBookmarkItem is not Parcelable.
        val storageStrategy = StorageStrategy.createParcelableStorage(BrowserBookmarkItem::class.java)
        androidx.core.util.Preconditions.checkArgument(Parcelable::class.java.isAssignableFrom(BrowserBookmarkItem::class.java))
        // The tracker id labels its entry in the saved bundle, so it must stay the same across
        // recreation.
        val builder = SelectionTracker.Builder("selection_tracker_0", list, keyProvider, detailsLookup, storageStrategy)
        builder.withSelectionPredicate(androidx.recyclerview.selection.SelectionPredicates.createSelectAnything())
        selectionTracker = builder.build()
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<BrowserBookmarkItem>() {
            override fun onSelectionChanged() {
                // There are three cases. A first selection opens the mode. An emptied selection
                // finishes the mode and forgets it. Any other change only updates the count in the
                // title.
                if (selectionTracker.hasSelection() && actionMode == null) {
                    actionMode = startSupportActionMode(actionModeCallback)
                    actionMode!!.setTitle(selectionTracker.selection.size().toString())
                } else if (!selectionTracker.hasSelection()) {
                    if (actionMode != null) {
                        actionMode!!.finish()
                    }
                    actionMode = null
                } else {
                    actionMode!!.setTitle(selectionTracker.selection.size().toString())
                    val count = selectionTracker.selection.size()
                    // Invalidating at counts 1 and 2 re-runs onPrepareActionMode exactly where the
                    // edit entry's visibility flips, for example when going from 1 to 2 selected.
                    if (count == 1 || count == 2) {
                        actionMode!!.invalidate()
                    }
                }
            }

            override fun onSelectionRestored() {
                // Reopens the action mode with the restored count after a saved selection is
                // brought back.
                actionMode = startSupportActionMode(actionModeCallback)
                actionMode!!.setTitle(selectionTracker.selection.size().toString())
            }
        })
        // Restoring only after the observer is registered lets onSelectionRestored run and reopen
        // the action mode.
        savedInstanceState?.let { selectionTracker.onRestoreInstanceState(it) }
        // The adapter receives the tracker last, once it is configured and restored.
        adapter.selectionTracker = selectionTracker
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The scroll state is only stored here; onResume applies it to the layout manager.
        savedInstanceState?.let { listState = it.getParcelable("bookmarks_list_state") }
    }

    override fun onResume() {
        super.onResume()
        listState?.let { layoutManager.onRestoreInstanceState(it) }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // The position is read at save time, not tracked while scrolling.
        listState = layoutManager.onSaveInstanceState()
        outState.putParcelable("bookmarks_list_state", listState)
        // The selection goes into the same bundle, keyed by the tracker id.
        selectionTracker.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The stream is subscribed again on every onStart. Each emission passes through
        // flatMapSingle with c4.f_2(8) and reaches the adapter through t0_2 on the main thread.
        val bookmarks = viewModel.repository.db.browserBookmarksDao().getAllBookmarks().subscribeOn(Schedulers.io())
        val mapper = c4.f_2(8)
        val flowable = bookmarks.flatMapSingle(mapper).observeOn(AndroidSchedulers.mainThread())
        val subscription = flowable.subscribe(t0_2(adapter, 6), Functions.ON_ERROR_MISSING)
        disposables.add(subscription)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes everything but leaves the container usable, so the next onStart can add
        // to it again.
        disposables.clear()
    }
}
