package lifecycle

/** Marks the app's Application; it declares no members of its own. */
interface AppLifecycle
