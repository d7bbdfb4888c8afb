/*
 * Draw lambda for a horizontal track. It draws the wrapped content and then, while
 * playerViewModel.isLoading is true and transcripts exist, overlays one dot for each transcript
 * segment whose text matches TranscriptUtils.EM_PATTERN. Each dot sits on the vertical centre
 * line, at the fraction of the width given by the segment's start time divided by totalDuration.
 * Kind 0 and all other kinds draw the same way.
 */
package app.screens

import app.lecture2.isLoading
import t0.f
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import app.download.TranscriptUtils
import app.lecture2.PlayerViewModel

class TranscriptHighlightDrawer(
    private val playerViewModel: PlayerViewModel,
    private val transcripts: MutableState<List<Pair<Long, String>>>,
    private val totalDuration: FloatState,
    private val kind: Int,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(it: ContentDrawScope): Unit {
        with(it) {
        when (kind) {
        0 -> {
      // Content is drawn first so the dots appear on top of it.
      drawContent()

      if (playerViewModel.isLoading && transcripts.value.isNotEmpty()) {
        // The index-then-lookup steps keep the segments that contain an EM_PATTERN match. Each
        // kept start time is then turned into a fraction of totalDuration.
        transcripts.value
          .mapIndexedNotNull { index, seg ->
            if (TranscriptUtils.EM_PATTERN.matcher(seg.second).find()) index else null
          }
          .map { idx -> transcripts.value[idx] }
          .map { seg -> seg.first.toFloat() / totalDuration.floatValue }
          .let { ratios ->
            // One dot per matching segment, placed along the horizontal centre line
            val start = Offset(0f, center.y)
            // lerp between the two ends gives x equal to ratio times width. For example, a start
            // of 30000 with a total of 120000 gives 0.25, which places the dot at x 100 on a 400
            // px track.
            val end = Offset(size.width, center.y)
            // Half of 8 dp gives a 4 dp radius, so each dot is 8 dp across.
            ratios.forEach { ratio ->
              drawCircle(
                color = Color.f,
                radius = 8.dp.toPx() / 2f,
                center = Offset(lerp(start, end, ratio).x, center.y),
              )
            }
          }
      }
    }
            else -> {
      // Identical to the kind 0 branch, including the loading and empty checks.
      drawContent()

      if (playerViewModel.isLoading && transcripts.value.isNotEmpty()) {
        transcripts.value
          .mapIndexedNotNull { index, seg ->
            if (TranscriptUtils.EM_PATTERN.matcher(seg.second).find()) index else null
          }
          .map { idx -> transcripts.value[idx] }
          .map { seg -> seg.first.toFloat() / totalDuration.floatValue }
          .let { ratios ->
            // One dot per matching segment, placed along the horizontal centre line
            val start = Offset(0f, center.y)
            val end = Offset(size.width, center.y)
            ratios.forEach { ratio ->
              drawCircle(
                color = Color.f,
                radius = 8.dp.toPx() / 2f,
                center = Offset(lerp(start, end, ratio).x, center.y),
              )
            }
          }
      }
    }
        }
        }
    }
}
