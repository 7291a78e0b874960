/*
 * Shows browser bookmarks in a RecyclerView and drives multi-selection through a SelectionTracker
 * whose keys are the bookmark items themselves. ListAdapter diffs submitted lists with
 * DIFF_CALLBACK. KeyProvider maps items to positions by equality, and DetailsLookup finds the row
 * under a touch, so the tracker can work out selection. Once the screen hands the tracker in, an
 * observer redraws each row whose state changes, and binding reads that state to set the row's
 * activated look. Row taps and long presses route through toggle only while a tracker is set.
 */
package bookmarks;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.quavera.latinotv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

/**
 * The bookmarks list of BrowserBookmarksActivity: name and URL per row, selected rows shown
 * activated. A long press selects a row; while anything is selected a tap toggles the row,
 * otherwise it opens the bookmark's URL in the browser.
 */
public class BookmarkAdapter extends ListAdapter<BrowserBookmarkItem, BookmarkAdapter.ViewHolder> {

    /** The host of the list (the bookmarks screen). */
    public interface BookmarkAdapterListener {
    }

    /**
     * Handed to each row's menu handler along with that row's item.
     */
    public final BookmarkAdapterListener listener;
    /** Set by the screen once its tracker is built. */
    private SelectionTracker<BrowserBookmarkItem> selectionTracker;

    public SelectionTracker<BrowserBookmarkItem> getSelectionTracker() {
        return selectionTracker;
    }

    /** Rows are redrawn whenever their selected state changes. */
    public void setSelectionTracker(SelectionTracker<BrowserBookmarkItem> tracker) {
        selectionTracker = tracker;
        tracker.addObserver(new SelectionTracker.SelectionObserver<BrowserBookmarkItem>() {
            @Override
            public void onItemStateChanged(BrowserBookmarkItem key, boolean selected) {
                // indexOf compares with equals and gives -1, the value of NO_POSITION, for an item
                // no longer in the list, so keys left over from an older list redraw nothing.
                int position = getCurrentList().indexOf(key);
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position);
                }
            }
        });
    }

    public BookmarkAdapter(BookmarkAdapterListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.quavera.latinotv.R.layout.item_browser_bookmark, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrowserBookmarkItem item = getItem(position);
        holder.name.setText(item.name);
        holder.url.setText(item.url);
        // Without a tracker no row is ever drawn activated.
        holder.itemView.setActivated(selectionTracker != null && selectionTracker.isSelected(item));
        // The row's menu: edit, share or delete this bookmark (ActionClickListener22, kind 2).
        holder.menu.setOnClickListener(new app.details.ActionClickListener22(2, listener, item));
        holder.itemView.setOnLongClickListener(v -> {
            if (selectionTracker == null) {
                // Returning false leaves the long press unconsumed while no tracker exists;
                // returning true stops further handling once the row has been toggled.
                return false;
            }
            toggle(item);
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            // Example: with two rows selected, a tap on a third adds it; once the last selected
            // row is toggled off, hasSelection is false and taps open the URL again.
            if (selectionTracker != null && selectionTracker.hasSelection()) {
                toggle(item);
            } else {
                // The bookmark's page in the browser the list was opened from.
                v.getContext().startActivity(new Intent(v.getContext(), BrowserActivity.class)
                        .putExtra(BrowserActivity.TAG_URL, item.url)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    /**
     * Requires a non-null tracker; both callers check it first.
     */
    void toggle(BrowserBookmarkItem item) {
        if (selectionTracker.isSelected(item)) {
            selectionTracker.deselect(item);
        } else {
            selectionTracker.select(item);
        }
    }

    /** One bookmark row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView url;
        final View menu;

        ViewHolder(View itemView) {
            super(itemView);
            // Name and URL use the platform's text1 and text2 ids, which item_browser_bookmark
            // must define.
            menu = itemView.findViewById(com.quavera.latinotv.R.id.bookmark_menu);
            name = itemView.findViewById(android.R.id.text1);
            url = itemView.findViewById(android.R.id.text2);
        }
    }

    /** Selection keys are the row items themselves. */
    public static final class KeyProvider extends ItemKeyProvider<BrowserBookmarkItem> {
        private final BookmarkAdapter adapter;

        public KeyProvider(BookmarkAdapter adapter) {
            // SCOPE_MAPPED tells the tracker that every position can be mapped to a key, not only
            // visible rows, which range and band selection rely on.
            super(SCOPE_MAPPED);
            this.adapter = adapter;
        }

        @Override
        public BrowserBookmarkItem getKey(int position) {
            // Positions outside the current list give null instead of throwing.
            return position >= 0 && position < adapter.getItemCount() ? adapter.getItem(position) : null;
        }

        @Override
        public int getPosition(BrowserBookmarkItem key) {
            // Gives -1 for an item not in the current list.
            return adapter.getCurrentList().indexOf(key);
        }
    }

    /** The row under a touch. */
    public static final class DetailsLookup extends ItemDetailsLookup<BrowserBookmarkItem> {
        private final RecyclerView list;

        public DetailsLookup(RecyclerView list) {
            this.list = list;
        }

        @Override
        public ItemDetails<BrowserBookmarkItem> getItemDetails(MotionEvent e) {
            View view = list.findChildViewUnder(e.getX(), e.getY());
            // A touch between or past rows yields no details, so it starts no selection.
            if (view == null) {
                return null;
            }
            int position = list.getChildAdapterPosition(view);
            BookmarkAdapter adapter = (BookmarkAdapter) list.getAdapter();
            // NO_POSITION occurs while the row's adapter position is pending, as during a layout
            // pass after a list change.
            if (adapter == null || position == RecyclerView.NO_POSITION) {
                return null;
            }
            BrowserBookmarkItem key = adapter.getItem(position);
            return new ItemDetails<BrowserBookmarkItem>() {
                @Override
                public int getPosition() {
                    return position;
                }

                @Override
                public BrowserBookmarkItem getSelectionKey() {
                    return key;
                }
            };
        }
    }

    /**
     * Identity uses equals, the same test that indexOf and the selection keys use, so diffing and
     * selection agree on which item is which; sameContent then decides whether a kept row is
     * redrawn.
     */
    static final DiffUtil.ItemCallback<BrowserBookmarkItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BrowserBookmarkItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            return oldItem.sameContent(newItem);
        }
    };
}
