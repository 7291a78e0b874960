/*
 * Pager adapter backed by fragments added in order: addFragment appends one, getItemCount reports
 * the list size, and createFragment returns the stored instance at that position rather than a new
 * one.
 */
package app.ui.category;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class CategoryPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList<>();

    public CategoryPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    public final void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
