/*
 * Renders list items and screen content by driving the Compose Composer directly, and kind chooses
 * what is drawn from the data, callback and scope slots. Kind 0 shows the settings screen. Kind 1
 * draws a clickable rounded banner image inside a box node that it emits itself. Kinds 2 and 3
 * draw playlist rows. The last kind draws one transcript line and highlights it when it matches
 * the selected line. The item-based kinds read p2 as the index and p3 as the Composer, and kinds 2
 * and above also read p4 as the changed flags that decide skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.lecture.ui

import actions.ScreenAction
import android.content.Context
import app.download.TranscriptUtils
import app.download.parseTranscriptItem
import app.screens.PlaylistClickAction
import app.screens.TranscriptSeekAction
import boxes.BoxPolicies
import callbacks.ComposableFunction1
import callbacks.ComposableFunction4
import com.melredex.bvks.elasticsearch.BannerListModelItem
import com.melredex.bvks.model.Playlist
import draw.ClipModifiers
import fonts.FontWeights
import graphics.Colors
import images.GlideImage
import kotlin.jvm.internal.Ref
import loaders.BitmapLoader
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavController
import node.NodeProperties
import outline.ComposeOutlines
import paragraph.TextAlignment
import placeholders.DrawablePlaceholder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import runtime.RuntimeHelpers
import runtime.TreeApplier
import runtime.currentLocals
import runtime.endGroup
import runtime.isSkipping
import settings.SettingsScreen
import shapes.CornerShapes
import text.TextStyling
import androidx.compose.material3.ColorScheme
import theme.Texts
import theme.ThemeLocals
import theme.contentColor
import ui.Alignments
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import units.TextUnits
import viewmodel.AppViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.PlaylistViewModel

/**
 * The three slots are untyped, and each kind casts them differently. For example, data is a List,
 * a nullable List, a Ref.ObjectRef holding a List, or a State of a List, depending on kind.
 */
class ScreenContentBuilder(
    val data: Any,
    val callback: Any,
    val scope: Any,
    val kind: Int
) : ComposableFunction4 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val modifier = Modifier
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                // scope must be a NavController here. Its wrapper is passed as the back-press
                // handler, and callback is passed as a ScreenAction.
                val navHandleBackPress = ResultValue(
                    scope as NavController,
                    9
                )
                SettingsScreen(data as AppViewModel, navHandleBackPress, callback as ScreenAction, composer, 0)
                return Unit
            }
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val bannerCount = data as List<*>
                // The banner at index p2 is taken from the list; an index outside the list throws.
                val bottomPadding = bannerCount[index] as BannerListModelItem
                val cornerRadius = 8f
                // The box is clipped to rounded corners of radius 8 and made clickable through
                // ItemClickAction, which gets the banner, callback as a Context and scope as a
                // ComposableFunction1.
                val boxModifier = androidx.compose.foundation.a_2.f(
                    ClipModifiers.clip(
                        androidx.compose.foundation.layout.d_2.c(1.0f, modifier),
                        CornerShapes.rounded(cornerRadius)
                    ),
                    false,
                    null,
                    ItemClickAction(bottomPadding, callback as Context, scope as ComposableFunction1, 3),
                    7
                )
                // Emits a box layout node around the banner image
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = NodeProperties.nodeFactory
                if (composer.applier !is TreeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and the property setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, NodeProperties.setMeasurePolicy, measurePolicy)
                RuntimeHelpers.setNodeProperty(composer, NodeProperties.setCompositionLocals, locals)
                val setKeyHash = NodeProperties.setCompositeKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs from it, so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, NodeProperties.setModifier, materialized)
                // The image uses the same rounded clip as the box and crops to fill its bounds,
                // with the same drawable placeholder given in both placeholder positions.
                GlideImage(
                    bottomPadding.image,
                    ClipModifiers.clip(
                        androidx.compose.foundation.layout.d_2.c(1.0f, modifier),
                        CornerShapes.rounded(cornerRadius)
                    ),
                    null,
                    ContentScale.Crop,
                    0.0f,
                    null,
                    DrawablePlaceholder(2131230916),
                    DrawablePlaceholder(2131230916),
                    null,
                    null,
                    composer,
                    24624,
                    0,
                    1640
                )
                // Ends the box's group after the image has been emitted inside it.
                composer.endGroup(true)
                return Unit
            }
            2 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Skips when the index is unchanged and recomposition can be skipped
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val bottomPadding = callback as PlaylistViewModel
                    // data may be typed as nullable, but the !! below makes a null list throw when
                    // a row is drawn.
                    val bannerCount = data as List<*>?
                    val contentPadding = bannerCount!![index] as Playlist
                    val item = contentPadding
                    // PlaylistClickAction gets scope as a ComposableFunction1, the playlist and
                    // the code 0; kind 3 passes 1 instead.
                    val onClick = PlaylistClickAction(
                        scope as ComposableFunction1,
                        item,
                        0
                    )
                    BitmapLoader.playlistItem(bottomPadding, item, onClick, composer, 72)
                }
                return Unit
            }
            3 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Skipping needs the masked flags to equal 144. If p4 is 128 and
                // composer.changed(index) is false, 128 or 16 gives 144, and the row is skipped
                // while the composer is skipping. If p4 is 0, the result is 16, so the row is
                // always composed.
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The list is read from the Ref's element on every call, so replacing the
                    // element makes later rows use the new list.
                    val bannerCount = (data as Ref.ObjectRef<*>).element as List<*>
                    val contentPadding = bannerCount[index] as Playlist
                    val item = contentPadding
                    val onLongPress = PlaylistClickAction(
                        scope as ComposableFunction1,
                        item,
                        1
                    )
                    BitmapLoader.playlistItem(callback as PlaylistViewModel, item, onLongPress, composer, 72)
                }
                return Unit
            }
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Same skip test as in kinds 2 and 3.
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val bannerCount = data as State<*>
                    // Each entry is a Pair whose second value is the raw transcript text passed to
                    // parseTranscriptItem.
                    val item = (bannerCount.value as List<*>)[index] as Pair<*, *>
                    val transcriptText = TranscriptUtils.parseTranscriptItem(item.second as String)
                    val fontSize = TextUnits.sp(18)
                    val selectedIndex = callback as MutableIntState
                    val color: Long
                    // A line is highlighted when the selected index is below the list size and its
                    // entry equals the entry at that index. With three entries and selectedIndex
                    // 1, row 1 matches; selectedIndex 3 leaves every row dimmed. Matching uses
                    // equality, so duplicate entries are highlighted together.
                    if (selectedIndex.intValue < (bannerCount.value as List<*>).size &&
                        (bannerCount.value as List<*>)[index] == (bannerCount.value as List<*>)[selectedIndex.intValue]
                    ) {
                        // Each color branch sits in its own replaceable group with a different
                        // key, so the composer can tell the two branches apart across
                        // recompositions.
                        composer.startReplaceableGroup(1423549238)
                        color = (composer.consume(ThemeLocals.colorPalette) as ColorScheme).contentColor
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceableGroup(1423551903)
                        // Unselected lines use the theme content color at half alpha.
                        color = Colors.withAlpha(0.5f, (composer.consume(ThemeLocals.colorPalette) as ColorScheme).contentColor)
                        composer.endGroup(false)
                    }
                    val style = TextStyling(color, fontSize, null, 0L, 0, 0L, 16777212)
                    // The same test chooses the emphasized font weight for the highlighted line.
                    val fontWeight = if (selectedIndex.intValue < (bannerCount.value as List<*>).size &&
                        (bannerCount.value as List<*>)[index] == (bannerCount.value as List<*>)[selectedIndex.intValue]
                    ) FontWeights.emphasized else FontWeights.plain
                    // A click on the line hands the player view model and this index to
                    // TranscriptSeekAction.
                    val onClick = TranscriptSeekAction(
                        scope as PlayerViewModel,
                        index
                    )
                    // The text is clickable with the seek action; the color and the 18 sp size go
                    // in through style, and the weight goes in separately.
                    Texts.text(
                        transcriptText,
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 8f, 1),
                            false,
                            null,
                            onClick,
                            7
                        ),
                        0L,
                        0L,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        130524
                    )
                }
                return Unit
            }
        }
    }
}
