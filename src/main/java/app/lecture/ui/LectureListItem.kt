/*
 * Renders one row of the lecture list: an optional leading button, a thumbnail column, a details
 * column, and either a selection checkbox or an options menu. All inputs are captured at
 * construction, and the invoke composable reads the shared MutableState holders for playback
 * status, playing lecture and favourite ids, so changes to them recompose the row. Taps write back
 * through the same holders: the thumbnail sets selectedLecture, and the playing indicator's
 * modifier sets playingLecture and playbackState. listState supplies the leading-button and
 * compact flags and the version, and it handles selection toggling.
 */
package app.lecture.ui

import android.icu.text.SimpleDateFormat
import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.PlaylistUtils.formatDuration
import app.player.PlaybackStatus
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melredex.bvks.model.Lecture
import java.util.Locale
import kotlin.jvm.internal.Ref

/** Content of a lecture's ElevatedCard in the lecture list. */
class LectureListItem(
    private val modifier: Modifier,
    private val listState: LectureListState,
    private val selectionMode: Boolean,
    private val selectedLectures: List<Lecture>?,
    private val lecture: Lecture,
    private val selectedLecture: MutableState<Lecture?>,
    private val playbackState: MutableState<PlaybackStatus>,
    private val playingLecture: MutableState<Lecture?>,
    private val progress: Ref.IntRef,
    private val favouriteIds: MutableState<List<Long>>,
    private val dateFormat: SimpleDateFormat,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val highlightState: MutableState<Boolean>
) {
    /**
     * The operator form lets a caller invoke the item like a function inside the card. The layout
     * is one Row holding the optional leading button, the thumbnail column, the weighted details
     * column and the trailing control, in that order.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Only start, top and bottom padding are applied, so the trailing checkbox or menu sits
        // against the row's end edge.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
        ) {
            // The menu button is shown only when listState reports hasLeadingButton. Its null
            // contentDescription leaves it unlabeled for accessibility services.
            if (listState.hasLeadingButton) {
                IconButton(onClick = {}) {
                    Icon(Icons.Default.Menu, contentDescription = null)
                }
            }

            // Thumbnail with the count line and the playing indicator below it
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Glide loads thumbnailUrl, cropped to the width and height dimension resources
                // and clipped with corners of 6 percent, and shows a drawable placeholder if
                // loading fails. Tapping the image writes this lecture into selectedLecture, which
                // is how the row hands the lecture to whoever observes that state.
                GlideImage(
                    model = lecture.thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(2131165398))
                        .height(dimensionResource(2131165397))
                        .clip(RoundedCornerShape(6))
                        .clickable { selectedLecture.value = lecture },
                    contentScale = ContentScale.Crop,
                    failure = placeholder(2131230916)
                )

                // This row uses the same width resource as the thumbnail, so its centered count
                // text lines up under the image.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(dimensionResource(2131165398))
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 10 dp icon tinted with the theme's primary color marks the count.
                    Image(
                        painter = painterResource(2131231093),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                    )
                    // The count is obtained from LectureListState.countFor and compared against
                    // 1L. Its text form comes from a separate helper call, while the raw number
                    // alone chooses the label.
                    val count = LectureListState.countFor(lecture)
                    val countText = android.support.v4.media.session.b_2.w(count)
                    // Plural or singular label depending on the count
                    val unit = if (count > 1L) {
                        // Counts of 0 and 1 both go to the else branch. For example, 5 shows this
                        // first string, and 1 or 0 shows the second.
                        stringResource(2131886503)
                    } else {
                        stringResource(2131886498)
                    }
                    Text(
                        text = "$countText $unit",
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .textInset(8.dp),
                        color = MaterialTheme.colorScheme.outline,
                        fontSize = 12.sp,
                        fontFamily = Font(2131296260).toFontFamily(),
                        maxLines = 1
                    )
                }

                // The indicator appears only while the status is PLAYING and the playing lecture's
                // id equals this row's id. Comparing ids means another Lecture instance with the
                // same id still matches, and a paused or stopped status hides the indicator.
                if (playbackState.value == PlaybackStatus.PLAYING) {
                    val current = playingLecture.value
                    if (current != null && current.id == lecture.id) {
                        // The lambda passed along with Modifier writes this lecture and PLAYING
                        // back into the shared state holders. The result is sized to the thumbnail
                        // width and 24 dp high.
                        PlayingIndicator(
                            modifier = androidx.datastore.preferences.protobuf.i0.S(Modifier) {
                                playingLecture.value = lecture
                                playbackState.value = PlaybackStatus.PLAYING
                            }
                                .width(dimensionResource(2131165398))
                                .height(24.dp)
                        )
                    }
                }
            }

            // weight(1f) gives this column all the width left by the thumbnail and the trailing
            // control, so long text ellipsizes instead of pushing them off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically)
            ) {
                // The title font depends on whether favouriteIds contains lecture.id. Reading
                // favouriteIds.value here makes the title recompose when that list changes. The
                // title is capped at two lines, then ellipsized.
                Text(
                    text = lecture.name,
                    fontSize = 16.sp,
                    fontFamily = Font(
                        if (favouriteIds.value.contains(lecture.id)) 2131296256 else 2131296260
                    ).toFontFamily(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )

                // Duration, a 4 dp gray dot and the date share one vertically centered line.
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // PlaylistUtils.formatDuration turns mediaLength into display text.
                    Text(
                        text = formatDuration(lecture.mediaLength),
                        modifier = Modifier.padding(end = 4.dp),
                        color = MaterialTheme.colorScheme.outline,
                        fontSize = 14.sp,
                        fontFamily = Font(2131296260).toFontFamily(),
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                    // The Canvas fills its 4 dp box with a gray circle that acts as a separator.
                    Canvas(modifier = Modifier.size(4.dp)) {
                        drawCircle(color = Color.Gray)
                    }
                    // The pattern and locale come from the dateFormat the caller supplies.
                    Text(
                        text = dateFormat.format(lecture.date),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = MaterialTheme.colorScheme.outline,
                        fontSize = 14.sp,
                        fontFamily = Font(2131296260).toFontFamily(),
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                }

                // The place line is shown only if place is non-null and non-blank. The later reads
                // of lecture.place, including the !! in the font choice, rely on this check.
                val place = lecture.place
                if (!place.isNullOrBlank()) {
                    // The font changes when the place, lowercased with Locale.ROOT, equals
                    // "unknown", so "Unknown" and "UNKNOWN" match too. Locale.ROOT keeps the
                    // comparison free of locale-specific casing rules.
                    Text(
                        text = lecture.place.toString(),
                        modifier = Modifier
                            .padding(top = 2.dp, end = 4.dp)
                            .textInset(8.dp),
                        fontSize = 14.sp,
                        fontFamily = Font(
                            if (lecture.place!!.lowercase(Locale.ROOT) == "unknown") 2131296257 else 2131296256
                        ).toFontFamily(),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This icon follows lecture.isFavourite, a field on the lecture itself,
                    // whereas the title font follows favouriteIds. The two sources are read
                    // independently.
                    if (lecture.isFavourite) {
                        Image(
                            painter = painterResource(2131230857),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .padding(end = 4.dp),
                            contentScale = ContentScale.Fit
                        )
                    }

                    // Downloaded lectures show a fixed icon. Otherwise the same slot is handed to
                    // a helper call that receives the lecture and the same end padding.
                    if (lecture.isDownloaded) {
                        Icon(
                            painter = painterResource(2131230855),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 4.dp)
                        )
                    } else {
                        androidx.datastore.preferences.protobuf.i0.i(lecture, Modifier.padding(end = 4.dp))
                    }

                    // Completed lectures add a third icon after the download slot.
                    if (lecture.isCompleted) {
                        Icon(
                            painter = painterResource(2131230848),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 4.dp)
                        )
                    }

                    // Verse takes precedence over category. A verse of "2.14" with category "Talk"
                    // shows 2.14, while a blank verse with category "Talk" shows Talk. Because the
                    // outer check guarantees that one of them is non-blank, the !! on displayText
                    // has a value.
                    if (!lecture.verse.isNullOrBlank() || !lecture.category.isNullOrBlank()) {

                        val displayText =
                            if (!lecture.verse.isNullOrBlank()) lecture.verse
                            else lecture.category

                        // weight(1f) lets the caption absorb the leftover width and ellipsize,
                        // which leaves room for the count label after it.
                        Text(
                            text = displayText!!,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .weight(1f)
                                .textInset(8.dp),
                            color = if (isDarkTheme()) DarkCaptionColor else LightCaptionColor,
                            fontSize = 14.sp,
                            fontFamily = Font(2131296260).toFontFamily(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                    }

                    // The "# n" label requires all three conditions: a compact list, a non-blank
                    // version and a count above zero. It uses lecture.count, not the countFor
                    // value shown under the thumbnail. The debug log runs on every composition
                    // that passes this check.
                    if (listState.isCompact && !listState.version.isBlank() && lecture.count > 0) {
                        Log.d("devcount", "LectureListItem: " + lecture.count)
                        Text(
                            text = "# ${lecture.count}",
                            modifier = Modifier.padding(end = 4.dp),
                            color = if (isDarkTheme()) DarkCaptionColor else LightCaptionColor,
                            fontSize = 14.sp,
                            fontFamily = Font(2131296260).toFontFamily(),
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )

                    }
                }

                // progress.element is a percentage, and 0 or less hides the bar; for example, 45
                // gives a bar at 0.45f and the label "45%". Ref.IntRef is a plain holder rather
                // than snapshot state, so this reads whatever value it holds when the row
                // composes.
                if (progress.element > 0) {
                    Row(
                        modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The butt stroke cap, zero gap and empty stop indicator draw a flat,
                        // continuous bar that fills the row before the percentage text.
                        LinearProgressIndicator(
                            progress = { progress.element / 100f },
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            color = MaterialTheme.colorScheme.secondary,
                            trackColor = MaterialTheme.colorScheme.surfaceVariant,
                            strokeCap = StrokeCap.Butt,
                            gapSize = 0.dp,
                            drawStopIndicator = {}
                        )
                        Text(
                            text = "${progress.element}%",
                            modifier = Modifier.padding(start = 2.dp),
                            maxLines = 1,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }

            // In selection mode the box is checked only when selectedLectures is non-null and
            // contains this lecture. Any change calls toggleSelection and ignores the boolean
            // passed to the callback.
            if (selectionMode) {
                Checkbox(
                    checked = selectedLectures != null && selectedLectures.contains(lecture),
                    onCheckedChange = { listState.toggleSelection(lecture) },
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            } else {
                // The menu is aligned to the top of the row rather than centered like the
                // checkbox.
                Box(modifier = Modifier.align(Alignment.Top)) {
                    // remember keeps one lambda instance across recompositions, so
                    // LectureOptionsMenu receives a stable onDismiss (the lecture's own menu leaves the
                    // card highlight as it is).
                    val onDismiss = remember { { highlightState.value = false } }
                    // The primary and secondary click callbacks pass straight through to the
                    // options menu, together with listState and the lecture.
                    LectureOptionsMenu(
                        listState = listState,
                        lecture = lecture,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick,
                        onDismiss = onDismiss
                    )
                }
            }
        }
    }
}
