package com.quavera.latinotv.ui.search;

import dagger.MembersInjector;

/**
 * Declares no members and injects nothing into DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {

    /** Hands the fragment to the application's injector, which fills it (DiscoverMembersInjector). */
    @Override
    public void injectMembers(DiscoverFragment instance) {
        ((dagger.android.HasAndroidInjector) instance.requireActivity().getApplication()).androidInjector().inject(instance);
    }

}
