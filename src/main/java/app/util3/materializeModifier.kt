package app.util3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier as uiMaterializeModifier

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.uiMaterializeModifier(modifier)
