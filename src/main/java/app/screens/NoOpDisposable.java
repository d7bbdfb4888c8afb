package app.screens;

import runtime.Disposable;

/**
 * Disposable whose dispose does nothing, for callers that need a handle with nothing to release.
 */
public final class NoOpDisposable implements Disposable {
    @Override
    public final void dispose() {
    }
}
