@file:JvmName("UiHelpersKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.protobuf.i0
import androidx.activity.OnBackPressedDispatcherOwner
import app.dialogs.DialogDismiss
import app.dialogs.ProfileClick
import app.lecture.ui.NavHolder
import app.drawer.NavigationContentRestart
import app.lecture.ui.NavigationDrawerContent
import app.drawer.ProfileAction
import app.drawer.ProfileHeaderRestart
import app.errors.ErrorDialogs
import app.extras.EmptyModelExtras
import app.flowops.MappedFlow
import app.flows.FlowStates
import app.foundation.FoundationModifiers
import app.functions.Action0
import app.functions.Action1
import app.functions.Action2
import app.graphics.Brush
import app.graphics.Color2
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 54-63, kept in place).
import app.graphics.ColorTint
import app.graphics.Shape
import app.grid.GridSlots
import app.grid.GridState
import app.grid.GridStates
import app.grid.HorizontalGridRestart
import app.grid.SlotCache
import app.grid.VerticalGridRestart
import app.gridslots.GridSlotCalculator
import app.images.ImageComposables
*/
import app.lambdas.ComposableLambdas
import ui.compose.lambdas.LambdaAction
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.layout.Spacers
import app.lecture2.BaseLectureViewModel
import app.lecture2.DownloadsViewModel
import app.lecture2.downloads
import app.lecture2.PlaylistDetailViewModel
import app.lecture2.currentLecture
import app.lecture2.errors
import app.lecture2.lectures
import app.lecture2.playback
import app.lectures.DownloadsErrorHandler
import app.lectures.DownloadsListContent
import app.lectures.EmptyStateClick
import app.lectures.LectureListRestart
import app.lectures.LessonListContent
import app.lectures.LessonListRestart
import app.lectures.LessonLoadEffect
import app.lectures.PlaylistErrorHandler
import app.lists.ListComposables
import app.material.DrawerSheets
import app.material.IconComposables
import app.material.PlainSurfaces
import app.material.TextComposable
import androidx.compose.material3.Typography
import app.material.bodyStyle
import app.material.labelStyle
import app.material.titleStyle
import app.material.TypographyLocals
import app.modifiers.Alignments
import app.modifiers.EmptyModifier
import androidx.compose.ui.Modifier
import app.modifiers.ModifierMaterializer
import androidx.navigation.NavDestination
import app.navgraph.NavNodeParents
import app.node.NodeFactory
import app.nodeutil.KeyHashUpdater
import app.owners.ViewModelOwners
import app.paths.PathBuilder
import app.runtime.Applier
import app.runtime.Composer
import app.runtime.ComposerMarkers
import app.runtime.MutableValue
import app.runtime.RuntimeFunctions
import app.runtime.RuntimeToken
import app.seek.SeekRequest
import app.sequences.Chain
import app.sequences.Chains
import app.shapes.ClipShape
import app.specs.ComposeHelpers
import app.text.StringChecks
import app.transition.ReleasableResource
import app.unit.UnitValue
import app.util2.ArrayUtils
import app.util2.EmptyList
import app.util2.Helpers
import app.util2.ListUtils
import androidx.compose.ui.graphics.vector.ImageVector
import app.vector.BitmapImageBuilder
import app.vector.VectorDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.google.firebase.Firebase
import runtime.block
import runtime.currentLocals
import runtime.endGroup
import com.google.firebase.auth.auth
import java.io.Closeable

fun NavigationContent(viewModel: BaseLectureViewModel, title: String, navigationActions: NavHolder, modifier: Modifier, state: SeekRequest, composer: Composer, changed: Int) {
    composer.startRestartGroup(1195223761)
    val context = composer.consume(LocalContext) as Context

    val scrollHolder = i0.L(composer)
    val selected = RuntimeFunctions.collectAsState(viewModel.languageCode, composer, 8).value as String
    composer.startReplaceGroup(-53330192)
    // The dialog flag is created once, starts as false, and survives recomposition.
    var remembered = composer.rememberedValue()
    val empty = ComposerMarkers.empty
    if (remembered === empty) {
        remembered = RuntimeFunctions.mutableStateOf(false, RuntimeToken.structuralEquality)
        composer.updateRememberedValue(remembered)
    }
    val showLanguageDialog = remembered as MutableValue
    composer.endGroup(false)
    val isSignedIn = RuntimeFunctions.collectAsState(viewModel.isSignedIn, composer, 8).value as Boolean
    val sheetModifier = d_2.l(300f)

    DrawerSheets.Sheet(0.0f, 1572870, 0L, 0L, null, composer,
        ComposableLambdas.create(-1695767691,
            NavigationDrawerContent(modifier, scrollHolder, state, navigationActions, title, isSignedIn, viewModel, context, showLanguageDialog),
            composer),
        sheetModifier, null)

    if (showLanguageDialog.value as Boolean) {
        // An empty language code falls back to "en", so the picker always has a selection.
        val selCode = if (selected.length == 0) "en" else selected
        val closeCb = LambdaAction(viewModel, context, 4)

        composer.startReplaceGroup(-52833920)
        var dismiss = composer.rememberedValue()
        // Dismiss only writes the remembered flag, which never changes identity, so it is created
        // once.
        if (dismiss === empty) {
            dismiss = DialogDismiss(showLanguageDialog, 1)
            composer.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as Action1
        composer.endGroup(false)
        ComposeHelpers.LanguagePicker(selCode, closeCb, onDismiss, composer, 384, 0)
    }

    // A null return means nothing in this scope can trigger a restart, so no restart block is
    // stored.
    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.block = NavigationContentRestart(viewModel, title, navigationActions, modifier, state, changed, 0)
    }
}

fun LectureList(viewModel: DownloadsViewModel, onLectureClick: Action2, addToPlaylistClick: Action1, composer: Composer, changed: Int) {
    composer.startRestartGroup(1954621973)
    // Starting from an empty list lets the column render before the first emission.
    val lectures = FlowStates.collectWithInitial(MappedFlow(viewModel.downloads, 5), EmptyList.INSTANCE, composer)
    val errors = FlowStates.collect(viewModel.errors, composer)
    val currentLecture = FlowStates.collect(viewModel.currentLecture, composer)
    val playback = ListComposables.observe(viewModel.playback, composer)
    val base = EmptyModifier.INSTANCE
    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentLocals()
    val materialized = ModifierMaterializer.materialize(composer, base)
    val constructor = NodeFactory.constructor
    // The applier is checked before startNode, so a wrong applier stops before any node is opened.
    if (composer.applier !is Applier) {
        RuntimeFunctions.invalidApplier()
        error("Invalid applier")
    }
    composer.startNode()
    // On first insertion a node is created. Otherwise the existing node is reused and only its
    // properties are updated.
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    RuntimeFunctions.set(composer, NodeFactory.setMeasurePolicy, measurePolicy)
    RuntimeFunctions.set(composer, NodeFactory.setLocals, locals)
    val setKeyHash = NodeFactory.setKeyHash
    // The key hash is written on insertion or when it differs from the remembered one, and at no
    // other time.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
    }
    RuntimeFunctions.set(composer, NodeFactory.setModifier, materialized)
    ErrorDialogs.show(errors.value as HashMap<*, *>, DownloadsErrorHandler(viewModel, 1), composer, 8)
    PlainSurfaces.Surface(null, null, if (Helpers.isDarkTheme(composer)) Color2.dark else Color2.light, 0L, 0.0f, 0.0f, null,
        ComposableLambdas.create(552631524,
            DownloadsListContent(lectures, viewModel, currentLecture, playback, onLectureClick, addToPlaylistClick),
            composer),
        composer, 12582912, 123)
    // This closes the node opened by startNode. Every startNode needs exactly one endGroup(true).
    composer.endGroup(true)
    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.block = LectureListRestart(viewModel, onLectureClick, addToPlaylistClick, changed, 1)
    }
}

fun ScaffoldContent(content: Modifier, onProfileClick: ProfileAction, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1137201133)
    // Each parameter has a 3-bit group. 4 or 32 means changed and 2 or 16 means unchanged. A group
    // already set by the caller is kept as passed.
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onProfileClick)) 32 else 16)
    }
    // 0x5b covers bit 0 and bits 1, 3, 4 and 6 of the two parameter groups. A result of 18 (2 +
    // 16) means both content and onProfileClick were reported unchanged and no force bit is set.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val size = 20f
        val rowBase = d_2.d(1.0f, androidx.compose.foundation.layout.a_2.l(content, 24f, size))
        composer.startReplaceGroup(1317798586)
        // The remembered click wrapper is rebuilt only when onProfileClick is a different
        // instance, which is reported as 32 in its group.
        val instanceChanged = (dirty and 0x70) == 32
        var remembered = composer.rememberedValue()
        if (instanceChanged || remembered === ComposerMarkers.empty) {
            remembered = ProfileClick(onProfileClick, 1)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as Action0
        composer.endGroup(false)
        val rowModifier = androidx.compose.foundation.a_2.f(rowBase, false, null, onClick, 7)
        val center = Arrangements.center
        val rowPolicy = RowPolicies.rowMeasurePolicy(center, Alignments.centerVertically, composer, 54)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocals()
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        val constructor = NodeFactory.constructor
        val hasApplier = composer.applier is Applier
        if (!hasApplier) {
            RuntimeFunctions.invalidApplier()
            error("Invalid applier")
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeFactory.setMeasurePolicy
        RuntimeFunctions.set(composer, setMeasurePolicy, rowPolicy)
        val setLocals = NodeFactory.setLocals
        RuntimeFunctions.set(composer, setLocals, rowLocals)
        val setKeyHash = NodeFactory.setKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = NodeFactory.setModifier
        RuntimeFunctions.set(composer, setModifier, rowMaterialized)
        val base = EmptyModifier.INSTANCE
        val avatarModifier = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.a_2.k(8f, base), ClipShape(2))
        val firebase = Firebase

        // Initial of the display name, or of the e-mail when no display name is set
        val dispName = firebase.auth.currentUser?.displayName
        // A blank display name counts as missing, so the e-mail's first character is used. With no
        // signed-in user the letter is the empty string.
        val letter = if (dispName != null && !StringChecks.isBlank(dispName)) {
            firebase.auth.currentUser?.displayName?.substring(0, 1) ?: ""
        } else {
            firebase.auth.currentUser?.email?.substring(0, 1) ?: ""
        }
        val typography = TypographyLocals.localTypography
        val phi = (composer.consume(typography) as Typography).titleStyle

        TextComposable.Text(letter, avatarModifier, Color2.base, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, phi, composer, 0, 0, 65528)
        val gap = 14f
        Spacers.Spacer(composer, androidx.compose.foundation.layout.a_2.k(gap, base))
        val columnModifier = FoundationModifiers.decorate(base)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(center, Alignments.start, composer, 6)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocals()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        // The applier check from the row is reused, since the applier does not change within one
        // call.
        if (!hasApplier) {
            RuntimeFunctions.invalidApplier()
            error("Invalid applier")
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.set(composer, setMeasurePolicy, columnPolicy)
        RuntimeFunctions.set(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        RuntimeFunctions.set(composer, setModifier, columnMaterialized)

        val name = firebase.auth.currentUser?.displayName ?: ""
        TextComposable.Text(name, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null, (composer.consume(typography) as Typography).bodyStyle, composer, 0, 0, 65022)

        val email = firebase.auth.currentUser?.email ?: ""
        TextComposable.Text(email, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null, (composer.consume(typography) as Typography).labelStyle, composer, 0, 0, 65022)

        // This closes the column node. The second endGroup(true) below closes the row, so the
        // order must match the startNode calls.
        composer.endGroup(true)
        Spacers.Spacer(composer, androidx.compose.foundation.layout.a_2.k(gap, base))
        val iconModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, size, 0.0f, 0.0f, 13)
        IconComposables.Icon(ComposeHelpers.exitIcon(), null, iconModifier, 0L, composer, 432, 8)
        composer.endGroup(true)
    }
    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.block = ProfileHeaderRestart(content, onProfileClick, changed, 0)
    /* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 374-659, kept in place).
    }
}

fun ImageWithPlaceholder(model: Any?, modifier: Modifier2, alignment: AlignmentSpec, contentScale: ContentScaling, alpha: Float, colorFilter: ColorTint?, placeholderResId: BitmapLoader?, errorResId: BitmapLoader?, transition: ContentCard?, transformations: Action1, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
    var showPreview = 1
    composer.startRestartGroup(1955430130)
    val center = Alignments.center
    val fit = ContentScalings.fit
    // Defaults bits 0x80 and 0x100 mean the caller did not pass the placeholder or the error spec,
    // so each becomes null.
    val loadingSpec = if ((defaults and 0x80) != 0) null else placeholderResId
    val failureSpec = if ((defaults and 0x100) != 0) null else errorResId
    val transform = RequestDefaults.identity
    composer.startReplaceableGroup(482162156)
    val context = composer.consume(LocalContext) as Context
    composer.startReplaceableGroup(1157296644)
    val contextChanged = composer.changed(context)
    var manager = composer.rememberedValue()
    val empty = ComposerMarkers.empty
    // The RequestManager is remembered per Context. A new Context yields a new manager, which in
    // turn changes the request keys below.
    if (contextChanged || manager === empty) {
        manager = Glide.with(context)
        composer.updateRememberedValue(manager)
    }
    composer.endGroup(false)
    val rm = manager as RequestManager
    composer.endGroup(false)
    composer.startReplaceableGroup(1761561633)
    val keys = arrayOf(model, rm, transform, contentScale)
    composer.startReplaceableGroup(-568225417)
    var dirty = false
    // The loop uses the non-short-circuit `or`, so changed() runs for all four keys on every pass.
    // This keeps their slots in step even after one key is already known to differ.
    for (index in 0 until 4) {
        dirty = dirty or composer.changed(keys[index])
    }

    var remembered = composer.rememberedValue()
    if (dirty || remembered === empty) {
        var req: RequestBuilder<*> = rm.`as`(Drawable::class.java).load(model)
        // Crop uses center-outside downsampling with a crop transform. Inside and fit use
        // center-inside with scaleOnly set. Any other scaling leaves the request untransformed.
        if (contentScale == ContentScalings.crop) {
            val options: BaseOptions = req.transformOptional(DownsampleMode.centerOutside, CropTransform())
            req = options as RequestBuilder<*>
        } else if (contentScale == ContentScalings.inside || contentScale == fit) {
            val options: BaseOptions = req.transformOptional(DownsampleMode.centerInside, InsideTransform())
            options.scaleOnly = true
            req = options as RequestBuilder<*>
        }
        remembered = transform.invoke(req) as RequestBuilder<*>
        composer.updateRememberedValue(remembered)
    }
    composer.endGroup(false)
    var request = remembered as RequestBuilder<*>
    composer.endGroup(false)

    // The placeholder is applied after the remembered request is read, so changing it does not
    // rebuild that request. loadingSpec gets both setter forms and a null result keeps the current
    // request.
    if (loadingSpec != null) {
        val withPlaceholder = loadingSpec.apply(
            BoundOptionSetter(1, request, RequestBuilder::class.java, "placeholder",
                "placeholder(I)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 6),
            BoundOptionSetter(1, request, RequestBuilder::class.java, "placeholder",
                "placeholder(Landroid/graphics/drawable/Drawable;)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 7))
        if (withPlaceholder != null) {
            request = withPlaceholder
        }
    }
    // A null failureSpec, or one that returns null, leaves the request unchanged.
    val finalRequest = failureSpec?.apply(
        BoundOptionSetter(1, request, RequestBuilder::class.java, "error",
            "error(I)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 8),
        BoundOptionSetter(1, request, RequestBuilder::class.java, "error",
            "error(Landroid/graphics/drawable/Drawable;)Lcom/bumptech/glide/request/BaseRequestOptions;", 0, 9))
        ?: request

    composer.startReplaceableGroup(482162656)
    // In inspection mode only the placeholder drawable is shown
    if (composer.consume(InspectionLocals.inspectionMode) as Boolean) {
        if (loadingSpec != null) {
            if (loadingSpec !is BitmapLoader) {
                throw NoWhenBranchMatchedException()
            }
        } else {
            showPreview = 0
        }
        // The preview path returns early. It must first close the open replaceable group and the
        // restart group, or the group structure would be unbalanced.
        if (showPreview != 0) {
            LectureDetails(loadingSpec, modifier, composer, ((changed shr 21) and 0xe) or (changed and 0x70) or (changed and 0x380))
            composer.endGroup(false)
            val endMarker = composer.endRestartGroup()
            if (endMarker != null) {
                endMarker.block = GlideImageRestart(model, modifier, center, contentScale, 1.0f, null, loadingSpec, failureSpec, null, transform, changed, changed1, defaults, 0)
            }
            return
        }
    }
    composer.endGroup(false)
    composer.startReplaceableGroup(482163560)
    DrawableIcon(GlideModifiers.create(modifier, finalRequest, center, contentScale, 1.0f, null, null, null, null, 384), composer, 0)
    composer.endGroup(false)
    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.block = GlideImageRestart(model, modifier, center, contentScale, 1.0f, null, loadingSpec, failureSpec, null, transform, changed, changed1, defaults, 1)
    }
}

fun VerticalGrid(columns: GridSlots, modifier: Modifier2, state: GridState, contentPadding: Padding, reverseLayout: Boolean, verticalArrangement: VerticalArrangement, horizontalArrangement: HorizontalArrangement, flingBehavior: FlingMotion, userScrollEnabled: Boolean, content: Action1, composer: Composer, changed: Int) {
    var reverse = reverseLayout
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(2123608858)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(columns)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // State, contentPadding, reverseLayout, flingBehavior and userScrollEnabled are not compared.
    // Fixed bits (0x80, 0x6c00, 0x400000, 0x6000000) mark their groups as unchanged. Skipping then
    // depends only on columns, modifier, the two arrangements and content.
    var dirty1 = (if ((changed and 0x180) == 0) dirty or 0x80 else dirty) or 0x6c00
    if ((changed and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(verticalArrangement)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty1 = dirty1 or (if (composer.changed(horizontalArrangement)) 1048576 else 524288)
    }
    var dirty2 = (if ((0xc00000 and changed) == 0) dirty1 or 0x400000 else dirty1) or 0x6000000
    if ((0x30000000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val actualState: GridState
    val actualPadding: Padding
    val actualFling: FlingMotion
    // Mask 0x12492493 checks bit 0 and the low bit of each 3-bit group. The call skips only when
    // bit 0 is clear and every group has that low bit set, meaning it was reported unchanged.
    if ((0x12492493 and dirty2) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        actualState = state
        actualPadding = contentPadding
        actualFling = flingBehavior
    } else {
        composer.startDefaults()
        val empty = ComposerMarkers.empty
        val flags: Int
        // Bit 0 set on a restart, with defaults still valid, means default expressions were
        // already evaluated. The defaults group is skipped and the passed values are reused.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // 0xfe3ffc7f clears the state group (0x380) and the flingBehavior group (0x1c00000)
            // before the flags are passed on.
            flags = dirty2 and 0xfe3ffc7f.toInt()
            actualState = state
            actualPadding = contentPadding
            actualFling = flingBehavior
        } else {
            actualState = GridStates.remember(composer)
            val zero = 0f
            val padding = FixedPadding(zero, zero, zero, zero)
            val decay = DecayFactory.remember(composer)
            val decayChanged = composer.changed(decay)
            var fling = composer.rememberedValue()
            if (decayChanged || fling === empty) {
                fling = DecayFlingMotion(decay)
                composer.updateRememberedValue(fling)
            }
            val defaultFling = fling as DecayFlingMotion
            flags = dirty2 and 0xfe3ffc7f.toInt()
            actualFling = defaultFling
            actualPadding = padding
            reverse = false
            scrollEnabled = true
        }
        composer.endDefaults()
        val shifted = flags shr 3
        // This gathers three 3-bit groups into one value: columns bits 1-3 stay at 0xe,
        // horizontalArrangement bits 19-21 move to 0x70, and contentPadding bits 10-12 move to
        // 0x380.
        val keyFlags = (flags and 0xe) or ((flags shr 15) and 0x70) or (shifted and 0x380)
        // For each group, 2 means unchanged: 2 xor 6 = 4, which is not above 4, so nothing is
        // compared. 0 means uncertain: 0 xor 6 = 6, so changed() decides. 4 means changed, so (4
        // and 6) == 4 rebuilds the cache with no comparison.
        val invalid = (((keyFlags and 0xe) xor 6) > 4 && composer.changed(columns) || (keyFlags and 6) == 4) or
                (((keyFlags and 0x70) xor 0x30) > 32 && composer.changed(horizontalArrangement) || (keyFlags and 0x30) == 32) or
                (((keyFlags and 0x380) xor 0x180) > 256 && composer.changed(actualPadding))
        var cache = composer.rememberedValue()
        if (invalid || cache === empty) {
            cache = SlotCache(GridSlotCalculator(actualPadding, columns, horizontalArrangement, 4))
            composer.updateRememberedValue(cache)
        }
        ComposeHelpers.LazyGrid(modifier, actualState, cache as SlotCache, actualPadding, reverse, false, actualFling, scrollEnabled, horizontalArrangement, verticalArrangement, content, composer,
            (shifted and 0xe) or 0x30000 or (flags and 0x1c00) or (0xe000 and flags) or (0x1c00000 and shifted) or ((flags shl 6) and 0xe000000)
                    or ((flags shl 12) and 0x70000000), (flags shr 27) and 0xe)
    }
    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.block = VerticalGridRestart(columns, modifier, actualState, actualPadding, reverse, verticalArrangement, horizontalArrangement, actualFling, scrollEnabled, content, changed)
    }
}

fun HorizontalGrid(rows: GridSlots, modifier: Modifier2, state: GridState, contentPadding: Padding, reverseLayout: Boolean, horizontalArrangement: HorizontalArrangement, verticalArrangement: VerticalArrangement, flingBehavior: FlingMotion, userScrollEnabled: Boolean, content: Action1, composer: Composer, changed: Int, defaults: Int) {
    var reverse = reverseLayout
    var scrollEnabled = userScrollEnabled
    composer.startRestartGroup(1485410512)
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(rows)) 4 else 2) or changed else changed) or 0x30
    var actualState = state
    if ((changed and 0x180) == 0) {
        // State counts as changed only when the caller passed it, which is when defaults bit 4 is
        // clear. A defaulted state is reported as 128, the uncertain value.
        val stateFlag = if ((defaults and 4) == 0 && composer.changed(state)) 256 else 128
        dirty = dirty or stateFlag
    }
    var dirty1 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(contentPadding)) 2048 else 1024) else dirty) or 0x6000
    if ((changed and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(horizontalArrangement)) 131072 else 65536)
    }
    var dirty2 = 0x6000000 or (if ((0xc00000 and changed) == 0) 0x580000 or dirty1 else 0x180000 or dirty1)
    if ((0x30000000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val actualModifier: Modifier2
    val actualVertical: VerticalArrangement
    val actualFling: FlingMotion
    if ((0x12492493 and dirty2) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        actualModifier = modifier
        actualVertical = verticalArrangement
        actualFling = flingBehavior
    } else {
        composer.startDefaults()
        val empty = ComposerMarkers.empty
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // When state was defaulted its group (0x380) is cleared. 0xfe3fffff also clears the
            // flingBehavior group.
            flags = (if ((defaults and 4) != 0) dirty2 and 0x380.inv() else dirty2) and 0xfe3fffff.toInt()
            actualModifier = modifier
            actualVertical = verticalArrangement
            actualFling = flingBehavior
        } else {
            val base = EmptyModifier.INSTANCE
            if ((defaults and 4) != 0) {
                actualState = GridStates.remember(composer)
                dirty2 = dirty2 and 0x380.inv()
            }
            val top = Arrangements.verticalStart
            val decay = DecayFactory.remember(composer)
            val decayChanged = composer.changed(decay)
            var fling = composer.rememberedValue()
            if (decayChanged || fling === empty) {
                fling = DecayFlingMotion(decay)
                composer.updateRememberedValue(fling)
            }
            val defaultFling = fling as DecayFlingMotion
            flags = dirty2 and 0xfe3fffff.toInt()
            actualFling = defaultFling
            actualVertical = top
            reverse = false
            scrollEnabled = true
            actualModifier = base
        }
        composer.endDefaults()
        val shifted = flags shr 3
        // The groups gathered here are rows, verticalArrangement and contentPadding. They are
        // tested against the slot cache the same way as in VerticalGrid.
        val keyFlags = (flags and 0xe) or ((flags shr 15) and 0x70) or (shifted and 0x380)
        val invalid = (((keyFlags and 0xe) xor 6) > 4 && composer.changed(rows) || (keyFlags and 6) == 4) or
                (((keyFlags and 0x70) xor 0x30) > 32 && composer.changed(actualVertical)) or
                (((keyFlags and 0x380) xor 0x180) > 256 && composer.changed(contentPadding) || (keyFlags and 0x180) == 256)
        var cache = composer.rememberedValue()
        if (invalid || cache === empty) {
            cache = SlotCache(GridSlotCalculator(contentPadding, rows, actualVertical, 3))
            composer.updateRememberedValue(cache)
        }
        val slotCache = cache as SlotCache
        val shiftedLeft = flags shl 9
        ComposeHelpers.LazyGrid(actualModifier, actualState, slotCache, contentPadding, reverse, true, actualFling, scrollEnabled, horizontalArrangement, actualVertical, content, composer,
            (shifted and 0xe) or 0x30000 or (shifted and 0x70) or (flags and 0x1c00) or (0xe000 and flags) or (0x1c00000 and shifted)
                    or (0xe000000 and shiftedLeft) or (shiftedLeft and 0x70000000), (flags shr 27) and 0xe)
    }
    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.block = HorizontalGridRestart(rows, actualModifier, actualState, contentPadding, reverse, horizontalArrangement, actualVertical, actualFling, scrollEnabled, content, changed, defaults)
    */
    }
}

fun LessonListScreen(subjectName: String, slug: String, isValidPlaylist: Boolean, onLectureClick: Action2, addToPlaylistClick: Action1, playlist: PlaylistDetailViewModel, composer: Composer, i1: Int) {
    composer.startRestartGroup(-2060729517)
    var dirty = if ((i1 and 0xe) == 0) (if (composer.changed(subjectName)) 4 else 2) or i1 else i1
    if ((i1 and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(isValidPlaylist)) 256 else 128)
    }
    if ((i1 and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLectureClick)) 2048 else 1024)
    }
    val dirtyAll = (if ((0xe000 and i1) == 0) dirty or (if (composer.changedInstance(addToPlaylistClick)) 16384 else 8192) else dirty) or 0x10000
    val playlistVM: PlaylistDetailViewModel
    if ((dirtyAll and 0x5b68b) == 74882 && composer.skipping) {
        composer.skipToGroupEnd()
        playlistVM = playlist
    } else {
        composer.startDefaults()
        if ((i1 and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            playlistVM = playlist
        } else {
            composer.startReplaceableGroup(1890788296)
            // Composition must provide a ViewModelStoreOwner here, otherwise this throws.
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = com.google.common.util.concurrent.q_2.x(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Creation extras come from the owner when it supplies defaults, otherwise they are
            // empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyModelExtras.INSTANCE
            val vm = i0.R(PlaylistDetailViewModel::class.java, owner, factory, extras, composer)
            composer.endGroup(false)
            composer.endGroup(false)
            playlistVM = vm as PlaylistDetailViewModel
        }
        composer.endDefaults()
        val dataWrapper = FlowStates.collect(playlistVM.errors, composer)

        // The effect is keyed on a constant, so it launches once on entry and is not restarted
        // when the arguments change.
        RuntimeFunctions.launchedEffect(composer, LessonLoadEffect(playlistVM, subjectName, isValidPlaylist, null), UnitValue.INSTANCE)

        val field0 = FlowStates.collect(playlistVM.lectures, composer)
        val lectures = FlowStates.collect(playlistVM.currentLecture, composer)
        val isEmpty = ListComposables.observe(playlistVM.playback, composer)
        val base = EmptyModifier.INSTANCE
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, base)
        val constructor = NodeFactory.constructor
        if (composer.applier !is Applier) {
            RuntimeFunctions.invalidApplier()
            error("Invalid applier")
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.set(composer, NodeFactory.setMeasurePolicy, measurePolicy)
        RuntimeFunctions.set(composer, NodeFactory.setLocals, locals)
        val setKeyHash = NodeFactory.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeFunctions.set(composer, NodeFactory.setModifier, materialized)
        ErrorDialogs.show(dataWrapper.value as HashMap<*, *>, PlaylistErrorHandler(playlistVM, 2), composer, 8)

        val empty = (field0.value as List<*>).isEmpty()
        val centerHorizontally = Alignments.centerHorizontally
        if (empty) {
            composer.startReplaceGroup(240887175)
            val offStr = com.bumptech.glide.d_2.P(2131886252, composer)
            val textModifier = d_2.u(d_2.s(androidx.compose.foundation.layout.a_2.o(d_2.c(1.0f, base), 0.0f, 70f, 0.0f, 0.0f, 13),
                Alignments.centerVertically, 2), centerHorizontally, 2)
            composer.startReplaceGroup(1116161527)
            // The click handler is rebuilt whenever the list state object itself changes.
            val listChanged = composer.changed(field0)
            var remembered = composer.rememberedValue()
            if (listChanged || remembered === ComposerMarkers.empty) {
                remembered = EmptyStateClick(field0, 2)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Action0
            composer.endGroup(false)
            TextComposable.Text(offStr, i0.S(textModifier, onClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle, composer, 0, 0, 65532)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(241400814)

            val content = LessonListContent(field0, playlistVM, lectures, isEmpty, onLectureClick, addToPlaylistClick)

            ListComposables.LazyColumn(null, null, null, false, null, centerHorizontally, null, false, content, composer, 196608, 223)

            composer.endGroup(false)
        }
        composer.endGroup(true)
    }

    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.block = LessonListRestart(subjectName, slug, isValidPlaylist, onLectureClick, addToPlaylistClick, playlistVM, i1)
    }
}

/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 770-841, kept in place).
fun LectureDetails(lecture: BitmapLoader?, currentLecture: Modifier2, composer: Composer, i2: Int) {
    composer.startRestartGroup(-1753501208)
    var dirty = if ((i2 and 0xe) == 0) (if (composer.changed(lecture)) 4 else 2) or i2 else i2
    if ((i2 and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(null)) 32 else 16)
    }
    if ((i2 and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(currentLecture)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(910160286)
        // Only BitmapLoader is handled. A null lecture also fails this check and throws.
        if (lecture !is BitmapLoader) {
            throw NoWhenBranchMatchedException()
        }
        val ctx = composer.consume(LocalContext) as Context
        // The drawable is loaded from the resource id on every pass through this branch and is not
        // remembered.
        val drawable = ComposeHelpers.painterOf(ctx.getDrawable(lecture.resId))
        composer.endGroup(false)
        ImageComposables.Image(drawable, null, currentLecture, null, null, 0.0f, null, composer, (dirty and 0x70) or 8 or (dirty and 0x380), 120)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LectureDetailsRestart(lecture, currentLecture, i2)
    }
}

fun DrawableIcon(modifier: Modifier2, composer: Composer, i: Int) {
    composer.startRestartGroup(-1856253139)
    // Mask 0xb leaves 2 only when the modifier was reported unchanged and the force bit is clear.
    if ((((if ((i and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or i else i)) and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val measurePolicy = EmptyMeasurePolicy.INSTANCE
        composer.startReplaceableGroup(544976794)
        val keyHash = composer.compoundKeyHash
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val locals = composer.currentLocals()
        val constructor = NodeFactory.constructor
        composer.startReplaceableGroup(1405779621)
        if (composer.applier !is Applier) {
            RuntimeFunctions.invalidApplier()
            throw null
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeFactoryWrapper(constructor, 7))
        } else {
            composer.useNode()
        }
        RuntimeFunctions.set(composer, NodeFactory.setMeasurePolicy, measurePolicy)
        RuntimeFunctions.set(composer, NodeFactory.setLocals, locals)
        RuntimeFunctions.set(composer, NodeFactory.setModifier, materialized)
        val setKeyHash = NodeFactory.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
        }
        // The first close ends the node. The next two close the replaceable groups in reverse
        // order of opening.
        composer.endGroup(true)
        composer.endGroup(false)
        composer.endGroup(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = EmptyBoxRestart(modifier, i, 1)
    }
}

*/
var sharedBitmapImage: ImageVector? = null
var useLegacyViewApi: Boolean = true

fun setBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    view.setTag(2131362473, onBackPressedDispatcherOwner)
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 847-856, kept in place).
}

fun applyShadow(a_4: Modifier2, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, i: Int): Modifier2 {
    // Float.compare ranks NaN above 0, so a NaN elevation still adds a shadow. An elevation of 0
    // or below returns the modifier unchanged.
    val flag = java.lang.Float.compare(elevation, 0f) > 0
    // Mask bits 8 and 0x10 mean the two colours were not passed, so each becomes Unspecified.
    val color = if (((i and 8) != 0)) Color.Unspecified else ambientColor
    val color2 = if (((i and 0x10) != 0)) Color.Unspecified else spotColor
    return if (((java.lang.Float.compare(elevation, 0f) <= 0) && !flag)) a_4 else a_4.then(ShadowGraphicsLayerElement(elevation, shape, flag, color, color2))
*/
}

fun setGroupSuppressLayout(view: ViewGroup, enabled: Boolean) {
    // From API 29 the call is made directly. Below that it is tried once, and a NoSuchMethodError
    // switches further attempts off for the whole process.
    if (Build.VERSION.SDK_INT >= 29) {
        ReleasableResource.suppressLayout(view, enabled)
    } else if ((useLegacyViewApi)) {
        try {
            ReleasableResource.suppressLayout(view, enabled)
        } catch (e: NoSuchMethodError) {
            useLegacyViewApi = false
        }
    }
}

/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 873-906, kept in place).
fun resolveTypeface(style: Int, typeface: Any?, weight: FontDescriptor, variations: Colors, paint: Int): Any? {
    if ((typeface is Typeface)) {
        val boldRequested = FontMatch.matches(style, 1) || FontMatch.matches(style, 2)
        // Synthetic bold is needed only when bold is requested, the requested weight is at or
        // above the threshold, and the font's own weight is below it.
        val base = if (boldRequested && weight.weight != variations) {
            val threshold = Colors.boldThreshold
            ((variations.compareTo(threshold) >= 0) && (weight.weight.value < threshold.value))
        } else {
            false
        }
        val italicRequested = FontMatch.matches(style, 1) || FontMatch.matches(style, 3)
        val shouldItalic = italicRequested && !FontFlags.matches(paint, weight.style)
        if (shouldItalic || base) {
            // Before API 28 only the style constants can be used: 0 normal, 1 bold, 2 italic, 3
            // bold italic. From API 28 an exact weight and italic flag are passed instead.
            return if (Build.VERSION.SDK_INT < 28) {
                var typefaceStyle = if (shouldItalic && FontFlags.matches(paint, 1)) 1 else 0
                val isItalic = (typefaceStyle != 0)
                val effStyle = if (isItalic && base) 3 else
                    if (base) 1 else
                        if (isItalic) 2 else 0
                Typeface.create(typeface, effStyle)
            } else {
                val targetWeight = if (base) variations.value else weight.weight.value
                val italic = if (shouldItalic) FontFlags.matches(paint, 1) else FontFlags.matches(weight.style, 1)
                TypefaceVariations.instance.create(typeface, targetWeight, italic)
            }
        }
    }
    // Anything that is not a Typeface, or a Typeface that needs no change, is returned as given.
    return typeface
}

*/
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun toTriStateByte(value: Boolean?): Byte {
    // The mapping is true to 1, false to 0 and null to -1.
    val v: Int = if (value != null) {
        if (value) 1 else 0
    } else {
        -1
    }
    return v.toByte()
}

fun fromTriStateByte(raw: Byte): Boolean? {
    val r = raw.toInt()
    // Any byte other than 0 or 1 reads back as null, not only -1.
    return when {
        r == 0 -> false
        r == 1 -> true
        else -> null
    }
}

fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
    // This must be read in the same order it was written. Any nonzero marker counts as present.
    return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
}

fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
    if (parcelable != null) {
        // The marker int is always written, so the reader can tell a missing value apart from a
        // present one.
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
    } else {
        parcel.writeInt(0)
    /* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 948-993, kept in place).
    }
}

fun cancelWorkRecursively(workManager: WorkManagerCore, id: String) {
    val database: WorkDatabase = workManager.workDatabase
    val specDao = database.workSpecDao()
    val dependencyDao = database.dependencyDao()
    val pending = ArrayUtils.toArrayList(arrayOf(id))
    // Cancels the work and every work that depends on it
    while (!pending.isEmpty()) {
        // The ids are kept as a stack, so dependents are visited depth-first. Work already in
        // state 3 or 4 is not updated, but its dependents are still visited.
        val current = ListUtils.removeLast(pending) as String
        val state = specDao.getState(current)
        if (state != 3 && state != 4) {
            val db = specDao.database as Database
            // This must run off the main thread.
            db.assertNotMainThread()
            val statement: SharedStatement = specDao.cancelStatement as CancelStatement
            val bound = statement.acquire()
            bound.bindString(1, current)
            try {
                db.beginTransaction()
                try {
                    bound.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                // The shared statement is released even when the update or the transaction fails.
                statement.release(bound)
            }
        }
        pending.addAll(dependencyDao.getDependentIds(current))
    }
    val processor = workManager.processor
    // The runner is removed under the processor lock but interrupted after the lock is released.
    val runner = synchronized(processor.lock) {
        WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling $id")
        processor.cancelledIds.add(id)
        processor.removeWork(id)
    }
    WorkProcessor.interrupt(id, runner, 1)
    for (scheduler in workManager.schedulers as List<WorkScheduler>) {
        scheduler.cancel(id)
    */
    }
}

fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        // With no pending failure a close exception propagates. Otherwise it is added to the cause
        // as suppressed so the original failure is kept.
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                Helpers.addSuppressed(cause, closeException)
            }
        }
    }
}

fun areIntsEqual(i1: Int, i2: Int): Boolean {
    return i1 == i2
}

fun firstNonNull(first: Any?, second: Any?): Any {
    if (first != null) {
        return first
    }
    if (second == null) {
        // This throws only when both arguments are null.
        throw NullPointerException("Both parameters are null")
    }
    return second
}

fun getArrowBackIcon(): ImageVector {
    val cached = sharedBitmapImage
    // The icon is built on first use and then reused.
    return cached ?: run {
        val builder = BitmapImageBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24f, 24.0f, 0L, 0, true, 96)
        val fillType = VectorDefaults.fillType
        val brush = Brush(Color2.base)
        val pathBuilder = PathBuilder(5)
        // On a 24x24 grid the path draws an arrow with its tip at (4,12), a shaft from x=7.83 to
        // 20 between y=11 and 13, and head corners near (13.4,5.4) and (13.4,18.6).
        pathBuilder.moveTo(20.0f, 11.0f)
        pathBuilder.horizontalLineTo(7.83f)
        pathBuilder.lineToRelative(5.59f, -5.59f)
        pathBuilder.lineTo(12.0f, 4.0f)
        pathBuilder.lineToRelative(-8.0f, 8.0f)
        pathBuilder.lineToRelative(8.0f, 8.0f)
        pathBuilder.lineToRelative(1.41f, -1.41f)
        pathBuilder.lineTo(7.83f, 13.0f)
        pathBuilder.horizontalLineTo(20.0f)
        pathBuilder.verticalLineToRelative(-2f)
        pathBuilder.close()
        BitmapImageBuilder.addPath(builder, pathBuilder.nodes, brush)
        val icon = builder.build()
        sharedBitmapImage = icon
        icon
    }
}

fun getResourceNameOrId(context: Context, id: Int): String {
    // Ids up to 16777215 (0xFFFFFF, upper byte zero) are returned as decimal text with no lookup.
    // An unknown larger id also falls back to decimal text.
    return if ((id <= 16777215)) {
        id.toString()
    } else {
        try {
            context.getResources().getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    }
}

/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 1070-1089, kept in place).
fun executeAndWrap(i: ResultResolver): ResultValue {
    var baseType = ResultCallbackHolder()
    baseType.cancellation = ResultListener()
    val wrapper = ResultValue(baseType)
    // The future is linked before attach runs, so the resolver can complete it during the call.
    baseType.future = wrapper
    baseType.tag = i.javaClass
    return try {
        // A non-null return from attach replaces the class tag. An exception from attach fails the
        // returned future instead of propagating.
        i.attach(baseType)?.let { returnedType ->
            baseType.tag = returnedType
        }
        wrapper
    } catch (e: Exception) {
        wrapper.delegate.setException(e)
        wrapper
    }
}

*/
fun toSequence(a: NavDestination): Chain {
    return Chains.generate(NavNodeParents.parentOf, a)
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 1092-1109, kept in place).
}

fun validateIntProperty(i1: Int, property: String) {
    val value: String?
    if (System.getSecurityManager() != null) {
        value = AccessController.doPrivileged(
            PrivilegedAction<String> { System.getProperty(property) }
        )
    } else {
        value = System.getProperty(property)
    }
    if (value != null) {
        try {
            Integer.parseInt(value)
        } catch (evt: NumberFormatException) {
            throw JsonException("Value of $property property is not a number", evt)
        }
    }
*/
}

fun hashLong(l: Long): Int {
    // The upper and lower halves are folded with xor, for example 0x1_00000001 gives 1 xor 1 = 0.
    return (l xor ((l ushr 32))).toInt()
}

fun interleave(s: String, s1: String): String {
    val i3 = s.length - s1.length
    // s must be the same length as s1 or one longer. For example "ace" and "bd" give "abcde", and
    // any other length difference throws.
    if (i3 >= 0 && i3 <= 1) {
        val sb = StringBuilder(s1.length + s.length)
        for (i in 0 until s.length) {
            sb.append(s[i])
            if (s1.length > i) {
                sb.append(s1[i])
            }
        }
        return sb.toString()
    }
    throw IllegalArgumentException("Invalid input received")
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 1132-1194, kept in place).
}

@Throws(IOException::class)
fun readFontMetadata(buffer: MappedByteBuffer): FontMetadata {
    val tag = buffer.duplicate().also {
        it.order(ByteOrder.BIG_ENDIAN)
        (it as Buffer).position(it.position() + 4)
    }
    // The count is an unsigned 16-bit value read after the 4 bytes skipped above. More than 100
    // tables is treated as unreadable rather than scanned.
    val localeCount = tag.short.toInt() and 0xFFFF
    if (localeCount > 100) {
        throw IOException("Cannot read metadata.")
    } else {
        (tag as Buffer).position(tag.position() + 6)
        var metadataDataType: Long = -1
        // Search the table directory for the "meta" table
        for (i in 0 until localeCount) {
            val tag2 = tag.int
            (tag as Buffer).position(tag.position() + 4)
            val p = tag.int.toLong() and 0xffffffffL
            (tag as Buffer).position(tag.position() + 4)
            // Table directory records are 16 bytes each: tag, skipped checksum, offset and skipped
            // length. A matching tag keeps the offset, which counts from the start of the file,
            // and ends the search.
            if (1835365473 == tag2) {
                metadataDataType = p
                break
            }
        }
        if (metadataDataType != -1L) {
            (tag as Buffer).position(tag.position() + (metadataDataType - tag.position()).toInt())
            (tag as Buffer).position(tag.position() + 12)
            val len = tag.int.toLong() and 0xffffffffL
            for (i2 in 0 until len) {
                // Each data map is three ints: a tag, an offset from the start of the table, and a
                // length that is read and discarded.
                val dataType = tag.int
                val a = tag.int.toLong() and 0xffffffffL
                tag.int
                if (1164798569 == dataType || 1701669481 == dataType) {
                    (tag as Buffer).position((metadataDataType + a).toInt())
                    return FontMetadata(3).also { meta ->
                        tag.order(ByteOrder.LITTLE_ENDIAN)
                        // From here the data is little-endian. The int at the data start is the
                        // offset to the root table. The int stored at the root table is subtracted
                        // from it to find the vtable, whose first short is the vtable's size.
                        val vtableOffset = tag.getInt(tag.position())
                        val vtablePos = tag.position() + vtableOffset
                        meta.buffer = tag
                        meta.tableOffset = vtablePos
                        meta.vtableOffset = vtablePos - tag.getInt(vtablePos)
                        meta.vtableSize = (meta.buffer as ByteBuffer).getShort(meta.vtableOffset)
                    }
                }
            }
            // Reaching here means the table was found but no data map had one of the two accepted
            // tags.
            throw IOException("Cannot read metadata.")
        }
        // Reaching here means no table record matched.
        throw IOException("Cannot read metadata.")
    }
*/
}

fun forEachChunk(map: HashMap<Any, Any?>, action: Action1) {
    val maxSize = 999
    // At most 999 entries are passed per call, so 2000 entries give calls of 999, 999 and 2. The
    // same map is cleared after each call, so action must not keep it. An empty input makes no
    // call.
    val chunk = HashMap<Any, Any?>(maxSize)
    for (key in map.keys) {
        chunk[key] = map[key]

        if (chunk.size == maxSize) {
            action.invoke(chunk)
            chunk.clear()
        }
    }
    if (chunk.isNotEmpty()) {
        action.invoke(chunk)
    }
}

fun roundToInt(f: Float): Int {
    if ((f).isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // NaN is rejected first. Math.round rounds halves up (2.5f gives 3, -2.5f gives -2) and clamps
    // infinities to the Int limits.
    return Math.round(f)
}

fun roundToLong(d: Double): Long {
    if ((d).isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // This follows the same rules as the Float overload, with the Long limits.
    return Math.round(d)
}
