/*
 * LiveData observer whose mode picks both the target type and the type of the emitted value. Modes
 * 1 and 2 pass a Boolean to static methods of PayPal fragments. Mode 0 loads a GenresByID's genres
 * into a DiscoverFragment's DiscoverStyleAdapter, and any other mode hands a non-null PagedList to
 * a GenreSelectedListener. The target must match its mode's type, or the cast throws.
 */
package com.quavera.latinotv.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import category.GenreSelectedListener;

import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.data.model.genres.GenresByID;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

import java.util.List;

import androidx.paging.PagedList;

public final class FragmentObserver implements Observer {
    public final Object target;
    public FragmentObserver(Object object, int n) {
        this.mode = n;
        this.target = object;
    }
    // selects which target this observer updates
    public final int mode;

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 1:
                WebViewFragment.p((WebViewFragment) this.target, (Boolean) object);
                break;

            case 2:
                HomeFragment.q((HomeFragment) this.target, (Boolean) object);
                break;

            default:
                PagedList logTagHolder = (PagedList) object;
                GenreSelectedListener categoryFragment = (GenreSelectedListener) this.target;
                // A null list is skipped, so the listener keeps whatever list it already had.
                if (logTagHolder != null)
                    categoryFragment.submitList(logTagHolder);
                break;

            // Matched by its value although it follows default, which only catches modes other
            // than 0, 1 and 2.
            case 0:
                GenresByID anime = (GenresByID) object;
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                DiscoverStyleAdapter discoverstyle = discoverFragment.discoverStyleAdapter;
                List<Genre> genres = anime.getGenres();
                FragmentActivity activity = discoverFragment.requireActivity();
                // genres and context are both set before notifyDataSetChanged, because binding a
                // tile reads the list and builds its Glide request from the context.
                discoverstyle.genres = genres;
                discoverstyle.context = activity;
                discoverstyle.notifyDataSetChanged();
        }
    }
}
