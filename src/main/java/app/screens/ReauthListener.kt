package app.screens

/** The account-deletion result after a re-authentication: [AccountDeletionListener] by its other name. */
typealias ReauthListener = AccountDeletionListener
