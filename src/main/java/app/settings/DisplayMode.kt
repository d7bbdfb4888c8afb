package app.settings

/** The display modes the mode selector offers, in its order: light, dark, follow the system. */
enum class DisplayMode { LIGHT, DARK, SYSTEM }
