/*
 * Turns list clicks into navigation: it builds a route from three arguments and hands it to the
 * NavController, and kind picks the shape of the route.
 */
package app.lecture.ui

import android.net.Uri
import app.screens.KnowledgeBaseDetailRoute
import callbacks.ComposableFunction3
import androidx.navigation.NavController

class NavigationCallback(
    val navController: NavController,
    val kind: Int
) : ComposableFunction3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val folderId = p1 as Int
                val title = p2 as String
                val search = p3 as String
                // Uri.encode escapes slashes and other reserved characters, so a title like "A/B"
                // becomes "A%2FB" and stays one route segment.
                val encodedTitle = Uri.encode(title)
                val encodedSearch = Uri.encode(search)
                val routeDetail = KnowledgeBaseDetailRoute.buildPath(encodedTitle, folderId, encodedSearch)
                navController.navigate(routeDetail)
                return Unit
            }
            // Builds the same detail route as kind 0.
            1 -> {
                val folderId = p1 as Int
                val title = p2 as String
                val search = p3 as String
                val encodedTitle = Uri.encode(title)
                val encodedSearch = Uri.encode(search)
                val routeDetail = KnowledgeBaseDetailRoute.buildPath(encodedTitle, folderId, encodedSearch)
                navController.navigate(routeDetail)
                return Unit
            }
            else -> {
                // Here the first argument is a String id, and it goes into the path without
                // encoding, unlike title and search.
                val id = p1 as String
                val title = p2 as String
                val search = p3 as String
                val routeDetail = "KnowledgeBaseBooksScreen/$id/${Uri.encode(title)}/${Uri.encode(search)}"
                navController.navigate(routeDetail)
                return Unit
            }
        }
    }
}
