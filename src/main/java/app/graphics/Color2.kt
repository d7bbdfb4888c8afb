package app.graphics

/** Packed colours the list screens and the drawer header pass (guess by use: list backgrounds by theme, black ink). */
object Color2 {
    val dark: Long = androidx.compose.ui.graphics.Color(0xFF121212).value.toLong()
    val light: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
    val base: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
