package app.player

fun ListenStatsRepository.Companion.getInstance(): ListenStatsRepository =
    instance ?: synchronized(this) { instance ?: ListenStatsRepository().also { instance = it } }

/** Tells the statistics screens, which collect the loading flag, to read the records again. */
fun ListenStatsRepository.refresh() = toggleLoading()
