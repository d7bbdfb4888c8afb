@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)

package app.lecture.filter

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.NetworkRequest
import android.os.Binder
import android.os.Build
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import arrangement.Arrangements
import androidx.compose.ui.layout.MeasurePolicy
import arrangement.ColumnPolicies
/* Library internals (imports of the library helpers below: basetypes, bounds, bringintoview), out of the build:
import basetypes.CornerShaper
import basetypes.StateSaver
import bounds.RectLambda
import bringintoview.BringIntoViewKeys
import bringintoview.BringIntoViewParent
import bringintoview.DefaultBringIntoViewParent
*/
import checks.Conditions
import collections.MergedHelpers
import com.melredex.bvks.model.Lecture
import composeutil.ComposeHelpers
/* Library internals (import of WorkManager's NetworkRequestCompat), out of the build:
import constraints.NetworkRequestHolder
*/
import kotlin.coroutines.CoroutineContext
import coroutinecontext.EmptyCallContext
import creationextras.EmptyExtras
import androidx.lifecycle.viewmodel.CreationExtras
import data.AppRepository
import data.ContentSection
/* Library internals (import of material-components' ElevationOverlayProvider), out of the build:
import elevation.ElevationOverlay
*/
import androidx.lifecycle.ViewModelProvider
import filter.FilterCategory
import filter.FilterValues
import filterui.ActionsLambda
import filterui.FilterOption
import filterui.FilterTexts
import filterui.SheetController
import filterui.SheetTopBarLambda
import filterui.SnackbarContentLambda
import filterui.SnackbarHostLambda
import filterui.TopBarRestarter
import flow.DataFlow
import flow.ValueFlow
import flowops.MappedFlow
import androidx.compose.ui.geometry.Rect
import geometry.SizeValues
import graphics.ColorConversions
import graphics.ThemeColors
import groups.GroupHelpers
import homeui.ClickLambda
import androidx.navigation.NavController
import homeui.SystemBarsLambda
import homeui.TitleLambda
/* Library internals (import of compose-text's current LocaleList), out of the build:
import intl.PlatformLocales
*/
import lambdas.LambdaFactory
import lectureui.DismissLambda
import lectureui.FilterSheetRestarter
import lectureui.LectureCardContent
import lectureui.LectureCardRestarter
import lectureui.ListContentLambda
import lectureui.NoOpLambda
import lectureui.SheetBodyLambda
import layoutnode.NodeConstructor
import layoutnode.NodeLookup
import layoutnode.NodeSetter
import layoutnode.NodeSetters
import lifecyclecompose.LifecycleCollector
import lifecyclecompose.LifecycleLocals
import listui.SheetBottomBarLambda
/* Library internals (import of compose-text's LocaleListHelperMethods), out of the build:
import locale.LocaleSpans
*/
import logging.WorkLogger
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import material.Cards
import androidx.compose.material3.ColorScheme
/* Library internals (import of compose-saveable's Saver lambda), out of the build:
import material.SaveLambda
*/
import material.ScreenScaffold
import androidx.compose.material3.SnackbarHostState
import material.SurfaceContainer
import material.ThemeLocals
import material.TopBar
import modifier.Alignments
import modifier.BaseModifier
import modifier.ModifierMaterializer
import androidx.compose.ui.Modifier
/* Library internals (import of GMS PlatformVersion), out of the build:
import platform.SdkLevels
*/
import playerui.ListRestarter
import runtime.ComposerConstants
import androidx.compose.runtime.CompositionLocalMap
import runtime.MutableValueState
import runtime.NodeApplier
import runtime.ProduceStateEffect
import runtime.ReadState
import runtime.RuntimeFunctions
import runtime.ScopeHolder
import androidx.compose.runtime.Composer
import appops.AppOpsNames
import kotlinx.coroutines.CoroutineScope
import searchui.ScreenRestarter
import semantics.SemanticsKey
/* Library internals (imports of material-components' corner treatments and MaterialShapeDrawable), out of the build:
import shape.CutCorner
import shape.RoundCorner
import shape.ShapeBackgroundDrawable
*/
import snapshots.ObservableStateMap
import com.google.accompanist.systemuicontroller.SystemUiController
import systemui.SystemUi
import androidx.compose.ui.unit.IntRect
import unit.TextSize
import unit.TextSizeType
/* Library internals (imports of androidx.core's ViewCompat key-event internals), out of the build:
import viewcompat.UnhandledKeyEventManager
import viewcompat.ViewCompatKeys
*/
import viewmodel.BaseLectureViewModel
import app.lecture2.FilterViewModel
import app.lecture2.categories
import app.lecture2.countries
import app.lecture2.itemsFlow
import app.lecture2.languages
import app.lecture2.lengths
import app.lecture2.places
import app.lecture2.section
import app.lecture2.tags
import app.lecture2.translations
import app.lecture2.years
import app.lecture.ui.playback
import data.extendedFilters
import data.selectedFiltersFor
import filter.title
import material.cardContainer
import runtime.changedBoolean
import runtime.coroutineScope
import runtime.currentLocalMap
import runtime.endGroup
import runtime.updateBlock
import viewmodel.LectureViewModel
import viewmodelcompose.ViewModelOwners
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.Normalizer
import java.util.Arrays
import java.util.Objects
import java.util.regex.Pattern
import kotlin.math.roundToInt

abstract class LectureUiUtils {
    @JvmField
    val kind: Int = 3

    /**
     * kind is always 3 here, so all instances of one subclass share a hash code.
     */
    override fun hashCode(): Int =
        when (kind) {
            3 -> toString().hashCode()
            else -> super.hashCode()
        }

    override fun toString(): String =
        when (kind) {
            // simpleName is null for anonymous classes, so the !! throws for them.
            3 -> this::class.simpleName!!
            else -> super.toString()
        }

    companion object {
        // Cache for the instant app check.
        @JvmField
        var cachedContext: Context? = null

        @JvmField
        var cachedIsInstantApp: Boolean? = null

        @JvmField
        var menuKeyMethodFetched: Boolean = false

        @JvmField
        var menuKeyEventMethod: Method? = null

        @JvmField
        var dialogKeyListenerFetched: Boolean = false

        @JvmField
        var dialogKeyListenerField: Field? = null

        /* Library internals (Navigation's navOptions {}: private NavOptionsBuilder members), out of the build:
        @JvmStatic
        fun buildNavigationOptions(configure: (NavigationOptionsScope) -> Unit): NavigationOptions {
            val scope = NavigationOptionsScope()
            configure(scope)
            val launchSingleTop = scope.launchSingleTop
            val builder = scope.builder
            builder.launchSingleTop = launchSingleTop
            builder.restoreState = scope.restoreState
            val popUpToId = scope.popUpToId
            val saveState = scope.saveState
            builder.popUpToId = popUpToId
            // The scope has no say over these: popUpToRoute is always cleared, and the pop is
            // never inclusive.
            builder.popUpToRoute = null
            builder.popUpToInclusive = false
            builder.popUpToSaveState = saveState
            return builder.build()
        }
        */

        @JvmStatic
        fun String.stripDiacritics(): String {
            // NFD splits "é" into "e" plus a combining accent, which the pattern removes, so
            // "café" becomes "cafe". Letters with no decomposition, such as "ø", stay unchanged.
            val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
            val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            return pattern.matcher(normalized).replaceAll("")
        }

        @JvmStatic
        fun Context.preferencesDataFile(name: String): File {
            // "settings" maps to filesDir/datastore/settings.preferences_pb. Using the application
            // context gives the same path from any context.
            val fileName = "$name.preferences_pb"
            return File(applicationContext.filesDir, "datastore/$fileName")
        }

        /* Library internals (compose-text's line height conversion: internal TextUnit/Density members), out of the build:
        // Converts a line height text size to pixels, taking non-linear font scaling into account.
        @JvmStatic
        fun resolveLineHeightPx(lineHeight: Long, fontSize: Float, density: ScreenDensity): Float {
            val type = TextSize.typeOf(lineHeight)
            val factor: Float
            // The type tagged 4294967296L goes through the density, and at font scales up to 1.05
            // that plain conversion is the result.
            if (TextSizeType.sameType(type, 4294967296L)) {
                if (!(density.fontScale > 1.05)) {
                    return density.textSizeToPx(lineHeight)
                }
                // Above 1.05 the line height keeps its ratio to the font size instead. A line
                // height of 24 with fontSize worth 16 in the same unit gives a factor of 1.5, so
                // the result is 1.5 times fontSize.
                val fontSizeUnit = density.floatToTextSize(fontSize)
                factor = TextSize.valueOf(lineHeight) / TextSize.valueOf(fontSizeUnit)
            } else {
                // The type tagged 8589934592L is already a multiple of the font size. Any other
                // type yields NaN.
                if (!TextSizeType.sameType(type, 8589934592L)) {
                    return Float.NaN
                }
                // A value of 1.2 with fontSize 20 gives 24.
                factor = TextSize.valueOf(lineHeight)
            }
            return factor * fontSize
        }
        */

        /**
         * Math.round rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2.
         */
        @JvmStatic
        fun roundToIntBounds(rect: Rect): IntRect =
            IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

        /* Library internals (foundation's scrollIntoView: internal BringIntoViewParent lookup), out of the build:
        @JvmStatic
        suspend fun bringIntoView(node: NodeHandle, rect: Bounds) {
            // A detached node does nothing. Otherwise the nearest ancestor registered under the
            // traversal key handles the request, or a default parent bound to this node when no
            // such ancestor exists.
            if ((node as ModifierNode).ownNode.isAttached) {
                val coordinates: NodeCoordinates = NodeLookup.requireCoordinates(node)
                val parent: BringIntoViewParent? =
                    if (!node.ownNode.isAttached) {
                        null
                    } else {
                        NodeLookup.findAncestor(node, BringIntoViewKeys.TRAVERSAL_KEY) as BringIntoViewParent?
                            ?: DefaultBringIntoViewParent(node)
                    }
                parent?.bringChildIntoView(coordinates, RectLambda(rect, coordinates, 8))
            }
        }
        */

        @JvmStatic
        fun setColor(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16 marks an unspecified color.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(ColorConversions.toArgb(color)), start, end, 33)
            }
        }

        /* Library internals (compose-text's SpannableExtensions setFontSize/setLocale: internal TextUnit and LocaleList helpers), out of the build:
        @JvmStatic
        fun setFontSize(spannable: Spannable, fontSize: Long, density: ScreenDensity, start: Int, end: Int) {
            val type = TextSize.typeOf(fontSize)
            // The first type becomes a pixel size rounded to the nearest whole pixel. The second
            // becomes a size relative to the surrounding text. Any other type adds no span.
            if (TextSizeType.sameType(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(density.textSizeToPx(fontSize).roundToInt(), false), start, end, 33)
            } else if (TextSizeType.sameType(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextSize.valueOf(fontSize)), start, end, 33)
            }
        }

        @JvmStatic
        fun setLocale(spannable: Spannable, localeList: TextLocaleList?, start: Int, end: Int) {
            if (localeList != null) {
                val span: Any
                // From API 24 the span carries the whole locale list. Before that LocaleSpan takes
                // one locale: the first entry, or the first current platform locale when the list
                // is empty. A null list adds no span.
                if (Build.VERSION.SDK_INT >= 24) {
                    span = LocaleSpans.INSTANCE.create(localeList)
                } else {
                    val locale: TextLocale =
                        if (localeList.locales.isEmpty()) PlatformLocales.INSTANCE.current().first() else localeList.first()
                    span = LocaleSpan(locale.platformLocale)
                }
                spannable.setSpan(span, start, end, 33)
            }
        }
        */

        /* Library internals (material-components' MaterialShapeUtils.setParentAbsoluteElevation: MaterialShapeDrawable internals), out of the build:
        // Sums the elevation of all parent views so the overlay can be tinted accordingly.
        @JvmStatic
        fun updateElevationFromParents(view: View, drawable: ShapeBackgroundDrawable) {
            val overlay: ElevationOverlay? = drawable.drawableState.elevationOverlay
            if (overlay != null && overlay.enabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // The walk stops at the first parent that is not a View, which is the top of the
                // view hierarchy.
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.parent
                }
                val state = drawable.drawableState
                // updateZ runs only when the summed elevation changed, so repeated calls with the
                // same ancestry leave Z alone.
                if (state.parentAbsoluteElevation != elevation) {
                    state.parentAbsoluteElevation = elevation
                    drawable.updateZ()
                }
            }
        }
        */

        /**
         * The inset is taken once from each dimension, not from each side, and the result never
         * goes below zero. Width 10 with inset 4 gives 6, and inset 12 gives 0.
         */
        @JvmStatic
        fun shrinkSize(inset: Float, size: Long): Long =
            MergedHelpers.packSize(
                Math.max(0.0f, SizeValues.width(size) - inset),
                Math.max(0.0f, SizeValues.height(size) - inset),
            )

        @JvmStatic
        fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

        @JvmStatic
        fun filterSheet(actions: NavController, viewModel: FilterViewModel, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1141383123)
            val model: FilterViewModel
            val dirty =
                (if ((changed and 0xe) == 0) changed or (if (composer.changedInstance(actions)) 4 else 2) else changed) or 0x10
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    model = viewModel
                } else {
                    composer.startReplaceGroup(1890788296)
                    // Without a ViewModelStoreOwner in the composition this throws instead of
                    // creating a model.
                    val owner: ViewModelStoreOwner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: ViewModelProvider.Factory = com.google.common.util.concurrent.q_2.x(owner, composer)
                    composer.startReplaceGroup(1729797275)
                    // Owners with default creation extras pass them to the factory. Other owners
                    // get empty extras.
                    val extras: CreationExtras =
                        if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            EmptyExtras.INSTANCE
                        }
                    val created: ViewModel =
                        androidx.datastore.preferences.protobuf.i0.R(FilterViewModel::class.java, owner, factory, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    model = created as FilterViewModel
                }
                composer.endDefaults()
                // AppRepository.instance must be set before this sheet is composed, or the !!
                // throws.
                val repository = AppRepository.instance!!
                val selections = repository.selectedFiltersFor(model.section)
                // Each list starts empty and updates only while the lifecycle is at least STARTED,
                // so options can appear after the first frame.
                val languagesState = collectFlowWithLifecycle(MappedFlow(model.languages, 5), emptyList<String>(), composer)
                val categoriesState = collectFlowWithLifecycle(MappedFlow(model.categories, 5), emptyList<String>(), composer)
                val translationsState = collectFlowWithLifecycle(MappedFlow(model.translations, 5), emptyList<String>(), composer)
                val tagsState = collectFlowWithLifecycle(MappedFlow(model.tags, 5), emptyList<String>(), composer)
                val countriesState = collectFlowWithLifecycle(MappedFlow(model.countries, 5), emptyList<String>(), composer)
                val placesState = collectFlowWithLifecycle(MappedFlow(model.places, 5), emptyList<String>(), composer)
                val yearsState = collectFlowWithLifecycle(MappedFlow(model.years, 5), emptyList<String>(), composer)
                val lengthsState = collectFlowWithLifecycle(MappedFlow(model.lengths, 5), emptyList<String>(), composer)
                composer.startReplaceableGroup(92777394)
                var rememberedQuery = composer.rememberedValue()
                val empty: Any = ComposerConstants.EMPTY
                if (rememberedQuery === empty) {
                    // The search query starts empty and is remembered across recompositions of
                    // this sheet.
                    rememberedQuery = RuntimeFunctions.mutableState("", structuralEqualityPolicy())
                    composer.updateRememberedValue(rememberedQuery)
                }
                val queryState = rememberedQuery as MutableValueState
                composer.endGroup(false)
                val darkTheme = MergedHelpers.isDarkTheme(composer)
                val barController: SystemUiController = SystemUi.remember(composer)
                val flagRepository = AppRepository.instance!!
                val extendedFiltersState: ReadState =
                    RuntimeFunctions.collectAsState(flagRepository.extendedFilters, composer, 8)
                composer.startReplaceableGroup(92785693)
                val barsChanged = composer.changedBoolean(darkTheme) or composer.changed(barController)
                var rememberedBars = composer.rememberedValue()
                // The bars lambda is rebuilt only when the theme or the bar controller changes.
                // sideEffect runs it after each successful composition.
                if (barsChanged || rememberedBars === empty) {
                    rememberedBars = SystemBarsLambda(darkTheme, barController, 2)
                    composer.updateRememberedValue(rememberedBars)
                }
                val applyBars = rememberedBars as () -> Unit
                composer.endGroup(false)
                RuntimeFunctions.sideEffect(applyBars, composer)
                val languages = languagesState.value as List<String>
                val categories = categoriesState.value as List<String>
                val translations = translationsState.value as List<String>
                val tags = tagsState.value as List<String>
                val countries = countriesState.value as List<String>
                val places = placesState.value as List<String>
                val years = yearsState.value as List<String>
                val lengths = lengthsState.value as List<String>
                composer.startReplaceableGroup(92805601)
                val firstChanged =
                    composer.changed(languages) or composer.changed(categories) or composer.changed(translations) or
                        composer.changed(tags) or composer.changed(countries) or composer.changed(places)
                val optionsChanged = composer.changed(years) or firstChanged or composer.changed(lengths)
                var rememberedOptions = composer.rememberedValue()
                // The options map is rebuilt whenever any of the eight lists changes. Each rebuild
                // reads the selections from the repository again, so it reflects only what the
                // repository holds at that moment.
                if (optionsChanged || rememberedOptions === empty) {
                    val options =
                        buildMap<String, List<FilterOption>> {
                            // Categories are matched by ordinal, so FilterCategory entries must
                            // keep this order. An ordinal above 10 throws
                            // NoWhenBranchMatchedException.
                            for (category in filterCategoriesFor(model.section, extendedFiltersState.value as Boolean)) {
                                // Each category reads its selection under its own key and lists its own values.
                                val (key, values) =
                                    when (category.ordinal) {
                                        0 -> "Languages" to languages
                                        1 -> "Years" to years
                                        2 -> "Month" to FilterValues.MONTHS
                                        3 -> "Length" to lengths
                                        // Type and Completed offer fixed values instead of values
                                        // loaded from the model.
                                        4 -> "Type" to arrayListOf("Audio", "Video")
                                        5 -> "Categories" to categories
                                        6 -> "Translation" to translations
                                        7 -> "Tags" to tags
                                        8 -> "Completed" to arrayListOf("Exclude completed")
                                        9 -> "Countries" to countries
                                        10 -> "Place" to places
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                // A key with no saved selection shows every option unselected.
                                // Matching uses equals against each value.
                                val selected = selections[key] as List<*>?
                                val items = ArrayList<FilterOption>()
                                for (value in values) {
                                    items.add(FilterOption(value, selected != null && selected.contains(value)))
                                }
                                put(category.title, items)
                            }
                        }
                    val pairs = options.toList().toTypedArray()
                    rememberedOptions = RuntimeFunctions.mutableStateMap(*pairs)
                    composer.updateRememberedValue(rememberedOptions)
                }
                val optionsState = rememberedOptions as ObservableStateMap
                var rememberedController = GroupHelpers.switchGroup(92831696, composer, false)
                if (rememberedController === empty) {
                    // The sheet controller is created once and kept for as long as this group
                    // stays in the composition.
                    rememberedController = SheetController()
                    composer.updateRememberedValue(rememberedController)
                }
                val controller = rememberedController as SheetController
                composer.endGroup(false)
                ScreenScaffold.render(
                    null,
                    LambdaFactory.composable(-360700943, SheetTopBarLambda(optionsState, controller, actions, queryState, 1), composer),
                    LambdaFactory.composable(-1543718478, SheetBottomBarLambda(controller, optionsState, model, actions), composer),
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    LambdaFactory.composable(
                        -442931204,
                        SheetBodyLambda(model, optionsState, extendedFiltersState, queryState, 2),
                        composer,
                    ),
                    composer,
                    805306800,
                    505,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Restarts are given the resolved model rather than the original argument.
                scope.updateBlock = FilterSheetRestarter(actions, model, changed, 6, false)
            }
        }

        @JvmStatic
        fun screenTopBar(title: NavController, onAction: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(717302258)
            val dirtyTitle =
                if ((changed and 0xe) == 0) {
                    (if (composer.changedInstance(title)) 4 else 2) or changed
                } else {
                    changed
                }
            val dirty =
                if ((changed and 0x70) == 0) dirtyTitle or (if (composer.changedInstance(onAction)) 32 else 16) else dirtyTitle
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = BaseModifier.INSTANCE
                val measurePolicy: MeasurePolicy =
                    ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentLocalMap()
                val materialized: Modifier = ModifierMaterializer.materialize(composer, modifier)
                val factory: NodeConstructor = NodeSetters.CONSTRUCTOR
                // Only a NodeApplier can build layout nodes. For any other applier, invalidApplier
                // is called and the method throws.
                if (composer.applier !is NodeApplier) {
                    RuntimeFunctions.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                // The node is created on first insertion. On later passes the existing node is
                // reused and its properties are set again.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                RuntimeFunctions.set(composer, NodeSetters.SET_LOCALS, localMap)
                val setKeyHash: NodeSetter = NodeSetters.SET_KEY_HASH
                // The key hash is written only when the node is new or the remembered hash
                // differs.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.set(composer, NodeSetters.SET_MODIFIER, materialized)
                TopBar.render(
                    FilterTexts.TITLE,
                    null,
                    LambdaFactory.composable(-34939339, TitleLambda(title, 5), composer),
                    LambdaFactory.composable(702823852, ActionsLambda(onAction, 1), composer),
                    0.0f,
                    null,
                    null,
                    composer,
                    3462,
                    242,
                )
                // Passing true closes the node group opened by startNode.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TopBarRestarter(title, onAction, changed, 1)
            }
        }

        @JvmStatic
        fun lectureCard(
            modifier: Modifier,
            viewModel: BaseLectureViewModel,
            lecture: Lecture,
            onClick: () -> Unit,
            onSecondaryAction: () -> Unit,
            onOtherAction: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1132134226)
            val playback = viewModel.playback
            // Progress and completion start from the flows' current values and update only while
            // the lifecycle is at least STARTED.
            val progressState = collectStateWithLifecycle(playback.progressFlow, composer)
            val completionState = collectStateWithLifecycle(playback.completionFlow, composer)
            composer.startReplaceableGroup(2129372855)
            var rememberedDetails = composer.rememberedValue()
            val empty: Any = ComposerConstants.EMPTY
            if (rememberedDetails === empty) {
                // The details dialog starts hidden. Its dismiss lambda is remembered once and
                // bound to this state.
                rememberedDetails = RuntimeFunctions.mutableState(false, structuralEqualityPolicy())
                composer.updateRememberedValue(rememberedDetails)
            }
            val showDetails = rememberedDetails as MutableValueState
            composer.endGroup(false)
            composer.startReplaceableGroup(2129374163)
            if (showDetails.value as Boolean) {
                composer.startReplaceableGroup(2129375583)
                var rememberedDismiss = composer.rememberedValue()
                if (rememberedDismiss === empty) {
                    rememberedDismiss = DismissLambda(showDetails, 0)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Unit
                composer.endGroup(false)
                android.support.v4.media.session.b_2.c(lecture, onDismiss, composer, 56)
            }
            composer.endGroup(false)
            val colors: CardColors =
                Cards.colors((composer.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme).cardContainer, composer)
            // Cards have no elevation in dark theme and an elevation of 12 in light theme.
            val elevation: CardElevation = Cards.elevation(62, if (MergedHelpers.isDarkTheme(composer)) 0.0f else 12.0f)
            val sized: Modifier =
                androidx.compose.foundation.layout.d_2.f(140, androidx.compose.foundation.layout.d_2.q(160, modifier))
            composer.startReplaceableGroup(2129389641)
            // The click lambda is rebuilt only when onClick changes, so an unchanged callback
            // keeps the same lambda across recompositions.
            val clickChanged =
                (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(onClick)) || (changed and 0xc00) == 2048
            var rememberedClick = composer.rememberedValue()
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = ClickLambda(onClick, 2)
                composer.updateRememberedValue(rememberedClick)
            }
            val clickAction = rememberedClick as () -> Unit
            composer.endGroup(false)
            Cards.card(
                androidx.compose.foundation.a_2.f(sized, false, null, clickAction, 7),
                null,
                colors,
                elevation,
                LambdaFactory.composable(
                    -617144499,
                    LectureCardContent(lecture, completionState, progressState, viewModel, onSecondaryAction, onOtherAction, showDetails),
                    composer,
                ),
                composer,
                24576,
                2,
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LectureCardRestarter(modifier, viewModel, lecture, onClick, onSecondaryAction, onOtherAction, changed, 1)
            }
        }

        @JvmStatic
        fun lectureListScreen(viewModel: BaseLectureViewModel, onSelect: (Lecture) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(1404770483)
            // The view model must be a LectureViewModel, or this cast throws.
            val items = RuntimeFunctions.collectAsState((viewModel as LectureViewModel).itemsFlow, composer, 8).value as List<*>
            SurfaceContainer.render(
                null,
                null,
                if (MergedHelpers.isDarkTheme(composer)) ThemeColors.DARK_BACKGROUND else ThemeColors.LIGHT_BACKGROUND,
                0L,
                0.0f,
                0.0f,
                null,
                LambdaFactory.composable(-86368520, ListContentLambda(items, viewModel, onSelect, 12), composer),
                composer,
                12582912,
                123,
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestarter(viewModel, onSelect, changed, 1)
            }
        }

        @JvmStatic
        fun scaffoldWithSnackbar(onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1599083412)
            val useDefaultBack = defaults and 1
            val dirty: Int
            var backAction = onBack
            // Bit 1 of defaults means onBack was not supplied, and a no-op back action is used
            // instead.
            if (useDefaultBack != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (useDefaultBack != 0) {
                    backAction = NoOpLambda(0)
                }
                val remembered = composer.rememberedValue()
                val empty: Any = ComposerConstants.EMPTY
                val scope: CoroutineScope =
                    (
                        (
                            if (remembered === empty) {
                                androidx.fragment.app.v_2.o(RuntimeFunctions.emptyContext(composer), composer)
                            } else {
                                remembered
                            }
                        ) as ScopeHolder
                    ).coroutineScope
                composer.startReplaceableGroup(1101462440)
                var rememberedQueue = composer.rememberedValue()
                if (rememberedQueue === empty) {
                    // The snackbar queue is remembered once, so queued messages survive
                    // recomposition.
                    rememberedQueue = SnackbarHostState()
                    composer.updateRememberedValue(rememberedQueue)
                }
                val snackbarQueue = rememberedQueue as SnackbarHostState
                composer.endGroup(false)
                ScreenScaffold.render(
                    null,
                    null,
                    null,
                    LambdaFactory.composable(1833152614, SnackbarHostLambda(snackbarQueue, 5), composer),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    LambdaFactory.composable(
                        -542150467,
                        SnackbarContentLambda(scope as CoroutineScope, snackbarQueue, backAction, 5),
                        composer,
                    ),
                    composer,
                    805309440,
                    503,
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block receives the resolved back action, which is the no-op when the
                // default was taken.
                restartScope.updateBlock = ScreenRestarter(backAction, changed, defaults, 1)
            }
        }

        /* Library internals (androidx.core's PermissionChecker.checkPermission), out of the build:
        // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            // A permission that is denied outright returns -1 without consulting app ops.
            if (checkPermission != -1) {
                val op = AppOpsManager.permissionToOp(permission)
                // A permission with no app op is granted by the permission check alone.
                if (op != null) {
                    // When the context has no package name, the first package sharing this uid is
                    // used. When the uid has no packages, the result is -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    val mode: Int
                    // checkOpNoThrow is used only when the package being checked is this context's
                    // own package. Otherwise the op is noted as a proxy op for that package.
                    if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps: AppOpsManager? = context.getSystemService(AppOpsManager::class.java)
                            // On API 29 and later the op is first checked for the calling uid.
                            // Only when that is allowed (0) is it checked again for this uid under
                            // the op package name, so both checks must allow it.
                            val callingUid = Binder.getCallingUid()
                            // A missing AppOpsManager yields mode 1, which counts as denied below.
                            val fallbackMode = 1
                            var opMode =
                                if (appOps == null) {
                                    1
                                } else {
                                    appOps.checkOpNoThrow(op, callingUid, packageName)
                                }
                            if (opMode == 0) {
                                val opPackageName = AppOpsNames.opPackageName(context)
                                opMode = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackageName) else fallbackMode
                            }
                            mode = opMode
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                    }
                    // Any mode other than 0 is reported as -2, even though the permission itself
                    // was granted.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }
        */

        @JvmStatic
        fun collectFlowWithLifecycle(flow: DataFlow, initialValue: Any?, composer: Composer): MutableValueState {
            val owner = composer.consume(LifecycleLocals.OWNER) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            val context: CoroutineContext = EmptyCallContext.INSTANCE
            return produceLifecycleState(flow, initialValue, owner.lifecycle, minActiveState, context, composer, 56)
        }

        @JvmStatic
        fun produceLifecycleState(
            flow: DataFlow,
            initialValue: Any?,
            lifecycle: Lifecycle,
            minActiveState: Lifecycle.State,
            context: CoroutineContext,
            composer: Composer,
            changed: Int,
        ): MutableValueState {
            val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
            // The collector is replaced when the lifecycle, the minimum state, the context or the
            // flow changes.
            val keysChanged =
                composer.changedInstance(lifecycle) or
                    (
                        (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(minActiveState)) ||
                            (changed and 0xc00) == 2048
                    ) or
                    composer.changedInstance(context) or
                    composer.changedInstance(flow)
            // Remembered slots are read by position. The collector, the state and the effect must
            // be read in this order on every call, or each read would get another slot's value.
            var rememberedCollector = composer.rememberedValue()
            val empty: Any = ComposerConstants.EMPTY
            if (keysChanged || rememberedCollector === empty) {
                val collector = LifecycleCollector(lifecycle, minActiveState, context, flow, null)
                composer.updateRememberedValue(collector)
                rememberedCollector = collector
            }
            val producer = rememberedCollector as Function2<*, *, *>
            var rememberedState = composer.rememberedValue()
            // The state is created once with initialValue. Later calls with a different
            // initialValue or new keys keep the current value.
            if (rememberedState === empty) {
                rememberedState = RuntimeFunctions.mutableState(initialValue, structuralEqualityPolicy())
                composer.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as MutableValueState
            val effectKeys = Arrays.copyOf(keys, 4)
            val producerChanged = composer.changedInstance(producer)
            var rememberedEffect = composer.rememberedValue()
            if (producerChanged || rememberedEffect === empty) {
                rememberedEffect = ProduceStateEffect(producer, state, null)
                composer.updateRememberedValue(rememberedEffect)
            }
            // The effect is keyed on the flow, lifecycle, minimum state and context.
            RuntimeFunctions.launchedEffect(effectKeys, rememberedEffect as Function2<*, *, *>, composer)
            return state
        }

        @JvmStatic
        fun collectStateWithLifecycle(flow: ValueFlow, composer: Composer): MutableValueState {
            val owner = composer.consume(LifecycleLocals.OWNER) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            val context: CoroutineContext = EmptyCallContext.INSTANCE
            // The flow's current value is the initial value, so the first frame shows real data
            // rather than a placeholder.
            return produceLifecycleState(flow, flow.value, owner.lifecycle, minActiveState, context, composer, 8)
        }

        /**
         * All four edges are inclusive, so a point exactly on the right or bottom edge counts as
         * inside. A rect with left above right contains nothing.
         */
        @JvmStatic
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
            val left = rect.left
            return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
        }

        /**
         * toIndex equal to size is allowed because it is an exclusive end. Only larger values
         * throw, and negative values pass.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /* Library internals (material-components' MaterialShapeUtils.createCornerTreatment), out of the build:
        /**
         * 1 selects a cut corner. 0 and every other value give a round corner.
         */
        @JvmStatic
        fun createCornerShaper(cornerFamily: Int): CornerShaper {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundCorner(0)
                }
                return CutCorner()
            }
            return RoundCorner(0)
        }
        */

        /* Library internals (WorkManager's NetworkRequestCompat builder), out of the build:
        @JvmStatic
        fun buildNetworkRequest(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
            val builder = NetworkRequest.Builder()
            for (capability in capabilities) {
                // A capability the builder rejects is logged and skipped, and the request is still
                // built without it.
                try {
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = WorkLogger.get()
                    val tag = NetworkRequestHolder.TAG
                    val message = "Ignoring adding capability '$capability'"
                    // The warning is written only when the work logger's minimum level is at most
                    // 5, the Log.WARN level.
                    if (logger.minLevel <= 5) {
                        Log.w(tag, message, e)
                    }
                }
            }
            for (transport in transports) {
                builder.addTransportType(transport)
            }
            val request = builder.build()
            return NetworkRequestHolder(request)
        }
        */

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            val fullTag = runtimeTag(tag)
            // The message is formatted only when the tag is loggable at DEBUG (3), so disabled
            // logging costs no formatting.
            if (Log.isLoggable(fullTag, 3)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }

        // Compares a column default value, ignoring one pair of surrounding parentheses.
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Exact equality is checked first, so an empty current matches only an empty other,
            // and any other empty current returns false.
            if (current == other) {
                return true
            }
            // "('abc')" against "'abc'" loses its outer pair and matches. "(a)(b)" fails because
            // the depth returns to zero before the last character. "x(a)" fails on its first
            // character.
            if (current.length != 0) {
                var openParens = 0
                for ((index, ch) in current.withIndex()) {
                    if (index == 0 && ch != '(') {
                        return false
                    }
                    if (ch == '(') {
                        openParens++
                    } else if (ch == ')') {
                        openParens--
                        if (openParens == 0 && index != current.length - 1) {
                            return false
                        }
                    }
                }
                // Unbalanced text such as "((a)" leaves the depth above zero and never matches.
                if (openParens == 0) {
                    // Only one outer pair is removed, and only current is trimmed. "((1))" yields
                    // "(1)", so it does not equal "1".
                    val inner = current.substring(1, current.length - 1)
                    return inner.trim().toString() == other
                }
                return false
            }
            return false
        }

        /* Library internals (androidx.core's KeyEventDispatcher and ViewCompat unhandled-key dispatch), out of the build:
        @JvmStatic
        fun dispatchUnhandledKeyEventBeforeHierarchy(view: View, event: KeyEvent): Boolean {
            val sdkInt = Build.VERSION.SDK_INT
            var handled = false
            // From API 28 this method does nothing and returns false.
            if (sdkInt < 28) {
                // The manager is kept on the view under a tag, so it is created once per view and
                // persists between events.
                var manager = view.getTag(2131362415) as UnhandledKeyEventManager?
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.viewsWithListeners = null
                    manager.capturedKeys = null
                    manager.lastDispatchedEvent = null
                    view.setTag(2131362415, manager)
                }
                val lastEvent = manager.lastDispatchedEvent
                // The same event object arriving twice is recognised through the weak reference
                // and not processed again, and that call returns false. The weak references keep
                // events and views from being held alive by the manager.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.lastDispatchedEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }
                    val capturedKeys = manager.capturedKeys
                    var reference: Reference<*>? = null
                    // On key up (action 1) the captured entry is removed, so the next key down for
                    // that code starts with no captured view.
                    if (event.action == 1) {
                        val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>
                            capturedKeys.removeAt(indexOfKey)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131362416) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    androidx.fragment.app.v_2.z(listeners[lastIndex])
                                    throw NullPointerException()
                                }
                            }
                        }
                        // A captured entry counts as handled even when its view has since been
                        // detached or collected.
                        handled = true
                    }
                }
            }
            return handled
        }

        @JvmStatic
        fun dispatchKeyEvent(
            dispatcher: KeyEventDispatcher?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent,
        ): Boolean {
            var handled = true
            var menuHandled = false
            if (dispatcher == null) {
                return false
            }
            // From API 28 the event goes straight to the dispatcher. Everything below handles
            // older releases.
            if (Build.VERSION.SDK_INT >= 28) {
                return dispatcher.superDispatchKeyEvent(event)
            }
            if (callback is Activity) {
                // onUserInteraction runs before any handling, even when the event ends up
                // unhandled.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(8)) {
                    val actionBar = callback.actionBar
                    // For the menu key (82), when an action bar exists, the action bar gets the
                    // event first through its onMenuKeyEvent method, found by reflection.
                    if (event.keyCode == 82 && actionBar != null) {
                        if (!menuKeyMethodFetched) {
                            try {
                                menuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (ignored: NoSuchMethodException) {
                            }
                            // The flag is set even when the lookup fails, so the method is
                            // searched for only once per process. If it is missing, the menu key
                            // falls through to normal dispatch.
                            menuKeyMethodFetched = true
                        }
                        val method = menuKeyEventMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    menuHandled = result as Boolean
                                }
                            } catch (ignored: IllegalAccessException) {
                            } catch (ignored: InvocationTargetException) {
                            }
                        }
                        if (menuHandled) {
                            return handled
                        }
                    }
                }
                // The order is the window's view hierarchy first, then
                // dispatchUnhandledBeforeHierarchy on the decor view, then KeyEvent.dispatch on
                // the callback with the decor view's dispatcher state.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!ViewCompatKeys.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                        handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
                return handled
            }
            if (callback is Dialog) {
                if (!dialogKeyListenerFetched) {
                    try {
                        // The dialog's key listener is private, so it is read by reflection to
                        // give it the first chance at the event. If the field cannot be found or
                        // read, dispatch continues as though no listener were set.
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField = field
                        field.isAccessible = true
                    } catch (ignored: NoSuchFieldException) {
                    }
                    // This is set even after a failed lookup, so the reflection is attempted only
                    // once.
                    dialogKeyListenerFetched = true
                }
                val field = dialogKeyListenerField
                val listener: DialogInterface.OnKeyListener? =
                    if (field != null) {
                        try {
                            field.get(callback) as DialogInterface.OnKeyListener?
                        } catch (ignored: IllegalAccessException) {
                            null
                        }
                    } else {
                        null
                    }
                if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                    val window = callback.window
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!ViewCompatKeys.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                            handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                }
                return handled
            }
            // For any other callback, false is returned only when neither the unhandled-key path
            // nor the dispatcher takes the event.
            return if ((view == null || !ViewCompatKeys.dispatchUnhandledBeforeHierarchy(view, event)) &&
                !dispatcher.superDispatchKeyEvent(event)
            ) {
                false
            } else {
                handled
            }
        }
        */

        @JvmStatic
        fun logError(error: Exception, tag: String, message: String) {
            val fullTag = runtimeTag(tag)
            // Nothing is written unless the tag is loggable at ERROR (6).
            if (Log.isLoggable(fullTag, 6)) {
                Log.e(fullTag, message, error)
            }
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun filterCategoriesFor(section: ContentSection, extended: Boolean): List<FilterCategory> {
            // Knowledge base always, and home only with extended filters, drops Length, Type,
            // Translation, Tags and Completed.
            if (section != ContentSection.KNOWLEDGE_BASE && (section != ContentSection.HOME || !extended)) {
                // With extended filters, bhajan drops those five plus Categories. Without them it
                // drops only Categories.
                if (section == ContentSection.BHAJAN) {
                    return if (extended) {
                        // Matching is by title, so renaming a category title changes which
                        // categories appear.
                        FilterCategory.entries.filter {
                            it.title != "Length" && it.title != "Type" && it.title != "Translation" &&
                                it.title != "Tags" && it.title != "Completed" && it.title != "Categories"
                        }
                    } else {
                        FilterCategory.entries.filter { it.title != "Categories" }
                    }
                }
                // Every other case, including home without extended filters, keeps all categories.
                return FilterCategory.entries
            }
            return FilterCategory.entries.filter {
                it.title != "Length" && it.title != "Type" && it.title != "Translation" &&
                    it.title != "Tags" && it.title != "Completed"
            }
        }

        /* Library internals (compose-ui's SemanticsConfiguration.getOrNull: internal property map), out of the build:
        @JvmStatic
        fun getOrNull(config: SemanticsConfig, key: SemanticsKey): Any? = config.propertyMap[key]
        */

        @JvmStatic
        fun getSignificand(value: Double): Long {
            // Math.getExponent reports 1024 for NaN and both infinities, so isFinite rejects them
            // here before any bits are read.
            Conditions.requireArgument(isFinite(value), "not a normal value")
            // For zero and subnormal values, getExponent reports -1023.
            val exponent = Math.getExponent(value)
            // This keeps the 52 stored fraction bits and drops the sign, so x and -x give the same
            // significand. For 1.0 the fraction is 0 and the result is 1 shl 52
            // (0x10000000000000). For 0.0 the result is 0.
            val bits = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
            // Subnormal values have no implicit leading bit.
            return if (exponent == -1023) bits shl 1 else bits or 0x10000000000000L
        }

        // Log tags were limited to 23 characters before API 26.
        @JvmStatic
        fun runtimeTag(tag: String): String {
            // "TRuntime." uses 9 of the 23 characters, so only the first 14 characters of tag
            // survive. "ExampleSchedulerTag" becomes "TRuntime.ExampleSchedul".
            if (Build.VERSION.SDK_INT < 26) {
                val fullTag = "TRuntime.$tag"
                return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
            }
            return "TRuntime.$tag"
        }

        /**
         * This is true for every value except NaN and the infinities, whose exponent is reported
         * as 1024.
         */
        @JvmStatic
        fun isFinite(value: Double): Boolean = Math.getExponent(value) <= 1023

        /* Library internals (GMS InstantApps.isInstantApp: PlatformVersion internals), out of the build:
        /**
         * Synchronized because the two cache fields are read and written together.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cached = cachedContext
            if (cached != null) {
                val result = cachedIsInstantApp
                // The cached answer is reused only for the same application context instance. Any
                // other context recomputes it and replaces the cache.
                if (result != null && cached === applicationContext) {
                    return result
                }
            }
            cachedIsInstantApp = null
            if (SdkLevels.supportsInstantAppCheck()) {
                cachedIsInstantApp = applicationContext.packageManager.isInstantApp
            } else {
                // Where the platform check is unavailable, the answer depends on whether the
                // instant apps runtime class can be loaded.
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    cachedIsInstantApp = true
                } catch (e: ClassNotFoundException) {
                    cachedIsInstantApp = false
                }
            }
            cachedContext = applicationContext
            return cachedIsInstantApp!!
        }
        */

        /* Library internals (compose-saveable's Saver(save, restore): internal Saver lambda), out of the build:
        @JvmStatic
        fun createSaver(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): StateSaver {
            val saveLambda = SaveLambda(save, 8)
            return StateSaver(saveLambda, restore, 18)
        }
        */
    }
}
