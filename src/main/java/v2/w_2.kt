/*
 * Exposes media3 Util's SDK level, ceiling division and time formatting statically.
 */
package v2

import androidx.media3.common.util.Util
import java.util.Formatter

/** media3's Util under its compiled name. */
object w_2 {
    @JvmField val a: Int = Util.SDK_INT

    /**
     * Rounds up: e(7, 2) gives 4.
     */
    @JvmStatic fun e(numerator: Int, denominator: Int): Int = Util.ceilDivide(numerator, denominator)

    @JvmStatic fun x(builder: StringBuilder, formatter: Formatter, timeMs: Long): String =
        Util.getStringForTime(builder, formatter, timeMs)
}
