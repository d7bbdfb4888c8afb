package app.screens;

import com.bumptech.glide.LectureComposables;

import java.util.Map;

import app.functions.BinaryFunction;
import app.material.TextComposable;
import app.results.VoidResult;
import app.runtime.ComposeScope;
import app.spans.IconSpans;
import app.text.StyledText;
import app.text.StyledTextBuilder;

/**
 * Builds the network error string, two spaces and an inline icon, then draws it with the map as
 * inline content. Both branches do the same work and differ only in their group key.
 */
public final class ErrorTextContent implements BinaryFunction {
    public final int index;
    public final String iconName;
    public final Map map;

    public ErrorTextContent(Map map, int i) {
        this.index = i;
        // The icon name is always "redIcon". The map supplied by the caller needs an entry under
        // that key for the icon to be found.
        this.iconName = "redIcon";
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 has its own group key. Every other index shares the default branch.
        switch (this.index) {
            case 0:
                ComposeScope composer = (ComposeScope) obj;
                // The body runs unless the flags allow skipping and the composer is actually
                // skipping.
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.isSkipping()) {
                    // The group wraps only the text building. endGroup must come before Text so
                    // the group stays balanced.
                    composer.startGroup(-1597755699);
                    StyledTextBuilder styledTextBuilder = new StyledTextBuilder();
                    styledTextBuilder.append(LectureComposables.getString(R.string.error_network, composer));
                    styledTextBuilder.append("  ");
                    // The inline icon content is looked up by this name in the map.
                    IconSpans.appendIcon(styledTextBuilder, this.iconName);
                    StyledText styledText = styledTextBuilder.build();
                    composer.endGroup(false);
                    // The built text is passed as the text argument and the map as inline content.
                    TextComposable.Text(styledText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.map, null, null, composer, 0, 0, 229374);
                } else {
                    composer.skipGroup();
                }
                return VoidResult.INSTANCE;
            default:
                ComposeScope composer2 = (ComposeScope) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer2.isSkipping()) {
                    // This key differs from the one at index 0, so the two branches keep separate
                    // groups.
                    composer2.startGroup(771805502);
                    StyledTextBuilder styledTextBuilder2 = new StyledTextBuilder();
                    styledTextBuilder2.append(LectureComposables.getString(R.string.error_network, composer2));
                    styledTextBuilder2.append("  ");
                    IconSpans.appendIcon(styledTextBuilder2, this.iconName);
                    StyledText styledText2 = styledTextBuilder2.build();
                    composer2.endGroup(false);
                    TextComposable.Text(styledText2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.map, null, null, composer2, 0, 0, 229374);
                } else {
                    composer2.skipGroup();
                }
                return VoidResult.INSTANCE;
        }
    }
}
