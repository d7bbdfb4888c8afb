package app.dispatch2

import java.util.HashMap

/**
 * The owner of a filter map callback (MapCallback): applies a chosen filter map (mode 0) or stores it
 * (the other modes). Guess from the callback's shape, the lectures screen's filter-map callback.
 */
interface HandwritingDelegate {
    fun applyValues(values: HashMap<*, *>)
    fun storeValues(values: HashMap<*, *>)
}
