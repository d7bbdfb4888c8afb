/*
 * Holds twenty-four static ComposableBlock constants. Each pairs a fixed int key with a content
 * value from ButtonRole, CardRole or LoadSubtitleAction, and each passes false as the last
 * argument. The class is abstract and has only static fields, so callers read the fields directly.
 * DialogContent does this when it picks a text button's content by its index.
 */
package app.screens;

import app.compose.runtime.ComposableBlock;

// Composable blocks, each registered under its fixed group key.
public abstract class ButtonKeys {
    /**
     * Fields are initialized top to bottom when ButtonKeys is first used, and each reads its
     * content value from its holder class at that moment.
     */
    public static final ComposableBlock buttonKey1 = new ComposableBlock(-1899103711, ButtonRole.primary, false);
    /**
     * DialogContent passes this block as the text button's content when its index is 2.
     */
    public static final ComposableBlock buttonKey2 = new ComposableBlock(214825571, CardRole.filled, false);
    public static final ComposableBlock buttonKey3 = new ComposableBlock(-1588331270, ButtonRole.arrow, false);
    public static final ComposableBlock buttonKey4 = new ComposableBlock(2003079498, ButtonRole.more, false);
    public static final ComposableBlock buttonKey5 = new ComposableBlock(1969588492, CardRole.tonal, false);
    public static final ComposableBlock buttonKey6 = new ComposableBlock(7684579, LoadSubtitleAction.introText, false);
    public static final ComposableBlock buttonKey7 = new ComposableBlock(1392879864, LoadSubtitleAction.welcomeText, false);
    /**
     * DialogContent uses this block for index 3.
     */
    public static final ComposableBlock buttonKey8 = new ComposableBlock(-30617158, CardRole.ghost, false);
    public static final ComposableBlock buttonKey9 = new ComposableBlock(615550481, LoadSubtitleAction.verifyPrompt, false);
    public static final ComposableBlock buttonKey10 = new ComposableBlock(-2022050207, ButtonRole.secondary, false);
    public static final ComposableBlock buttonKey11 = new ComposableBlock(91879075, CardRole.compact, false);
    public static final ComposableBlock buttonKey12 = new ComposableBlock(-1711277766, ButtonRole.tertiary, false);
    public static final ComposableBlock buttonKey13 = new ComposableBlock(1496617168, ButtonRole.outlined, false);
    /**
     * DialogContent uses this block for index 4.
     */
    public static final ComposableBlock buttonKey14 = new ComposableBlock(1425817106, CardRole.wide, false);
    public static final ComposableBlock buttonKey15 = new ComposableBlock(98047529, ButtonRole.text, false);
    public static final ComposableBlock buttonKey16 = new ComposableBlock(-1935887751, ButtonRole.filled, false);
    public static final ComposableBlock buttonKey17 = new ComposableBlock(-1255270597, CardRole.dense, false);
    public static final ComposableBlock buttonKey18 = new ComposableBlock(-1636547182, ButtonRole.back, false);
    public static final ComposableBlock buttonKey19 = new ComposableBlock(2110267239, ButtonRole.link, false);
    /**
     * DialogContent uses this block for every index other than 0 to 4.
     */
    public static final ComposableBlock buttonKey20 = new ComposableBlock(-557959895, CardRole.outlined, false);
    public static final ComposableBlock buttonKey21 = new ComposableBlock(-1609619712, ButtonRole.icon, false);
    public static final ComposableBlock buttonKey22 = new ComposableBlock(-521234608, ButtonRole.close, false);
    public static final ComposableBlock buttonKey23 = new ComposableBlock(-592034670, CardRole.elevated, false);
    public static final ComposableBlock buttonKey24 = new ComposableBlock(-1919804247, ButtonRole.notice, false);
}
