package graphics

import theme.DarkBackground
import theme.LightBackground

/** The app theme's background colours, packed as the compiled code passes colours. */
object ThemeColors {
    val DARK_BACKGROUND: Long = DarkBackground.value.toLong()
    val LIGHT_BACKGROUND: Long = LightBackground.value.toLong()
}
