/*
 * Keeps the continuations of waiting requests in one vector so they can be finished as a group.
 * resumeAll resumes each with Unit and then empties the vector. cancelAll cancels each and
 * requires the cancellations themselves to have removed every request.
 */
package app.concurrent;

import async.CancellableContinuation;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vectors.MutableVector;

/**
 * Requests that are resumed or cancelled together.
 */
public final class PendingRequests {

    @NotNull
    public final MutableVector<RequestQueue.Request> requests = new MutableVector<>(new RequestQueue.Request[16]);


    public final void cancelAll(@Nullable CancellationException cause) {
        MutableVector<RequestQueue.Request> requests = this.requests;

        int size = requests.size;
        // Copies the continuations first because cancelling a request is expected to remove it
        // from the vector, which would shift the indices under a direct loop.
        CancellableContinuation[] cancelThese = new CancellableContinuation[size];
        for (int i = 0; i < size; i++) {
            cancelThese[i] = ((RequestQueue.Request) requests.content[i]).continuation;
        }
        for (int i = 0; i < size; i++) {
            cancelThese[i].cancel(cause);
        }
        // A request still present after every cancel did not remove itself, and this fails with
        // IllegalStateException.
        if (!requests.isEmpty()) throw new IllegalStateException("uncancelled requests present".toString());
    }

    public final void resumeAll() {
        MutableVector<RequestQueue.Request> requests = this.requests;
        // For an empty vector the range is 0..-1, so endInclusive is -1 and the loop is skipped;
        // with 3 requests it visits 0, 1 and 2.
        IntRange indices = new IntRange(0, requests.size - 1, 1);

        int endInclusive = indices.c;
        if (endInclusive >= 0) {
            int i = 0;
            while (true) {
                RequestQueue.Request value = (RequestQueue.Request) requests.content[i];
                value.continuation.resumeWith(Unit.INSTANCE);
                if (i == endInclusive) break;
                i++;
            }
        }
        // Clearing after resuming keeps a later call from resuming the same continuations again.
        requests.clear();
    }
}
