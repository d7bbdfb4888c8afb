package app.player

/** The periods the top lectures are read for. */
enum class LectureRange { ALL, LAST_MONTH, LAST_WEEK, MONTH, THIS_WEEK, TODAY, LAST_7_ADDED, CURRENT_YEAR }
