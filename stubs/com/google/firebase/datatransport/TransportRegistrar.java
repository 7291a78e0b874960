// Stand-in for Firebase datatransport (com.google.firebase.datatransport.TransportRegistrar): a, b
// and c are the shrunk factory bodies of its components (the transport factories for the legacy,
// default and backend destinations). The transport runtime is not in this build, so there is no
// factory to make and each answers null; no component container ever calls them.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {

    private TransportRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }

    public static Object b(ComponentContainer container) {
        return null;
    }

    public static Object c(ComponentContainer container) {
        return null;
    }
}
