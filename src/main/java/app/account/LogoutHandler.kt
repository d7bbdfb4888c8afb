package app.account

/** What the profile page does once the user is signed out (the main screen opens the sign-in screen). */
typealias LogoutHandler = () -> Unit
