package com.melredex.bvks.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.lambdas.SignInContentLambda
import com.melredex.bvks.firebase.SyncManager
import theme.AppTheme

/** The sign-in screen: Google, or e-mail and password (with forgot password and a sign-up link). */
class SignInActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ScreenContentLambda kind 0 (not in the build yet) is this: the theme around SignInContentLambda.
        setContent {
            AppTheme(darkTheme = false, dynamicColor = false) {
                SignInContentLambda(this).Content()
            }
        }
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
