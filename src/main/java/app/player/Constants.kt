/*
 * Holds one constant, the tag string "UserSettings", for shared use.
 */
package app.player

object Constants {
    const val TAG = "UserSettings"
}
