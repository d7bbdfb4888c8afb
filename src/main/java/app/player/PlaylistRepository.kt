/*
 * Keeps two observable playlist lists, public and private, read from Firestore and filtered, and
 * resolves a playlist ID into its lectures. refreshPlaylists and loadPrivatePlaylists fill the two
 * state flows, while findPlaylist, collectLectures and getLectureIds read them, so those readers
 * only see playlists after a load has run. Lectures come from the local DAO of the injected
 * LectureRepository, and getLectureList also falls back to findPlayableLecture. Every lecture list
 * passes through AppContainer.filterAndSort before it is returned.
 */
package app.player

import app.download.AppContainer
import app.download.PlaylistUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.Playlist
import filter.Filters
import filter.LectureFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

class PlaylistRepository(
    private val lectureManager: LectureRepository,
) {
    /**
     * playlists (the public ones) is filled only by refreshPlaylists from seminariesCollection,
     * and privatePlaylists only by loadPrivatePlaylists, as the playlist screens read them.
     */
    val playlistsState = MutableStateFlow<List<Playlist>>(mutableListOf())
    val playlists: StateFlow<List<Playlist>> = playlistsState.asStateFlow()
    val privatePlaylistsState = MutableStateFlow<List<Playlist>>(mutableListOf())
    val privatePlaylists: StateFlow<List<Playlist>> = privatePlaylistsState.asStateFlow()

    suspend fun refreshPlaylists(filters: Filters): List<Playlist> {
        val snapshot = seminariesCollection.get().await() // Получаем все документы
        val updatedPlaylists = mutableListOf<Playlist>() // Обновленный список курсов

        snapshot.forEach { document ->
            // Десериализуем документ в объект Playlist (плейлист)
            val playlist: Playlist = document.toObject(Playlist::class.java)
            updatedPlaylists.add(playlist) // Добавляем в список
        }
        PlaylistUtils.applyFilter(
            updatedPlaylists,
            filters
        )
        // A StateFlow ignores the assignment of a value equal to its current one. Clearing it
        // first makes the next assignment a change whenever the new list is non-empty, so a reload
        // identical to the old list still goes through the state.
        playlistsState.value = emptyList()
        playlistsState.value = updatedPlaylists // Обновляем состояние
        return playlists.value
    }


    suspend fun loadPrivatePlaylists(filters: Filters): List<Playlist> {
        return try {
            // The path is PrivatePlaylists/{uid}/{email}, and Source.SERVER skips the local cache,
            // so the get fails when offline. With no signed-in user or no email, the !! throws.
            // Any failure lands in the catch, which returns an empty list and leaves
            // privatePlaylistsState as it was.
            val snapshot = FirebaseFirestore.getInstance().collection("PrivatePlaylists")
                .document(FirebaseAuth.getInstance().currentUser!!.uid)
                .collection(FirebaseAuth.getInstance().currentUser!!.email!!)
                .get(Source.SERVER).await()

            // Создаем обновленный список
            val updatedPlaylists = mutableListOf<Playlist>()

            snapshot.forEach { document ->
                // Десериализуем документ в объект Playlist (плейлист)
                val playlist: Playlist = document.toObject(Playlist::class.java)
                updatedPlaylists.add(playlist) // Добавляем в список
            }

            PlaylistUtils.applyFilter(
                updatedPlaylists,
                filters
            )

            // Обновляем состояние
            privatePlaylistsState.value = emptyList()
            privatePlaylistsState.value = updatedPlaylists // Обновляем состояние
            privatePlaylists.value
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun collectLectures(
        scope: LectureFilters,
        playlistID: String
    ): ArrayList<Lecture> {
        val lectures: ArrayList<Lecture> = ArrayList<Lecture>()
        // Only the public playlists already in state are searched, so before refreshPlaylists has
        // run every ID yields an empty list.
        val lectureIds: List<Long>? =
            playlists.value.find { playlist -> playlist.listID.equals(playlistID) }?.lectureIds
        // An unknown ID still goes through filterAndSort, with an empty list.
        if (lectureIds == null) return AppContainer.filterAndSort(lectures, scope, true) as ArrayList<Lecture>

        lectureIds.forEach { id ->
            val lecture = lectureManager.lectureDao.getLectureById(id)
            // IDs missing from the local DAO are dropped without any remote lookup, unlike
            // getLectureList.
            if (lecture != null) {
                lectures.add(lecture);
            }
        }
        return AppContainer.filterAndSort(lectures, scope, true) as ArrayList<Lecture>
    }

    /**
     * Searches private playlists only, so a public playlist's ID returns null.
     */
    fun findPlaylist(playlistID: String): Playlist? {
        return privatePlaylists.value.find { it.listID.equals(playlistID) }
    }

    suspend fun getLectureList(
        scope: LectureFilters,
        playlistID: String
    ): ArrayList<Lecture> {
        val lectures: ArrayList<Lecture> = ArrayList<Lecture>()
        // getLectureIds returns an empty list for an unknown ID, so null here only comes from a
        // matched playlist whose lectureIds is null.
        val lectureIds: List<Long>? = getLectureIds(playlistID)
        if (lectureIds == null) return AppContainer.filterAndSort(lectures, scope, true) as ArrayList<Lecture>

        lectureIds.forEach { id ->
            var lecture = lectureManager.lectureDao.getLectureById(id)
            if (lecture != null) {
                lectures.add(lecture);
                return@forEach // continue to next lecture
            }
            // For IDs [5, 9] where only 5 is in the DAO, 9 is passed to findPlayableLecture and is
            // dropped if that also returns null.
            lecture = lectureManager.findPlayableLecture(id)
            if (lecture != null) lectures.add(lecture);
        }
        return AppContainer.filterAndSort(lectures, scope, true) as ArrayList<Lecture>
    }

    suspend fun getLectureIds(playlistID: String): List<Long>? {
        // Without a private match, the loaded public playlists are checked, then the public
        // collection is fetched; the fetched result is not stored in state.
        privatePlaylists.value.find { it.listID.equals(playlistID) }?.let {
            // A private playlist wins over a public one with the same listID.
            return it.lectureIds
        }
        playlists.value.find { it.listID.equals(playlistID) }?.let { return it.lectureIds }

        val snapshot = seminariesCollection.get().await() // Получаем все документы
        val updatedPlaylists = mutableListOf<Playlist>()
        snapshot.forEach { document ->
            // Десериализуем документ в объект Playlist (плейлист)
            val playlist: Playlist = document.toObject(Playlist::class.java)
            updatedPlaylists.add(playlist) // Добавляем в список
        }
        updatedPlaylists.find { playlist -> playlist.listID.equals(playlistID) }?.let {
            return it.lectureIds
        }
        // An ID found nowhere gives an empty list, not null.
        return listOf()
    }

    /**
     * Both getters read PlaylistRepository2 on each access, and nothing in this class uses them.
     */
    companion object {
        /** The collections the add-to-playlist route writes to. */
        val privateCollection: CollectionReference get() = PlaylistRepository2.privatePlaylistsCollection
        val publicCollection: CollectionReference get() = PlaylistRepository2.playlistsCollection
    }
}
