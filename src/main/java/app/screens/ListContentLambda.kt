/*
 * Fills a LazyListScope in one of three modes, chosen by the constructor used and recorded in
 * receiver. The two list modes wrap their arguments in an ItemListContent3 and add one item for
 * each list element. The form mode adds a single MenuFormContent item built from the email and
 * password states, a coroutine scope, a snackbar host and a forgot-password callback. All
 * arguments are kept in five untyped slots and cast back in invoke.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.melredex.bvks.model.ItineraryItem
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat

class ListContentLambda : (LazyListScope) -> Unit {
    /**
     * The tag is 1 for search history, 0 for itinerary and 2 for the form; invoke treats any value
     * other than 0 or 1 as the form.
     */
    private val receiver: Int
    /**
     * The meaning of each slot depends on the tag. For example, listOrScope is the item list in
     * modes 0 and 1 and the CoroutineScope in mode 2. The casts in invoke depend on this pairing.
     */
    private val listOrScope: Any?
    private val selectionOrEmail: Any?
    private val dialogOrPassword: Any?
    private val triggerOrSnackbar: Any?
    private val latLngOrCallback: Any?

    constructor(searchList: List<*>, onSelect: (Any?) -> Unit, searchHistoryPage: SearchHistoryPage, dateFormat: SimpleDateFormat, timeFormat: SimpleDateFormat) {
        // The search constructor is declared first but uses tag 1, so the tag does not follow
        // declaration order.
        receiver = 1
        listOrScope = searchList
        selectionOrEmail = onSelect
        dialogOrPassword = searchHistoryPage
        triggerOrSnackbar = dateFormat
        latLngOrCallback = timeFormat
    }

    constructor(itineraryList: List<ItineraryItem>, selectedLatLng: MutableState<LatLng?>, itemClickTrigger: MutableIntState, selectedData: MutableState<ItineraryItem?>, showDialog: MutableState<Boolean>) {
        receiver = 0
        listOrScope = itineraryList
        latLngOrCallback = selectedLatLng
        triggerOrSnackbar = itemClickTrigger
        selectionOrEmail = selectedData
        dialogOrPassword = showDialog
    }

    /**
     * The form mode has no list; its coroutine scope goes into the slot that the other modes use
     * for the list.
     */
    constructor(email: MutableState<String>, password: MutableState<String>, coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState, onForgotPassword: () -> Unit) {
        receiver = 2
        selectionOrEmail = email
        dialogOrPassword = password
        listOrScope = coroutineScope
        triggerOrSnackbar = snackbarHostState
        latLngOrCallback = onForgotPassword
    }

    /**
     * A new ItemListContent3 or MenuFormContent is built on every invoke, from the values stored
     * at construction.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        when (receiver) {
            0 -> {
                val itineraryList = listOrScope as List<ItineraryItem>
                val selectedLatLng = latLngOrCallback as MutableState<LatLng?>
                val itemClickTrigger = triggerOrSnackbar as MutableIntState
                val selectedData = selectionOrEmail as MutableState<ItineraryItem?>
                val showDialog = dialogOrPassword as MutableState<Boolean>
                val content = ItemListContent3(itineraryList, selectedLatLng, itemClickTrigger, selectedData, showDialog)
                // One entry is added for each index from 0 to size minus 1, and the entry count is
                // read when invoke runs. An empty list adds nothing.
                lazyListScope.items(itineraryList.size, itemContent = content)
            }

            1 -> {
                val searchList = listOrScope as List<*>
                val onSelect = selectionOrEmail as (Any?) -> Unit
                val searchHistoryPage = dialogOrPassword as SearchHistoryPage
                val dateFormat = triggerOrSnackbar as SimpleDateFormat
                val timeFormat = latLngOrCallback as SimpleDateFormat
                val content = ItemListContent3(searchList, onSelect, searchHistoryPage, dateFormat, timeFormat)
                // Every element passed here is later cast to ScreenEvent by ItemListContent3, so a
                // search list with other element types fails while drawing.
                lazyListScope.items(searchList.size, itemContent = content)
            }

            else -> {
                // Any tag other than 0 or 1 reaches this branch, and its casts assume the form
                // constructor filled the slots.
                val email = selectionOrEmail as MutableState<String>
                val password = dialogOrPassword as MutableState<String>
                val coroutineScope = listOrScope as CoroutineScope
                val snackbarHostState = triggerOrSnackbar as SnackbarHostState
                val onForgotPassword = latLngOrCallback as () -> Unit
                val content = MenuFormContent(email, password, coroutineScope, snackbarHostState, onForgotPassword)
                // The form is added as exactly one lazy item, whatever the list state.
                lazyListScope.item(content = content)
            }
        }
    }
}
