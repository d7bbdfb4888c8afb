/*
 * Draws a card for Compose: a header action, a title, a subtitle and two buttons side by side.
 * Variant 0 emits the box, column and row layout nodes straight through the Composer. Any other
 * variant calls V.v3_2.a with 95% width, a 12 shape and ColorScheme.J, and passes it a new
 * variant-0 instance with the same arguments as its content, so variant 0 is the card body and the
 * other variant its outer container. onFirstClick goes to the header button, onSecondClick to the
 * first bottom button and onThirdClick to the bordered second button.
 */
package app.screens

import androidx.compose.material3.Typography
import V.q4_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class InfoRowContent(
    val variant: Int,
    val onFirstClick: Function0<Unit>,
    val onSecondClick: Function0<Unit>,
    val onThirdClick: Function0<Unit>,
    val title: String,
    val subtitle: String,
    val buttonLabel: String,
    val buttonSubLabel: String
) : Function2<Composer, Int, Unit> {
    /**
     * When the change bits equal 2 and the composer is skipping, the whole group is skipped and
     * the earlier output kept.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer box node
                    val boxModifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 20.dp
                    )
                    // The box gets the padded modifier and a measure policy from F.r_2.e. The
                    // column and row below follow the same emit pattern.
                    val boxPolicy = F.r_2.e(m0.b_2.a, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = m0.a_2.d(composer, boxModifier)
                    val nodeFactory = L0.i_2.b
                    // Checked once and reused for all three nodes. Z.e_2.N runs whenever the
                    // applier check fails.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        Z.e_2.N()
                    }
                    // Each startReusableNode opens a node that one of the three endNode calls at
                    // the end closes. On first composition a node is created; on recomposition the
                    // existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These node setters are read once here and reused for the column and row
                    // nodes.
                    val setMeasurePolicy = L0.i_2.e
                    Z.e_2.c0(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = L0.i_2.d
                    Z.e_2.c0(composer, setLocals, boxLocals)
                    val setKeyHash = L0.i_2.f
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        o1.c_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = L0.i_2.c
                    Z.e_2.c0(composer, setModifier, boxMaterialized)

                    // Column node
                    val columnPolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = m0.a_2.d(composer, Modifier)
                    if (!hasApplier) {
                        Z.e_2.N()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, columnPolicy)
                    Z.e_2.c0(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        o1.c_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, columnMaterialized)

                    // header and action
                    val headerAlignment = m0.b_2.L
                    // The header button lies at m0.b_2.L inside the column, runs onFirstClick and
                    // draws InfoRowSingletons.headerButtonContent.
                    V.a1_2.h(
                        onFirstClick,
                        HorizontalAlignElement(headerAlignment),
                        false,
                        null,
                        null,
                        InfoRowSingletons.headerButtonContent,
                        composer,
                        196608,
                        28
                    )

                    // title
                    val textAlignment = m0.b_2.K
                    // The title and subtitle both lie at m0.b_2.K. Their styles come from the
                    // Typography composition local, fields h and l.
                    val titleModifier = HorizontalAlignElement(textAlignment)
                    val typographyLocal = q4_2.a
                    val titleStyle = (composer.consume(typographyLocal) as Typography).h
                    // The title passes 20 and the subtitle 13 in the same argument slot, with the
                    // same flags.
                    V.Z3.b(
                        title, titleModifier, 0L, D6.e_2.b0(20), null, null, null, 0L, null, f1.i_2(3),
                        0L, 0, false, 0, 0, null, titleStyle, composer, 3072, 0, 65012
                    )

                    // subtitle
                    val subtitleModifier = HorizontalAlignElement(textAlignment)
                        .padding(top = 8.dp, bottom = 40.dp)
                    // The subtitle also carries 8.dp top and 40.dp bottom padding, which sets the
                    // gap above the button row.
                    val subtitleStyle = (composer.consume(typographyLocal) as Typography).l
                    V.Z3.b(
                        subtitle, subtitleModifier, 0L, D6.e_2.b0(13), null, null, null, 0L, null, f1.i_2(3),
                        0L, 0, false, 0, 0, null, subtitleStyle, composer, 3072, 0, 65012
                    )

                    // Row node holding the two buttons
                    val rowModifier = Modifier.fillMaxWidth(1f)
                    // The row fills the full width and is built with 8.dp given to F.k.g.
                    val rowPolicy = F.a0_2.a(F.k.g(8.dp), m0.b_2.G, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = m0.a_2.d(composer, rowModifier)
                    if (!hasApplier) {
                        Z.e_2.N()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, rowPolicy)
                    Z.e_2.c0(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        o1.c_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, rowMaterialized)

                    // The 4.dp end padding here and the 4.dp start padding on the second button
                    // together give 8.dp between the buttons.
                    val firstButtonModifier = A.y_2.L(Modifier).padding(end = 4.dp)
                    val firstButtonShape = M.e_2.a(8.dp)
                    // Each label lambda gets its own fixed key in h0.b_2.c, so the two
                    // ButtonLabelContent instances (variants 2 and 3) stay distinct across
                    // recompositions.
                    val firstButtonContent = h0.b_2.c(-1106940845, ButtonLabelContent(buttonLabel, 2), composer)
                    V.a1_2.b(
                        onSecondClick, firstButtonModifier, false, firstButtonShape, null, null, null, null, null,
                        firstButtonContent, composer, 805306368, 500
                    )

                    val secondButtonModifier = A.y_2.L(Modifier).padding(start = 4.dp)
                    val secondButtonShape = M.e_2.a(8.dp)
                    // The second button has a 1.dp border in ColorScheme.s. Its colors use Color.h
                    // twice, plus Color.e or Color.b depending on U9.G_2.A(composer).
                    val borderColor = (composer.consume(V.d0_2.a) as ColorScheme).s
                    val border = BorderStroke(1.dp, t0.V_2(borderColor))
                    val containerColor = Color.h
                    val secondButtonColors = V.A_2.a(
                        containerColor,
                        if (U9.G_2.A(composer)) Color.e else Color.b,
                        containerColor,
                        composer,
                        8
                    )
                    val secondButtonContent = h0.b_2.c(295601802, ButtonLabelContent(buttonSubLabel, 3), composer)
                    V.a1_2.b(
                        onThirdClick, secondButtonModifier, false, secondButtonShape, secondButtonColors, null, border,
                        null, null, secondButtonContent, composer, 805306368, 420
                    )

                    // close row, column and box
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer container takes the 12 shape, ColorScheme.J as its color, 95%
                    // width and an 8.dp value.
                    val shape = M.e_2.a(12)
                    val surfaceColor = (composer.consume(V.d0_2.a) as ColorScheme).J
                    val surfaceModifier = Modifier.fillMaxWidth(0.95f)
                    V.v3_2.a(
                        surfaceModifier,
                        shape,
                        surfaceColor,
                        0L,
                        8.dp,
                        0.dp,
                        null,
                        h0.b_2.c(
                            910091523,
                            InfoRowContent(
                                0,
                                onFirstClick,
                                onSecondClick,
                                onThirdClick,
                                title,
                                subtitle,
                                buttonLabel,
                                buttonSubLabel
                            ),
                            composer
                        ),
                        composer,
                        12607494,
                        104
                    )
                }
            }

        }


    }

}
