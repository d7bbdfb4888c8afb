package fonts

import androidx.compose.ui.text.font.FontWeight

/** The two weights of a transcript line: the selected line is bold (guess), the others normal. */
object FontWeights {
    val emphasized: FontWeight = FontWeight.Bold
    val plain: FontWeight = FontWeight.Normal
}
