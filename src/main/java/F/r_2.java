/*
 * Gives Kotlin callers Box's measure policy and a Box with no content.
 */
package F;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy (internal to Kotlin callers) and the content-less Box(modifier). */
public final class r_2 {
    private r_2() {}

    /**
     * Reuses a cached policy where the library keeps one for this alignment and flag.
     */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Forwards the caller's composer and changed mask unchanged.
     */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
