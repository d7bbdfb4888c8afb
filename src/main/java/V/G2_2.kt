@file:OptIn(ExperimentalMaterial3Api::class)

package V

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

typealias G2_2 = SheetValue
