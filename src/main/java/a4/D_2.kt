package a4

import android.view.View

/** The view transition alpha accessors under their compiled names. */
object D_2 {
    @JvmStatic fun a(view: View): Float = view.transitionAlpha

    @JvmStatic fun b(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
