package layoutnode

/** One of ComposeUiNode's setters (here the compound key hash's) as compiled layout code applies it. */
typealias NodeSetter = Function2<Any, Int, Unit>
