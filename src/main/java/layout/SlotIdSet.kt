package layout

typealias SlotIdSet = androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet
