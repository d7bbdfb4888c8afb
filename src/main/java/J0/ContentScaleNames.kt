package J0

import androidx.compose.ui.layout.ContentScale

/** `j_2.b`: `ContentScale.Fit` (icons and pictures shown whole). */
val ContentScale.Companion.b: ContentScale get() = Fit

/** `j_2.a`, `j_2.c`, `j_2.f`: the thumbnails' scale, taken as `ContentScale.Crop` (guess). */
val ContentScale.Companion.a: ContentScale get() = Crop
val ContentScale.Companion.c: ContentScale get() = Crop
val ContentScale.Companion.f: ContentScale get() = Crop
