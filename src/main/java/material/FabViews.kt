/*
 * Renders a Material 3 floating action button for callers that hold an explicit composer. Null
 * references and 0L colours become the library defaults before the call. The call itself sits in a
 * composable lambda that is run with the caller's composer.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Material 3 FloatingActionButton in compiled form. The call passes no $default mask, so the
 * compiler's placeholders (null, 0L) stand for the defaults.
 */
@Suppress("UNCHECKED_CAST")
object FabViews {
    /**
     * The adapting lambda discards onClick's return value. Example: containerColor 0L and
     * contentColor 0L give FloatingActionButtonDefaults.containerColor and contentColorFor of that
     * colour. A nonzero contentColor is used as given, even over a default container.
     */
    fun floatingButton(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, *>, composer: Composer, changed: Int,
    ) {
        // The container is resolved first because a default content colour is derived from it.
        // This body runs only when the invoke below calls it.
        val body: @Composable () -> Unit = {
            val container = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong())
            FloatingActionButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                shape = shape ?: FloatingActionButtonDefaults.shape,
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
                interactionSource = interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
