package O3

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.lecture.ui.textInset

object c_2 {
    /**
     * `f(key, composer, false)`: closes the open replace group, opens the next one under `key` and returns
     * its remembered value (the compiler's outlined step between two `remember`s).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** `j(a, b, c)`: string concatenation. */
    @JvmStatic fun j(a: String, b: Any?, c: String): String = a + b + c

    /** `k(a, b, c)`: string concatenation. */
    @JvmStatic fun k(a: String, b: Int, c: String): String = a + b + c

    /** `p(dp, modifier)`: the captions' end inset, [app.lecture.ui.textInset]. */
    @JvmStatic
    fun p(inset: Float, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        modifier.textInset(inset.dp)
}
