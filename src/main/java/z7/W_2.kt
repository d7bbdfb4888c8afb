package z7

import com.google.common.collect.ImmutableMap

/** Guava's ImmutableMap under its compiled name. */
typealias W_2 = ImmutableMap<Any, Any>
