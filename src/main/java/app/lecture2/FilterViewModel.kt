/*
 * Loads the option list for each filter category from LectureRepository once, at construction, and
 * publishes each list in its own StateFlow. Each list is collected, passed to a DownloadFilters
 * prepare step with its own PredicateAdapter, and most lists are then sorted with
 * AccentInsensitiveComparator, which calls back into stripAccents. All loads run in order in one
 * coroutine and share a TreeSet that is cleared between uses.
 */
package app.lecture2

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.LectureRepository
import app.player.ScreenSource
import app.download.DownloadFilters
import app.download.PredicateAdapter
import app.factory.UiLambda
import com.google.gson.Gson
import java.text.Normalizer
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TreeSet
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.toDistinctList

class FilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val lectureManager: LectureRepository
) : ViewModel() {

    /**
     * The screen type is parsed from a JSON string in saved state, and a missing "fragmentType"
     * key throws at construction.
     */
    val fragmentType = Gson().fromJson(
        savedStateHandle.get<String>("fragmentType")!!,
        ScreenSource::class.java
    )

    /**
     * Each list stays null until refreshFilters assigns it, so null means not yet loaded, while an
     * empty list means there are no values.
     */
    val titleFilters = MutableStateFlow<List<String>?>(null)
    val yearFilters = MutableStateFlow<List<String>?>(null)
    val tagFilters = MutableStateFlow<List<String>?>(null)
    val speakerFilters = MutableStateFlow<List<String>?>(null)
    val eventFilters = MutableStateFlow<List<String>?>(null)
    val dateFilters = MutableStateFlow<List<String>?>(null)
    val bookFilters = MutableStateFlow<List<String>?>(null)
    val languageFilters = MutableStateFlow<List<String>?>(null)

    init {
        viewModelScope.launch {
            refreshFilters()
        }
    }

    /**
     * Decomposes to NFD, removes combining marks and lowercases, e.g. "Café" becomes "cafe".
     */
    fun stripAccents(input: String): String {
        val normalized = Normalizer.normalize(input, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(normalized).replaceAll("").lowercase()
    }

    private suspend fun refreshFilters() {
        titleFilters.value = lectureManager.loadLanguages().filterNotNull().toMutableList().also {
            DownloadFilters.prepareTitles(it, PredicateAdapter(6, UiLambda(26)))
        }
        // The prepare step edits the mutable list inside also, and the stored value is the sorted
        // copy that sortedWith returns.
        yearFilters.value = lectureManager.loadCategories().filterNotNull().toMutableList().also {
            DownloadFilters.prepareYears(it, PredicateAdapter(7, UiLambda(23)))
        }.sortedWith(AccentInsensitiveComparator(this, 0))
        // The TreeSet drops duplicates and keeps natural, case-sensitive order, and it is reused
        // for tags, languages, years and books.
        val allTags = TreeSet<String>()
        lectureManager.loadTranslations().forEach { tagList ->
            tagList.translations?.forEach { tag: String ->
                if (!TextUtils.isEmpty(tag)) {
                    allTags.add(tag)
                }
            }
        }
        tagFilters.value = allTags.toDistinctList().toMutableList().also {
            DownloadFilters.prepareTags(it, PredicateAdapter(8, UiLambda(24)))
        }.sortedWith(AccentInsensitiveComparator(this, 1))
        // Cleared so that values from the translations pass do not leak into the language list.
        allTags.clear()
        lectureManager.loadTags().forEach { tagList ->
            tagList.tags.forEach { tag: String ->
                if (!tag.trim().isBlank()) {
                    allTags.add(tag)
                }
            }
        }
        languageFilters.value = allTags.toDistinctList().toMutableList().also {
            DownloadFilters.prepareLanguages(it, PredicateAdapter(9, UiLambda(25)))
        }.sortedWith(AccentInsensitiveComparator(this, 2))
        speakerFilters.value = lectureManager.loadCountries().filterNotNull().toMutableList().also {
            DownloadFilters.prepareSpeakers(it, PredicateAdapter(3, UiLambda(27)))
        }.sortedWith(AccentInsensitiveComparator(this, 3))
        eventFilters.value = lectureManager.loadPlaces().filterNotNull().toMutableList().also {
            DownloadFilters.prepareEvents(it, PredicateAdapter(4, UiLambda(21)))
        }.sortedWith(AccentInsensitiveComparator(this, 4))
        allTags.clear()
        val calendar = GregorianCalendar()
        // Null or non-numeric entries are skipped, and the rest are read as epoch milliseconds and
        // reduced to their year in the default time zone.
        lectureManager.loadDates().mapNotNull { it?.toLongOrNull()?.let(::Date) }.forEach { date: Date ->
            calendar.time = date
            allTags.add(calendar[Calendar.YEAR].toString())
        }
        // Newest year comes first. Years are compared as strings, which matches numeric order for
        // years with the same number of digits, e.g. "2021" before "2019".
        dateFilters.value = allTags.sortedDescending().toDistinctList()
        allTags.clear()
        lectureManager.loadLectureTypes().forEach { tagList ->
            tagList.lectureTypes?.forEach { tag: String ->
                if (!TextUtils.isEmpty(tag)) {
                    allTags.add(tag)
                }
            }
        }
        // Book options keep the TreeSet order and get no accent-insensitive sort.
        bookFilters.value = allTags.toDistinctList().toMutableList().also {
            DownloadFilters.prepareBooks(it, PredicateAdapter(5, UiLambda(22)))
        }
    }
}
