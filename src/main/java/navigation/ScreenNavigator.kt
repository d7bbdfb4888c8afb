package navigation

import androidx.navigation.NavController

typealias ScreenNavigator = NavController
