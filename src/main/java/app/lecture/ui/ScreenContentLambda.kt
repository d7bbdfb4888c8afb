/*
 * Defers one of three screen composables until a composer is given: a lecture screen, an itinerary
 * map, and a screen keyed by FragmentType. Each of the three constructors fixes switchId and maps
 * its named parameters onto shared untyped slots. invoke reads those slots back with the matching
 * casts. So the slot a parameter lands in depends on the constructor: pagerState goes into item
 * for switchId 2, while the map's latLng goes into item for switchId 1.
 */
package app.lecture.ui

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.lecture2.BaseLectureViewModel
import app.player.FragmentType
import app.player.OpenStatisticsAction
import app.screens.ClickAction
import app.screens.DrawerIconClickAction
import app.ui.screens.UiUtils
import com.google.android.gms.maps.model.LatLng
import com.melredex.bvks.model.Lecture

class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the lecture screen and 1 the map; any other value, including the 2 set by the
     * first constructor, reaches the FragmentType branch.
     */
    val switchId: Int
    val subject: Any?
    val state: Any?
    val item: Any?
    val onClick: Function0<*>
    /**
     * Holds the drawer-icon action, the map's index or the lecture's add-to-playlist action,
     * depending on which constructor ran.
     */
    val extra: Any?
    val items: Any?
    val flag: Boolean
    /**
     * Only the lecture branch accepts null here, casting to Function0?; the map and FragmentType
     * branches cast it to non-null types and throw on null.
     */
    val callback: Function<*>?
    val changed: Int

    /**
     * Sets switchId 2, which the when handles in its else case.
     */
    constructor(
        fragmentType: FragmentType,
        navController: NavController,
        pagerState: PagerState,
        onBack: BackAction,
        onDrawerIconClick: DrawerIconClickAction,
        addToPlaylistClick: ItemClickAction,
        flag: Boolean,
        openStatistics: OpenStatisticsAction,
        changed: Int
    ) {
        switchId = 2
        subject = fragmentType
        state = navController
        item = pagerState
        onClick = onBack
        extra = onDrawerIconClick
        items = addToPlaylistClick
        this.flag = flag
        callback = openStatistics
        this.changed = changed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // switchId selects the composable this lambda renders
        when (switchId) {
            0 -> {
                val composer = composerArg as Composer?
                UiUtils.LectureScreen(
                    subject as Modifier?,
                    state as BaseLectureViewModel,
                    item as Lecture,
                    flag,
                    items as List<*>?,
                    onClick as ClickAction,
                    extra as ClickAction,
                    callback as Function0<*>?,
                    composer,
                    Z.e_2.h0(changed or 1)
                )
            }
            // onClick is passed without a cast because the field is already a Function0; for the
            // map it carries the map-click callback.
            1 -> {
                val composer = composerArg as Composer?
                UiUtils.ItineraryMap(
                    subject as Context,
                    state as I8.i_2,
                    items as List<*>,
                    flag,
                    item as LatLng?,
                    extra as Int?,
                    callback as Function1<*, *>,
                    onClick,
                    composer,
                    Z.e_2.h0(changed or 1)
                )
            }
            else -> {
                val composer = composerArg as Composer?
                com.bumptech.glide.c_2.f(
                    subject as FragmentType,
                    state as NavController,
                    item as PagerState,
                    onClick as BackAction,
                    extra as DrawerIconClickAction,
                    items as ItemClickAction,
                    flag,
                    callback as OpenStatisticsAction,
                    composer,
                    Z.e_2.h0(changed or 1)
                )
            }
        }
        return Unit
    }

    /**
     * Builds the map call; latLng in item and the index in extra may both be null, matching the
     * nullable casts in branch 1.
     */
    constructor(
        context: Context,
        cameraPositionState: I8.i_2,
        itineraryList: List<*>,
        flag: Boolean,
        latLng: LatLng?,
        index: Int?,
        onMarkerClick: Function1<*, *>,
        onMapClick: Function0<*>,
        changed: Int
    ) {
        switchId = 1
        subject = context
        state = cameraPositionState
        items = itineraryList
        this.flag = flag
        item = latLng
        extra = index
        callback = onMarkerClick
        onClick = onMapClick
        this.changed = changed
    }

    /**
     * Builds the lecture-screen call; onLectureClick goes into the non-null onClick slot and
     * addToPlaylistClick into extra, and both are cast back to ClickAction without a null check.
     */
    constructor(
        modifier: Modifier?,
        viewModel: BaseLectureViewModel,
        lecture: Lecture,
        flag: Boolean,
        playlists: List<*>?,
        onLectureClick: ClickAction,
        addToPlaylistClick: ClickAction,
        action: Function0<*>?,
        changed: Int
    ) {
        switchId = 0
        subject = modifier
        state = viewModel
        item = lecture
        this.flag = flag
        items = playlists
        onClick = onLectureClick
        extra = addToPlaylistClick
        callback = action
        this.changed = changed
    }
}
