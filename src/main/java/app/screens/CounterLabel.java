/*
 * Builds the rich-text label for one tab: the tab's text in a base span style, optionally followed
 * by a " #n" suffix in a second style. For tab 0, the number comes from a map of counts keyed by
 * the item's title joined with its active filters. For any other tab, it comes from the index
 * state, unless showIndex is set, in which case 0 is used.
 */
package app.screens;

import app.lecture2.HomeViewModel3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import text.SpanStyles;
import java.util.Map;

public final class CounterLabel implements Function2 {
    public final int index;
    public final String text;
    public final HomeViewModel3 item;
    public final boolean showIndex;
    public final State countsState;
    public final State indexState;

    public CounterLabel(int i, String str, HomeViewModel3 viewModel, boolean z, MutableState state, MutableState state2) {
        this.index = i;
        this.text = str;
        this.item = viewModel;
        this.showIndex = z;
        this.countsState = state;
        this.indexState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.text;
            HomeViewModel3 homeViewModel3 = this.item;
            // The key is plain string concatenation. For example, the title "News" with filters
            // that print as "x" gives "Newsx", so the map must be keyed in the same form.
            String countKey = homeViewModel3.getTitle() + homeViewModel3.getActiveFilters();
            Map map = (Map) this.countsState.getValue();
            // When showIndex is true, the suffix number is forced to 0, so every tab other than 0
            // shows " #0" instead of the state's value.
            Integer numValueOf = !this.showIndex ? (Integer) this.indexState.getValue() : Integer.valueOf(0);
            AnnotatedString.Builder annotatedStringBuilder = new AnnotatedString.Builder();
            int labelStyle = annotatedStringBuilder.pushStyle(SpanStyles.span(0L, 10, 0.1f));
            // Popping in finally keeps the builder's style stack balanced even if append throws.
            try {
                annotatedStringBuilder.append(str);
            } finally {
                annotatedStringBuilder.pop(labelStyle);
            }
            int i = this.index;
            // Tab 0 adds nothing when the map is null or has no entry for the key. Other tabs add
            // nothing only when the index value is null.
            if (i == 0) {
                if (map != null) {
                    Integer num = (Integer) map.get(countKey);
                    if (num != null) {
                        int countStyle = annotatedStringBuilder.pushStyle(SpanStyles.span(ColorUtils.fromArgb(4290386458L), 9, 0.1f));
                        try {
                            annotatedStringBuilder.append(" #" + num);
                        } finally {
                            annotatedStringBuilder.pop(countStyle);
                        }
                    }
                }
            } else if (numValueOf != null) {
                int indexStyle = annotatedStringBuilder.pushStyle(SpanStyles.span(ColorUtils.fromArgb(4290386458L), 9, 0.1f));
                try {
                    annotatedStringBuilder.append(" #" + numValueOf);
                } finally {
                    annotatedStringBuilder.pop(indexStyle);
                }
            }
            // The built annotated string is drawn with richText. Every argument other than the
            // text, the composer and the two numbers 2 and 1 is left at its default.
            TextKt.richText(annotatedStringBuilder.toAnnotatedString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composer, 0, 3120, 251902);
        }
        return Unit.INSTANCE;
    }
}
