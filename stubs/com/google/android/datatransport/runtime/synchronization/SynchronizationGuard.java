// Stand-in for Google's data transport runtime (SynchronizationGuard): runs a critical section
// under the event store's lock. The runtime is not in this build; here the section simply runs.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    /** Work done while holding the guard. */
    interface CriticalSection<T> {
        T execute();
    }

    <T> T runCriticalSection(CriticalSection<T> criticalSection);
}
