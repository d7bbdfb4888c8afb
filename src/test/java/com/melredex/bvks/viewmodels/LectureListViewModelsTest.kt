/*
 * Tests the lecture list view models against the database and filter store that AppDeps builds and
 * closes after each test. Lectures are written straight through the DAO, and view models come from
 * deps.viewModel, optionally with saved-state entries. Paged lists are checked by loading the
 * first page of a PagingSource and comparing lecture ids. Values that arrive through
 * viewModelScope are read with awaitMain, which runs the main looper until they exist.
 */
package com.melredex.bvks.viewmodels

import androidx.lifecycle.SavedStateHandle
import app.lecture.LectureTags
import app.lecture.LectureTranslation
import app.lecture.LectureType
import app.lecture2.FavoritesViewModel
import app.lecture2.FilterViewModel
import app.lecture2.HomeViewModel
import app.lecture2.LectureViewModel
import app.lecture2.LecturesViewModel
import app.lecture2.RemoveItemFromMap
import androidx.paging.PagingSource
import app.lecture2.RemoveFavoriteAction
import app.lecture2.categories
import app.lecture2.lengths
import app.lecture2.tags
import app.lecture2.translations
import app.lecture2.years
import app.player.ScreenSource
import com.google.gson.Gson
import com.melredex.bvks.model.Lecture
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lecture lists and their filter sheet: home, bhajans, the lectures by id, the filters. */
@RunWith(RobolectricTestRunner::class)
class LectureListViewModelsTest {
    private val deps = AppDeps()

    @After
    fun close() = deps.close()

    /**
     * Loads a refresh with no key and a load size of 20, then casts the result to Page, so an
     * error result fails the cast. The ids become a set, so page order is not checked.
     */
    private fun page(source: PagingSource<Int, Lecture>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.map { it.id }.toSet()
    }

    private fun insert(vararg lectures: Lecture) = runBlocking { lectures.forEach { deps.db.lectureDao().insertLecture(it) } }

    @Test
    fun filterSheetListsTheCataloguesValuesByKind() {
        // These three lectures supply every filter list. The blank tag " " is dropped, categories
        // come back sorted with Érudition between Arts and Zen, and years come back newest first.
        // GregorianCalendar months start at 0.
        insert(
            lecture(1).copy(category = "Zen", date = GregorianCalendar(2019, 5, 1).time,
                translation = LectureTranslation(listOf("Hindi", "Russian")), tags = LectureTags(listOf("Gita", " ")),
                lectureType = LectureType(listOf("Short"))),
            lecture(2).copy(category = "Érudition", date = GregorianCalendar(2023, 1, 1).time),
            lecture(3).copy(category = "Arts", date = GregorianCalendar(2023, 3, 1).time),
        )
        // Factory case 6: the saved state first, the nav argument as JSON.
        val vm = deps.viewModel<FilterViewModel>(mapOf("fragmentType" to Gson().toJson(ScreenSource.HOME)))
        // Waits only for the first list to arrive and reads the others right after it.
        assertEquals(listOf("Short"), awaitMain { vm.lengths.value })
        assertEquals(listOf("Arts", "Érudition", "Zen"), vm.categories.value)
        assertEquals(listOf("Hindi", "Russian"), vm.translations.value)
        assertEquals(listOf("Gita"), vm.tags.value)
        assertEquals(listOf("2023", "2019"), vm.years.value)
    }

    @Test
    fun removingAFavouritesChipDropsOnlyThatValueAndThenTheEmptyKey() {
        // Removing Hindi keeps English under Languages. Removing 2020 empties Years, and the key
        // then leaves the map.
        deps.store.setFilter(hashMapOf("Languages" to listOf("English", "Hindi"), "Years" to listOf("2020")), ScreenSource.FAVORITES)
        val vm = deps.viewModel<FavoritesViewModel>()
        RemoveFavoriteAction(vm, "Languages", "Hindi").run()
        RemoveFavoriteAction(vm, "Years", "2020").run()
        assertEquals(mapOf("Languages" to listOf("English")), deps.store.favoritesFilter.value)
    }

    @Test
    fun homeListPagesTheFilteredCatalogueAndRemovingTheChipWidensIt() {
        insert(lecture(1), lecture(2).copy(language = "Hindi"))
        deps.store.setFilter(hashMapOf("Languages" to listOf("Hindi")), ScreenSource.HOME)
        val vm = deps.viewModel<HomeViewModel>()
        // The stored Hindi filter limits the page to lecture 2. Once the chip is removed, a new
        // pager pages both lectures.
        assertEquals(setOf(2L), page(vm.pager()))
        vm.RemoveItemFromMap("Languages", "Hindi")
        assertEquals(setOf(1L, 2L), page(vm.pager()))
    }

    @Test
    fun bhajanListPagesTheBhajanCategoriesAndFollowsTheSearchText() {
        insert(lecture(1).copy(category = "Bhajans"), lecture(2), lecture(3).copy(category = "Bhajans", name = "Govinda"))
        val vm = deps.viewModel<LectureViewModel>()
        // A constant result makes awaitMain run the main looper once, so the observers deliver
        // their first values before the source is taken.
        awaitMain { Unit } // the observers' first values
        val shown = vm.refresher()
        // Only the two lectures in the Bhajans category are paged.
        assertEquals(setOf(1L, 3L), page(shown))
        vm.onSearch("Govinda")
        // The search invalidates the source already handed out. After waiting for that, a new
        // refresher shows the list narrowed to Govinda's lecture.
        awaitMain { shown.invalid.takeIf { it } } // the list's observers reload it
        assertEquals(setOf(3L), page(vm.refresher()))
    }

    @Test
    fun newLecturesListsThePublishedIdsInTheirOrder() {
        insert(lecture(1), lecture(2), lecture(3))
        // Of the published ids 3, 9 and 1, id 9 has no stored lecture and is left out. The others
        // keep the published order, not id order.
        deps.repository.idList.addAll(listOf(3L, 9L, 1L))
        val vm = deps.viewModel<LecturesViewModel>()
        assertEquals(listOf(3L, 1L), awaitMain { vm.lectures.value }.map { it.id })
    }
}
