/*
 * Binds one lecture to a two-argument click callback so it can be passed as a no-argument action;
 * the list is read from lecturesState when clicked, not when the action is built.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.melredex.bvks.model.Lecture

class LectureClickAction2(
    private val onLectureClick: Function2<Lecture, List<Lecture>, Unit>,
    private val lecture: Lecture,
    private val lecturesState: MutableState<List<Lecture>>,
    private val variant: Int
) : Function0<Unit> {

    // Every variant performs the same click.
    override fun invoke() {
        onLectureClick.invoke(lecture, lecturesState.value)
    }
}
