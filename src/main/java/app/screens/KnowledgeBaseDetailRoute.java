/*
 * Declares the route for the knowledge base detail screen with an int id and string title and
 * search arguments. They are built once in the static initializer and stored in instance.
 * buildPath turns concrete values into a path for the pattern
 * "KnowledgeBaseDetailScreen/{id}/{title}/{search}". Equality depends only on the class.
 */
package app.screens;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import app.mediabridge.TypedDelegate;
import app.navigation.NavRoute;

public final class KnowledgeBaseDetailRoute extends NavRoute {
    public static final KnowledgeBaseDetailRoute instance;

    static {
        // each argument's type falls back to the string type when the builder has none
        NavArgumentBuilder idBuilder = (NavArgumentBuilder) new TypedDelegate(17).builder;
        // id is the only argument here given the int type, so its segment is read as an int,
        // unlike the string id of the books route.
        idBuilder.setType(NavType.IntType);
        NavType idType = idBuilder.getType();
        NamedNavArgument namedArgument = E3.E_2Kt.e_2("id", E3.F_2Kt.f_2(idType != null ? idType : NavType.StringType));

        NavArgumentBuilder titleBuilder = (NavArgumentBuilder) new TypedDelegate(17).builder;
        titleBuilder.setType(NavType.StringType);
        NavType titleType = titleBuilder.getType();
        NamedNavArgument namedArgument2 = E3.E_2Kt.e_2("title", E3.F_2Kt.f_2(titleType != null ? titleType : NavType.StringType));

        NavArgumentBuilder searchBuilder = (NavArgumentBuilder) new TypedDelegate(17).builder;
        searchBuilder.setType(NavType.StringType);
        NavType searchType = searchBuilder.getType();
        NamedNavArgument namedArgument3 = E3.E_2Kt.e_2("search", E3.F_2Kt.f_2(searchType != null ? searchType : NavType.StringType));

        KnowledgeBaseDetailRoute knowledgeBaseDetailRoute = new KnowledgeBaseDetailRoute("KnowledgeBaseDetailScreen/{id}/{title}/{search}", U9.l_2.H0(new NamedNavArgument[]{namedArgument, namedArgument2, namedArgument3}));
        instance = knowledgeBaseDetailRoute;
    }

    /**
     * The parameter order differs from the path order: title comes first in the signature, but id
     * is written first. For example, buildPath("Intro", 7, "q") gives
     * "KnowledgeBaseDetailScreen/7/Intro/q". Values are inserted as they are, so each must form a
     * single path segment to line up with the pattern.
     */
    public static String buildPath(String title, int id, String search) {
        return "KnowledgeBaseDetailScreen/" + id + "/" + title + "/" + search;
    }

    @Override
    public boolean equals(Object other) {
        // True for any KnowledgeBaseDetailRoute, matching the fixed hashCode.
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
