package layoutnode

/** ComposeUiNode's constructor as compiled layout code passes it to createNode. */
typealias NodeConstructor = Function0<Any>
