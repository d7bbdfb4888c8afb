package app.screens

/** The banner route under its compiled name. */
object L3 {
    @JvmField val c: BannerScreenRoute = BannerScreenRoute.route
}
