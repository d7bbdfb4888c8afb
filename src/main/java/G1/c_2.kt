package G1

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

object c_2 {
    /** `c_2.a`: the e-mail address pattern. */
    @JvmField val a: Pattern = PatternsCompat.EMAIL_ADDRESS
}
