package R8

import android.content.SharedPreferences
import app.player.PreferenceStore

/** PreferenceStore under its compiled name. */
typealias G0_2 = PreferenceStore

/** `A0`: the shared instance. */
val PreferenceStore.Companion.A0: PreferenceStore? get() = PreferenceStore.instance

/** `a`: the preferences file. */
val PreferenceStore.a: SharedPreferences get() = preferences

/** `e()`: the chosen language code, empty when none. */
fun PreferenceStore.e(): String = getLanguage()

/** `q0`: the app's version code, the default of the last skipped update code. */
val PreferenceStore.q0: Int get() = dataVersion
