package viewcompat

typealias KeyEventDispatcher = androidx.core.view.KeyEventDispatcher.Component
