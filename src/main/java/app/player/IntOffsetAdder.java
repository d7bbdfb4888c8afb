package app.player;

import kotlin.jvm.functions.Function1;

/**
 * Adds a fixed offset to an optional integer, treating null as zero.
 */
public final class IntOffsetAdder implements Function1 {
    public final int offset;

    public IntOffsetAdder(int i) {
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // Null counts as zero, e.g. null with offset 3 yields 3; sums overflow silently.
        return Integer.valueOf((num != null ? num.intValue() : 0) + offset);
    }
}
