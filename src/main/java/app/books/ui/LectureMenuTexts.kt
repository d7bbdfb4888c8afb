/*
 * Holds the lecture menu's labels and icons as fields built once, when the object is first used.
 * Each menu item has a text field and an icon field. Text comes either from an English literal or
 * from a string resource. Every value is cast to a function of a Composer and an Int, so callers
 * pass those two arguments themselves.
 */
package app.books.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The labels and icons of a lecture's menu, in the menu's order. */
object LectureMenuTexts {
    @JvmField val playlistActionText = text("Play next")
    @JvmField val playlistActionIcon = icon(Icons.Default.PlayArrow)
    @JvmField val playlistSecondActionText = text("Add to queue")
    @JvmField val playlistSecondActionIcon = icon(Icons.Default.List)
    /**
     * Resource-backed labels look up their string each time they are composed, so they follow the
     * current configuration's language.
     */
    @JvmField val primaryCallbackText = string(R.string.add_to_playlist)
    @JvmField val primaryCallbackIcon = icon(Icons.Default.Add)
    @JvmField val downloadText = text("Download")
    @JvmField val downloadIcon = icon(Icons.Default.KeyboardArrowDown)
    @JvmField val downloadedText = text("Remove download")
    /**
     * Remove download and remove from playlist both use the Clear icon.
     */
    @JvmField val downloadedIcon = icon(Icons.Default.Clear)
    @JvmField val addFavouriteText = text("Add to favourites")
    @JvmField val addFavouriteIcon = icon(Icons.Default.FavoriteBorder)
    @JvmField val removeFavouriteText = text("Remove from favourites")
    @JvmField val removeFavouriteIcon = icon(Icons.Default.Favorite)
    @JvmField val secondaryCallbackText = string(R.string.remove_lecture)
    @JvmField val secondaryCallbackIcon = icon(Icons.Default.Delete)
    @JvmField val optionalActionText = string(R.string.remove_from_playlist)
    @JvmField val optionalActionIcon = icon(Icons.Default.Clear)
    @JvmField val markCompletedText = text("Mark as completed")
    @JvmField val markCompletedIcon = icon(Icons.Default.CheckCircle)
    @JvmField val markIncompleteText = text("Mark as not completed")
    @JvmField val markIncompleteIcon = icon(Icons.Default.Refresh)
    @JvmField val lectureActionText = text("Share")
    @JvmField val lectureActionIcon = icon(Icons.Default.Share)
    @JvmField val tertiaryCallbackText = string(R.string.lecture_details)
    @JvmField val tertiaryCallbackIcon = icon(Icons.Default.Info)

    /**
     * Literal labels stay in English whatever the device language.
     */
    private fun text(label: String) = content { Text(label) }

    /**
     * The resource id is resolved when the content is composed, not when the field is created.
     */
    private fun string(id: Int) = content { Text(stringResource(id)) }

    /**
     * A null contentDescription leaves the icon out of accessibility semantics, so only the label
     * beside it is announced.
     */
    private fun icon(image: ImageVector) = content { Icon(image, contentDescription = null) }

    /**
     * Unchecked cast: a composable lambda is called with a Composer and an Int of change flags, so
     * it can be typed as Function2 and invoked that way.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(body: @Composable () -> Unit) = body as Function2<Composer, Int, Unit>
}
