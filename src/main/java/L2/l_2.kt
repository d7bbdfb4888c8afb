package L2

/** The sign-in completion listener (kind 10) under its compiled name. */
typealias l_2 = app.callbacks.CallbackDispatcher
