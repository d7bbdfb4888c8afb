package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters (L0.i_2) under the names the compiled code reads. */
public final class NodeProperties {
    private NodeProperties() {}

    public static final NodeProperties INSTANCE = new NodeProperties();
    public static final Function0<Object> nodeFactory = L0.i_2.b;
    public static final Function2<Object, Object, Unit> setMeasurePolicy = L0.i_2.e;
    public static final Function2<Object, Object, Unit> setCompositionLocals = L0.i_2.d;
    public static final Function2<Object, Integer, Unit> setCompositeKeyHash = L0.i_2.f;
    public static final Function2<Object, Object, Unit> setModifier = L0.i_2.c;
}
