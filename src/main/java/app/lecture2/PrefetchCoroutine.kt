/*
 * Launches on the Q_2.b context and passes the data source's db and a SyncRequest for it to h_2.c,
 * without waiting for completion.
 */
package app.lecture2

import androidx.lifecycle.viewModelScope
import app.lecture.SyncRequest
import kotlinx.coroutines.launch
import qa.Q_2
import R3.h_2

fun LanguageViewModel.PrefetchCoroutine() {
    viewModelScope.launch(Q_2.b) {
        searchManager.dataSource.let {
            h_2.c(it.db, SyncRequest(it, 4))
        }
    }
}
