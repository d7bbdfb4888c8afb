package app.lecture2

import app.lecture.LectureConverters
import app.player.ScreenSource
import kotlinx.coroutines.flow.StateFlow

// The translation, tags and lecture-type columns hold Gson JSON of their wrapper objects
// (LectureConverters); the filter sheet lists the values inside.
val String?.translations: List<String>? get() = this?.let { LectureConverters.toTranslation(it).items }
val String?.tags: List<String> get() = this?.let { LectureConverters.toTags(it).items }.orEmpty()
val String?.lectureTypes: List<String>? get() = this?.let { LectureConverters.toLectureType(it).items }

// The filter sheet's lists under the names of what they hold: the view model's own names came
// from another screen (titleFilters holds the languages, yearFilters the categories, ...).
val FilterViewModel.section: ScreenSource get() = fragmentType
val FilterViewModel.filters: ScreenSource get() = fragmentType
val FilterViewModel.languages: StateFlow<List<String>?> get() = titleFilters
val FilterViewModel.categories: StateFlow<List<String>?> get() = yearFilters
val FilterViewModel.translations: StateFlow<List<String>?> get() = tagFilters
val FilterViewModel.tags: StateFlow<List<String>?> get() = languageFilters
val FilterViewModel.countries: StateFlow<List<String>?> get() = speakerFilters
val FilterViewModel.places: StateFlow<List<String>?> get() = eventFilters
val FilterViewModel.years: StateFlow<List<String>?> get() = dateFilters
/** The "Length" filter matches the lecture-type column, so its values are the lecture types. */
val FilterViewModel.lengths: StateFlow<List<String>?> get() = bookFilters
