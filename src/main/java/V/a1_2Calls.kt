/*
 * Kotlin side of the a1_2 facade. Each function takes loosely typed arguments from Java, casts
 * them to Compose types and resolves defaults from the mask. It then calls a Material 3 composable
 * inside emit, or reads a value inside compute, both given the caller's Composer. Colours arrive
 * as Any and go through colorOf. CardElevationArg carries a plain float from a1_2.p into card,
 * where a composition exists to build the CardElevation.
 */
package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import t0.colorOf

/** The card elevation a1_2.p asks for; it is resolved to a CardElevation inside the card's composition. */
internal class CardElevationArg(val defaultElevation: Float)

/**
 * The members of a1_2 whose real composables have compiled names Java cannot call. Defaults follow
 * the masks the app passes: see each function.
 */
@Suppress("UNCHECKED_CAST")
internal object a1_2Calls {
    /** AlertDialog; shape, content colours, tonal elevation and properties always take their defaults. */
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?,
        dismissButton: Function2<*, *, *>?, icon: Function2<*, *, *>?, title: Function2<*, *, *>?,
        text: Function2<*, *, *>?, containerColor: Any, composer: Composer, defaults: Int
    ) = emit(composer) {
        // When the mask does not mark the modifier as defaulted, it must be non-null, since !!
        // throws otherwise. containerColor is never defaulted and always goes through colorOf. The
        // slot casts accept null because their targets are nullable function types.
        AlertDialog(
            onDismissRequest = onDismissRequest as () -> Unit,
            confirmButton = confirmButton as @Composable () -> Unit,
            modifier = if (defaults.isDefault(2)) Modifier else modifier!!,
            dismissButton = dismissButton as (@Composable () -> Unit)?,
            icon = icon as (@Composable () -> Unit)?,
            title = title as (@Composable () -> Unit)?,
            text = text as (@Composable () -> Unit)?,
            containerColor = colorOf(containerColor)
        )
    }

    /**
     * Card where the mask chooses between each argument and its CardDefaults value. border is
     * passed as given, so null means no border, and the changed mask is unused.
     */
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, border: BorderStroke?,
        content: Function3<*, *, *, *>, composer: Composer, defaults: Int
    ) = emit(composer) {
        Card(
            modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
            shape = if (defaults.isDefault(1)) CardDefaults.shape else shape!!,
            colors = if (defaults.isDefault(2)) CardDefaults.cardColors() else colors!!,
            elevation = when {
                // The default check comes first, so a CardElevationArg is ignored whenever the
                // mask marks elevation as defaulted.
                defaults.isDefault(3) -> CardDefaults.cardElevation()
                // Converts the stored float to dp here because cardElevation is composable and p
                // had no composition; 6f becomes cardElevation(defaultElevation = 6.dp). An
                // elevation of any other type than these fails the cast below.
                elevation is CardElevationArg -> CardDefaults.cardElevation(defaultElevation = elevation.defaultElevation.dp)
                else -> elevation as CardElevation
            },
            border = border,
            content = contentOf<@Composable ColumnScope.() -> Unit>(content)
        )
    }

    /**
     * Wraps the composable CardDefaults.cardColors in compute so that Java can get the value with
     * only a Composer.
     */
    fun cardColors(containerColor: Any, composer: Composer): CardColors =
        compute(composer) { CardDefaults.cardColors(containerColor = colorOf(containerColor)) }

    /** HorizontalDivider; a null modifier or a zero thickness means the default. */
    fun divider(modifier: Modifier?, thickness: Float, color: Any, composer: Composer, defaults: Int) = emit(composer) {
        // Unlike the other functions, a null modifier or a zero thickness also selects the
        // default, and a1_2.n depends on this because it passes a zero mask. An explicit 0f
        // thickness therefore never draws a zero-width line.
        HorizontalDivider(
            modifier = if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
            thickness = if (defaults.isDefault(1) || thickness == 0f) DividerDefaults.Thickness else thickness.dp,
            color = if (defaults.isDefault(2)) DividerDefaults.color else colorOf(color)
        )
    }

    /** TooltipScope.RichTooltip; caret size, shape, colours and elevations always take their defaults. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun richTooltip(
        scope: TooltipScope, modifier: Modifier?, title: Function2<*, *, *>?, action: Function2<*, *, *>?,
        text: Function2<*, *, *>, composer: Composer, defaults: Int
    ) = emit(composer) {
        // RichTooltip is declared on TooltipScope, so it can only be called with the scope as
        // receiver.
        with(scope) {
            RichTooltip(
                modifier = if (defaults.isDefault(0)) Modifier else modifier!!,
                title = title as (@Composable () -> Unit)?,
                action = action as (@Composable () -> Unit)?,
                text = text as @Composable () -> Unit
            )
        }
    }

    /**
     * MaterialTheme reads need a composition, hence compute with the caller's Composer.
     */
    fun colorScheme(composer: Composer): ColorScheme = compute(composer) { MaterialTheme.colorScheme }

    fun typography(composer: Composer): Typography = compute(composer) { MaterialTheme.typography }
}
