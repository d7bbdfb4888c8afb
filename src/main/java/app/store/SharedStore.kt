package app.store

/** The store AppHelpers keeps beside its connectivity manager (guess: the app's shared preferences); nothing reads it. */
typealias SharedStore = android.content.SharedPreferences
