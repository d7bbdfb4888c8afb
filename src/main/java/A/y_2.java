package A;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.media3.exoplayer.RendererCapabilities;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Static helpers that R8 merged into one class: lazy-list item and items, the layout weight, the
 * draw-transform restore, renderer capabilities and outlined string building. Java, because the
 * weight comes from the row scope object that Kotlin sees as internal.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class y_2 {
    private y_2() {}

    /** LazyListScope.item(content = content). */
    public static void s(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    /** LazyListScope.items(count, key, itemContent = content); the mask only marks the defaults. */
    public static void u(LazyListScope scope, int count, Function1 key, Function4 content, int mask) {
        scope.items(count, key, index -> null, content);
    }

    /** Modifier.weight(1f) in a row or column. */
    public static Modifier L(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    /** The end of withTransform: restores the canvas and the saved size. */
    public static void G(DrawContext drawContext, long previousSize) {
        DrawTransformsKt.restoreTransform(drawContext, previousSize);
    }

    /** RendererCapabilities.create(format, adaptive, tunneling, hardware acceleration). */
    public static int n(int format, int adaptive, int tunneling, int hardwareAcceleration) {
        return RendererCapabilities.create(format, adaptive, tunneling, hardwareAcceleration);
    }

    public static StringBuilder A(String first, int firstValue, String second, int secondValue, String third) {
        return new StringBuilder().append(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static String x(String first, int firstValue, int secondValue, String second) {
        return first + firstValue + second + secondValue;
    }
}
