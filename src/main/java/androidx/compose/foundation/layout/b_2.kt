package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The library's BoxScope instance, reached by the compiled name `b_2.a`. */
object b_2 {
    @JvmField val a: BoxScope =
        Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope

    /** The library's RowScope instance (compiled code reads it as `F.d0_2.a`). */
    @JvmField val rowScope: RowScope =
        Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
}

/** BoxScope.align under its compiled name. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
