package app.compose.runtime

import androidx.compose.runtime.Composer

/** Closes a node (true) or a replaceable group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
