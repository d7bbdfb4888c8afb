/*
 * Gathers the distinct played ids from every listen-stat record, turns shuffle on once enough
 * other lectures have been played, then copies the current media item into currentLecture.
 */
package app.player

import kotlinx.coroutines.flow.update

suspend fun PlayerViewModel.loadPlayedIds() {
     val stats = ListenStatsRepository.getInstance().fetchAllRecords()

     // Flatten all playedIds into a single list
     val allPlayedIds= mutableListOf<Long>()

     // Remove duplicates
     for (record in stats) {
         record.playedIds?.let { ids ->
             for (id in ids) {
                 if (id !in allPlayedIds) {
                     allPlayedIds.add(id)
                 }
             }
         }
     }

     // For example, ids [5, 9] with current id 9 leave shuffle unchanged, while [5, 7] or any
     // three ids turn it on.
     if (allPlayedIds.size > 2 || allPlayedIds.size == 2 && !allPlayedIds.contains(
             currentMediaIdState.value?.id
         )
     ) {
         shuffleState.update { true }
     }
     currentLecture = currentMediaIdState.value
 }
