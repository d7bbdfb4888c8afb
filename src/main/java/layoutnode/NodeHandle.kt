package layoutnode

typealias NodeHandle = androidx.compose.ui.node.DelegatableNode
