package app.backpress

typealias FetchTimeRecord = androidx.activity.OnBackPressedDispatcherOwner
