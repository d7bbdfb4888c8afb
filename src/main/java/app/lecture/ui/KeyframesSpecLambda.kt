/*
 * When invoked with a z.L_2 config, writes 6000 to its a field, then calls a once per color, at
 * 500 and 1000, setting b of each result to one shared easing value.
 */
package app.lecture.ui

import z.a

class KeyframesSpecLambda(val color1: Long, val color2: Long) : Function1<Any?, Any?> {

    override fun invoke(configArg: Any?): Any? {
        val config = configArg as z.L_2
        config.a = 6000
        // Both keyframes share the same easing
        val easing = z.A_2.d
        config.a(500, t0.u(color1)).b = easing
        config.a(1000, t0.u(color2)).b = easing
        return Unit
    }
}
