package app.screens

// The profile page's actions under the other names its callers use.

/** The logout confirmation's sign-out callback. */
typealias LogoutResultCallback = SignOutAction

/** The Google account's deletion: re-authenticate with a fresh Google ID token, then delete. */
typealias GoogleAccountDeletion = DeleteAccountCoroutine

/** The re-authentication failure's snackbar job (the same job as the sign-in screen's). */
typealias ReauthProfileCoroutine = ReauthSignInCoroutine

/** AuthTaskListener takes any task's result (it is written for Task<Any?>): hand it a typed task's. */
@Suppress("UNCHECKED_CAST")
fun <T> com.google.android.gms.tasks.Task<T>.addOnCompleteListener(listener: app.lecture.ui.AuthTaskListener) =
    addOnCompleteListener(listener as com.google.android.gms.tasks.OnCompleteListener<T>)

/** A notification-language switch on the profile page. */
typealias SwitchAction = LanguageToggleHandler

/** The profile page's logout / delete-account confirmation. */
typealias ConfirmAccountAction = AccountActionLambda

/** "Log out without syncing" in the sync-first dialog. */
typealias DeleteDialogAction = AuthActionLambda

/** The password-account deletion's card body (the Card's content in ReauthDialogContent). */
typealias AuthContentCallbacksImpl = AccountCard
