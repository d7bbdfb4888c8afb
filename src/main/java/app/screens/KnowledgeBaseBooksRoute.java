package app.screens;

import app.mediabridge.TypedDelegate;
import app.navigation.NavRoute;

/**
 * Route with three path arguments, id, title and search, all given type E3.P_2.d. Unlike the
 * detail route, id here is not E3.P_2.a.
 */
public final class KnowledgeBaseBooksRoute extends NavRoute {
    public static final KnowledgeBaseBooksRoute instance;

    static {
        // each argument's type falls back to the string type when the builder has none
        B3.L0_2 idBuilder = (B3.L0_2) new TypedDelegate(17).builder;
        idBuilder.b = E3.P_2.d;
        E3.P_2 idType = (E3.P_2) idBuilder.b;
        E3.e_2 namedArgument = new E3.e_2("id", new E3.f_2(idType != null ? idType : E3.P_2.d));

        B3.L0_2 titleBuilder = (B3.L0_2) new TypedDelegate(17).builder;
        titleBuilder.b = E3.P_2.d;
        E3.P_2 titleType = (E3.P_2) titleBuilder.b;
        E3.e_2 namedArgument2 = new E3.e_2("title", new E3.f_2(titleType != null ? titleType : E3.P_2.d));

        B3.L0_2 searchBuilder = (B3.L0_2) new TypedDelegate(17).builder;
        searchBuilder.b = E3.P_2.d;
        E3.P_2 searchType = (E3.P_2) searchBuilder.b;
        E3.e_2 namedArgument3 = new E3.e_2("search", new E3.f_2(searchType != null ? searchType : E3.P_2.d));

        KnowledgeBaseBooksRoute knowledgeBaseBooksRoute = new KnowledgeBaseBooksRoute("KnowledgeBaseBooksScreen/{id}/{title}/{search}", U9.l_2.H0(new E3.e_2[]{namedArgument, namedArgument2, namedArgument3}));
        instance = knowledgeBaseBooksRoute;
    }

    /**
     * True for any KnowledgeBaseBooksRoute, so the fixed hashCode keeps equal objects hashing
     * alike.
     */
    @Override
    public boolean equals(Object other) {
        return this == other ||
            !(other instanceof KnowledgeBaseBooksRoute) != true;
    }

    @Override
    public int hashCode() {
        return -154249670;
    }

    @Override
    public String toString() {
        // Returns the template prefix before the first slash, without argument values.
        return "KnowledgeBaseBooksScreen";
    }

    public KnowledgeBaseBooksRoute(Object baseRoute, Object arguments) {
        super(baseRoute, arguments);
    }
}
