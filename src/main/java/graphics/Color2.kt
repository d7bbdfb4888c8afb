package graphics

import theme.LightBackground

/** App colours as packed Long constants, for Java callers. */
object Color2 {
    /** The light scheme's surface (the drawer sheet's background). */
    @JvmField val surface: Long = LightBackground.value.toLong()
    /** Text drawn on the dark theme's and the light theme's background: white and black. */
    @JvmField val onDarkText: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
    @JvmField val onLightText: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
