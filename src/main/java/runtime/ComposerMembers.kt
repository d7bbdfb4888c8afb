package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

// Members the written-back code calls on the composer (UiComposer, ComposeSession) under other names.
val Composer.isSkipping: Boolean get() = skipping

/** Closes a node (true) or a replace group (false). */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

@JvmName("isSkippingCall")
fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
