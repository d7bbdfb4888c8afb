package app.player

import kotlinx.coroutines.channels.ProducerScope

/**
 * A callbackFlow's awaitClose callback in the form SettingsSyncCoroutine builds it (the scope
 * alone, no kind): DispatchingAction's kind 0, which cancels the scope.
 */
fun DispatchingAction(scope: ProducerScope<*>): () -> Unit = { DispatchingAction(scope, 0).invoke() }
