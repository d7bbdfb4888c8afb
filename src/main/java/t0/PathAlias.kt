package t0

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

/** The platform path behind a Compose path. */
val Path.a: android.graphics.Path get() = asAndroidPath()
