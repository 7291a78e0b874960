// Stand-in for Google's data transport runtime (EventStore): the store of pending log events. The
// runtime is not in this build; c0 is its hidden name for recording failed events.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {

    void c0(Iterable events);
}
