package app.screens;

import app.mediabridge.TypedDelegate;
import app.navigation.NavRoute;
import app.player.ScreenSource;

public final class HomeRoute extends NavRoute {
    public static final HomeRoute instance;

    static {
        // each argument's type falls back to the string type when the builder has none
        B3.L0_2 fragmentTypeBuilder = (B3.L0_2) new TypedDelegate(17).builder;
        fragmentTypeBuilder.b = E3.P_2.d;
        E3.P_2 fragmentType = (E3.P_2) fragmentTypeBuilder.b;
        E3.e_2 namedArgument = new E3.e_2("fragmentType", new E3.f_2(fragmentType != null ? fragmentType : E3.P_2.d));

        B3.L0_2 initialPageBuilder = (B3.L0_2) new TypedDelegate(17).builder;
        initialPageBuilder.b = E3.P_2.a;
        E3.P_2 initialPageType = (E3.P_2) initialPageBuilder.b;
        E3.e_2 namedArgument2 = new E3.e_2("initialPage", new E3.f_2(initialPageType != null ? initialPageType : E3.P_2.d));

        B3.L0_2 autoPlayBuilder = (B3.L0_2) new TypedDelegate(17).builder;
        autoPlayBuilder.b = E3.P_2.c;
        E3.P_2 autoPlayType = (E3.P_2) autoPlayBuilder.b;
        E3.e_2 namedArgument3 = new E3.e_2("autoPlay", new E3.f_2(autoPlayType != null ? autoPlayType : E3.P_2.d));

        // Argument order in the template must match the segment order in buildPath: fragmentType,
        // initialPage, autoPlay.
        HomeRoute homeRoute = new HomeRoute("fragmentType/{fragmentType}/{initialPage}/{autoPlay}", U9.l_2.H0(new E3.e_2[]{namedArgument, namedArgument2, namedArgument3}));
        instance = homeRoute;
    }

    /**
     * Example: initialPage 3 with autoPlay true gives "fragmentType/<source>/3/true".
     */
    public static String buildPath(ScreenSource screenSource, int initialPage, boolean autoPlay) {
        return "fragmentType/" + screenSource + "/" + initialPage + "/" + autoPlay;
    }

    /**
     * Bit 2 of defaultsMask resets initialPage to 0 and other bits are ignored. autoPlay is always
     * false: mask 2 with page 7 gives ".../0/false".
     */
    public static String buildPathDefaults(HomeRoute homeRoute, ScreenSource screenSource, int initialPage, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            initialPage = 0;
        }
        return buildPath(screenSource, initialPage, false);
    }

    /**
     * True for any HomeRoute, matching the constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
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
