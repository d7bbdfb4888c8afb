package androidx.fragment.app

import android.util.Log
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.work.WorkInfo

/** Outlined helpers that the compiled code reaches under this merged name. */
object v_2 {
    /** Log.e(tag, message + detail). */
    @JvmStatic fun A(message: String, detail: String?, tag: String): Int = Log.e(tag, message + detail)

    /** Modifier.then's default body. */
    @JvmStatic fun d(modifier: Modifier, other: Modifier): Modifier =
        if (other === Modifier) modifier else CombinedModifier(modifier, other)

    @JvmStatic fun k(state: WorkInfo.State): Boolean = state.isFinished

    @JvmStatic fun r(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic fun s(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** A call on an interface that has no implementation: callers always throw right after it. */
    @JvmStatic fun z(receiver: Any?) {}
}
