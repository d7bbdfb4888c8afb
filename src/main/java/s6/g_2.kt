package s6

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight

/** Play services availability under its compiled name. */
object g_2 {
    @JvmStatic fun b(context: Context, minApkVersion: Int): Int =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion)
}
