/*
 * Passes view models the download tracker and player renderers, both taken from AppContainer.
 */
package app.download

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import app.offline.DownloadTracker

/** The name the view models give AppContainer. */
object DownloadUtil {
    /**
     * This reads the shared instance, not a new container.
     */
    fun getDownloadTracker(context: Context): DownloadTracker = AppContainer.instance.getDownloadManager(context)

    fun buildRenderersFactory(context: Context): DefaultRenderersFactory = AppContainer.createClient(context)
}
