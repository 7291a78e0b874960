/*
 * Builds a tabbed browse screen: it inflates the layout, hides the back button, sets up the
 * toolbar and logo, and fills a ViewPager2 with two fixed pages plus optional pages chosen by the
 * settings. The pager is then linked to the TabLayout through BrowseTabConfigurator, which names
 * tabs by position. The pages added here and the titles chosen there by position must stay in step
 * whenever either side changes.
 */
package app.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.quavera.latinotv.R;
import com.quavera.latinotv.di.Injectable;
import com.quavera.latinotv.ui.base.BaseActivity;

import app.payment2.ViewUtils;
import app.ui.category.CategoryPagerAdapter;

import bindings.BrowseFragmentBinding;
import settings.AppSettings;

public class BrowseFragment extends Fragment implements Injectable {
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    public BrowseFragmentBinding binding;
    /**
     * Source of the feature flags read when pages are created; it must be set before onCreateView
     * runs, since it is dereferenced there.
     */
    public AppSettings viewModel;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (BrowseFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);
        this.binding.toolbarBinding.backButton.setVisibility(View.GONE);
        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbarBinding.toolbar, null);
        ViewUtils.loadToolbarLogo(getActivity(), this.binding.toolbarBinding.logoImage);
        ViewPager2 viewPager = this.binding.viewPager;
        CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), getLifecycle());
        categoryPagerAdapter.addFragment(new FavouriteMoviesFragment());
        categoryPagerAdapter.addFragment(new MoviesGridFragment());
        // Page order is favourites, then grid, then the list page when anime is enabled, then the
        // streaming page when streaming is enabled and not disabled: two pages with both off, four
        // with both on.
        if (this.viewModel.getSettings().getAnimeEnabled().intValue() == 1) {
            categoryPagerAdapter.addFragment(new MoviesListFragment());
        }
        if (this.viewModel.getSettings().getStreamingDisabled() != 1 && this.viewModel.getSettings().getStreamingEnabled() == 1) {
            categoryPagerAdapter.addFragment(new StreamingDetailFragment());
        }
        viewPager.setAdapter(categoryPagerAdapter);
        // A limit of 4 offscreen pages covers the most pages this adapter can hold.
        viewPager.setOffscreenPageLimit(4);
        categoryPagerAdapter.notifyDataSetChanged();
        // attach() comes after setAdapter so the mediator can build one tab per page and ask
        // BrowseTabConfigurator for each title.
        new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new BrowseTabConfigurator(this, 0)).attach();
        this.binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
        // Makes the fragment take part in the options menu, where onPrepareOptionsMenu empties it.
        setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter and binding are cleared so the pager and views hold no references past the
        // end of the view's lifetime.
        this.binding.viewPager.setSaveFromParentEnabled(true);
        this.binding.viewPager.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the item whose id is 16908332 is handled here; every other id goes to the
        // superclass.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(getActivity(), BaseActivity.class);
        // CLEAR_TOP with NEW_TASK brings BaseActivity forward, removing activities above an
        // existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        return true;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The menu is emptied each time it is prepared, so this screen shows no option items.
        menu.clear();
    }
}
