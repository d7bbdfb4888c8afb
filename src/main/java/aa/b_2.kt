package aa

import kotlin.enums.EnumEntries

/** EnumEntries under its compiled name. */
typealias b_2 = EnumEntries<*>
