/*
 * Coroutine block that initializes the shared AppContainer from the download service's application
 * while holding the container's lock.
 */
package app.sync2

import app.download.AppContainer
import app.download.init
import com.melredex.bvks.base.BvksApplication
import com.melredex.bvks.service.LectureDownloadService
import kotlinx.coroutines.CoroutineScope

/** Sets up the shared app container with the service's application. */
class AppInitCoroutine(private val service: LectureDownloadService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val application = service.application as BvksApplication
        synchronized(AppContainer) {
            AppContainer.init(application)
            // The non-null assertion throws if init left instance null; the value itself is not
            // kept.
            AppContainer.instance!!
        }
    }
}
