package x2

import androidx.media3.database.DatabaseProvider

/** media3's DatabaseProvider under its compiled name. */
typealias a_2 = DatabaseProvider
