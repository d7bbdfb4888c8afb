package app.gestures

typealias FlingMotion = androidx.compose.foundation.gestures.FlingBehavior
