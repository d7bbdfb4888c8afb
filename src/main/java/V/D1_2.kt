/*
 * Shows the app's modal bottom sheet for callers that pass a Composer and untyped function
 * objects. f remembers a SheetState inside the caller's composition through compute. a then emits
 * ModalBottomSheet with that state. The state from f has to be created and kept in the same
 * composition that later calls a, since rememberModalBottomSheetState ties it to that position.
 */
package V

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import t0.colorOf

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object D1_2 {
    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange). */
    @JvmStatic fun f(
        skipPartiallyExpanded: Boolean, confirmValueChange: Function1<*, *>, composer: Composer, changed: Int,
        defaults: Int
    ): SheetState = compute(composer) {
        // The cast checks only that the object is a one-argument function; its argument and result
        // types are checked when the sheet calls it.
        rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange as (SheetValue) -> Boolean)
    }

    /**
     * ModalBottomSheet in the form R8 left for the app's one sheet: its sheet state, shape, container
     * colour and content are given, every other parameter takes its default.
     */
    @JvmStatic fun a(
        onDismissRequest: Function0<*>, modifier: Any?, sheetState: SheetState, sheetMaxWidth: Float, shape: Shape,
        containerColor: Any, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        windowInsets: Any?, properties: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
        changed1: Int
    ) = emit(composer) {
        // Only these five arguments reach ModalBottomSheet; modifier, scrimColor, dragHandle and
        // the rest keep the library values. content goes through contentOf because a ColumnScope
        // content lambda takes three arguments once called with composer and changed.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest as () -> Unit,
            sheetState = sheetState,
            shape = shape,
            containerColor = colorOf(containerColor),
            content = contentOf<@Composable ColumnScope.() -> Unit>(content)
        )
    }
}
