/*
 * Pushes locally counted lecture listens to Firestore, one lecture document at a time. syncHits
 * reads the pending counts from PreferenceStore and adds each to the document's listens field with
 * a server-side increment. It removes a lecture's local count only after Firestore confirms the
 * update, so failed ones stay for the next call. While a sync runs, the isRunning flag makes
 * another call return at once.
 */
package com.melredex.bvks.firebase

import android.util.Log
import app.player.PreferenceStore
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object LectureHitsSyncManager {

    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    private var isRunning = false

    suspend fun syncHits(store: PreferenceStore) {
        if (isRunning) {
            Log.d("LectureHitsSync", "Sync already in progress")
            return
        }

        Log.d("LectureHitsSync", "Start Sync")
        isRunning = true

        val hits = store.getLectureHits()
        val lecturesRef = db.collection("lectures")

        try {
            // countAny must be a Number; any other value throws outside the inner try, which ends
            // the whole loop through the outer catch.
            hits.forEach { (id, countAny) ->
                val count = (countAny as Number).toLong()

                try {
                    // Suspends until one of the Task listeners resumes it, so updates run one
                    // after another.
                    val success = suspendCoroutine<Boolean> { cont ->
                        lecturesRef
                            .document(id)
                            .update("listens", FieldValue.increment(count))
                            .addOnSuccessListener {
                                cont.resume(true)
                            }
                            .addOnFailureListener { e ->
                                Log.e("LectureHitsSync", "Failed to sync $id: ${e.message}")
                                cont.resume(false)
                            }
                    }

                    if (success) {
                        store.removeLectureHits(listOf(id))
                    }

                } catch (e: Exception) {
                    Log.e("LectureHitsSync", "Exception while syncing $id: ${e.message}")
                }
            }

        } catch (e: Exception) {
            Log.e("LectureHitsSync", "Unexpected error: ${e.message}")

        } finally {
            Log.d("LectureHitsSync", "End Sync")
            // Clearing the flag in finally keeps later calls from returning early after an
            // exception.
            isRunning = false
        }
    }
}
