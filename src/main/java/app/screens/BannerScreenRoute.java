package app.screens;

import java.util.List;

import app.mediabridge.TypedDelegate;
import app.navargs.ArgSpec;
import app.navargs.ArgType;
import app.navargs.NamedArg;
import app.routes.NavRoute;
import app.util.CommonUtils2;
import app.dispatch.TypedWrapper;

/**
 * The route to the banner screen. It takes a single string argument named "id".
 */
public final class BannerScreenRoute extends NavRoute {
    public static final BannerScreenRoute route;

    static {
        TypedDelegate typedDelegate = new TypedDelegate(17);
        ArgType stringType = ArgType.stringType;
        TypedWrapper wrapper = (TypedWrapper) typedDelegate.builder;
        wrapper.value = stringType;
        // The wrapper value was just set to stringType, so the configured type is stringType here.
        ArgType configuredType = (ArgType) wrapper.value;
        // Fall back to the string type when none was set.
        ArgType argType = configuredType != null ? configuredType : stringType;
        ArgSpec argSpec = new ArgSpec(argType);
        List list = CommonUtils2.listOf(new NamedArg("id", argSpec));
        // The path placeholder {id} matches the argument name given in the list.
        route = new BannerScreenRoute("BannerScreen/{id}", list);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance counts as equal to every other, and the constant hash keeps hashCode
        // consistent with that.
        if (this == obj) {
            return true;
        }
        return obj instanceof BannerScreenRoute;
    }

    @Override
    public final int hashCode() {
        return -1220266581;
    }

    @Override
    public final String toString() {
        // Returns the screen name only, without the "/{id}" part of the path.
        return "BannerScreen";
    }

    public BannerScreenRoute(Object path, Object arguments) {
        super(path, arguments);
    }
}
