/*
 * Click handler for two home-screen actions, chosen by the type fixed at construction. Type 0
 * opens the category dialog keyed "choosed" under the chosen-for-you title, and any other type
 * opens the one keyed "popularmovies". Both pass the fragment's remote source and repository so
 * the dialog loads its own items.
 */
package app.home;

import android.view.View;

import app.payment2.ViewUtils;

import com.quavera.latinotv.R;

public final class CategoryClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment2 fragment;

    public CategoryClickListener(HomeFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        HomeFragment2 frag = fragment;
        // Every value other than 0 falls to the default branch, so type 1 and type 7 both open the
        // popular list.
        switch (type) {
            case 0:
                androidx.paging.PagedList.Config defaults = HomeFragment2.defaults;
                ViewUtils.showCategoryDialog(frag.requireActivity(), "choosed",
                        frag.requireActivity().getString(R.string.choosed_for_you), frag.remoteSource, frag.repository);
                return;
            default:
                defaults = HomeFragment2.defaults;
                ViewUtils.showCategoryDialog(frag.requireActivity(), "popularmovies",
                        frag.requireActivity().getString(R.string.most_popular), frag.remoteSource, frag.repository);
                return;
        }
    }
}
