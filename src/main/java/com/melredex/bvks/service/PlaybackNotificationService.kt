/*
 * Hosts the ExoPlayer behind a MediaSession that every controller shares. onCreate takes the
 * repository and preference store from AppComponent, builds the player over the download cache and
 * creates the session with ResumptionCallback. It then launches PlaylistBuildCoroutine with
 * restoredQueue and starts SyncDelayedStarter on the IO scope. Resumption reads restoredQueue as
 * it stands when asked. onDestroy detaches the Firestore listeners, releases the player and
 * session, then cancels the scope.
 */
package com.melredex.bvks.service

import app.factory.AppComponent
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import androidx.media3.session.MediaSessionService
import app.download.AppContainer
import app.lecture.LectureDao
import app.player.LectureRepository
import app.player.PreferenceStore
import app.sync2.PlaylistBuildCoroutine
import app.sync2.SyncDelayedStarter
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import playback.PlaybackQueue

/**
 * The media session service that owns the player. Downloaded lectures play from the download cache.
 * At start it restores the saved queue, which the session offers when playback is resumed.
 */
@UnstableApi
class PlaybackNotificationService : MediaSessionService() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lectureManager: LectureRepository
    lateinit var preferenceManager: PreferenceStore
    val lectureDao: LectureDao get() = lectureManager.lectureDao
    var lecturesSnapshot: ListenerRegistration? = null
    var infoSnapshot: ListenerRegistration? = null
    /**
     * Null before onCreate and after onDestroy, and onGetSession returns it as it is.
     */
    private var mediaSession: MediaSession? = null

    /** The queue restored at start (what CallbackDispatcher kind 12 holds). */
    private val restoredQueue = object : PlaybackQueue {
        // Starts empty, so a resumption request that arrives before the queue is filled returns no
        // items.
        override var currentItem: MediaItem? = null
        override var items: List<MediaItem> = emptyList()
    }

    override fun onCreate() {
        super.onCreate()
        // The app's singletons: the service may be started before any screen has asked for them
        val component = AppComponent.get(this)
        lectureManager = component.lectureManager.get() as LectureRepository
        preferenceManager = component.preferenceStore.get() as PreferenceStore
        val container = AppContainer.instance
        // A null write sink makes the cache read-only: downloaded media plays from it, and
        // anything else streams upstream without being stored.
        val cacheFactory = CacheDataSource.Factory()
            .setCache(container.getDownloadCache(this))
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(this, container.getDataSourceFactory(this)))
            .setCacheWriteDataSinkFactory(null)
        // Passing true to setAudioAttributes lets the player manage audio focus; noisy handling
        // pauses playback when output becomes noisy, such as unplugged headphones.
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheFactory))
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build(), true
            )
            .setHandleAudioBecomingNoisy(true)
            .build()
        mediaSession = MediaSession.Builder(this, player).setCallback(ResumptionCallback()).build()
        scope.launch(block = PlaylistBuildCoroutine(restoredQueue, this))
        // The live Firestore listeners follow the sync state once the service has settled
        scope.launch { SyncDelayedStarter(this@PlaybackNotificationService, lectureManager).start() }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    /**
     * Nulling the fields after remove makes a second call do nothing.
     */
    fun removeSnapshotListeners() {
        lecturesSnapshot?.remove()
        infoSnapshot?.remove()
        lecturesSnapshot = null
        infoSnapshot = null
    }

    override fun onDestroy() {
        removeSnapshotListeners()
        // The player is released before the session that was built around it.
        mediaSession?.run {
            player.release()
            release()
        }
        mediaSession = null
        scope.cancel()
        super.onDestroy()
    }

    private inner class ResumptionCallback : MediaSession.Callback {
        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo
        ): ListenableFuture<MediaItemsWithStartPosition> {
            val items = restoredQueue.items
            // When nothing matches, including when currentItem is null, the index is -1, which is
            // coerced to 0. Example: with items a, b, c and current b the index is 1, and with
            // current x it is 0. C.TIME_UNSET starts at the default position.
            val index = items.indexOfFirst { it.mediaId == restoredQueue.currentItem?.mediaId }.coerceAtLeast(0)
            return Futures.immediateFuture(MediaItemsWithStartPosition(items, index, C.TIME_UNSET))
        }
    }
}
