package m0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Modifier.composed(factory), with the factory in its compiled form (modifier, composer, changed). */
@Suppress("UNCHECKED_CAST")
fun l_2(factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    Modifier.composed(factory = V.contentOf<@Composable Modifier.() -> Modifier>(factory))
