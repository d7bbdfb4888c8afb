package V

import androidx.compose.material3.DrawerValue

typealias z0_2 = DrawerValue
