package navigation

/** What the profile page does once the user is signed out or the account deleted (app.account.LogoutHandler). */
typealias LogoutAction = () -> Unit
