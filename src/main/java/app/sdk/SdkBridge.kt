/*
 * Acts as one object for three callback contracts and holds two static helpers.
 */
package app.sdk

import com.criteo.publisher.advancednative.d_2
import com.criteo.publisher.s_2
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import kotlin.jvm.internal.Intrinsics
import timing.Deadline

class SdkBridge : ComponentFactory<Any>, s_2.a_2, Executable<Any?> {

    override fun a_6(): Any {
        return d_2()
    }

    /**
     * A callback that is not an AdProcessCallback throws ClassCastException. Otherwise the
     * callback is told the process closed.
     */
    override fun execute(callback: Any?) {
        (callback as AdProcessCallback).processClosed()
    }

    override fun create(container: ComponentContainer): Any {
        return AbtRegistrar.a(container)
    }

    companion object {
        @JvmStatic
        fun isReached(deadline: Deadline, time: Long): Boolean {
            // Inclusive: with a deadline time of 1000, a time of 1000 counts as reached and 999
            // does not.
            return time >= deadline.time()
        }

        @JvmStatic
        fun checkValues(value: String?, expression: String?, name: String?, exception: Exception) {
            // Each check throws when its value is null. The expression and name strings only go
            // into the error message.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            Intrinsics.checkNotNullParameter(exception.message, name)
        }
    }
}
