package graphics

import theme.LightBackground

/** App colours as packed Long constants, for Java callers. */
object Color2 {
    /** The light scheme's surface (the drawer sheet's background). */
    @JvmField val surface: Long = LightBackground.value.toLong()
}
