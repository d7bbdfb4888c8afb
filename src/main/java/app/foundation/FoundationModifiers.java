package app.foundation;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope.weight(1f) on the drawer header's text column (guess from its place between avatar and icon). */
public final class FoundationModifiers {
    private FoundationModifiers() {}

    public static Modifier decorate(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
