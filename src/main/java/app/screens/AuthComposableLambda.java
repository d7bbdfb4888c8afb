/*
 * Supplies thirty shared, stateless composable bodies. Each takes a Composer and a Number of
 * change flags, and each emits one piece of UI: a text label, a painter icon, a vector icon or an
 * image. All thirty are built from this one class. The int given to the constructor is stored, and
 * invoke switches on it, so INSTANCE through INSTANCE$29 differ only in that number. Each body
 * either tells the composer to skip to its group end or calls one rendering helper, and every body
 * returns Unit.INSTANCE. Only body 16 reads and writes a static field directly, to cache the
 * vector it builds.
 */
package app.screens;

import java.util.ArrayList;

import runtime.Composer;
import material.IconButtonGroup;
import material.TextComposable;
import app.util3.AppHelpers;
import cards.ContentCard;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.PathDefaults;
import vector.PathLineTo;
import vector.PathMoveTo;
import vector.PathNodes;
import vector.PathRelativeLineTo;
import vector.VectorIconBuilder;
import androidx.compose.ui.graphics.painter.Painter;
import graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import images.BitmapLoader;
import icons.TintedIcons;
import vectoricons.VectorIcons;
import ui.DefaultLoader;
import ui.Modifier;
import functions.Function2;
import core.Unit;

public final class AuthComposableLambda implements Function2 {

    /**
     * INSTANCE carries id 0 and each INSTANCE$n carries id n, from 1 to 29. The objects hold
     * nothing but that id, so callers can hand the same objects to every composition instead of
     * allocating new ones. Id 29 has no case of its own and is served by the default branch.
     */
    public static final AuthComposableLambda INSTANCE  = new AuthComposableLambda(0);
    public static final AuthComposableLambda INSTANCE$1 = new AuthComposableLambda(1);
    public static final AuthComposableLambda INSTANCE$2 = new AuthComposableLambda(2);
    public static final AuthComposableLambda INSTANCE$3 = new AuthComposableLambda(3);
    public static final AuthComposableLambda INSTANCE$4 = new AuthComposableLambda(4);
    public static final AuthComposableLambda INSTANCE$5 = new AuthComposableLambda(5);
    public static final AuthComposableLambda INSTANCE$6 = new AuthComposableLambda(6);
    public static final AuthComposableLambda INSTANCE$7 = new AuthComposableLambda(7);

    public static final AuthComposableLambda INSTANCE$8  = new AuthComposableLambda(8);
    public static final AuthComposableLambda INSTANCE$9  = new AuthComposableLambda(9);
    public static final AuthComposableLambda INSTANCE$10 = new AuthComposableLambda(10);
    public static final AuthComposableLambda INSTANCE$11 = new AuthComposableLambda(11);
    public static final AuthComposableLambda INSTANCE$12 = new AuthComposableLambda(12);
    public static final AuthComposableLambda INSTANCE$13 = new AuthComposableLambda(13);
    public static final AuthComposableLambda INSTANCE$14 = new AuthComposableLambda(14);
    public static final AuthComposableLambda INSTANCE$15 = new AuthComposableLambda(15);
    public static final AuthComposableLambda INSTANCE$16 = new AuthComposableLambda(16);
    public static final AuthComposableLambda INSTANCE$17 = new AuthComposableLambda(17);
    public static final AuthComposableLambda INSTANCE$18 = new AuthComposableLambda(18);
    public static final AuthComposableLambda INSTANCE$19 = new AuthComposableLambda(19);
    public static final AuthComposableLambda INSTANCE$20 = new AuthComposableLambda(20);
    public static final AuthComposableLambda INSTANCE$21 = new AuthComposableLambda(21);
    public static final AuthComposableLambda INSTANCE$22 = new AuthComposableLambda(22);
    public static final AuthComposableLambda INSTANCE$23 = new AuthComposableLambda(23);
    public static final AuthComposableLambda INSTANCE$24 = new AuthComposableLambda(24);
    public static final AuthComposableLambda INSTANCE$25 = new AuthComposableLambda(25);

    public static final AuthComposableLambda INSTANCE$26 = new AuthComposableLambda(26);
    public static final AuthComposableLambda INSTANCE$27 = new AuthComposableLambda(27);
    public static final AuthComposableLambda INSTANCE$28 = new AuthComposableLambda(28);
    public static final AuthComposableLambda INSTANCE$29 = new AuthComposableLambda(29);
    // Selects which composable body invoke runs
    public final int $id;

    /**
     * Accepts any int without checking. An id outside 0 to 28, such as 29, 30 or -1, reaches the
     * default body and renders the same label as INSTANCE$29.
     */
    public AuthComposableLambda(int i) {
        this.$id = i;
    }

    /**
     * Expects obj to be the Composer and obj2 a Number. Other types throw ClassCastException, and
     * a null obj2 throws NullPointerException when intValue is called. The result is Unit.INSTANCE
     * on every path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only cases 4 and 11 to 14 pass this to their modifier calls; cases 20 and 21 read
        // DefaultLoader.INSTANCE again under their own local name.
        DefaultLoader base = DefaultLoader.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each body skips its content when nothing changed and the composer allows skipping
        switch (this.$id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Masking with 11 keeps bits 0, 1 and 3. A value of 2 or 6 reduces to 2 and
                    // may skip. A value of 3 stays 3 and 10 stays 10, so those always run the body
                    // even when getSkipping is true.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        // The composer moves past this group's recorded content, so whatever the
                        // group emitted on an earlier pass stays in place instead of being emitted
                        // again.
                        composer.skipToGroupEnd();
                    } else {
                        // Every argument except the first and the composer is null, zero or false.
                        // Case 9 passes the same number to d_2.P, so INSTANCE and INSTANCE$9 emit
                        // identical text, but they are separate copies and an edit to one leaves
                        // the other unchanged.
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886347, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 5 is an exact copy of this call, so the two must be edited together
                        // to stay equal.
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886870, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 6 is an exact copy of this call.
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886869, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passes the fixed Color2.ICON_TINT in the fourth slot, where every other
                        // vectorIcon call in this class passes 0L.
                        IconButtonGroup.vectorIcon(TintedIcons.tintedIcon(), null, null, Color2.ICON_TINT, composer, 48, 4);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only this body builds its modifier with d_2.m and 32; the icon bodies 11
                        // to 14 use a_2.k with 8.
                        Modifier modifier = androidx.compose.foundation.layout.d_2.m(32, base);
                        // Goes through BitmapLoader.image rather than IconButtonGroup. It takes
                        // the painter from b_2.C as its first argument and a value from d_2.P as
                        // its second.
                        BitmapLoader.image(android.support.v4.media.session.b_2.C(2131231098, composer, 0),
                                com.bumptech.glide.d_2.P(2131886469, composer), modifier, null, null, 0.0F, null, composer, 392, 120);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Twin of case 1.
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886870, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Twin of case 2.
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886869, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Painter-only icon: the two slots after the painter stay null. Cases 18
                        // and 28 follow the same shape with a different number.
                        IconButtonGroup.painterIcon(android.support.v4.media.session.b_2.C(2131230885, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886348, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886347, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 15 repeats this call with the same number.
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886626, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 11 and 13 are exact copies, as are 12 and 14. Each body builds its
                        // modifier again on every pass it is not skipped, rather than sharing one
                        // object.
                        Modifier modifier = androidx.compose.foundation.layout.a_2.k(8, base);
                        IconButtonGroup.painterIcon(android.support.v4.media.session.b_2.C(2131231044, composer, 0),
                                com.bumptech.glide.d_2.P(2131886445, composer), modifier, 0L, composer, 392, 8);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Differs from case 11 only in the numbers given to b_2.C and d_2.P.
                        Modifier modifier = androidx.compose.foundation.layout.a_2.k(8, base);
                        IconButtonGroup.painterIcon(android.support.v4.media.session.b_2.C(2131231322, composer, 0),
                                com.bumptech.glide.d_2.P(2131886913, composer), modifier, 0L, composer, 392, 8);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.a_2.k(8, base);
                        IconButtonGroup.painterIcon(android.support.v4.media.session.b_2.C(2131231044, composer, 0),
                                com.bumptech.glide.d_2.P(2131886445, composer), modifier, 0L, composer, 392, 8);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.a_2.k(8, base);
                        IconButtonGroup.painterIcon(android.support.v4.media.session.b_2.C(2131231322, composer, 0),
                                com.bumptech.glide.d_2.P(2131886913, composer), modifier, 0L, composer, 392, 8);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886626, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The arrow icon is built once and cached for later compositions
                        ImageVector icon = ContentCard.keyboardArrowDown;
                        // The cache is the static field ContentCard.keyboardArrowDown, so any code
                        // that sets it decides what is drawn here. A non-null value is used as is,
                        // and nothing in this body clears it.
                        if (icon == null) {
                            // All path coordinates below fall between 6 and 18, inside the 24.0F
                            // values given here.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = PathDefaults.FILL_TYPE;
                            SolidColor fillColor = new SolidColor(Color2.PATH_FILL);
                            // The capacity of 32 only reserves room; eight nodes are added.
                            ArrayList pathNodes = new ArrayList(32);
                            // Trace: start at (7.41, 8.59) and draw a line to (12, 13.17).
                            // Relative (4.59, -4.58) reaches (16.59, 8.59), then a line runs to
                            // (18, 10). Relative (-6, 6) reaches (12, 16), relative (-6, -6)
                            // reaches (6, 10), and relative (1.41, -1.41) returns to (7.41, 8.59).
                            // The result is a closed chevron whose point is at (12, 16).
                            pathNodes.add(new PathMoveTo(7.41F, 8.59F));
                            pathNodes.add(new PathLineTo(12.0F, 13.17F));
                            // Relative nodes are measured from the point reached before them, so
                            // reordering or inserting a node shifts every later relative segment.
                            pathNodes.add(new PathRelativeLineTo(4.59F, -4.58F));
                            pathNodes.add(new PathLineTo(18.0F, 10.0F));
                            pathNodes.add(new PathRelativeLineTo(-6.0F, 6.0F));
                            pathNodes.add(new PathRelativeLineTo(-6.0F, -6.0F));
                            pathNodes.add(new PathRelativeLineTo(1.41F, -1.41F));
                            // The trace already ends at the start point, so CLOSE only seals the
                            // outline without adding a visible edge.
                            pathNodes.add(PathNodes.CLOSE);
                            VectorIconBuilder.addPath(builder, pathNodes, fillColor);
                            icon = builder.build();
                            // The field is written only after build returns, so a build that
                            // throws leaves it null and the next pass tries again.
                            ContentCard.keyboardArrowDown = icon;
                        }
                        IconButtonGroup.vectorIcon(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886896, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same shape as case 7, with a different number passed to b_2.C.
                        IconButtonGroup.painterIcon(android.support.v4.media.session.b_2.C(2131230872, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886173, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // AppHelpers.iconVector is called on every pass that is not skipped;
                        // unlike case 16, no result is kept here.
                        ImageVector icon = AppHelpers.iconVector();
                        DefaultLoader paddingBase = DefaultLoader.INSTANCE;
                        float start;
                        // Chained assignment: start receives 4 and end receives the same 4.
                        float end = start = 4;
                        // start and end go in the second and fourth float slots with 0.0F in the
                        // others, followed by 10. Case 21 builds an equal but separate modifier
                        // the same way.
                        IconButtonGroup.vectorIcon(icon, null, androidx.compose.foundation.layout.a_2.o(paddingBase, start, 0.0F, end, 0.0F, 10), 0L, composer,
                                432, 8);
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same layout as case 20, but with a painter from b_2.C instead of a
                        // vector, and 440 in place of 432 as the trailing integer.
                        Painter painter = android.support.v4.media.session.b_2.C(2131230898, composer, 0);
                        DefaultLoader paddingBase = DefaultLoader.INSTANCE;
                        float start;
                        float end = start = 4;
                        IconButtonGroup.painterIcon(painter, null, androidx.compose.foundation.layout.a_2.o(paddingBase, start, 0.0F, end, 0.0F, 10), 0L, composer,
                                440, 8);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886897, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886737, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The second argument is the literal "Close" rather than a value from
                        // d_2.P. Case 25 is an exact copy of this call.
                        IconButtonGroup.vectorIcon(androidx.datastore.preferences.protobuf.i0.A(), "Close", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonGroup.vectorIcon(androidx.datastore.preferences.protobuf.i0.A(), "Close", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886759, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // VectorIcons.vectorIcon is called on each pass that is not skipped.
                        IconButtonGroup.vectorIcon(VectorIcons.vectorIcon(), null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Painter-only, like cases 7 and 18.
                        IconButtonGroup.painterIcon(android.support.v4.media.session.b_2.C(2131231092, composer, 0), null, null, 0L, composer, 56, 12);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reached by INSTANCE$29 and by any id that has no case of its own, such
                        // as one built through the public constructor.
                        TextComposable.text(com.bumptech.glide.d_2.P(2131886216, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
