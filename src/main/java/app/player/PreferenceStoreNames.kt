package app.player

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The flows behind the store's read-only `updatedOn` and `lastMetaDataSync`, which the sync code sets. */
val PreferenceStore.updatedOnFlow: MutableStateFlow<Long> get() = updatedOn as MutableStateFlow<Long>

val PreferenceStore.lastMetaDataSyncFlow: MutableStateFlow<Long> get() = lastMetaDataSync as MutableStateFlow<Long>

/** The store's member under a top-level name, which app.sync2's names import. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val PreferenceStore.sharedPreferences: SharedPreferences get() = preferences

/** The deep-search switch as the property NavigationCallbacks sets. */
var PreferenceStore.isDeepSearchEnabled: Boolean
    get() = deepSearchFlow.value
    set(value) = setDeepSearchEnabled(value)

/** The donation time as the property UpdateAndDrawAction sets (the store's field is private). */
var PreferenceStore.lastDonationTime: Long
    get() = getLastDonationTime()
    set(value) = setLastDonationTime(value)

/** Where playback is: the lecture PlayAtPositionCoroutine starts, kept as `current_lecture`. */
fun PreferenceStore.savePlayPosition(lectureId: Long) {
    sharedPreferences.edit().putLong("current_lecture", lectureId).apply()
}

/** The local statistics as the property the listen-record update reads and sets. */
var PreferenceStore.localStatistics: com.melredex.bvks.model.LocalStatisticsModel?
    get() = getLocalStatistics()
    set(value) = setLocalStatistics(value!!)
