/*
 * Short alias for the star-projected Navigator type.
 */
package E3

import androidx.navigation.Navigator

typealias S = Navigator<*>
