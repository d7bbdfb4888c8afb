package t0

import androidx.compose.ui.graphics.Color

/** The packed value of a colour, as compiled code reads it. */
val Color.a_3: Long get() = value.toLong()

/* Colour constants under their compiled names: b, e, h and i are clear from their use; c, d and f are
 * guesses from the declaration order of the constants R8 kept. */
val Color.Companion.b: Color get() = Black
val Color.Companion.c: Color get() = DarkGray
val Color.Companion.d: Color get() = Gray
val Color.Companion.e: Color get() = White
val Color.Companion.f: Color get() = Red
val Color.Companion.h: Color get() = Transparent
val Color.Companion.i: Color get() = Unspecified

/** copy(alpha = alpha). */
fun Color.Companion.b(alpha: Float, color: Any): Color = colorOf(color).copy(alpha = alpha)

/** A colour argument of compiled code: a Color, or its packed Long value. */
internal fun colorOf(value: Any): Color = value as? Color ?: Color((value as Long).toULong())

/** A colour from its packed Long value. */
fun u(value: Long): Color = Color(value.toULong())

/** A colour argument that is already a Color. */
fun u(value: Color): Color = value
