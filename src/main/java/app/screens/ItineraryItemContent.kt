/*
 * Draws an itinerary card as a full-size box holding a blurred backdrop tinted with
 * AppColors.backdropColor, the itinerary details list and a colored clickable button with a small
 * tinted favourite icon. Each of the three nested boxes is emitted by the same sequence of
 * composer calls: build a measure policy, read composer.P and composer.n(), materialize the
 * modifier, call c0, then either m(nodeFactory) or l0, then write the policy, locals, key hash and
 * modifier. The three q(true) calls at the end are one per box, so adding or removing a box means
 * changing both sides.
 */
package app.screens

import Z.*
import androidx.compose.foundation.layout.a
import t0.e
import J0.b
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.actions.CallbackWrapper
import app.actions.ItineraryDetailsContent
import app.theme.AppColors
import com.melredex.bvks.R
import com.melredex.bvks.model.ItineraryItem

class ItineraryItemContent(val itineraryItem: ItineraryItem, val sharedState: kotlin.jvm.internal.Ref.ObjectRef<*>, val color: Long, val onClick:()->Unit): (Composer, Int) -> Unit  {

    override fun invoke(composer: Composer, changed: Int)
    {
        // This is a bit test on changed. With changed = 2, 2 and 0xb is 2, so when composer.D()
        // also holds, the body is replaced by composer.S(). With changed = 3 the result is 3, and
        // the whole card is built.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.S()
        } else {
            val emptyModifier = m0.n_2.b
            // Outer box
            val rootModifier = androidx.compose.foundation.layout.d_2.c(1.0f, emptyModifier)
            val rootPolicy = F.r_2.e(m0.b_2.a, false)
            val rootKeyHash = composer.P
            val rootLocals = composer.n()
            val rootMaterialized = m0.a_2.d(composer, rootModifier)
            val nodeFactory = L0.i_2.b
            // The applier check is computed once and reused before each of the three boxes; if it
            // fails, Z.e_2.N() runs and a NullPointerException is thrown.
            val validApplier = composer.a is Applier<*>
            if (!validApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            // composer.O chooses between creating the node from nodeFactory and calling l0
            // instead.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = L0.i_2.e
            Z.e_2.c0(composer, setMeasurePolicy, rootPolicy)
            val setLocals = L0.i_2.d
            Z.e_2.c0(composer, setLocals, rootLocals)
            val setKeyHash = L0.i_2.f
            // The key hash is written only when composer.O is set or composer.N() differs from
            // rootKeyHash; the same guard repeats for the other two boxes.
            if (composer.O || composer.N() != rootKeyHash) {
                o1.c_2.o(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            Z.e_2.c0(composer, setModifier, rootMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // Blurred backdrop
            val backdropModifier = androidx.compose.foundation.layout.d_2.c(1.0f,
                androidx.compose.foundation.a_2.c(emptyModifier, AppColors.backdropColor, t0.M_2.a))
            // The backdrop modifier gets blurRadius 4 on both axes through q0.a_2 before it is
            // passed to F.r_2.a.
            val blurRadius = 4f
            val noBlur = 0f
            if (blurRadius.compareTo(noBlur) > 0) {
                blurRadius.compareTo(noBlur)
            }
            F.r_2.a(androidx.compose.ui.graphics.a_2.a(backdropModifier, q0.a_2(blurRadius, blurRadius, 0, true)), composer, 0)

            // Details list
            val listModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.c(1.0f, emptyModifier), 0.0f, 90f, 1)
            val ref = sharedState
            val item = itineraryItem
            // The details list fills the box, with 90 passed as the third argument of a_2.m;
            // ItineraryDetailsContent receives the item and sharedState.
            c4.a_2.c(listModifier, null, null, false, null, null, null, false, ItineraryDetailsContent(item, ref), composer, 6, 254)

            // Box holding the button
            val buttonSize = 44f
            // buttonSize is reused here as a padding argument, so changing it affects both the
            // button and this area.
            val buttonAreaModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 0.0f, 0.0f, buttonSize, 7), m0.b_2.E)
            val center = m0.b_2.e
            val buttonAreaPolicy = F.r_2.e(center, false)
            val buttonAreaKeyHash = composer.P
            val buttonAreaLocals = composer.n()
            val buttonAreaMaterialized = m0.a_2.d(composer, buttonAreaModifier)
            if (!validApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, buttonAreaPolicy)
            Z.e_2.c0(composer, setLocals, buttonAreaLocals)
            if (composer.O || composer.N() != buttonAreaKeyHash) {
                o1.c_2.o(buttonAreaKeyHash, composer, buttonAreaKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, setModifier, buttonAreaMaterialized)

            // Round clickable button
            val sizedModifier = androidx.compose.foundation.layout.d_2.m(buttonSize, emptyModifier)
            val circleShape = M.e_2.a
            // Modifiers stack in order: size buttonSize, then a background of color with
            // circleShape, then 12 through a_2.k, aligned to center.
            val buttonModifier = boxScope.a(androidx.compose.foundation.layout.a_2.k(12f,
                androidx.compose.foundation.a_2.c(sizedModifier, color, circleShape)), center)
            // Between composer.Y(13187550) and composer.q(false) the click wrapper is cached. A
            // new CallbackWrapper(onClick, 11) is built and stored with i0 only when composer.g
            // reports onClick changed or the stored value equals Z.m_2.a; otherwise the stored
            // wrapper is reused.
            composer.Y(13187550)
            val clickTarget = onClick
            val clickChanged = composer.g(clickTarget)
            var clickAction = composer.N()
            if (clickChanged || clickAction === Z.m_2.a) {
                clickAction = CallbackWrapper(clickTarget, 11)
                composer.i0(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedClick = clickAction as () -> Unit
            composer.q(false)
            val clickableModifier = androidx.compose.foundation.a_2.f(buttonModifier, false, null, rememberedClick, 7)
            val buttonPolicy = F.r_2.e(center, false)
            val buttonKeyHash = composer.P
            val buttonLocals = composer.n()
            val buttonMaterialized = m0.a_2.d(composer, clickableModifier)
            if (!validApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, buttonPolicy)
            Z.e_2.c0(composer, setLocals, buttonLocals)
            if (composer.O || composer.N() != buttonKeyHash) {
                o1.c_2.o(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, setModifier, buttonMaterialized)

            // Tinted icon
            val painter = android.support.v4.media.session.b_2.C(R.drawable.favourite, composer, 0)
            val contentScale = ContentScale.b
            val tint = Color.e
            // Both branches use the same tint and mode value 5. API level 29 and above go through
            // t0.m_2.a, while older levels build a PorterDuffColorFilter from converted values.
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                t0.m_2.a.a(tint, 5)
            } else {
                PorterDuffColorFilter(t0.M_2.F(tint), t0.M_2.I(5))
            }
            val colorFilter = t0.l_2(tint, 5, filter)
            I6.g_2.b(painter, null, androidx.compose.foundation.layout.d_2.m(10f, emptyModifier), null, contentScale, 0.0f, colorFilter, composer, 1597880, 40)
            composer.q(true)
            composer.q(true)
            composer.q(true)
        }
    }

}
