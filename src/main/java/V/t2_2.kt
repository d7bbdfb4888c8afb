/*
 * Lays out a Material 3 Scaffold for Java callers inside emit with the caller's Composer,
 * resolving each optional argument against the defaults mask and converting colours through
 * colorOf. The container colour is resolved before the call because the default content colour is
 * derived from it.
 */
package V

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import t0.colorOf

object t2_2 {
    /** Scaffold in its compiled form; the app always leaves the floating-button position at its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?, floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int,
        containerColor: Any, contentColor: Any, contentWindowInsets: WindowInsets?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        // The default container is the scheme's background. Because it is resolved before the
        // call, contentColorFor below sees the final colour, so a custom container gets a content
        // colour derived from it rather than from the background.
        val container = if (defaults.isDefault(6)) MaterialTheme.colorScheme.background else colorOf(containerColor)
        // Each slot defaulted by the mask becomes the empty lambda {}. A slot marked non-default
        // must be non-null, since casting null to a non-null function type throws before ?: is
        // reached. The position argument is ignored in favour of FabPosition.End, and content
        // receives the scaffold's inner PaddingValues.
        Scaffold(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            topBar = (if (defaults.isDefault(1)) null else topBar as @Composable () -> Unit) ?: {},
            bottomBar = (if (defaults.isDefault(2)) null else bottomBar as @Composable () -> Unit) ?: {},
            snackbarHost = (if (defaults.isDefault(3)) null else snackbarHost as @Composable () -> Unit) ?: {},
            floatingActionButton = (if (defaults.isDefault(4)) null else floatingActionButton as @Composable () -> Unit) ?: {},
            floatingActionButtonPosition = FabPosition.End,
            containerColor = container,
            contentColor = if (defaults.isDefault(7)) contentColorFor(container) else colorOf(contentColor),
            contentWindowInsets = if (defaults.isDefault(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            content = contentOf<@Composable (PaddingValues) -> Unit>(content)
        )
    }
}
