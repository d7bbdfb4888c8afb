@file:OptIn(ExperimentalMaterial3Api::class)

package V

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope

typealias f4_2 = TooltipScope
