package app.dispatch

import android.app.PendingIntent
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import android.view.View
/* Library internals (imports of the library parts below), out of the build:
import codec.CodecInfo
import codec.CodecUtil
import codec.ScoreProvider
import collection.ItemList
import collection.RegularItemList
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.data.model.PendingIntentRequiredException
*/
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.DocumentSnapshot
/* Library internals (imports of the library parts below), out of the build:
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
*/
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.melredex.bvks.model.SettingsModel
import com.melredex.bvks.model.StatisticsModel
/* Library internals (imports of the library parts below), out of the build:
import compat.CompatWrapper
import content.ContentBuilder
import content.ContentBuilderCompat
import content.ViewContent
import engine.PlayerCore
import function.Mapper
import inputcontent.InputContentImpl
*/
import java.lang.reflect.Type
/* Library internals (imports of the library parts below), out of the build:
import json.AdapterCache
import linking.LinkingHandler
*/
import listeners.SettingsLoadListener
import listeners.StatisticsLoadListener
/* Library internals (imports of the library parts below), out of the build:
import loading.LoadController
import loading.LoadTask
import okhttp3.Call
import okhttp3.EventListener
import player.MediaInfo
import player.PlaybackInfo
import player.PlayerListener
import player.TrackFormat
import player.TrackGroup
import playerutil.ListenerEvent
import playerutil.ValueConsumer
*/
import app.player.PreferenceStore
/* Library internals (imports of the library parts below), out of the build:
import resource.Resource
import smartlock.SmartLockHandler
import text.TextCues
import trackselection.SelectionParameters
import trackselection.TrackCandidate
import trackselection.TrackInfoFactory
*/

// One object standing in for many small callbacks; kind picks the behaviour.
@Suppress("UNCHECKED_CAST")
public class MultiCallbackHandler(
    @JvmField public val target: Any?,
    @JvmField public val kind: Int,
) : OnFailureListener, OnCompleteListener<Any?> {
  /* Library internals (the Media3, ExoPlayer, OkHttp, Crashlytics, track-selection and Firestore interfaces of the library parts below), out of the build:
) : ControllerTask,
    SessionTask,
    ControllerCallbackTask,
    ValueConsumer,
    PlayerTask,
    OnFailureListener,
    ListenerEvent,
    OnCompleteListener<Any?>,
    Mapper,
    EventListener.Factory,
    ScoreProvider,
    Continuation<Any?, Any?>,
    TrackInfoFactory,
    Deferred.DeferredHandler<Any?> {
  */
  
  /* Library internals (Media3 session/controller tasks, track selection, androidx.core input content, Moshi-style adapter lookup, OkHttp event-listener factory), out of the build:
  /**
   * Target must be a ValueConsumer; the player is passed on unchanged.
   */
  public override fun run(player: PlayerWrapper, controller: ControllerInfo) {
    (target as ValueConsumer).accept(player)
  }
  
  public override fun accept(obj: Any?) {
    (obj as PlayerWrapper).setSurface(target as Surface)
  }
  
  public override fun apply(arg: Any?): Any? = (target as AdapterCache).adapterFor(arg as Type)
  
  public override fun create(call: Call): EventListener = target as EventListener
  
  public override fun applyToController(controller: SessionControllerImpl) {
    when (kind) {
      0 -> {
        // Only applied when connected with no queued updates, so it cannot overwrite state those
        // updates will change.
        if (controller.isConnected() && controller.pendingUpdates.isEmpty()) {
          val playerInfo = controller.playerState.positionInfo
          val update = target as PositionInfo
          // An update that is not strictly newer, or that canReplace rejects, is discarded.
          if (playerInfo.timestamp < update.timestamp && PositionInfoUtil.canReplace(update, playerInfo)) {
            controller.playerState = controller.playerState.withPositionInfo(update)
          }
        }
      }
      else -> controller.applyUpdate(target as PendingUpdate)
    }
  }
  
  /**
   * Builds one candidate per track. formatSupport needs at least trackGroup.length entries, or
   * indexing throws.
   */
  public override fun createTrackInfos(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): RegularItemList {
    val builder = ItemList.builder()
    var i = 0
    while (i < trackGroup.length) {
      val trackIndex = i
      val support = formatSupport[trackIndex]
      builder.add(TrackCandidate(rendererIndex, trackGroup, trackIndex, target as SelectionParameters, support))
      i++
    }
    return builder.build()
  }
  
  public fun commitContentCompat(inputContent: CompatWrapper, flags: Int, extras: Bundle?): Boolean {
    var extrasLocal = extras
    // When bit 0 of flags is set on API 25+, permission is requested first. If that fails, the
    // content is rejected.
    if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
      try {
        (inputContent.impl as InputContentImpl).requestPermission()
      } catch (e: Exception) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
        return false
      }
      val inputContentInfo = (inputContent.impl as InputContentImpl).unwrap() as Parcelable
      // Copies the caller's extras instead of changing them.
      extrasLocal = if (extrasLocal == null) Bundle() else Bundle(extrasLocal)
      extrasLocal.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
    }
    val clipData = ClipData((inputContent.impl as InputContentImpl).description(), ClipData.Item((inputContent.impl as InputContentImpl).contentUri()))
    // API 31+ uses CompatWrapper and older versions use ContentBuilderCompat. Both set source 2.
    val builder: ContentBuilder = if (Build.VERSION.SDK_INT >= 31) CompatWrapper(clipData, 2) else ContentBuilderCompat().apply { clip = clipData; source = 2 }
    builder.setLinkUri((inputContent.impl as InputContentImpl).linkUri())
    builder.setExtras(extrasLocal)
    // True only when performReceiveContent returns null.
    return ViewContent.performReceiveContent(target as View, builder.build()) == null
  }
  
  @Throws(RemoteException::class)
  public override fun sendPendingIntent(callback: ControllerCallback, sequence: Int) {
    callback.setSessionActivity(sequence, target as PendingIntent)
  }
  
  public override fun dispatchAction(session: SessionImpl, controller: ControllerInfo, sequence: Int): Any? = when (kind) {
    3 -> session.setItems(controller, target as RegularItemList)
    5 -> (session as LibrarySessionImpl).onLibraryRequest(controller, target as LibraryRequest)
    else -> {
      // A released session skips both the player action and the result, but the same value is
      // returned either way.
      if (!session.isReleased()) {
        (target as PlayerTask).run(session.playerWrapper, controller)
        SessionStub.sendResult(controller, sequence, SessionResult(0))
      }
      com.google.common.util.concurrent.v_2.b
    }
  }
  */
  
  public override fun onFailure(exception: Exception) {
    when (kind) {
  /* Library internals (FirebaseUI account linking (kind 8)), out of the build:
      8 -> {
        (target as LinkingHandler).apply {
          // A collision goes to onCollision with the updated credential and is not reported as a
          // failure.
          if (exception is FirebaseAuthUserCollisionException) {
            onCollision(exception.updatedCredential)
          } else {
            setResult(Resource.failure(exception))
          }
        }
      }
  */
      else -> {
        // Other kinds log the error and then still invoke target.
        Log.w("K0", "Error writing notification settings", exception)
        (target as () -> Unit).invoke()
      }
    }
  }
  
  /* Library internals (Firestore credentials provider, Media3 download progress and player listener events), out of the build:
  public override fun handle(provider: Provider<Any?>) {
    FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
  }
  
  public fun onProgress(contentLength: Long, bytesLoaded: Long) {
    val listener = (target as LoadTask).listener
    if (listener != null) {
      // Percent loaded, or -1 when the length is unknown (-1) or zero, which also avoids dividing
      // by zero. For example, 512 of 2048 bytes gives 25.0.
      val progress = if (contentLength != -1L && contentLength != 0L) bytesLoaded * 100.0f / contentLength else -1.0f
      val loader = listener as LoadController
      loader.progress.bytesLoaded = bytesLoaded
      loader.progress.percent = progress
      // A message goes out only when the length changes. The 64-bit length is split into the high
      // 32 bits (arg1) and the low 32 bits (arg2). For example, 5,000,000,000 gives arg1 = 1 and
      // arg2 = 705032704.
      if (contentLength != loader.contentLength) {
        loader.contentLength = contentLength
        loader.handler?.obtainMessage(11, (contentLength shr 32).toInt(), contentLength.toInt(), loader)?.sendToTarget()
      }
    }
  }
  
  public override fun invoke(obj: Any?) {
    when (kind) {
      9 -> (obj as PlayerListener).onTextCues(target as TextCues)
      11 -> (obj as PlayerListener).onMediaInfo(target as MediaInfo)
      // The state value is read from the core when the event is dispatched.
      10 -> (obj as PlayerListener).onStateValue((target as PlayerCore).state.stateValue)
      else -> (obj as PlayerListener).onPlaybackInfo(target as PlaybackInfo)
    }
  }
  */
  
  public override fun onComplete(task: Task<Any?>) {
    when (kind) {
  /* Library internals (FirebaseUI Smart Lock save result (kind 14)), out of the build:
      14 -> {
        (target as SmartLockHandler).apply {
          if (task.isSuccessful) {
            setResult(Resource.success(response))
          } else {
            val exception = task.exception
            // Resolvable errors are wrapped in PendingIntentRequiredException, and all others in
            // FirebaseUiException.
            if (exception is ResolvableApiException) {
              setResult(Resource.failure(PendingIntentRequiredException(100, exception.status.c)))
            } else {
              Log.w("SmartLockViewModel", "Non-resolvable exception: $exception")
              setResult(Resource.failure(FirebaseUiException(0, "Error when saving credential.", exception)))
            }
          }
        }
      }
  */
      27 -> {
        val listener = target as StatisticsLoadListener
        if (task.isSuccessful) {
          val snapshot = task.result as DocumentSnapshot
          if (snapshot.exists()) {
            val statistics = snapshot.toObject(StatisticsModel::class.java)
            listener.onLoadStatisticsComplete(statistics)
          } else {
            listener.onDocumentDoesNotExist()
          }
        } else {
          // A failed load only logs, so the listener is not called.
          Log.d("K0", "Error getting documents: ", task.exception)
        }
      }
      else -> {
        val listener = target as SettingsLoadListener
        if (task.isSuccessful) {
          val snapshot = task.result as DocumentSnapshot
          if (snapshot.exists()) {
            val settings = snapshot.toObject(SettingsModel::class.java)
            // PreferenceStore.instance must be set before this runs. A missing donation time is
            // stored as 0.
            PreferenceStore.instance!!.setLastOpenedDonationTime(settings?.lastOpenedDonationTime ?: 0L)
            listener.onLoadSettingsComplete(settings)
          } else {
            listener.onDocumentDoesNotExist()
          }
        } else {
          Log.d("K0", "Error getting documents: ", task.exception)
        }
      }
    }
  }
  
  /* Library internals (Crashlytics worker continuations, Media3 codec scoring), out of the build:
  public override fun then(task: Task<Any?>): Any? = when (kind) {
    19 -> CrashlyticsWorker.d(target as Runnable, task)
    else -> CrashlyticsWorker.e(target as SuccessContinuation<Any?, Any?>, task)
  }
  
  public override fun matches(codec: Any?): Int {
    val codecInfo = codec as CodecInfo
    val format = target as TrackFormat
    val sampleMimeType = format.sampleMimeType
    val codecMimeType = codecInfo.mimeType
    // A codec matches on the sample MIME type or the alternative one. It scores 1 only if
    // isFormatSupported also passes, and 0 otherwise.
    if (codecMimeType.equals(sampleMimeType) || codecMimeType.equals(CodecUtil.alternativeMimeType(format))) {
      if (codecInfo.isFormatSupported(format, false)) return 1
    }
    return 0
  }
  */
}
