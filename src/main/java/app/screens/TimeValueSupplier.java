/*
 * Supplies a new long state holding a player time. Variant 0 reads the current position and any
 * other variant reads the duration, each passed through maxLong together with 0. A null player
 * yields a state holding 0.
 */
package app.screens;

import androidx.media3.common.Player;
import app.ui.screens.UiUtils;
import kotlin.jvm.functions.Function0;
import runtime.ComposeNodes;

public final class TimeValueSupplier implements Function0 {
    public final int variant;
    public final Player timing;

    public TimeValueSupplier(Player timeController, int i) {
        this.variant = i;
        this.timing = timeController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Player timeController = this.timing;
                return ComposeNodes.longStateOf(timeController != null ? UiUtils.maxLong(timeController.getCurrentPosition(), 0L) : 0L);
            default:
                Player timeController2 = this.timing;
                return ComposeNodes.longStateOf(timeController2 != null ? UiUtils.maxLong(timeController2.getDuration(), 0L) : 0L);
        }
    }
}
