package groups

import androidx.compose.runtime.Composer

/**
 * An R8-outlined step of compiled Compose code: closes the open replace group (the Boolean is the end's node flag,
 * false at every call site), opens the next one and reads the remembered value at its start.
 */
object GroupHelpers {
    @JvmStatic
    fun switchGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, isNode: Boolean): Any? = switchGroup(key, composer, isNode)
}
