/*
 * Tests one lecture attribute per mode against the selection list stored under that mode's key.
 * Mode 0 checks completion, modes 1 to 4 check single fields, modes 5 to 7 check item lists, and
 * any other mode checks the media type. When the key is absent, the lecture passes.
 */
package app.download

import android.text.TextUtils
import com.google.common.base.Predicate
import app.util3.FilterKey
import com.melredex.bvks.model.Lecture
import java.util.Collections
import java.util.HashMap

internal class LectureFilter(
    private val selectedItems: HashMap<String, List<String>>,
    private val mode: Int
) : Predicate<Lecture> {

    override fun apply(input: Lecture): Boolean {

        val s = FilterKey.LANGUAGES

        var isExists = true

        when (mode) {
            0 -> {

                val found = selectedItems["Completed"]
                if (found != null) {
                    // Only the presence of the key matters here: the selected values are ignored,
                    // and only lectures that are not completed pass.
                    return !input?.isCompleted!!
                }
            }

            1 -> {
                val found = selectedItems["Languages"]
                if (found != null) {
                    return found.contains(input?.language)
                }
            }
            2 -> {
                val found = selectedItems["Countries"]
                if (found != null) {
                    return found.contains(input?.country)
                }
            }

            3 -> {
                val found = selectedItems["Place"]
                if (found != null) {
                    return found.contains(input?.place)
                }
            }
            4 -> {
                val found = selectedItems["Categories"]
                if (found != null) {
                    return found.contains(input?.category)
                }
            }

            5 -> {
                val tagsFilter = selectedItems["Tags"]
                if (tagsFilter != null) {
                    // A lecture passes if at least one of its tag items is selected. For example,
                    // tags [a, b] with selection [b, c] pass. A null item list throws.
                    return !Collections.disjoint(input?.tags?.items!!, tagsFilter)
                }
            }

            6 -> {
                val tagsFilter = selectedItems["Translation"]
                if (tagsFilter != null) {
                    return !Collections.disjoint(input?.translation?.items!!, tagsFilter)
                }
            }
            7 -> {
                val lengthFilter = selectedItems["Length"]
                if (lengthFilter != null) {
                    return !Collections.disjoint(input?.lectureType?.items!!, lengthFilter)
                }
            }
            else -> {
                val typeFilter = selectedItems["Type"]
                if (typeFilter != null) {
                    // Selecting two types or including "Audio" accepts every lecture. For example,
                    // ["Video"] alone passes only lectures with a non-empty videoLink.
                    return if (typeFilter.size == 2 || typeFilter.contains("Audio")) {

                        true
                    } else !TextUtils.isEmpty(input?.videoLink)
                }
            }

        }
        return isExists
    }

}
