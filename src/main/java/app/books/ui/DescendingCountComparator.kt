package app.books.ui

import app.lecture2.BaseLectureViewModel

/**
 * The sort menu's check: true while the option of [checkId] is the list's current sort. The same
 * checks as [FilterChecks] 0..10, called with the view model first.
 */
class DescendingCountComparator(
    viewModel: BaseLectureViewModel,
    checkId: Int,
) : () -> Boolean {
    private val check = FilterChecks(checkId, viewModel)

    override fun invoke(): Boolean = check() as Boolean
}
