/*
 * Renders the header text for a lecture screen from a reference cell whose element is either a
 * list or a view model. When branch is 0 the element is treated as a list and only its size is
 * shown. Otherwise the element's runtime type is tested against a chain of view-model classes, and
 * the first match picks a one-line title in the shared heading style. One view-model type gets a
 * two-colour title with an inline icon between its words, and any unmatched type falls back to a
 * default title.
 */
package app.books.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.lecture2.DownloadsViewModel
import app.lecture2.FavoritesViewModel
import app.lecture2.HomeViewModel
import app.lecture2.HomeViewModel3
import app.lecture2.LectureViewModel
import app.lecture2.PlaylistDetailViewModel
import app.lecture2.PlaylistViewModel
import app.lecture2.SearchViewModel
import app.lecture2.TopLecturesViewModel
import kotlin.jvm.internal.Ref

// Branch 0 shows the list title with its item count; otherwise the title for the current screen's view model.
@Composable
fun ScreenContent(baseViewModelRef: Ref.ObjectRef<Any>, branch: Int) {
    // The element must be a List here or the cast fails; with three items the text is the
    // show_lectures string followed by " (3)".
    if (branch == 0) {
        Text(
            text = stringResource(com.melredex.bvks.R.string.show_lectures) +
                " (" + (baseViewModelRef.element as List<*>).size + ")"
        )
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null element is reported as an uninitialised lateinit property rather than as a
            // plain null error.
            val baseViewModel: Any = baseViewModelRef.element
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property baseViewModel has not been initialized"
                )
            // The type checks run in order and stop at the first match, so an object that is an
            // instance of more than one listed class gets the title of the earliest one.
            if (baseViewModel is HomeViewModel) {
                Text(
                    text = stringResource(id = 2131886456),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
            else if (baseViewModel is PlaylistDetailViewModel) {
                // Both playlist view models share the same lectures title.
                Text(
                    text = stringResource(id = com.melredex.bvks.R.string.lectures),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
            else if (baseViewModel is PlaylistViewModel) {
                Text(
                    text = stringResource(id = com.melredex.bvks.R.string.lectures),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
            else if (baseViewModel is TopLecturesViewModel) {
                Text(
                    text = stringResource(id = com.melredex.bvks.R.string.what_we_learn),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
            else if (baseViewModel is DownloadsViewModel) {
                Text(
                    text = stringResource(id = com.melredex.bvks.R.string.purana_reading_list),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
            else if (baseViewModel is LectureViewModel) {
                Text(
                    text = stringResource(id = com.melredex.bvks.R.string.shlok_reading_list),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
            else if (baseViewModel is FavoritesViewModel) {
                Text(
                    text = stringResource(id = com.melredex.bvks.R.string.favorite_readings),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
            else if (baseViewModel is SearchViewModel) {
                Text(
                    text = stringResource(id = com.melredex.bvks.R.string.reading_list),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
            else if (baseViewModel is HomeViewModel3) {
                // The map key must equal the id passed to appendInlineContent below or no icon is
                // drawn; the placeholder reserves a 26 by 26 sp box centred on the text line, and
                // ShapeKeys.shapeKey1 draws into it.
                val inlineContent = mapOf(
                    "kbIcon" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 26.sp,
                            height = 26.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        ),
                        children = ShapeKeys.shapeKey1
                    )
                )

                // First word of the title, the icon, then the last word in a second colour.
                Text(
                    text = buildAnnotatedString {
                        // Each word gets its own colour from a packed ARGB long, and the two
                        // values differ so the halves contrast.
                        withStyle(
                            style = SpanStyle(
                                color = Color(4282360273L)
                            )
                        ) {
                            // The string is split on single spaces: a title such as "Daily Step"
                            // yields "Daily" here and "Step" after the icon, a one-word string
                            // shows that word on both sides, and middle words of a longer string
                            // are dropped.
                            append(
                                stringResource(
                                    com.melredex.bvks.R.string.daily_step
                                ).split(" ").first()
                            )
                        }

                        // Two spaces before the icon and one after set the gaps around it.
                        append("  ")
                        appendInlineContent(id = "kbIcon")
                        append(" ")

                        withStyle(
                            style = SpanStyle(
                                color = Color(4294155282L)
                            )
                        ) {
                            append(
                                stringResource(
                                    com.melredex.bvks.R.string.daily_step
                                ).split(" ").last()
                            )
                        }
                    },
                    inlineContent = inlineContent
                )
            } else {
                // Reached for any other non-null element type.
                Text(
                    text = stringResource(id = com.melredex.bvks.R.string.commented_lectures),
                    modifier = androidx.compose.foundation.a_2.d(Modifier, A.s_2(0, 8)),
                    maxLines = 1,
                    style = LocalTypography.current.h
                )
            }
        }
    }
}
