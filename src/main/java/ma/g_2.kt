package ma

import kotlin.reflect.KProperty0

/** KProperty0 under its compiled name. */
typealias g_2 = KProperty0<Any?>
