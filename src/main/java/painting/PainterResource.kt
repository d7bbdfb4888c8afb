package painting

typealias PainterResource = androidx.compose.ui.graphics.painter.Painter
