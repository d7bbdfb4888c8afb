package app.runtime

typealias ComposeScope = androidx.compose.runtime.Composer
