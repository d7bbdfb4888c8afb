/*
 * Builds one of six tooltip variants, chosen by the index fixed at construction. Each branch calls
 * a1_2.k with the tooltip scope, an optional key, a DialogContent block wrapped by b_2.c, a label
 * and constant integers, and forwards composer to both calls. The three captured objects go
 * unchanged into DialogContent together with a case number matching the branch, so the inner
 * content follows the same index.
 */
package app.screens

import V.a1_2
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import app.compose.runtime.b_2
import kotlinx.coroutines.CoroutineScope

// Tooltip content for a TooltipBox; index selects which tooltip is shown.
public class TooltipActionLambda(public final val `$dispatchWrapper`: TooltipState, public final val `$contentFactory`: CoroutineScope, public final val `$action`: TooltipState, public final val index: Int) : (TooltipScope, Composer?, Int) -> Unit {
    public override fun invoke(scope: TooltipScope, composer: Composer?, changed: Int) {
        when (index) {
            // Case 0 is the only branch passing null in the third position and the only one ending
            // with 805309448 and 251; all the others pass a key and end with 805309832 and 249.
            0 -> {
                // Each branch gives b_2.c its own integer constant along with its DialogContent,
                // so no two branches share a value there.
                a1_2.k(
                    scope,
                    null,
                    null,
                    b_2.c(
                        -828286502,
                        DialogContent(`$dispatchWrapper`, `$contentFactory`, `$action`, 0),
                        composer,
                    ),
                    0L,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    DialogTooltipTexts.label8,
                    composer,
                    805309448,
                    251,
                )
            }


            // Case 1 still takes its key and label from DialogTooltipTexts, while cases 2 and
            // above take both from ActionTooltipTexts.
            1 -> {
                a1_2.k(
                    scope,
                    null,
                    DialogTooltipTexts.arrowBackKey,
                    b_2.c(
                        766744630,
                        DialogContent(`$dispatchWrapper`, `$contentFactory`, `$action`, 1),
                        composer,
                    ),
                    0L,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    DialogTooltipTexts.label7,
                    composer,
                    805309832,
                    249,
                )
            }


            2 -> {
                a1_2.k(
                    scope,
                    null,
                    ActionTooltipTexts.bluetoothListenerKey,
                    b_2.c(
                        -1854707648,
                        DialogContent(`$dispatchWrapper`, `$contentFactory`, `$action`, 2),
                        composer,
                    ),
                    0L,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    ActionTooltipTexts.label9,
                    composer,
                    805309832,
                    249,
                )
            }


            // Cases 2, 3 and 4 differ only in key, label and the b_2.c constant; the trailing
            // integers and the DialogContent captures are the same.
            3 -> {
                a1_2.k(
                    scope,
                    null,
                    ActionTooltipTexts.homeKey,
                    b_2.c(
                        -1172434217,
                        DialogContent(`$dispatchWrapper`, `$contentFactory`, `$action`, 3),
                        composer,
                    ),
                    0L,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    ActionTooltipTexts.label13,
                    composer,
                    805309832,
                    249,
                )
            }


            // Case 4 uses optionsKey and label15, while the fallback below uses optionsKey2 and
            // label21, so the two branches never share a key or label.
            4 -> {
                a1_2.k(
                    scope,
                    null,
                    ActionTooltipTexts.optionsKey,
                    b_2.c(
                        -1157445521,
                        DialogContent(`$dispatchWrapper`, `$contentFactory`, `$action`, 4),
                        composer,
                    ),
                    0L,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    ActionTooltipTexts.label15,
                    composer,
                    805309832,
                    249,
                )
            }


            else -> {
                // Any index outside 0 to 4, negative or larger, lands here, and DialogContent
                // always receives 5 rather than the raw index; for example, index 9 builds
                // DialogContent with case 5.
                a1_2.k(
                    scope,
                    null,
                    ActionTooltipTexts.optionsKey2,
                    b_2.c(
                        -2102545722,
                        DialogContent(`$dispatchWrapper`, `$contentFactory`, `$action`, 5),
                        composer,
                    ),
                    0L,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    ActionTooltipTexts.label21,
                    composer,
                    805309832,
                    249,
                )
            }

        }
    }
}
