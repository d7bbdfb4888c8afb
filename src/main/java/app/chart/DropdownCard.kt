/*
 * Draws a card whose header row holds a clock icon, a caption and a bordered label that opens a
 * dropdown menu, with a stats section below it. Every piece of mutable state comes from the caller
 * as a MutableState, so the card and other code can read and write the same values. Tapping the
 * icon flips toggleState, tapping the label row sets expanded to true, and picking a menu item
 * stores its text in selectedLabel and closes the menu. Since selectedLabel is read while the card
 * composes, a new selection recomposes the card and hands the new label to StatsSection.
 */
package app.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melredex.bvks.R

/**
 * The card keeps no state of its own, so the caller owns and must keep all three MutableState
 * values; options and optionValues are only passed on to StatsSection unchanged.
 */
class DropdownCard(
    private val options: List<String>,
    private val optionValues: List<Int>,
    private val toggleState: MutableState<Boolean>,
    private val tint: Color,
    private val expanded: MutableState<Boolean>,
    private val selectedLabel: MutableState<String>,
    private val menuItems: List<String>
) {
    // Card content: header row with a selectable label dropdown, followed by the stats section
    @Composable
    operator fun ColumnScope.invoke() {
        // Because invoke is an extension on ColumnScope, the card can only be called from inside a
        // Column's content lambda.
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row {
                    // Each tap inverts toggleState, so two taps bring it back to its first value;
                    // nothing in this class reads the flag.
                    Image(
                        painter = painterResource(id = R.drawable.baseline_access_time_24),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 4.dp, end = 4.dp)
                            .clickable { toggleState.value = !toggleState.value },
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                    // This text takes its colour from the system dark-mode setting, not from
                    // MaterialTheme, so it can differ from the tinted icons when the app theme
                    // does not follow the system.
                    Text(
                        text = stringResource(id = R.string.durationIcon),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 9.dp)
                            .offset(y = 8.dp),
                        color = if (isSystemInDarkTheme()) Color.White else Color.Black,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(2131296256)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The wrapping Box is the anchor that DropdownMenu positions itself against,
                    // so the menu opens next to the label row.
                    Box(modifier = Modifier.wrapContentSize()) {
                        // clickable is applied before background and border, so the whole bordered
                        // area, outline included, accepts the tap that opens the menu.
                        Row(
                            modifier = Modifier
                                .clickable { expanded.value = true }
                                .background(Color.Transparent, RoundedCornerShape(8.dp))
                                .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Shows whatever string the caller put in selectedLabel, even when
                            // that string is not one of menuItems, until the user picks an item.
                            Text(
                                text = selectedLabel.value,
                                modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
                                color = if (isSystemInDarkTheme()) Color.White else Color.Black,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(2131296260))
                            )
                            Image(
                                painter = painterResource(id = R.drawable.chevron),
                                contentDescription = "Dropdown Arrow",
                                modifier = Modifier.padding(end = 12.dp),
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                            )
                        }

                        // Whether the menu shows depends only on expanded.value, and a tap outside
                        // the menu calls onDismissRequest, which sets it back to false.
                        DropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false },
                            modifier = Modifier.background(tint)
                        ) {
                            // If menuItems is empty, the menu opens with no rows, and equal item
                            // strings give the same selectedLabel.
                            menuItems.forEach { item ->
                                DropdownMenuItem(
                                    text = { Text(text = item) },
                                    onClick = {
                                        selectedLabel.value = item
                                        expanded.value = false
                                    }
                                )
                            }
                        }
                    }
                }
                // Reading selectedLabel.value here makes StatsSection get the new label on the
                // recomposition that follows each selection.
                StatsSection(options, optionValues, selectedLabel.value)
            }
        }
    }
}
