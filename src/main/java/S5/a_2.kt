package S5

import com.google.accompanist.systemuicontroller.SystemUiController

typealias a_2 = SystemUiController
