package app.books.ui

import app.lecture2.BaseLectureViewModel

/**
 * The sort menu's check: true while the option at [iconIndex] is the list's current sort (the
 * checks 0..10 of [FilterChecks], taken in the menu's icon order).
 */
class DescendingCountComparator(
    private val viewModel: BaseLectureViewModel,
    private val iconIndex: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.getLayoutId() == SORT_TABS[iconIndex]

    private companion object {
        /** The sort tab each check index stands for. */
        val SORT_TABS = intArrayOf(4, 9, 10, 5, 6, 0, 7, 8, 1, 2, 3)
    }
}
