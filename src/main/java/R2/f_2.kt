package R2

import androidx.media3.datasource.DefaultHttpDataSource

/** `f_2(7, 0)`: a `DefaultHttpDataSource.Factory` with its defaults (the arguments are the merged class's captures). */
@Suppress("UNUSED_PARAMETER")
fun f_2(kind: Int, unused: Int): DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
