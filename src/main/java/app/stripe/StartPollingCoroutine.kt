package app.stripe

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the polling loop of the given poller.
internal fun DefaultIntentStatusPoller.startPollingTask(): suspend CoroutineScope.() -> Unit = {
    performPoll(false)
}
