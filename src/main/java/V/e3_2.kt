package V

import androidx.compose.material3.SnackbarData

typealias e3_2 = SnackbarData
