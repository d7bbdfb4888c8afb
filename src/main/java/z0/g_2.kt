package z0

import androidx.compose.ui.graphics.vector.ImageVector

/** ImageVector under its compiled name. */
typealias g_2 = ImageVector
