/*
 * Describes a navigation destination named ChoosePlaylist as one shared route whose template is
 * ChoosePlaylist/{ids}, with a helper that fills the ids slot with JSON text.
 */
package app.screens

import androidx.navigation.NavArgumentBuilder
import B3.b
import E3.P_2
import E3.d
import E3.e_2
import E3.f_2
import com.google.gson.Gson
import navigation.RouteBase
import app.mediabridge.i_2
import app.mediabridge.b

class ChoosePlaylistRoute(route: Any?, arguments: Any?) : RouteBase(route, arguments) {
    /**
     * Every ChoosePlaylistRoute equals every other, whatever was passed to the constructor, and
     * the constant hashCode stays consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChoosePlaylistRoute) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1479573308
    }

    override fun toString(): String {
        return "ChoosePlaylist"
    }

    companion object {
        @JvmField
        val route: ChoosePlaylistRoute

        init {
            // Builds the single "ids" argument of the route template.
            val builderHolder = i_2(17)
            val defaultType = P_2.d
            val argumentBuilder = builderHolder.b as NavArgumentBuilder
            argumentBuilder.b = defaultType
            // Reads back the type just stored on the builder; if that read is null, the elvis
            // below falls back to the same default.
            val type = argumentBuilder.b as P_2?
            val argument = f_2(type ?: defaultType)
            route = ChoosePlaylistRoute(
                "ChoosePlaylist/{ids}",
                listOf(e_2("ids", argument)),
            )
        }

        @JvmStatic
        fun buildRoute(ids: LongArray): String {
            // Gson writes the array as JSON, so longArrayOf(3, 7) gives ChoosePlaylist/[3,7] and
            // an empty array gives ChoosePlaylist/[].
            return "ChoosePlaylist/" + Gson().toJson(ids)
        }
    }
}
