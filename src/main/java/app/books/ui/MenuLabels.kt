/*
 * Provides the sort menu's eleven fixed English labels and eleven trailing-icon slots, all of
 * which are null.
 */
package app.books.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The sort menu's labels, one per sort tab (see AppContainer's sort types), and its trailing icons
 * (none).
 */
object MenuLabels {
    /**
     * The shown string, not the field name, tells which sort an entry is. For example,
     * downloadedFirstText reads "Duration: shortest first".
     */
    val newestFirstText: @Composable () -> Unit = { Text("Default order") }
    /**
     * After the default order, the sorts come in pairs, ascending before descending: duration,
     * progress, date, title, then listens.
     */
    val downloadedFirstText: @Composable () -> Unit = { Text("Duration: shortest first") }
    val oldestFirstText: @Composable () -> Unit = { Text("Duration: longest first") }
    val editsFirstText: @Composable () -> Unit = { Text("Progress: least heard first") }
    val lectureFirstText: @Composable () -> Unit = { Text("Progress: most heard first") }
    val myEditFirstText: @Composable () -> Unit = { Text("Date: oldest first") }
    val recentPlaysText: @Composable () -> Unit = { Text("Date: newest first") }
    val recentLecturesText: @Composable () -> Unit = { Text("Title: A to Z") }
    val longestDurationText: @Composable () -> Unit = { Text("Title: Z to A") }
    val topicFirstText: @Composable () -> Unit = { Text("Listens: fewest first") }
    val placesFirstText: @Composable () -> Unit = { Text("Listens: most first") }

    /**
     * Every trailing icon is null, so no menu row draws anything after its label.
     */
    val newestFirstTrailingIcon: (@Composable () -> Unit)? = null
    val downloadedFirstTrailingIcon: (@Composable () -> Unit)? = null
    val oldestFirstTrailingIcon: (@Composable () -> Unit)? = null
    val editsFirstTrailingIcon: (@Composable () -> Unit)? = null
    val lectureFirstTrailingIcon: (@Composable () -> Unit)? = null
    val myEditFirstTrailingIcon: (@Composable () -> Unit)? = null
    val recentPlaysTrailingIcon: (@Composable () -> Unit)? = null
    val recentLecturesTrailingIcon: (@Composable () -> Unit)? = null
    val longestDurationTrailingIcon: (@Composable () -> Unit)? = null
    val topicFirstTrailingIcon: (@Composable () -> Unit)? = null
    val placesFirstTrailingIcon: (@Composable () -> Unit)? = null
}
