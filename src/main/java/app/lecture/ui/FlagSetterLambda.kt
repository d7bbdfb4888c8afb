/*
 * Writes one fixed value into the captured MutableState when invoked, and caseIndex picks which
 * value. Most cases write false and some write true. Cases 20 and 22 write null, and cases 23 and
 * 27 flip the current Boolean. Any index outside 0..28 falls to else and writes false.
 * LectureContentLambda remembers one with index 1 as the callback that sets its info dialog state
 * to true.
 */
package app.lecture.ui

import androidx.compose.runtime.MutableState

// Each case sets, clears or toggles one captured dialog, menu or selection state.
class FlagSetterLambda(
    val flagState: MutableState<Any?>,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> flagState.value = false
            1 -> flagState.value = true
            2 -> flagState.value = false
            3 -> flagState.value = false
            4 -> flagState.value = true
            5 -> flagState.value = false
            6 -> flagState.value = true
            7 -> flagState.value = true
            8 -> flagState.value = false
            9 -> flagState.value = false
            10 -> flagState.value = true
            11 -> flagState.value = false
            12 -> flagState.value = true
            13 -> flagState.value = false
            14 -> flagState.value = true
            15 -> flagState.value = false
            16 -> flagState.value = false
            17 -> flagState.value = false
            18 -> flagState.value = false
            19 -> flagState.value = false
            20 -> flagState.value = null
            21 -> flagState.value = false
            22 -> flagState.value = null
            // Precondition: the state must hold a non-null Boolean here, because the cast throws
            // otherwise. When it does, true becomes false and false becomes true.
            23 -> flagState.value = !(flagState.value as Boolean)
            24 -> flagState.value = false
            25 -> flagState.value = false
            26 -> flagState.value = false
            27 -> flagState.value = !(flagState.value as Boolean)
            28 -> flagState.value = false
            else -> flagState.value = false
        }
    }

}
