package y2

import androidx.media3.datasource.HttpDataSource

/** Guess: the HTTP data source factory the container keeps. */
typealias q_2 = HttpDataSource.Factory
