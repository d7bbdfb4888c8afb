package U0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** `g(style)`: `pushStyle`. */
fun AnnotatedString.Builder.g(style: SpanStyle): Int = pushStyle(style)

/** `c(text)`: `append`. */
fun AnnotatedString.Builder.c(text: String) = append(text)

/** `e(index)`: `pop(index)`. */
fun AnnotatedString.Builder.e(index: Int) = pop(index)

/** `e()`: `pop()`. */
fun AnnotatedString.Builder.e() = pop()

/** `h()`: `toAnnotatedString`. */
fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()
