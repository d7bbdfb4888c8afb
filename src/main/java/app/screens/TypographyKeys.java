/*
 * Holds twelve static ComposableBlock constants, each with a fixed int key, content from CardRole
 * or LoadSubtitleAction, and false as the last argument. Like the other key holders, the class is
 * abstract and has no instance members.
 */
package app.screens;

import app.compose.runtime.ComposableBlock;

public abstract class TypographyKeys {
    /**
     * Typography keys 1, 3, 8, 10, 11 and 12 take CardRole content; the rest take
     * LoadSubtitleAction content.
     */
    public static final ComposableBlock typographyKey1 = new ComposableBlock(-1033756948, CardRole.primary, false);
    public static final ComposableBlock typographyKey2 = new ComposableBlock(-1811602758, LoadSubtitleAction.cancelText, false);
    public static final ComposableBlock typographyKey3 = new ComposableBlock(-769561988, CardRole.muted, false);
    public static final ComposableBlock typographyKey4 = new ComposableBlock(1347896676, LoadSubtitleAction.dialogHeader, false);
    public static final ComposableBlock typographyKey5 = new ComposableBlock(1374300045, LoadSubtitleAction.dialogBody, false);
    public static final ComposableBlock typographyKey6 = new ComposableBlock(-583623844, LoadSubtitleAction.dialogFooter, false);
    public static final ComposableBlock typographyKey7 = new ComposableBlock(1128133573, LoadSubtitleAction.menuIcon, false);
    public static final ComposableBlock typographyKey8 = new ComposableBlock(474741991, CardRole.accent, false);
    public static final ComposableBlock typographyKey9 = new ComposableBlock(-2107697995, LoadSubtitleAction.emptyStateText, false);
    public static final ComposableBlock typographyKey10 = new ComposableBlock(549890167, CardRole.secondary, false);
    public static final ComposableBlock typographyKey11 = new ComposableBlock(-1046669619, CardRole.tertiary, false);
    /**
     * Each key differs from every other key in this class.
     */
    public static final ComposableBlock typographyKey12 = new ComposableBlock(-1049362186, CardRole.inverse, false);
}
