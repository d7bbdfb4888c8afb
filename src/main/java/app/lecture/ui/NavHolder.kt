/*
 * Holds one NavController in a public read-only property for other code.
 */
package app.lecture.ui

import androidx.navigation.NavController

class NavHolder(val navController: NavController)
