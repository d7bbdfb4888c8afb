package material

typealias PanelState = androidx.compose.material3.DrawerState
