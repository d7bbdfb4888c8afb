/*
 * Plays the referenced lecture from its start; the reference must hold a non-null lecture.
 */
package app.lecture2

import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.Ref

class LectureSetter(private val viewModel: PlayerViewModel, private val lectureRef: Ref.ObjectRef<Lecture?>) {

    fun set() {
        viewModel.playerManager.playFromStart(lectureRef.element!!)
    }
}
