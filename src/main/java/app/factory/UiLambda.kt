/*
 * A single Function1 class whose behavior is picked by the id given at construction, covering
 * small UI and config callbacks: settings-builder tweaks, DrawScope calls, a sheet visibility
 * check, lazy-list section setup, integer negation, lecture id lookup, ImageView creation and
 * empty-string checks. Each branch casts p1 to the type it expects, so an argument of another type
 * throws ClassCastException. Branches that only act return Unit, and the others return a Boolean,
 * Int, id or view. Any id not matched, whether negative or above 26, falls to the else branch,
 * which behaves like ids 21 to 26.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.factory

import A.y_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import android.content.Context
import android.widget.ImageView
import app.screens.ScreenSections
import com.google.firebase.firestore.PersistentCacheSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melredex.bvks.model.Lecture
import t0.M_2
import androidx.compose.ui.graphics.Color
import t0.d
import t0.f
import v0.Q
import v0.a0
import v0.d_2
import androidx.compose.ui.graphics.drawscope.DrawScope

class UiLambda(

    val id: Int

) : Function1<Any?, Any?>{
    override fun invoke(p1: Any?): Any {
        when (id) {

            0 -> {
                val builder = p1 as PersistentCacheSettings.Builder
                // 10485760 is 10 × 1024 × 1024, so the Firestore persistent cache is capped at 10
                // MiB.
                builder.setSizeBytes(10485760L)
                return Unit
            }

            1 ->{
         // Returns the literal "?" without reading p1.
         return "?"

            }

            2->{
                 val scope = p1 as DrawScope
                 // Passes the color from M_2.d(4282557941L) with 60.0f; branch 17 makes the same
                 // call with 100.0f.
                 d_2.c(scope, M_2.d(4282557941L), 60.0f, 0L, null, 124)
                 return Unit
            }

            3->{
                 // True for every sheet state except Hidden, so Expanded and PartiallyExpanded
                 // both give true.
                 return (p1 as SheetValue) != SheetValue.Hidden
            }

            // A zero minimum fetch interval lets every Remote Config fetch go to the server
            // instead of reusing a cached result.
            4->{
                 (p1 as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(0L)
                 return Unit
            }

            // Branches 5, 6, 7 and 13 are identical: d_2.c with Color.d, 0.0f, 0L, null and 126.
            5 -> {
                val scope = p1 as DrawScope
                d_2.c(scope, Color.d, 0.0f, 0L, null, 126)
                return Unit
            }

            6 -> {
                val scope = p1 as DrawScope
                d_2.c(scope, Color.d, 0.0f, 0L, null, 126)
                return Unit
            }

            7 -> {
                val scope = p1 as DrawScope
                d_2.c(scope, Color.d, 0.0f, 0L, null, 126)
                return Unit
            }

            8 -> {
                val scope = p1 as DrawScope
                val color = Color.f
                val center = scope.a0()
                // Branches 8 and 9 are identical, passing Color.f, half of scope.Q(8) and the
                // value from scope.a0().
                d_2.c(scope, color, scope.Q(8) / 2.0f, center, null, 120)
                return Unit
            }

            9 -> {
                val scope = p1 as DrawScope
                val color = Color.f
                val center = scope.a0()
                d_2.c(scope, color, scope.Q(8) / 2.0f, center, null, 120)
                return Unit
            }

            10 ->{
                val listScope = p1 as LazyListScope
                // Sections are passed in order from first to seventh, so reordering these calls
                // changes the order in which y_2.s receives them.
                y_2.s(listScope, ScreenSections.firstSection)
                y_2.s(listScope, ScreenSections.secondSection)
                y_2.s(listScope, ScreenSections.thirdSection)
                y_2.s(listScope, ScreenSections.fourthSection)
                y_2.s(listScope, ScreenSections.fifthSection)
                y_2.s(listScope, ScreenSections.sixthSection)
                y_2.s(listScope, ScreenSections.seventhSection)
                return Unit
            }

            11 ->{
                // Ids 11, 12, 19 and 20 all negate an Int, so 5 gives -5; Int.MIN_VALUE overflows
                // and negates to itself.
                return -(p1 as Int)
                
            }

            12 ->{
                return -(p1 as Int)
            }

            13 ->{
                val scope = p1 as DrawScope
                d_2.c(scope, Color.d, 0.0f, 0L, null, 126)
                return Unit
            }

            14 ->{
                // Ids 14 and 15 both return the lecture's id unchanged.
                return (p1 as Lecture).id
            }

            15 ->{
                return (p1 as Lecture).id
            }

            16 ->{
                // A new ImageView is created on every call, using p1 as its Context.
                return ImageView(p1 as Context)
            }

            17 ->{
                val scope = p1 as DrawScope
                d_2.c(scope, M_2.d(4282557941L), 100.0f, 0L, null, 124)
                return Unit
            }

            18 ->{
                // Ignores p1 and does nothing.
                return Unit
            }

            19 ->{
                return -(p1 as Int)
            }

            20 -> {
                return -(p1 as Int)
            }

            21 ->{
                // Ids 21 to 26 return true only for an empty string, so "" gives true and "a"
                // gives false; a null p1 throws NullPointerException at !!.
                val s = p1 as String?
                return s!!.length == 0
            }

            22 ->{
                val s = p1 as String?
                return s!!.length == 0
            }

            23 -> {
                val s = p1 as String?
                return s!!.length == 0
            }

            24 -> {
                val s = p1 as String?
                return s!!.length == 0
            }

            25 -> {
                val s = p1 as String?
                return s!!.length == 0
            }

            26 -> {
                val s = p1 as String?
                return s!!.length == 0
            }

            else -> {
                // Fallback for every unmatched id, with the same empty-string test as ids 21 to
                // 26.
                val s = p1 as String?
                return s!!.length == 0
            }

        }
    }
}
