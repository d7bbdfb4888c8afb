package U0

import androidx.compose.ui.text.TextLayoutResult

typealias G_2 = TextLayoutResult
