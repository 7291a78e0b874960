/*
 * Plugs StreamingFragment into Dagger's members-injection interface by implementing injectMembers.
 */
package com.quavera.latinotv.ui.streaming;

public final class StreamingFragment_MembersInjector implements dagger.MembersInjector<StreamingFragment> { @Override public void injectMembers(StreamingFragment instance) { } }
