// Stand-in for Google's data transport runtime (Uploader): sends stored log events. The runtime is
// not in this build, so none is ever made; c is its hidden name for its event store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class Uploader {

    public final EventStore c;

    protected Uploader(EventStore store) {
        this.c = store;
    }
}
