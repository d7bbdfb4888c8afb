package y

import androidx.compose.animation.AnimatedContentScope

/** AnimatedContentScope under its compiled name. */
typealias g_2 = AnimatedContentScope
