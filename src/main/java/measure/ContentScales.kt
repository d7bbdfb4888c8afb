package measure

import androidx.compose.ui.layout.ContentScale

typealias ContentScales = ContentScale
