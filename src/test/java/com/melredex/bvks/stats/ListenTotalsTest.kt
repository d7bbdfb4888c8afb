/*
 * Checks the statistics code as a plain JVM test without a UI. StatsTotalsCollector fills seven
 * float states and an empty flag from listen records. listenBars builds the week's bars from dated
 * records.
 */
package com.melredex.bvks.stats

import app.chart.StatsPeriod
import app.chart.StatsTotalsCollector
import app.chart.TimeRange
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.graph.listenBars
import com.melredex.bvks.model.ListenRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import kotlin.jvm.internal.Ref

class ListenTotalsTest {
    /**
     * Calendar months start at 0, hence the +1 in the DateRecord.
     */
    private fun day(daysAgo: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        .let { ListenRecord.DateRecord(it.get(Calendar.DAY_OF_MONTH), it.get(Calendar.MONTH) + 1, it.get(Calendar.YEAR)) }

    private fun totals(records: List<ListenRecord>): Pair<List<Float>, Boolean> {
        // Each state starts at -1, so a total the collector never writes would show up as -1.
        val states = List(7) { mutableFloatStateOf(-1f) }
        val empty = mutableStateOf(false)
        runBlocking {
            // The seven FloatRefs are scratch values the test never reads; only the states and the
            // empty flag are returned.
            StatsTotalsCollector(Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(),
                states[0], states[1], states[2], states[3], states[4], states[5], states[6], records, empty)
        }
        return states.map { it.floatValue } to empty.value
    }

    @Test
    fun listeningOutsideTheCategoriesCountsAsOthers() {
        // The categories take 40 + 20 + 10 + 30 = 100 of the 150 heard, so others gets its own 10
        // plus the 50 left over.
        val records = listOf(
            ListenRecord(audioListen = 100, listenDetails = ListenRecord.Listened(sb = 40, bg = 20, others = 10)),
            ListenRecord(audioListen = 50, listenDetails = ListenRecord.Listened(cc = 30)),
        )
        // sb, bg, cc, vsn, seminars, others (10 + the 50 no category took), audio
        assertEquals(listOf(40f, 20f, 30f, 0f, 0f, 60f, 150f) to false, totals(records))
    }

    @Test
    fun noListeningIsEmptyWithAFullAudioRing() {
        // With nothing heard, every category is 0, the audio slot reads 100 and the empty flag is
        // set.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 100f) to true, totals(emptyList()))
    }

    @Test
    fun theWeekHasABarPerDayEndingTodayWithThatDaysListening() {
        val records = listOf(
            ListenRecord(audioListen = 300, dateOfRecord = day(0)),
            ListenRecord(audioListen = 120, dateOfRecord = day(6)),
            ListenRecord(audioListen = 999, dateOfRecord = day(7)),
        )
        val (range, bars) = listenBars(StatsPeriod.WEEK, records)
        assertEquals(TimeRange.WEEK, range)
        // Bars run from six days ago to today, so day(6)'s 120 comes first and day(0)'s 300 last;
        // day(7) falls outside the week and its 999 is dropped.
        assertEquals(listOf(120, 0, 0, 0, 0, 0, 300), bars.map { it.second })
    }
}
