// Stand-in for Google Play services (com.google.android.gms.common.api.Result): the result of a
// call, carrying its Status.
package com.google.android.gms.common.api;

public interface Result {

    Status getStatus();
}
