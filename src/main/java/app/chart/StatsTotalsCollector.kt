/*
 * Recomputes listening totals from a list of records and publishes them to Compose state. It
 * zeroes the seven running totals and the seven display states, then adds up each record's
 * category values and audio time. It copies the raw totals, not ratios, into the display states.
 * It moves any gap between audio time and the category sum into the others value and sets the
 * empty flag.
 */
package app.chart

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.melredex.bvks.model.ListenRecord
import kotlin.jvm.internal.Ref

suspend fun StatsTotalsCollector(sbTotal: Ref.FloatRef, bgTotal: Ref.FloatRef, ccTotal: Ref.FloatRef, vsnTotal: Ref.FloatRef, seminarsTotal: Ref.FloatRef, othersTotal: Ref.FloatRef, audioListenTotal: Ref.FloatRef, sbPercent: MutableFloatState, bgPercent: MutableFloatState, ccPercent: MutableFloatState, vsnPercent: MutableFloatState, seminarsPercent: MutableFloatState, othersPercent: MutableFloatState, audioPercent: MutableFloatState, records: List<ListenRecord>, emptyState: MutableState<Boolean>) {

    sbTotal.element = 0.0f
    bgTotal.element = 0.0f
    ccTotal.element = 0.0f
    vsnTotal.element = 0.0f
    seminarsTotal.element = 0.0f
    othersTotal.element = 0.0f
    audioListenTotal.element = 0.0f

    sbPercent.floatValue = 0.0f
    bgPercent.floatValue = 0.0f
    ccPercent.floatValue = 0.0f
    vsnPercent.floatValue = 0.0f
    seminarsPercent.floatValue = 0.0f
    othersPercent.floatValue = 0.0f
    audioPercent.floatValue = 0.0f

    // listenDetails must be non-null for every record or the !! throws; a null category value
    // counts as 0.
    records.forEach { rec ->

        sbTotal.element += rec.listenDetails!!.sb ?: 0

        bgTotal.element += rec.listenDetails!!.bg ?: 0

        ccTotal.element += rec.listenDetails!!.cc ?: 0

        vsnTotal.element += rec.listenDetails!!.vsn ?: 0

        seminarsTotal.element += rec.listenDetails!!.seminars ?: 0

        othersTotal.element += rec.listenDetails!!.others ?: 0

        audioListenTotal.element += rec.audioListen.toFloat()
    }

    sbPercent.floatValue = sbTotal.element
    bgPercent.floatValue = bgTotal.element
    ccPercent.floatValue = ccTotal.element
    vsnPercent.floatValue = vsnTotal.element
    seminarsPercent.floatValue = seminarsTotal.element
    othersPercent.floatValue = othersTotal.element
    audioPercent.floatValue = audioListenTotal.element

    // Listening time not covered by the categories is added to the others share
    val sum = sbTotal.element + bgTotal.element +
            ccTotal.element + vsnTotal.element + seminarsTotal.element
    // Example: audio 100, five categories 60, others 10 gives a diff of 30, so the others value
    // becomes 40; a negative diff lowers it.
    val diff = audioListenTotal.element - (sum + othersTotal.element)
    if (diff != 0f) {
        othersPercent.floatValue += diff
    }

    // Mark as "empty" only when the whole selection is zero
    emptyState.value = audioListenTotal.element == 0f
    // A zero total shows as 100; otherwise the audio state keeps the raw total.
    audioPercent.floatValue =
        if (audioListenTotal.element == 0f) 100f else audioListenTotal.element
}
