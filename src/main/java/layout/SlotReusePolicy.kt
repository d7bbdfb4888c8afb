package layout

typealias SlotReusePolicy = androidx.compose.ui.layout.SubcomposeSlotReusePolicy
