package vector

typealias BitmapImage = androidx.compose.ui.graphics.vector.ImageVector
