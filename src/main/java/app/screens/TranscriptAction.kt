/*
 * Calls onTranscriptClick with the lecture's id narrowed to Int, its name and the current home
 * search text. Every kind takes the same path, and a null lecture or a null PreferenceStore
 * instance throws.
 */
package app.screens

import app.player.PreferenceStore
import com.melredex.bvks.model.Lecture

class TranscriptAction(
    private val onTranscriptClick: (Int, String, String?) -> Unit,
    private val lecture: Lecture?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onTranscriptClick(lecture!!.id.toInt(), lecture.name, PreferenceStore.instance!!.homeSearch.value)
            else -> onTranscriptClick(lecture!!.id.toInt(), lecture.name, PreferenceStore.instance!!.homeSearch.value)
        }
    }
}
