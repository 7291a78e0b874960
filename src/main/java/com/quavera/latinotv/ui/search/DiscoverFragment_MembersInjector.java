package com.quavera.latinotv.ui.search;

import inject.Injector;

/**
 * Declares no members and injects nothing into DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements Injector<DiscoverFragment> {

}
