/*
 * Turns one regex match of a "(time) text" transcript entry into a pair of the time in
 * milliseconds and the trimmed text, which can keep the bracketed time as a prefix.
 */
package app.download

class TimestampMatchMapper(private val withPrefix: Boolean) : (MatchResult) -> Pair<Long, String> {
    override fun invoke(match: MatchResult): Pair<Long, String> {
        val label = match.groupValues[2]
        val inQuote = match.groupValues[1]
        // When the time has no seconds part, the third group is an empty string, which selects the
        // m:ss branch. If nothing matches, the time is 0.
        val matchOnlyTimestamp = Regex("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?").find(inQuote)
        val timeStampMillis = if (matchOnlyTimestamp != null) {
            val groups = matchOnlyTimestamp.groupValues
            if (groups[3].isNotEmpty()) {
                // h:mm:ss
                val hours = groups[1].toLong() * 1000 * 60 * 60
                val mins = groups[2].toLong() * 1000 * 60
                val secs = groups[3].toLong() * 1000
                // For example, 1:02:03 gives 3600000 + 120000 + 3000 = 3723000 ms.
                hours + mins + secs
            } else {
                // m:ss
                val mins = groups[1].toLong() * 1000 * 60
                val secs = groups[2].toLong() * 1000
                // For example, 12:34 gives 720000 + 34000 = 754000 ms.
                mins + secs
            }
        } else 0L

        return label.trim().let {
            if (withPrefix) {
                Pair(timeStampMillis, "($inQuote)  $it")
            } else {
                Pair(timeStampMillis, it)
            }
        }
    }
}
