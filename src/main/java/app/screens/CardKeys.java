/*
 * Holds two static ComposableBlock constants, both with CardRole content and false.
 */
package app.screens;

import app.compose.runtime.ComposableBlock;

public abstract class CardKeys {
    public static final ComposableBlock cardKey1 = new ComposableBlock(-1093239731, CardRole.info, false);
    public static final ComposableBlock cardKey2 = new ComposableBlock(1894379588, CardRole.warning, false);
}
