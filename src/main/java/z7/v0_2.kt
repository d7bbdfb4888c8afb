package z7

import com.google.common.collect.ImmutableMap

/** The empty ImmutableMap under its compiled name. */
object v0_2 {
    @JvmField val D: ImmutableMap<Any, Any> = ImmutableMap.of()
}
