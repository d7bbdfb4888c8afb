/*
 * Builds the one shared route for the banner screen once, in the static initializer, from the
 * pattern "BannerScreen/{id}" and an argument list whose single "id" entry takes its type from a
 * NavArgumentBuilder set to the string type. Equality goes by class alone.
 */
package app.screens;

import java.util.List;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import app.mediabridge.TypedDelegate;
import app.navigation.NavRoute;

public final class BannerScreenRoute extends NavRoute {
    public static final BannerScreenRoute route;

    static {
        TypedDelegate typedDelegate = new TypedDelegate(17);
        NavType stringType = NavType.StringType;
        // The delegate's builder field must hold a NavArgumentBuilder, or this cast throws while
        // the class loads.
        NavArgumentBuilder wrapper = (NavArgumentBuilder) typedDelegate.builder;
        wrapper.setType(stringType);
        NavType configuredType = wrapper.getType();
        // Fall back to the string type when none was set.
        NavType argType = configuredType != null ? configuredType : stringType;
        androidx.navigation.NavArgument argSpec = E3.F_2Kt.f_2(argType);
        // The argument name has to match the {id} placeholder in the pattern below.
        List list = D0.c_2.e0(E3.E_2Kt.e_2("id", argSpec));
        route = new BannerScreenRoute("BannerScreen/{id}", list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two BannerScreenRoute instances compare equal, so hashCode returns one constant for
        // all of them.
        return obj instanceof BannerScreenRoute;
    }

    @Override
    public final int hashCode() {
        return -1220266581;
    }

    @Override
    public final String toString() {
        return "BannerScreen";
    }

    public BannerScreenRoute(Object path, Object arguments) {
        super(path, arguments);
    }
}
