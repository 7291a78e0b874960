// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task): the result of an
// asynchronous operation. Only completed tasks exist here (see Tasks).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /** Adds a listener run on the main thread once the task has completed. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** Same as {@link #addOnCompleteListener(OnCompleteListener)}; the activity scope is not tracked here. */
    public Task<TResult> addOnCompleteListener(android.app.Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public abstract boolean isSuccessful();

    public abstract TResult getResult();
}
