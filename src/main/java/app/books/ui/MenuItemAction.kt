/*
 * Turns a menu action id into a click handler for the sort dropdown. Ids 0 to 10 close the
 * dropdown and pass a tab index to onTabSelected, 11 opens the more-options dropdown, and any
 * other id closes both dropdowns and clears the selection. The helpers read their parameters
 * rather than the fields, though invoke always passes the fields.
 */
package app.books.ui

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel

class MenuItemAction(
    private val actionId: Int,
    private val viewModel: BaseLectureViewModel,
    private val dropDownState: MutableState<Boolean>

) : () -> Unit{

    /**
     * Action ids and tab indices differ; for example, action 1 (recent plays) selects tab 6 and
     * action 4 (downloaded first) selects tab 1, so both numbers must be checked when an item is
     * added.
     */
    override fun invoke() {
        when(actionId){
            0 -> newestFirst(viewModel, dropDownState)
            1 -> recentPlays(viewModel, dropDownState)
            2 -> recentLectures(viewModel, dropDownState)
            3 -> longestDuration(viewModel, dropDownState)
            4 -> downloadedFirst(viewModel, dropDownState)
            5 -> oldestFirst(viewModel, dropDownState)
            6 -> editsFirst(viewModel, dropDownState)
            7 -> lectureFirst(viewModel, dropDownState)
            8 -> topicFirst(viewModel, dropDownState)
            9 -> placesFirst(viewModel, dropDownState)
            10 -> myEditFirst(viewModel, dropDownState)
            // Sets the more-options flag on the view model, then hides this dropdown.
            11 -> {
                viewModel.moreOptionDropDownFlow.value=true
                dropDownState.value=false
            }
            else -> moreOptionsClose(viewModel, dropDownState)
        }
    }


    private fun newestFirst(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        // Each helper closes the dropdown before selecting the tab.
        dropDownState.value=false
        viewModel.onTabSelected(0)
    }

    private fun recentPlays(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(6)
    }

    private fun recentLectures(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(7)
    }
    private fun longestDuration(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(8)
    }
    private fun downloadedFirst(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(1)
    }
    private fun oldestFirst(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(2)
    }
    private fun editsFirst(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(3)
    }
    private fun lectureFirst(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(4)
    }
    private fun topicFirst(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(9)
    }
    private fun placesFirst(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(10)
    }
    private fun myEditFirst(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.onTabSelected(5)
    }
    /**
     * Runs for every id outside 0 to 11; it hides both dropdowns and clears the view model's
     * selection.
     */
    private fun moreOptionsClose(
        viewModel: BaseLectureViewModel,
        dropDownState: MutableState<Boolean>
    ) {
        dropDownState.value=false
        viewModel.moreOptionDropDownFlow.value=false
        viewModel.clearSelection()
    }
}
