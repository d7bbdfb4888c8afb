/*
 * Holds the itinerary list for a screen as a StateFlow, filled by one Firestore read of the
 * "itinerary" collection that starts when the view model is built. The success callback hands the
 * snapshot to a LectureUpdateHandler, whose callback writes into uiState. A failed read, or any
 * exception while handling the result, sets an empty list instead. The other BaseLectureViewModel
 * overrides do nothing or return empty values, so search, tabs and refresh have no effect on this
 * screen.
 */
package app.lecture2

import android.app.Application
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.LectureUpdateHandler
import app.player.LecturePlayer
import app.player.ListenStatsRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.model.ContactPerson
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Period
import com.melredex.bvks.model.Venue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ItineraryViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager,playerManager,searchManager,statsManager,application,savedStateHandle,syncManager){
    /**
     * Starts as an empty list and is written only from fetchItinerary's callbacks; uiStateFlow
     * gives collectors a read-only view of the same state.
     */
    val uiState = MutableStateFlow<List<ItineraryItem>>(emptyList())
    val uiStateFlow = uiState.asStateFlow()
    init {
        // Only starts the request; its result arrives later through the Task listeners.
        fetchItinerary()
        // Built and held in local values only; neither item is written to uiState.
        val sampleItinerary = ItineraryItem(
            title = mapOf(
                Pair("en", "Various preaching programs"),
                Pair("gu", "વિવિધ પ્રવચન કાર્યક્રમો"),
                Pair("hi", "विभिन्न प्रवचन कार्यक्रम"),
                Pair("ru", "Различные проповеднические программы"),
                Pair("ta", "விவித பிரசங்க நிகழ்ச்சிகள்")
            ),
            description = mapOf(
                Pair("en", "Debitis eos qui tempora nemo vitae aliquid. Debitis eos qui tempora nemo vitae aliquid."),
                Pair("gu", "જીવન માટે ડેબિટિસ ઍક્સ ઇમ્પોર્ટન્ટ છે."),
                Pair("hi", "जीवन के लिए डेबिटिस अत्यंत महत्वपूर्ण है।"),
                Pair("ru", "Debitis очень важен для жизни."),
                Pair("ta", "வாழ்க்கைக்கு டெபிடிஸ் மிகவும் முக்கியமானது.")
            ),
            period = Period(startDate = 1718707600000L, endDate = 1718918600000L),
            venue = Venue(
                name = mapOf(
                    Pair("en", "Main Hall"),
                    Pair("gu", "મુખ્ય હોલ"),
                    Pair("hi", "मुख्य हॉल"),
                    Pair("ru", "Главный зал"),
                    Pair("ta", "முக்கிய ஹால்")
                ),
                latitude = 51.5101,
                longitude = -0.1357
            ),
            contactPerson = ContactPerson(
                name = mapOf(
                    Pair("en", "Sample Contact"),
                    Pair("gu", "નમૂના સંપર્ક"),
                    Pair("hi", "नमूना संपर्क"),
                    Pair("ru", "Пример контакта"),
                    Pair("ta", "மாதிரி தொடர்பு")
                ),
                phoneNumber = "+91 1234567890"
            ),
            images = listOf(
                "https://example.com/image1.jpg",
                "https://example.com/image2.jpg"
            ),
            createdTime = 1718607600000L,
            lastUpdatedTime = 1718614800000L
        )
        val sampleItinerary2 = ItineraryItem(
            title = mapOf(
                Pair("en", "Opening Ceremony"),
                Pair("gu", "પ્રારંભિક સમારંભ"),
                Pair("hi", "उद्घाटन समारोह"),
                Pair("ru", "Церемония открытия"),
                Pair("ta", "திறப்பு விழா")
            ),
            description = mapOf(
                Pair("en", "Inauguration of the event"),
                Pair("gu", "પ્રોગ્રામનું ઉદ્ઘાટન"),
                Pair("hi", "कार्यक्रम का उद्घाटन"),
                Pair("ru", "Открытие мероприятия"),
                Pair("ta", "நிகழ்ச்சியின் தொடக்க விழா")
            ),
            period = Period(startDate = 1719098600000L, endDate = 1719598600000L),
            venue = Venue(
                name = mapOf(
                    Pair("en", "Main Hall"),
                    Pair("gu", "મુખ્ય હોલ"),
                    Pair("hi", "मुख्य हॉल"),
                    Pair("ru", "Главный зал"),
                    Pair("ta", "முக்கிய ஹால்")
                ),
                latitude = 51.5033,
                longitude = -0.1301
            ),
            contactPerson = ContactPerson(
                name = mapOf(
                    Pair("en", "Sample Contact"),
                    Pair("gu", "નમૂના સંપર્ક"),
                    Pair("hi", "नमूना संपर्क"),
                    Pair("ru", "Пример контакта"),
                    Pair("ta", "மாதிரி தொடர்பு")
                ),
                phoneNumber = "+91 1234567890"
            ),
            images = listOf(
                "https://example.com/image1.jpg",
                "https://example.com/image2.jpg"
            ),
            createdTime = 1718607600000L,
            lastUpdatedTime = 1718614800000L
        )
    }
    /**
     * No-op, so the itinerary is never reloaded after the fetch started in init.
     */
    override fun refreshUi() {
    }
    override fun onTabSelected(tab: Int) {
    }
    override fun getActiveFilters() = HashMap<String, Any>()
    override fun onSearch(search: String) {
    }
    override fun getLayoutId() = 0

    override fun getTitle() = ""

    /**
     * Reads the whole collection once with get() rather than a listener, so later changes to the
     * documents are not picked up by this view model.
     */
    private fun fetchItinerary() {
        // Shared failure handler, also used when a successful result cannot be read
        val onFailure: (Exception) -> Unit = { uiState.value = emptyList() }
        val firestore = FirebaseFirestore.getInstance()
        // Taken before the request, so the logged duration covers the network read plus handling;
        // the same value is passed to LectureUpdateHandler.
        val startTime = System.currentTimeMillis()
        val itineraryCollection = firestore.collection("itinerary")
        val task = itineraryCollection.get()
        // Without an executor argument, these Task listeners run on the main thread.
        task.addOnSuccessListener { snapshot ->
            try {
                // Maps every document to ItineraryItem. The list is used only for the count in the
                // log, and a document that cannot be mapped throws into the catch below.
                val items = snapshot.toObjects(ItineraryItem::class.java)
                // The screen shows only the stops whose period has not ended yet, in date order.
                LectureUpdateHandler({ shown: List<ItineraryItem> -> uiState.value = shown }, startTime, 3).invoke(snapshot)
                // For example, a read started at startTime 1000 and logged at 1350 reports 350 ms.
                Log.d("ItineraryViewModel", "Loaded ${items.size} itinerary items in ${System.currentTimeMillis() - startTime} ms")
            } catch (e: Exception) {
                // Any exception from mapping or from the handler ends in an empty list, the same
                // result as a failed read.
                onFailure(e)
            }
        }.addOnFailureListener(onFailure)
    }

}
