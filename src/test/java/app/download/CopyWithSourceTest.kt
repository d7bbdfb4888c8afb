/*
 * Checks that the copy-with-source item of the transcript selection toolbar leaves a block naming
 * the lecture on the clipboard. The test drives the real action mode. A View subclass captures the
 * callback and mode that TranscriptSelectionController starts, and a ClipboardManager fake records
 * what is written.
 */
package app.download

import android.view.ActionMode
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.dispatch2.SelectionCallback
import com.melredex.bvks.elasticsearch.TranscriptData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The transcript's text toolbar: "Copy with source" copies the selection with the lecture's reference. */
@RunWith(RobolectricTestRunner::class)
class CopyWithSourceTest {
    /**
     * Records the callback and mode of the latest startActionMode, so the test can click menu
     * items itself. Both stay null until the toolbar opens a menu.
     */
    private class Anchor(activity: ComponentActivity) : View(activity) {
        var callback: ActionMode.Callback? = null
        var mode: ActionMode? = null
        override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? =
            super.startActionMode(callback, type).also { this.callback = callback; mode = it }
    }

    /**
     * Holds only the latest text. Each setText replaces it, so the assertion sees the final write.
     */
    private class Clipboard : ClipboardManager {
        var copied: AnnotatedString? = null
        override fun getText() = copied
        override fun setText(annotatedString: AnnotatedString) { copied = annotatedString }
    }

    @Test
    fun copyWithSourceQuotesTheSelectionAndNamesTheLecture() {
        // A set-up activity gives the anchor view a window, which it needs to start an action
        // mode.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val anchor = Anchor(activity).also { activity.setContentView(it) }
        val clipboard = Clipboard()
        // The expected clipboard text takes its title, date and place from these values.
        val data = TranscriptData(null, null, "2019/03/07", null, 102, null, null, null, "Vrindavan", null, null, "River talk", null)
        val toolbar = TranscriptSelectionController(clipboard, anchor, data)

        // The copy lambda writes "the river". The expected result quotes exactly this text inside
        // the lecture block.
        toolbar.showMenu(Rect.Zero, { clipboard.setText(AnnotatedString("the river")) }, null, null, null)
        val mode = anchor.mode!!
        // Clicks the item through the captured callback, as the system would on a tap.
        anchor.callback!!.onActionItemClicked(mode, mode.menu.findItem(SelectionCallback.COPY_WITH_SOURCE))

        // Parts are separated by blank lines, and each field is written as label, space, value, in
        // the order title, date, place.
        assertEquals(
            "Transcript\n\n\"the river\"\n\nCopied from the lecture transcript\n\nTitle River talk\n\nDate 2019/03/07\n\nPlace Vrindavan\n\n",
            clipboard.copied?.text,
        )
    }
}
