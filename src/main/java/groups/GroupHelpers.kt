package groups

import androidx.compose.runtime.Composer

/**
 * An R8-outlined step of compiled Compose code: opens a replace group and reads the remembered
 * value at its start. The Boolean is passed as false at every call site and changes nothing here.
 */
object GroupHelpers {
    @JvmStatic
    fun switchGroup(key: Int, composer: Composer, unused: Boolean): Any? {
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, unused: Boolean): Any? = switchGroup(key, composer, unused)
}
