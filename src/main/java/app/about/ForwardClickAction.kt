/*
 * Turns a stored callback into a Function0<Unit> that calls it directly, with no debouncer check,
 * unlike DebouncedClickAction. The variant value only picks a branch of the when. Every branch,
 * from 0 through 27 and the else, makes the same single call.
 */
package app.about

import kotlin.jvm.functions.Function0

class ForwardClickAction(
    val action: Function0<Unit>,
    val variant: Int
) : Function0<Unit> {

    /**
     * Anything thrown by action reaches the caller unchanged.
     */
    override fun invoke() {
        when (variant) {
            0 -> action.invoke()
            1 -> action.invoke()
            2 -> action.invoke()
            3 -> action.invoke()
            4 -> action.invoke()
            5 -> action.invoke()
            6 -> action.invoke()
            7 -> action.invoke()
            8 -> action.invoke()
            9 -> action.invoke()
            10 -> action.invoke()
            11 -> action.invoke()
            12 -> action.invoke()
            13 -> action.invoke()
            14 -> action.invoke()
            15 -> action.invoke()
            16 -> action.invoke()
            17 -> action.invoke()
            18 -> action.invoke()
            19 -> action.invoke()
            20 -> action.invoke()
            21 -> action.invoke()
            22 -> action.invoke()
            23 -> action.invoke()
            24 -> action.invoke()
            25 -> action.invoke()
            26 -> action.invoke()
            27 -> action.invoke()
            else -> action.invoke()
        }
    }
}
