@file:OptIn(ExperimentalMaterial3Api::class)

package V

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

typealias F2_2 = SheetState
