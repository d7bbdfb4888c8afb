package Z;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Reaches the runtime's updateChangedFlags, which Kotlin sees as internal. */
final class ChangedFlags {
    private ChangedFlags() {}

    static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
