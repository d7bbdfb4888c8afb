package app.screens

import com.melredex.bvks.model.Lecture

/**
 * The list is read when the click happens, not when this action is built.
 */
class LectureClickAction2(
    private val onLectureClick: Function2<Lecture, List<Lecture>, Unit>,
    private val lecture: Lecture,
    private val lecturesState: Z.X_2<List<Lecture>>,
    private val variant: Int
) : Function0<Unit> {

    // Every variant performs the same click.
    override fun invoke() {
        onLectureClick.invoke(lecture, lecturesState.value)
    }
}
