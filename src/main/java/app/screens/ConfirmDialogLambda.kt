/*
 * Packs the arguments of one of three composable calls into a single callable, so that the call
 * can be re-run later with a new Composer. Each constructor writes a fixed kind and spreads its
 * arguments over the same six untyped slots plus callback and changed. invoke switches on kind and
 * casts each slot back to the type that constructor stored. The slot order differs per kind, so a
 * constructor and its invoke branch must be edited together, or the casts fail at runtime.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import androidx.navigation.NavHostController
import app.lecture.ui.LectureClickCallback
import com.melredex.bvks.model.NotificationClick

class ConfirmDialogLambda : Function2<Composer?, Int, Unit> {
    /**
     * Selects the invoke branch: 0 for MainScreen, 1 for CloseDialog, and any other value for
     * ShowDialog. Only the constructors set it.
     */
    private val kind: Int
    /**
     * Holds the dismiss action for both dialogs but the notification-handled callback for the main
     * screen, so its cast depends on kind.
     */
    private val callback: Any?
    private val changed: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?

    constructor(
        changed: Int,
        onDismiss: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        title: String,
        notes: String,
        positiveButton: String,
        negativeButton: String,
    ) {
        // Slot layout for the ShowDialog branch: the four strings go to first through fourth,
        // dismiss goes to callback, and the two button actions go to fifth and sixth.
        kind = 2
        this.first = title
        this.second = notes
        this.third = positiveButton
        this.fourth = negativeButton
        this.callback = onDismiss
        this.fifth = onPositiveButtonClick
        this.sixth = onNegativeButtonClick
        this.changed = changed
    }

    constructor(
        navController: NavHostController,
        items: Array<NavigationItem>,
        onLectureClick: LectureClickCallback,
        addToPlaylistClick: LectureClickCallback,
        viewModel: MainViewModel,
        click: NotificationClick?,
        onNotificationHandled: NotificationHandledCallback,
        changed: Int,
    ) {
        kind = 0
        this.first = navController
        this.second = items
        this.third = onLectureClick
        this.fourth = addToPlaylistClick
        this.fifth = viewModel
        this.sixth = click
        this.callback = onNotificationHandled
        this.changed = changed
    }

    constructor(
        dismiss: () -> Unit,
        confirm: () -> Unit,
        dialogTitle: String,
        dialogText: String,
        positiveBtn: String,
        negativeBtn: String,
        icon: Painter?,
        changed: Int,
    ) {
        kind = 1
        this.callback = dismiss
        this.first = confirm
        this.second = dialogTitle
        this.third = dialogText
        this.fourth = positiveBtn
        this.fifth = negativeBtn
        this.sixth = icon
        this.changed = changed
    }

    /**
     * p2 is not read. Each branch passes the stored changed flags with the lowest bit set through
     * updateChangedFlags, which Compose reads as a forced call, so the wrapped composable re-runs
     * instead of skipping.
     */
    override operator fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> MainScreen(
                first as NavHostController,
                second as Array<NavigationItem>,
                third as LectureClickCallback,
                fourth as LectureClickCallback,
                fifth as MainViewModel,
                sixth as NotificationClick?,
                callback as NotificationHandledCallback,
                p1,
                updateChangedFlags(
                    changed or 0b1
                )
            )

            1 ->
                CloseDialog(
                    callback as () -> Unit,
                    first as () -> Unit,
                    second as String,
                    third as String,
                    fourth as String,
                    fifth as String,
                    sixth as Painter?,
                    p1,
                    updateChangedFlags(
                        changed or 0b1
                    )
                )
            else -> ShowDialog(
                first as String,
                second as String,
                third as String,
                fourth as String,
                callback as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                p1,
                updateChangedFlags(
                    changed or 0b1
                )
            )
        }
    }

}
