package com.quavera.latinotv.ui.streaming;

/**
 * Injector type for StreamingFragment; it declares no members of its own.
 */
public final class StreamingFragment_MembersInjector implements ip.b_2<StreamingFragment> {}
