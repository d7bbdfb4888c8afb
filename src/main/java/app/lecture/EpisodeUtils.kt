package app.lecture

/** The episode of the week: the app marks none (no setting or document names one). */
object EpisodeUtils {
    fun isEpisodeOfWeek(id: Long): Boolean = false
}
