/*
 * Builds one of two tooltips chosen by index. Each calls a1_2.k with the scope, a key from
 * IconTooltipTexts and two blocks wrapped by b_2.c: a ScreenContentLambda over tooltipState and an
 * ErrorTextContent over the captured map. Index 0 uses case 6 and case 0 of those builders, and
 * any other index uses 7 and 1.
 */
package app.screens

import V.a1_2
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import app.compose.runtime.b_2

// Tooltip content for a TooltipBox; index selects which tooltip is shown.
class TooltipIconLambda(val tooltipState: TooltipState, val `$priorityWrapper`: Map<*, *>, val index: Int) : (TooltipScope, Composer?, Int) -> Unit {
    override operator fun invoke(scope: TooltipScope, composer: Composer?, changed: Int): Unit {
        when (index) {
            // The position that TooltipActionLambda fills with a fixed label constant gets a
            // second b_2.c-wrapped block here, built from the map.
            0 -> a1_2.k(
                scope,
                null,
                IconTooltipTexts.typographyKey20,
                b_2.c(
                    -1051468519,
                    ScreenContentLambda(tooltipState, 6),
                    composer,
                ),
                0L,
                null,
                null,
                0.0f,
                0.0f,
                b_2.c(
                    -785630381,
                    ErrorTextContent(`$priorityWrapper`, 0),
                    composer,
                ),
                composer,
                805309832,
                249,
            )


            else -> a1_2.k(
                scope,
                null,
                IconTooltipTexts.typographyKey24,
                b_2.c(
                    -761943788,
                    ScreenContentLambda(tooltipState, 7),
                    composer,
                ),
                0L,
                null,
                null,
                0.0f,
                0.0f,
                b_2.c(
                    -1277353138,
                    ErrorTextContent(`$priorityWrapper`, 1),
                    composer,
                ),
                composer,
                805309832,
                249,
            )

        }
    }
}
