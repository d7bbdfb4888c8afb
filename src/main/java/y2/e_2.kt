package y2

import androidx.media3.datasource.DataSource

/** media3's DataSource.Factory under its compiled name. */
typealias e_2 = DataSource.Factory
