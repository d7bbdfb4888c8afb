/*
 * Fills a dropdown column with sort options for a lecture list. Each item gets a MenuItemAction
 * that closes the dropdown and selects a tab on the view model, a leading icon drawn by
 * SpacedItemListContent with its own index, and its text and trailing icon from MenuLabels. Three
 * items always show; the rest are gated by the view model's download, sync and player checks, and
 * the sync group also needs showExtras. Action ids 0 to 10 and icon indices 0 to 10 each appear
 * once but are not paired equally, so a new item needs a free value of each.
 */
package app.books.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.lecture2.BaseLectureViewModel

@Composable
fun ColumnScope.DropdownMenuContent(
    viewModel: BaseLectureViewModel,
    showExtras: Boolean,
    dropDownState: MutableState<Boolean>,


    ) {

    // Newest first pairs action 0 with icon index 7; each icon is invoked directly with the
    // current composer and 0.
    DropdownMenuItem(
        text = MenuLabels.newestFirstText,
        onClick = MenuItemAction(
            actionId = 0,
            viewModel = viewModel,
            dropDownState = dropDownState
        ),
        leadingIcon = { SpacedItemListContent(viewModel, 7).invoke(currentComposer, 0) },
        trailingIcon = MenuLabels.newestFirstTrailingIcon
    )

    // Downloaded-first and oldest-first appear only when downloads are enabled.
    if (viewModel.isDownloadEnabled()) {
        DropdownMenuItem(
            text = MenuLabels.downloadedFirstText,
            onClick = MenuItemAction(
                actionId = 4,
                viewModel = viewModel,
                dropDownState = dropDownState
            ),
            leadingIcon = { SpacedItemListContent(viewModel, 8).invoke(currentComposer, 0) },
            trailingIcon = MenuLabels.downloadedFirstTrailingIcon
        )

        DropdownMenuItem(
            text = MenuLabels.oldestFirstText,
            onClick = MenuItemAction(
                actionId = 5,
                viewModel = viewModel,
                dropDownState = dropDownState
            ),
            leadingIcon = { SpacedItemListContent(viewModel, 9).invoke(currentComposer, 0) },
            trailingIcon = MenuLabels.oldestFirstTrailingIcon
        )
    }

    // The edits, lecture, topic and places orderings need both sync enabled and showExtras true;
    // if either is false, all four are hidden.
    if (viewModel.isSyncEnabled() && showExtras) {
        DropdownMenuItem(
            text = MenuLabels.editsFirstText,
            onClick = MenuItemAction(
                actionId = 6,
                viewModel = viewModel,
                dropDownState = dropDownState
            ),
            leadingIcon = { SpacedItemListContent(viewModel, 10).invoke(currentComposer, 0) },
            trailingIcon = MenuLabels.editsFirstTrailingIcon
        )

        DropdownMenuItem(
            text = MenuLabels.lectureFirstText,
            onClick = MenuItemAction(
                actionId = 7,
                viewModel = viewModel,
                dropDownState = dropDownState
            ),
            leadingIcon = { SpacedItemListContent(viewModel, 0).invoke(currentComposer, 0) },
            trailingIcon = MenuLabels.lectureFirstTrailingIcon
        )

        DropdownMenuItem(
            text = MenuLabels.topicFirstText,
            onClick = MenuItemAction(
                actionId = 8,
                viewModel = viewModel,
                dropDownState = dropDownState
            ),
            leadingIcon = { SpacedItemListContent(viewModel, 1).invoke(currentComposer, 0) },
            trailingIcon = MenuLabels.topicFirstTrailingIcon
        )

        DropdownMenuItem(
            text = MenuLabels.placesFirstText,
            onClick = MenuItemAction(
                actionId = 9,
                viewModel = viewModel,
                dropDownState = dropDownState
            ),
            leadingIcon = { SpacedItemListContent(viewModel, 2).invoke(currentComposer, 0) },
            trailingIcon = MenuLabels.placesFirstTrailingIcon
        )
    }

    // My-edits-first and recent plays appear only when the player is enabled.
    if (viewModel.isPlayerEnabled()) {
        DropdownMenuItem(
            text = MenuLabels.myEditFirstText,
            onClick = MenuItemAction(
                actionId = 10,
                viewModel = viewModel,
                dropDownState = dropDownState
            ),
            leadingIcon = { SpacedItemListContent(viewModel, 3).invoke(currentComposer, 0) },
            trailingIcon = MenuLabels.myEditFirstTrailingIcon
        )

        // Recent plays uses action 1 yet is placed after action 10, so menu order does not follow
        // action ids.
        DropdownMenuItem(
            text = MenuLabels.recentPlaysText,
            onClick = MenuItemAction(
                actionId = 1,
                viewModel = viewModel,
                dropDownState = dropDownState
            ),
            leadingIcon = { SpacedItemListContent(viewModel, 4).invoke(currentComposer, 0) },
            trailingIcon = MenuLabels.recentPlaysTrailingIcon
        )
    }

    // Recent lectures and longest duration are shown in every state, after all the gated items.
    DropdownMenuItem(
        text = MenuLabels.recentLecturesText,
        onClick = MenuItemAction(
            actionId = 2,
            viewModel = viewModel,
            dropDownState = dropDownState
        ),
        leadingIcon = { SpacedItemListContent(viewModel, 5).invoke(currentComposer, 0) },
        trailingIcon = MenuLabels.recentLecturesTrailingIcon
    )

    // Longest duration uses action 3, which MenuItemAction maps to tab 8.
    DropdownMenuItem(
        text = MenuLabels.longestDurationText,
        onClick = MenuItemAction(
            actionId = 3,
            viewModel = viewModel,
            dropDownState = dropDownState
        ),
        leadingIcon = { SpacedItemListContent(viewModel, 6).invoke(currentComposer, 0) },
        trailingIcon = MenuLabels.longestDurationTrailingIcon
    )
}
