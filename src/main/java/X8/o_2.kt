package X8

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.lecture.ui.NavHostContentLambda
import app.lecture2.MainViewModel
import app.ui.lambdas.MainActivityNavigationLambda
import com.melredex.bvks.model.NotificationClick
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The navigation graph's builder under its compiled name (kind 0 of NavHostContentLambda); the controller is rememberNavController()'s. */
fun o_2(
    navController: NavController, click: NotificationClick?, onNotificationHandled: MainActivityNavigationLambda,
    isDeepLink: Ref.BooleanRef, scope: CoroutineScope, intent: Intent, viewModel: MainViewModel, onLogout: MainActivityNavigationLambda
) = NavHostContentLambda(
    navController as NavHostController, click, onNotificationHandled, isDeepLink, scope, intent, viewModel, onLogout
)
