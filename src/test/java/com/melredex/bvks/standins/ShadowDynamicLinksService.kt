package com.melredex.bvks.standins

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.ConcurrentHashMap

/**
 * The device's Dynamic Links service (in Play services) with its link server, which firebase-dynamic-links reaches
 * through the Play services API: it shortens a long link under the link's own domain, keeping the pair, and resolves
 * an opened short or long link to its deep link, as Play services hands it to the app. Registered for every run in
 * robolectric.properties (which instruments the library's internal package for it).
 */
@Implements(className = "com.google.firebase.dynamiclinks.internal.zze")
class ShadowDynamicLinksService {

    /** Shortening ([ShortDynamicLink.Suffix] aside): the request carries the long link as "dynamicLink". */
    @Implementation
    @Suppress("DEPRECATION")
    fun zza(request: Bundle): Task<ShortDynamicLink> {
        val long = request.getParcelable<Uri>("dynamicLink")
            ?: return Tasks.forException(IllegalArgumentException("no long link"))
        val short = Uri.parse("${long.scheme}://${long.authority}/${links.size + 1}")
        links[short] = long
        return Tasks.forResult(object : ShortDynamicLink {
            override fun getShortLink() = short
            override fun getPreviewLink(): Uri? = null
            override fun getWarnings() = emptyList<ShortDynamicLink.Warning>()
        })
    }

    /** The opened link's data: what Play services put in the intent, else the deep link of the link opened (none for another link). */
    @Implementation
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        SafeParcelableSerializer.deserializeFromIntentExtra(intent, EXTRA, DynamicLinkData.CREATOR)
            ?.let { return Tasks.forResult(PendingDynamicLinkData(it)) }
        val opened = intent.data ?: return Tasks.forResult(null)
        val deep = (links[opened] ?: opened).getQueryParameter("link") ?: return Tasks.forResult(null)
        return Tasks.forResult(PendingDynamicLinkData(DynamicLinkData(opened.toString(), deep, 0, System.currentTimeMillis(), Bundle(), null)))
    }

    companion object {
        private const val EXTRA = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"

        /** The short links made, with their long links. */
        val links = ConcurrentHashMap<Uri, Uri>()
    }
}
