package tasks;

import android.view.View;

/**
 * Merged lambda class (app code placed here by the shrinker): a view update posted to the main
 * loop; kind picks it.
 * <ul>
 *   <li>3: shows the view (the add-download dialog's progress while a link is fetched).</li>
 * </ul>
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                view.setVisibility(View.VISIBLE);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
