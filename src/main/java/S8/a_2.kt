/*
 * Returns one lecture's sort key for a fixed kind, so every key from an instance comes from the
 * same property and compares like with like.
 */
package S8

import app.download.CreationTimestampMillisProperty
import app.download.DateProperty2
import app.download.ListensProperty2
import app.download.MediaLengthProperty2
import app.download.NameProperty2
import java.util.function.Function

/** The sort keys of AppContainer.filterAndSort, by kind: media length, listens, creation time, date, name. */
@Suppress("UNCHECKED_CAST")
class a_2(private val kind: Int) : Function<Any?, Comparable<Any>> {
    /**
     * kinds outside 3 to 7 and 10 to 12, for example 0, fall to the name key; a null lecture
     * throws at !! in every branch.
     */
    override fun apply(lecture: Any?): Comparable<Any> = when (kind) {
        3, 10 -> MediaLengthProperty2.get(lecture!!)
        11, 12 -> ListensProperty2.get(lecture!!)
        4, 5 -> CreationTimestampMillisProperty.get(lecture!!)
        6, 7 -> DateProperty2.get(lecture!!)
        else -> NameProperty2.get(lecture!!)
    } as Comparable<Any>
}
