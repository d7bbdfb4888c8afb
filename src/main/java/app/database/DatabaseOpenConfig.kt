/*
 * Groups the context, optional name, callback and two flags used when opening a database.
 */
package app.database

import android.content.Context
import app.dispatch.DatabaseCallback

class DatabaseOpenConfig(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val useNoBackup: Boolean,
    val encrypted: Boolean,
)
