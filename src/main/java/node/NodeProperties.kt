package node

import L0.i_2

/** The layout node's constructor and setters (ComposeUiNode's), as compiled layout code emits a node. */
object NodeProperties {
    val nodeFactory: () -> Any? = i_2.b
    val setMeasurePolicy: Any?.(Any?) -> Unit = i_2.e
    val setCompositionLocals: Any?.(Any?) -> Unit = i_2.d
    val setCompositeKeyHash: Any?.(Int) -> Unit = i_2.f
    val setModifier: Any?.(Any?) -> Unit = i_2.c
}
