package painters

typealias PainterResource = androidx.compose.ui.graphics.painter.Painter
