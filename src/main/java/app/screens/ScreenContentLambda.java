/*
 * Produces composable content for one of eight variants, selected by index. invoke takes a
 * Composer and an int flag word, and calls V.a1_2.m once unless the flag test passes and
 * composer.D() is true. Each call passes a TooltipDismissActions built from the shared
 * TooltipState and the variant number, eight null or false arguments, and a content object that
 * differs per variant. It also passes the composer and the constants 805306368 and 510, which are
 * identical in every branch. Every branch returns T9.w_2.a.
 */
package app.screens;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements ga.e_2 {

    public final TooltipState state;

    /**
     * Values 0 to 6 pick their matching branches. Any other value, including negatives and numbers
     * above 7, runs the default branch, which passes 7 to TooltipDismissActions.
     */
    public final int index;

    public ScreenContentLambda(TooltipState tooltipState, int i) {
        this.index = i;
        this.state = tooltipState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                TooltipState tooltipState = state;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // With mask 11, this is true only when bit 1 is set and bits 0 and 3 are clear;
                // for example, 2 passes and 3 fails. Only then does D() decide whether S()
                // replaces the call.
                if ((intValue & 11) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // Variant 0 is the only one whose content comes from FetchTimeRecord. Variants
                    // 1 to 4 use ButtonKeys entries, variant 5 uses ShapeKeys, and variant 6 and
                    // the default use TypographyKeys.
                    V.a1_2.m(new TooltipDismissActions(tooltipState, 0), null, false, null, null, null, null, null, null, FetchTimeRecord.timeRecord, composer, 805306368, 510);
                }
                return T9.w_2.a;
            case 1:
                TooltipState tooltipState2 = state;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2 && composer2.D()) {
                    composer2.S();
                } else {
                    // The number given to TooltipDismissActions equals the case label, so each
                    // actions object receives the same variant number as the branch that built it.
                    V.a1_2.m(new TooltipDismissActions(tooltipState2, 1), null, false, null, null, null, null, null, null, ButtonKeys.buttonKey5, composer2, 805306368, 510);
                }
                return T9.w_2.a;
            case 2:
                TooltipState tooltipState3 = state;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 11) == 2 && composer3.D()) {
                    composer3.S();
                } else {
                    V.a1_2.m(new TooltipDismissActions(tooltipState3, 2), null, false, null, null, null, null, null, null, ButtonKeys.buttonKey11, composer3, 805306368, 510);
                }
                return T9.w_2.a;
            case 3:
                TooltipState tooltipState4 = state;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 11) == 2 && composer4.D()) {
                    composer4.S();
                } else {
                    V.a1_2.m(new TooltipDismissActions(tooltipState4, 3), null, false, null, null, null, null, null, null, ButtonKeys.buttonKey17, composer4, 805306368, 510);
                }
                return T9.w_2.a;
            case 4:
                TooltipState tooltipState5 = state;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 11) == 2 && composer5.D()) {
                    composer5.S();
                } else {
                    V.a1_2.m(new TooltipDismissActions(tooltipState5, 4), null, false, null, null, null, null, null, null, ButtonKeys.buttonKey23, composer5, 805306368, 510);
                }
                return T9.w_2.a;
            case 5:
                TooltipState tooltipState6 = state;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 11) == 2 && composer6.D()) {
                    composer6.S();
                } else {
                    // This is the single branch that draws its content from ShapeKeys,
                    // specifically shapeKey8.
                    V.a1_2.m(new TooltipDismissActions(tooltipState6, 5), null, false, null, null, null, null, null, null, ShapeKeys.shapeKey8, composer6, 805306368, 510);
                }
                return T9.w_2.a;
            case 6:
                TooltipState tooltipState7 = state;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 11) == 2 && composer7.D()) {
                    composer7.S();
                } else {
                    V.a1_2.m(new TooltipDismissActions(tooltipState7, 6), null, false, null, null, null, null, null, null, TypographyKeys.typographyKey3, composer7, 805306368, 510);
                }
                return T9.w_2.a;
            // Handles every index not listed above and passes 7, so an index of 9 or -1 behaves
            // exactly like 7.
            default:
                TooltipState tooltipState8 = state;
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 11) == 2 && composer8.D()) {
                    composer8.S();
                } else {
                    // The content here is TypographyKeys.typographyKey10, distinct from
                    // typographyKey3 used by variant 6.
                    V.a1_2.m(new TooltipDismissActions(tooltipState8, 7), null, false, null, null, null, null, null, null, TypographyKeys.typographyKey10, composer8, 805306368, 510);
                }
                return T9.w_2.a;
        }
    }
}
