package app.lecture.ui

import androidx.navigation.NavController
import E3.n
import E3.o
import E3.p
import app.player.ScreenSource
import app.screens.FilterRoute
import app.screens.HomeRoute

/**
 * Each index selects one navigation action; ComposableRouteFactory passes the index that matches
 * the screen it builds.
 */
class NavigationAction2(
    private val navController: NavController,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> navController.p()
            1 -> navController.p()
            // Pops once, then opens the home route with 1 and a callback built from
            // NavigationAction index 3.
            2 -> {
                navController.p()
                val route = HomeRoute.buildPathDefaults(
                    HomeRoute.instance, ScreenSource.HOME, 1, 0
                )
                navController.n(
                    route,
                    NavigationAction(navController, 3)
                )
            }
            // Pops twice, then opens the home route with 0 and a callback built from
            // NavigationAction index 2.
            3 -> {
                navController.p()
                navController.p()
                val route = HomeRoute.buildPathDefaults(
                    HomeRoute.instance, ScreenSource.HOME, 0, 0
                )
                navController.n(
                    route,
                    NavigationAction(navController, 2)
                )
            }
            4 -> navController.p()
            5 -> navController.p()
            // Takes the special handling only when h() returns 1; otherwise it just pops.
            // NavController.navigateUp(), which the compiled code had inlined (with its deep-link
            // task relaunch).
            6 -> navController.navigateUp()
            /* Out of the build: NavController.navigateUp()'s inlined internals, now the public call (first-commit lines 56-191, kept in place).
            6 -> {
                if (navController.h() == 1) {
                    val activity = navController.b
                    // True only when the activity's intent carries the Navigation deepLinkIds int
                    // array.
                    val gotDeepLink = activity?.intent?.extras?.getIntArray(
                        "android-support-nav:controller:deepLinkIds"
                    ) != null
                    if (!gotDeepLink) {
                        // Relaunch at the first parent whose start destination is not the child we came from.
                        val currentDestination = navController.g()!!
                        var prevGraph = currentDestination.D
                        var currentGraph: D_2? = currentDestination.b
                        while (currentGraph != null) {
                            if (currentGraph.I != prevGraph) {
                                val extras = Bundle()
                                val intent = activity?.intent
                                // The original intent is forwarded only when it has data.
                                // Arguments matched from that intent are merged into the same
                                // extras.
                                if (intent != null && intent.data != null) {
                                    extras.putParcelable(
                                        "android-support-nav:controller:deepLinkIntent",
                                        intent
                                    )
                                    val graph = navController.k(navController.g)
                                    val destAndArgs = graph
                                        .o(
                                            g0_2(intent),
                                            true,
                                            graph
                                        )
                                    if (destAndArgs?.b != null) {
                                        extras.putAll(
                                            destAndArgs.a.a(destAndArgs.b)
                                        )
                                    }
                                }
                                val args = l_2(navController)
                                val destinationId = currentGraph.D
                                // The relaunch stack is reset to exactly one entry, the id of the
                                // graph found above.
                                args.d.clear()
                                args.d.add(
                                    x_2(destinationId, null)
                                )
                                if (args.c != null) {
                                    args.A()
                                }
                                args.b.putExtra(
                                    "android-support-nav:controller:deepLinkExtras", extras
                                )
                                args.p().b()
                                // The current activity finishes after the new task starts, and the
                                // loop ends after the first relaunch.
                                activity?.finish()
                                break
                            } else {
                                prevGraph = currentGraph.D
                                currentGraph = currentGraph.b
                            }
                        }
                    } else if (navController.f) {
                        val intent = activity!!.intent
                        val extras = intent.extras
                        val deepLinkIds =
                            extras!!.getIntArray("android-support-nav:controller:deepLinkIds")!!
                        val navDestIds = deepLinkIds.toMutableList()
                        val deepLinkArgs =
                            extras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                        // At least two ids are needed. Dropping the last leaves the parent path,
                        // e.g. [10, 20, 30] relaunches with [10, 20]. With fewer than two ids
                        // nothing happens.
                        if (navDestIds.size >= 2) {
                            var destinationId = navDestIds.removeLast()
                            // Arguments are trimmed together with the ids so each index still
                            // pairs an id with its own Bundle.
                            deepLinkArgs?.removeLast()
                            val currentDeepLink =
                                H_2.e(
                                    destinationId,
                                    navController.i(),
                                    null,
                                    false
                                )
                            // When the dropped id resolves to a D_2, the id from e_2.z on it is
                            // compared instead.
                            if (currentDeepLink is D_2) {
                                destinationId = e_2.z(currentDeepLink).D
                            }
                            val current = navController.g()
                            // The relaunch happens only if the current destination id equals the
                            // dropped id.
                            if (current != null &&
                                destinationId == current.D
                            ) {
                                val args = l_2(navController)
                                val bundle =
                                    toBundle(
                                        Pair(
                                            "android-support-nav:controller:deepLinkIntent",
                                            intent
                                        )
                                    )
                                val existingExtras =
                                    extras.getBundle("android-support-nav:controller:deepLinkExtras")
                                if (existingExtras != null) {
                                    // putAll overwrites, so on a key clash the stored
                                    // deepLinkExtras win over the forwarded intent.
                                    bundle.putAll(existingExtras)
                                }
                                args.b.putExtra(
                                    "android-support-nav:controller:deepLinkExtras", bundle
                                )
                                var index = 0
                                for (value in navDestIds) {
                                    // If no argument list was stored, every entry gets null
                                    // arguments.
                                    val arguments: Bundle? = deepLinkArgs?.get(index)
                                    args.d.add(
                                        x_2(value, arguments)
                                    )
                                    if (args.c != null) {
                                        args.A()
                                    }
                                    ++index
                                }
                                args.p().b()
                                activity.finish()
                            }
                        }
                    }
                } else {
                    navController.p()
                }
            }
            */
            7 -> navController.p()
            8 -> navController.p()
            9 -> navController.p()
            10 -> navController.p()
            11 -> navController.p()
            12 -> navController.p()
            13 -> {
                val route = FilterRoute.buildPath(
                    ScreenSource.KNOWLEDGE_BASE
                )
                navController.o(route)
            }
            14 -> navController.o("bookFilterScreen")
            15 -> {
                val route = FilterRoute.buildPath(
                    ScreenSource.HOME
                )
                navController.o(route)
            }
            // Any index above 16 also opens searchGuidelines.
            16 -> navController.o("searchGuidelines")
            else -> navController.o("searchGuidelines")
        }
    }
}
