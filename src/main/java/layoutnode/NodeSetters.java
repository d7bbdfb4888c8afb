/*
 * Re-exports the node constructor and four setters from NodeFactory as static final fields, so
 * Java callers reach them here; each field keeps the function object NodeFactory held when this
 * class initialized.
 */
package layoutnode;

import app.node.NodeFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters under the names compiled layout code reads. */
public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0<Object> CONSTRUCTOR = NodeFactory.constructor;
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = NodeFactory.setMeasurePolicy;
    public static final Function2<Object, Object, Unit> SET_LOCALS = NodeFactory.setLocals;
    /**
     * The key hash is typed as a boxed Integer, while the other setters take Object values.
     */
    public static final Function2<Object, Integer, Unit> SET_KEY_HASH = NodeFactory.setKeyHash;
    public static final Function2<Object, Object, Unit> SET_MODIFIER = NodeFactory.setModifier;
}
