/*
 * Holds nine static ComposableBlock constants, each pairing a fixed int key with content from
 * CardRole or LoadSubtitleAction and passing false; the abstract class has no instance members.
 */
package app.screens;

import app.compose.runtime.ComposableBlock;

public abstract class ShapeKeys {
    /**
     * Fields initialize in declaration order when ShapeKeys is first used, and each reads its
     * content value from its holder class at that point.
     */
    public static final ComposableBlock shapeKey1 = new ComposableBlock(-513277468, CardRole.success, false);
    public static final ComposableBlock shapeKey2 = new ComposableBlock(-239646130, LoadSubtitleAction.closeIcon, false);
    public static final ComposableBlock shapeKey3 = new ComposableBlock(472960212, LoadSubtitleAction.loadingText, false);
    public static final ComposableBlock shapeKey4 = new ComposableBlock(-1297487022, CardRole.error, false);
    public static final ComposableBlock shapeKey5 = new ComposableBlock(2026341979, LoadSubtitleAction.retryText, false);
    public static final ComposableBlock shapeKey6 = new ComposableBlock(-2020805178, LoadSubtitleAction.infoIcon, false);
    public static final ComposableBlock shapeKey7 = new ComposableBlock(2104422239, LoadSubtitleAction.helpText, false);
    public static final ComposableBlock shapeKey8 = new ComposableBlock(-1946577571, CardRole.neutral, false);
    public static final ComposableBlock shapeKey9 = new ComposableBlock(295984806, LoadSubtitleAction.successText, false);
}
