/*
 * Renders a card as a composable lambda body. A box with a chosen background and shape holds a
 * padded column. The column holds a header row with a title and an image, then an image box with a
 * count overlaid on it, then a total line. Every layout node is emitted by the same inline
 * sequence: read composer.P and composer.n(), materialize the modifier, check the applier, start
 * the node, then set the measure policy, the locals, the key and the modifier.
 */
package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/**
 * itemCount is fixed at construction and feeds the total line; the MutableState passed in is kept
 * only through its read-only State view and drives the badge.
 */
class StorageCardContent(
    @JvmField val itemCount: Long,
    itemCountState: MutableState
) : ga.f_2 {
    @JvmField
    val itemCountState: State = itemCountState

    /**
     * Arguments arrive as the ColumnScope receiver, the Composer and the change bitmask, in that
     * order; the casts throw ClassCastException on other types. T9.w_2.a is returned whichever
     * branch runs.
     */
    override fun b(o: Any?, o2: Any?, o3: Any?): Any {
        o as ColumnScope
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // Only bits 0x01, 0x10 and 0x40 are tested. With changed = 16, the masked value is 16, so
        // composer.D() decides whether to skip. With changed = 17, the masked value is 17, so the
        // building branch always runs.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.S()
        } else {
            val modifier = m0.n_2.b

            // Card background box
            val boxModifier = androidx.compose.foundation.layout.d_2.c(1.0f, modifier)
            // The choice between the two colors depends on U9.G_2.A(composer); the count badge
            // repeats the same choice and the same shape.
            val backgroundColor = if (U9.G_2.A(composer)) Color.b else Color.e
            val shape = t0.M_2.a
            val cardModifier = androidx.compose.foundation.a_2.c(boxModifier, backgroundColor, shape)
            val topStart = m0.b_2.a
            val boxPolicy = F.r_2.e(topStart, false)
            val boxKey = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = m0.a_2.d(composer, cardModifier)
            val constructor = L0.i_2.b
            // Computed once and reused by all four nodes. Each check calls Z.e_2.N() and then
            // throws NullPointerException before that node is started.
            val hasApplier = composer.a is Applier
            if (!hasApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            // composer.O decides between creating the node with the shared constructor and calling
            // l0(); the same switch is repeated for every node.
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.l0()
            }
            // The four setter handles fetched here are reused for the column, the row and the
            // image box.
            val setMeasurePolicy = L0.i_2.e
            Z.e_2.c0(composer, setMeasurePolicy, boxPolicy)
            val setLocals = L0.i_2.d
            Z.e_2.c0(composer, setLocals, boxLocals)
            val setKey = L0.i_2.f
            // The key setter runs only when composer.O is set or composer.N() differs from the key
            // captured before the node was started.
            if (composer.O || composer.N() != boxKey) {
                o1.c_2.o(boxKey, composer, boxKey, setKey)
            }
            val setModifier = L0.i_2.c
            Z.e_2.c0(composer, setModifier, boxMaterialized)

            // Content column
            val columnModifier = androidx.compose.foundation.layout.d_2.d(1.0f, modifier)
            val padding = 8f
            // 12f and padding (8f) are the two padding values here; padding is also the first
            // argument to O3.c_2.p for the title, the badge and the total line.
            val paddedColumnModifier = androidx.compose.foundation.layout.a_2.l(columnModifier, 12f, padding)
            val horizontalAlignment = m0.b_2.K
            val columnPolicy = F.x_2.a(F.k.c, horizontalAlignment, composer, 48)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = m0.a_2.d(composer, paddedColumnModifier)
            if (!hasApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, columnPolicy)
            Z.e_2.c0(composer, setLocals, columnLocals)
            if (composer.O || composer.N() != columnKey) {
                o1.c_2.o(columnKey, composer, columnKey, setKey)
            }
            Z.e_2.c0(composer, setModifier, columnMaterialized)

            // Header row with title and icon
            val rowModifier = androidx.compose.foundation.layout.d_2.d(1.0f, modifier)
            val verticalAlignment = m0.b_2.H
            val rowPolicy = F.a0_2.a(F.k.a, verticalAlignment, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = m0.a_2.d(composer, rowModifier)
            if (!hasApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, rowPolicy)
            Z.e_2.c0(composer, setLocals, rowLocals)
            if (composer.O || composer.N() != rowKey) {
                o1.c_2.o(rowKey, composer, rowKey, setKey)
            }
            Z.e_2.c0(composer, setModifier, rowMaterialized)
            // Title text uses font size 14 and the font from resource 2131296261; the badge below
            // passes the same flags and font with size 16.
            V.Z3.b(
                com.bumptech.glide.d_2.P(2131886877, composer), O3.c_2.p(padding, A.y_2.L(modifier)), 0L,
                D6.e_2.b0(14), null, null,
                com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296261)), 0L, null, null, 0L, 3, false, 1, 0,
                null, null, composer, 3072, 3120, 120756
            )
            // The ContentScale read here is reused by the image in the image box.
            val headerPainter = android.support.v4.media.session.b_2.C(2131231126, composer, 0)
            val contentScale = ContentScale.b
            I6.g_2.b(headerPainter, null, null, null, contentScale, 0.0f, null, composer, 24632, 108)
            // Closes the row. Each of the four nodes started with c0() is matched by one q(true):
            // this one, one after the image box, and two at the end.
            composer.q(true)
            F.e_2.b(composer, androidx.compose.foundation.layout.d_2.f(9f, modifier))

            // Image with count badge
            val imageBoxPolicy = F.r_2.e(topStart, false)
            val imageBoxKey = composer.P
            val imageBoxLocals = composer.n()
            val imageBoxMaterialized = m0.a_2.d(composer, modifier)
            if (!hasApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, imageBoxPolicy)
            Z.e_2.c0(composer, setLocals, imageBoxLocals)
            if (composer.O || composer.N() != imageBoxKey) {
                o1.c_2.o(imageBoxKey, composer, imageBoxKey, setKey)
            }
            Z.e_2.c0(composer, setModifier, imageBoxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val imageAlignment = m0.b_2.b
            // The image and the count text are both aligned with imageAlignment inside the same
            // box, and the text adds an offset, so the count sits over the image.
            val alignedModifier = boxScope.a(modifier, imageAlignment)
            I6.g_2.b(
                android.support.v4.media.session.b_2.C(2131231065, composer, 0), null, alignedModifier, null,
                contentScale, 0.0f, null, composer, 24632, 104
            )
            val countState = itemCountState
            val countText: String
            // The value is compared as a Number. A value of 3 takes the first branch and is
            // formatted through b_2.w as a Long; a value of 1 or 0 uses the second resource with
            // the raw value.
            if ((countState.value as Number).toLong() > 1L) {
                // Each branch opens composer.Y with its own integer and closes with q(false), so
                // the two paths stay paired.
                composer.Y(-2080164424)
                countText = com.bumptech.glide.d_2.Q(
                    2131886215,
                    arrayOf<Any?>(android.support.v4.media.session.b_2.w(countState.value as Long)), composer
                )
                composer.q(false)
            } else {
                composer.Y(-2080156414)
                countText = com.bumptech.glide.d_2.Q(2131886214, arrayOf<Any?>(countState.value), composer)
                composer.q(false)
            }
            // Modifiers are chained from the inside out: an offset via a_2.o (43f as its second
            // value, mask 13), then alignment, then the card's background choice and shape, then
            // padding outermost.
            val countModifier = O3.c_2.p(
                padding,
                androidx.compose.foundation.a_2.c(
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 43f, 0.0f, 0.0f, 13),
                        imageAlignment
                    ),
                    if (U9.G_2.A(composer)) Color.b else Color.e, shape
                )
            )
            val countFontSize = D6.e_2.b0(16)
            val countFontFamily = com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296261))
            V.Z3.b(
                countText, countModifier, 0L, countFontSize, null, null, countFontFamily, 0L, null, null, 0L, 3,
                false, 1, 0, null, null, composer, 3072, 3120, 120756
            )
            // Closes the image box, so the total line is placed in the column beneath it.
            composer.q(true)

            // Total line
            val totalText = androidx.fragment.app.v_2.r(
                com.bumptech.glide.d_2.P(2131886143, composer),
                android.support.v4.media.session.b_2.w(itemCount)
            )
            val totalModifier = O3.c_2.p(
                padding,
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
            )
            val totalFontSize = D6.e_2.b0(12)
            val totalFontFamily = com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296260))
            // Unlike the other texts, this one passes Color.d and font resource 2131296260, with
            // masks 3456 and 120752.
            V.Z3.b(
                totalText, totalModifier, Color.d, totalFontSize, null, null, totalFontFamily, 0L, null, null, 0L, 3,
                false, 1, 0, null, null, composer, 3456, 3120, 120752
            )
            // Closes the column and then the card box, balancing the first two c0() calls.
            composer.q(true)
            composer.q(true)
        }
        return T9.w_2.a
    }
}
