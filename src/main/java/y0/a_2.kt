package y0

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

/** BitmapPainter(image) under its compiled name. */
fun a_2(image: ImageBitmap): BitmapPainter = BitmapPainter(image)
