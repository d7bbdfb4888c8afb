package va

import kotlinx.coroutines.CoroutineScope

/** The scope rememberCoroutineScope hands out; callers only launch in it. */
typealias e_2 = CoroutineScope
