package lifecycle

import androidx.lifecycle.LifecycleOwner
import lr.e_2
import x0.j3_2
import x0.w1_2

/**
 * Holds the lifecycle owner local, reusing the one exposed by Compose UI when it can be
 * found reflectively and falling back to a static local otherwise.
 */
object LifecycleOwnerLocal {

    /**
     * Resolved once when the object is first used. If reflection gives nothing, reading the
     * fallback local with no provided value throws IllegalStateException.
     */
    @JvmField
    val LocalLifecycleOwner: w1_2<LifecycleOwner> =
        findLocalLifecycleOwner() ?: j3_2 { throw IllegalStateException("LocalLifecycleOwner not present") }

    @Suppress("UNCHECKED_CAST", "UncheckedCast")
    private fun findLocalLifecycleOwner():
        w1_2<LifecycleOwner>? =
        runCatching {
            // Uses the class loader that loaded LifecycleOwner. Any failure in this block, such as
            // a missing class or method, turns into null through runCatching.
            val clazz = LifecycleOwner::class.java.classLoader!!.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            )
            val methodLocalLifecycleOwner =
                clazz.getMethod("getLocalLifecycleOwner")

            // A getter carrying the e_2 annotation is not used
            methodLocalLifecycleOwner.annotations.firstOrNull {
                it is e_2
            }?.let {
                // Returning null sends the caller to the fallback local instead of this getter.
                return@runCatching null
            }

            methodLocalLifecycleOwner.invoke(null)
                as? w1_2<LifecycleOwner>
        }.getOrNull()
}
