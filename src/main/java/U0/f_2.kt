package U0

import androidx.compose.ui.text.AnnotatedString

typealias f_2 = AnnotatedString
