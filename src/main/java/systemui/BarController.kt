package systemui

typealias BarController = com.google.accompanist.systemuicontroller.SystemUiController
