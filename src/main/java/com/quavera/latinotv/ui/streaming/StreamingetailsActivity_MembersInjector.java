/*
 * Plugs StreamingetailsActivity into Dagger's members-injection interface by implementing
 * injectMembers for that activity.
 */
package com.quavera.latinotv.ui.streaming;

public final class StreamingetailsActivity_MembersInjector
        implements dagger.MembersInjector<StreamingetailsActivity> { @Override public void injectMembers(StreamingetailsActivity instance) { } }
