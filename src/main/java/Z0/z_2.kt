package Z0

import androidx.compose.ui.text.font.FontWeight

/** `z_2.F`: bold (guess from use: section labels, place names). */
@get:JvmName("getBold")
val FontWeight.Companion.F: FontWeight get() = Bold

/** `z_2.f`: normal weight (guess from use: the values under the labels). */
@get:JvmName("getNormal")
val FontWeight.Companion.f: FontWeight get() = Normal

/** `z_2.E`: semi-bold (guess from use: headings). */
val FontWeight.Companion.E: FontWeight get() = SemiBold
