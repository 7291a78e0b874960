package app.util

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames as BuiltInNames
import okhttp3.Cache
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt as InlineClassUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt as TypeUtils

// True for an inline class other than the excluded one, or a type parameter whose upper bound is such a type.
fun KotlinType.hasNonAnySuperclass(): Boolean {
    // Only inline classes pass this check; the cast to ClassDescriptor relies on that.
    val classifier = getConstructor().getDeclarationDescriptor()
    if (classifier != null && InlineClassUtils.isInlineClass(classifier) &&
        DescriptorUtils.getFqNameSafe(classifier as ClassDescriptor) != BuiltInNames.RESULT_FQ_NAME
    ) {
        return true
    }
    val typeParameter = getConstructor().getDeclarationDescriptor() as? TypeParameterDescriptor
    return typeParameter != null && TypeUtils.getRepresentativeUpperBound(typeParameter).hasNonAnySuperclass()
}

// Packs the raw bits of two floats into one Long, the first in the high half.
fun packFloats(f1: Float, f2: Float): Long {
    val v1 = f1.toRawBits().toLong()
    val v2 = f2.toRawBits().toLong()
    // toLong() sign-extends, so a negative f2 (raw 0x80000000) becomes 0xFFFFFFFF80000000; the
    // mask keeps the low 32 bits so the high half holds only f1.
    return v1 shl 32 or (v2 and (-1L ushr 32))
}

// Last element of the progression from start towards end with the given step.
fun progressionLastElement(start: Int, end: Int, step: Int): Int =
    when {
        step > 0 -> {
            if (start >= end) end else {
                // Only remainders normalized to [0, step) are subtracted, so end - start is never
                // computed and cannot overflow. Example: start=0, end=10, step=3 gives diff=1,
                // result 9.
                val endMod = end % step
                val startMod = start % step
                val diff = ((if (endMod < 0) endMod + step else endMod) -
                    (if (startMod < 0) startMod + step else startMod)) % step
                end - (if (diff < 0) diff + step else diff)
            }
        }
        step < 0 -> {
            if (start <= end) end else {
                val absStep = -step
                // Example: start=10, end=0, step=-3 gives startMod=1, endMod=0, diff=1, result 1
                // (10, 7, 4, 1).
                val startMod = start % absStep
                val endMod = end % absStep
                val diff = ((if (startMod < 0) startMod + absStep else startMod) -
                    (if (endMod < 0) endMod + absStep else endMod)) % absStep
                end + (if (diff < 0) diff + absStep else diff)
            }
        }
        else -> throw IllegalArgumentException("Step is zero.")
    }

var cache: Cache? = null
