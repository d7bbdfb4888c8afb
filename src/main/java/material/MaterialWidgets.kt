/*
 * Renders Material 3 filled buttons, text buttons, cards and card colours from Java-style calls
 * that carry an explicit composer and a defaults bit mask. Each method defines a local isDefault
 * test on the mask and builds a composable lambda. That lambda resolves every argument to either
 * the caller's value or the library default, and the method runs it with the caller's composer and
 * 0. Bit positions count from the widget's first parameter, so the button methods use bit 1 for
 * modifier while card uses bit 0.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Material 3 Button, TextButton, Card and CardDefaults.cardColors called in their compiled form
 * (a composer, $changed and a $default mask: a set bit i means parameter i takes its default).
 */
@Suppress("UNCHECKED_CAST")
object MaterialWidgets {
    /**
     * Bit 0 is onClick, which has no default. A default enabled is true, so enabled matters only
     * while bit 2 is clear. With bit 5 clear the elevation is passed as given, null included, and
     * is not replaced by buttonElevation(). Example: defaults 0b110 gives Modifier and enabled
     * true.
     */
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<RowScope, Composer, Int, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Infix and binds tighter than !=, so this reads (defaults and mask) != 0.
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // The content receives Button's RowScope and the composer that is current inside Button.
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onClick() },
                modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
                enabled = isDefault(2) || enabled,
                shape = if (isDefault(3)) ButtonDefaults.shape else shape ?: ButtonDefaults.shape,
                colors = if (isDefault(4)) ButtonDefaults.buttonColors() else colors ?: ButtonDefaults.buttonColors(),
                elevation = if (isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (isDefault(6)) null else border,
                contentPadding = if (isDefault(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
                interactionSource = if (isDefault(8)) null else interactionSource,
            ) { content.invoke(this, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Uses the same bit layout as button, with the text-button defaults: textShape,
     * textButtonColors, TextButtonContentPadding and no elevation.
     */
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<RowScope, Composer, Int, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            TextButton(
                onClick = { onClick() },
                modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
                enabled = isDefault(2) || enabled,
                shape = if (isDefault(3)) ButtonDefaults.textShape else shape ?: ButtonDefaults.textShape,
                colors = if (isDefault(4)) ButtonDefaults.textButtonColors() else colors ?: ButtonDefaults.textButtonColors(),
                elevation = if (isDefault(5)) null else elevation,
                border = if (isDefault(6)) null else border,
                contentPadding = if (isDefault(7)) ButtonDefaults.TextButtonContentPadding else contentPadding ?: ButtonDefaults.TextButtonContentPadding,
                interactionSource = if (isDefault(8)) null else interactionSource,
            ) { content.invoke(this, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Must run during composition with the given composer. Only the container colour comes from
     * the caller; the other card colours are the CardDefaults values.
     */
    fun cardColors(containerColor: Long, composer: Composer): CardColors {
        val body: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        // Invoking the lambda as Function2 returns the CardColors built inside it.
        return (body as Function2<Composer, Int, CardColors>).invoke(composer, 0)
    }

    /**
     * Bits 0 to 4 cover modifier, shape, colors, elevation and border. A null value whose bit is
     * clear falls back to the CardDefaults value, except border, where null means no border.
     * Example: defaults 0x10 or a null border both draw no border.
     */
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // The content gets the card's ColumnScope and the composer current inside Card.
        val body: @Composable () -> Unit = {
            Card(
                modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
                shape = if (isDefault(1)) CardDefaults.shape else shape ?: CardDefaults.shape,
                colors = if (isDefault(2)) CardDefaults.cardColors() else colors ?: CardDefaults.cardColors(),
                elevation = if (isDefault(3)) CardDefaults.cardElevation() else elevation ?: CardDefaults.cardElevation(),
                border = if (isDefault(4)) null else border,
            ) { content.invoke(this, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
