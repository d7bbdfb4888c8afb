package ui

import androidx.compose.ui.Modifier

typealias EmptyModifier = Modifier
