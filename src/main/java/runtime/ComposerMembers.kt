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

/** The restart block of a scope, as the written-back code assigns it; it can only be set. */
@Suppress("UNCHECKED_CAST")
var androidx.compose.runtime.ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

// The names LectureUiUtils uses.
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** The restart block of a scope under its other written-back name; it can only be set. */
@Suppress("UNCHECKED_CAST")
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
