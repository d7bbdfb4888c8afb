/*
 * Draws the sort action's icon button. The view model is read from the shared reference on each
 * call, and a tap raises its drop-down flag so that the list's sort menu opens.
 */
package app.lecture.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.R
import kotlin.jvm.internal.Ref

/** The sort action (kind 8): opens the list's sort menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
class MenuLambdas(
    private val viewModelRef: Ref.ObjectRef<Any?>,
    navController: NavController,
    tooltip: TooltipState,
    kind: Int
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The reference is read when the lambda is invoked, not when it is constructed. It must
        // hold a BaseLectureViewModel by the time the bar composes, or the cast throws.
        val viewModel = viewModelRef.element as BaseLectureViewModel
        val content: @Composable () -> Unit = {
            IconButton(onClick = { viewModel.dropDownFlow.value = true }) {
                Icon(painterResource(R.drawable.filter_24px), contentDescription = null)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
