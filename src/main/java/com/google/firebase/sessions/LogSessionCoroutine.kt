/*
 * Logs one session event when the publisher's gate allows it, combining session details, app,
 * settings, registered subscribers and a fetched installation ID and token.
 */
package com.google.firebase.sessions

import com.google.firebase.sessions.api.FirebaseSessionsDependencies

internal suspend fun logSessionCoroutine(
  firelogPublisher: SessionFirelogPublisherImpl,
  initialDetails: SessionDetails,
) {
  if (!firelogPublisher.shouldLogSession()) return
  // Runs only after the gate passes, so a skipped session never triggers an installation lookup.
  val installationId = InstallationId.create(firelogPublisher.firebaseInstallations)
  firelogPublisher.attemptLoggingSessionEvent(
    SessionEvents.buildSession(
      firelogPublisher.firebaseApp,
      initialDetails,
      firelogPublisher.sessionSettings,
      FirebaseSessionsDependencies.getRegisteredSubscribers(),
      installationId.fid,
      installationId.authToken,
    )
  )
}
