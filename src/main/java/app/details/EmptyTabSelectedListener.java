package app.details;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener that ignores the callback it receives.
 */
public final class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void a(TabLayout.Tab tab) {
    }
}
