/*
 * Draws top app bar content for a lecture view model, picked by index. Even indices 0, 2, 4 and 6
 * hand the view model and the tooltip's visibility to UiUtils.renderContent. Indices 1, 3, 5 and
 * every other index draw a filter icon and, while the tooltip state is visible, a search bar. The
 * filter cases collect the view model's filters flow as state, log its size and pick the icon by
 * whether any filters are active. They tint the icon by screen width and apply the tint through a
 * blend-mode color filter built for the running Android version.
 */
package app.screens;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.support.v4.media.session.PlaylistComposables;
import android.util.Log;

import androidx.compose.foundation.layout.SizeModifiers;
import com.bumptech.glide.LectureComposables;
import com.bumptech.glide.SearchComposables;

import java.util.HashMap;

import app.colors.BlendModes;
import app.colors.Color2;
import app.colors.ColorUtils;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import app.util2.IsWideScreen;
import kotlin.jvm.functions.Function2;
import app.images.BitmapLoader;
import app.layout.ContentScales;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.TooltipState;
import androidx.compose.ui.graphics.painter.Painter;
import app.results.VoidResult;
import androidx.compose.runtime.Composer;
import app.runtime.FlowStates;
import app.ui.DefaultLoader;
import androidx.compose.ui.Modifier;
import app.ui.screens.UiUtils;
import app.lecture2.BaseLectureViewModel;
import app.lecture2.HomeViewModel;

public final class TopAppBarContent implements Function2 {
    /**
     * Even and odd values pick different content; any value above 6 or below 0 takes the default
     * filter case.
     */
    public final int index;
    /**
     * Both kinds of case read this; the filter cases need it to be a HomeViewModel.
     */
    public final BaseLectureViewModel state;
    /**
     * Only its isVisible value is read here.
     */
    public final TooltipState visibleState;

    public TopAppBarContent(BaseLectureViewModel baseLectureViewModel, TooltipState visibilityState, int i) {
        this.index = i;
        this.state = baseLectureViewModel;
        this.visibleState = visibilityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    // skipGroup leaves the earlier output in place without calling renderContent.
                    composer.skipGroup();
                } else {
                    // The even cases draw nothing themselves; renderContent gets the view model
                    // and whether the tooltip is visible right now.
                    UiUtils.renderContent(this.state, this.visibleState.isVisible(), composer, 8);
                }
                return VoidResult.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else {
                    BaseLectureViewModel baseLectureViewModel = this.state;
                    // Collecting the flow as state ties this composition to it, so a new filters
                    // map triggers recomposition; the value itself is read only for the log line
                    // below.
                    HashMap value = (HashMap) FlowStates.collectAsState(baseLectureViewModel.filtersFlow, composer2, 8).getValue();
                    // With three filters the log reads "MainTopAppBar: 3"; a null map logs
                    // "MainTopAppBar: null" instead of throwing.
                    Log.d("check", "MainTopAppBar: " + String.valueOf(value != null ? Integer.valueOf(value.size()) : null));
                    // The size modifier starts from DefaultLoader.INSTANCE and is rebuilt on every
                    // pass through this case.
                    Modifier iconModifier = SizeModifiers.size(20, DefaultLoader.INSTANCE);
                    // The cast throws ClassCastException unless the view model is a HomeViewModel.
                    // An empty active filter set shows filter_list_24px, and any active filter
                    // shows filter_24px.
                    Painter painter = PlaylistComposables.loadPainter(((HomeViewModel) baseLectureViewModel).getActiveFilters().isEmpty() ? R.drawable.filter_list_24px : R.drawable.filter_24px, composer2, 0);
                    String image = LectureComposables.getString(R.string.filters, composer2);
                    ContentScale contentScale = ContentScales.fit;
                    // Wide screens tint the icon with Color2.primary, others with
                    // Color2.secondary.
                    long tint = IsWideScreen.isWide(composer2) ? Color2.primary : Color2.secondary;
                    // On API 29 and above, the platform filter comes from BlendModes.instance.
                    // Below that, a PorterDuffColorFilter is built from the tint converted to ARGB
                    // and a mode derived from the same value 5, so both paths use one mode.
                    BlendModeColorFilter colorFilter = new BlendModeColorFilter(tint, 5, Build.VERSION.SDK_INT >= 29 ? BlendModes.instance.createColorFilter(tint, 5) : new PorterDuffColorFilter(ColorUtils.toArgb(tint), ColorUtils.toPorterDuffMode(5)));
                    BitmapLoader.Image(painter, image, iconModifier, null, contentScale, 0.0f, colorFilter, composer2, 24968, 40);
                    // The search bar is composed only while the tooltip state reports visible;
                    // when it is hidden, the search bar leaves the composition.
                    if (this.visibleState.isVisible()) {
                        SearchComposables.SearchBar(0, composer2);
                    }
                }
                // Each case returns VoidResult.INSTANCE, whether drawn or skipped.
                return VoidResult.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer3.isSkipping()) {
                    composer3.skipGroup();
                } else {
                    // Case 2 repeats case 0 exactly; the even cases differ only by index, so
                    // MainScaffoldContent's choice of odd indices is what selects the filter view.
                    UiUtils.renderContent(this.state, this.visibleState.isVisible(), composer3, 8);
                }
                return VoidResult.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer4.isSkipping()) {
                    composer4.skipGroup();
                } else {
                    // Cases 3, 5 and the default repeat case 1 step for step, including the
                    // HomeViewModel cast and the log tag.
                    BaseLectureViewModel baseLectureViewModel2 = this.state;
                    // Each filter case logs on every composition that reaches it, not only when
                    // the map changes.
                    HashMap value2 = (HashMap) FlowStates.collectAsState(baseLectureViewModel2.filtersFlow, composer4, 8).getValue();
                    Log.d("check", "MainTopAppBar: " + String.valueOf(value2 != null ? Integer.valueOf(value2.size()) : null));
                    Modifier iconModifier2 = SizeModifiers.size(20, DefaultLoader.INSTANCE);
                    Painter painter2 = PlaylistComposables.loadPainter(((HomeViewModel) baseLectureViewModel2).getActiveFilters().isEmpty() ? R.drawable.filter_list_24px : R.drawable.filter_24px, composer4, 0);
                    String image2 = LectureComposables.getString(R.string.filters, composer4);
                    ContentScale contentScale2 = ContentScales.fit;
                    long tint2 = IsWideScreen.isWide(composer4) ? Color2.primary : Color2.secondary;
                    // Tint and filter are recomputed on each composition; nothing here is
                    // remembered.
                    BlendModeColorFilter colorFilter2 = new BlendModeColorFilter(tint2, 5, Build.VERSION.SDK_INT >= 29 ? BlendModes.instance.createColorFilter(tint2, 5) : new PorterDuffColorFilter(ColorUtils.toArgb(tint2), ColorUtils.toPorterDuffMode(5)));
                    BitmapLoader.Image(painter2, image2, iconModifier2, null, contentScale2, 0.0f, colorFilter2, composer4, 24968, 40);
                    if (this.visibleState.isVisible()) {
                        SearchComposables.SearchBar(0, composer4);
                    }
                }
                return VoidResult.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer5.isSkipping()) {
                    composer5.skipGroup();
                } else {
                    UiUtils.renderContent(this.state, this.visibleState.isVisible(), composer5, 8);
                }
                return VoidResult.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer6.isSkipping()) {
                    composer6.skipGroup();
                } else {
                    BaseLectureViewModel baseLectureViewModel3 = this.state;
                    HashMap value3 = (HashMap) FlowStates.collectAsState(baseLectureViewModel3.filtersFlow, composer6, 8).getValue();
                    Log.d("check", "MainTopAppBar: " + String.valueOf(value3 != null ? Integer.valueOf(value3.size()) : null));
                    Modifier iconModifier3 = SizeModifiers.size(20, DefaultLoader.INSTANCE);
                    Painter painter3 = PlaylistComposables.loadPainter(((HomeViewModel) baseLectureViewModel3).getActiveFilters().isEmpty() ? R.drawable.filter_list_24px : R.drawable.filter_24px, composer6, 0);
                    String image3 = LectureComposables.getString(R.string.filters, composer6);
                    ContentScale contentScale3 = ContentScales.fit;
                    long tint3 = IsWideScreen.isWide(composer6) ? Color2.primary : Color2.secondary;
                    BlendModeColorFilter colorFilter3 = new BlendModeColorFilter(tint3, 5, Build.VERSION.SDK_INT >= 29 ? BlendModes.instance.createColorFilter(tint3, 5) : new PorterDuffColorFilter(ColorUtils.toArgb(tint3), ColorUtils.toPorterDuffMode(5)));
                    BitmapLoader.Image(painter3, image3, iconModifier3, null, contentScale3, 0.0f, colorFilter3, composer6, 24968, 40);
                    if (this.visibleState.isVisible()) {
                        SearchComposables.SearchBar(0, composer6);
                    }
                }
                return VoidResult.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer7.isSkipping()) {
                    composer7.skipGroup();
                } else {
                    // Index 6 is the last even case; index 8, though even, goes to the default
                    // filter case.
                    UiUtils.renderContent(this.state, this.visibleState.isVisible(), composer7, 8);
                }
                return VoidResult.INSTANCE;
            // Index 7 lands here, as does any index not listed, for example 12 or -1, and draws
            // the filter icon.
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer8.isSkipping()) {
                    composer8.skipGroup();
                } else {
                    BaseLectureViewModel baseLectureViewModel4 = this.state;
                    HashMap value4 = (HashMap) FlowStates.collectAsState(baseLectureViewModel4.filtersFlow, composer8, 8).getValue();
                    Log.d("check", "MainTopAppBar: " + String.valueOf(value4 != null ? Integer.valueOf(value4.size()) : null));
                    Modifier iconModifier4 = SizeModifiers.size(20, DefaultLoader.INSTANCE);
                    Painter painter4 = PlaylistComposables.loadPainter(((HomeViewModel) baseLectureViewModel4).getActiveFilters().isEmpty() ? R.drawable.filter_list_24px : R.drawable.filter_24px, composer8, 0);
                    String image4 = LectureComposables.getString(R.string.filters, composer8);
                    ContentScale contentScale4 = ContentScales.fit;
                    long tint4 = IsWideScreen.isWide(composer8) ? Color2.primary : Color2.secondary;
                    BlendModeColorFilter colorFilter4 = new BlendModeColorFilter(tint4, 5, Build.VERSION.SDK_INT >= 29 ? BlendModes.instance.createColorFilter(tint4, 5) : new PorterDuffColorFilter(ColorUtils.toArgb(tint4), ColorUtils.toPorterDuffMode(5)));
                    BitmapLoader.Image(painter4, image4, iconModifier4, null, contentScale4, 0.0f, colorFilter4, composer8, 24968, 40);
                    if (this.visibleState.isVisible()) {
                        SearchComposables.SearchBar(0, composer8);
                    }
                }
                return VoidResult.INSTANCE;
        }
    }
}
