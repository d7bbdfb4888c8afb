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
import app.backpress.FetchTimeRecord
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
import app.material.TextStyleProvider
import app.material.bodyStyle
import app.material.labelStyle
import app.material.titleStyle
import app.material.TypographyLocals
import app.modifiers.Alignments
import app.modifiers.EmptyModifier
import app.modifiers.Modifier2
import app.modifiers.ModifierMaterializer
import app.navgraph.NavNode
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
import app.vector.BitmapImage
import app.vector.BitmapImageBuilder
import app.vector.VectorDefaults
import androidx.compose.ui.text.style.TextAlign
import com.google.firebase.Firebase
import runtime.block
import runtime.currentLocals
import runtime.endGroup
import com.google.firebase.auth.auth
import java.io.Closeable

fun NavigationContent(viewModel: BaseLectureViewModel, title: String, navigationActions: NavHolder, modifier: Modifier2, state: SeekRequest, composer: Composer, changed: Int) {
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

fun ScaffoldContent(content: Modifier2, onProfileClick: ProfileAction, composer: Composer, changed: Int) {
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
        val phi = (composer.consume(typography) as TextStyleProvider).titleStyle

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
        TextComposable.Text(name, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null, (composer.consume(typography) as TextStyleProvider).bodyStyle, composer, 0, 0, 65022)

        val email = firebase.auth.currentUser?.email ?: ""
        TextComposable.Text(email, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null, (composer.consume(typography) as TextStyleProvider).labelStyle, composer, 0, 0, 65022)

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
            val extras = if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else EmptyModelExtras.INSTANCE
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
                (composer.consume(TypographyLocals.localTypography) as TextStyleProvider).bodyStyle, composer, 0, 0, 65532)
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

var sharedBitmapImage: BitmapImage? = null
var useLegacyViewApi: Boolean = true

fun setBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: FetchTimeRecord) {
    view.setTag(2131362473, onBackPressedDispatcherOwner)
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

fun getArrowBackIcon(): BitmapImage {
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

fun toSequence(a: NavNode): Chain {
    return Chains.generate(NavNodeParents.parentOf, a)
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
