/*
 * Writes a batch of lectures for the DAO in one call: operation 0 sends each entity through the
 * insertion adapter, any other value through the update adapter. Each branch takes one statement
 * from its adapter and rebinds it with g for every entity.
 */
package app.lecture

import R3.c
import R3.j
import R3.p
import W3.a
import W3.b
import com.melredex.bvks.model.Lecture
import java.util.concurrent.Callable

internal class LectureWriteCallable(
    private val database: LectureDao,
    private val entities: List<Lecture>,
    private val operation: Int,
) : Callable<Unit> {
    override fun call() {
        when (operation) {
            0 -> {
                val db = database.database
                // p runs only when the loop and the adapter's e finish without throwing, while j
                // runs on both paths, so an exception skips p but still reaches j.
                db.c()
                try {
                    val adapter = database.insertionAdapter
                    val statement = adapter.a()
                    try {
                        // For three lectures, g and a run three times on the same statement; an
                        // empty list still runs c, p and j.
                        for (entity in entities) {
                            adapter.g(statement, entity)
                            statement.a()
                        }
                    } finally {
                        adapter.e(statement)
                    }
                    db.p()
                } finally {
                    db.j()
                }
            }
            else -> {
                val db = database.database
                db.c()
                try {
                    val adapter = database.updateAdapter
                    val statement = adapter.a()
                    try {
                        for (entity in entities) {
                            adapter.g(statement, entity)
                            // The update branch calls b on the statement where the insert branch
                            // calls a.
                            statement.b()
                        }
                    } finally {
                        adapter.e(statement)
                    }
                    db.p()
                } finally {
                    db.j()
                }
            }
        }
    }
}
