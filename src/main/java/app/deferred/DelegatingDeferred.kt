/*
 * Every Job query, cancellation, child link and completion callback is forwarded to the wrapped
 * CompletableDeferred, while await is served only by the flow. Because the two sources are
 * independent, await can resume while the deferred is still active, and getCompleted or join can
 * finish without the flow having emitted anything.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.deferred

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext

// Job state comes from [deferred]; the awaited value is the first non-null value of [flow].
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class DelegatingDeferred<out T>(
    private val deferred: CompletableDeferred<T>,
    private val flow: Flow<T>,
) : Deferred<T> by deferred {
    override val key: CoroutineContext.Key<*>
        get() = deferred.key
    override val children: Sequence<Job>
        get() = deferred.children
    override val isActive: Boolean
        get() = deferred.isActive
    override val isCancelled: Boolean
        get() = deferred.isCancelled
    override val isCompleted: Boolean
        get() = deferred.isCompleted
    override val parent: Job?
        get() = deferred.parent
    /**
     * Nulls are dropped and collection stops at the first remaining element. If the flow completes
     * without a non-null value, first throws NoSuchElementException. Cancelling the deferred does
     * not end a pending await; only cancelling the calling coroutine does.
     */
    override suspend fun await(): T = flow.filterNotNull().first()
    /**
     * This waits for the deferred's completion, not for the flow, so join and await can finish at
     * different times.
     */
    override suspend fun join() = deferred.join()
    override fun attachChild(child: ChildJob): ChildHandle = deferred.attachChild(child)
    override fun cancel(cause: CancellationException?) = deferred.cancel(cause)
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        deferred.fold(initial, operation)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = deferred.get(key)
    override fun getCancellationException(): CancellationException = deferred.getCancellationException()
    /**
     * This reads the deferred's own result and throws IllegalStateException while it is still
     * active, whatever the flow has emitted.
     */
    override fun getCompleted(): T = deferred.getCompleted()
    override fun getCompletionExceptionOrNull(): Throwable? = deferred.getCompletionExceptionOrNull()
    override fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle =
        deferred.invokeOnCompletion(handler)
    /**
     * The handler is registered on the deferred, so it runs when that deferred completes or
     * cancels, never in response to the flow.
     */
    override fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        deferred.invokeOnCompletion(onCancelling, invokeImmediately, handler)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = deferred.minusKey(key)
    override fun plus(context: CoroutineContext): CoroutineContext = deferred.plus(context)
    override fun start(): Boolean = deferred.start()
}
