/*
 * Lays out a Material 3 scaffold for Java-style callers. It maps a defaults mask, packed colours
 * and an integer FAB position onto the library call. Slot lambdas are recast as composables or
 * replaced by empty ones, and the whole call runs in a lambda invoked with the caller's composer.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3 Scaffold in compiled form: packed Long colours, the FAB position as its int
 * (0 Start, 1 Center, 2 End, 3 EndOverlay), a set bit i of [defaults] = parameter i default.
 */
@Suppress("UNCHECKED_CAST")
object ScreenScaffold {
    /**
     * Bit 0 is modifier and bit 8 is contentWindowInsets. With bit 5 clear,
     * floatingActionButtonPosition indexes a four-entry list, so a value outside 0 to 3 throws
     * IndexOutOfBoundsException. Example: position 1 gives FabPosition.Center.
     */
    fun render(
        modifier: Modifier?, topBar: Function2<Composer, Int, *>?, bottomBar: Function2<Composer, Int, *>?,
        snackbarHost: Function2<Composer, Int, *>?, floatingActionButton: Function2<Composer, Int, *>?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Function3<PaddingValues, Composer, Int, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // A slot whose bit is set or whose lambda is null becomes an empty composable, so Scaffold
        // always receives a non-null slot.
        fun slot(bit: Int, lambda: Function2<Composer, Int, *>?): @Composable () -> Unit =
            if (isDefault(bit) || lambda == null) ({}) else lambda as @Composable () -> Unit
        // The container is resolved first because a default content colour is derived from it.
        // With bit 7 set and a given container, the content colour matches that container, not the
        // background.
        val body: @Composable () -> Unit = {
            val container = if (isDefault(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
                topBar = slot(1, topBar),
                bottomBar = slot(2, bottomBar),
                snackbarHost = slot(3, snackbarHost),
                floatingActionButton = slot(4, floatingActionButton),
                floatingActionButtonPosition = if (isDefault(5)) FabPosition.End
                else listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)[floatingActionButtonPosition],
                containerColor = container,
                contentColor = if (isDefault(7)) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (isDefault(8)) ScaffoldDefaults.contentWindowInsets
                else contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            ) { padding -> content.invoke(padding, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
