/*
 * Draws a line of rich text made of the network error string, two spaces and an inline icon named
 * "redIcon", with the icon's content supplied through the map given at construction. Both cases
 * build the same text and differ only in the replace group key, so index 0 and any other index
 * render alike.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import com.melredex.bvks.R;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import material.TextKt;
import kotlin.Unit;
import app.spans.IconSpans;

public final class ErrorTextContent implements Function2 {
    public final int index;
    public final String iconName;
    public final Map map;

    public ErrorTextContent(Map map, int i) {
        this.index = i;
        // The icon name is fixed here rather than taken from the constructor, so every instance
        // appends "redIcon".
        this.iconName = "redIcon";
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.getSkipping()) {
                    // The text is built inside its own replace group, which is closed before
                    // richText is called, because the string lookup takes the composer.
                    composer.startReplaceGroup(-1597755699);
                    AnnotatedString.Builder styledTextBuilder = new AnnotatedString.Builder();
                    styledTextBuilder.append(com.bumptech.glide.d_2.P(R.string.error_network, composer));
                    styledTextBuilder.append("  ");
                    // The inline icon content is looked up by this name in the map.
                    IconSpans.appendIcon(styledTextBuilder, this.iconName);
                    AnnotatedString styledText = styledTextBuilder.toAnnotatedString();
                    composer.endReplaceGroup();
                    // The map given at construction reaches richText here, alongside the built
                    // text.
                    TextKt.richText(styledText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.map, null, null, composer, 0, 0, 229374);
                } else {
                    // When the group is skipped, nothing is rebuilt and the group's earlier output
                    // is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(771805502);
                    AnnotatedString.Builder styledTextBuilder2 = new AnnotatedString.Builder();
                    styledTextBuilder2.append(com.bumptech.glide.d_2.P(R.string.error_network, composer2));
                    styledTextBuilder2.append("  ");
                    IconSpans.appendIcon(styledTextBuilder2, this.iconName);
                    AnnotatedString styledText2 = styledTextBuilder2.toAnnotatedString();
                    composer2.endReplaceGroup();
                    TextKt.richText(styledText2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.map, null, null, composer2, 0, 0, 229374);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
