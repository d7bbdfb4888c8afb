package app.screens;

import app.mediabridge.TypedDelegate;
import app.navigation.NavRoute;

public final class KnowledgeBaseDetailRoute extends NavRoute {
    public static final KnowledgeBaseDetailRoute instance;

    static {
        // each argument's type falls back to the string type when the builder has none
        B3.L0_2 idBuilder = (B3.L0_2) new TypedDelegate(17).builder;
        // id takes E3.P_2.a while title and search keep E3.P_2.d.
        idBuilder.b = E3.P_2.a;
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

        KnowledgeBaseDetailRoute knowledgeBaseDetailRoute = new KnowledgeBaseDetailRoute("KnowledgeBaseDetailScreen/{id}/{title}/{search}", U9.l_2.H0(new E3.e_2[]{namedArgument, namedArgument2, namedArgument3}));
        instance = knowledgeBaseDetailRoute;
    }

    /**
     * Parameters come as title, id, search, but the path puts id first: ("Intro", 5, "x") gives
     * "KnowledgeBaseDetailScreen/5/Intro/x". A null title or search becomes the text "null".
     */
    public static String buildPath(String title, int id, String search) {
        return "KnowledgeBaseDetailScreen/" + id + "/" + title + "/" + search;
    }

    @Override
    public boolean equals(Object other) {
        // True for any instance of this class, consistent with the constant hashCode.
        return this == other ||
            !(other instanceof KnowledgeBaseDetailRoute) != true;
    }

    @Override
    public int hashCode() {
        return 466134553;
    }

    @Override
    public String toString() {
        return "KnowledgeBaseDetailScreen";
    }

    public KnowledgeBaseDetailRoute(Object baseRoute, Object arguments) {
        super(baseRoute, arguments);
    }
}
