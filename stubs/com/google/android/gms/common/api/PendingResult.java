// Stand-in for Google Play services (com.google.android.gms.common.api.PendingResult): the result
// of a call that completes later; a callback set on it is run on the main thread once the result
// is there.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
