package app.details;

/**
 * Merged runnable: kind picks the body, holder is the captured object.
 * <ul>
 *   <li>0: shortly after a favourite movie was removed on the server
 *   (DeleteFromHistoryClickListener); holder is the row's MediaAdapter.MediaViewHolder. The
 *   favourite movies tab reloads, so the removed movie leaves the list.</li>
 * </ul>
 */
public final class PostDismissRunnable implements Runnable {
    public final Object holder;
    public final int kind;

    public PostDismissRunnable(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                MediaAdapter adapter = ((MediaAdapter.MediaViewHolder) holder).adapter;
                if (adapter.listener != null) {
                    adapter.listener.onAction();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
