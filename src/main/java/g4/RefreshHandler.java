package g4;

import app.home.HomeFragment2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Merged pull-to-refresh listener (app code the shrinker placed here): kind picks the body, owner
 * is the captured object. The home tab's kind:
 * <ul>
 *   <li>2: pulling the home tab down (owner: HomeFragment2) loads its content again (profile,
 *   plans, history, notice) and ends the spinner.</li>
 * </ul>
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public RefreshHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                fragment.bindContent();
                fragment.binding.swipeRefresh.setRefreshing(false);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
