/*
 * Holds ComposeUiNode's companion constructor and setter lambdas as raw-typed static fields.
 * Callers use them to create a layout node and set its modifier, composition locals, measure
 * policy and composite key hash.
 */
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters (published to compiled code only, so reached from Java). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeFactory {
    private NodeFactory() {}

    // Each field is read once, when the class loads. The casts drop the generic types, so a
    // wrongly typed argument fails only when the setter runs.
    public static final Function0<Object> constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> setLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    // The key-hash setter takes a boxed Integer.
    public static final Function2<Object, Integer, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
