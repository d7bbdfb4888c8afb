package o1

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

/** Helpers that R8 outlined from compiled Compose code. */
@Suppress("UNCHECKED_CAST")
object c_2 {
    /** Remembers a node's compound key hash and applies it with the given setter. */
    @JvmStatic fun o(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** Adds a rounded rectangle to a path. */
    @JvmStatic fun d(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)

    /** String concatenation: prefix then number. */
    @JvmStatic fun g(number: Int, prefix: String): String = prefix + number
}
