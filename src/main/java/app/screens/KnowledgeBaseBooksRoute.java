/*
 * Declares the route for the knowledge base books screen with three string arguments, id, title
 * and search. They are created once in the static initializer and held in instance. The pattern
 * "KnowledgeBaseBooksScreen/{id}/{title}/{search}" and the argument array list them in the same
 * order. There is no helper here for building concrete paths, and equality depends only on the
 * class.
 */
package app.screens;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import app.mediabridge.TypedDelegate;
import app.navigation.NavRoute;

public final class KnowledgeBaseBooksRoute extends NavRoute {
    public static final KnowledgeBaseBooksRoute instance;

    static {
        // each argument's type falls back to the string type when the builder has none
        NavArgumentBuilder idBuilder = (NavArgumentBuilder) new TypedDelegate(17).builder;
        idBuilder.setType(NavType.StringType);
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

        // The array order id, title, search must stay aligned with the placeholder order in the
        // pattern string.
        KnowledgeBaseBooksRoute knowledgeBaseBooksRoute = new KnowledgeBaseBooksRoute("KnowledgeBaseBooksScreen/{id}/{title}/{search}", U9.l_2.H0(new NamedNavArgument[]{namedArgument, namedArgument2, namedArgument3}));
        instance = knowledgeBaseBooksRoute;
    }

    @Override
    public boolean equals(Object other) {
        // Any KnowledgeBaseBooksRoute equals any other, in line with the constant hash code.
        return this == other ||
            !(other instanceof KnowledgeBaseBooksRoute) != true;
    }

    @Override
    public int hashCode() {
        return -154249670;
    }

    @Override
    public String toString() {
        return "KnowledgeBaseBooksScreen";
    }

    public KnowledgeBaseBooksRoute(Object baseRoute, Object arguments) {
        super(baseRoute, arguments);
    }
}
