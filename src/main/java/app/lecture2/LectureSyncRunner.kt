/*
 * Launches DownloadedLecturesLoader in viewModelScope under the C0_2.b context. The function
 * returns before loading finishes.
 */
package app.lecture2

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qa.C0_2

fun BaseLectureViewModel.LectureSyncRunner(context: Context) {
    viewModelScope.launch {
        withContext(C0_2.b) {
            DownloadedLecturesLoader(context)
        }
    }
}
