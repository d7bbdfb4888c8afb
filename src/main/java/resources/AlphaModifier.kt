package resources

import androidx.compose.ui.text.font.Font

/** Compose Font(resId): a font resource (the code's name for it is misleading). */
object AlphaModifier {
    @JvmStatic
    fun load(resId: Int): Font = Font(resId)
}
