package app.download

/** The presort of favourites and downloads before the chosen sort: newest first (LectureDateComparator). */
@Suppress("UNCHECKED_CAST")
class BrowserItemFactory : Comparator<Any?> by (LectureDateComparator() as Comparator<Any?>)
