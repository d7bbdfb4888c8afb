/*
 * Gives the Composer's members short extension names for code that passes an explicit composer.
 * Calls must pair in order: a0 with u, Y with q(false), U with r, and c0, then m or l0, then
 * q(true).
 */
@file:OptIn(InternalComposeApi::class)

package Z

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

val Composer.a: Applier<*> get() = applier
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash

fun Composer.D(): Boolean = skipping
fun Composer.S() = skipToGroupEnd()
fun Composer.B(): Boolean = defaultsInvalid
fun Composer.U() = startDefaults()
fun Composer.r() = endDefaults()
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.c0() = startReusableNode()
/**
 * Call only when O is true; otherwise l0 reuses the existing node.
 */
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.l0() = useNode()
/**
 * Returns m_2.a on first composition, until i0 fills the slot.
 */
fun Composer.N(): Any? = rememberedValue()
fun Composer.i0(value: Any?) = updateRememberedValue(value)
fun Composer.Y(key: Int) = startReplaceGroup(key)
fun Composer.Z(key: Int) = startReplaceableGroup(key)
fun Composer.a0(key: Int): Composer = startRestartGroup(key)
/**
 * Returns null when nothing in the group can trigger a restart; otherwise its block is set through
 * Z.d.
 */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** The compiled `end(isNode)`: true closes a node, false a group. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
