/*
 * Holds the library screen's views. The toolbar is wrapped in its own IncludeBrowseToolbarBinding,
 * so its inner views are reached through toolbarBinding, not through fields here.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout browse_fragment, the library screen (app.details.BrowseFragment): its toolbar, tabs and pages.
 */
public class BrowseFragmentBinding extends ViewDataBinding {

    public final bindings.IncludeBrowseToolbarBinding toolbarBinding;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected BrowseFragmentBinding(View root) {
        super(null, root, 0);
        // The included toolbar is bound from the view found under toolbar_binding, so its own ids
        // are looked up inside that subtree only.
        this.toolbarBinding = bindings.IncludeBrowseToolbarBinding.bind(root.findViewById(R.id.toolbar_binding));
        this.tabLayout = (com.google.android.material.tabs.TabLayout) root.findViewById(R.id.tab_layout);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) root.findViewById(R.id.view_pager);
    }

    public static BrowseFragmentBinding bind(View view) {
        return new BrowseFragmentBinding(view);
    }

    public static BrowseFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrowseFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent here, as the one-argument inflate passes, makes the inflater ignore
        // layout_ attributes on the layout's root.
        View root = inflater.inflate(R.layout.browse_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
