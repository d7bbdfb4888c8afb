/*
 * Acts as a callback chosen by kind: kinds 0 to 2 edit the owner LectureManager's id or history
 * lists with key, and any other kind filters a query snapshot into itinerary items passed to the
 * owner function.
 */
package app.player

import app.util.ItemComparator
import com.google.firebase.firestore.QuerySnapshot
import com.melredex.bvks.model.ItineraryItem

internal class LectureUpdateHandler(

    private val owner: Any,

    private val key: Long,

    private val kind: Int

) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        when(kind){

            0 -> {

                val manager = owner as LectureManager

                manager.idList.remove(key)

            }

            1 -> {

                val manager = owner as LectureManager

                manager.historyIds.add(0, key)

            }

            2 -> {

                val manager = owner as LectureManager

                manager.historyIds.remove(key)

            }

            else -> {

                // p1 is read only in this branch and must be a QuerySnapshot, or the cast throws
                // ClassCastException.
                val snapshot = p1 as QuerySnapshot

                @Suppress("UNCHECKED_CAST")
                val onResult = owner as (List<ItineraryItem>) -> Unit

                // Keep items whose period has not ended before the key time
                val items = snapshot.documents.mapNotNull { it.toObject(ItineraryItem::class.java) }.filter { (it.period?.endDate ?: 0L) >= key }.sortedWith(ItemComparator(6))

                // Items without a period count as ending at 0, so they pass the filter only when
                // key is 0 or less.
                onResult(items)

            }

        }

    }

}
