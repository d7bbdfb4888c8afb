/*
 * Draws the captured text through TextKt.text, in one of ten layouts chosen by variant 0 to 9,
 * with any other value taking the default branch. Every branch first applies the Compose skip
 * check and otherwise differs only in the arguments passed. Variants 4, 6, 7 and 8 use defaults
 * for everything but the text. Variant 0 does the same but first turns a null text into an empty
 * string.
 */
package app.screens;

import app.ui.screens.UiUtils;
import app.util2.IsWideScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import material.TextKt;
import resources.AlphaModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextComposable implements Function2 {
    public final int variant;
    public final String text;

    public TextComposable(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the bits under 0b1011 equal 2, no argument changed, and if the composer can
                // also skip, the previous output stands.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = this.text;
                    // Only this branch replaces a null text; the other branches pass the field as
                    // it is.
                    if (str == null) {
                        str = "";
                    }
                    TextKt.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The colour is the on-dark text colour when IsWideScreen.check returns true
                    // and the on-light colour otherwise. The size comes from packIntToLong(12),
                    // and the seventh argument is built from the resource loaded by
                    // AlphaModifier.load.
                    long j = IsWideScreen.check(composer2) ? Color2.onDarkText : Color2.onLightText;
                    // The last flag number tracks the supplied arguments: 130994 is 131070 with
                    // bits 2, 3 and 6 cleared, the positions of the colour, the size and the
                    // seventh argument given here.
                    TextKt.text(this.text, null, j, UiUtils.packIntToLong(12), null, null, com.google.common.util.concurrent.q_2.e(AlphaModifier.load(2131296260)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 130994);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier defaultLoader = Modifier.Companion;
                    // Variants 2 and 3 are identical. They pass a modifier built by o from the
                    // companion modifier with 4, 0, 30, 0 and 10, and 131068 is 131070 with bit 1,
                    // the modifier's position, cleared.
                    TextKt.text(this.text, androidx.compose.foundation.layout.a_2.o(defaultLoader, 4, 0.0f, 30, 0.0f, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 131068);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier defaultLoader2 = Modifier.Companion;
                    TextKt.text(this.text, androidx.compose.foundation.layout.a_2.o(defaultLoader2, 4, 0.0f, 30, 0.0f, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 48, 0, 131068);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextKt.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Variant 5 supplies a modifier from d with s_2(0, 8), 2 and 1 at positions 11
                    // and 13, and the theme's bodyMedium style. To match, 55292 leaves bits 1, 11,
                    // 13 and 16 clear.
                    TextKt.text(this.text, androidx.compose.foundation.a_2.d(Modifier.Companion, A.S_2Kt.s_2(0, 8)), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer6, 0).getBodyMedium(), composer6, 0, 3120, 55292);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextKt.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextKt.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextKt.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Variant 9 supplies a size from packIntToLong(9) and 2 at position 13, so
                    // 122870 is 131070 with bits 3 and 13 cleared.
                    TextKt.text(this.text, null, 0L, UiUtils.packIntToLong(9), null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer10, 3072, 3072, 122870);
                }
                return unit;
            default:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The default branch matches variant 1 except that the size comes from
                    // packIntToLong(14).
                    long j2 = IsWideScreen.check(composer11) ? Color2.onDarkText : Color2.onLightText;
                    TextKt.text(this.text, null, j2, UiUtils.packIntToLong(14), null, null, com.google.common.util.concurrent.q_2.e(AlphaModifier.load(2131296260)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3072, 0, 130994);
                }
                return unit;
        }
    }
}
