package appops

import android.content.Context

/** AppOpsManagerCompat's API 29 helper: the context's op package name. */
object AppOpsNames {
    fun opPackageName(context: Context): String = context.opPackageName
}
