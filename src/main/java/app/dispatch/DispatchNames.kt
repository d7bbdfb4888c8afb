package app.dispatch

import app.player.PreferenceStore

// Names the dispatch files call under other forms than the app declares them.

/** The donation prompt's last-opened time, as the settings load caches it from the settings document. */
fun PreferenceStore.setLastOpenedDonationTime(time: Long) = setLastDonationTime(time)
