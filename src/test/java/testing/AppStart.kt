package testing

import android.content.ComponentName
import app.factory.AppComponent
import app.player.LectureRepository
import app.player.insert
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.service.PlaybackNotificationService
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What MainActivity's start needs in Robolectric: WorkManager started, the playback service unbindable, a signed-in user, lectures 1 and 2 in the catalogue. */
fun prepareAppStart() {
    val app = RuntimeEnvironment.getApplication()
    // what a device does at process start: androidx.startup's provider initializes WorkManager
    app.contentResolver.acquireContentProviderClient("com.melredex.bvks.androidx-startup")?.close()
    shadowOf(app).declareComponentUnbindable(ComponentName(app, PlaybackNotificationService::class.java))
    // the sign-in stand-in outlives a test class's tests: an earlier test may have signed this account out
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("listener@example.org", "secret12")
    if (FirebaseAuth.getInstance().currentUser == null) FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.org", "secret12")
    runBlocking { (AppComponent.get(app).lectureManager.get() as LectureRepository).insert(listOf(lecture(1), lecture(2))) }
}
