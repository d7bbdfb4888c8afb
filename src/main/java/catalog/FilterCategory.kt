package catalog

/** The filter screen's categories; [key] is the filter map's key (and the column shown). */
enum class FilterCategory(val key: String) {
    LANGUAGES("Languages"), YEARS("Years"), CATEGORIES("Categories"), TRANSLATION("Translation"),
    TAGS("Tags"), COUNTRIES("Countries"), PLACE("Place"), LENGTH("Length")
}
