/*
 * Defines the single route for the filter screen. The static initializer builds one string-typed
 * "fragmentType" argument, registers the pattern "filter/{fragmentType}" with it, and stores the
 * result in instance. buildPath produces concrete paths that fit that pattern, and equality
 * depends only on the class, so every FilterRoute equals every other.
 */
package app.screens;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import app.mediabridge.TypedDelegate;
import app.navigation.NavRoute;
import app.player.ScreenSource;

public final class FilterRoute extends NavRoute {
    public static final FilterRoute instance;

    static {
        // each argument's type falls back to the string type when the builder has none
        NavArgumentBuilder fragmentTypeBuilder = (NavArgumentBuilder) new TypedDelegate(17).builder;
        fragmentTypeBuilder.setType(NavType.StringType);
        NavType fragmentType = fragmentTypeBuilder.getType();
        NamedNavArgument namedArgument = E3.E_2Kt.e_2("fragmentType", E3.F_2Kt.f_2(fragmentType != null ? fragmentType : NavType.StringType));

        FilterRoute filterRoute = new FilterRoute("filter/{fragmentType}", D0.c_2.e0(namedArgument));
        instance = filterRoute;
    }

    /**
     * Concatenates the source's string form into the single segment. For example, a source that
     * prints as X gives "filter/X", and a null source gives "filter/null".
     */
    public static String buildPath(ScreenSource screenSource) {
        return "filter/" + screenSource;
    }

    @Override
    public boolean equals(Object other) {
        // True for any FilterRoute, which matches the constant hash code below.
        return this == other ||
            !(other instanceof FilterRoute) != true;
    }

    @Override
    public int hashCode() {
        return 1659230379;
    }

    @Override
    public String toString() {
        return "Filter";
    }

    public FilterRoute(Object baseRoute, Object arguments) {
        super(baseRoute, arguments);
    }
}
