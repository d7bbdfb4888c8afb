package V

import androidx.compose.material3.TextFieldColors

typealias L3 = TextFieldColors
