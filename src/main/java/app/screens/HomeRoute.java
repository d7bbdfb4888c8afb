/*
 * Describes the home route with three path arguments: fragmentType as a string, initialPage as an
 * int and autoPlay as a boolean. They are built once in the static initializer and kept in
 * instance. buildPath fills the pattern "fragmentType/{fragmentType}/{initialPage}/{autoPlay}" in
 * that same order, and buildPathDefaults substitutes default values before delegating to it. Any
 * two HomeRoute objects are equal and share one hash code.
 */
package app.screens;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import app.mediabridge.TypedDelegate;
import app.navigation.NavRoute;
import app.player.ScreenSource;

public final class HomeRoute extends NavRoute {
    public static final HomeRoute instance;

    static {
        // each argument's type falls back to the string type when the builder has none
        NavArgumentBuilder fragmentTypeBuilder = (NavArgumentBuilder) new TypedDelegate(17).builder;
        fragmentTypeBuilder.setType(NavType.StringType);
        NavType fragmentType = fragmentTypeBuilder.getType();
        NamedNavArgument namedArgument = E3.E_2Kt.e_2("fragmentType", E3.F_2Kt.f_2(fragmentType != null ? fragmentType : NavType.StringType));

        NavArgumentBuilder initialPageBuilder = (NavArgumentBuilder) new TypedDelegate(17).builder;
        initialPageBuilder.setType(NavType.IntType);
        NavType initialPageType = initialPageBuilder.getType();
        NamedNavArgument namedArgument2 = E3.E_2Kt.e_2("initialPage", E3.F_2Kt.f_2(initialPageType != null ? initialPageType : NavType.StringType));

        NavArgumentBuilder autoPlayBuilder = (NavArgumentBuilder) new TypedDelegate(17).builder;
        autoPlayBuilder.setType(NavType.BoolType);
        NavType autoPlayType = autoPlayBuilder.getType();
        NamedNavArgument namedArgument3 = E3.E_2Kt.e_2("autoPlay", E3.F_2Kt.f_2(autoPlayType != null ? autoPlayType : NavType.StringType));

        // The argument array lists the arguments in the same order as the placeholders in the
        // pattern, which is also the order buildPath writes the values.
        HomeRoute homeRoute = new HomeRoute("fragmentType/{fragmentType}/{initialPage}/{autoPlay}", U9.l_2.H0(new NamedNavArgument[]{namedArgument, namedArgument2, namedArgument3}));
        instance = homeRoute;
    }

    /**
     * The int and boolean are written in Java's default text form. For example, source X, page 3
     * and autoPlay true give "fragmentType/X/3/true".
     */
    public static String buildPath(ScreenSource screenSource, int initialPage, boolean autoPlay) {
        return "fragmentType/" + screenSource + "/" + initialPage + "/" + autoPlay;
    }

    /**
     * Bit 2 of defaultsMask resets initialPage to 0, no bit affects screenSource, and autoPlay is
     * always written as false. For example, mask 2 with page 5 gives "fragmentType/X/0/false",
     * while mask 0 with page 5 gives "fragmentType/X/5/false".
     */
    public static String buildPathDefaults(HomeRoute homeRoute, ScreenSource screenSource, int initialPage, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            initialPage = 0;
        }
        return buildPath(screenSource, initialPage, false);
    }

    @Override
    public boolean equals(Object other) {
        // True for any HomeRoute instance, which keeps it consistent with the fixed hashCode.
        return this == other ||
            !(other instanceof HomeRoute) != true;
    }

    @Override
    public int hashCode() {
        return -1589267758;
    }

    @Override
    public String toString() {
        return "Home";
    }

    public HomeRoute(Object baseRoute, Object arguments) {
        super(baseRoute, arguments);
    }
}
