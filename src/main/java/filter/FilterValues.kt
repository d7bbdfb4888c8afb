package filter

/** The fixed values of the Month filter. */
object FilterValues {
    val MONTHS: List<String> = listOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December",
    )
}
