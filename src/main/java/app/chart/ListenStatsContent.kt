/*
 * Renders a vertically scrolling statistics view for a list of listening records. The top row
 * shows how many distinct played IDs there are and what percentage of totalSongs they make up,
 * beside the total listens and minutes. Below it, a period selector holds a remembered choice that
 * decides which ListenChart is drawn, and a card passes the detail lists and states on to
 * ListenDetails. The laid-out height of the column is written into columnHeight on each
 * positioning pass, so the caller can read it. totalListens and totalMinutes are read through
 * State, so a change to either recomposes this content.
 */
package app.chart

import android.support.v4.media.session.b_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.graph.ListenChart
import app.period.PeriodSelector
import com.melredex.bvks.model.ListenRecord
import java.util.Locale

@Composable
fun ListenStatsContent(
    contentPadding: PaddingValues,
    scrollState: ScrollState,
    columnHeight: MutableIntState,
    listens: List<ListenRecord>,
    totalSongs: Long,
    totalListens: State<Long>,
    totalMinutes: State<Long>,
    detailItems: List<*>,
    detailState: MutableState<*>,
    detailValue: Long,
    secondDetailState: MutableState<*>,
    thirdDetailState: MutableState<*>,
    secondDetailItems: List<*>
) {
    // Because onGloballyPositioned comes after verticalScroll in the chain, it sees the full
    // height of the scrolled content, not just the visible viewport.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp)
            .onGloballyPositioned { columnHeight.intValue = it.size.height },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Compute unique count and percentage
        val uniqueCount = listens.flatMap { it.playedIds ?: emptyList() }.distinct().size
        // uniqueCount counts nothing for records whose playedIds is null, and an ID repeated
        // across records counts once. The division is integer division and truncates: 30 distinct
        // IDs out of 120 songs gives 3000 / 120 = 25, and 1 out of 3 gives 33. A totalSongs of 0
        // yields 0 instead of dividing by zero.
        val uniquePercent = if (totalSongs > 0) (uniqueCount * 100 / totalSongs) else 0L

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // focusGroup makes this text column a single group for focus traversal.
            Column(modifier = Modifier.focusGroup()) {
                Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(2131886760),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(2131296261))
                    )
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                                // The leading space keeps the percentage apart from the label
                                // before it. Only this span takes the primary colour; the suffix
                                // appended after it keeps the default style.
                                append(" $uniquePercent%")
                            }
                            append(stringResource(2131886728))
                        },
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(2131296261))
                    )
                }
                // A count above 1 selects one resource and passes it the result of b_2.w. A count
                // of 0 or 1 selects a different resource and passes the raw Int. For example, 2
                // takes the first branch and 1 takes the second.
                Text(
                    text = if (uniqueCount > 1) {
                        stringResource(2131886497, b_2.w(uniqueCount.toLong()))
                    } else {
                        stringResource(2131886494, uniqueCount)
                    },
                    modifier = Modifier.padding(top = 5.dp),
                    color = MaterialTheme.colorScheme.outline,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(2131296260))
                )
            }
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(2131231130),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
                Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    // This uses the same split as the unique count: a totalListens of 0 or 1
                    // passes the raw Long, and anything above 1 goes through b_2.w.
                    Text(
                        text = if (totalListens.value > 1L) {
                            stringResource(2131886215, b_2.w(totalListens.value))
                        } else {
                            stringResource(2131886214, totalListens.value)
                        },
                        fontSize = 24.sp,
                        fontFamily = FontFamily(Font(2131296261))
                    )
                    // Locale.ROOT makes the lowercasing of the trimmed label independent of the
                    // device locale.
                    Text(
                        text = b_2.w(totalMinutes.value) + " " +
                            stringResource(2131886143).trim().lowercase(Locale.ROOT),
                        color = MaterialTheme.colorScheme.outline,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(2131296260))
                    )
                }
            }
        }

        // remember keeps the selection across recompositions, starting at WEEK. The selection
        // starts over if this content leaves composition and returns.
        val selectedPeriod = remember { mutableStateOf(StatsPeriod.WEEK) }
        Column(
            modifier = Modifier.padding(top = 27.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The container colour is re-evaluated from isSystemInDarkTheme on each composition,
            // so the card follows a theme switch.
            Card(
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (isSystemInDarkTheme()) Color.Gray else Color.White
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
            ) {
                // The state holder itself is passed, not its value, so any write made through it
                // changes selectedPeriod.value and recomposes the when below.
                PeriodSelector(selectedPeriod)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Chart picked by the position of the selected period
            when (selectedPeriod.value.ordinal) {
                // The branch is keyed on the ordinal rather than the constant. Ordinal 0 draws the
                // YEAR chart, 1 draws WEEK and 2 draws MONTH, and any ordinal above 2 throws
                // NoWhenBranchMatchedException.
                0 -> ListenChart(StatsPeriod.YEAR, listens)
                1 -> ListenChart(StatsPeriod.WEEK, listens)
                2 -> ListenChart(StatsPeriod.MONTH, listens)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        Spacer(modifier = Modifier.height(40.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isSystemInDarkTheme()) Color.DarkGray else Color.White
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // The detail lists and states are passed through unchanged; this composable neither
            // reads nor writes them itself.
            ListenDetails(
                listens,
                detailItems,
                detailState,
                detailValue,
                secondDetailState,
                thirdDetailState,
                secondDetailItems
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}
