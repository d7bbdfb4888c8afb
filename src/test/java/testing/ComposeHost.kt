package testing

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import com.google.firebase.auth.FirebaseAuth
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest declares no host activity for composables: register ComponentActivity before [compose] starts it. */
fun withComposeHost(compose: ComposeContentTestRule): TestRule = RuleChain.outerRule { base, _ ->
    object : Statement() {
        override fun evaluate() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            base.evaluate()
        }
    }
}.around(compose)

/** [rule], then the auth stand-in's account signed out, so the next test starts signed out. */
fun signedOutAfter(rule: TestRule): TestRule = RuleChain.outerRule(object : ExternalResource() {
    override fun after() = FirebaseAuth.getInstance().signOut()
}).around(rule)
