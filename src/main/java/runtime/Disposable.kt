package runtime

typealias Disposable = androidx.compose.runtime.DisposableEffectResult
