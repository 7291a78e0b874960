package com.quavera.latinotv.ui.search;

import dagger.MembersInjector;

/**
 * Declares no members and injects nothing into DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {

}
