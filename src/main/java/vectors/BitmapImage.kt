package vectors

typealias BitmapImage = androidx.compose.ui.graphics.vector.ImageVector
