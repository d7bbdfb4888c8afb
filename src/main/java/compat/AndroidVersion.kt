/*
 * Runs SDK-gated calls to A1.c_2 once, when the object is first used, and reports whether the
 * device runs API 35 or a later pre-release build.
 */
package compat

import android.os.Build
import java.util.Locale

object AndroidVersion {

    init {
        if (Build.VERSION.SDK_INT >= 30) {
            A1.c_2.e(30)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            A1.c_2.e(31)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            A1.c_2.e(33)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            A1.c_2.e(1000000)
        }
    }

    /**
     * Release builds report the codename REL, so they need API 35. On API 34 previews the codename
     * is compared by uppercase string order.
     */
    fun isAtLeastVanillaIceCream(): Boolean = Build.VERSION.SDK_INT >= 35
            || (Build.VERSION.SDK_INT >= 34 
                && Build.VERSION.CODENAME != "REL" 
                && Build.VERSION.CODENAME.uppercase(Locale.ROOT) >= "VanillaIceCream".uppercase(Locale.ROOT))
}
