package m0

import androidx.compose.ui.Modifier

typealias q_2 = Modifier

fun Modifier.g(other: Modifier): Modifier = then(other)
