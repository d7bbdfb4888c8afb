/*
 * Wraps a lecture and a callback into a no-argument function. When invoked, it passes the lecture,
 * or its id, to the callback according to the variant code.
 */
package app.screens

import android.util.Log
import com.melredex.bvks.model.Lecture

class ClickAction(
        private val action: (Any?) -> Any?,
        private val lecture: Lecture,
        private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            // Variant 0 hands over the lecture id instead of the lecture
            0 -> {
                action(longArrayOf(lecture.id))
            }
            // Variant 5 also logs the lecture's document path, listen count and id under the
            // debugpath tag.
            5 -> {
                action(lecture)
                val s = "LectureListScreen: " + lecture.documentPath + ", listens: " + lecture.listens + ", id: " + lecture.id
                Log.d("debugpath", s)
            }
            else -> {
                action(lecture)
            }
        }
    }
}
