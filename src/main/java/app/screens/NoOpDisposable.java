/*
 * A disposable-effect result whose dispose does nothing, for effects with no cleanup.
 */
package app.screens;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
