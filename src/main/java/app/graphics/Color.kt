package app.graphics

/** Compose Color constants as the packed Long values the written-back code compares. */
object Color {
    val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
