package coroutines

/** kotlinx.coroutines launch in its compiled form, under the name the password-reset result calls it by. */
typealias Launcher = CoroutineLauncher
