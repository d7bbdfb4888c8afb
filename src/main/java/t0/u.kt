package t0

import androidx.compose.ui.graphics.Color

typealias u = Color

/** The packed value of a colour, as compiled code reads it. */
val Color.a_3: Long get() = value.toLong()

val Color.Companion.b: Color get() = Black
val Color.Companion.e: Color get() = White
val Color.Companion.h: Color get() = Transparent
val Color.Companion.i: Color get() = Unspecified

/** copy(alpha = alpha). */
fun Color.Companion.b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** A colour argument of compiled code: a Color, or its packed Long value. */
internal fun colorOf(value: Any): Color = value as? Color ?: Color((value as Long).toULong())
