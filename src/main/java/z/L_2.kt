package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

typealias L_2 = KeyframesSpec.KeyframesSpecConfig<Any?>

/** durationMillis. */
var KeyframesSpec.KeyframesSpecConfig<*>.a: Int
    get() = durationMillis
    set(value) { durationMillis = value }

/** `value at timeStamp`; the result's `b` is the keyframe's easing (`with`). */
fun <T> KeyframesSpec.KeyframesSpecConfig<T>.a(timeStamp: Int, value: T) = Keyframe(this, value at timeStamp)

/** A keyframe as compiled code holds it: setting [b] applies that easing from this keyframe on. */
class Keyframe<T>(private val config: KeyframesSpec.KeyframesSpecConfig<T>, val entity: KeyframesSpec.KeyframeEntity<T>) {
    var b: Easing
        get() = throw UnsupportedOperationException()
        set(value) = with(config) { entity with value }
}
