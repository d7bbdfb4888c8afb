package com.melredex.bvks.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.lambdas.ScreenContentLambda
import com.melredex.bvks.firebase.SyncManager

/** The sign-in screen: Google, or e-mail and password (with forgot password and a sign-up link). */
class SignInActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ScreenContentLambda kind 0: the light theme around SignInContentLambda.
        setContent { ScreenContentLambda(this, 0)(currentComposer, 0) }
    }

    /** Signed in (DispatchingAction kind 2): a full sync is requested and the main screen opens. */
    fun onSignedIn() = signedIn(this)

    companion object {
        /** The same for the "signin" route, whose host is MainActivity itself. */
        fun signedIn(activity: Activity) {
            SyncManager.getInstance(activity).requestSync(true)
            activity.finish()
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
