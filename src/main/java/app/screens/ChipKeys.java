/*
 * Holds one ComposableBlock constant wrapping LoadSubtitleAction.errorPane.
 */
package app.screens;

import app.compose.runtime.ComposableBlock;

public abstract class ChipKeys {
    public static final ComposableBlock chipKey1 = new ComposableBlock(1041151741, LoadSubtitleAction.errorPane, false);
}
