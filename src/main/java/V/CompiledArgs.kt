package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/* Helpers for the facades of this package: they read arguments in the form compiled code passes them. */

/** True when bit [index] of a `$default` mask is set, that is, parameter [index] takes its default. */
internal fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** Runs a composable body with the caller's composer, as compiled code calls a composable. */
@Suppress("UNCHECKED_CAST")
internal fun emit(composer: Composer, body: @Composable () -> Unit) =
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)

/**
 * A compiled content lambda as the composable type the library parameter takes. Kotlin's cast to a function type checks
 * the arity by the first FunctionN the object implements, and a remembered ComposableLambda's first is Function2, so
 * a content with a receiver or a parameter (Function3 once compiled) fails it; this cast leaves the check to the call.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> contentOf(lambda: Any?): T = lambda as T

/** Runs a composable body with the caller's composer and returns its value. */
internal fun <T> compute(composer: Composer, body: @Composable () -> T): T {
    var result: Any? = null
    emit(composer) { result = body() }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/** A TextUnit argument: a TextUnit, or its packed Long value (type in the high bits, float in the low). */
internal fun textUnitOf(value: Any): TextUnit {
    if (value is TextUnit) return value
    val packed = value as Long
    val number = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> number.sp
        0x200000000L -> number.em
        else -> TextUnit.Unspecified
    }
}

/** A TextOverflow from its value (1 clip, 2 ellipsis, 3 visible). */
internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
