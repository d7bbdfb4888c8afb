/*
 * Supplies composable content for two variants, chosen by index. invoke takes a Composer and an
 * int flag word. It either calls composer.S() when the flag test passes, or emits one call to
 * V.V2.b. That call receives the value from endSize, a PlayerCallbacks and a
 * TranscriptHighlightDrawer built from the shared view model and the variant number, a la.d_2 made
 * from 0 and the value from startSize, and colours read from the current ColorScheme.
 */
package app.screens;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.lecture2.PlayerViewModel;

public final class PagerLambda implements ga.e_2 {

    public final PlayerViewModel state;

    /**
     * Declared as State but always assigned the MutableState passed to the constructor, which is
     * why invoke can cast it back to MutableState.
     */
    public final State owner;

    public final MutableLongState startSize;

    public final MutableLongState endSize;

    /**
     * 0 selects the first branch. Any other value selects the second branch, which passes 1 to
     * PlayerCallbacks and TranscriptHighlightDrawer.
     */
    public final int index;

    public PagerLambda(PlayerViewModel playerViewModel, MutableState state, MutableLongState longState, MutableLongState longState2, int i) {
        this.index = i;
        this.state = playerViewModel;

        this.owner = state;

        this.startSize = longState;

        this.endSize = longState2;

    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0: {
                PlayerViewModel player = state;

                State owner = this.owner;

                MutableLongState owner2 = startSize;

                MutableLongState owner3 = endSize;

                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // With mask 11, the test passes only when bit 1 is set and bits 0 and 3 are clear;
                // for example, 2 or 6 pass, but 3 or 10 do not. D() must also return true for S()
                // to replace the content.
                if ((intValue & 11) == 2 && composer2.D()) {
                    composer2.S();
                } else {
                    // The value from startSize goes to the drawer and also becomes the second
                    // la.d_2 argument. The value from endSize is the first argument. The
                    // ColorScheme's f field is passed twice, followed by its F field.
                    V.V2.b(owner3.h(), new PlayerCallbacks(player, 0), androidx.compose.ui.draw.a_2.c(m0.n_2.b, new TranscriptHighlightDrawer(player, (MutableState) owner, owner2, 0)), false, new la.d_2(0.0f, owner2.h()), 0, null, V.N2_2.c(((ColorScheme) composer2.l(V.d0_2.a)).f, ((ColorScheme) composer2.l(V.d0_2.a)).f, ((ColorScheme) composer2.l(V.d0_2.a)).F, composer2), null, composer2, 0);
                }
                return T9.w_2.a;
            }
            // Mirrors case 0, except that variant 1 is passed to both helper objects.
            default: {
                PlayerViewModel player2 = state;

                State owner4 = this.owner;

                MutableLongState owner5 = startSize;

                MutableLongState owner6 = endSize;

                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2 && composer3.D()) {
                    composer3.S();
                } else {
                    V.V2.b(owner6.h(), new PlayerCallbacks(player2, 1), androidx.compose.ui.draw.a_2.c(m0.n_2.b, new TranscriptHighlightDrawer(player2, (MutableState) owner4, owner5, 1)), false, new la.d_2(0.0f, owner5.h()), 0, null, V.N2_2.c(((ColorScheme) composer3.l(V.d0_2.a)).f, ((ColorScheme) composer3.l(V.d0_2.a)).f, ((ColorScheme) composer3.l(V.d0_2.a)).F, composer3), null, composer3, 0);
                }
                return T9.w_2.a;
            }
        }
    }
}
