package app.util3

/** The filter categories of the lecture lists; their keys are the names stored in the filter selections. */
enum class FilterKey(val key: String) {
    LANGUAGES("Languages"), YEARS("Years"), MONTH("Month"), LENGTH("Length"), TYPE("Type"),
    CATEGORIES("Categories"), TRANSLATION("Translation"), TAGS("Tags"), COMPLETED("Completed"),
    COUNTRIES("Countries"), PLACE("Place")
}
