package app.home;

import android.view.View;
import android.widget.Toast;

/**
 * Long press on the home toolbar's notification button: tells how many notifications are unread
 * (the badge's count), or that there are none.
 */
public final class ToolbarLongClickListener implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public ToolbarLongClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        CharSequence count = fragment.binding.toolbarLayout.badge.getText();
        boolean none = fragment.binding.toolbarLayout.badge.getVisibility() != View.VISIBLE
                || count == null || count.length() == 0;
        Toast.makeText(fragment.requireActivity(), none ? "0" : count, Toast.LENGTH_SHORT).show();
        return true;
    }
}
